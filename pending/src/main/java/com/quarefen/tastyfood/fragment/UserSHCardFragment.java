/*
 * Shows the user's member card status in a scrolling page. It inflates a card layout into the base
 * fragment's linear container, fills a fixed list of rule lines, then loads card info for the
 * user's token and renders one of four states: card held, application pending, can apply, or not
 * yet eligible. Data goes from sendRequestData, through parseData turning JSON into
 * UserSHCardInfo, to executeOnLoadDataSuccess setting texts and visibility on the ViewHolder. That
 * render also sets reCharge, which onClick reads later to choose between the top-up and apply
 * pages. onResume reloads when the app-wide refresh flag is set.
 */
package com.quarefen.tastyfood.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.LineTextStyleAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.LineTextStyle;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserOpenCardApplyInfo;
import com.quarefen.tastyfood.bean.UserSHCardInfo;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

import java.util.ArrayList;

public class UserSHCardFragment extends BaseScrollViewFragment<UserSHCardInfo>
{
    /**
     * Created in onViewCreated. Every render and click path dereferences it, so nothing may use it
     * before the view exists.
     */
    ViewHolder vh;
    /**
     * Set by the last render: true sends tvOK to the top-up page and false to the apply page. It
     * stays false until data arrives, so a tap before then opens the apply page.
     */
    private boolean reCharge = false;
    /**
     * The ivCondition image from the layout, saved before any render can swap it. This lets the
     * met-condition case put it back after an earlier unmet render set the unchecked image.
     */
    private Drawable mConditionDrawable;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // TAG is set before super.onCreate, so any use of TAG inside the base onCreate already
        // sees this fragment's name.
        TAG = UserSHCardFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The card layout is appended to the base fragment's mLinearLayout, and the holder then
        // searches that container, so inflation has to come before the ViewHolder.
        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_sh_card, null));
        vh = new ViewHolder(mLinearLayout, this);
        mConditionDrawable = vh.ivCondition.getDrawable();
        
        // The adapter receives the list before the seven rule lines are added, and it is attached
        // to the ListView only after they are.
        ArrayList<LineTextStyle> list = new ArrayList<LineTextStyle>();
        LineTextStyleAdapter adapter = new LineTextStyleAdapter(getActivity(), list);
        
        list.add(new LineTextStyle("1、本卡为食行会员本人开柜取菜使用。", 0, 0));
        list.add(new LineTextStyle("2、累计充值¥50元后可申请，首次申请不收取任何费用，包括主卡、副卡各1张。", 2, 15));
        list.add(new LineTextStyle("3、若站点列表内无您需要的站点信息，请到收货地址中设置。", 0, 0));
        list.add(new LineTextStyle("4、本卡只能与一个账号绑定，不可重复绑定。", 0, 0));
        list.add(new LineTextStyle("5、若有遗失、消磁、损坏请及时于客服联系做挂失处理，以免给你带来损失和麻烦。", 0, 0));
        list.add(new LineTextStyle("6、本卡请勿弯折，刮擦、烘烤、浸泡和接近磁性物体。", 0, 0));
        list.add(new LineTextStyle("7、本卡最终解释权归食行生鲜所有。", 0, 0));
        
        vh.listview.setAdapter(adapter);
    }
    
    @Override
    protected boolean requestDataIfViewCreated()
    {
        return true;
    }
    
    @Override
    protected void sendRequestData()
    {
        SHApiHelper.PrepareCustomerCardInfo(getCallBack(), AppContext.getInstance().getToken());
    }
    
    @Override
    protected synchronized UserSHCardInfo parseData(String json, int queueIndex) throws Exception
    {
        // Parses the whole response as one UserSHCardInfo. queueIndex is not used, and a parse
        // failure propagates as the declared Exception.
        UserSHCardInfo data = JsonUtils.toBean(UserSHCardInfo.class, json);
        return data;
    }
    
    @Override
    protected synchronized void executeOnLoadDataSuccess(final UserSHCardInfo mUserSHCardInfo, int queueIndex)
    {
        // The base success handling runs first; the views are updated from the loaded data
        // afterwards.
        super.executeOnLoadDataSuccess(mUserSHCardInfo, queueIndex);
        
        // With a card, both status labels first read as applied, and the condition row and tvOK
        // are hidden. Each card with a non-empty number then replaces its label.
        if (mUserSHCardInfo.isHasCard())
        {//已绑定
            vh.tvMainState.setText("已申请");
            vh.tvSubState.setText("已申请");
            vh.llCondition.setVisibility(View.GONE);
            vh.tvOK.setVisibility(View.GONE);
            
            //设置主卡
            if (mUserSHCardInfo.getParentCard() != null && !StringUtils.isEmpty(mUserSHCardInfo.getParentCard().getCaredNum()))
            {
                vh.tvMianOperation.setVisibility(View.GONE);
                // A number longer than eight characters shows nine asterisks plus its last four
                // characters, so "1234567890" becomes "*********7890" followed by the bound tag. A
                // number of eight characters or fewer is shown in full.
                if (mUserSHCardInfo.getParentCard().getCaredNum().length() > 8)
                {
                    String temp1 = mUserSHCardInfo.getParentCard().getCaredNum().substring(0, 4);
                    String temp2 = mUserSHCardInfo.getParentCard().getCaredNum().substring(mUserSHCardInfo.getParentCard().getCaredNum().length() - 4, mUserSHCardInfo.getParentCard().getCaredNum()
                            .length());
                    vh.tvMainState.setText("*********" + temp2 + "   (已绑定)");
                }
                else
                {
                    vh.tvMainState.setText(mUserSHCardInfo.getParentCard().getCaredNum() + "   (已绑定)");
                }
            }
            else
            {
                // When there is no usable main card number, the bind button stays visible so the
                // user can bind one.
                vh.tvMianOperation.setVisibility(View.VISIBLE);
            }
            
            //设置副卡
            if (mUserSHCardInfo.getChildCard() != null && !StringUtils.isEmpty(mUserSHCardInfo.getChildCard().getCaredNum()))
            {
                vh.tvSubOperation.setVisibility(View.GONE);
                // Same masking rule as the main card. A missing secondary number leaves
                // tvSubStatus at the applied text set above.
                if (mUserSHCardInfo.getChildCard().getCaredNum().length() > 8)
                {
                    String temp1 = mUserSHCardInfo.getChildCard().getCaredNum().substring(0, 4);
                    String temp2 = mUserSHCardInfo.getChildCard().getCaredNum().substring(mUserSHCardInfo.getChildCard().getCaredNum().length() - 4, mUserSHCardInfo.getChildCard().getCaredNum().length());
                    vh.tvSubState.setText("*********" + temp2 + "   (已绑定)");
                }
                else
                {
                    vh.tvSubState.setText(mUserSHCardInfo.getChildCard().getCaredNum() + "   (已绑定)");
                }
            }
            
        }
        else
        {//未绑定
            // No card, but an application exists: both labels read as applied, and the condition
            // row and tvOK are hidden.
            if(mUserSHCardInfo.isHadOpenCardApply())
            {
                vh.tvSubState.setText("已申请");
                vh.tvMainState.setText("已申请");
                vh.llCondition.setVisibility(View.GONE);
                vh.tvOK.setVisibility(View.GONE);
                
                // The link to the order page appears only when there is exactly one application
                // and its order id is non-zero. A null list, any other count, or a zero id hides
                // it.
                if(mUserSHCardInfo.getOpenCardApplyInfo() != null && mUserSHCardInfo.getOpenCardApplyInfo().size() == 1){
                    UserOpenCardApplyInfo u = (UserOpenCardApplyInfo) mUserSHCardInfo.getOpenCardApplyInfo().get(0);
                    if(u.getOrderId() != 0){
                        vh.llLook.setVisibility(View.VISIBLE);
                        vh.llLookGo.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // Reads the first application from the loaded data again at click
                                // time and opens the order view with getBundle's order id.
                                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_ORDER_VIEW,getBundle(((UserOpenCardApplyInfo) mUserSHCardInfo.getOpenCardApplyInfo().get(0)).getOrderId()));
                            }
                        });
                    }else{
                        vh.llLook.setVisibility(View.GONE);
                    }
                }else{
                    vh.llLook.setVisibility(View.GONE);
                }
                
            }else{
                // Neither a card nor an application: the can-apply flag decides between inviting
                // an application and asking for a top-up. It also sets reCharge for onClick, and
                // both texts show the summed top-up amount.
                if(mUserSHCardInfo.isCanApply())
                {
                    vh.tvOK.setText("立即申请");
                    reCharge=false;
                    vh.ivCondition.setImageDrawable(mConditionDrawable);
                    vh.tvCondition.setText("你累计充值¥"+StringUtils.formatDouble(mUserSHCardInfo.getSumAmount())+"，已满足申请条件。");
                }
                else
                {
                    vh.tvOK.setText("去充值");
                    reCharge=true;
                    vh.tvCondition.setText("你累计充值¥"+StringUtils.formatDouble(mUserSHCardInfo.getSumAmount())+"，未满足申请条件。");
                    // The unmet case sets the unchecked image; the met case restores the
                    // layout's image.
                    vh.ivCondition.setImageResource(R.drawable.widget_checkbox_n);
                }
            }
        }
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        // The flag is cleared before requestData, so setting the flag once causes a single reload,
        // not one per resume.
        if (AppContext.getInstance().isRefreshOnResume())
        {
            AppContext.getInstance().setRefreshOnResume(false);
            requestData();
        }
    }
    
    @Override
    public void onClick(View v)
    {
        // Both bind buttons open the same bind page. The bundle carries the clicked view's id
        // under BUNDLE_TYPE_BASE, so the two cases differ only by that id.
        switch (v.getId())
        {
        case R.id.tvOK:
            if(reCharge){
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_PAY_VIEWPAGER);
            }else{
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_SH_CARD_APPLAY);
            }
            break;
        
        case R.id.tvMianOperation:
            UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_SH_CARD_BIND, AppContext.getBundle("BUNDLE_TYPE_BASE", R.id.tvMianOperation));
            break;
        
        case R.id.tvSubOperation:
            UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_SH_CARD_BIND, AppContext.getBundle("BUNDLE_TYPE_BASE", R.id.tvSubOperation));
            break;
        }
    }
    
    /**
     * Packs the order id and a fixed business type of 1 for the order view opened from the
     * application link.
     */
    protected Bundle getBundle(int id){
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TYPE_ORDER_ID", id);
        bundle.putInt("BUNDLE_TYPE_ORDER_BUSINESS_TYPE", 1);
        return bundle;
    }
    
    /**
     * Holds the card layout's views. The listener is the fragment itself, so taps on tvOK and both
     * bind buttons reach its onClick.
     */
    static class ViewHolder
    {
        @InjectView(R.id.tvMainState)
        TextView tvMainState;
        @InjectView(R.id.llLookGo)
        LinearLayout llLookGo;//查看
        @InjectView(R.id.tvCondition)
        TextView tvCondition;
        @InjectView(R.id.tvMianOperation)
        TextView tvMianOperation;//绑定、设为主卡
        @InjectView(R.id.listview)
        ListViewForScrollView listview;
        @InjectView(R.id.tvOK)
        TextView tvOK;
        @InjectView(R.id.tvSubOperation)
        TextView tvSubOperation;//绑定、设为主卡
        @InjectView(R.id.llLook)
        LinearLayout llLook;
        @InjectView(R.id.ivCondition)
        ImageView ivCondition;
        @InjectView(R.id.tvSubState)
        TextView tvSubState;//已申请
        @InjectView(R.id.llCondition)
        LinearLayout llCondition;
        
        View.OnClickListener listener;
        
        public ViewHolder(View view, View.OnClickListener listener)
        {
            // Injection must run first, because the click listeners below are set on fields that
            // stay null until ButterKnife fills them.
            ButterKnife.inject(this, view);
            this.listener = listener;
            tvOK.setOnClickListener(listener);
            tvMianOperation.setOnClickListener(listener);
            tvSubOperation.setOnClickListener(listener);
        }
    }
}
