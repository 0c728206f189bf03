/*
 * Records each check and uncheck in a multi-choice dialog into the array that was passed in,
 * indexed by item position, so anyone holding the same array sees every change.
 */
package com.evtaria.ui;

import android.content.DialogInterface;

class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    private final boolean[] checkedItems;
    final GZSearchByPhoneActivity activity;

    MultiChoiceListener(GZSearchByPhoneActivity activity, boolean[] checkedItems) {
        this.activity = activity;
        this.checkedItems = checkedItems;
    }

    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        checkedItems[which] = isChecked;
    }
}
