/*
 * Shows a two-pane category screen: main categories in a list on the left quarter of the display,
 * and the base class's pull-to-refresh subcategory list in the right three quarters. onCreate
 * requests the main categories. The callback puts a "推荐分类" entry with id 0 first, selects it and
 * calls requestData, which reaches sendRequestData to fetch the subcategories of subCategoryId.
 * Tapping an unselected main category moves the selection and reloads the right list behind a wait
 * dialog. Tapping the selected one opens a goods list page, except for the first row. refresh()
 * only sets a flag that the next initView consumes.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.MainCategoryAdapter;
import com.quarefen.tastyfood.adapter.SubCategoryAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.MainCategory;
import com.quarefen.tastyfood.bean.MainCategoryList;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.SubCategory;
import com.quarefen.tastyfood.bean.SubCategoryList;
import com.quarefen.tastyfood.interf.OnRefreshListener;
import com.quarefen.tastyfood.ui.MainActivity;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.TLog;
import com.quarefen.tastyfood.util.UIHelper;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.kymjs.kjframe.utils.StringUtils;

/**
 * 
 * @Description: 分类界面
 * 
 */
public class CategoryFragment extends
		BaseListFragment<SubCategory> implements OnRefreshListener {
	/**
	 * Combined with mCatalog and the login uid in getCacheKeyPrefix.
	 */
	private static final String CACHE_KEY_PREFIX = "tabcategoryinfo_list";
	protected ListView listviewLeft;
	MainCategoryAdapter mainAdapter;
	private MainCategoryList mainList;
	/**
	 * Id of the selected main category, sent with every subcategory request; 0 is the id of the
	 * prepended recommended entry.
	 */
	private int subCategoryId = 0;
	/**
	 * Overwritten by every parseList call, so it holds only the latest response.
	 */
	SubCategoryList mSubCategoryList;
	/**
	 * Set by refresh() and cleared in initView, which then reloads the main categories instead of
	 * reusing the adapter.
	 */
	boolean isCityChange = false;
	/**
	 * True only for loads started by tapping a main category, so the initial load shows no wait
	 * dialog; executeOnLoadFinish resets it.
	 */
	private boolean showDialog = false;
	private MainActivity mMainActivity;
	private ImageButton btnTabCategorySearch;
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_pull_refresh_listview_part_r;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = CategoryFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		// The error layout may not exist yet, so the loading state is set only when it does;
		// initView sets the same state for later requests.
		SHApiHelper.GetCategories(callBack);
		if (mErrorLayout != null)
			mErrorLayout.setErrorType(2);

	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void initView(final View view) {
		super.initView(view);
		// Tapping the error layout retries the main category request.
		mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SHApiHelper.GetCategories(callBack);
				mErrorLayout.setErrorType(2);
			}
		});
		listviewLeft = (ListView) view.findViewById(R.id.listviewLeft);
		// Splits the width into quarters, e.g. w = 1080 gives the left list a right margin of 810
		// (a 270 px column) and the right pane a left margin of 270.
		float w = AppContext.getDisplayWidth();
		RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) listviewLeft
				.getLayoutParams();
		mParams.setMargins(0, 0,(int)( 3 * w / 4),0);
		listviewLeft.setLayoutParams(mParams);
		RelativeLayout.LayoutParams mParams2 = (RelativeLayout.LayoutParams)mSwipeRefreshLayout.getLayoutParams();
		mParams2.setMargins((int)(w / 4), 0, 0, 0);
		mSwipeRefreshLayout.setLayoutParams(mParams2);
		// The error layout reuses the swipe layout's params, so it covers only the right pane.
		mErrorLayout.setLayoutParams(mParams2);
		// mainAdapter exists only after a successful main category response, so a recreated view
		// reattaches it instead of requesting again, unless a refresh flagged a reload.
		if (mainAdapter != null) {
			if (isCityChange) {
				isCityChange = false;
				SHApiHelper.GetCategories(callBack);
				mErrorLayout.setErrorType(2);
			} else {
				listviewLeft.setAdapter(mainAdapter);
				listviewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							final int position, long id) {
						List<MainCategory> mainDatas = mainAdapter.getDataList();
						if (!mainDatas.get(position).isSelected()) {
							// Takes the id from mainList at the tapped position, then marks only
							// the row or rows whose id matches it.
							subCategoryId = mainList.getList().get(position)
									.getId();
							for (int i = 0; i < mainDatas.size(); i++) {
								if (mainDatas
										.get(i)
										.getId()==subCategoryId) {
									mainDatas.get(i).setSelected(true);
								} else {
									mainDatas.get(i).setSelected(false);
								}
							}
							mainAdapter.notifyDataSetChanged();
							showDialog = true;
							// Reloads the right list for the new id; showDialog set just before
							// makes sendRequestData show the wait dialog.
							requestData(true);
						} else {
							// Row 0 is the recommended entry with id 0, so tapping it while
							// selected does nothing.
							if (position != 0) {
								UIHelper.showSimpleBack(getActivity(),
										SimpleBackPage.GOODS_LIST_VIEWPAGER,
										getBundle(mainDatas.get(position)));
							}

						}

					}

				});

			}

		}

		setUpNavOperation();

	}
	private void setUpNavOperation() {
		// The cast requires the host activity to be MainActivity, which owns the search button.
		mMainActivity = (MainActivity)getActivity();
		btnTabCategorySearch = mMainActivity.getBtnTabCategorySearch();
		btnTabCategorySearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			
				UIHelper.showSimpleBack(getActivity(),SimpleBackPage.GOODS_SEARCH);	
				
			}
		});
		
	}
	@Override
	protected void sendRequestData() {

		if (showDialog) {

			showWaitDialog();
		}
		SHApiHelper.GetCategoriesByParentCategory(getCallBack(), subCategoryId);

	}

	@Override
	protected void executeOnLoadFinish(int queueIndex) {
		super.executeOnLoadFinish(queueIndex);
		// 隐藏菊花
		if (showDialog) {
			showDialog = false;
			hideWaitDialog();
		}
	}

	@Override
	protected synchronized SubCategoryList parseList(String json, int queueIndex) {
		mSubCategoryList = JsonUtils.toBean(SubCategoryList.class, json);
		if (mSubCategoryList != null && mSubCategoryList.getList() != null
				&& mSubCategoryList.getAdimage() != null) {
			if (!StringUtils.isEmpty(mSubCategoryList.getAdimage()
					.getAdimagelink())
					&& !StringUtils.isEmpty(mSubCategoryList.getAdimage()
							.getAdimageurl())) {

				SubCategory mSubCategory = new SubCategory();
				mSubCategory.setType(10);
				mSubCategory.setAdimagelink(mSubCategoryList.getAdimage()
						.getAdimagelink());
				mSubCategory.setAdimageurl(mSubCategoryList.getAdimage()
						.getAdimageurl());
				Collections.reverse(mSubCategoryList.getList());
				mSubCategoryList.getList().add(mSubCategory);
				Collections.reverse(mSubCategoryList.getList());
			}
		}
		return mSubCategoryList;
	}

	@Override
	protected synchronized SubCategoryList readList(Serializable seri) {
		// Cached data is cast back to the list type it was saved as.
		return ((SubCategoryList) seri);
	}

	/**
	 * Handles the main category response; the subcategory list uses the base class's getCallBack
	 * instead.
	 */
	protected CallBack callBack = new CallBack() {

		@Override
		public void startVirtualRequest() {
		}

		@Override
		public void onSuccess(String data) {

			mainList = JsonUtils.toBean(MainCategoryList.class, data);
			// An empty response sets no adapter and starts no subcategory load.
			if (mainList != null && mainList.getList().size() != 0) {
				MainCategory firstMainCategory = new MainCategory();
				// Same reverse, append, reverse step as parseList, so the recommended entry
				// becomes row 0 and is preselected.
				Collections.reverse(mainList.getList());
				firstMainCategory.setId(0);
				firstMainCategory.setName("推荐分类");
				 firstMainCategory.setTitle("推荐分类");
				mainList.getList().add(firstMainCategory);
				Collections.reverse(mainList.getList());
				mainList.getList().get(0).setSelected(true);
				mainAdapter = new MainCategoryAdapter(getApplication(),
						mainList.getList());
				listviewLeft.setAdapter(mainAdapter);

				// Always 0 here, the recommended entry's id, so the first load asks for its
				// subcategories.
				subCategoryId = mainList.getList().get(0).getId();

				listviewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						List<MainCategory> mainDatas = mainAdapter
								.getDataList();
						if (!mainDatas.get(position).isSelected()) {
							subCategoryId = mainList.getList().get(position)
									.getId();
							for (int i = 0; i < mainDatas.size(); i++) {
								if (mainDatas
										.get(i)
										.getId()==subCategoryId) {
									mainDatas.get(i).setSelected(true);
								} else {
									mainDatas.get(i).setSelected(false);
								}
							}
							mainAdapter.notifyDataSetChanged();
							showDialog = true;
							requestData(true);
						} else {
							if (position != 0) {

								UIHelper.showSimpleBack(getActivity(),
										SimpleBackPage.GOODS_LIST_VIEWPAGER,
										getBundle(mainDatas.get(position)));
							}

						}

					}

				});

				mErrorLayout
						.setErrorType(4);
				// showDialog is still false, so this first load shows no wait dialog.
				requestData(true);
			}

		}

		@Override
		public void onFailure(int code, String errormsg) {
			TLog.debug("data", errormsg);
			// A failed main category request switches the error layout to state 5, whose click
			// handler retries.
			mErrorLayout.setErrorType(5);
		}
	};

	@Override
	protected ListBaseAdapter<SubCategory> getListAdapter() {
		return new SubCategoryAdapter(getActivity());
	}

	@Override
	protected String getCacheKeyPrefix() {
		// For example, mCatalog 3 and uid 42 give "tabcategoryinfo_list342".
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(
				AppContext.getInstance().getLoginUid()).toString();
	}

	@Override
	protected boolean requestDataIfViewCreated() {
		return false;
	}

	private Bundle getBundle(MainCategory item) {
		// Passes the category id and name to the goods list page under these two keys.
		Bundle bundle = new Bundle();
		bundle.putInt("BUNDLE_TYPE_CATEGORY",
				item.getId());
		bundle.putString("BUNDLE_TYPE_BACTIONBAR_TITEL", item.getName());
		return bundle;
	}

	@Override
	protected int getPageSize() {

		return 1000000;
	}

	@Override
	protected boolean showListViewDivider() {
		return false;
	}

	@Override
	public void refresh() {
		isCityChange = true;
	}
}
