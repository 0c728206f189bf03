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

         case 2131427748: 
         case 2131427749: 
         case 2131427750: 
         	activity.finish();
            break;
            
         case 2131427409: 
            IntentUtils.startActivity(activity, GZMyJoinedGroupActivity.class, null);
            break;
            
         case 2131427407: 
             IntentUtils.startActivity(activity, GZFamilyListActivity.class, null);
             break;
             
         case 2131427408: 
             IntentUtils.startActivity(activity, GZCommunityManagerListActivity.class, null);
             break;
            
         case 2131427469: 
             RelativeLayout layout = (RelativeLayout)View.inflate(activity, 2130903117, null);
             Dialog dialog = new Dialog(activity, 2131558467);
             dialog.setContentView(layout);
             ((Button)layout.findViewById(R.id.gz_confirm_ok)).setOnClickListener(new QuitAppConfirmClickListener(this, dialog));
             ((Button)layout.findViewById(R.id.gz_confirm_cancel)).setOnClickListener(new QuitAppCancelClickListener(this, dialog));
             dialog.show();
            break;
            
        case 2131427463: 
            IntentUtils.startActivity(activity, GZShowUserInfoActivity.class, null);
            break;
            
        case 2131427468: 
            IntentUtils.startActivity(activity, GZAboutActivity.class, null);
            break;

        case 2131427466: 
            IntentUtils.startActivity(activity, GZSettingActivity.class, null);
            break;
        }
    }

    final CommunityActivity activity;
}
