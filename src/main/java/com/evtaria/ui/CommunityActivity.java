/*
 * Runs the main community screen once the call layer is ready, and sends the user to IndexActivity
 * when CCPCall is not initialized. Otherwise onCreate builds the tabbed pages, the sidebar and
 * both lists, registers a friend-change receiver and requests the friend list. Friends are loaded
 * first from IMSQLManager and then from the server through UserApi, whose answer arrives in
 * handleResponse, which refills friendList and notifies listAdapter. Tab clicks and page swipes
 * both go through selectTab, which keeps currentPage and the tabs' enabled states in step.
 * isFetchingFriends is set by fetchFriends and cleared in onPause, and it gates
 * fetchFriendsIfNeeded in onResume.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinofen.phone.core.voice.CCPCall;
import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.ClientAuthInfo;
import com.evtaria.model.ContactListResponse;
import com.evtaria.model.FriendInfo;
import com.evtaria.core.ActivityManager;
import com.evtaria.core.UserApi;
import com.evtaria.core.VoiceCallManager;
import com.evtaria.core.group.IMConversation;
import com.evtaria.core.thread.ThreadPoolManager;
import com.evtaria.ui.image.FriendListAdapter;
import com.evtaria.ui.settings.Prefs;
import com.evtaria.ui.tab.addresslist.AssortView;
import com.evtaria.ui.view.BidirSlidingLayout;
import com.evtaria.ui.view.MenuAdapter;
import com.evtaria.ui.view.MyScrollLayout;
import com.evtaria.ui.view.PageChangeListener;
import com.evtaria.ui.view.ScrollPageListener;
import com.evtaria.utils.BitmapUtils;
import com.evtaria.utils.NetStateListener;
import com.evtaria.utils.NetStateService;
import com.evtaria.utils.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Main community screen: paged tabs in a scroll layout, a sliding sidebar menu, a chat list with a
 * notice header, and a friend list. It also reacts to network state changes and to server
 * responses delivered through handleResponse.
 */
public class CommunityActivity extends CASActivity
  implements View.OnClickListener, AdapterView.OnItemClickListener, PageChangeListener, ScrollPageListener, NetStateListener
{

    private ListView friendListView;
    private TextView aliasView;
    private View friendsHeaderView;
    FriendListAdapter listAdapter;
    ImageView avatarView;
    ListView chatListView;
    CommunityAdapter communityAdapter;
    private TextView titleView;
    private AssortView assortView;
    private BroadcastReceiver receiver;
    private LinearLayout sidebarContainer;
    private View noticeHeaderView;
    TextView systemNoticeText;
    private MyScrollLayout pageScrollLayout;
    private BidirSlidingLayout slidingLayout;
    Context activityContext;
    SystemMessageLoader systemMessageLoader;
    private ListView menuListView;
    private String avatarBase64;
    private ImageView menuButton;
    private ImageView headerIconLeft;
    private ImageView headerIconRight;
    private TextView emptyTipView;
    /**
     * Number of pages, taken from the scroll layout's child count in initViews; it sizes tabViews
     * and bounds the index that selectTab accepts.
     */
    private int pageCount;
    /**
     * Index of the selected page; the tab at this index is the one left disabled.
     */
    private int currentPage;
    /**
     * Tab containers in page order, read from the first pageCount children of page_tab_layout, so
     * that layout needs at least as many children as the scroll layout has pages.
     */
    private LinearLayout tabViews[];
    private final String logTag = "CommunityActivity";
    private boolean mIsLoaded = false;
    Handler handler;
    ArrayList tempList;
    /**
     * True from fetchFriends until onPause; while it is set, fetchFriendsIfNeeded sends no
     * request.
     */
    private boolean isFetchingFriends;
    private View.OnClickListener clickListener;
    private Handler mRefreshHandler;
    /**
     * Friends shown by listAdapter. initFriendList replaces it with the database list when that
     * list is non-null, and the friend-list response clears and refills it.
     */
    List friendList;
    /**
     * Holds the system notice entry added in onCreate; onItemClick reads conversations from it by
     * list position.
     */
    private ArrayList noticeList;
    private HashMap pendingMap;
    private HashMap tempMap;

    /**
     * Creates the collections, handlers and listeners before onCreate runs, so initViews can
     * attach clickListener and onCreate can add the notice entry.
     */
    public CommunityActivity()
    {
        friendList = new ArrayList();
        pendingMap = new HashMap();
        tempMap = new HashMap();
        noticeList = new ArrayList();
        tempList = null;
        handler = new CommunityHandler(this);
        isFetchingFriends = false;
        clickListener = new MenuClickListener(this);
        mRefreshHandler = new RefreshHandler(this);
    }

    final void toggleSidebar()
    {
        // The container's visibility always follows the menu state.
        if(slidingLayout.isMenuVisible())
        {
            slidingLayout.hideMenu();
            sidebarContainer.setVisibility(View.GONE);
        } else
        {
            // Each time the menu opens, prepareShowMenu is called before showMenu.
            slidingLayout.prepareShowMenu();
            slidingLayout.showMenu();
            sidebarContainer.setVisibility(View.VISIBLE);
        }
    }

	private TextView secondTabText;
	private TextView thirdTabText;
	private TextView firstTabText;
	private LinearLayout userInfoItem;
	private LinearLayout settingItem;
	private LinearLayout aboutItem;
	private LinearLayout quitItem;
	private LinearLayout familyItem;
	private LinearLayout managerItem;
	private LinearLayout groupsItem;
    /**
     * Must run after the content view is set, because every lookup goes through findViewById. It
     * must also run before initFriendList, which adds the friendsHeaderView inflated here. Both
     * list headers are inflated with the application context rather than the activity.
     */
    private void initViews(){
    	this.friendsHeaderView = View.inflate(getApplicationContext(), R.layout.xy_head_friends, null);
    	this.noticeHeaderView = View.inflate(getApplicationContext(), R.layout.community_list_header, null);
    	this.systemNoticeText = ((TextView)this.noticeHeaderView.findViewById(R.id.system_notice_msg_content));
    	emptyTipView = ((TextView)findViewById(R.id.community_empty_tips));
    	this.noticeHeaderView.setOnClickListener(new SystemMessageClickListener(this));
        this.chatListView = ((ListView)findViewById(R.id.mChattingLV));
        setChatListeners();
        // The notice header is added before the adapter is set, so list position 0 belongs to the
        // header.
        this.chatListView.addHeaderView(this.noticeHeaderView);
        this.chatListView.setAdapter(null);
        
        headerIconLeft = ((ImageView)findViewById(R.id.iv_main_left));
        headerIconRight = ((ImageView)findViewById(R.id.iv_main_middle));
        findViewById(R.id.ll_back).setOnClickListener(clickListener);

    	this.slidingLayout = ((BidirSlidingLayout)findViewById(R.id.bidir_sliding_layout));
       
        this.sidebarContainer = ((LinearLayout)this.slidingLayout.findViewById(R.id.leftview));
        this.titleView = ((TextView)findViewById(R.id.EvtaRia_chat_tilte));
        
        firstTabText = (TextView)findViewById(R.id.tabTextView0);
        secondTabText = (TextView)findViewById(R.id.tabTextView1);
        thirdTabText = (TextView)findViewById(R.id.tabTextView2);
        // The tag holds the page index the tab switches to
        firstTabText.setTag(0);
        secondTabText.setTag(1);
        thirdTabText.setTag(2);
        firstTabText.setOnClickListener(this);
        secondTabText.setOnClickListener(this);
        thirdTabText.setOnClickListener(this);
        this.menuListView = ((ListView)findViewById(R.id.bidir_sliding_menu_list));
        MenuAdapter localMenuAdapter = new MenuAdapter(this);
        this.menuListView.setAdapter(localMenuAdapter);
        this.menuListView.setCacheColorHint(0);
        this.menuListView.setOnItemClickListener(new MenuItemClickListener(this));
        
        this.pageScrollLayout = ((MyScrollLayout)findViewById(R.id.wel_scrollLayout));
        pageScrollLayout.setOnScrollListener(this);
        LinearLayout layout = (LinearLayout)findViewById(R.id.page_tab_layout);
        // Example: a scroll layout with three pages gives pageCount 3, and tabViews is filled from
        // children 0, 1 and 2 of the tab layout.
        this.pageCount = this.pageScrollLayout.getChildCount();
        this.tabViews = new LinearLayout[this.pageCount];
        for (int i = 0; i < this.pageCount; i++) {
            tabViews[i] = ((LinearLayout) layout.getChildAt(i));
        }
        currentPage = 0;
        // The selected tab is marked by being disabled; selectTab re-enables the old tab and
        // disables the new one.
        tabViews[currentPage].setEnabled(false);
        pageScrollLayout.setOnPageChangeListener(this);
        this.menuButton = ((ImageView)findViewById(R.id.evtaria_community_more_btn));
        this.menuButton.setOnClickListener(new SidebarToggleClickListener(this));
        this.userInfoItem = ((LinearLayout)this.slidingLayout.findViewById(R.id.ll_main_right_menu_userinfo));
        settingItem = (LinearLayout)slidingLayout.findViewById(R.id.ll_main_right_menu_setting);
        aboutItem = (LinearLayout)slidingLayout.findViewById(R.id.ll_main_right_menu_about);
        quitItem = (LinearLayout)slidingLayout.findViewById(R.id.ll_main_right_menu_quitapp);
        
        userInfoItem.setOnClickListener(clickListener);
        settingItem.setOnClickListener(clickListener);
        aboutItem.setOnClickListener(clickListener);
        quitItem.setOnClickListener(clickListener);
        
        
        familyItem = (LinearLayout)friendsHeaderView.findViewById(R.id.ll_contact_myfamily); 
        managerItem = (LinearLayout)friendsHeaderView.findViewById(R.id.ll_contact_manager);
        groupsItem = (LinearLayout)friendsHeaderView.findViewById(R.id.ll_contact_myjoingroup);
        familyItem.setOnClickListener(clickListener);
        managerItem.setOnClickListener(clickListener);
        groupsItem.setOnClickListener(clickListener);
        findViewById(R.id.EvtaRia_chat_detail).setOnClickListener(new FinishClickListener(this));
    }
    

    private void setChatListeners()
    {
    	chatListView.setOnItemClickListener(new CommunityItemClickListener(this));
        chatListView.setOnItemLongClickListener(new CommunityItemLongClickListener(this));
    }

    

    /**
     * Runs in order on the caller's thread: the logout request for the stored woId, the app exit,
     * isautologin stored as true, then the CCPCall shutdown. Only ExitRunnable is deferred, by
     * 3000 ms through handler.
     */
    final void logout()
    {
        String woId = CASApplication.getInstance().getSetting("woId");
        UserApi.getInstance().logout(this, woId);
        AppManager.exitApp(this);
        Prefs.edit().putBoolean("isautologin", true).commit();
        CCPCall.shutdown();
        handler.postDelayed(new ExitRunnable(this), 3000L);
    }

    /**
     * Returns true when the conversation's id equals the voip of some entry in friendList. A null
     * or empty friendList gives false, and contacts containing "g" are never matched. When
     * friendList has entries, the conversation's contact must be non-null.
     */
    boolean containsFriend(IMConversation imConversation)
    {
        boolean flag = false;
        if(friendList != null && friendList.size() > 0 && !imConversation.getContact().contains("g"))
        {
            Iterator iterator = friendList.iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                FriendInfo friendInfo = (FriendInfo)iterator.next();
                if(imConversation.getId().equals(friendInfo.getVoip()))
                {
                    flag = true;
                    break;
                }
            } while(true);
        }
        return flag;
    }
    
    /**
     * Out-of-range indexes return without changing any state. Example: with currentPage 0 and i =
     * 2, tab 0 is re-enabled, tab 2 is disabled, currentPage becomes 2, and the third label gets
     * the highlight color while the other two turn black. Any index other than 0 or 1 colors the
     * third label, so the coloring assumes three tabs.
     */
    private void selectTab(int i){
    	System.out.println(currentPage+"-------");
        if(i < 0 || i > pageCount - 1)
            return;
        tabViews[currentPage].setEnabled(true);
        tabViews[i].setEnabled(false);
        currentPage = i;
        if( i == 0){
	          firstTabText.setTextColor(0xff228b22);
	          secondTabText.setTextColor(0xff000000);
	          thirdTabText.setTextColor(0xff000000);
        }else if(i == 1){
        	  firstTabText.setTextColor(0xff000000);
	          secondTabText.setTextColor(0xff228b22);
	          thirdTabText.setTextColor(0xff000000);
        }else{
        	  firstTabText.setTextColor(0xff000000);
	          secondTabText.setTextColor(0xff000000);
	          thirdTabText.setTextColor(0xff228b22);
        }   
    }

    /**
     * Scans friendList in order and returns the alias of the first friend whose voip equals the
     * argument, or null when no friend matches.
     */
    final String getNameById(String voip)
    {
        for(Iterator iterator = friendList.iterator(); iterator.hasNext();)
        {
            FriendInfo friendInfo = (FriendInfo)iterator.next();
            if(friendInfo.getVoip().equals(voip))
                return friendInfo.getAlias();
        }

        return null;
    }

    /**
     * Requests friends only when no fetch is marked as running and the isneedgetfriends setting is
     * empty or "1". It then writes "0", so later calls skip the request until the setting is set
     * back. For example, a stored "1" sends one request and leaves "0". This method does not set
     * isFetchingFriends.
     */
    final void fetchFriendsIfNeeded()
    {
        String flag = CASApplication.getInstance().getSetting("isneedgetfriends");
        if(!isFetchingFriends && (StringUtils.isEmpty(flag) || "1".equals(flag)))
        {
            String woId = CASApplication.getInstance().getSetting("woId");
            // Uses the same arguments as fetchFriends.
            UserApi.getInstance().getFriendList(this, woId, "0", "1000");
            CASApplication.getInstance().putSetting("isneedgetfriends", "0");
        }
    }

    /**
     * Adds one conversation to noticeList with a fixed contact name and no id; onCreate calls it
     * once for each creation.
     */
    private void addSystemNotice()
    {
        IMConversation nitem = new IMConversation();
        nitem.setContact("\u7CFB\u7EDF\u901A\u77E5");
        noticeList.add(nitem);
    }

    /**
     * Requests the friend list without any check and marks a fetch as running. The answer arrives
     * in handleResponse under message "101000".
     */
    private void fetchFriends()
    {
        String woId = CASApplication.getInstance().getSetting("woId");
        UserApi.getInstance().getFriendList(this, woId, "0", "1000");
        isFetchingFriends = true;
    }

    /**
     * If the database read throws android.database.SQLException or returns null, the list built in
     * the constructor is kept, so the adapter always receives a non-null list.
     */
    private void initFriendList()
    {
        friendListView = (ListView)findViewById(R.id.addresslist);
        friendListView.addHeaderView(this.friendsHeaderView);
        try
        {
            List friends = IMSQLManager.getInstance().getFriends();
            if(friends != null)
                friendList = friends;
        }
        catch(android.database.SQLException e)
        {
            e.printStackTrace();
        }
        listAdapter = new FriendListAdapter(this, friendList, friendListView);
        friendListView.setAdapter(listAdapter);
        friendListView.setOnItemClickListener(new FriendListItemClickListener(this));
        assortView = (AssortView)findViewById(R.id.assort);
    }

    @Override
    public void onPageSelected(int position) {
    	selectTab(position);
    }

    /**
     * Dispatches on the response message: "101000" is handled as the friend list, "1007" as the
     * version check, and "1006" is ignored. For "101000", detail "111010" empties the list. Any
     * other detail casts the response to ContactListResponse, stores the contacts through
     * IMSQLManager, shows them and sends message 4378 to handler. For "1007", a version that
     * differs from the installed one opens a dialog with download and dismiss buttons.
     */
    @Override
    protected void handleResponse(BaseResponse response)
        throws SQLException
    {
        String requestApiName = response.getMessage();
        if(requestApiName != null && requestApiName.equals("101000"))
        {
            if(response.getDetail().equals("111010"))
            {
                friendList.clear();
                listAdapter.notifyDataSetChanged();
            } else
            {
                ContactListResponse conRsp = (ContactListResponse)response;
                ArrayList list = conRsp.getContactList();
                friendList.clear();
                // The contacts are written to the database before they go into the in-memory list,
                // so if the insert throws, friendList stays cleared.
                IMSQLManager.getInstance().insertFriends(list);
                if(!friendList.contains(list))
                    friendList.addAll(list);
                
                listAdapter.notifyDataSetChanged();
                Message msg = new Message();
                msg.what = 4378;
                handler.sendMessage(msg);
            }
        } else
        if("1007".equals(requestApiName))
        {
            ClientAuthInfo versionInfo = (ClientAuthInfo)response;
            // The version names are compared as strings, so any difference opens the prompt,
            // whether the server's version is older or newer.
            if(!CASApplication.getInstance().getAppVersionName().equals(versionInfo.getClientversion()))
            {
                RelativeLayout layout = (RelativeLayout)View.inflate(getApplicationContext(), R.layout.logout_layout, null);
                ((TextView)layout.findViewById(R.id.tv_logout_text)).setText(R.string.xy_new_update);
                Dialog updateDialog = new Dialog(this, R.style.prompt_dialog);
                updateDialog.setContentView(layout);
                ((Button)layout.findViewById(R.id.bt_logout1_sure)).setOnClickListener(new CommunityApkDownloadClickListener(this, updateDialog,versionInfo));
                ((Button)layout.findViewById(R.id.bt_logout1_cancel)).setOnClickListener(new DismissDialogClickListener(this, updateDialog));
                updateDialog.show();
            }
        } else
        if(requestApiName != null && requestApiName.equals("1006"))
            return;
    }

    @Override
    public void onNetStateChanged(boolean isAvailable) {
    	if (isAvailable) {
    		emptyTipView.setVisibility(View.GONE);
    	} else {
    		emptyTipView.setVisibility(View.VISIBLE);
    	}
    }

    @Override
    public void onSidebarToggle()
    {
        toggleSidebar();
    }

    @Override
    public void hideSidebar()
    {
        // Unlike toggleSidebar this hides the container but keeps its space.
        if(slidingLayout.isMenuVisible())
            slidingLayout.hideMenu();
        sidebarContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean isSidebarOpen()
    {
        return slidingLayout.isMenuVisible();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.gz_community_main;
    }

    // The screen carries its own top bar (ll_back, title, more button), so no base header.
    @Override
    public int getHeaderLayoutId()
    {
        return -1;
    }

    /**
     * Only the three tab labels use this listener, and each one carries the Integer tag set in
     * initViews. Both the tab state and the scroll page move to that index.
     */
    @Override
    public void onClick(View v) {
    	 int tag = (Integer)v.getTag();
         selectTab(tag);
         pageScrollLayout.snapToScreen(tag);

    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//如果客户端没有初始化呼叫管理器，跳转到IndexActivity
		if(!CCPCall.isInitialized()){
			startActivity(new Intent(this, IndexActivity.class));
			finish();
		}else{
			// The version check is requested only when the activity starts with a woId extra. Its
			// answer is handled as "1007" in handleResponse.
			if(getIntent()!=null&&getIntent().getStringExtra("woId")!=null){
				UserApi.getInstance().verUpdate(this,getIntent().getStringExtra("woId"));
			}
			// Makes sure gzcommunity/userheadpic exists on external storage; mkdirs also creates
			// any missing parent folders.
			File userheadpic = new File(Environment.getExternalStorageDirectory(),"gzcommunity/userheadpic");
			if(!userheadpic.exists()){
				userheadpic.mkdirs();
			}
			activityContext = this;
			NetStateService.listener = this;
	        startService(new Intent(this, NetStateService.class));
	        try
	        {
	            addSystemNotice();
	        }
	        catch(Exception e)
	        {
	            e.printStackTrace();
	        }
	        // initViews has to come before initFriendList, because the friends header that
	        // initFriendList adds is inflated in initViews.
	        initViews();
	        initFriendList();
	        IntentFilter intentFilter = new IntentFilter();
	        intentFilter.addAction("com.evtaria.intent.CASIntent.INTENT_DELETE_FRIEND");
	        intentFilter.addAction("com.evtaria.addfriend");
	        receiver = new FriendChangeReceiver(this);
	        // The receiver is unregistered in onDestroy.
	        registerReceiver(receiver, intentFilter);
	        // Marks a fetch as running, so fetchFriendsIfNeeded in the first onResume sends no
	        // second request.
	        fetchFriends();
	        avatarView = ((ImageView)findViewById(R.id.evtaria_community_avatar));
	        String photoBase64 = CASApplication.getInstance().getSetting("photobase64");
	        // Without a stored photo the default avatar is shown; otherwise AvatarLoader runs on
	        // the thread pool with the encoded data.
	        if(StringUtils.isEmpty(photoBase64))
	            avatarView.setImageResource(R.drawable.xy_head_mrtx);
	        else
	            ThreadPoolManager.getInstance().submitRunnable(new AvatarLoader(this, photoBase64));
	        ActivityManager.getInstance().addActivity(this);
		}

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if(receiver != null)
        {
            // receiver stays null when onCreate redirected to IndexActivity, so this check also
            // covers that path.
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
    	// Position 0 is skipped. Any other position indexes noticeList directly and opens
    	// GZChatActivity with that conversation's id and contact.
    	if(position != 0)
        {
            IMConversation item = (IMConversation)noticeList.get(position);
            Intent intent = new Intent(this, com.evtaria.ui.GZChatActivity.class);
            intent.putExtra("groupId", item.getId());
            intent.putExtra("name", item.getContact());
            intent.putExtra("isFriend", true);
            intent.putExtra("isVisiable", true);
            startActivity(intent);
        }
    }

    @Override
    public int getDefaultTab()
    {
        return -1;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The menu key is consumed here.
        if(keyCode == KeyEvent.KEYCODE_MENU)
            return true;
        else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Clearing the flag lets the next onResume request friends again if the isneedgetfriends
        // setting allows it.
        isFetchingFriends = false;
        if(tempList != null)
        {
            tempList.clear();
            tempList = null;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if(CCPCall.isInitialized()){
	        // From here on, VoiceCallManager reports to mRefreshHandler.
	        VoiceCallManager.getInstance().setHandler(mRefreshHandler);
	        new LoadCommunityListTask(this).execute(new Void[0]);
	        avatarBase64 = CASApplication.getInstance().getSetting("photobase64");
	        if(!TextUtils.isEmpty(avatarBase64))
	            try
	            {
	                // With a stored photo, the avatar is reloaded as a 60 by 60 bitmap from
	                // USER_HEAD_URL. A missing file is only logged, and the previous image stays
	                // in place.
	                Bitmap bitmap = BitmapUtils.decodeUri(activityContext, Uri.parse(GZModifyUserInfoActivity.USER_HEAD_URL), 60, 60);
	                avatarView.setImageBitmap(bitmap);
	            }
	            catch(FileNotFoundException e)
	            {
	                e.printStackTrace();
	            }
	        CASApplication.getInstance().getSetting("isneedgetfriends");
	        fetchFriendsIfNeeded();
	        // SystemMessageLoader reports to the same handler that receives the friend list update
	        // message.
	        systemMessageLoader = SystemMessageLoader.getInstance();
	        // The handler is set before startListening is called.
	        systemMessageLoader.setHandler(handler);
	        systemMessageLoader.startListening();
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        NetStateService.listener = this;
        aliasView = (TextView)findViewById(R.id.evtaria_community_alias);
        // The alias is read again from settings on every start, so a change saved elsewhere shows
        // when the screen returns.
        aliasView.setText(CASApplication.getInstance().getSetting("alias"));
    }

}
