/*
 * Shows the about screen: the current version, a check-for-update row, a contact row and a share
 * button in the action bar. onViewCreated inflates the content into mLinearLayout, binds the
 * ViewHolder with this fragment as click listener, fills the version text, then adds the share
 * icon. Row clicks arrive in onClick, which starts an update check or opens the contact page. The
 * share icon has its own listener, which builds a OnekeyShare dialog.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.util.TDevice;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.util.UpdateManager;

import org.kymjs.kjframe.utils.StringUtils;

/**
 * 关于我们界面
 * 
 */
public class UserAboutOurFragment extends BaseScrollViewFragment<Entity>
{

    static class ViewHolder
    {
        @InjectView(R.id.tvCurrentVersion)
        TextView tvCurrentVersion;

        @InjectView(R.id.llCheckUpdate)
        LinearLayout llCheckUpdate;
        @InjectView(R.id.llMain)
        LinearLayout llMain;
        @InjectView(R.id.llContectOur)
        LinearLayout llContectOur;

        View.OnClickListener listener;

        public ViewHolder(View view, View.OnClickListener listener)
        {
            ButterKnife.inject(this, view);
            this.listener = listener;

            llCheckUpdate.setOnClickListener(this.listener);
            llContectOur.setOnClickListener(this.listener);
        }
    }

    ViewHolder vh;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        TAG = UserAboutOurFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_linearlayout;
    }

    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_about_our, null));
        vh = new ViewHolder(mLinearLayout, this);
        // initData is called here rather than in onCreate because it writes into
        // vh.tvCurrentVersion, which exists only after the ViewHolder is built.
        initData();
        initUserView();
    }

    private void initUserView()
    {
        ImageView icon = new ImageView(getActivity());
        // The icon is 44 dp square: a density of 3.0 gives 132 x 132 px.
        LinearLayout.LayoutParams param_ico = new LinearLayout.LayoutParams((int) (44 * AppContext.getDisplayDensity()),
                (int) (44 * AppContext.getDisplayDensity()));
        icon.setLayoutParams(param_ico);
        icon.setImageResource(R.drawable.tool_share);
        icon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Sharing is offered only once update info with a non-empty app URL has been
                // loaded, and otherwise the tap is ignored; the link actually shared below is
                // fixed, not that app URL.
                if (AppContext.getInstance().getUpdateInfo() == null
                        || StringUtils.isEmpty(AppContext.getInstance().getUpdateInfo().getAppUrl()))
                {
                    return;
                }
                OnekeyShare oks = new OnekeyShare();

                // 构造分享内容
                String url = "http://m.freshmart.example/client/index";

                oks.setText("优鲜汇，全面支持iPhone、Android手机、ipad客户端、微信公众账号。");
                oks.setTitle("优鲜汇APP下载");
                oks.setTitleUrl(url);
                oks.setSite("优鲜汇APP下载");
                oks.setUrl(url);
                oks.setImageUrl("http://m.freshmart.example/assets/front/images/app_icon.png");
                oks.setSilent(false);
                oks.setDialogMode();
                // 启动分享菜单
                oks.show(getActivity().getBaseContext());
            }
        });
        setActionBarRightIcon(icon);
    }

    @Override
    public void initData()
    {
        // For versionName 2.1.0 the label reads "当前版本 V: 2.1.0".
        vh.tvCurrentVersion.setText("当前版本 V: " + TDevice.getVersionName());

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Only the two rows given listeners in the ViewHolder reach this switch; llMain has no
            // listener.
            case R.id.llCheckUpdate:// 检查更新
            {
                onClickUpdate();
            }
            break;
            case R.id.llContectOur:// 联系我们
            {
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_CONTACT_OUR);
            }
                break;
        }
    }

    private void onClickUpdate()
    {
        // A new UpdateManager is built on every tap, so each click starts its own check.
        UpdateManager updateManager = new UpdateManager(getActivity(), true);// 检查软件更新
        updateManager.checkUpdate();
    }

}
