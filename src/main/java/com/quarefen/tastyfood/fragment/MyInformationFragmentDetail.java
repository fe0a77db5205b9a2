/*
 * Shows the logged-in customer's profile, opens an edit page or popup for each row, and uploads a
 * new avatar. Data is fetched with getCustomerInfo on every resume, parsed into a CustomerInfo,
 * then written both into the views and into string fields that are later handed to the edit pages.
 * An avatar change is a chain of activity results: a gallery chooser or the camera returns to
 * onActivityResult. That starts a crop into a file made by getUploadTempFile, and the crop's
 * result is compressed, Base64 encoded and uploaded. upImageCallBack then sets the face and
 * upCallBack reloads the profile.
 */
package com.quarefen.tastyfood.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseRefreshFragment;
import com.quarefen.tastyfood.bean.CustomerInfo;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.dialog.CommonDialog;
import com.quarefen.tastyfood.ui.dialog.DialogHelper;
import com.quarefen.tastyfood.util.FileUtil;
import com.quarefen.tastyfood.util.ImageUtils;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.AvatarView;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.DatePickerPopup;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyInformationFragmentDetail extends BaseRefreshFragment<CustomerInfo> {
    /**
     * These values serve both as positions in the avatar option list and as request codes. 0 is
     * also the crop request and 1 the camera request; the gallery uses 2.
     */
    public static final int ACTION_TYPE_ALBUM = 0;
    public static final int ACTION_TYPE_PHOTO = 1;
    private static final String CACHE_KEY_PREFIX = "tabmydetial";
    private static final String FILE_SAVEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Torritix/Image/";
    /**
     * The date picked last; it is copied to the view and to birthdayStr only once the server
     * accepts it in callBack.
     */
    private String lastuserdatepick = "";
    ViewHolder vh;
    /**
     * Width and height in pixels of the cropped avatar, also the size of the thumbnail loaded
     * before upload.
     */
    private static final int CROP = 200;
    /**
     * Where the camera writes its photo; set in startTakePhoto and read when request 1 returns.
     */
    private Uri origUri;
    private Uri cropUri;
    /**
     * Set by getUploadTempFile and read by uploadNewPhoto, so a crop must be started before an
     * upload can find its file.
     */
    private File protraitFile;
    private Bitmap protraitBitmap;
    private String protraitPath;
    CustomSelectorDialog dialog;
    private CustomerInfo mCustomerInfor;
    /**
     * The values last shown in the rows. fillUI overwrites them only with non-empty server values,
     * and onClick passes them to the edit pages as their starting text.
     */
    private String nickNameStr = "";
    private String genderStr = "";
    private String professionrStr = "";
    private String familyStr = "";
    private String birthdayStr = "";
    private DatePickerPopup mDatePickerWheelPop;
    private String theLarge;
    /**
     * Sends the upload response unchanged as the new face through UserUpdateFace; a failure only
     * shows the error message.
     */
    protected CallBack upImageCallBack = new CallBack(this) {
        @Override
        public void onSuccess(String data) {
            SHApiHelper.UserUpdateFace(upCallBack, AppContext.getInstance().getToken(), data);
        }

        @Override
        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);

        }

        @Override
        public void startVirtualRequest() {
        }
    };
    /**
     * Once the face update succeeds, the profile is reloaded so that fillUI shows the new avatar.
     */
    protected CallBack upCallBack = new CallBack(this) {
        @Override
        public void onSuccess(String data) {
            requestData(true);

        }

        @Override
        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);

        }

        @Override
        public void startVirtualRequest() {

        }
    };
    /**
     * Handles the birthday update. Only on success are the view and birthdayStr set to
     * lastuserdatepick, and the response text is shown as a toast.
     */
    protected CallBack callBack = new CallBack(this) {

        @Override
        public void onSuccess(String data) {
            AppContext.showToast(data);
            vh.tvBirthday.setText(lastuserdatepick);
            birthdayStr = lastuserdatepick;
        }

        @Override
        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);
        }

        @Override
        public void startVirtualRequest() {

        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAG = MyInformationFragmentDetail.class.getSimpleName();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The profile layout is inflated into mLinearLayout from the base class. The ViewHolder
        // then binds it and makes this fragment the click listener for every editable row.
        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_myinformation_detial, null));
        vh = new ViewHolder(mLinearLayout, this);
        // A single selector dialog is made here and reused each time sign-out is tapped.
        dialog = new CustomSelectorDialog(getActivity());

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes edits done on the pages opened from onClick appear on
        // return.
        requestData(true);


    }

    @Override
    protected String getCacheKeyPrefix() {

        // Prefix, catalog and login uid are joined, so each user gets a separate cache entry.
        return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(AppContext.getInstance().getLoginUid()).toString();
    }

    @Override
    protected void sendRequestData() {
        SHApiHelper.getCustomerInfo(getCallBack(), AppContext.getInstance().getToken());

    }

    @Override
    protected synchronized CustomerInfo parseData(String t, int requestQueueIndex) throws Exception {

        // Removes every '[' and ']' in the response, so a one-element array such as [{...}] parses
        // as a single object.
        return JsonUtils.toBean(CustomerInfo.class, t.replace("[", "").replace("]", ""));

    }

    @Override
    protected synchronized void executeOnLoadDataSuccess(CustomerInfo t, int requestQueueIndex) {
        super.executeOnLoadDataSuccess(t, requestQueueIndex);
        this.mCustomerInfor = t;
        // A null bean shows the error layout instead of filling the views.
        if (mCustomerInfor != null) {

            fillUI();
        } else {
            mErrorLayout.setErrorType(5);

        }

    }


    /**
     * Copies the customer into the views and the matching string fields. Empty or unknown values
     * leave both the view and the field unchanged, so a value from an earlier load stays on
     * screen.
     */
    private void fillUI() {
        AppContext.setImageK(vh.ivAvatar, mCustomerInfor.getFace(), R.drawable.user_default_w);
        if(!StringUtils.isEmpty(mCustomerInfor.getNickName())) {
            vh.tvNickName.setText(mCustomerInfor.getNickName());
            nickNameStr = mCustomerInfor.getNickName();
        }
        // Sex codes "1" and "0" map to the two labels; any other code changes nothing.
        if("1".equals(mCustomerInfor.getSex())) {
            vh.tvGender.setText("男");
            genderStr = "男";
        }else if("0".equals(mCustomerInfor.getSex())){
            vh.tvGender.setText("女");
            genderStr = "女";
        }
        if(!StringUtils.isEmpty(mCustomerInfor.getBirthday())) {
            vh.tvBirthday.setText(mCustomerInfor.getBirthday());
            birthdayStr = mCustomerInfor.getBirthday();
        }
        if(!StringUtils.isEmpty(mCustomerInfor.getOccupationName())){
            vh.tvProfession.setText(mCustomerInfor.getOccupationName());
            professionrStr = mCustomerInfor.getOccupationName();
        }
        // Counts 1 to 5 show as the number with a unit, so 3 becomes "3人"; 6 shows the "more than
        // five" label; any other count leaves the row untouched.
        switch (mCustomerInfor.getPeopleCount()){
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                vh.tvFamily.setText(mCustomerInfor.getPeopleCount()+"人");
                familyStr = mCustomerInfor.getPeopleCount()+"人";
            break;
            case 6:
                vh.tvFamily.setText("5人以上");
                familyStr = "5人以上";
            break;
        }
        String phone = AppContext.getInstance().getLoginUser().getPhone();

        // 手机号中间四位打码，格式不符时显示原号码
        try {
            // An eleven-digit number like 13812345678 shows as 138****5678. A phone shorter than
            // eleven characters makes substring throw, which sends it to the catch.
            vh.tvUserName.setText(phone.substring(0,3)+"****"+phone.substring(7,11));
        }catch (Exception e){
            vh.tvUserName.setText(phone);
        }

    }

    /**
     * Needs a loaded profile; without one, an empty toast is shown and nothing opens. The position
     * picked in the option list is passed on as ACTION_TYPE_ALBUM or ACTION_TYPE_PHOTO.
     */
    public void showClickAvatar() {
        if (null == mCustomerInfor) {
            AppContext.showToast("");
            return;
        }
        final CommonDialog dialog = DialogHelper.getPinterestDialogCancelable(getActivity());
        dialog.setTitle("选择操作");
        dialog.setNegativeButton(R.string.cancle, null);
        dialog.setItemsWithoutChk(getResources().getStringArray(R.array.avatar_option),
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent,
                                            View view, int position, long id) {
                        dialog.dismiss();
                        goToSelectPicture(position);
                    }
                });
        dialog.show();
    }

    private void goToSelectPicture(int position) {
        switch (position) {
            case ACTION_TYPE_ALBUM:
                startImagePick();
                break;
            case ACTION_TYPE_PHOTO:
                startTakePhoto();
                break;
            default:
                break;
        }
    }

    /**
     * 从相册获取图片
     */
    private void startImagePick() {
        // Before KitKat a general content picker is used, and from KitKat on the media store's
        // image picker. Both use request code 2, whose returned URI is then cropped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"),2);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"), 2);
        }
    }

    /**
     * 拍照获取图片
     */
    private void startTakePhoto() {
        String savePath = "";
        // The camera folder is created only when external storage is mounted; otherwise savePath
        // stays empty and the check below stops here.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/torritix/Camera/";
            File saveDir = new File(savePath);
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
        }

		// 没有挂载SD卡，无法保存文件
        if (StringUtils.isEmpty(savePath)) {
            AppContext.showToastShort("无法保存照片，请检查SD卡是否挂载");
            return;
        }

        // Names each photo by its capture time to the second, as fourteen digits.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date());
        String fileName = "torritix_" + timeStamp + ".jpg";// 照片命名
        File out = new File(savePath, fileName);
        Uri uri = Uri.fromFile(out);
        // Kept in a field because onActivityResult crops from origUri rather than from the intent
        // the camera returns.
        origUri = uri;
        theLarge = savePath + fileName;// 该照片的绝对路径
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 1);
    }

    /**
     * 生成一个临时文件用来接收裁剪后的图片
     *
     * @return 临时文件的Uri，SD卡未挂载时为null
     */
    private Uri getUploadTempFile(Uri uri) {
        // Without mounted storage this returns null and leaves protraitPath and protraitFile as
        // they were, so the crop is given no output file.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File savedir = new File(FILE_SAVEPATH);
            if (!savedir.exists()) {
                savedir.mkdirs();
            }
        } else {
            AppContext.showToast("无法保存上传的头像，请检查SD卡是否挂载");
            return null;
        }
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        // The source path comes from the URI directly or, failing that, from a media-store query.
        // Its extension names the crop file, with jpg used when none is found.
        String thePath = ImageUtils.getAbsolutePathFromNoStandardUri(uri);
        if (StringUtils.isEmpty(thePath)) {
            thePath = ImageUtils.getAbsoluteImagePath(getActivity(), uri);
        }
        String ext = FileUtil.getFileFormat(thePath);
        ext = StringUtils.isEmpty(ext) ? "jpg" : ext;
        // 照片命名
        String cropFileName = "torritix_crop_" + timeStamp + "." + ext;
        // 裁剪头像的绝对路径
        protraitPath = FILE_SAVEPATH + cropFileName;
        protraitFile = new File(protraitPath);

        // cropUri, protraitPath and protraitFile are set together; uploadNewPhoto later checks
        // that same file.
        cropUri = Uri.fromFile(protraitFile);

        return this.cropUri;
    }

    /**
     * 裁剪图片
     *
     * @param data 原始图片
     */
    private void startActionCrop(Uri data) {
        // Requests a square CROP by CROP crop written to the temp file. Its result returns with
        // request code ACTION_TYPE_ALBUM, which onActivityResult routes to uploadNewPhoto.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(data, "image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, this.getUploadTempFile(data));
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", CROP);// 输出图片大小
        intent.putExtra("outputY", CROP);
        intent.putExtra("scale", true); // 去黑边
        intent.putExtra("scaleUpIfNeeded", true); // 去黑边
        startActivityForResult(intent, ACTION_TYPE_ALBUM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnIntent) {
        // Cancelled or failed results are dropped, so the next step of the chain never runs.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Chain order: 1 (camera) and 2 (gallery) both start a crop, and 0 (crop finished)
        // uploads.
        switch (requestCode) {
            case ACTION_TYPE_ALBUM:
                uploadNewPhoto();
                break;
            case ACTION_TYPE_PHOTO:
                startActionCrop(origUri);
                break;
            case 2:
                startActionCrop(imageReturnIntent.getData());
                break;
        }
    }

    /**
     * 上传新照片
     */
    private void uploadNewPhoto() {
        // Because of the short-circuit, protraitFile is read only when a path was set; the image
        // is then loaded at CROP by CROP.
        if (!StringUtils.isEmpty(protraitPath) && protraitFile.exists()) {
            protraitBitmap = ImageUtils.loadImgThumbnail(protraitPath,
                    CROP, CROP);
        } else {
            AppContext.showToast("图像不存在，上传失败");
            return;
        }
        // If the bitmap cannot be loaded, nothing is uploaded and no message is shown.
        if (protraitBitmap != null) {
            String byteBinary = encodeToString(protraitBitmap);
            String typeName = "image.jpg";
            SHApiHelper.UpLoadImage(upImageCallBack, typeName, byteBinary);
        }
    }


    @Override
    public void onClick(View v) {
        // Every row except password opens its edit page with the row's current string, bundled
        // under "BUNDLE_TYPE_BASE".
        switch (v.getId()) {
            case R.id.llNickname:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_CHANGE_NICKNAME,
                        AppContext.getBundle("BUNDLE_TYPE_BASE",nickNameStr));
                break;
            case R.id.llSex:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_CHANGE_SEX,
                        AppContext.getBundle("BUNDLE_TYPE_BASE",genderStr));
                break;
            case R.id.llDirthday:

                // The popup starts from birthdayStr. The chosen date goes to the server and
                // appears in the row only when callBack reports success.
                mDatePickerWheelPop = new DatePickerPopup(getActivity(), vh.tvBirthday, birthdayStr);
                mDatePickerWheelPop.showAtLocation(vh.llDirthday, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                mDatePickerWheelPop.setListener(new DatePickerPopup.OnDatePickedListener() {
                    @Override
                    public void onSelected(String date) {
                        lastuserdatepick = date;
                        SHApiHelper.UserUpdateBirthday(callBack, AppContext.getInstance().getToken(), date);
                    }
                });
                break;
            case R.id.llAvatar:
            case R.id.ivAvatar:
                showClickAvatar();
                break;
            case R.id.llWork:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_CHANGE_WORK,
                        AppContext.getBundle("BUNDLE_TYPE_BASE",professionrStr));
                break;
            case R.id.llFamily:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_CHANGE_FAMILY,
                        AppContext.getBundle("BUNDLE_TYPE_BASE",familyStr));
                break;

            case R.id.llPwd:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_CHANGE_PASSWORD);
                break;

            // Reuses the dialog made in onViewCreated. Confirming logs out, finishes and
            // dismisses; cancelling only dismisses.
            case R.id.llSignOut:
                dialog.setMybtnLeftText("取消");
                dialog.setMyRightText("确认");
                dialog.setMyTitle("注销登录");
                dialog.setMyMessage("确定注销登录？");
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
                        AppContext.getInstance().Logout();
                        finish();
                        dialog.dismiss();
                    }
                });

                dialog.show();
                break;
        }
    }

    /**
     * Compresses the bitmap as JPEG at quality 100, lowers the quality for large output, and
     * returns the bytes as Base64 with default flags, which wrap lines.
     */
    public String encodeToString(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // 超过1MB时按比例降低压缩质量
        int options = (int) (1024f / (baos.toByteArray().length / 1024) * 100);
        if (options < 100) {
            // Discards the quality-100 bytes before writing again into the same stream.
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        byte[] b = baos.toByteArray();

        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    @Override
    protected boolean requestDataIfViewCreated() {
        return true;
    }

    /**
     * Holds the profile layout's views, bound by id in the constructor. Nine of them (the rows
     * plus the avatar image) forward clicks to the listener; the text views only display values.
     */
    static class ViewHolder {
        @InjectView(R.id.llWork)
        protected LinearLayout llWork;
        @InjectView(R.id.llSignOut)
        protected LinearLayout llSignOut;
        @InjectView(R.id.llNickname)
        protected LinearLayout llNickname;
        @InjectView(R.id.tvFamily)
        TextView tvFamily;
        @InjectView(R.id.llPwd)
        protected LinearLayout llPwd;
        @InjectView(R.id.tvProfession)
        TextView tvProfession;
        @InjectView(R.id.llSex)
        protected LinearLayout llSex;
        @InjectView(R.id.llFamily)
        protected LinearLayout llFamily;
        @InjectView(R.id.llDirthday)
        protected LinearLayout llDirthday;
        @InjectView(R.id.tvUserName)
        TextView tvUserName;
        @InjectView(R.id.ivAvatar)
        protected AvatarView ivAvatar;
        @InjectView(R.id.tvNickName)
        TextView tvNickName;
        @InjectView(R.id.llAvatar)
        protected LinearLayout llAvatar;
        @InjectView(R.id.tvGender)
        TextView tvGender;
        @InjectView(R.id.tvBirthday)
        TextView tvBirthday;
        View.OnClickListener listener;

        public ViewHolder(View view, View.OnClickListener listener) {
            // Binding must come first, because the listener calls below need the fields to be
            // non-null.
            ButterKnife.inject(this, view);
            this.listener = listener;
            llAvatar.setOnClickListener(this.listener);
            ivAvatar.setOnClickListener(this.listener);

            llNickname.setOnClickListener(this.listener);
            llSex.setOnClickListener(this.listener);
            llDirthday.setOnClickListener(this.listener);
            llWork.setOnClickListener(this.listener);
            llFamily.setOnClickListener(this.listener);
            llPwd.setOnClickListener(this.listener);
            llSignOut.setOnClickListener(this.listener);

        }
    }

}
