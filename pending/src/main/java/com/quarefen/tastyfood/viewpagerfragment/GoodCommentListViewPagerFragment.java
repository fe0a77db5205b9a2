/*
 * Shows one goods item's comments as five tabs in a pager, each tab a GoodCommentListFragment
 * filtered by its own catalog key. onCreate reads the goods id from the hosting activity's intent,
 * and onSetupTabAdapter copies that id into every tab's arguments, so the id has to be read before
 * the tabs are built. Resuming clears a comment object held in AppContext. A reselected tab is
 * passed on to the child page that is showing.
 */
package com.quarefen.tastyfood.viewpagerfragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.ViewPageFragmentAdapter;
import com.quarefen.tastyfood.base.BaseViewPagerFragment;
import com.quarefen.tastyfood.fragment.GoodCommentListFragment;
import com.quarefen.tastyfood.interf.OnTabReselectListener;

/**
 * 商品的评论列表页面
 */
public class GoodCommentListViewPagerFragment extends BaseViewPagerFragment
        implements OnTabReselectListener {
    /**
     * Stays -1 when the intent carries no args bundle; if the bundle exists but lacks the key,
     * Bundle.getInt gives 0 instead.
     */
    private int goodsId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs here so goodsId is already set when getBundle copies it into the tab arguments.
        initData();
    }

    @Override
    public void initData() {

        // The fragment is attached by onCreate, so getActivity() is non-null at this point.
        Bundle bundle = getActivity().getIntent().getBundleExtra(
                "BUNDLE_KEY_ARGS");
        if (bundle != null) {
            goodsId = bundle.getInt("BUNDLE_TYPE_GOODS_ID");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the shared comment object each time this page comes back to the foreground.
        AppContext.getInstance().setmGoodsComment(null);
    }

    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {

        // The array must hold at least five titles, because index 4 is read below; a shorter array
        // throws ArrayIndexOutOfBoundsException.
        String[] title = getResources().getStringArray(
                R.array.goods_comment_list_viewpage_arrays);

        // The tab tag is also passed as BUNDLE_TYPE_BASE, so each child fragment knows which
        // comment filter to load.
        adapter.addTab(title[0], "BUNDLE_TYPE_ALL",
                GoodCommentListFragment.class, getBundle("BUNDLE_TYPE_ALL"));

        adapter.addTab(title[1], "BUNDLE_TYPE_NICE",
                GoodCommentListFragment.class, getBundle("BUNDLE_TYPE_NICE"));

        adapter.addTab(title[2], "BUNDLE_TYPE_GENERAL",
                GoodCommentListFragment.class, getBundle("BUNDLE_TYPE_GENERAL"));

        adapter.addTab(title[3], "BUNDLE_TYPE_NOT_NICE",
                GoodCommentListFragment.class, getBundle("BUNDLE_TYPE_NOT_NICE"));

        adapter.addTab(title[4], "BUNDLE_TYPE_TRUTH",
                GoodCommentListFragment.class, getBundle("BUNDLE_TYPE_TRUTH"));
    }

    private Bundle getBundle(int newType) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_CATALOG", newType);
        return bundle;
    }

    @Override
    protected void setScreenPageLimit() {
        // With five tabs, a limit of 4 pages on each side keeps every page alive from any
        // position, so switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(4);
    }

    /**
     * Builds a new Bundle per tab and copies goodsId as it is at call time.
     */
    private Bundle getBundle(String catalog) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_TYPE_BASE", catalog);
        bundle.putInt("BUNDLE_TYPE_GOODS_ID", goodsId);
        return bundle;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);

    }

    @Override
    public void onTabReselect() {
        // 子Fragment尚不可用时忽略
        try {
            // The visible pager index is used directly as the position in the child fragment list,
            // which pairs them only if that list holds the pages in tab order.
            int currentIndex = mViewPager.getCurrentItem();
            Fragment currentFragment = getChildFragmentManager()
                    .getFragments().get(currentIndex);
            // Children that do not implement OnTabReselectListener are skipped without error.
            if (currentFragment != null
                    && currentFragment instanceof OnTabReselectListener) {
                OnTabReselectListener listener = (OnTabReselectListener) currentFragment;
                listener.onTabReselect();
            }
        } catch (NullPointerException e) {
        }

    }

}
