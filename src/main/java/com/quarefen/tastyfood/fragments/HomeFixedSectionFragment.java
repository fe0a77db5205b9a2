/*
 * Shows one fixed home section. It requests the section by id and turns the reply into a stack of
 * adapters inside one delegate adapter: top picture, description and sticky tab titles, then a
 * two-column goods grid and bottom icons. It also offers cart, back-to-top and add-to-cart
 * actions. The id and name arrive in the bundle built by buildArguments. onCreateView must run
 * initData before initView, because initView sends the request with the callback that initData
 * creates. Two adapter lists record what is currently in the delegate adapter, so the section
 * group can be replaced on each reply and the goods group whenever a tab is chosen.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.RangeGridLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.adapter.home.CarSHDelegateAdapter;
import com.quarefen.tastyfood.adapter.home.HomeBottomIconAdapter;
import com.quarefen.tastyfood.adapter.home.newver.HomeFixedDescriptionSectionAdapter;
import com.quarefen.tastyfood.adapter.home.newver.HomeFixedSectionGoodsAdapter;
import com.quarefen.tastyfood.adapter.home.newver.HomeFixedSectionTitelAdapter;
import com.quarefen.tastyfood.adapter.home.newver.HomeFixedTopPicSectionAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.HomeFixedGoodsSections;
import com.quarefen.tastyfood.bean.HomeFixedSection;
import com.quarefen.tastyfood.bean.ProductAddCart;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.service.AddToCartRequest;
import com.quarefen.tastyfood.service.RequestCallback;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;
import unnamed.CodeValue;
import unnamed.FixedGoodsSectionsListener;
import unnamed.GoodsCartView;

public class HomeFixedSectionFragment extends BaseFragment2 implements GoodsCartView, FixedGoodsSectionsListener {


    public static final int ACTION_CODE_300 = 300;
    public static final int ACTION_CODE_301 = 301;
    public static final int ACTION_CODE_302 = 302;
    public static final int ACTION_CODE_303 = 303;

    /**
     * buildArguments and initBundle must use these same keys, or the fragment reads default
     * values.
     */
    public static final String FIXED_ID_KEY = "BUNDLE_FIXED_ID";
    public static final String FIXED_NAME_KEY = "BUNDLE_FIXED_NAME";
    /**
     * Stays -1 only until initBundle runs; if the bundle lacks the key, getInt yields 0, not -1.
     */
    private int fixedId = -1;
    /**
     * initBundle overwrites this with getString, which can leave it null.
     */
    private String fixedName = "";
    RecyclerView mRecyclerView;
    ImageView ivCarIcon;
    TextView tvCarCount;
    ImageView ivGoToTop;
    EmptyLayout mEmptyLayout;

    private VirtualLayoutManager layoutManager;
    private RecyclerView.RecycledViewPool recycledViewPool;
    private CarSHDelegateAdapter delegateAdapter;
    private HomeBottomIconAdapter bottomIconAdapter;
    private ApiCallback requestCallback;
    private HomeFixedSection section;
    /**
     * Adapters currently added for the top picture, description and tab header, kept so the next
     * reply can remove exactly these.
     */
    private List<CarDelegateAdapter.Adapter> sectionAdapters = new LinkedList<>();
    /**
     * Adapters currently added for the selected tab: the goods grid, if any, plus the shared
     * bottom icon adapter.
     */
    private List<CarDelegateAdapter.Adapter> goodsAdapters = new LinkedList<>();

    /**
     * Opens this fragment through the simple-back router, with the id and name packed by
     * buildArguments.
     */
    public static void start(Context context, int fixedSectionId, String name) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.HOME_FIXED_SECTION,
                buildArguments(fixedSectionId, name));
    }

    public static Bundle buildArguments(int fixedSectionId, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt(FIXED_ID_KEY, fixedSectionId);
        bundle.putString(FIXED_NAME_KEY, name);
        return bundle;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        fixedId = bundle.getInt(FIXED_ID_KEY);
        fixedName = bundle.getString(FIXED_NAME_KEY);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance, so every rebuild of the goods group reuses the same
        // bottom icon adapter.
        initBottomAdapter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_fixed, container, false);
        ButterKnife.bind(this, view);
        // Must come before initView: initView ends with requestData, which passes requestCallback,
        // and only initData assigns that field.
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ivCarIcon.setOnClickListener(this);
        tvCarCount.setOnClickListener(this);
        ivGoToTop.setOnClickListener(this);
        // Shows the current cart count on first display; onEvent refreshes it later.
        AccountHelper.showUnreadCount(mActivity, tvCarCount);
        initScrollListener();
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the empty layout into type 2 before retrying; onSuccess later sets 4 and
                // showError sets 1.
                mEmptyLayout.setErrorType(2);
                requestData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        layoutManager = null;
        // A new manager is made each time the view is created, so a recreated view never reuses a
        // manager attached to an old RecyclerView.
        layoutManager = new VirtualLayoutManager(getActivity());
        recycledViewPool = new RecyclerView.RecycledViewPool();
        // Raises the pool to keep up to 10 recycled views of view type 0 rather than the default
        // cap of 5.
        recycledViewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new CarSHDelegateAdapter(layoutManager, true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRecycledViewPool(recycledViewPool);
        mRecyclerView.setAdapter(delegateAdapter);
        requestData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the cart icon and the count open the user cart page, after first setting the
            // app-wide cache mode to 3 and the page size to 14.
            case R.id.ivCarIcon:
            case R.id.tvCarCount:
                AppContext.getInstance().setCacheMode(3);
                AppContext.getInstance().setPageSize(14);
                UserCarFragment.launch(getActivity());
                break;

            // Hides the button at once; the scroll listener decides its visibility again on the
            // next scroll.
            case R.id.ivGoToTop:
                ivGoToTop.setVisibility(View.GONE);
                mRecyclerView.scrollToPosition(0);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Success, failure and completion all come back through requestCallback, which initData must
     * have created.
     */
    protected void requestData() {
        ApiRequests.requestHomeFixedSection(requestCallback, fixedId);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue result) {
        super.onEvent(result);
        // 203 is the only code handled here; it re-reads the unread cart count into tvCarCount.
        switch (result.getCode()) {
            case 203:
                AccountHelper.showUnreadCount(mActivity, tvCarCount);
                break;

        }
    }

    @Override
    public void initData() {
        super.initData();
        requestCallback = new ApiCallback() {
            @Override
            public void onSuccess(String resultEntityJson) {
                try {
                    // Sets the empty layout to type 4 before parsing; if parsing throws or yields
                    // null, showError switches it to type 1.
                    mEmptyLayout.setErrorType(4);
                    section = GsonUtils2.fromJson(HomeFixedSection.class, resultEntityJson);
                    if (section != null) {
                        // Removes the previous reply's section adapters, so a retry or a repeated
                        // success does not stack duplicates.
                        delegateAdapter.removeAdapters(sectionAdapters);
                        sectionAdapters.clear();
                        if (section.getTopPicSection() != null) {
                            // The action bar title is set only when a top picture section exists,
                            // the host is a BaseActivity and the name is not empty.
                            if (getActivity() instanceof BaseActivity) {
                                if (!StringUtils2.isEmpty(section.getName()))
                                    ((BaseActivity) getActivity()).setActionBarTitle(section.getName());
                            }
                            sectionAdapters.add(
                                    new HomeFixedTopPicSectionAdapter(getActivity(), new LinearLayoutHelper(), section.getTopPicSection()));
                        }
                        if (section.getDescriptionSection() != null)
                            sectionAdapters.add(
                                    new HomeFixedDescriptionSectionAdapter(getActivity(), new LinearLayoutHelper(), section.getDescriptionSection()));
                        if (section.getFixedSections() != null && section.getFixedSections().size() > 0) {
                            // Marks the first tab selected before its header adapter is built,
                            // matching the goods loaded for index 0 just below.
                            section.getFixedSections().get(0).setSelected(true); //默认第一个选中
                            // StickyLayoutHelper keeps the tab header pinned while the goods below
                            // it scroll.
                            sectionAdapters.add(new HomeFixedSectionTitelAdapter(getActivity(), new StickyLayoutHelper(),
                                    section.getFixedSections(), HomeFixedSectionFragment.this, 0, false));
                        }
                        delegateAdapter.addAdapters(sectionAdapters);
                        // Loads goods for the first tab; if there are no tabs, this reply does not
                        // call onFixedGoodsSectionsUpdate at all.
                        if (section.getFixedSections() != null && !section.getFixedSections().isEmpty()){
                            HomeFixedGoodsSections sections = section.getFixedSections().get(0);
                            onFixedGoodsSectionsUpdate(sections, 0, false);
                        }

                    } else {
                        showError();
                    }

                } catch (Exception e) {
                    // Any exception while building the adapters, including one from parsing, shows
                    // the same error state as a failed request.
                    showError();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, int errorType) {
                showError();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // onLoadComplete runs after both success and failure; its body is empty.
                onLoadComplete();
            }
        };
    }

    protected void showError() {
        mEmptyLayout.setErrorType(1);
    }

    private void onLoadComplete() {
    }


    private void initBottomAdapter() {
        bottomIconAdapter = new HomeBottomIconAdapter(getActivity(), new LinearLayoutHelper());
    }

    /**
     * Called with the first tab from onSuccess and also by the tab adapter, which receives this
     * fragment as its listener. It removes the adapters from the last call, adds a two-column grid
     * only when the tab has products, and always appends the bottom icon adapter, so an empty tab
     * still shows the icons. position and b are not used here.
     */
    @Override
    public void onFixedGoodsSectionsUpdate(HomeFixedGoodsSections sections, int position, boolean b){
        delegateAdapter.removeAdapters(goodsAdapters);
        goodsAdapters.clear();
        if (sections.getProducts() != null && !sections.getProducts().isEmpty()){
            // RangeGridLayoutHelper(2) lays the products out in two columns.
            goodsAdapters.add(new HomeFixedSectionGoodsAdapter(getActivity(), new RangeGridLayoutHelper(2),
                    sections.getProducts(), HomeFixedSectionFragment.this, 1, 1,
                    "2", false));
        }
        goodsAdapters.add(bottomIconAdapter);
        delegateAdapter.addAdapters(goodsAdapters);
    }

    @Override
    public void addGoodsToCar(Goods goods, int position) {
        // Users who are not logged in are sent to login, and nothing is added.
        if (!AccountHelper.isLoggedIn()) {
            LoginActivity.startLogin(getActivity());
            return;
        }
        this.goods = goods;
        List<ProductAddCart> orderProducts = new ArrayList<>();
        // Builds a single line item with quantity 1 for this product, carrying its period money
        // and unit period money.
        orderProducts.add(new ProductAddCart(goods.getProductId(), 1
                , goods.getPeriodMoney(), goods.getUnitPeriodMoney()));
        AddToCartRequest request = new AddToCartRequest(getActivity(), orderProducts,
                new RequestCallback() {
                    @Override
                    public void onSuccess(String result) {
                        AppContext.showToast("添加成功");
                    }

                    @Override
                    public void onStart() {
                        // The wait dialog opens on start and closes in onComplete; success
                        // additionally shows a short toast.
                        HomeFixedSectionFragment.this.showWaitDialog();
                    }

                    @Override
                    public void onComplete() {
                        HomeFixedSectionFragment.this.hideWaitDialog();
                    }
                }, "分类商品列表", goods.getActivityLabel(), position, 0);
        request.submit();
    }

    @Override
    public void addGoodsToCar(Goods goods, int position, ImageView imageView) {

    }

    @Override
    public void addGoodsToCar(Goods goods, int position, int sectionIndex) {

    }

    Goods goods;

    /**
     * layoutManager is read each time a scroll event fires, so it is already set even though
     * initView registers this listener before it creates the manager.
     */
    private void initScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Despite its name, lastPos holds the first visible adapter position. The button
                // appears once that position passes 3: position 4 shows it, position 3 hides it.
                int lastPos = layoutManager.findFirstVisibleItemPosition();
                if(lastPos > 3) {
                    ivGoToTop.setVisibility(View.VISIBLE);
                }else{
                    ivGoToTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }
        });
    }
}
