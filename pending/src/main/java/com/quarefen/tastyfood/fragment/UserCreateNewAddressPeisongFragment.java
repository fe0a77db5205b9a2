/*
 * Lets a user fill in or edit a delivery address: receiver name, phone, house-number text, an area
 * chosen from a wheel popup, a street location chosen on another page, a title and a default flag.
 * onCreate reads an edit id and flag from the host activity's intent; onViewCreated inflates the
 * form, wires the holder and text watchers, and in edit mode requests the stored address, whose
 * callback fills the form. Every input path writes shared fields and calls checkData, which
 * enables tvOk only when all required values are present. tvOk hands everything to the map
 * activity rather than saving here.
 */
package com.quarefen.tastyfood.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.BaiDuLocation;
import com.quarefen.tastyfood.bean.BaiDuSearchEntity;
import com.quarefen.tastyfood.bean.Result;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.SingleSelector;
import com.quarefen.tastyfood.bean.SingleSelectorList;
import com.quarefen.tastyfood.bean.UserAddress;
import com.quarefen.tastyfood.bean.UserAddressList;
import com.quarefen.tastyfood.ui.UserCreatePeisongAddressMapActivity;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.SingleSelectorWheelPop;

import org.kymjs.kjframe.utils.StringUtils;

public class UserCreateNewAddressPeisongFragment extends
        BaseScrollViewFragment<Result> {
    /**
     * Bundle keys read in initData for the id of the address to edit and the edit flag.
     */
    public static final String BUNDLE_TYPE_EDIT_ADDRESS_ID = "BUNDLE_TYPE_EDIT_ADDRESS_ID";
    public static final String BUNDLE_TYPE_IS_EDIT = "BUNDLE_TYPE_IS_EDIT";
    /**
     * Handles the area list response after tvUserArea is tapped, opening the wheel popup.
     */
    protected CallBack callBack;
    /**
     * Handles the stored address response in edit mode and copies it into the form fields and
     * widgets.
     */
    protected CallBack infoCallBack;
    SingleSelectorWheelPop mSingleWheelPop;
    /**
     * Request code for the street picker page, matched again in onActivityResult.
     */
    private final int SELECTED_AREADETIAL = 1;

    /**
     * Chosen area; null until picked in the popup or loaded in edit mode, and checkData keeps tvOk
     * disabled while it is null.
     */
    SingleSelector mSingleSelector;
    /**
     * Chosen street with name, address and location; null until picked or loaded, which checkData
     * also requires.
     */
    private BaiDuSearchEntity mBaiDuSearchEntity;
    private UserAddress mUserAddress;
    private SingleSelectorList mSingleSelectorList;
    private boolean isFemale = true;
    private boolean isDefault;
    String tel;
    String name;
    /**
     * Title sent as the "simple" extra; it starts as the value the ivFemale branch uses, matching
     * isFemale starting true.
     */
    String simple = "女士";

    /**
     * Starts empty, so checkData keeps tvOk disabled until house-number text is typed or loaded.
     */
    String address = "";
    /**
     * -1 means nothing to load; note that Bundle.getInt returns 0, not -1, when the key is absent
     * from a present bundle.
     */
    private int editAddressId = -1;
    private String isEdit;
    ViewHolder vh;

    public UserCreateNewAddressPeisongFragment() {
        // isDefault starts true; the ivIsDefault icon changes only on clicks or when a stored
        // address is loaded.
        isDefault = true;
        infoCallBack = new CallBack() {

            @Override
            public void onSuccess(String result2) {
                // the response is a bare JSON array, wrap it to map onto UserAddressList
                UserAddressList list = JsonUtils.toBean(UserAddressList.class,
                        "{list:" + result2 + "}");
                // A null parse result or an empty list leaves the form untouched; otherwise only
                // the first entry is used.
                if (list != null && list.getList() != null
                        && list.getList().size() > 0) {
                    mUserAddress = list.getList().get(0);
                    isDefault=mUserAddress.isIsDefault();
                    if (isDefault) {
                        vh.ivIsDefault.setImageResource(R.drawable.widget_checkbox_o);
                    } else {
                        vh.ivIsDefault.setImageResource(R.drawable.widget_checkbox_n);
                    }
                    simple = mUserAddress.getSimpleName();
                    // The literal text "null" counts as no title and falls to the female default
                    // below. A title matching neither branch leaves both icons as they were and
                    // keeps the server's value in simple, which is then sent as-is.
                    if (simple != null && !simple.equals("null")) {
                        if (simple.equals("女士")) {
                            isFemale = true;
                            vh.ivFemale
                                    .setImageResource(R.drawable.widget_checkbox_o);
                            vh.ivMale
                                    .setImageResource(R.drawable.widget_checkbox_n);

                            simple = "女士";
                        } else if (simple.equals("男士")) {
                            isFemale = false;
                            vh.ivFemale
                                    .setImageResource(R.drawable.widget_checkbox_n);
                            vh.ivMale
                                    .setImageResource(R.drawable.widget_checkbox_o);

                            simple = "男士";
                        }
                    } else {
                        isFemale = true;
                        vh.ivFemale
                                .setImageResource(R.drawable.widget_checkbox_o);
                        vh.ivMale
                                .setImageResource(R.drawable.widget_checkbox_n);

                        simple = "女士";
                    }
                    name = mUserAddress.getReceiver();
                    tel = mUserAddress.getPhone();
                    // An empty house number keeps the current address value, which is "" on first
                    // load.
                    if (!(StringUtils.isEmpty(mUserAddress.getHouseNumber()))) {
                        address = mUserAddress.getHouseNumber();
                    }
                    mBaiDuSearchEntity = new BaiDuSearchEntity();
                    if (!(StringUtils.isEmpty(mUserAddress.getStreet()))) {
                        mBaiDuSearchEntity.name = mUserAddress.getStreet();
                    }

                    vh.tvUserAreaDetial.setText(mBaiDuSearchEntity.name);

                    BaiDuLocation mBaiDuLocation = new BaiDuLocation();
                    // Any exception while reading the coordinates resets both to 0, so a
                    // half-copied pair is not kept.
                    try {
                        mBaiDuLocation.lat = mUserAddress.getLatitude();
                        mBaiDuLocation.lng = mUserAddress.getLongitude();
                    } catch (Exception e) {
                        mBaiDuLocation.lat = 0;
                        mBaiDuLocation.lng = 0;
                    }
                    mBaiDuSearchEntity.location = mBaiDuLocation;
                    // setText on these EditTexts fires their TextWatchers, which store the trimmed
                    // text back into name, tel and address and call checkData.
                    vh.etUserName.setText(name);
                    vh.etUserPhone.setText(tel);
                    vh.etUserAddressDetial.setText(address);
                    // The area is rebuilt from the stored id and name, so tvOk can send the stored
                    // area id without the popup being used.
                    mSingleSelector = new SingleSelector();
                    mSingleSelector.setName(mUserAddress.getAreaName());
                    mSingleSelector.setId(mUserAddress.getAreaId());

                    checkData();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                AppContext.showToast(strMsg);

            }

            @Override
            public void startVirtualRequest() {

            }
        };
        callBack = new CallBack(this) {
            @Override
            public void onSuccess(String result2) {
                // An unparsable or empty list shows the error toast and opens no popup.
                mSingleSelectorList = JsonUtils.toBean(
                        SingleSelectorList.class, result2);
                if (mSingleSelectorList == null
                        || mSingleSelectorList.getList() == null
                        || mSingleSelectorList.getList().size() == 0) {
                    AppContext.showToast("系统错误，请稍后重试");
                    return;
                }
                mSingleWheelPop = new SingleSelectorWheelPop(getActivity());
                // showAtLocation can throw, for example when the anchor's window is gone; that
                // case is turned into a null popup and reported with the same toast.
                try {
                    mSingleWheelPop.showAtLocation(vh.tvUserArea,
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } catch (Exception e) {
                    mSingleWheelPop = null;
                }
                if (mSingleWheelPop == null) {
                    AppContext.showToast("系统错误，请稍后重试");
                    return;
                }
                if (mSingleSelectorList.getList() == null
                        || mSingleSelectorList.getList().size() == 0) {
                    if (mSingleWheelPop != null) {
                        mSingleWheelPop.dismiss();
                    }
                    AppContext.showToast("系统错误，请稍后重试");
                    return;
                }
                mSingleWheelPop.setList(mSingleSelectorList.getList());
                // Selecting an item takes the wheel's current item as the area, closes the popup,
                // shows its name and re-checks the form.
                mSingleWheelPop.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mSingleSelector = mSingleWheelPop.getCurrentItem();
                        mSingleWheelPop.dismiss();
                        vh.tvUserArea.setText(mSingleSelector.getName());
                        checkData();
                    }
                });
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                AppContext.showToast(strMsg);

            }

            @Override
            public void startVirtualRequest() {

            }

        };
    }

    /**
     * Widgets are found by ButterKnife.inject; the constructor routes the six clickable views to
     * one listener, which is the fragment's onClick.
     */
    static class ViewHolder {
        @InjectView(R.id.etUserPhone)
        EditText etUserPhone;
        @InjectView(R.id.tvUserArea)
        TextView tvUserArea;
        @InjectView(R.id.etUserName)
        EditText etUserName;
        @InjectView(R.id.ivIsDefault)
        ImageView ivIsDefault;
        @InjectView(R.id.llDescription)
        LinearLayout llDescription;
        @InjectView(R.id.etUserAddressDetial)
        EditText etUserAddressDetial;
        @InjectView(R.id.tvDescription)
        TextView tvDescription;
        @InjectView(R.id.tvOk)
        TextView tvOk;
        @InjectView(R.id.ivFemale)
        ImageView ivFemale;
        @InjectView(R.id.tvUserAreaDetial)
        TextView tvUserAreaDetial;
        @InjectView(R.id.ivMale)
        ImageView ivMale;

        View.OnClickListener listener;

        public ViewHolder(View view, View.OnClickListener listener) {
            // Must run before the setOnClickListener calls, because the fields are null until
            // injection.
            ButterKnife.inject(this, view);
            this.listener = listener;

            ivIsDefault.setOnClickListener(listener);
            tvOk.setOnClickListener(listener);
            tvUserAreaDetial.setOnClickListener(listener);
            tvUserArea.setOnClickListener(listener);
            ivFemale.setOnClickListener(listener);
            ivMale.setOnClickListener(listener);

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The form is inflated without a parent and appended into mLinearLayout from the base
        // class, and the holder searches mLinearLayout, so the ids are found there.
        mLinearLayout.addView(AppContext.layoutInflater().inflate(
                R.layout.fragment_user_create_addrss_peisong, null));

        vh = new ViewHolder(mLinearLayout, this);

        // Each watcher trims the text before storing it, so input of only spaces becomes "" and
        // keeps tvOk disabled.
        vh.etUserName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                name = s.toString().trim();
                checkData();
            }
        });

        vh.etUserPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tel = s.toString().trim();
                checkData();
            }
        });

        vh.etUserAddressDetial.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                address = s.toString().trim();
                checkData();
            }
        });
        // First check after wiring: with address "" and no area or street chosen, tvOk starts
        // disabled.
        checkData();

        // The fetch runs only when isEdit is "0" and an id was given; it comes after the holder is
        // built because infoCallBack writes into vh.
        if ("0".equals(isEdit) && editAddressId != -1) {
            SHApiHelper.UserGetQCP_CustomerHouseById(infoCallBack,
                    editAddressId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAG = UserCreateNewAddressPeisongFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);

        // Runs in onCreate so editAddressId and isEdit are set before onViewCreated tests them.
        initData();
    }

    @Override
    public void initData() {
        // Arguments come from the host activity's intent under "BUNDLE_KEY_ARGS", not from
        // fragment arguments; with no bundle both fields keep their defaults.
        Bundle bundle = getActivity().getIntent().getBundleExtra(
                "BUNDLE_KEY_ARGS");
        if (bundle != null) {
            editAddressId = bundle
                    .getInt(UserCreateNewAddressPeisongFragment.BUNDLE_TYPE_EDIT_ADDRESS_ID);
            isEdit = bundle
                    .getString(UserCreateNewAddressPeisongFragment.BUNDLE_TYPE_IS_EDIT);
            isEdit = bundle
                    .getString(UserCreateNewAddressPeisongFragment.BUNDLE_TYPE_IS_EDIT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared flag is cleared before finishing, so one setting closes this page only once.
        if (AppContext.getInstance().isFinishOnResume()) {
            AppContext.getInstance().setFinishOnResume(false);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tvOk:
                // sid and proid are fixed at -1, cityid comes from the app context, and
                // description is sent empty; tvOk can only be clicked once checkData has seen a
                // non-null area and street.
                int sid = -1;
                int areaid = mSingleSelector.getId();
                int cityid = AppContext.getInstance().getCityId();
                int proid = -1;
                intent = new Intent();
                intent.setClass(getActivity(),
                        UserCreatePeisongAddressMapActivity.class);
                intent.putExtra("SelectedName",
                        mBaiDuSearchEntity.name);
                intent.putExtra("SelectedAddress",
                        mBaiDuSearchEntity.address);
                intent.putExtra("SelectedLat",
                        mBaiDuSearchEntity.location.lat);
                intent.putExtra("SelectedLng",
                        mBaiDuSearchEntity.location.lng);
                intent.putExtra("editAddressId",
                        editAddressId);
                intent.putExtra("isEdit",
                        isEdit);
                intent.putExtra("sid",
                        sid);
                intent.putExtra("areaid",
                        areaid);
                intent.putExtra("cityid",
                        cityid);
                intent.putExtra("proid",
                        proid);
                intent.putExtra("tel",
                        tel);
                intent.putExtra("simple",
                        simple);
                intent.putExtra("name",
                        name);

                // isFemale is not sent; the title travels in the "simple" extra instead.
                intent.putExtra("isDefault",
                        isDefault);
                intent.putExtra("address",
                        address);
                intent.putExtra("description",
                        "");

                getActivity().startActivity(intent);

                break;

            case R.id.ivIsDefault:
                // Toggles the flag and swaps the icon between the checked and unchecked drawables.
                if (isDefault) {
                    isDefault = false;
                    vh.ivIsDefault
                            .setImageResource(R.drawable.widget_checkbox_n);
                } else {
                    isDefault = true;
                    vh.ivIsDefault
                            .setImageResource(R.drawable.widget_checkbox_o);
                }
                break;

            case R.id.ivFemale:
                // Female and male set both icons each time, so exactly one of them shows checked,
                // and store the matching title in simple.
                isFemale = true;
                vh.ivFemale.setImageResource(R.drawable.widget_checkbox_o);
                vh.ivMale.setImageResource(R.drawable.widget_checkbox_n);
                simple = "女士";
                break;
            case R.id.ivMale:
                isFemale = false;
                vh.ivFemale.setImageResource(R.drawable.widget_checkbox_n);
                vh.ivMale.setImageResource(R.drawable.widget_checkbox_o);
                simple = "男士";
                break;
            case R.id.tvUserArea:
                // Requests the areas of the current city; the response reaches callBack, which
                // opens the wheel popup. The keyboard is hidden from the phone field so it does
                // not cover the popup.
                SHApiHelper.GetAreaByCityId(callBack,
                        AppContext.getInstance().getCityId(), 1);
                AppContext.getInstance().hideSoftInput(vh.etUserPhone);
                break;
            case R.id.tvUserAreaDetial:
                // Opens the street picker page for a result under SELECTED_AREADETIAL, delivered
                // to onActivityResult.
                UIHelper.showSimpleBackForResult(getActivity(),
                        SELECTED_AREADETIAL,
                        SimpleBackPage.USER_CREATE_ADDRESS_PEISONG_DETIAL);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, or results without an intent or extras, leave the form unchanged.
        if (resultCode != getActivity().RESULT_OK) {
            return;
        }
        if (data == null)
            return;
        Bundle bundle = data.getExtras();
        if (bundle == null)
            return;
        switch (requestCode) {
            case SELECTED_AREADETIAL:


                // Replaces the whole street entity, so a street loaded in edit mode is
                // overwritten; a missing key yields a null string or 0.0 from the bundle.
                mBaiDuSearchEntity = new BaiDuSearchEntity();
                mBaiDuSearchEntity.name = bundle
                        .getString("BUNDLE_TYPE_NMAE");
                mBaiDuSearchEntity.address = bundle
                        .getString("BUNDLE_TYPE_ADDRESS");
                BaiDuLocation mBaiDuLocation = new BaiDuLocation();
                mBaiDuLocation.lat = bundle
                        .getDouble("BUNDLE_TYPE_LAT");
                mBaiDuLocation.lng = bundle
                        .getDouble("BUNDLE_TYPE_LNG");
                mBaiDuSearchEntity.location = mBaiDuLocation;
                vh.tvUserAreaDetial.setText(mBaiDuSearchEntity.name);
                checkData();
                break;

            default:
                break;
        }
    }

    /**
     * Enables tvOk only when name, tel and address are non-empty and both an area and a street are
     * set; for example name and tel typed with address still "" gives disabled. It reads vh, so it
     * works only after onViewCreated has built the holder.
     */
    public void checkData() {
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(tel)
                || StringUtils.isEmpty(address) || mSingleSelector == null
                || mBaiDuSearchEntity == null) {
            vh.tvOk.setEnabled(false);
        } else {
            vh.tvOk.setEnabled(true);
        }
    }

}
