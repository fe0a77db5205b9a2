/*
 * Shows one flash-sale session as a list of products, with a countdown header and a horizontal bar
 * of session times for switching between sessions. Each refresh requests the tab for
 * selectedBatchTime. fetchFlashSale parses the response into the shared flashSaleDetail field,
 * reorders the list and inserts a placeholder item. onDataLoaded then reads that same field to set
 * the header state and build the session bar. Picking a session stores its start time and
 * refreshes, which starts the cycle again.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.FlashSaleAdapter;
import com.quarefen.tastyfood.adapter.widget.FlashSaleBatchAdapter;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.FlashSale;
import com.quarefen.tastyfood.bean.FlashSaleBatch;
import com.quarefen.tastyfood.bean.FlashSaleDetial;
import com.quarefen.tastyfood.bean.FlashSaleList;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.dialog.FlashSaleShareDialog;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.TearDownLinearLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 限时抢购
 */
public class FlashSaleFragment extends BaseGeneralReservedRecyclerFragment<FlashSale> {

    /**
     * Bundle keys written by createArguments and read back in initBundle; the two must stay
     * identical.
     */
    public static final String BUNDLE_TYPE_TIME_KEY = "BUNDLE_TYPE_TIME";
    public static final String BUNDLE_TYPE_POSITION_KEY = "BUNDLE_TYPE_POSITION";

    TextView tearTitleView;

    TearDownLinearLayout tearDownLayout;

    RecyclerView batchRecycler;

    ImageView backButton;

    ImageView shareButton;

    TextView titleView;

    private String selectedBatchTime;
    /**
     * Set on every parse in fetchFlashSale and read by onDataLoaded and the share button, so it
     * always reflects the most recent response.
     */
    private FlashSaleDetial flashSaleDetail;
    private FlashSaleAdapter flashSaleAdapter;
    private ImmersionBar immersionBar;

    /**
     * initBundle overwrites this with the bundled position, or 0 when the key is absent.
     */
    private int initialPosition = -1;

    @Override
    protected ListEntity<FlashSale> parseResponse(String content, int page) throws Exception {
        FlashSaleList result = fetchFlashSale(content, page);
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hides the host's action bar and makes the status bar translucent before the layout is
        // inflated, so the fragment's own title bar can sit under the status bar.
        if ((getActivity() instanceof BaseActivity)) {
            if  (((BaseActivity) getActivity()).getSupportActionBar() != null) {
                ((BaseActivity) getActivity()).getSupportActionBar().hide();
            }
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Starts the generic back-stack page for FLASH_SALE with the session start time and the
     * product index to bring to the front.
     */
    public static void open(Context cxt, String startTime, int position) {
        UrlRouter.startSimpleBackActionBar(cxt, SimpleBackPage.FLASH_SALE, createArguments(startTime, position));
    }

    public static Bundle createArguments(String startTime, int position) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TYPE_TIME_KEY, startTime);
        bundle.putInt(BUNDLE_TYPE_POSITION_KEY, position);
        return bundle;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        selectedBatchTime = bundle.getString(BUNDLE_TYPE_TIME_KEY);
        // The position is only used by fetchFlashSale, which acts on it only when it is above 0.
        initialPosition = bundle.getInt(BUNDLE_TYPE_POSITION_KEY, 0);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        AppContext.getInstance().setPageUrl("限时抢购");

        tearTitleView = (TextView) root.findViewById(R.id.tvTearTitel);
        tearDownLayout = (TearDownLinearLayout) root.findViewById(R.id.tvTearDown);
        batchRecycler = (RecyclerView) root.findViewById(R.id.rvHomeFlashSale);
        backButton = (ImageView) root.findViewById(R.id.backButton);
        shareButton = (ImageView) root.findViewById(R.id.ivShare);
        // This id comes from the com.dordavio.zui resource package, not the app's R.
        titleView = (TextView) root.findViewById(com.dordavio.zui.R.id.tvTitle);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is finished first and the click is tracked afterwards; the view
                // reference is still usable for tracking.
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens only once a response has produced a non-empty list. That list
                // already holds the placeholder added in fetchFlashSale.
                if (flashSaleDetail != null && flashSaleDetail.getFlashSaleInfo() != null && flashSaleDetail.getFlashSaleInfo().getList() != null && !flashSaleDetail.getFlashSaleInfo().getList().isEmpty()) {
                    FlashSaleShareDialog dialog = new FlashSaleShareDialog(mContext, flashSaleDetail);
                    dialog.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Runs once for each response and replaces flashSaleDetail before the list is returned, so
     * onDataLoaded sees the same parse. For example, with items [a,b,c,d] and initialPosition 2,
     * the list becomes [c,a,b,d]. The placeholder then goes in at min(5,3)=3, giving
     * [c,a,b,placeholder,d].
     */
    protected synchronized FlashSaleList fetchFlashSale(String content, int page) {
        flashSaleDetail = GsonUtils2.fromJson(FlashSaleDetial.class, content);
        if (flashSaleDetail != null && flashSaleDetail.getFlashSaleInfo() != null && flashSaleDetail.getFlashSaleInfo().getList() != null && !flashSaleDetail.getFlashSaleInfo().getList().isEmpty()) {
            // initialPosition is cleared when another batch is picked, so only parses of the
            // opening batch move the item at that index to the front.
            if (initialPosition > 0 && initialPosition < flashSaleDetail.getFlashSaleInfo().getList().size()) {
                FlashSale selected = flashSaleDetail.getFlashSaleInfo().getList().remove(initialPosition);
                flashSaleDetail.getFlashSaleInfo().getList().add(0, selected);
            }

            // A placeholder entry flagged as dummy; onItemClickData ignores taps on it.
            FlashSale dummy = new FlashSale();
            dummy.setDummy(true);

            // Inserts at index 5, or before the last item when the list is shorter. With 10 items
            // it lands at index 5; with a single item it lands at index 0, ahead of that item.
            flashSaleDetail.getFlashSaleInfo().getList().add(Math.min(5, flashSaleDetail.getFlashSaleInfo().getList().size() - 1), dummy);
        }
        // A null return means the response had no parseable session info.
        if ((flashSaleDetail != null) && (flashSaleDetail.getFlashSaleInfo() != null)) {
            return flashSaleDetail.getFlashSaleInfo();
        } else {
            return null;
        }
    }

    @Override
    protected void onDataLoaded(ListEntity<FlashSale> data) {
        // The session status goes to the adapter first, so rows render for the current state.
        flashSaleAdapter.setStatus(flashSaleDetail.getFlashSaleInfo().getStatus());

        // Status 3 hides the countdown, 1 counts down to the start and 2 counts down to the end.
        // Any other value only changes the title text.
        if(flashSaleDetail.getFlashSaleInfo().getStatus() == 3){
            tearTitleView.setText("本场抢购已结束");
            tearDownLayout.setVisibility(View.GONE);
        } else if(flashSaleDetail.getFlashSaleInfo().getStatus() == 1){
            try {
                tearTitleView.setText("还未开始");
                tearDownLayout.setTextTitel("离开抢 ");
                tearDownLayout.setStyle(R.drawable.bg_radius_3_solid_gray999, R.color.white, R.color.gray999);
                tearDownLayout.setVisibility(View.VISIBLE);
                tearDownLayout.startCountdown(flashSaleDetail.getFlashSaleInfo().getTime());
                // The countdown is started first and then hidden again when one second or less
                // remains.
                if(flashSaleDetail.getFlashSaleInfo().getTime() <=1){
                    tearDownLayout.setVisibility(View.GONE);
                }
            }catch (Exception e){
                tearTitleView.setVisibility(View.GONE);
                tearDownLayout.setVisibility(View.GONE);
            }
        } else if(flashSaleDetail.getFlashSaleInfo().getStatus()==2){
            try {
                tearTitleView.setText("抢购中  ");
                tearDownLayout.setTextTitel("距离结束 ");

                tearDownLayout.setStyle(R.drawable.bg_radius_3_solid_white, R.color.black3, R.color.white);
                tearDownLayout.setVisibility(View.VISIBLE);
                tearDownLayout.startCountdown(flashSaleDetail.getFlashSaleInfo().getTime());
                if(flashSaleDetail.getFlashSaleInfo().getTime() <=1){
                    tearDownLayout.setVisibility(View.GONE);
                }
            }catch (Exception e){
                tearTitleView.setVisibility(View.GONE);
                tearDownLayout.setVisibility(View.GONE);
            }
        } else{
            tearTitleView.setText("抢购结束");
        }

        try {
            //处理时间轴
            if (flashSaleDetail.getFlashSaleBatchs() != null && flashSaleDetail.getFlashSaleBatchs().size() > 1) {
                final List<FlashSaleBatch> batches = new ArrayList<>();
                for (FlashSaleBatch batch: flashSaleDetail.getFlashSaleBatchs()) {
                    // If no start time came in the bundle, this call throws, and the catch below
                    // hides the session bar.
                    batch.setSelected(selectedBatchTime.equals(batch.getStartTime()));

                    //时间状态，  时间段之后 1  时间段中 0   时间段前 -1
                    int w = DateUtil.compareToNow(batch.getStartTime(), batch.getEndTime());
                    if (w == -1) {
                        batch.setStatusName("即将开始");
                    } else if (w == 0) {
                        batch.setStatusName("抢购中");
                    } else if (w == 1) {
                        batch.setStatusName("已结束");
                    }
                    // Ended sessions (status 1) are dropped from the bar, though their selected
                    // flag was still set above.
                    if(w !=1){
                        batches.add(batch);
                    }
                }
                // With one live session or none, there is nothing to switch between, so the bar is
                // hidden.
                if(batches.size() > 1){
                    batchRecycler.setVisibility(View.VISIBLE);
                    FlashSaleBatchAdapter adapter = new FlashSaleBatchAdapter(getActivity());
                    batchRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    adapter.addAll(batches);
                    batchRecycler.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener(){

                        @Override
                        public void onItemClick(int position, long itemId, View view) {
                            // Stores the tapped start time for onRefresh. Setting position 0 stops
                            // fetchFlashSale from reordering the new session's list.
                            selectedBatchTime = batches.get(position).getStartTime();
                            initialPosition = 0;
                            refresh();
                        }
                    });
                }else{
                    batchRecycler.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            batchRecycler.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onRefresh() {
        // Each refresh requests only the tab for the currently selected session start time.
        ApiRequests.requestFlashSaleTab(requestCallback, selectedBatchTime);
    }

    @Override
    protected BaseRecyclerAdapter<FlashSale> createAdapter() {
        // Keeps a reference to the adapter so onDataLoaded can push the session status into it.
        return flashSaleAdapter = new FlashSaleAdapter(this, this.getActivity());
    }

    @Override
    protected void onItemClickData(FlashSale $item, int position, View view) {
        // The inserted placeholder has no product, so taps on it do nothing.
        if (!$item.isDummy()) {
            GoodsRouter.show(getActivity(), $item.getProductId(), 5);

        }
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    protected int getPageSize() {
        // The largest int value. The request in onRefresh sends no page size of its own.
        return Integer.MAX_VALUE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_flash_sale;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ImmersionBar is rebuilt on every resume and destroyed in onPause, so each visible
        // period gets its own instance.
        immersionBar = ImmersionBar.with(this);
        immersionBar.reset()
                .init();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }
}
