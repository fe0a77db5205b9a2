/*
 * Renders each promotional activity in a list as a row with image, title, optional description,
 * start time and a look that depends on its status. Rows are recycled through a view holder kept
 * in the view's tag, so every call resets the listeners and visibility it may change. Only rows
 * with status 1 are clickable. A click either opens the item's link in the in-app browser page,
 * adding login token and city when the user is logged in, or opens the activity detail list with a
 * bundle built by getBundle.
 */
package com.quarefen.tastyfood.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.Activity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.util.Validate;

import java.net.URLEncoder;

public class ActiityInfoAdapter extends ListBaseAdapter<Activity> {

    public ActiityInfoAdapter(Context context) {
        mContext = context;
    }

    @SuppressLint("InflateParams")
    @Override
    protected View getRealView(final int position, View convertView, ViewGroup parent) {
        // Reuses the holder stored in the tag when the recycled view has one; otherwise inflates a
        // fresh row without a parent, binds a new holder and tags the view with it.
        ViewHolder vhl = null;
        if (convertView != null && convertView.getTag() != null) {
            vhl = (ViewHolder)convertView.getTag();
        } else {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.list_cell_activity, null);
            vhl = new ViewHolder(convertView);
            convertView.setTag(vhl);
        }

        final Activity item = mDatas.get(position);
        AppContext.setImageK(vhl.ivIcon, item.getImage(), R.drawable.default_goods);
        vhl.tvTitle.setText(item.getTitle());
        // Visibility is set on both branches because a recycled row may still carry the other
        // state.
        if (StringUtils.isEmpty(item.getDescription())) {
            vhl.tvDescription.setVisibility(View.GONE);
        } else {
            vhl.tvDescription.setVisibility(View.VISIBLE);
            vhl.tvDescription.setText(item.getDescription());
        }
        // The begin time is converted to display text by Validate.timeToString; any exception
        // during conversion leaves the time blank instead of failing the row.
        try {
            vhl.tvTime.setText(Validate.timeToString(String.valueOf(item.getBegin_time())));
        } catch (Exception e) {
            vhl.tvTime.setText("");
        }
        // Clears listeners left by a recycled status-1 row, so rows of other statuses are not
        // clickable.
        vhl.llMain.setOnClickListener(null);
        vhl.tvStatus.setOnClickListener(null);
        vhl.ivRight.setOnClickListener(null);
        vhl.llBottom.setOnClickListener(null);
        vhl.ivIcon.setOnClickListener(null);

        View.OnClickListener mOnClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 有链接时在浏览器页面打开
                if (!StringUtils.isEmpty(item.getLinkUrl())) {
                    String LinkUrl = "";
                    if (AppContext.getInstance().isLogin()) {

                        // Chooses the separator by whether the link already has a query: a link
                        // such as a?x=1 gets &token=...&city=..., while a plain a gets
                        // ?token=...&city=...; the city id is URL-encoded, and the token is
                        // appended as is.
                        if (item.LinkUrl.contains("?")) {
                            try {
                                LinkUrl = item.LinkUrl + "&token=" + AppContext.getInstance().getToken() + "&city="
                                        + URLEncoder.encode(AppContext.getInstance().getCityId() + "");
                            } catch (Exception e) {

                            }
                        } else {
                            try {
                                LinkUrl = item.LinkUrl + "?token=" + AppContext.getInstance().getToken() + "&city="
                                        + URLEncoder.encode(AppContext.getInstance().getCityId() + "");
                            } catch (Exception e) {

                            }
                        }

                    } else {
                        LinkUrl = item.LinkUrl;
                    }
                    UIHelper.showSimpleBack(mContext, SimpleBackPage.BROWSER,
                            AppContext.getBundle("browser_url", LinkUrl));

                } else {
                    // 无链接时打开活动详情列表
                    UIHelper.showSimpleBack(mContext, SimpleBackPage.ACTIVITY_DETIAL_LIST, getBundle(item));
                }
            }

        };

        // Status 1 shows the arrow and wires the same listener to five views. Status 2 shows the
        // tag and stays unclickable. Status 3 grays the text and shows the finished overlay. Any
        // other value leaves the visibility and colors the recycled view last showed.
        switch (item.getStatus()) {
        case 1:// 可查看详情
            vhl.tvStatus.setText("查看详情");
            vhl.ivRight.setVisibility(View.VISIBLE);
            vhl.llOver.setVisibility(View.GONE);
            vhl.ivTag.setVisibility(View.GONE);

            vhl.tvTitle.setTextColor(mContext.getResources().getColor(R.color.gray333));
            vhl.tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray999));
            vhl.tvDescription.setTextColor(mContext.getResources().getColor(R.color.gray333));
            vhl.tvTime.setTextColor(mContext.getResources().getColor(R.color.gray999));

            vhl.llMain.setOnClickListener(mOnClickListener);
            vhl.tvStatus.setOnClickListener(mOnClickListener);
            vhl.ivRight.setOnClickListener(mOnClickListener);
            vhl.llBottom.setOnClickListener(mOnClickListener);
            vhl.ivIcon.setOnClickListener(mOnClickListener);
            break;
        case 2:// 尚未开始
            vhl.tvStatus.setText("敬请期待");
            vhl.ivRight.setVisibility(View.GONE);
            vhl.llOver.setVisibility(View.GONE);
            vhl.ivTag.setVisibility(View.VISIBLE);

            vhl.tvTitle.setTextColor(mContext.getResources().getColor(R.color.gray333));
            vhl.tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray999));
            vhl.tvDescription.setTextColor(mContext.getResources().getColor(R.color.gray333));
            vhl.tvTime.setTextColor(mContext.getResources().getColor(R.color.gray999));
            break;
        case 3:// 已结束
            vhl.tvStatus.setText("活动结束");
            vhl.ivTag.setVisibility(View.GONE);
            vhl.tvTitle.setTextColor(mContext.getResources().getColor(R.color.gray999));
            vhl.tvStatus.setTextColor(mContext.getResources().getColor(R.color.grayccc));
            vhl.tvDescription.setTextColor(mContext.getResources().getColor(R.color.grayccc));
            vhl.tvTime.setTextColor(mContext.getResources().getColor(R.color.grayccc));
            vhl.ivRight.setVisibility(View.GONE);
            vhl.llOver.setVisibility(View.VISIBLE);
            break;
        default:
            break;
        }

        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.inject in the constructor, which throws if the inflated
     * layout lacks any of these ids.
     */
    static class ViewHolder {
        @InjectView(R.id.tvTime)
        TextView tvTime;
        @InjectView(R.id.ivRight)
        ImageView ivRight;
        @InjectView(R.id.ivIcon)
        ImageView ivIcon;
        @InjectView(R.id.llBottom)
        LinearLayout llBottom;
        @InjectView(R.id.tvDescription)
        TextView tvDescription;
        @InjectView(R.id.llOver)
        LinearLayout llOver;
        @InjectView(R.id.ivTag)
        ImageView ivTag;
        @InjectView(R.id.llMain)
        LinearLayout llMain;
        @InjectView(R.id.tvStatus)
        TextView tvStatus;
        @InjectView(R.id.rlMain)
        RelativeLayout rlMain;
        @InjectView(R.id.tvTitle)
        TextView tvTitle;

        public ViewHolder(View base) {
            ButterKnife.inject(this, base);

        }
    }

    /**
     * Packs image, title and begin time as strings and the id as an int, under the keys used when
     * an item without a link is clicked.
     */
    public Bundle getBundle(Activity item) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_TYPE_IMG", item.getImage());
        bundle.putString("BUNDLE_TYPE_NAME", item.getTitle());
        bundle.putString("BUNDLE_TYPE_TIME", item.getBegin_time());
        bundle.putInt("BUNDLE_TYPE_ID", item.getId());
        return bundle;
    }

}
