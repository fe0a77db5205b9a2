/*
 * Shows a list of order account cards in a centered dialog. The constructor stores the cards, then
 * builds everything at once. It inflates the layout, wires a RecyclerView to a
 * VirtualLayoutManager whose delegate adapter holds one card adapter laid out as a linear list,
 * and sizes the window from the screen. The cancel text dismisses the dialog. The back-to-cart row
 * has no action until a caller passes a listener to RightONCLickListen.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.OrderAccountCardsNoBugsAdapter;
import com.quarefen.tastyfood.adapter.home.SHDelegateAdapter;
import com.quarefen.tastyfood.bean.OrderAccountCardsList;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AccountCardsDialog extends Dialog {

    private OrderAccountCardsList cards;
    private LinearLayout centerLayout;
    private LinearLayout backCartLayout;
    private Context context;
    private RecyclerView.RecycledViewPool recycledViewPool;
    private SHDelegateAdapter delegateAdapter;
    private VirtualLayoutManager layoutManager;

    public AccountCardsDialog(Context context, OrderAccountCardsList cards) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.cards = cards;
        // initView runs last because it reads the context and cards fields assigned just above.
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.include_account_cards_disabled_produce, null);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // This id comes from com.dordavio.share.R, not from this app's R.
        RecyclerView recyclerView = view.findViewById(com.dordavio.share.R.id.recyclerView);
        TextView tvRight = view.findViewById(R.id.tvCancle);
        backCartLayout = view.findViewById(R.id.llBackCart);
        centerLayout = view.findViewById(R.id.llCenter);
        layoutManager = null;
        layoutManager = new VirtualLayoutManager(this.context);
        recycledViewPool = new RecyclerView.RecycledViewPool();

        // The delegate adapter and the recycler view share this layout manager; the card adapter
        // gets a LinearLayoutHelper so its items are placed one below another.
        delegateAdapter = new SHDelegateAdapter(layoutManager, true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRecycledViewPool(recycledViewPool);
        recyclerView.setAdapter(delegateAdapter);
        LinearLayoutHelper linearHelper = new LinearLayoutHelper();
        OrderAccountCardsNoBugsAdapter cardsNoBugsAdapter = new OrderAccountCardsNoBugsAdapter(this.context, this.cards, linearHelper);
        delegateAdapter.addAdapter(cardsNoBugsAdapter);

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Dialog width is the screen width minus the udesk_40 dimension, which leaves a margin
        // beside the dialog.
        int screenWidth = windowManager.getDefaultDisplay().getWidth() - (int) AppContext.getAppResources().getDimension(R.dimen.udesk_40);
        int screenHeight = windowManager.getDefaultDisplay().getHeight();

        // The center area is at least 40% of the screen height and the dialog is 70%; on a 2000 px
        // tall screen that is a minimum of 800 px inside a 1400 px dialog.
        centerLayout.setMinimumHeight((int) ((screenHeight) * 0.4));
        screenHeight = (int) ((screenHeight) * 0.7);
        ViewGroup.LayoutParams lp;
        lp = new ViewGroup.LayoutParams(screenWidth, screenHeight);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(view, lp);
    }

    /**
     * Valid only after construction, since backCartLayout is set in initView; a second call
     * replaces the earlier listener.
     */
    public void RightONCLickListen(View.OnClickListener onClickListener) {
        backCartLayout.setOnClickListener(onClickListener);
    }
}
