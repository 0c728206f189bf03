/*
 * Test screen that creates and deletes a group through GroupManager. The create click queues a
 * CallbackThread of type 970201 with name and declared both set to "acc"; the delete click queues
 * type 970203. onGroupEvent then performs the matching GroupManager call. onCreateGroupResult
 * stores the returned id, so delete targets the most recently created group.
 */
package com.evtaria.ui;

import android.os.Bundle;
import android.view.View;

import com.evtaria.R;
import com.evtaria.core.group.CallbackThread;
import com.evtaria.core.group.GroupBaseActivity;
import com.evtaria.core.group.GroupManager;
import com.evtaria.core.group.ResultCode;

public class MainTestGroupActivity extends GroupBaseActivity {

	/**
	 * Null until a create result arrives, so a delete before that passes null to deleteGroup.
	 */
	private String currentGroupId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group);
		
	}
	@Override
	protected void onCreateGroupResult(ResultCode errorCode,String groupId) {
		super.onCreateGroupResult(errorCode, groupId);
		// Prints the result code and the group id to standard output.
		System.out.println(errorCode+"--");
		System.out.println(groupId+"--");
		currentGroupId = groupId;
	}
	
	@Override
	public void onGroupEvent(CallbackThread call) {
		super.onGroupEvent(call);
		switch(call.getType()) {
			case 970201: 
				// The extras are removed as they are read, so the call carries none afterwards.
				String name = (String)call.removeExtra("name");
				String declared = (String)call.removeExtra("declared");
				GroupManager.getInstance().createGroup(name, 0, declared, 0);
				break;
			case 970203:

				GroupManager.getInstance().deleteGroup(currentGroupId);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onDismissGroupResult(ResultCode errorCode) {
		super.onDismissGroupResult(errorCode);
		System.out.println("删除群组" + errorCode);
	}
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.create:
			final CallbackThread call=new CallbackThread(970201, this);
			call.putExtra("name", "acc");
			call.putExtra("declared", "acc");
			executeTask(call);
			 break;
		 case R.id.delete:
			final CallbackThread deleteCall=new CallbackThread(970203, this);
			executeTask(deleteCall);
			 break;
			default:
				break;
		}
	
	
	}
}
