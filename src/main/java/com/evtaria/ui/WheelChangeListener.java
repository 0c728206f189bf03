/*
 * Turns moves of an age wheel into the activity's search range: the "start" listener sets
 * leftPosition and startAge, and the "end" listener sets rightPosition and endAge.
 */
package com.evtaria.ui;

import com.evtaria.ui.view.wheel.OnWheelChangedListener;
import com.evtaria.ui.view.wheel.WheelView;

class WheelChangeListener implements OnWheelChangedListener {
    private final String rangeType;
    final GZSearchActivity activity;

    WheelChangeListener(GZSearchActivity activity, String rangeType) {
        this.activity = activity;
        this.rangeType = rangeType;
    }

    public void onValueChanged(WheelView wheel, int oldValue, int newValue) {
        if ("start".equals(rangeType)) {
            activity.leftPosition = newValue;
            // Index 0 maps to the fixed values "0" and "140" rather than options[0]; for example,
            // index 3 on the end wheel sets endAge to options[3].
            if (newValue == 0) {
                activity.startAge = "0";
            } else {
                activity.startAge = activity.options[newValue];
            }
        } else if ("end".equals(rangeType)) {
            activity.rightPosition = newValue;
            if (newValue == 0) {
                activity.endAge = "140";
            } else {
                activity.endAge = activity.options[newValue];
            }
        }
    }
}
