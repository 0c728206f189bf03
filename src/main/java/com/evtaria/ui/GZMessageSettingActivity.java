/*
 * Sets up the notification settings list. onCreate binds a MessageSettingAdapter to the ringtone
 * ListView. If no ringtone name is stored in the application settings, it also stores a default
 * name literal and the system's default notification sound URI. Tapping the fourth row opens
 * GZSettingsRingtoneUIActivity, and onResume refreshes the adapter so the rows are rebound on
 * return.
 */
package com.evtaria.ui;

import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.model.BaseResponse;
import com.evtaria.utils.StringUtils;

public class GZMessageSettingActivity extends CASActivity implements
        AdapterView.OnItemClickListener {

    private ListView ringtoneListView;
    private MessageSettingAdapter adapter;

    String ringtoneNames[];

    @Override
    public void initTitle() {
        super.initTitle();
        titleTextView.setText(R.string.sharedinfo_remind_title);
    }

    private void initViews() {
        ringtoneListView = (ListView) findViewById(R.id.listView_ringtone);
        ringtoneNames = getResources().getStringArray(R.array.ringtone_names);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gz_settings_ringtone_layout;
    }

    @Override
    protected void handleResponse(BaseResponse response) {

    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        initViews();
        adapter = new MessageSettingAdapter(this);
        ringtoneListView.setAdapter(adapter);
        ringtoneListView.setOnItemClickListener(this);

        // This runs on every creation but writes only when the name setting is empty, so a stored
        // ringtone name and URI are never replaced here; the URI is kept as a string.
        if (StringUtils.isEmpty(CASApplication.getInstance().getSetting(
                "settings.ringtone.name"))) {
            CASApplication.getInstance().putSetting("settings.ringtone.name",
                    "跟随系统");
            CASApplication.getInstance().putSetting(
                    "settings.ringtone",
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                            .toString());
        }
    }

    @Override
    public void onItemClick(AdapterView p, View v, int position, long id) {
        // Position 3 is the fourth row; taps on every other row do nothing.
        if (position == 3) {
            startActivity(new Intent(GZMessageSettingActivity.this,
                    GZSettingsRingtoneUIActivity.class));
        }
    }

    @Override
    protected void onResume() {
        // The rows are rebound before the superclass resume, so settings changed in the ringtone
        // screen are read again.
        adapter.notifyDataSetChanged();
        super.onResume();
    }

}
