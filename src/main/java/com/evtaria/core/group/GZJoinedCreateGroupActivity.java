package com.evtaria.core.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evtaria.database.IMSQLManager;
import com.evtaria.ui.view.MyScrollLayout;
import com.evtaria.ui.view.PageChangeListener;
import com.evtaria.utils.StringUtils;
import com.evtaria.utils.ToastUtil;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Two-tab screen: one tab creates a group from a name and description, the other searches groups
 * by the typed text.
 */
public class GZJoinedCreateGroupActivity extends GroupBaseActivity
  implements View.OnClickListener, PageChangeListener
{
  private String groupName;
  private String declared;
  private Button createButton;
  private MyScrollLayout scrollLayout;
  private LinearLayout tabBar;
  private LinearLayout[] tabLayouts;
  private int tabCount = 2;
  private int currentTab;
  private EditText nameEdit;
  private EditText declaredEdit;
  private EditText targetNameEdit;
  private Button deleteButton;
  private TextView firstTab;
  private TextView secondTab;
  private GroupListAdapter adapter;
  private ListView groupListView;
  ArrayList groups;
  private boolean fromMyGroup;

  private void selectTab(View v)
  {
    int tag = ((Integer)v.getTag()).intValue();
    switchTab(tag);
    this.scrollLayout.snapToScreen(tag);
  }

  private void switchTab(int index)
  {
    // Negative indexes are ignored. Any index other than 0 or 1 throws, because tabLayouts holds
    // exactly tabCount (2) entries.
    if (index >= 0) {
      // The current tab's layout is disabled so that it cannot be selected again; the one being
      // left is enabled.
      this.tabLayouts[this.currentTab].setEnabled(true);
      this.tabLayouts[index].setEnabled(false);
      this.currentTab = index;

      if (index == 0) {
        this.firstTab.setTextColor(-14513374);
        // -16777216 is opaque black, used for the tab that is not selected.
        this.secondTab.setTextColor(-16777216);
      } else if (index == 1) {
        this.firstTab.setTextColor(-16777216);
        this.secondTab.setTextColor(-14513374);
      }
    }
  }

  private void initViews()
  {
    this.nameEdit = ((EditText)findViewById(2131427479));
    this.targetNameEdit = ((EditText)findViewById(2131427476));
    this.declaredEdit = ((EditText)findViewById(2131427480));
    this.createButton = ((Button)findViewById(2131427481));
    this.deleteButton = ((Button)findViewById(2131427477));
    this.groupListView = ((ListView)findViewById(2131427478));
    this.secondTab = ((TextView)findViewById(2131427475));
    this.firstTab = ((TextView)findViewById(2131427474));

    this.firstTab.setTag(Integer.valueOf(0));
    this.secondTab.setTag(Integer.valueOf(1));
    this.secondTab.setOnClickListener(this);
    this.firstTab.setOnClickListener(this);
    this.createButton.setOnClickListener(this);
    this.deleteButton.setOnClickListener(this);

    this.groups = new ArrayList();
    this.adapter = new GroupListAdapter(this.groups, this);
    this.groupListView.setAdapter(this.adapter);
    this.groupListView.setOnItemClickListener(new JoinedGroupClickListener(this));

    this.scrollLayout = ((MyScrollLayout)findViewById(2131427459));
    this.tabBar = ((LinearLayout)findViewById(2131427473));

    this.scrollLayout.setOnPageChangeListener(this);
    // The tab layouts are the first tabCount children of tabBar, in tab order.
    this.tabLayouts = new LinearLayout[this.tabCount];
    for (int i = 0; i < this.tabCount; i++) {
      this.tabLayouts[i] = ((LinearLayout)this.tabBar.getChildAt(i));
    }

    this.currentTab = 0;
    this.tabLayouts[this.currentTab].setEnabled(false);

    String to = getIntent().getStringExtra("position");
    // The "position" extra is required and must be a number, 0 or 1; null or other text makes
    // parseInt throw.
    int toNum = Integer.parseInt(to);
    switchTab(toNum);
    this.scrollLayout.setCurrentPosition(toNum);
    this.scrollLayout.snapToScreen(toNum);
  }

  @Override
  public void onPageSelected(int whichScreen)
  {
    switchTab(whichScreen);
  }

  @Override
  protected void onGroupIdChanged(ResultCode resultCode, String groupId) {
    super.onGroupIdChanged(resultCode, groupId);
    hideProgress();
    if (resultCode == ResultCode.Success) {
      ToastUtil.showToast(2131493330);
      ImGroup group = new ImGroup();
      // groupName and declared are the values captured on the create click, not the current field
      // contents.
      group.groupName = this.groupName;
      group.groupId = groupId;
      group.intro = this.declared;

      // These fields are fixed to "1" for a group created here.
      group.createTime = "1"; group.groupType = "1"; group.groupNotice = "1";
      try {
        IMSQLManager.getInstance().insertGroup(group);
      } catch (SQLException e) {
        e.printStackTrace();
      }

      // Broadcast and finish happen even if the local insert failed.
      Intent intent = new Intent("com.evtaria.intent.CASIntent.CREATE.GROUP.SUCCESS");
      intent.putExtra("IMGroup", group);
      intent.putExtra("isCreate", true);
      sendBroadcast(intent);
      finish();
    }
    else {
      ToastUtil.showToast(2131493331);
    }
  }

  @Override
  public void onGroupEvent(CallbackThread request) {
    super.onGroupEvent(request);
    int type = request.getType();
    if (type == 970201) {
      String name = (String)request.removeExtra("name");
      String desc = (String)request.removeExtra("declared");
      // The create call passes 1 as both numeric arguments, with the name and description from the
      // request.
      GroupManager.getInstance().createGroup(name, 1, desc, 1);
    } else if (type == 970219) {
      // The search text travels under the "name" extra, the same key that create uses.
      String woId = (String)request.removeExtra("name");
      GroupManager.getInstance().searchGroup(woId);
    }
  }

  @Override
  public void initTitle()
  {
    super.initTitle();
    this.titleTextView.setText(2131493203);
  }

  @Override
  protected void onSearchGroupResult(ResultCode resultCode, ArrayList items) {
    super.onSearchGroupResult(resultCode, items);
    hideProgress();
    this.adapter.updateItems(items);
    // A null or empty result only shows the not-found toast.
    if ((items != null) && (items.size() > 0)) {
      this.adapter = new GroupListAdapter(this.groups, this);
      this.groupListView.setAdapter(this.adapter);
      this.adapter.notifyDataSetChanged();
      this.groupListView.invalidate();
      this.scrollLayout.invalidate();
    } else {
      ToastUtil.showToast("暂无该群组信息");
    }
  }

  @Override
  protected int getLayoutId() {
    return 2130903088;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initTitleBar();
    initViews();
    // Read after initViews, so nothing in initViews can depend on it.
    this.fromMyGroup = getIntent().getBooleanExtra("isfrommygroup", false);
  }

  @Override
  public void onClick(View view) {
    CallbackThread request;
    switch (view.getId()) {
    case 2131427477:
      String groupId = this.targetNameEdit.getText().toString().trim();
      // Empty search text gets the same toast as an empty group name.
      if (StringUtils.isEmpty((CharSequence)groupId)) {
        ToastUtil.showToast(2131493338);
      } else {
        showProgress("");
        request = new CallbackThread(970219, this);
        request.putExtra("name", groupId);

        executeTask(request);
        // A search clears the create tab's name and description fields.
        this.nameEdit.setText("");
        this.declaredEdit.setText("");
      }
      break;
    case 2131427481:
      this.groupName = this.nameEdit.getText().toString().trim();
      this.declared = this.declaredEdit.getText().toString().trim();
      if (StringUtils.isEmpty((CharSequence)this.groupName)) {
        ToastUtil.showToast(2131493338);
      }
      else
      {
        showProgress("");
        CallbackThread r = new CallbackThread(970201, this);
        r.putExtra("name", this.groupName);
        r.putExtra("declared", this.declared);
        executeTask(r);
      }
      break;
    default:
      // Every other clicked view is treated as a tab label.
      selectTab(view);
      break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
