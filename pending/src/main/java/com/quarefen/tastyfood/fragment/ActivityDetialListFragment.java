/*
 * Shows one activity's goods list with a cart badge and a fly-to-cart animation. onCreate reads
 * the activity id from the host intent. onViewCreated fetches the activity's title details, and
 * only when that succeeds does callBack start the goods-list request; parseList then adds an extra
 * title entry to the parsed result. Adding an item to the cart goes from the adapter through
 * onAddCartAnimation to the add-to-cart request, and its success callback bumps the shared cart
 * count and runs the animation. The badge is refreshed from AppContext on view creation, on resume
 * and after each successful add.
 */
package com.quarefen.tastyfood.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.ActivityDetialAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.ActivityDetial;
import com.quarefen.tastyfood.bean.ActivityDetialList;
import com.quarefen.tastyfood.bean.ActivityDetialTitel;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.interf.OnAddCartAnimationListener;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.LoadingLayout;

import org.kymjs.kjframe.utils.StringUtils;

/**
 * 
 * 描述：活动明细列表
 */

public class ActivityDetialListFragment extends
		BaseListFragment<ActivityDetial> implements OnAddCartAnimationListener {

    /**
     * Bundle keys. BUNDLE_TYPE_ID is read from the launching intent's args in initData and from
     * the bundle handed to onAddCartAnimation.
     */
    public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
    public static final String BUNDLE_TYPE_ID = "BUNDLE_TYPE_ID";
	public static final String BUNDLE_TYPE_TIME = "BUNDLE_TYPE_TIME";
	public static final String BUNDLE_TYPE_IMG = "BUNDLE_TYPE_IMG";
	public static final String BUNDLE_TYPE_NAME = "BUNDLE_TYPE_NAME";
	

	private static final String CACHE_KEY_PREFIX = "activitydetialist_";
	/**
	 * These fields start empty and are filled by callBack.onSuccess; while BeginTime is empty,
	 * parseList adds no title entry.
	 */
	private String title = "";
	private String BeginTime = "";
	private String image = "";  // 图片
	
	/**
	 * Activity id from the launching intent; it stays 0 when the intent carries no args bundle.
	 */
	private int id;
	
	ViewHolder vh;
	
	ImageView ivAnimation;
	LinearLayout llAnimation;
	
	/**
	 * Start position of the flying image, taken from the add-cart bundle; callBackAddCart uses it
	 * for the animation's from-deltas.
	 */
	int leftOffset;
	int topOffset;
	
	/**
	 * Building the holder injects the two views from llBottomWrapper and routes icon taps to the
	 * given listener, which here is the fragment's onClick.
	 */
	static class ViewHolder {
		@InjectView(R.id.ivCartIcon)
		ImageView ivCartIcon;
		@InjectView(R.id.tvCarCount)
		TextView tvCarCount;
		
		View.OnClickListener listener;
		public ViewHolder(View view,View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
			ivCartIcon.setOnClickListener(listener);
		}
		
		
    }
	
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_pull_refresh_listview_goods_animation;
	}
	

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		final LayoutInflater inflater = AppContext.layoutInflater();
		// The cart widget must be inflated into llBottomWrapper before the holder is built,
		// because ButterKnife looks for ivCartIcon and tvCarCount there.
		llBottomWrapper.addView(inflater.inflate( R.layout.widget_bottom_operation_cart_icon, null));
		vh = new ViewHolder(llBottomWrapper, this);
		ivAnimation = (ImageView)view.findViewById(R.id.ivAnimation);
		llAnimation = (LinearLayout) view.findViewById(R.id.llAnimation);
		// vh must already exist at this point, because setUpUserCartCount writes into its badge;
		// onResume relies on the same.
		this.setUpUserCartCount();
		// Only the title request is sent here. The goods list follows from callBack.onSuccess once
		// title, BeginTime and image are known.
		SHApiHelper.GetWXActiveDetail(callBack, id);
		mErrorLayout.setErrorType(2);
		this.mState = 0;
		this.set_isTranslucent(true);
		
	}
	
	
@Override
protected void onListViewFound() {
	LinearLayout mFooter = (LinearLayout) AppContext.layoutInflater().inflate(R.layout.widget_goods_footer, null);
	LoadingLayout llStatus = (LoadingLayout) mFooter.findViewById(R.id.llStatus);
	llStatus.setType(2);
	mListView.addFooterView(mFooter);
}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// TAG is assigned before super.onCreate runs, so any use of it there already sees this
		// class name.
		TAG = ActivityDetialListFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		// Loaded once and reused to pulse the badge at the end of every add-cart animation.
		scaleExpandAnimation = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.scale_expand2);
		// initData runs here, before onViewCreated, so id is set by the time the title request is
		// sent.
		initData();
	}

	

	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivCartIcon:
			//购物车
			  if (AppContext.getInstance().isLogin()) {
				  Intent intent = new Intent("com.34580.action.GOTO_USERCART");
                 sendBroadcast(intent);
             } else {
                 UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_LOGIN);
             }
			break;
		}
	}

	@Override
	public void initData() {
		 Bundle bundle = getActivity().getIntent().getBundleExtra(
		 "BUNDLE_KEY_ARGS");
		 if (bundle != null) {
			 id = bundle.getInt(BUNDLE_TYPE_ID);
			 
		 }
	}
	



	@Override
	protected ListBaseAdapter<ActivityDetial> getListAdapter() {
		return new ActivityDetialAdapter(getActivity()).setmOnAddCartAnimationListener(this);
	}

	@Override
	protected synchronized ActivityDetialList parseList(String json,
			int queueIndex) {
		ActivityDetialList list = JsonUtils.toBean(ActivityDetialList.class, json);
		// Once the title request has filled BeginTime, one extra entry of type 1 is appended to
		// the end of the parsed goods. It carries the title, the image and BeginTime, which is
		// stored through setEndtime.
		if (!StringUtils.isEmpty(BeginTime)) {
			ActivityDetial mActivityDetial = new ActivityDetial();
			ActivityDetialTitel mActivityDetialTitel= new ActivityDetialTitel();
			mActivityDetialTitel.setEndtime(BeginTime);
			mActivityDetialTitel.setName(title);
			mActivityDetialTitel.setImage(image);
			mActivityDetial.setTitle(mActivityDetialTitel);
			mActivityDetial.setType(1);
			mActivityDetial.setiIndex(100);
			list.getList().add(mActivityDetial);
		}
		return list;
	}

	@Override
	  public void onResume() {
	    super.onResume();
	    // Refreshes the badge on return, since the shared cart count can change while another
	    // screen is shown.
	    this.setUpUserCartCount();
	  }

	protected CallBack callBack = new CallBack() {

		@Override
		public void onSuccess(String data) {
			ActivityDetialTitel mActivityDetialTitel = JsonUtils.toBean(ActivityDetialTitel.class, data);
			title = mActivityDetialTitel.getTitle();
			BeginTime = mActivityDetialTitel.getBegin_time();
			image = mActivityDetialTitel.getImage();
			setActionBarTitle(title);
			requestData(true);
			
		}

		@Override
		public void onFailure(int code, String errormsg) {
			 mErrorLayout.setErrorType(5);
		}

		@Override
		public void startVirtualRequest() {
			
		}

	};
	
	 @Override
	  protected boolean showListViewDivider() {
	    return false;
	  }

	 // 数据在标题信息加载成功后再请求
	 @Override
	  protected boolean requestDataIfViewCreated() {
	    return false;
	  }

	  @Override
	  protected String getCacheKeyPrefix() {
	    // The key joins the prefix, mCatalog and the login uid, so each user's cached list is kept
	    // apart. For example, with mCatalog 3 and uid 7 the key is activitydetialist_37.
	    return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(AppContext.getInstance().getLoginUid()).toString();
	  }
	  
	  
	  @Override
	protected int getPageSize() {
		// A page size of one billion goes to the base list logic; sendRequestData sends only id,
		// with no page number.
		return 1000000000;
	}
	  
	  @Override
		public boolean getSwipeRefreshLayoutEnable() {
			return false;
		}
	
	  /**
	   * The badge text is capped: a count of 99 shows as 99, and a count of 100 or more shows as
	   * 99+.
	   */
	  private void setUpUserCartCount() {
		    vh.tvCarCount.setText(AppContext.getUserCartCount() >= 100 ? "99+" : String.valueOf(AppContext.getUserCartCount()));
		   
		  }

	  
	  AnimationSet scaleExpandAnimation;
	  
@Override
	public void onAddCartAnimation(Bundle bundle,ImageView ivAnimation) {
		// This local id is the tapped goods id from the bundle, and it hides the activity id field
		// for the rest of this method.
		int id = bundle.getInt(BUNDLE_TYPE_ID);
		leftOffset = bundle.getInt("BUNDLE_TYPE_LEFT_OFFSET");
		topOffset = bundle.getInt("BUNDLE_TYPE_TOP_OFFSET");
		// Copies the tapped item's picture into this fragment's own ivAnimation, which is the
		// image that flies. If the item has no drawable, the previous picture stays.
		if (ivAnimation.getDrawable() != null) this.ivAnimation.setImageDrawable(ivAnimation.getDrawable());
		// The animation runs only from callBackAddCart.onSuccess. When the user is not logged in
		// or the request fails, no animation is shown.
		if (AppContext.getInstance().isLogin()) {
			SHApiHelper.UserGoodsAddToCart(callBackAddCart, id, AppContext
					.getInstance().getToken(), 1);
		} else {
			UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_LOGIN);
		}
	}

	  
	  protected CallBack callBackAddCart = new CallBack(this) {

			@Override
			public void onSuccess(String data) {
				// The shared count is raised and the cart is flagged for reload before the badge
				// is redrawn, so the badge shows the new count.
				AppContext.userCartCountUp();
				AppContext.setRefreshUserCart(true);
				setUpUserCartCount();
				
				
				// The deltas are relative to llAnimation's laid-out position. fx = leftOffset -
				// left starts the view at x leftOffset; for example, left 300 and leftOffset 40
				// give fx -260. tx = -left + 25dp ends it 25dp from the parent's left edge; at
				// density 2, tx = -300 + 50 = -250. ty is bottom minus 50dp.
				int fx = -(llAnimation.getLeft() - leftOffset);
	            int fy = -(llAnimation.getTop() - topOffset);
	            int tx = -llAnimation.getLeft() + (int) (25 * (AppContext.getDisplayDensity()));  //购物车相对于父布局的位置
	            int ty= llAnimation.getBottom() - (int) (50 *(AppContext.getDisplayDensity()));
	            
	            final AnimationSet scaleAnimation = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.tutorail_rotate);
	            final TranslateAnimation transAnimation = new TranslateAnimation(fx, tx,
	            		fy, ty);
	            transAnimation.setDuration(1000);
	            transAnimation.setRepeatCount(0);
	            transAnimation.setRepeatMode(Animation.RESTART);
	            transAnimation.setInterpolator(new LinearInterpolator());
	            llAnimation.startAnimation(transAnimation);

	            // The listener is attached right after startAnimation. Android fires
	            // onAnimationStart on the next drawn frame, so the start callback still arrives.
	            transAnimation.setAnimationListener(new Animation.AnimationListener() {
	                @Override
	                public void onAnimationStart(Animation animation) {
	                	ivAnimation.startAnimation(scaleAnimation);
	                }

	                @Override
	                public void onAnimationEnd(Animation animation) {
	                	// When the flight ends, the badge plays the scale animation loaded in
	                	// onCreate.
	                	vh.tvCarCount.startAnimation(scaleExpandAnimation);
	                }

	                @Override
	                public void onAnimationRepeat(Animation animation) {
	                }
	            });
	        }

			@Override
			public void onFailure(int code, String errormsg) {
				AppContext.showToast(errormsg);
				
			}

			@Override
			public void startVirtualRequest() {
				
			}

		};



		@Override
		protected void sendRequestData() {
			// Requests the goods for the activity id; this is reached through requestData(true) in
			// callBack.onSuccess.
			SHApiHelper.GetActivityDetialGoodsList(getCallBack(), id);
		}



	
}
