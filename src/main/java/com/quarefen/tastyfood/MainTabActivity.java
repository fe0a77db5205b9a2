/*
 * Hosts five bottom tabs and the shared top bar above them. onCreate builds one BottomTab per tab
 * and registers each with its content activity in the TabHost. It then wires the top-bar buttons
 * to listener objects, registers one broadcast receiver, and starts analytics, sharing and push,
 * before routing on the launch intent. Moving to the cart or user tab while logged out opens
 * sign-in and snaps back to the last accepted tab, which is kept in the static TAB_CURRENT.
 * Notification intents, at launch and through onNewIntent, go through handleIntent, and each
 * resume asks for the cart count, whose reply comes back through cartCallBack.
 */
package com.quarefen.tastyfood;

import android.app.Activity;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.baidu.android.pushservice.PushManager;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.event.EventViewActivity;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.my.UserOrderListActivity;
import com.quarefen.tastyfood.my.UserOrderViewActivity;
import com.quarefen.tastyfood.tab.TabEventActivity;
import com.quarefen.tastyfood.tab.TabHomeActivity;
import com.quarefen.tastyfood.tab.TabNewSortActivity;
import com.quarefen.tastyfood.tab.TabUserCartActivityV3;
import com.quarefen.tastyfood.tab.TabUserCenterNewActivity;
import com.quarefen.tastyfood.type.CityService;
import com.quarefen.tastyfood.user.UserSigninActivity;
import com.quarefen.tastyfood.util.PushUtils;
import com.quarefen.tastyfood.widget.BottomTab;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;

import java.util.ArrayList;

import unnamed.MainTabLocationCallBack;
import unnamed.MenuClickListener;
import unnamed.PushReceiver;
import unnamed.MainTabCartStatusCallBack;
import unnamed.LocationCallBack;
import unnamed.SearchClickListener;
import unnamed.CartClickListener;
import unnamed.CityClickListener;
import unnamed.CityLayoutClickListener;
import unnamed.LeftTabClickListener;
import unnamed.RightTabClickListener;

public class MainTabActivity extends TabActivity implements TabHost.OnTabChangeListener {
    public final static String TAB_HOME = "tab_home";

    public final static String TAB_CART = "tab_cart";

    public final static String TAB_SORT = "tab_sort";

    public final static String TAB_EVENT = "tab_event"; 
    public final static String TAB_USER = "tab_user";

    /**
     * Static, so each onCreate overwrites these indicators, and any code can reach the same views
     * through the class rather than through an instance.
     */
    private static BottomTab tabHome, tabEvent, tabSort, tabCart, tabUser;

    /**
     * Tag of the last tab the user was allowed onto. onTabChanged returns to it when a login-gated
     * tab is refused. Being static, it keeps its value across instances for the life of the
     * process.
     */
    public static String TAB_CURRENT = TAB_HOME;

    /**
     * Public and static so the set* methods, and code outside the class, can switch tabs without
     * holding this instance.
     */
    public static TabHost tabhost;
    
    public ImageButton btnCart;
    Button tempButton=null;
    Button leftTabButton,rightTabButton;
    private LinearLayout cityLayout;
    public CallBack locationCallBack = new MainTabLocationCallBack(MainTabActivity.this);
    public TextView titleText,subtitleText;
    public String pendingUrl;
    public String pendingName;
    public CityService cityService;
    public ArrayList<CityService> cityServiceList;
    public Activity mActivity;
    private RelativeLayout bottomBar;
    Button cityButton;
    ImageButton searchButton;
    private ImageButton menuButton;
    
    private BroadcastReceiver pushReceiver;
    private Context context;
    // APP
    private MainApplication app;
    private final String className="MainTabActivity";
    /**
     * Static accessors let code outside the class read the private application and city layout
     * fields of a given instance.
     */
    public static MainApplication getApp(MainTabActivity m){
        return m.app;
    }
    public static LinearLayout getCityLayout(MainTabActivity m){
        return m.cityLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tab_main_activity);

        mActivity=MainTabActivity.this;
        
        // Fetched before anything below that uses app, such as setTabHost, refreshCityName and
        // requestLocation.
        app=MainApplication.getInstance(getApplication());     
        context=this;

        // getTabHost needs the content view set above to contain the tab host, so setContentView
        // must run first.
        tabhost = getTabHost();

        // One indicator view per tab, built in the same order as the tabs are added below.
        tabHome = new BottomTab(MainTabActivity.this, R.drawable.tab_home, R.string.tabbutton_home, 1);
        tabEvent = new BottomTab(MainTabActivity.this, R.drawable.tab_event, R.string.tabbutton_event, 2);
        tabSort = new BottomTab(MainTabActivity.this, R.drawable.tab_sort, R.string.tabbutton_sort, 3);
        tabCart = new BottomTab(MainTabActivity.this, R.drawable.tab_cart, R.string.tabbutton_cart, 4);
        tabUser = new BottomTab(MainTabActivity.this, R.drawable.tab_user, R.string.tabbutton_user, 5);

        // The first tab added becomes the current one, so home shows until something switches
        // tabs.
        tabhost.addTab(tabhost.newTabSpec(TAB_HOME).setIndicator(tabHome)
                .setContent(new Intent(this, TabHomeActivity.class)));
        tabhost.addTab(tabhost.newTabSpec(TAB_EVENT).setIndicator(tabEvent)
                .setContent(new Intent(this, TabEventActivity.class)));
        tabhost.addTab(tabhost.newTabSpec(TAB_SORT).setIndicator(tabSort)
                .setContent(new Intent(this, TabNewSortActivity.class)));
        tabhost.addTab(tabhost.newTabSpec(TAB_CART).setIndicator(tabCart)
                .setContent(new Intent(this, TabUserCartActivityV3.class)));
        tabhost.addTab(tabhost.newTabSpec(TAB_USER).setIndicator(tabUser)
                .setContent(new Intent(this, TabUserCenterNewActivity.class)));

        // The listener is attached only after all tabs exist. Selecting the first tab during
        // addTab therefore does not run onTabChanged while bottomBar, looked up below, is still
        // null.
        tabhost.setOnTabChangedListener(this);
        app.setTabHost(tabHome, tabEvent, tabSort, tabCart, tabUser);

        bottomBar=(RelativeLayout)findViewById(R.id.tab_bottom_bar);
        
        cityButton=(Button)findViewById(R.id.main_top_btnCity);
        searchButton=(ImageButton)findViewById(R.id.main_top_btnSearch);               
        // Each top-bar listener is built with this activity, so it can call its public methods and
        // fields.
        searchButton.setOnClickListener(new SearchClickListener(MainTabActivity.this));                
        
        btnCart=(ImageButton)findViewById(R.id.main_top_btnCart);       
        btnCart.setOnClickListener(new CartClickListener(MainTabActivity.this));        
       
        cityButton.setOnClickListener(new CityClickListener(MainTabActivity.this));
        menuButton=(ImageButton)findViewById(R.id.main_top_btnMenu);
        
        leftTabButton=(Button)findViewById(R.id.main_top_btnLeftTab);
        rightTabButton=(Button)findViewById(R.id.main_top_btnRightTab);
        cityLayout=(LinearLayout)findViewById(R.id.main_top_cityLayout);
        
        titleText=(TextView)findViewById(R.id.main_top_titleText);
        subtitleText=(TextView)findViewById(R.id.main_top_subtitleText);
        
        cityLayout.setOnClickListener(new CityLayoutClickListener(MainTabActivity.this));
        
        //切换
        leftTabButton.setOnClickListener(new LeftTabClickListener(MainTabActivity.this));
        rightTabButton.setOnClickListener(new RightTabClickListener(MainTabActivity.this));
        
        menuButton.setOnClickListener(new MenuClickListener(MainTabActivity.this));
        
        // 更新城市
        refreshCityName();
               
        // 接收push消息
        pushReceiver=new PushReceiver(MainTabActivity.this);
        // The filter carries five actions, and all of them reach the single pushReceiver.
        // onDestroy unregisters it to match this registration.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.jycs.push.binded");
        filter.addAction("com.jycs.push.bind");
        filter.addAction("com.jycs.push.unbind");
        filter.addAction("com.jycs.push.data");
        filter.addAction("com.sx.city.refresh");
        registerReceiver(pushReceiver, filter);

        MobclickAgent.setDebugMode( true );
        // Automatic per-activity duration tracking is turned off. Page time is reported by hand
        // with className in onResume and onPause instead.
        MobclickAgent.openActivityDurationTrack(false); 
        OnlineConfigAgent.getInstance().updateOnlineConfig(this);
        
        // ShareSDK
        ShareSDK.initSDK(this);
        
        // 切换页面
        int extra=getIntent().getIntExtra("extra", 0);
        // An "extra" of 1 opens the sort tab and 2 the event tab; a missing extra reads as 0 and
        // leaves home. Because the listener is already set, onTabChanged runs and hides the bottom
        // bar for these tabs.
        if(extra==1){
            setSort();            
        }        
        else if(extra==2){
            setEvent();
        }
        
        // 定位更新城市
        app.requestLocation(new LocationCallBack(MainTabActivity.this));

        // 推送
        handleIntent(getIntent());
        // Runs after handleIntent, so a notification in the launch intent is acted on before the
        // push service is started.
        startPush();
    }

    /**
     * An overload taking an int, separate from Context.sendBroadcast(Intent). It sends
     * "action.finish" with the int under "intent.action.type" through the base context. Callers
     * here pass 3 for sort and 6 for event.
     */
    public void sendBroadcast(int which){
        Intent intent=new Intent().setAction("action.finish");
        intent.putExtra("intent.action.type", which);
        String s="index="+which;
        getBaseContext().sendBroadcast(intent); 
    }
    
    /**
     * Writes whatever app.getCityName returns into the city button. Public, so it can be called
     * again after the city changes.
     */
    public void refreshCityName() {
        String city=app.getCityName();        
        
        cityButton.setText(city);
    }
    
    @Override
    protected void onDestroy() {
       super.onDestroy();
       // Undoes the registerReceiver in onCreate, so the receiver does not outlive the activity.
       unregisterReceiver(pushReceiver);
       ShareSDK.stopSDK(this);
    }

    /**
     * Static wrapper that lets outside code run the private startPush for a given instance.
     */
    public static void restartPush(MainTabActivity t){
        t.startPush();
    }
    
    // Start Push Service
    private void startPush() {
        // The key is read with PushUtils.getMetaValue under the name "api_key".
        PushManager.startWork(getApplicationContext(),
                0,
                PushUtils.getMetaValue(MainTabActivity.this, "api_key"));
    }

    // 获取商城域名
    public String getDomainUrl() {
        // Maps an empty or missing preference to null, so callers need only a null check.
        // getToken, getCityUrl and getCityName follow the same rule.
        String domain=app.getPreference("local.sx.DomainUrl");
        if(TextUtils.isEmpty(domain)){
            return null;
        }else{
            return domain;
        }
    }
    
    /**
     * These switch tabs through the static tabhost, so onTabChanged still runs. setCart and setMy
     * are therefore subject to its login check.
     */
    public void setHome(){
        tabhost.setCurrentTabByTag(MainTabActivity.TAB_HOME);
    }
    
    public void setCart(){
        tabhost.setCurrentTabByTag(MainTabActivity.TAB_CART);
    }
    
    public void setSort(){
        tabhost.setCurrentTabByTag(MainTabActivity.TAB_SORT);
    }
    
    public void setEvent(){
        tabhost.setCurrentTabByTag(MainTabActivity.TAB_EVENT);
    }
    
    public void setMy(){
        tabhost.setCurrentTabByTag(MainTabActivity.TAB_USER);
    }
    
    /**
     * Unlike setSort, this changes no tab itself; it only broadcasts the value 3.
     */
    public void gotoSortActivity(){
        sendBroadcast(3);
    }
    
    public void gotoEventActivity(){
        sendBroadcast(6);
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        
        // Uses the same extra codes as onCreate, but here they trigger broadcasts instead of
        // direct tab switches.
        int extra=intent.getIntExtra("extra", 0); 
        String msg="onNewIntent extra="+extra;
        if(extra==1){
            gotoSortActivity();
        }else if(extra==2){
            gotoEventActivity();
        }
        
        // Replaces the stored intent, so later getIntent calls see this one instead of the launch
        // intent.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent i) {
        // Only intents that carry the notification type are handled. For the detail cases, the
        // string payload is turned into an id with MsStringUtils.str2int.
        if (i.hasExtra("local.notification.type")) {
            switch (i.getIntExtra("local.notification.type", 0)) {
           
            // 分类
            case 2:
                // Type 2 routes to sort and type 4 to event, both by broadcast like onNewIntent.
                gotoSortActivity();
                break;

            // 专题
            case 4:
                gotoEventActivity();
                break;

                // 商品详细
                case 3:
                    // Parsing and launching sit in a try, so a bad payload only prints a stack
                    // trace instead of stopping the activity.
                    try {
                        GoodsRouter.show(MainTabActivity.this, MsStringUtils.str2int(i.getStringExtra("local.notification.baidupush.data")), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    
                    break;
            
                    // 专题详细
                case 5:
                    try {
                        Intent vt=new Intent();
                        vt.setClass(MainTabActivity.this, EventViewActivity.class);                    
                        vt.putExtra("id", MsStringUtils.str2int(i.getStringExtra("local.notification.baidupush.data")));
                        startActivity(vt);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    
                    break;
                    
                    // 订单详细
                case 6:
                    try {
                        // Order detail opens only when logged in; otherwise the notification is
                        // dropped without any message.
                        if(app.isLogged()){
                            Intent vt=new Intent();
                            vt.setClass(MainTabActivity.this, UserOrderViewActivity.class);                    
                            vt.putExtra("id", MsStringUtils.str2int(i.getStringExtra("local.notification.baidupush.data")));                  
                            startActivity(vt);
                        }
                        
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    
                    break;
                        
                case 7:
                    // Needs no payload, so unlike the cases above it has no try block. The three
                    // extras are fixed values.
                    if(app.isLogged()){
                        Intent vt=new Intent();
                        vt.setClass(MainTabActivity.this, UserOrderListActivity.class);                    
                        vt.putExtra("type", 1);
                        vt.putExtra("orderType", 4);
                        vt.putExtra("isShowTopNav", 1);
                        startActivity(vt);
                    }
                 break;
            default:
                break;
            }

        }
    }

    /**
     * 获取版本号
     */
    public String getVersion() {
        // Falls back to the empty string when the package lookup fails.
        String version = "";

        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }
    
    public boolean isCitySelected() {
        String url=getCityUrl();
        String name=getCityName();
        // Both values must be present. The getters already turn empty preferences into null, and
        // TextUtils.isEmpty treats null and "" alike.
        if(!TextUtils.isEmpty(url) && !TextUtils.isEmpty(name)){
            return true;
        }        
        return false;
    }
    
    
    
    // 获取Token
    public String getToken() {
        String token=app.getPreference("local.token");
        if(TextUtils.isEmpty(token)){
            return null;
        }else{
            return token;
        }
    }
        
    // 获取城市url
    public String getCityUrl() {
        String city=app.getPreference("local.city.url");
        if(TextUtils.isEmpty(city)){
            return null;
        }else{
            return city;
        }
    }

    // 获取城市
    public String getCityName() {
        String city=app.getPreference("local.city.name");
        if(TextUtils.isEmpty(city)){
            return null;
        }else{
            return city;
        }
    }

    
    @Override
    protected void onResume() {
        super.onResume();   
        
        // Runs on every resume, including the first after onCreate, so the cart indicator tracks
        // changes made in other screens.
        getCartStatus(tabCart);
        
        // Paired with onPageEnd and onPause below, using the same className.
        MobclickAgent.onPageStart(className);
        MobclickAgent.onResume(context); 
    }
    
    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(className); 
        MobclickAgent.onPause(context);
    }
    
    // 获取购物车状态
    public void getCartStatus(BottomTab tab) {
         // When logged in, the count arrives later in cartCallBack, with the tab passed as the
         // request's extra. When logged out, the cart is marked empty at once with no request.
         if(app.isLogged()){
            Api client = new Api(cartCallBack,mActivity);
            client.setExtra(tab);
            client.GetCartCount(app.getToken());
         }else{
             setCartEmpty();
         }
    }

    /**
     * A field initialiser, so it exists before onCreate and before the first onResume needs it.
     */
    CallBack cartCallBack = new MainTabCartStatusCallBack(MainTabActivity.this);

    public void setCartEmpty(){
        app.setCartEmpty(true);
        app.updateCartIconTwo(tabCart);
    }
    
    @Override
    public void onTabChanged(String tabId) {
        if(tabId.equals(TAB_CART)||tabId.equals(TAB_USER)){
            if (!app.isLogged()) {
                Intent intent = new Intent();
                intent.setClass(mActivity, UserSigninActivity.class);                  
                startActivity(intent);        
                // Returns to the last accepted tab and returns early, so TAB_CURRENT keeps the
                // previous tag.
                tabhost.setCurrentTabByTag(TAB_CURRENT);          
                return;
            }         
        }
       
        TAB_CURRENT=tabId;
        
        // 购物车、个人中心、分类、专题不显示此栏
        if(tabId.equals(TAB_CART)||TAB_CURRENT.equals(TAB_USER)||TAB_CURRENT.equals(TAB_SORT)||TAB_CURRENT.equals(TAB_EVENT)){
            bottomBar.setVisibility(View.GONE);
        }
        else{
            bottomBar.setVisibility(View.VISIBLE);
        }
    }
    
}
