/*
 * Shows the goods of one category in four pager tabs, each a GoodListFragment with its own sort
 * key: default, new, sales and price. onCreate puts a search icon in the action bar, then reads
 * the category and an optional title from the hosting activity's intent. onSetupTabAdapter copies
 * the category into every tab's arguments. onViewCreated applies the title once the view exists. A
 * reselected tab is passed on to the child page that is showing.
 */
package com.quarefen.tastyfood.viewpagerfragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.ViewPageFragmentAdapter;
import com.quarefen.tastyfood.base.BaseViewPagerFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.fragment.GoodListFragment;
import com.quarefen.tastyfood.interf.OnTabReselectListener;
import com.quarefen.tastyfood.util.UIHelper;

import org.kymjs.kjframe.utils.StringUtils;

/**
 * 商品列表页面
 */
public class GoodListViewPagerFragment extends BaseViewPagerFragment implements
        OnTabReselectListener {

	/**
	 * Stays -1 without an args bundle; a bundle missing the key yields 0 from getInt.
	 */
	private int categary = -1;
	private String actionBarTitel;
	/**
	 * Public so the caller that opens this page can put the action-bar title under the same key.
	 */
	public static final String BUNDLE_TYPE_BACTIONBAR_TITEL = "BUNDLE_TYPE_BACTIONBAR_TITEL";
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView icon=new ImageView(getActivity());
      
        // Converts 44 dp to pixels, giving a square icon; for example, a density of 2.0 gives 88
        // px and 1.5 gives 66 px, with the int cast dropping any fraction.
        int x=(int) (44*AppContext.getDisplayDensity());
        LinearLayout.LayoutParams param_ico=new LinearLayout.LayoutParams(x,x);
        icon.setLayoutParams(param_ico);
        icon.setImageResource(R.drawable.tool_search);
        icon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
			    // Tapping the icon opens the goods search screen through the simple-back
			    // container.
			    UIHelper.showSimpleBack(getActivity(), SimpleBackPage.GOODS_SEARCH);
			}
		});
        
        setActionBarRightIcon(icon);
        initData();
    }

    @Override
    public void initData() {

        Bundle bundle = getActivity().getIntent().getBundleExtra(
                "BUNDLE_KEY_ARGS");
        if (bundle != null) {
            categary = bundle.getInt("BUNDLE_TYPE_CATEGORY");
            // Null when the bundle has no title; onViewCreated then leaves the title unchanged.
            actionBarTitel = bundle.getString(BUNDLE_TYPE_BACTIONBAR_TITEL);
        }
    }

    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {

        // The array must hold at least four titles, because index 3 is read below.
        String[] title = getResources().getStringArray(
                R.array.goodslist_viewpage_arrays);

        // Each tag doubles as the BUNDLE_TYPE_BASE value, which tells the child list how to sort.
        adapter.addTab(title[0], "default",
                GoodListFragment.class, getBundle("default"));
        
        adapter.addTab(title[1], "new",
                GoodListFragment.class, getBundle("new"));
        
        adapter.addTab(title[2], "sales",
                GoodListFragment.class, getBundle("sales"));
       
        adapter.addTab(title[3], "price",
                GoodListFragment.class, getBundle("price"));
       
    }

    private Bundle getBundle(int newType) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_CATALOG", newType);
        return bundle;
    }

    @Override
    protected void setScreenPageLimit() {
        // With four tabs, a limit of 4 keeps all pages in memory.
        mViewPager.setOffscreenPageLimit(4);
    }

    /**
     * Builds a new Bundle per tab with the category as read in initData, so initData must run
     * first.
     */
    private Bundle getBundle(String catalog) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_TYPE_BASE", catalog);
        bundle.putInt("BUNDLE_TYPE_CATEGORY", categary);
        return bundle;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Only a non-empty title from the intent replaces the action-bar title.
        if (!StringUtils.isEmpty(actionBarTitel)) {
            setActionBarTitle(actionBarTitel);
        }
    }

    @Override
    public void onTabReselect() {
        // 子Fragment尚不可用时忽略
        try {
            // The visible pager index doubles as the position in the child fragment list, which
            // pairs them only when that list is in tab order.
            int currentIndex = mViewPager.getCurrentItem();
            Fragment currentFragment = getChildFragmentManager()
                    .getFragments().get(currentIndex);
            // Children that do not implement OnTabReselectListener are skipped.
            if (currentFragment != null
                    && currentFragment instanceof OnTabReselectListener) {
                OnTabReselectListener listener = (OnTabReselectListener) currentFragment;
                listener.onTabReselect();
            }
        } catch (NullPointerException e) {
        }

    }

}
