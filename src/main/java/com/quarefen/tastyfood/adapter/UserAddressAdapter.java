/*
 * Binds a user's list of pickup-station addresses into RecyclerView rows. Each row gets a name, an
 * address, coloured tag chips and a paused or enabled look, chosen from the station id and its
 * enable flag. Rows can also hold an editable detail-address field. One TextWatcher is shared by
 * all of these fields and writes into mItems at the index focusPos, and hideInput sends the
 * focused row's text to the server through callBack3. Setting a default or deleting a row starts a
 * request, and the pending item or station id is kept in fields that callBack and callBack2 read
 * when the response arrives. The type field decides whether the bottom action bar shows and what a
 * tap on the row does.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.ServiceCity;
import com.quarefen.tastyfood.bean.StationDetailAddress;
import com.quarefen.tastyfood.bean.UserAddress;
import com.quarefen.tastyfood.bean.kotlin.ServiceStation;
import com.quarefen.tastyfood.fragments.SHStationMapRoutePlanFragment;
import com.quarefen.tastyfood.fragments.ShZitiStationViewFragment;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountHelper;
import unnamed.ServiceCityHelper;
import unnamed.StationHelper;
import unnamed.CodeValue;

public class UserAddressAdapter extends BaseGeneralRecyclerAdapter<UserAddress> {

    /**
     * Row mode. Types 2 and 4 hide the bottom bar, and type 1 shows it. With 1, 2 or 4, a row tap
     * switches city and posts events. Any other value shows the bottom bar, hides the selected
     * icon and opens the station view on a row tap.
     */
    private int type = 0;
    /**
     * Position of the row whose set-default request was sent last.
     */
    private int setDefaultPosition = 0;
    /**
     * Row whose set-default request is in flight. It is null until the first such tap, and
     * callBack.onSuccess dereferences it.
     */
    private UserAddress defaultItem = null;
    /**
     * When true, a successful set-default shows no success dialog and also posts CodeValue(110).
     */
    private boolean isMakeOrder = false;
    private SparseArray<String> textAry = new SparseArray<>();//用来记录每一条item的内容
    /**
     * The station id this list opened with. A row with this id in the current city gets the
     * selected icon, and callBack2 compares it with currentWorkStation to pick which events to
     * post.
     */
    private int rawWorkStationId;
    /**
     * Station id of the row last confirmed for deletion. It is set just before deleteAddress is
     * called, so callBack2 can compare it.
     */
    private int currentWorkStation;

    /**
     * Passing true makes the next detail-address field that is bound hide its cursor once.
     */
    public void setFirstShow(boolean firstShow) {
        isFirstShow = firstShow;
    }

    /**
     * While this is true, the first row bound with a detail-address field hides its cursor, and
     * then the flag is cleared. Only that one row is affected.
     */
    private boolean isFirstShow = true;

    public void setMakeOrder(boolean makeOrder) {
        isMakeOrder = makeOrder;
    }

    /**
     * -1 means no row has a detail-address field bound yet. The first bound row that shows the
     * field sets it, and a touch or a clear tap moves it to that row.
     */
    private int focusPos = -1;
    /**
     * One request object reused for every submit. Each hideInput call overwrites its address and
     * station id.
     */
    private StationDetailAddress stationDetailAddress;

    /**
     * 隐藏当前输入项的清除按钮并提交详细地址
     */
    public void hideInput() {
        LogUtil.d("addr", "hideInput");
        // With no row ever bound with a detail field, there is nothing to submit.
        if (focusPos == -1) {
            return;
        }
        // Must be set before notifyItemChanged, so the rebind of the focusPos row hides its cursor
        // and consumes the flag.
        clearInput = true;
        mItems.get(focusPos).setShowClear(false);
        notifyItemChanged(focusPos);
        // Reads the text from the model, not from the EditText. The watcher keeps the model up to
        // date on each edit, so the two match.
        stationDetailAddress.setDetailAddress(mItems.get(focusPos).getDetailAddress());
        stationDetailAddress.setWorkStationId("" + mItems.get(focusPos).getWorkStationId());
        ApiRequests.updateStationDetailAddress(this.mContext, callBack3, AppContext.getInstance().getUserGuid(),
                AppContext.getInstance().getToken(), stationDetailAddress);
    }

    //下次绑定时是否隐藏光标
    private boolean clearInput = false;

    /**
     * A single watcher shared by every row's EditText. It always writes to mItems at focusPos, not
     * to the row that raised the event. Because of this, focusPos must point at the row being
     * edited, which the touch and clear listeners in bind make sure of.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: typing "A" into an empty field turns showClear on and rebinds that row.
            // Typing "AB" after it changes only the stored text and causes no rebind, because the
            // clear icon changes only when the text moves between empty and non-empty.
            textAry.put(focusPos, s.toString());
            mItems.get(focusPos).setDetailAddress(s.toString());
            if (!mItems.get(focusPos).isShowClear() && s.toString().length() != 0) {
                mItems.get(focusPos).setShowClear(true);
                notifyItemChanged(focusPos);
            } else if (mItems.get(focusPos).isShowClear() && s.toString().length() == 0) {
                mItems.get(focusPos).setShowClear(false);
                notifyItemChanged(focusPos);
            }
        }
    };

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        ViewHolder viewHolder = ((ViewHolder) holder);
        viewHolder.etNumber.removeTextChangedListener(watcher);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewHolder viewHolder = ((ViewHolder) holder);
        viewHolder.etNumber.setEnabled(false);
        viewHolder.etNumber.setEnabled(true);
    }

    public UserAddressAdapter(AdapterConfig config, Context context, int type, int rawWorkStationId) {
        // The second argument 0 is passed to the base adapter. stationDetailAddress is created
        // here so that hideInput always has an object to fill.
        super(config, 0);
        this.mContext = context;
        this.type = type;
        this.rawWorkStationId = rawWorkStationId;
        this.stationDetailAddress = new StationDetailAddress();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_cell_user_address, parent, false);
        return new ViewHolder(view);
    }

    public void addTextTag(FlexboxLayout flexboxLayout, String name, int color, int textcolor, float textszie) {
        //创建TextView标签内容
        TextView textView = new TextView(mContext);
        textView.setText(name);
        // The rounded background is drawn in a post because width and height are still 0 before
        // layout. If the size is still 0 when the runnable runs, the tag keeps no background.
        textView.post(new Runnable() {
            @Override
            public void run() {
                if (textView.getWidth() > 0 && textView.getHeight() > 0) {
                    // The bitmap is exactly the view's size and has a rounded rectangle filled
                    // with the tag colour. The corner radius is 2dp on both axes.
                    Bitmap b = Bitmap.createBitmap(textView.getWidth(), textView.getHeight(), Bitmap.Config.ARGB_4444);
                    Canvas canvas = new Canvas(b);
                    Paint paint = new Paint();
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(color);
                    canvas.drawRoundRect(new RectF(0, 0, textView.getWidth(), textView.getHeight()), unnamed.DensityUtil.dpToPx(2), unnamed.DensityUtil.dpToPx(2), paint);
                    Drawable drawable = new BitmapDrawable(b);
                    textView.setBackground(drawable);
                }
            }
        });
        textView.setTextColor(textcolor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textszie);
        textView.setGravity(Gravity.CENTER);      //设置内容在乎居中
        int padding = unnamed.DensityUtil.dpToPx(2);
        textView.setPadding(padding, 0, padding, 0);
        //创建LayoutParams设置wrap_content
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gives each tag 4dp of space above it and 4dp to its right, with no left or bottom
        // margin.
        layoutParams.setMargins(unnamed.DensityUtil.dpToPx(0), unnamed.DensityUtil.dpToPx((float) 4), unnamed.DensityUtil.dpToPx(4), unnamed.DensityUtil.dpToPx(0));
        flexboxLayout.addView(textView, layoutParams);       //添加textiView到标签容器
    }

    /**
     * Station id of a newly added address whose hint popup is still to be shown. 0 means none is
     * pending.
     */
    private int newAddWorkStationId = 0;

    public void addNewAddWorkStationId(int workStationId) {
        this.newAddWorkStationId = workStationId;
        // Rebinds every row, so the row with this id can show its popup.
        notifyDataSetChanged();
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final UserAddress item, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // A null item returns before any view is touched, so the holder keeps whatever the last
        // bind left in it.
        if (item == null) {
            return;
        }
        if (item.getDetailAddressInfoInList() != null) {
            if (item.getDetailAddressInfoInList().isShowDetailAddress()) {
                viewHolder.clNumber.setVisibility(View.VISIBLE);
                // The watcher is detached before setText. This stops the programmatic text from
                // being written back to focusPos and from starting a rebind.
                viewHolder.etNumber.removeTextChangedListener(watcher);
                viewHolder.etNumber.setText(item.getDetailAddress());
                viewHolder.etNumber.setSelection(item.getDetailAddress().length());
                // The first row bound with a detail field claims focusPos. After that, only touch
                // and clear taps move it.
                if (focusPos == -1) {
                    focusPos = position;
                }
                // On finger-up, this row becomes the watcher's target. Returning false lets the
                // EditText still handle the touch itself, so it keeps its normal focus and cursor
                // behaviour.
                viewHolder.etNumber.setOnTouchListener((view, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        focusPos = position;
                        viewHolder.etNumber.setCursorVisible(true);//显示光标
                        if (viewHolder.etNumber.getText().toString().length() != 0) {
                            viewHolder.clear_et.setVisibility(View.VISIBLE);
                        }
                    }
                    return false;
                });
                // RecyclerView 会复用 item，onViewRecycled 中会移除该监听
                viewHolder.etNumber.addTextChangedListener(watcher);

                if (isFirstShow) {
                    isFirstShow = false;
                    viewHolder.etNumber.setCursorVisible(false);
                }
                // Only the rebind of the focusPos row that hideInput started uses clearInput. That
                // rebind hides the cursor and resets the flag.
                if (position == focusPos && clearInput) {
                    clearInput = false;
                    viewHolder.etNumber.setCursorVisible(false);
                }

                // Moves focus to this row before clearing, so the watcher, which is still
                // attached, stores "" for this row. The watcher then turns showClear off and
                // rebinds the row.
                viewHolder.lin_clear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.d("addr", "clear_et onClick");
                        focusPos = position;
                        mItems.get(focusPos).setDetailAddress("");
                        viewHolder.etNumber.setText("");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Tapping the row or its title only hides the keyboard. It does not submit the
                // address.
                viewHolder.item_view.setOnClickListener(v -> {
                    LogUtil.d("addr", "item_view onClick");
                    hideKeyboard(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                viewHolder.tvNumberTitle.setOnClickListener(v -> {
                    LogUtil.d("addr", "item_view onClick");
                    hideKeyboard(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // Holders are reused, so clear-icon visibility is always set again from the
                // model's showClear flag.
                viewHolder.clear_et.setVisibility(item.isShowClear() ? View.VISIBLE : View.GONE);

                viewHolder.tvNnmberTip.setText(item.getDetailAddressInfoInList().getAddressTips());
                // Color.parseColor throws on a null or malformed string. Both colour fields must
                // be strings it accepts, such as "#RRGGBB", or the bind throws.
                viewHolder.tvNnmberTip.setTextColor(Color.parseColor(item.getDetailAddressInfoInList().getAddressTipsColor()));

                viewHolder.door_title.setText(item.getDetailAddressInfoInList().getDetailAddressLabel());
                viewHolder.door_title.setTextColor(Color.parseColor(item.getDetailAddressInfoInList().getDetailAddressLabelColor()));

            } else {
                viewHolder.clNumber.setVisibility(View.GONE);
            }
        }
        viewHolder.tvUserInfo.setText(item.getWorkStationName());
        viewHolder.tvAddressInfo.setText(item.getAreaName() + " " + item.getWorkStationAddress());
        // Reused holders still hold the previous row's tags, so the container is emptied before
        // tags are added. Tags are added in order: default, freeze box, shop, next day, then each
        // station tag.
        viewHolder.flexboxLayout.removeAllViews();
        if (item.getIsDefault()) {
            addTextTag(viewHolder.flexboxLayout, "默认", 0xFF00BF19, 0xFFFFFFFF, 11);
        }
        if (item.getHasFreezeBox()) {
            addTextTag(viewHolder.flexboxLayout, "冻", 0xFFE0F1FF, 0xFF1498FF, 11);
        }
        if (item.isShop()) {
            addTextTag(viewHolder.flexboxLayout, "社区店", 0xFFD8FCDC, 0xFF00BF19, 11);
        }
        if (item.isNextDay()) {
            addTextTag(viewHolder.flexboxLayout, "次日自提", 0xFFD8FCDC, 0xFF00BF19, 11);
        }
        if (item.getStationTags() != null && item.getStationTags().size() != 0) {
            for (int i = 0; i < item.getStationTags().size(); i++) {
                addTextTag(viewHolder.flexboxLayout, item.getStationTags().get(i), 0xFFEEEEEE, 0xFF8A8A8A, 11);
            }
        }

        // A station id of -1 or 0, or a disabled station, counts as paused. In that case every tag
        // is dropped and replaced by one pause tag. The same test controls llSetSelected below and
        // the paused styling further down.
        if (item.getWorkStationId() == -1 || item.getWorkStationId() == 0 || !item.getEnable()) {
            viewHolder.flexboxLayout.removeAllViews();
            addTextTag(viewHolder.flexboxLayout, "暂停", 0xFF999999, 0xFFFFFFFF, 11);
        }
        // The tag container is hidden when it has no tags, so an empty row takes no space.
        if (viewHolder.flexboxLayout.getChildCount() != 0) {
            viewHolder.flexboxLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.flexboxLayout.setVisibility(View.GONE);
        }

        if (item.getWorkStationId() == -1 || item.getWorkStationId() == 0 || !item.getEnable()) {
            viewHolder.llSetSelected.setEnabled(false);
        } else {
            viewHolder.llSetSelected.setEnabled(true);
        }

        // Shown for every row first. The paused branch below hides it again.
        viewHolder.ivCheckDefault.setVisibility(View.VISIBLE);
        if (item.isFirstDisenable()) {
            viewHolder.llTitle.setVisibility(View.VISIBLE);
            // Only rows marked isFirstDisenable show the title bar, and its text is styled by
            // getCenterText.
            viewHolder.tvTitle.setText(getCenterText(item.getCanNotUseTitle()));
        } else {
            viewHolder.llTitle.setVisibility(View.GONE);
        }


        if (item.getWorkStationId() == -1 || item.getWorkStationId() == 0 || !item.getEnable()) {
            viewHolder.ivCheckDefault.setVisibility(View.GONE);
            viewHolder.ivCheckDefault.setEnabled(false);
            viewHolder.ivCurrentOrderWSID.setImageResource(R.mipmap.zanting);
            viewHolder.ivCurrentOrderWSID.setEnabled(false);
            viewHolder.tvUserInfo.setTextColor(0xFFBDBDBD);
            viewHolder.tvAddressInfo.setTextColor(0xFFBDBDBD);
        } else {
            // The enabled branch resets the image, the enabled flags and the text colours, because
            // a reused holder may still carry the paused styling.
            viewHolder.ivCurrentOrderWSID.setImageResource(R.mipmap.address_not_selected);
            viewHolder.ivCurrentOrderWSID.setEnabled(true);
            viewHolder.ivCheckDefault.setEnabled(true);
            viewHolder.ivCheckDefault.setEnabled(true);
            viewHolder.tvUserInfo.setTextColor(0xFF242424);
            viewHolder.tvAddressInfo.setTextColor(0xFF8A8A8A);

            // Example: after addNewAddWorkStationId(57), the first bind of the enabled row with id
            // 57 shows the hint. The hint is placed 160dp to the left of btnAdress and 10dp up.
            // Resetting the id to 0 makes it show only once.
            if (newAddWorkStationId == item.getWorkStationId()) {
                PopupWindow popupWindow = new PopupWindow();
                View contentView = mInflater.inflate(R.layout.popup_user_address_hint, null);
                popupWindow.setContentView(contentView);
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAsDropDown(viewHolder.btnAdress, DensityUtil.dip2px(-160f), DensityUtil.dip2px(-10f));
                newAddWorkStationId = 0;
            }
        }

        // Opens route planning to this station. It passes the coordinates, the station name and an
        // address string made of the city, area and street separated by spaces.
        viewHolder.btnAdress.setOnClickListener(v -> {
            SHStationMapRoutePlanFragment.startRoutePlan(mContext,
                    item.getLatitude(), item.getLongitude(),
                    item.getWorkStationName(), item.getCityName() + " " + item.getAreaName() + " " + item.getWorkStationAddress(),
                    item.getWorkStationId(), item.getCity());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewHolder.ivCheckDefault.setOnClickListener(v -> {
            hideKeyboard(v);
            // A tap on the row that is already the default only records the click. No request is
            // sent.
            if (item.getIsDefault()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            } else {
                // callBack reads this item when the response arrives.
                setDefaultPosition = position;
                defaultItem = item;
                // In this branch !item.getIsDefault() is always true, so the request always sets
                // this address as the default.
                ApiRequests.saveAddress(mContext, callBack, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getToken(),
                        item.getWorkStationId(), !item.getIsDefault(), item.getAddressId(), item.getCity());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs only after confirmation. The left button only closes the dialog.
                final SelectorDialog dialog = DialogUtil.createSelectorDialog(mContext);
                dialog.setLeftText("取消");
                dialog.setRightText("确定");
                dialog.setTitleText("删除地址");
                dialog.setMessageText("您确定要删除这条地址吗？");
                dialog.setLeftTextColor(R.color.blue);
                dialog.setRightTextColor(R.color.blue);

                dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the station id before the request, so callBack2 can tell whether
                        // the station the list opened with was deleted.
                        currentWorkStation = item.getWorkStationId();
                        ApiRequests.deleteAddress(mContext, callBack2, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getToken(), item.getAddressId());
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        viewHolder.ivCurrentOrderWSID.setVisibility(View.VISIBLE);
        // The selected icon needs both the station id and the city to match the current city. In
        // types 1, 2 and 4 it replaces the not-selected or paused image set above.
        if (this.type == 2 || this.type == 4) {
            viewHolder.vBottom.setVisibility(View.GONE);
            viewHolder.llBottom.setVisibility(View.GONE);
            if (rawWorkStationId == item.getWorkStationId() && item.getCity().equals(ServiceCityHelper.getCurrentCity().getCityFlag())) {
                viewHolder.ivCurrentOrderWSID.setImageResource(R.mipmap.address_selected);
            }
        } else if (this.type == 1) {
            viewHolder.vBottom.setVisibility(View.VISIBLE);
            viewHolder.llBottom.setVisibility(View.VISIBLE);
            if (rawWorkStationId == item.getWorkStationId() && item.getCity().equals(ServiceCityHelper.getCurrentCity().getCityFlag())) {
                viewHolder.ivCurrentOrderWSID.setImageResource(R.mipmap.address_selected);
            }
        } else {
            viewHolder.vBottom.setVisibility(View.VISIBLE);
            viewHolder.llBottom.setVisibility(View.VISIBLE);
            viewHolder.ivCurrentOrderWSID.setVisibility(View.GONE);
        }
        viewHolder.llSetSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a ServiceCity from this row's city name, flag and id. The API, image and
                // search URLs are copied from the current city. It then makes that city current
                // before posting the item and CodeValue(110).
                if (UserAddressAdapter.this.type == 2 || UserAddressAdapter.this.type == 1 || UserAddressAdapter.this.type == 4) {
                    if (item != null) {
                        item.setPrePosition("选择站点");
                    }
                    ServiceCity city = new ServiceCity();
                    city.setCityName(item.getCityName());
                    city.setCityFlag(item.getCity());
                    city.setCityId(item.getCityId());
                    city.setWebApiUrl(ServiceCityHelper.getCurrentCity().getWebApiUrl());
                    city.setImageSiteUrl(ServiceCityHelper.getCurrentCity().getImageSiteUrl());
                    city.setSearchApiUrl(ServiceCityHelper.getCurrentCity().getSearchApiUrl());
                    ServiceCityHelper.updateCity(city, false);
                    EventBus.getDefault().post(item);
                    EventBus.getDefault().post(new CodeValue(110));
                } else {
                    // Any other type opens the station view for this row, using the user's current
                    // location.
                    ShZitiStationViewFragment.open(UserAddressAdapter.this.mContext, UserAddressAdapter.this.type,
                            item.getWorkStationId(), AccountHelper.getLocation().latitude, AccountHelper.getLocation().longitude, 0, item.getWorkStationName(), "列表", item.getCity());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void hideKeyboard(View view) {
        IBinder iBinder = view.getWindowToken();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard only if the user did not force it open.
        imm.hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * The first 12 characters are dark and the rest grey. The size span runs to index 36; shorter
     * input has the spans cut at its end. For a 40-character title, 0–11 are dark and 12–39 are
     * grey.
     */
    private CharSequence getCenterText(String input) {
        // setSpan throws when an end index is past the text, so the fast path works only for input
        // of 36 or more characters. Example: a 10-character title fails at the first span. In the
        // catch, 0–9 get the dark colour and 14sp, and the grey spans cover 10..10, which is
        // empty.
        try {
            SpannableString ss = new SpannableString(input);
            ss.setSpan(new ForegroundColorSpan(Color.rgb(0x24, 0x24, 0x24)), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(14, true), 0, 36, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.rgb(0x8A, 0x8A, 0x8A)), 12, input.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(12, true), 12, input.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return ss;
        } catch (Exception e) {
            int len = input.length();
            SpannableString ss = new SpannableString(input);
            ss.setSpan(new ForegroundColorSpan(Color.rgb(0x24, 0x24, 0x24)), 0, Math.min(12, len), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(14, true), 0, Math.min(36, len), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.rgb(0x8A, 0x8A, 0x8A)), Math.min(12, len), len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(12, true), Math.min(12, len), len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return ss;
        }
    }

    public void SetType(int type) {
        // Type decides bar visibility, the selected icon and the row-tap action, so every row is
        // rebound.
        this.type = type;
        this.notifyDataSetChanged();
    }

    public int getType() {
        return this.type;
    }

    /**
     * Fields are package-private so the binder, which lives in the same package, can assign and
     * clear them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rlSelected;
        TextView tvUserInfo;
        TextView tvAddressInfo;
        TextView ivCheckDefault;
        TextView tvEditAddress;
        TextView tvDelete;
        View vBottom;
        LinearLayout llBottom;
        ImageButton btnAdress;
        ImageView ivCurrentOrderWSID;
        FlexboxLayout flexboxLayout;
        LinearLayout llSetSelected;
        LinearLayout llTitle;
        TextView tvTitle;
        EditText etNumber;
        ImageView clear_et;
        LinearLayout lin_clear;
        LinearLayout item_view;
        ConstraintLayout tvNumberTitle;
        ConstraintLayout clNumber;
        TextView tvNnmberTip;
        TextView door_title;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 提交详细地址的callBack
     */
    protected ApiCallback callBack3 = new ApiCallback() {
        // Shows the server's error message when the detail-address submit fails. A successful
        // submit has no visible effect.
        @Override
        public void onFailure(int errCode, String exMessage, int httpCode) {
            AppContext.showToast(exMessage);
        }

        @Override
        public void onSuccess(String s) {

        }
    };

    protected ApiCallback callBack2 = new ApiCallback() {
        @Override
        public void onSuccess(String s) {
            // Shows the server's message, then posts CodeValue(123). It then posts 294 and 108 if
            // the deleted station is the one the list opened with, and 295 otherwise. Any
            // exception in these steps is swallowed.
            try {
                AppContext.showToast(s);
                EventBus.getDefault().post(new CodeValue(123));
                if (rawWorkStationId == currentWorkStation) {
                    EventBus.getDefault().post(new CodeValue(294));
                    EventBus.getDefault().post(new CodeValue(108));
                } else {
                    EventBus.getDefault().post(new CodeValue(295));
                }
            } catch (Exception e) {
                //ignored
            }

        }

        @Override
        public void onFailure(int errCode, String exMessage, int httpCode) {
            AppContext.showToast(exMessage);
        }
    };


    /**
     * 设置默认的callBack
     */
    protected ApiCallback callBack = new ApiCallback() {
        @Override
        public void onSuccess(String s) {
            // Clears every row's default flag, then sets only defaultItem, so exactly one row
            // shows the default tag after the rebind. The rest updates shared state: the current
            // city's flag and name, and the stored service station built from defaultItem. It also
            // posts events, with CodeValue(110) added only when isMakeOrder is set.
            try {
                if (!isMakeOrder) {
                    AppContext.showTipDialog(mContext, "设置成功", R.mipmap.icon_tip_dialog_success);
                }
                for (UserAddress address : mItems) {
                    address.setIsDefault(false);
                }
                defaultItem.setIsDefault(true);
                notifyDataSetChanged();
                ServiceStation ss = new ServiceStation();
                ss.setName(defaultItem.getWorkStationName());
                ss.setId(defaultItem.getWorkStationId());
                ss.setShop(defaultItem.isShop());
                ss.setNextDay(defaultItem.isNextDay());
                ss.setUserSelected(true);
                // 更新当前城市
                ServiceCityHelper.getCurrentCity().setCityFlag(defaultItem.getCity());
                ServiceCityHelper.getCurrentCity().setCityName(defaultItem.getCityName());
                EventBus.getDefault().post(defaultItem);
                StationHelper.INSTANCE.updateServiceStation(ss);
                EventBus.getDefault().post(new CodeValue(280));
                if (isMakeOrder) {
                    EventBus.getDefault().post(new CodeValue(110));
                }
            } catch (Exception e) {
                // Any exception here, for example a null defaultItem, is only logged. All steps
                // after the failing one are skipped.
                LogUtil.d("addr", e.getMessage());
            }
        }

        @Override
        public void onFailure(int errCode, String exMessage, int httpCode) {
            // A failed set-default request leaves every row's default flag unchanged and only
            // shows the error message.
            AppContext.showToast(exMessage);
        }
    };

}
