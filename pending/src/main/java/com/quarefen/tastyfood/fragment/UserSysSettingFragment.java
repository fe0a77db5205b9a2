/*
 * Shows the user's system settings: the current cache size and rows for message settings, clearing
 * the cache and the about page. After the base fragment builds its view, onViewCreated inflates
 * the settings layout into mLinearLayout. It then binds that layout through ViewHolder, with this
 * fragment as the click listener, and writes the summed cache size into tvCache. Clicks on the
 * three rows all come back to onClick, which either opens a SimpleBack page or asks for
 * confirmation before clearing the cache. vh must exist before caculateCacheSize or
 * onClickCleanCache runs, since both write to vh.tvCache.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.util.FileUtil;
import com.quarefen.tastyfood.util.MethodsCompat;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;

import java.io.File;

import org.kymjs.kjframe.bitmap.BitmapConfig;
import org.kymjs.kjframe.utils.FileUtils;

/**
 * 系统设置
 */
@SuppressWarnings("rawtypes")
public class UserSysSettingFragment extends BaseScrollViewFragment<User> {
	ViewHolder vh;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// TAG is assigned before super.onCreate, so anything the base class does with TAG during
		// onCreate already sees this class's simple name.
		TAG = UserSysSettingFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// mLinearLayout is set up by the base class, so this must follow super.onViewCreated. The
		// settings layout is inflated with no parent and then appended to it.
		mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_sys_setting, null));
		vh = new ViewHolder(mLinearLayout, this);
		// Must come after vh is built, because the result goes into vh.tvCache.
		caculateCacheSize();
	}

	/**
	 * 计算缓存的大小
	 */
	private void caculateCacheSize() {
		// The total starts at 0 and the label at 0KB. The label is replaced only when some bytes
		// were counted, so an empty cache still shows 0KB.
		long fileSize = 0;
		String cacheSize = "0KB";
		File filesDir = getActivity().getFilesDir();
		File cacheDir = getActivity().getCacheDir();

		fileSize += FileUtil.getDirSize(filesDir);
		fileSize += FileUtil.getDirSize(cacheDir);
		// 2.2版本才有将应用缓存转移到sd卡的功能
		if (AppContext.isMethodsCompat(android.os.Build.VERSION_CODES.FROYO)) {
			// Adds the external cache directory and the bitmap cache folder
			// (BitmapConfig.CACHEPATH under the SD card path) to the internal files and cache
			// totals.
			File externalCacheDir = MethodsCompat.getExternalCacheDir(getActivity());
			fileSize += FileUtil.getDirSize(externalCacheDir);
			fileSize += FileUtil.getDirSize(
					new File(FileUtils.getSDCardPath() + File.separator + BitmapConfig.CACHEPATH));
		}
		if (fileSize > 0)
			cacheSize = FileUtil.formatFileSize(fileSize);
		vh.tvCache.setText(cacheSize);
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.llMsgSetting:// 消息设置
			UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_MESSAGE_SETTING);
			break;
		case R.id.llClearCache:// 清除缓存
			// The dialog is final so both button listeners can reach it. The left button only
			// dismisses it; the right button clears the cache first and then dismisses.
			final CustomSelectorDialog dialog = new CustomSelectorDialog(getActivity());
			dialog.setMyMessageVisibilityGone();
			dialog.setMybtnLeftText("取消");
			dialog.setMyRightText("确定");
			dialog.setMyTitle("确定清除本地缓存？");
			dialog.setMybtnLeftTextColor(R.color.blue);
			dialog.setMyRightTextColor(R.color.red);
			dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onClickCleanCache();
					dialog.dismiss();
				}
			});
			dialog.show();
			break;
		case R.id.llAboutOur:// 关于我们
			UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_ABOUT_OUR);
			break;
		default:
			break;
		}
	}

	/**
	 * 清除缓存
	 */
	private void onClickCleanCache() {
		// The label is set straight to 0KB rather than recounting the directories after
		// clearAppCache.
		vh.tvCache.setText("0KB");
		UIHelper.clearAppCache(getActivity());
	}

	/**
	 * Holds the injected settings views. The constructor binds them and then gives the three row
	 * views the same listener, so every row click reaches the fragment's onClick; tvCache is
	 * display only.
	 */
	static class ViewHolder {
		@InjectView(R.id.tvCache)
		TextView     tvCache;
		@InjectView(R.id.llClearCache)
		LinearLayout llClearCache;
		@InjectView(R.id.llMsgSetting)
		LinearLayout llMsgSetting;
		@InjectView(R.id.llAboutOur)
		LinearLayout llAboutOur;
		View.OnClickListener listener;

		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
			llMsgSetting.setOnClickListener(this.listener);
			llClearCache.setOnClickListener(this.listener);
			llAboutOur.setOnClickListener(this.listener);
		}
	}
}
