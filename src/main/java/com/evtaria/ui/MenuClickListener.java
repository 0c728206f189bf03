/*
 * Routes clicks from the community screen's header and side menu by view id. The back button and
 * two header icons close the activity, and the quit entry opens a confirm dialog. Each remaining
 * entry starts one fixed screen through IntentUtils with no extras. Ids that are not listed fall
 * to the default case and do nothing.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.evtaria.R;
import com.evtaria.core.group.GZMyJoinedGroupActivity;
import com.evtaria.utils.IntentUtils;

class MenuClickListener implements View.OnClickListener {
    MenuClickListener(CommunityActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
         switch(view.getId()) {
         default:
         break;

         // Three different ids share one action, finishing the hosting activity.
         case R.id.ll_back: 
         case R.id.iv_main_left: 
         case R.id.iv_main_middle: 
         	activity.finish();
            break;
            
         case R.id.ll_contact_myjoingroup: 
            IntentUtils.startActivity(activity, GZMyJoinedGroupActivity.class, null);
            break;
            
         case R.id.ll_contact_myfamily: 
             IntentUtils.startActivity(activity, GZFamilyListActivity.class, null);
             break;
             
         case R.id.ll_contact_manager: 
             IntentUtils.startActivity(activity, GZCommunityManagerListActivity.class, null);
             break;
            
         case R.id.ll_main_right_menu_quitapp: 
             // The quit dialog is built fresh on every click from a custom layout with the
             // Theme_dialog style. Its OK and Cancel buttons get listeners that hold both this
             // listener and the dialog, so they can reach the activity and close the dialog.
             RelativeLayout layout = (RelativeLayout)View.inflate(activity, R.layout.gz_quitapp_custom_alterdialog, null);
             Dialog dialog = new Dialog(activity, R.style.Theme_dialog);
             dialog.setContentView(layout);
             ((Button)layout.findViewById(R.id.gz_confirm_ok)).setOnClickListener(new QuitAppConfirmClickListener(this, dialog));
             ((Button)layout.findViewById(R.id.gz_confirm_cancel)).setOnClickListener(new QuitAppCancelClickListener(this, dialog));
             dialog.show();
            break;
            
        case R.id.ll_main_right_menu_userinfo: 
            IntentUtils.startActivity(activity, GZShowUserInfoActivity.class, null);
            break;
            
        case R.id.ll_main_right_menu_about: 
            IntentUtils.startActivity(activity, GZAboutActivity.class, null);
            break;

        case R.id.ll_main_right_menu_setting: 
            IntentUtils.startActivity(activity, GZSettingActivity.class, null);
            break;
        }
    }

    final CommunityActivity activity;
}
