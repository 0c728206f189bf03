/*
 * Shows the groups the user has joined, saves them to the local groups table and opens a group
 * chat when a row is tapped. onCreate registers a receiver for the dismiss, quit and create-group
 * broadcasts, shows progress and starts task 970213. onGroupListResult stores the returned rows in
 * groupList and builds the adapter from them. onItemClick indexes the same groupList, so its order
 * must match what the adapter shows. The receiver registered in onCreate is released in onDestroy.
 */
package com.evtaria.core.group;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evtaria.R;
import com.evtaria.core.group.menu.ActionMenu;
import com.evtaria.core.group.menu.GroupActionListener;
import com.evtaria.database.IMSQLManager;
import com.evtaria.ui.GZChatActivity;
import com.evtaria.utils.IntentUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Lists the groups the user has joined. Loading takes two steps: request 970213 runs first, then
 * onGroupEvent asks GroupManager for the groups, and the rows arrive in onGroupListResult.
 */
public class GZMyJoinedGroupActivity extends GroupBaseActivity implements AdapterView.OnItemClickListener{

	ListView listView;
	GroupListAdapter adapter;
	/**
	 * Raw list whose elements are cast to ImGroup in onItemClick; it stays null until the first
	 * list result and is replaced by every later result.
	 */
	public ArrayList groupList;	
	ActionMenu bottomMenu;	//底部菜单
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    private BroadcastReceiver receiver = new JoinedGroupReceiver(this); //广播接收者
    /**
     * Handles taps on bottom menu items; it is attached only when initBottomMenu first builds the
     * menu.
     */
    private GroupActionListener menuListener = new CreateGroupMenuListener(this);  

	@Override
	protected int getLayoutId() {
		return R.layout.activity_myjoined_group;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initTitleBar();
		initListView();
		
		//解散群组、退出群组、创建群组成功
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.evtaria.intent.CASIntent.INTENT_DISMISS_GROUP");
        filter.addAction("com.evtaria.intent.CASIntent.INTENT_QUIT_GROUP");
        filter.addAction("com.evtaria.intent.CASIntent.CREATE.GROUP.SUCCESS");
        registerReceiver(receiver, filter);	
        // This progress indicator is hidden only in onGroupListResult.
        showProgress("");
        // The type 970213 must match the value checked in onGroupEvent, or the group query never
        // starts.
        executeTask(new CallbackThread(970213, this));
	}
	
	private void initListView(){
		listView = (ListView) findViewById(R.id.lv_myjoinedgroup_list);
		listView.setOnItemClickListener(this);
		// The button is hidden but still gets its create-group listener, so making it visible is
		// enough to enable it.
		titleRightButton.setVisibility(View.GONE);
		titleRightButton.setOnClickListener(new CreateGroupClickListener(this));		//创建群组
	}    
    
    @Override
    public void initTitle() {
        titleTextView.setText(R.string.myjoinedgroup);
    }    
    
	protected void initBottomMenu() {
		// The menu is built once and reused, while the items and show() run on every call.
		if (bottomMenu == null) {
			bottomMenu = new ActionMenu(findViewById(R.id.rl_group_bottom));
			bottomMenu.setListener(menuListener);
		} 
		bottomMenu.setItems(new int[]{R.string.rightactionbar_joingroup, R.string.rightactionbar_creategroup});
		bottomMenu.show();
	}     
        
	@Override
	public boolean isBackEnabled() {
		return false;
	}
     
	@Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
    	// Extras for GZChatActivity: the group id, the group name and isGroup set to "1"; position
    	// indexes groupList directly.
    	Map<String, String> map = new HashMap<String, String>();
    	map.put("groupId", ((ImGroup) groupList.get(position)).groupId);
		map.put("groupname",((ImGroup) groupList.get(position)).groupName);
		map.put("isGroup", "1");
		IntentUtils.startActivity(this, GZChatActivity.class, map);
	}
    
	@Override
	public void onGroupEvent(CallbackThread callbackThread) {
		super.onGroupEvent(callbackThread);
		int type = callbackThread.getType();
		// Any other type gets only the base class handling.
		if (type == 970213) {
			GroupManager.getInstance().queryMyJoinedGroups();
		}		
	}	   
    
    
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    } 
	
	@Override
	protected void onGroupListResult(ResultCode result, ArrayList ary) {
		super.onGroupListResult(result, ary);
		groupList = ary;
		// Progress is hidden for every result, including a failure or an empty list.
		hideProgress();
		// Rows are saved and rendered only when the result holds at least one group.
		if (groupList != null && groupList.size() > 0) {
			//新增到 groups 表中
			try {
				// A SQLException is only logged, so the list is still shown when the insert fails.
				IMSQLManager.getInstance().insertGroups(groupList);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// A new adapter is built for each result instead of updating the previous one.
			adapter = new GroupListAdapter(groupList, this);
			listView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
	}    
}
