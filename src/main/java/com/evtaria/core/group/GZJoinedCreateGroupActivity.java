/*
 * Runs a screen with two tabs, tagged 0 on the add-group text and 1 on the create-group text, over
 * the pages of a MyScrollLayout. Tab clicks go through selectTab and page swipes through
 * onPageSelected. Both end in switchTab, which keeps currentTab and the tabs' enabled state and
 * text colors in step. Search and create each queue a typed CallbackThread that onGroupEvent turns
 * into a GroupManager call. The matching result callback hides the progress dialog and either
 * updates the list or stores the new group.
 */
package com.evtaria.core.group;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evtaria.R;
import com.evtaria.database.IMSQLManager;
import com.evtaria.ui.view.MyScrollLayout;
import com.evtaria.ui.view.PageChangeListener;
import com.evtaria.utils.StringUtils;
import com.evtaria.utils.ToastUtil;

import java.sql.SQLException;
import java.util.ArrayList;

public class GZJoinedCreateGroupActivity extends GroupBaseActivity
  implements View.OnClickListener, PageChangeListener
{
  private String groupName;
  private String declared;
  private Button createButton;
  private MyScrollLayout scrollLayout;
  private LinearLayout tabBar;
  private LinearLayout[] tabLayouts;
  /**
   * Fixes the size of tabLayouts; the first two children of tabBar fill it.
   */
  private int tabCount = 2;
  private int currentTab;
  private EditText nameEdit;
  private EditText declaredEdit;
  private EditText searchEdit;
  private Button searchButton;
  private TextView firstTab;
  private TextView secondTab;
  private GroupListAdapter adapter;
  private ListView groupListView;
  ArrayList groups;
  private boolean fromMyGroup;

  private void selectTab(View v)
  {
    // The tag set in initViews, 0 or 1, is both the tab index and the page to scroll to.
    int tag = ((Integer)v.getTag()).intValue();
    switchTab(tag);
    this.scrollLayout.snapToScreen(tag);
  }

  private void switchTab(int index)
  {
    // Negative indexes are ignored; an index of 2 or more would throw on tabLayouts.
    if (index >= 0) {
      // A disabled layout marks the selected tab. Example: going from tab 0 to 1, layout 0 is
      // enabled again, layout 1 is disabled and currentTab becomes 1.
      this.tabLayouts[this.currentTab].setEnabled(true);
      this.tabLayouts[index].setEnabled(false);
      this.currentTab = index;

      if (index == 0) {
        this.firstTab.setTextColor(-14513374);
        // Black marks the tab that is not selected.
        this.secondTab.setTextColor(Color.BLACK);
      } else if (index == 1) {
        this.firstTab.setTextColor(Color.BLACK);
        this.secondTab.setTextColor(-14513374);
      }
    }
  }

  private void initViews()
  {
    this.nameEdit = ((EditText)findViewById(R.id.et_create_group_name));
    this.searchEdit = ((EditText)findViewById(R.id.et_search_group_content));
    this.declaredEdit = ((EditText)findViewById(R.id.et_create_group_desc));
    this.createButton = ((Button)findViewById(R.id.bu_create_group));
    this.searchButton = ((Button)findViewById(R.id.bu_search_group));
    this.groupListView = ((ListView)findViewById(R.id.lv_group_search_list));
    this.secondTab = ((TextView)findViewById(R.id.tv_creategroup));
    this.firstTab = ((TextView)findViewById(R.id.tv_addgroup));

    this.firstTab.setTag(Integer.valueOf(0));
    this.secondTab.setTag(Integer.valueOf(1));
    this.secondTab.setOnClickListener(this);
    this.firstTab.setOnClickListener(this);
    this.createButton.setOnClickListener(this);
    this.searchButton.setOnClickListener(this);

    this.groups = new ArrayList();
    this.adapter = new GroupListAdapter(this.groups, this);
    this.groupListView.setAdapter(this.adapter);
    this.groupListView.setOnItemClickListener(new JoinedGroupClickListener(this));

    this.scrollLayout = ((MyScrollLayout)findViewById(R.id.ScrollLayout));
    this.tabBar = ((LinearLayout)findViewById(R.id.lllayout_head));

    this.scrollLayout.setOnPageChangeListener(this);
    this.tabLayouts = new LinearLayout[this.tabCount];
    for (int i = 0; i < this.tabCount; i++) {
      this.tabLayouts[i] = ((LinearLayout)this.tabBar.getChildAt(i));
    }

    // Starts from tab 0 so switchTab has a previous tab to re-enable.
    this.currentTab = 0;
    this.tabLayouts[this.currentTab].setEnabled(false);

    String to = getIntent().getStringExtra("position");
    // The "position" extra must be an integer string; a missing or non-numeric value makes
    // parseInt throw.
    int toNum = Integer.parseInt(to);
    switchTab(toNum);
    // Sets the page position and scrolls to it, so the screen opens on the requested page.
    this.scrollLayout.setCurrentPosition(toNum);
    this.scrollLayout.snapToScreen(toNum);
  }

  @Override
  public void onPageSelected(int whichScreen)
  {
    switchTab(whichScreen);
  }

  @Override
  protected void onCreateGroupResult(ResultCode resultCode, String groupId) {
    super.onCreateGroupResult(resultCode, groupId);
    hideProgress();
    if (resultCode == ResultCode.Success) {
      ToastUtil.showToast(R.string.rightactionbar_creategroup_success);
      ImGroup group = new ImGroup();
      // Name and description are the fields stored when the create button was pressed.
      group.groupName = this.groupName;
      group.groupId = groupId;
      group.intro = this.declared;

      group.createTime = "1"; group.groupType = "1"; group.groupNotice = "1";
      try {
        IMSQLManager.getInstance().insertGroup(group);
      } catch (SQLException e) {
        e.printStackTrace();
      }

      Intent intent = new Intent("com.evtaria.intent.CASIntent.CREATE.GROUP.SUCCESS");
      intent.putExtra("IMGroup", group);
      intent.putExtra("isCreate", true);
      sendBroadcast(intent);
      finish();
    }
    else {
      ToastUtil.showToast(R.string.rightactionbar_creategroup_failed);
    }
  }

  @Override
  public void onGroupEvent(CallbackThread request) {
    super.onGroupEvent(request);
    int type = request.getType();
    if (type == 970201) {
      String name = (String)request.removeExtra("name");
      String desc = (String)request.removeExtra("declared");
      // Creates the group with the name and description taken from the request.
      GroupManager.getInstance().createGroup(name, 1, desc, 1);
    } else if (type == 970219) {
      String keyword = (String)request.removeExtra("name");
      GroupManager.getInstance().searchGroup(keyword);
    }
  }

  @Override
  public void initTitle()
  {
    super.initTitle();
    this.titleTextView.setText(R.string.app_title_group);
  }

  @Override
  protected void onSearchGroupResult(ResultCode resultCode, ArrayList items) {
    super.onSearchGroupResult(resultCode, items);
    hideProgress();
    // The current adapter receives the results first; for a non-empty result, a new adapter over
    // groups replaces it and the list is redrawn.
    this.adapter.updateItems(items);
    if ((items != null) && (items.size() > 0)) {
      this.adapter = new GroupListAdapter(this.groups, this);
      this.groupListView.setAdapter(this.adapter);
      this.adapter.notifyDataSetChanged();
      this.groupListView.invalidate();
      this.scrollLayout.invalidate();
    } else {
      // Reached for null or empty results.
      ToastUtil.showToast("暂无该群组信息");
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.gz_createandjoined_group_layout;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initTitleBar();
    initViews();
    this.fromMyGroup = getIntent().getBooleanExtra("isfrommygroup", false);
  }

  @Override
  public void onClick(View view) {
    CallbackThread request;
    switch (view.getId()) {
    case R.id.bu_search_group:
      String keyword = this.searchEdit.getText().toString().trim();
      if (StringUtils.isEmpty(keyword)) {
        ToastUtil.showToast(R.string.group_name_null);
      } else {
        showProgress("");
        request = new CallbackThread(970219, this);
        request.putExtra("name", keyword);

        executeTask(request);
        // A search clears both create-tab inputs.
        this.nameEdit.setText("");
        this.declaredEdit.setText("");
      }
      break;
    case R.id.bu_create_group:
      this.groupName = this.nameEdit.getText().toString().trim();
      this.declared = this.declaredEdit.getText().toString().trim();
      // A name that is blank after trimming only shows a toast; the description may be empty.
      if (StringUtils.isEmpty(this.groupName)) {
        ToastUtil.showToast(R.string.group_name_null);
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
      // The only other views with this listener are the two tab texts, so any other click lands
      // here.
      selectTab(view);
      break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
