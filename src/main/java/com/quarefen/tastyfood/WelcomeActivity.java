/*
 * Runs at start-up. It fills Client's version, device and OS fields, then compares the stored
 * version with the installed one. On a first run or after an upgrade, it records the new version,
 * sends a first-open statistic, clears the stored token and phone, and shows an intro pager with
 * one dot per page. Otherwise it shows the welcome layout and asks the server for a newer version,
 * with the reply going to versionCallBack. Code outside the class reaches the private download and
 * layout state through the static accessors, startDownload runs downloadTask on a new thread, and
 * gotoMain leaves for the main tabs or the city list.
 */
package com.quarefen.tastyfood;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.api.Client;
import com.quarefen.tastyfood.type.Version;
import com.quarefen.tastyfood.widget.FLActivity;
import com.quarefen.tastyfood.interf.OnViewChangeListener;
import com.quarefen.tastyfood.widget.WelcomeScrollLayout;
import com.zalritor.api.CallBack;

import java.io.File;

import unnamed.WelcomeUiHandler;
import unnamed.NextClickListener;
import unnamed.WelcomeVersionCallBack;
import unnamed.DownloadTask;
import unnamed.EnterClickListener;
import unnamed.SkipClickListener;
import unnamed.LaterClickListener;

public class WelcomeActivity extends FLActivity implements OnViewChangeListener {
    private final String className="WelcomeActivity";
    public Button skipButtonTop;
    Button laterButton;
    private LinearLayout enterLayout;
    boolean hasUpdate=false;
    boolean citySelected=false;    
    boolean hasChecked=false;
    private WelcomeScrollLayout scrollLayout;
    private RelativeLayout introLayout;
	/**
	 * One dot per intro page. The disabled dot marks the page being shown.
	 */
	private ImageView[] dots;
    private int pageCount;
    private int currentPage;
    private LinearLayout dotsLayout;
    private LinearLayout welcomeLayoutOne;
    private LinearLayout welcomeLayoutTwo;
    private LinearLayout welcomeLayoutThree;
    private Button skipButton;
    
    public String currentVersion;// 当前版本
    public Version newVersion;// 服务端更新信息

    private String downloadUrl="";
    private String apkPath="";
    private String newVersionName="";
    private int targetIndex=0;
    private int retryCount=0;
    private boolean downloading=false;
    
    private RelativeLayout updateLayout;
    private Thread updateThread;
    private String fileName;
    private String updateMessage;
    private int downloadProgress;
    private ProgressBar progressBar;

    /**
     * Static accessors take the instance as an argument, so code outside the class can read and
     * set its private update and download state.
     */
    public static LinearLayout getEnterLayout(WelcomeActivity w){
        return w.enterLayout;
    }

    public static RelativeLayout getUpdateLayout(WelcomeActivity w){
        return w.updateLayout;
    }

    public static void setDownloadUrl(WelcomeActivity w, String s){
        w.downloadUrl=s;
    }

    public static String getDownloadUrl(WelcomeActivity w){
        return w.downloadUrl;
    }

    public static void setApkPath(WelcomeActivity w, String s){
        w.apkPath=s;
    }

    public static String getApkPath(WelcomeActivity w){
        return w.apkPath;
    }

    public static void setNewVersionName(WelcomeActivity w, String s){
        w.newVersionName=s;
    }

    public static String getNewVersionName(WelcomeActivity w){
        return w.newVersionName;
    }

    public static void setFileName(WelcomeActivity w, String s){
        w.fileName=s;
    }

    public static void setTargetIndex(WelcomeActivity w, int i){
        w.targetIndex=i;
    }

    public static void setUpdateMessage(WelcomeActivity w, String s){
        w.updateMessage=s;
    }

    public static boolean isDownloading(WelcomeActivity w){
        return w.downloading;
    }

    public static int getDownloadProgress(WelcomeActivity w){
        return w.downloadProgress;
    }

    public static void setDownloadProgress(WelcomeActivity w, int i){
        w.downloadProgress=i;
    }

    public static ProgressBar getProgressBar(WelcomeActivity w){
        return w.progressBar;
    }

    public static Handler getUiHandler(WelcomeActivity w){
        return w.uiHandler;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                WindowManager.LayoutParams.FLAG_FULLSCREEN);  
        TAG="WelcomeActivity";        
        // Wrapped in a try, so an exception while reading the version or device id only prints a
        // trace and start-up goes on.
        try {
            Client.APPVERSION=getVersion();
            Client.DEVICEID=mApp.getImei();
            Client.OSVERSION=android.os.Build.VERSION.RELEASE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // Read once here. gotoMain uses this snapshot, not a fresh check.
        citySelected=mApp.isCitySelected();
        currentVersion=getVersion();
        String preveVersion=mApp.getPreference("local.version");
        // A null or empty stored version counts as a first run.
        if(preveVersion==null||preveVersion.equals("")){
            mApp.setPreference("local.version",currentVersion);
            Api c=new Api(null, mActivity);
            c.FirstOpenStatistics(currentVersion);
            // Clearing the token and phone on a first run or upgrade means a stored login does not
            // carry over into the new version.
            mApp.setPreference("local.token",null);
            mApp.setPreference("local.sx.phone",null);
            showIntro();
        }else{
          // Example: a stored "1.2" against an installed "1.10" compares 2 with 10, gives a
          // negative result, and shows the intro. An equal or lower installed version takes the
          // welcome path.
          if(compareVersion(preveVersion,currentVersion)<0){
              mApp.setPreference("local.version",currentVersion);
              Api c=new Api(null, mActivity);         
              c.FirstOpenStatistics(currentVersion);
              mApp.setPreference("local.token",null);
              mApp.setPreference("local.sx.phone",null);
              showIntro();
          }else{
              // The layout must be set before linkUiVar, or its findViewById calls find nothing.
              setContentView(R.layout.welcome_activity);  
              linkUiVar();
              bindListener();
              ensureUi();
              
          }
        }
        
    }

    /**
     * Splits both strings on dots and treats a missing part as "0", so "1.2" and "1.2.0" compare
     * equal. Parts of 1 to 18 digits are compared as longs; that length always fits a long, so
     * parseLong cannot overflow. Any other part falls back to String.compareTo: "1.2a" against
     * "1.10" compares "2a" with "10" and is positive. The first non-zero part decides, and only
     * the sign of the result is meaningful.
     */
    public static int compareVersion(String a, String b) {
        String[] x=a.split("\\.");
        String[] y=b.split("\\.");
        for(int i=0;i<Math.max(x.length,y.length);i++){
            String p=i<x.length?x[i]:"0";
            String q=i<y.length?y[i]:"0";
            int r;
            if(p.matches("\\d{1,18}")&&q.matches("\\d{1,18}")){
                r=Long.compare(Long.parseLong(p),Long.parseLong(q));
            }else{
                r=p.compareTo(q);
            }
            if(r!=0){
                return r;
            }
        }
        return 0;
    }

    private void showIntro() {        
        setContentView(R.layout.intro_activity);        
        scrollLayout = (WelcomeScrollLayout) findViewById(R.id.intro_scrolllayout); 
        dotsLayout = (LinearLayout) findViewById(R.id.intro_layout_dots);       
        introLayout = (RelativeLayout) findViewById(R.id.intro_relative_layout);
        skipButton = (Button) findViewById(R.id.intro_btnSkip);
        // nextClickListener is a field initialiser, so it is already set here even though it is
        // declared below this method.
        skipButton.setOnClickListener(nextClickListener);
        welcomeLayoutOne=(LinearLayout)findViewById(R.id.welcome_layout_one);
        welcomeLayoutTwo=(LinearLayout)findViewById(R.id.welcome_layout_two);
        welcomeLayoutThree=(LinearLayout)findViewById(R.id.welcome_layout_three);
        // 根据子元素生成对应的点

        pageCount = scrollLayout.getChildCount();
        // Needs at least one page, and at least as many ImageView children in dotsLayout as there
        // are pages. Otherwise the cast or dots[currentPage] fails.
        dots = new ImageView[pageCount];
        for (int i = 0; i < pageCount; i++) {
            dots[i] = (ImageView) dotsLayout.getChildAt(i);
            dots[i].setEnabled(true);
            dots[i].setTag(i);
        }      
        currentPage = 0;
        dots[currentPage].setEnabled(false);

        // Set last, so OnViewChange never runs before dots and pageCount are ready.
        scrollLayout.SetOnViewChangeListener(this);
	}
    
    private View.OnClickListener nextClickListener=new NextClickListener(WelcomeActivity.this);

	@Override
	public void OnViewChange(int view) {
		// Indexes outside 0 to pageCount-1 are ignored, as is the page already shown.
		if (view < 0 || view > pageCount - 1) {
            return;
        }
        if (currentPage == view) {
            return;
        }
        // Example: moving from page 0 to page 2 re-enables dot 0 and disables dot 2.
        dots[currentPage].setEnabled(true);
        dots[view].setEnabled(false);        

        currentPage = view;        
	}

    @Override
    public void linkUiVar() {        
        // These use the top-bar ids also used by the main tab screen, here found inside
        // welcome_activity.
        skipButtonTop=(Button)findViewById(R.id.main_top_btnLeftTab);
        laterButton=(Button)findViewById(R.id.main_top_btnRightTab);
        enterLayout=(LinearLayout)findViewById(R.id.main_top_cityLayout); 
        updateLayout=(RelativeLayout)findViewById(R.id.welcome_updateLayout);
        progressBar=(ProgressBar)findViewById(R.id.welcome_progress_bar);
    }

    @Override
    public void bindListener() {
        enterLayout.setOnClickListener(new EnterClickListener(WelcomeActivity.this));
        skipButtonTop.setOnClickListener(new SkipClickListener(WelcomeActivity.this));
        laterButton.setOnClickListener(new LaterClickListener(WelcomeActivity.this));
    }

    @Override
    public void ensureUi() {
        // The version check only starts here; the server's reply is handled in versionCallBack.
        Api c=new Api(versionCallBack, mActivity);         
        c.GetNewVersion(); 
    }
    
    CallBack versionCallBack = new WelcomeVersionCallBack(WelcomeActivity.this);
    
    private Handler uiHandler = new WelcomeUiHandler(WelcomeActivity.this);    
    
    private Runnable downloadTask = new DownloadTask(WelcomeActivity.this);
    
    /**
     * Shows the update panel and starts a new thread running downloadTask. Each call starts
     * another thread and keeps only the latest one in updateThread.
     */
    public static void startDownload(WelcomeActivity w){
        w.updateLayout.setVisibility(View.VISIBLE);
        w.updateThread=new Thread(w.downloadTask);
        w.updateThread.start();
    }
    
    public static void installApk(WelcomeActivity w){
        File apkFile = new File(w.apkPath);
        // If no file exists at apkPath, nothing happens and the activity stays open.
        if(apkFile.exists()){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://"+ apkFile.toString()),"application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            w.mContext.startActivity(intent);
            // Closes the welcome screen once the installer has been started.
            w.finish(); 

        }
    }
    

    public void gotoMain(){
        // The launch "extra" is passed on to MainTabActivity, which reads 1 as sort and 2 as
        // event. The city list path does not pass it on.
        if(citySelected){
            int extra=getIntent().getIntExtra("extra", 0); 
            String msg="extra="+extra;
            Intent intent=new Intent();
            intent.setClass(mActivity, MainTabActivity.class);
            intent.putExtra("extra", extra);
            mActivity.startActivity(intent);
            mActivity.finish();
        }else{
            Intent intent=new Intent();
            intent.setClass(mActivity, CityListActivity.class);                   
            mActivity.startActivity(intent);
            mActivity.finish();
        }
    }
}
