/*
 * Renders the single user-center header row: background, avatar, nickname, grade text and icon,
 * the WeChat-binding prompt, and a flipper of MAX promotion entries. Rows come from
 * BaseDelegateAdapter's getDataSource(). onBindViewHolder first sets the profile views, branching
 * on whether the user is logged in. It then rebuilds the promotion flipper for either state and
 * finally attaches click listeners that forward to UserCenterListener. When there is no personal
 * picture, the background choice also reads the global MAX state from AccountHelper.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseDelegateAdapter;
import com.quarefen.tastyfood.bean.MaxMemberGuide;
import com.quarefen.tastyfood.bean.UserCenterUserInfo;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.widget.PortraitView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

import unnamed.AccountHelper;
import unnamed.UserCenterListener;

public class UserCenterUserInfoAdapter extends BaseDelegateAdapter<UserCenterUserInfo, UserCenterUserInfoAdapter.ViewHolder> {

    /**
     * The context is used to inflate rows and flipper pages and is passed to RouterNavigator when
     * a promotion is clicked.
     */
    private Context mContext;
    /**
     * Receives every header click callback. It is called without a null check, so callers must
     * pass a listener.
     */
    private UserCenterListener listener;
    public UserCenterUserInfoAdapter(Context cxt, UserCenterListener l){
        this.mContext = cxt;
        this.listener = l;
    }
    @Override
    public int getItemCount() {
        // One row per data-source entry. In practice the source holds the single header item.
        return getDataSource().size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attach to RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_user_center_user_info, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if(holder == null){
            return;
        }
        // The login flag picks the branch. A holder can be recycled between states, so each branch
        // sets every visibility it relies on.
        if (getDataSource().get(position).isLogin()) {//已登录
            if (getDataSource().get(position) != null) {
                UserCenterUserInfo userInfo = getDataSource().get(position);
                // The background is the personal picture URL when one is present. The normal
                // background resource is passed to loadImageWithRes alongside it. With no picture,
                // AccountHelper's MAX mark picks the MAX or the normal drawable.
                if (!TextUtils.isEmpty(userInfo.getPersonalPic())) {
                    AppContext.loadImageWithRes(holder.ivUserBg, userInfo.getPersonalPic(), R.mipmap.bg_user_center_user_info_normal);

                } else {
                    if (AccountHelper.getMaxMemberInfo().isMaxMark()) { //是MAX 会员
                        holder.ivUserBg.setImageResource(R.mipmap.bg_user_center_user_info_max);
                    } else { // 普通用户
                        holder.ivUserBg.setImageResource(R.mipmap.bg_user_center_user_info_normal);
                    }

                }
                if (!TextUtils.isEmpty(getDataSource().get(position).getAvatar())) {

                    // A non-empty avatar URL goes to PortraitView.setup; otherwise the default
                    // avatar drawable is shown.
                    holder.ivAvatar.setup(userInfo.getAvatar());
                } else {
                    holder.ivAvatar.setImageResource(R.mipmap.icon_user_center_default_user_avatar);//默认头像
                }
                holder.tvUserName.setText(userInfo.getNickname());
                holder.tvUserLevel.setText(getDataSource().get(position).getGradeName());//会员等级

                // gradeVip 1..6 maps to index 0..5, and any other value maps to -1.
                int iconMemberId;
                switch (String.valueOf(userInfo.getGradeVip())){
                    case"1":
                        iconMemberId=0;
                        break;
                    case"2":
                        iconMemberId=1;
                        break;
                    case"3":
                        iconMemberId=2;
                        break;
                    case"4":
                        iconMemberId=3;
                        break;
                    case"5":
                        iconMemberId=4;
                        break;
                    case"6":
                        iconMemberId=5;
                        break;
                    default:
                        iconMemberId=-1;
                        break;
                }
                // The index is mapped to a drawable id and stored back in the same variable. For
                // example, gradeVip 3 gives "3", then index 2, then icon_member_level_3. An
                // unknown grade gives -1 and falls to icon_member_level_7.
                switch (iconMemberId){
                    case 0:
                        iconMemberId=R.mipmap.icon_member_level_1;
                        break;
                    case 1:
                        iconMemberId=R.mipmap.icon_member_level_2;
                        break;
                    case 2:
                        iconMemberId=R.mipmap.icon_member_level_3;
                        break;
                    case 3:
                        iconMemberId=R.mipmap.icon_member_level_4;
                        break;
                    case 4:
                        iconMemberId=R.mipmap.icon_member_level_5;
                        break;
                    case 5:
                        iconMemberId=R.mipmap.icon_member_level_6;
                        break;
                    default:
                        iconMemberId=R.mipmap.icon_member_level_7;
                        break;
                }
                holder.ivMemberLevel.setImageResource(iconMemberId);
                // These views are re-shown here because the logged-out branch hides them on a
                // recycled holder.
                holder.ivMemberLevel.setVisibility(View.VISIBLE);
                holder.tvUserLevel.setVisibility(View.VISIBLE);
                // The prompt is hidden once WeChat is bound and shown otherwise.
                holder.tvBindWechat.setVisibility(userInfo.getBindWechatFlag()?View.GONE:View.VISIBLE);

                //Max 用户标识
                if (userInfo.getMaxInfo().getMaxFlag()) {

                    // The flag over the avatar shows only when the user's MAX info carries the MAX
                    // flag.
                    holder.ivAvatarFlag.setVisibility(View.VISIBLE);
                } else {
                    holder.ivAvatarFlag.setVisibility(View.GONE);
                }
            }

        } else {//未登录
            // The logged-out state clears the flipper and hides the level, prompt and avatar flag.
            // It resets the avatar and shows a login/register prompt in place of the nickname.
            holder.viewFlipperMaxPromotion.removeAllViews();
            holder.ivMemberLevel.setVisibility(View.GONE);
            holder.ivAvatar.setImageResource(R.mipmap.icon_user_center_default_user_avatar);
            holder.tvUserName.setText("登录/注册");
            holder.tvUserLevel.setVisibility(View.GONE);
            holder.tvBindWechat.setVisibility(View.GONE);
            holder.ivAvatarFlag.setVisibility(View.GONE);//未登录的时候设置为隐藏
            // The background rule is the same as in the logged-in branch.
            if (getDataSource().get(position) != null) {
                UserCenterUserInfo userInfo = getDataSource().get(position);
                if (!TextUtils.isEmpty(userInfo.getPersonalPic())) {
                    AppContext.loadImageWithRes(holder.ivUserBg, userInfo.getPersonalPic(), R.mipmap.bg_user_center_user_info_normal);

                } else {
                    if (AccountHelper.getMaxMemberInfo().isMaxMark()) { //是MAX 会员
                        holder.ivUserBg.setImageResource(R.mipmap.bg_user_center_user_info_max);
                    } else { // 普通用户
                        holder.ivUserBg.setImageResource(R.mipmap.bg_user_center_user_info_normal);
                    }
                }
            }
        }


        // The promotion section runs for both login states, after the profile views are set.
        if (getDataSource().get(position) != null) {
            if (getDataSource().get(position).getMaxPromotionInfo() != null) {
                final UserCenterUserInfo userCenterUserInfo = getDataSource().get(position);
                // Pages are cleared before adding new ones, so rebinding the same holder does not
                // stack duplicate pages.
                holder.viewFlipperMaxPromotion.removeAllViews();
                holder.tvCheckMaxInfo.setText(StringUtils2.formatText(userCenterUserInfo.getMaxPromotionInfo().getJumpText()));

                // The listener picks the guide whose list index equals the flipper's displayed
                // child, since pages are added in list order. For example, with three guides and
                // the second page showing, displayedIndex is 1 and guideList.get(1) is used. The
                // bounds check handles a list shorter than the displayed index.
                holder.tvCheckMaxInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<MaxMemberGuide> guideList = userCenterUserInfo.getMaxPromotionInfo().getMaxMemberGuideList();
                        int displayedIndex = holder.viewFlipperMaxPromotion.getDisplayedChild();
                        MaxMemberGuide maxMemberGuide = (guideList != null && displayedIndex < guideList.size()) ? guideList.get(displayedIndex) : null;

                        if (maxMemberGuide != null) {
                            RouterNavigator.navigate(mContext, maxMemberGuide.getJumpRoute());
                            // Navigation happens first. A failure while building or sending the
                            // maxAdClick event is only logged, so it cannot affect the click.
                            try {
                                HashMap<String, Object> maxAdClick = new HashMap<>();
                                maxAdClick.put("platformType", "Android");
                                maxAdClick.put("platform", "1300");
                                maxAdClick.put("page", 76);
                                maxAdClick.put("pageType", "我的");
                                maxAdClick.put("prePosition", "MAX广告位");
                                SensorsTracker.trackEvent("maxAdClick", SensorsTracker.mapToJsonWithModule(maxAdClick));
                            } catch (Exception e) {
                                LogUtil.debug("maxAdClick", e.getMessage());
                            }
                        }
                        // trackViewOnClick runs on every click, even when no guide matched.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                if (userCenterUserInfo.getMaxPromotionInfo().getMaxMemberGuideList() != null && userCenterUserInfo.getMaxPromotionInfo().getMaxMemberGuideList().size() > 0) {
                    for (int i = 0; i < userCenterUserInfo.getMaxPromotionInfo().getMaxMemberGuideList().size(); i++) {
                        // One page is inflated per guide, with title1 and title2 passed through
                        // StringUtils2.formatText. The page has no parent at inflation, so the
                        // flipper supplies its layout params in addView.
                        View viewPortLayout = LayoutInflater.from(mContext).inflate(R.layout.layout_user_center_flipper_max_promotion, null);
                        TextView tvMaxPromotionTitle = (TextView) viewPortLayout.findViewById(R.id.tvMaxPromotionTitle);
                        TextView tvMaxPromotionContent = (TextView) viewPortLayout.findViewById(R.id.tvMaxPromotionContent);

                        tvMaxPromotionTitle.setText(StringUtils2.formatText(userCenterUserInfo.getMaxPromotionInfo().getMaxMemberGuideList().get(i).getTitle1()));
                        tvMaxPromotionContent.setText(StringUtils2.formatText(userCenterUserInfo.getMaxPromotionInfo().getMaxMemberGuideList().get(i).getTitle2()));
                        holder.viewFlipperMaxPromotion.addView(viewPortLayout);
                    }
                }
                // Pages change every 5000 ms. Flipping starts only with two or more pages; for
                // example, a single guide keeps the flipper stopped.
                holder.viewFlipperMaxPromotion.setFlipInterval(5000);
                if (userCenterUserInfo.getMaxPromotionInfo().getMaxMemberGuideList() != null &&
                        userCenterUserInfo.getMaxPromotionInfo().getMaxMemberGuideList().size() > 1) {
                    holder.viewFlipperMaxPromotion.startFlipping();
                } else {
                    holder.viewFlipperMaxPromotion.stopFlipping();//只有一条的时候不让滚动
                }


            } else {
                // Without promotion info, the flipper is stopped and emptied and the link's
                // listener is removed. This keeps a recycled holder from navigating with an
                // earlier row's data.
                holder.viewFlipperMaxPromotion.stopFlipping();
                holder.viewFlipperMaxPromotion.removeAllViews();
                holder.tvCheckMaxInfo.setOnClickListener(null);
            }
        }


        // Listeners are reattached on every bind. Both the avatar and the nickname call
        // onUserAccount.
        holder.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUserAccount();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUserAccount();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUserAccount();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The member-code icon, WeChat prompt and grade text each forward to their own listener
        // method.
        holder.ivMemberCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnUserMemberCode();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.tvBindWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnBindWechat();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.tvUserLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnUserLevel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }



    @Override
    public LayoutHelper onCreateLayoutHelper() {

        // LinearLayoutHelper lays this adapter's rows out as a single vertical column inside the
        // vlayout container.
        return new LinearLayoutHelper();
    }

    /**
     * The fields are package-private so the ViewBinder can assign them directly. All of them are
     * set during construction.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivUserBg;

        TextView tvUserName;
        TextView tvUserLevel;
        ImageView ivMemberLevel;
        TextView tvBindWechat;
        ImageView ivMemberCode;
        TextView tvMemberCode;
        ImageView ivMaxPromotionBg;


        PortraitView ivAvatar;
        ImageView ivAvatarFlag;
        ImageView ivMaxPromotionFlag;
        ViewFlipper viewFlipperMaxPromotion;
        TextView tvCheckMaxInfo;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding inside the constructor means every field is filled before onBindViewHolder
            // first uses the holder.
            ButterKnife.bind(this, itemView);

        }
    }
}
