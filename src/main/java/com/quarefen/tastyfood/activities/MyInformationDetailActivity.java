/*
 * Shows the current user's profile and lets them edit nickname, sex, birthday, occupation, family
 * size and avatar. On start, the error layout is switched to type 2 and refreshCustomerInfo
 * requests the profile. infoCallback parses the reply, and fillCustomerInfo copies the values into
 * the text views and the current* fields, which are later passed to the edit screens. A birthday
 * edit goes through a date popup and a confirm dialog straight to the server. An avatar from the
 * gallery or camera passes through onActivityResult, uploadAvatar, a worker thread that
 * Base64-encodes it, uploadHandler, uploadCallback and refreshCallback. Successful birthday and
 * avatar changes post a CodeValue with code 102, which onEvent answers by fetching the profile
 * again.
 */
package com.quarefen.tastyfood.activities;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.udesk.UdeskUtil;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.activities.BaseBackActivity;
import com.quarefen.tastyfood.bean.CustomerInfo;
import com.quarefen.tastyfood.fragments.UserChangeFamilyFragment;
import com.quarefen.tastyfood.fragments.UserChangeNickNameFragment;
import com.quarefen.tastyfood.fragments.UserChangeSexFragment;
import com.quarefen.tastyfood.fragments.UserChangeWorkFragment;
import com.quarefen.tastyfood.util.BitmapUtils3;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.DatePickerPopup;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.PortraitView;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

import udesk.core.utils.UdeskUtils;

import unnamed.CodeValue;

/**
 *
 * “我的”中的“个人信息界面”
 */
public class MyInformationDetailActivity extends BaseBackActivity implements View.OnClickListener {

    /**
     * Rows that act as click targets for each editable item; the binder assigns these and the
     * views below.
     */
    protected LinearLayout llAvatar;
    protected LinearLayout llNickname;
    protected LinearLayout llSex;
    protected LinearLayout llDirthday;
    protected LinearLayout llWork;
    protected LinearLayout llFamily;
    protected PortraitView ivAvatar;
    /**
     * Package-private rather than protected, which still lets the binder in the same package
     * assign them.
     */
    TextView tvUserName;
    TextView tvNickName;
    TextView tvGender;
    TextView tvBirthday;
    TextView tvProfession;
    TextView tvFamily;
    protected EmptyLayout mErrorLayout;

    /**
     * Created in initViews and reused for every profile fetch, so initViews must run before
     * refreshCustomerInfo is called.
     */
    protected ApiCallback infoCallback;

    /**
     * These request codes let onActivityResult tell a camera result from a gallery result.
     */
    private final int cameraRequestCode = 101;
    private final int galleryRequestCode = 102;

    /**
     * Launches this screen from any Context with a plain explicit intent that carries no extras.
     */
    public static void start3(Context context) {
        Intent intent = new Intent(context, MyInformationDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Holds the date sent to the server until birthdayCallback succeeds. Only then is it shown and
     * copied into currentBirthday, so a failed request leaves the displayed birthday unchanged.
     */
    private String pendingBirthday="";
    /**
     * The last values shown on screen, passed to the edit screens and the date popup as their
     * starting values. They start empty and are overwritten only by non-empty server values.
     */
    private String currentNickName="";
    private String currentSex="";
    private String currentWork="";
    private String currentFamily="";
    private String currentBirthday="";

    /**
     * Written by the upload worker thread before it sends its message, so it is already set when
     * uploadHandler reads it.
     */
    private String avatarBase64;

    private Uri imageUri;//临时图片存放地址

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_myinformation_detial;
    }

    @Override
    protected String getTitleText() {
        return "个人信息修改";
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Profile callback. A null parse result or any exception becomes onFailure with an empty
        // message, which ends in showError.
        infoCallback = new ApiCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    CustomerInfo customerInfo = parseCustomerInfo(result, queueIndex);
                    if (customerInfo != null) {
                        showCustomerInfo(customerInfo);
                        // The layout is set to type 4 only after the data has been filled in.
                        showEmptyState();
                    } else {
                        // Takes the same path as an exception. These fixed arguments reach only
                        // showError, which does not use them.
                        onFailure(4200, "", 200);
                    }
                } catch (Exception e) {
                    onFailure(4200, "", 200);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage, int queueIndex) {
                showError(errorMessage);
            }
        };
    }

    @Override
    protected void initData() {
        super.initData();
        // Tapping the error layout sets type 2, unless it is already in that state, and retries
        // the fetch.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mErrorLayout.getErrorState() != 2)
                    mErrorLayout.setErrorType(2);
                refreshCustomerInfo();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Posted, so the first fetch starts once the layout is attached to the window; it sets
        // type 2 before requesting.
        mErrorLayout.post(new Runnable() {
            @Override
            public void run() {
                mErrorLayout.setErrorType(2);
                refreshCustomerInfo();
            }
        });

        // The avatar row and the avatar image share one action in onClick.
        llAvatar.setOnClickListener(this);
        ivAvatar.setOnClickListener(this);
        llNickname.setOnClickListener(this);
        llSex.setOnClickListener(this);
        llDirthday.setOnClickListener(this);
        llWork.setOnClickListener(this);
        llFamily.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. The tracking call after the switch runs for every click,
        // whichever branch was taken.
        switch (v.getId())
        {
            case R.id.ivAvatar:
            case R.id.llAvatar:
                //弹出窗口供用户选择本地照片、拍照
                showAvatarPicker();
                break;

            case R.id.llNickname:
                /**
                 * 改变nickname
                 */
                UserChangeNickNameFragment.start(this,currentNickName);
                break;

            case R.id.llSex:
                /**
                 * 改变性别
                 */
                UserChangeSexFragment.start(this,currentSex);
                break;
            case R.id.llDirthday:
                // The popup receives tvBirthday and the current birthday as its starting point.
                // The chosen date is sent only after the user confirms in the dialog built below.
                final DatePickerPopup datePickerPopup=new DatePickerPopup(this,tvBirthday,currentBirthday);
                datePickerPopup.setListener(new DatePickerPopup.OnDatePickedListener() {
                    @Override
                    public void onSelected(String data) {
                        final String date = data;
                        // The picked string must hold the month at indexes 5–6 and the day at 8–9,
                        // as in a yyyy-MM-dd form. A shorter string makes substring throw
                        // StringIndexOutOfBoundsException.
                        String showStr= "您确认要将生日设置为"+date.substring(5,7)+"月"+date.substring(8,10)
                                +"日吗？";
                        final SelectorDialog dialog= DialogUtil.createSelectorDialog(MyInformationDetailActivity.this);
                        dialog.setLeftText("取消");
                        dialog.setRightText("确定");
                        dialog.setTitleText("生日确认");
                        dialog.setMessageText(showStr);
                        dialog.setLeftTextColor(R.color.blue);
                        dialog.setRightTextColor(R.color.blue);
                        // Cancel only closes the dialog, so nothing is sent and pendingBirthday
                        // keeps its previous value.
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
                                // Stored before the request because birthdayCallback has no other
                                // way to know which date succeeded.
                                pendingBirthday =date;
                                ApiRequests.updateProfileBirthday(MyInformationDetailActivity.this, birthdayCallback
                                        ,AppContext.getInstance().getUserGuid(),AppContext.getInstance().getUserToken(),date);
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        dialog.show();
                    }
                });
                // Anchored to the birthday row and shown at the bottom of the screen, centred
                // horizontally.
                datePickerPopup.showAtLocation(llDirthday, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);

                break;
            case R.id.llWork:
                /**
                 * 改变职业
                 */
                UserChangeWorkFragment.start(this,currentWork);

                break;
            case R.id.llFamily:
                /**
                 * 改变家庭人数
                 */
                UserChangeFamilyFragment.open(this,currentFamily);
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * On success, the server text is shown as a toast and the pending date becomes both the shown
     * and the current birthday. Event 102 is then posted, which onEvent turns into a fresh profile
     * fetch.
     */
    protected ApiCallback birthdayCallback=new ApiCallback(this) {
        @Override
        public void onSuccess(String responseStr) {
            AppContext.showToast(responseStr);
            tvBirthday.setText(pendingBirthday);
            currentBirthday = pendingBirthday;
            EventBus.getDefault().post(new CodeValue(102));
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int queueIndex) {
            AppContext.showToast(errorMessage);
        }
    };

    /**
     * The file holding the compressed avatar. It is set in uploadAvatar and read later by the
     * worker thread.
     */
    private File uploadFile = null;

    /**
     * 弹出修改头像选择方式窗口
     */
    private void showAvatarPicker() {
        // The left button starts the gallery path and the right button the camera path. Each first
        // asks for runtime permissions and continues only if the result is true.
        SelectorDialog dialog = DialogUtil.createSelectorDialog(this);
        dialog.setTitleText("选择操作");
        dialog.setLeftText("相册");
        dialog.setRightText("拍照");
        dialog.hideMessage();
        dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery path needs only WRITE_EXTERNAL_STORAGE; the request is subscribed
                // before the dialog is dismissed.
                RxPermissions.getInstance(MyInformationDetailActivity.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {

                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    //从相册选择
                                    //直接调用相册
                                    pickImageFromGallery();
                                } else {
                                    AppContext.showToast("拒绝了获取相册权限，无法获取图片");
                                }
                            }
                        });
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then requests CAMERA and WRITE_EXTERNAL_STORAGE. RxPermissions
                // emits a single true only when both are granted.
                dialog.dismiss();
                //跳转相机进行拍照
                RxPermissions.getInstance(MyInformationDetailActivity.this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {

                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    takePhoto();
                                } else {
                                    AppContext.showToast("拒绝了拍照权限，无法拍照");
                                }
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }


    /**
     * 选择从相册中进行图片选择
     */
    private void pickImageFromGallery() {

        try {
            Intent intent;
                // ACTION_GET_CONTENT with the openable category limits results to images that can
                // be opened as a stream, which onActivityResult does through ContentResolver.
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
            startActivityForResult(intent, galleryRequestCode);

        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
    }


    /**
     * 调出相机拍照
     */
    private void takePhoto() {
        try {
            // Kept in a field because the camera writes to this URI, and onActivityResult reads it
            // back when the result arrives.
            imageUri= BitmapUtils3.createImageFileUri(this);
            // 调用android的相机
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 设置输出的内容
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N, read access to the URI is granted to the app that handles the
                // capture intent.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // Without EXTRA_OUTPUT the camera returns only a small bitmap in the "data" extra,
            // which onActivityResult handles in its second camera branch.
            if (null!=imageUri){
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            }
            //直接将Intent组织好，带着有关信息传给系统相机
            startActivityForResult(intent, cameraRequestCode);

        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示用户信息
     *
     * @param customerInfo 用户信息
     */
    protected void showCustomerInfo(CustomerInfo customerInfo) {
        // Protected entry point that only forwards to the private fill method.
        fillCustomerInfo(customerInfo);
    }

    /**
     * 显示个人信息
     */
    private void fillCustomerInfo(CustomerInfo customer) {

        // Each field below is written only when the server sent a non-empty value; an empty value
        // keeps whatever was shown before.
        ivAvatar.setup(customer.getFace());
        if (!StringUtils2.isEmpty(customer.getNickName())) {
            tvNickName.setText(customer.getNickName());
            currentNickName =customer.getNickName();
        }

        // Sex "1" maps to 男 and "0" to 女. Any other value leaves currentSex as it was, and that
        // old value (initially empty) is what tvGender shows. The second read repeats the same
        // empty-check.
        String sex = StringUtils2.isEmpty(customer.getSex()) ? "" : customer.getSex();
        if (sex.equals("1")) {
            currentSex = "男";
        }
        sex = StringUtils2.isEmpty(customer.getSex()) ? "" : customer.getSex();
        if (sex.equals("0")) {
            currentSex = "女";
        }
        tvGender.setText(currentSex);


        if (!StringUtils2.isEmpty(customer.getBirthday())) {
            tvBirthday.setText(customer.getBirthday());
            currentBirthday = customer.getBirthday();
        }
        if (!StringUtils2.isEmpty(customer.getOccupationName())) {
            tvProfession.setText(customer.getOccupationName());
            currentWork = customer.getOccupationName();
        }

        // A family size of 1–5 is shown as the number plus 人, so 3 becomes "3人", and 6 is shown as
        // "5人以上". Zero and any other value leave both the text and currentFamily untouched.
        switch (customer.getPeopleCount()) {
            case 0:
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                tvFamily.setText(customer.getPeopleCount() + "人");
                currentFamily = customer.getPeopleCount() + "人";
                break;
            case 6:
                tvFamily.setText("5人以上");
                currentFamily = "5人以上";
                break;
            default:
                break;
        }


        // Masks an 11-digit phone number as its first three digits, four asterisks and its last
        // four, so "12345678901" becomes "123****8901". A shorter or null value throws inside
        // substring, and the catch shows the raw value instead.
        String phone = AppContext.getInstance().getUserPhone();
        try {
            tvUserName.setText(phone.substring(0, 3) + "****" + phone.substring(7, 11));
        } catch (Exception ex) {
            tvUserName.setText(phone);
        }
    }

    /**
     * Code 102 is posted by birthdayCallback and refreshCallback, so a successful birthday or
     * avatar change leads to a profile refetch. Other codes are handled only by the base class.
     */
    @Override
    public void onEvent(CodeValue codeValue) {
        super.onEvent(codeValue);

        switch (codeValue.getCode()) {
            case 102:
                refreshCustomerInfo();
                break;
        }
    }

    /**
     * Asynchronous; the reply arrives in infoCallback. The user's guid and token are read fresh on
     * every call.
     */
    protected void refreshCustomerInfo() {
        ApiRequests.requestProfileInfo(this, infoCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getUserToken());
    }
    /**
     * 解析用户信息
     *
     * @param result 服务器返回的信息
     * @return 用户信息
     * @throws Exception
     */
    protected CustomerInfo parseCustomerInfo(String result, int queueIndex) throws Exception {
        // queueIndex is not used here; the whole response is parsed as one CustomerInfo through
        // GsonUtils2.
        return GsonUtils2.fromJson(CustomerInfo.class, result);
    }

    /**
     * 显示发生错误时的信息
     *
     * @param message 错误信息
     */
    protected void showError(String message) {
        // The message is not used; only the layout type changes, to 1.
        mErrorLayout.setErrorType(1);
    }
    protected void showEmptyState() {
        mErrorLayout.setErrorType(4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            //进行拍照
            if (cameraRequestCode == requestCode) {

                // A cancelled camera returns silently, unlike the gallery branch, which shows a
                // toast.
                if (RESULT_OK != resultCode) {
                    return;
                }
                // Main path: the full image written to imageUri is decoded from a stream, which is
                // closed in finally even if decoding fails.
                if (imageUri!=null && imageUri.getPath()!=null) {
                    ContentResolver contentResolver = getContentResolver();
                    Bitmap bitmap = null;
                    try {
                        InputStream in = contentResolver.openInputStream(imageUri);
                        try {
                            bitmap = BitmapFactory.decodeStream(in);
                        } finally {
                            if (in != null) in.close();
                        }
                        // The EXIF orientation is read from the file path resolved from the URI. A
                        // non-zero angle rotates the bitmap before upload, so a photo taken in
                        // portrait is uploaded upright.
                        String picturePath = UdeskUtil.parseOwnUri(imageUri, this);
                        int digree = readExifRotation(picturePath);
                        if (0 != digree) {
                            bitmap = rotateBitmap(bitmap, digree);
                        }
                        uploadAvatar(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError error) {
                        error.printStackTrace();
                    }

                } else if (null != data && data.hasExtra("data") && null != data.getParcelableExtra("data")) {
                    // Fallback when no output URI was used: the small bitmap from the "data"
                    // extra.
                    Bitmap bitmap = data.getParcelableExtra("data");
                    uploadAvatar(bitmap);

                } else {
                    AppContext.showToast("上传失败~");
                }
                // Returns so that camera results never reach the gallery check below.
                return;
            }

            if (galleryRequestCode == requestCode) {
                // A gallery result with a non-OK code or no data shows the failure toast and
                // stops.
                if (resultCode != RESULT_OK || data == null) {
                    AppContext.showToast("上传失败~");
                    return;
                }
                // Gallery images are uploaded without any EXIF rotation step.
                Uri ImageUri = data.getData();
                if (null != ImageUri) {
                    ContentResolver contentResolver = getContentResolver();
                    Bitmap bitmap = null;
                    try {
                        InputStream in = contentResolver.openInputStream(ImageUri);
                        try {
                            bitmap = BitmapFactory.decodeStream(in);
                        } finally {
                            if (in != null) in.close();
                        }
                        uploadAvatar(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError error) {
                        error.printStackTrace();
                    }

                } else {
                    // Some pickers return a bitmap in the extras instead of a URI. A null bitmap
                    // here is dropped without a toast.
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        Bitmap bitmap = extras.getParcelable("data");
                        if (bitmap != null) {
                            uploadAvatar(bitmap);
                        }
                    }
                }

            }

        } catch (Exception ex) {
            // Any exception or OutOfMemoryError from either branch is only printed; the user sees
            // no message.
            ex.printStackTrace();
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
    }


    /**
     * Maps the EXIF orientation tag to clockwise degrees: ROTATE_90 gives 90, ROTATE_180 gives 180
     * and ROTATE_270 gives 270. A file that cannot be opened, a missing tag, or any other
     * orientation, including mirrored ones, gives 0.
     */
    public static int readExifRotation(String filepath) {
        int digree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filepath);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        if (exif != null) {
            int ori = exif
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    digree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    digree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    digree = 270;
                    break;
                default:
                    break;
            }
        }
        return digree;
    }

    /***
     * 旋转图片
     */
    public static Bitmap rotateBitmap(Bitmap bmp, int rotation) {
        // Returns null for a null input. Otherwise it returns a new bitmap rotated by the given
        // degrees with filtering on; createBitmap sizes it to the rotated bounds, so a 400×300
        // bitmap turned 90° becomes 300×400.
        Bitmap rotaBitmap = null;
        if (null != bmp) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            rotaBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
                    bmp.getHeight(), matrix, true);
        }
        return rotaBitmap;

    }

    /**
     * The pipeline has four steps. The bitmap is encoded to full-quality JPEG bytes and given a
     * file name from their MD5. It is then decoded again with downsampling and written to
     * uploadFile at quality 80. Finally a worker thread reads the file back and Base64-encodes it.
     * A null bitmap or a null output file ends in the failure toast.
     */
    private void uploadAvatar(Bitmap bitmap) {
        if (null == bitmap) {
            AppContext.showToast("上传失败~");
            return;
        }
        try {

            int width=bitmap.getWidth();
            int height=bitmap.getHeight();
            int max=Math.max(width, height);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = false;
            opts.inPurgeable = true;

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
            byte[] bitmapByteArray = baos.toByteArray();
            // Naming the file by the MD5 of its bytes gives the same image the same name, so
            // repeated uploads of one image write to one file.
            String fileName = UdeskUtils.MD5(bitmapByteArray);
            uploadFile = UdeskUtil.getOutputMediaFile(this, fileName + "_upload" + ".jpg");

            if (uploadFile != null) {
                // The sample size is the integer ratio of the longest side to 1024: a 3000-pixel
                // side gives 2, and a side of 1024 pixels or less gives 1.
                if(max>1024){
                    int target=max/1024;
                     opts.inSampleSize = target;
                }else{
                    opts.inSampleSize = 1;
                }
                FileOutputStream fos = null;
                Bitmap b;

                try {
                    fos = new FileOutputStream(uploadFile);

                    // Decodes the full-quality bytes again with the chosen sample size, then
                    // writes them as a quality-80 JPEG into uploadFile.
                    b= BitmapFactory.decodeByteArray(bitmapByteArray, 0, bitmapByteArray.length, opts);
                    //进行图片压缩
                    b.compress(Bitmap.CompressFormat.JPEG, 80, fos);

                    fos.close();

                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure while writing returns without a toast, and nothing is uploaded.
                    return;
                }
                if (null != b) {
                    b.recycle();
                }
                if (TextUtils.isEmpty(uploadFile.getPath())) {
                    AppContext.showToast("上传失败~");
                    return;
                }
                // Decoding and encoding run off the main thread, and the result is handed back
                // through uploadHandler, which starts the upload.
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        Bitmap bitmap = BitmapUtils3.decodeBitmapFromPath(uploadFile.getPath());
                        if (null != bitmap) {
                            avatarBase64 = encodeBitmapToBase64(bitmap);
                            bitmap.recycle();
                            // what = 1 is the only value uploadHandler acts on. If the file
                            // decodes to null, no message is sent and nothing is uploaded.
                            Message message = new Message();
                            message.what = 1;
                            uploadHandler.sendMessage(message);
                            System.gc();
                        }
                    }
                };
                thread.start();
            } else {
                AppContext.showToast("上传失败~");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }

    }

    /**
     * The Handler is bound to the looper of the thread that constructs the activity. It receives
     * the worker's message there and starts the picture upload with the Base64 string, skipping it
     * if the string is null.
     */
    private final Handler uploadHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (null != avatarBase64)
                        ApiRequests.uploadPicture(MyInformationDetailActivity.this, uploadCallback
                                , AppContext.getInstance().getUserToken(), AppContext.getInstance().getUserGuid()
                                , avatarBase64, "image.jpg");
                    break;
            }

        }
    };

    /**
     * The upload's response string is passed unchanged to updateProfileFace as the new face value;
     * the chain then ends in refreshCallback.
     */
    protected ApiCallback uploadCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String responseStr) {
            ApiRequests.updateProfileFace(MyInformationDetailActivity.this, refreshCallback
                    , AppContext.getInstance().getUserGuid(), AppContext.getInstance().getUserToken(), responseStr);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int queueIndex) {
            AppContext.showErrorToast(errorMessage);
        }
    };

    /**
     * Refetches the profile for this screen and posts event 102 for other listeners. Because
     * onEvent also answers 102 with a refetch, this screen fetches twice if it receives its own
     * event.
     */
    protected ApiCallback refreshCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String responseStr) {
            refreshCustomerInfo();
            EventBus.getDefault().post(new CodeValue(102));
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int queueIndex) {
            AppContext.showErrorToast(errorMessage);
        }
    };



    /**
     * Encodes at quality 100, re-encodes once at a lower quality if the result is over 1024 KB,
     * and returns the bytes as Base64.
     */
    public String encodeBitmapToBase64(Bitmap bitmap) {
        //将Bitmap转换成字符串
        String string = null;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        //判断大小
        int count = bytes.length / 1024;
        int maxSize = 1024;
        // count is the size in whole KB, so 2048 KB gives a quality of 1024 / 2048 × 100 = 50 and
        // triggers a re-encode. At 1024 KB or less the quality is 100 or more, and the first
        // encoding is kept. Under 1 KB, count is 0; the float division gives infinity, the int
        // cast gives Integer.MAX_VALUE, and no re-encode happens.
        int newQuality = (int) ((float) maxSize / count * 100.0F);
        if (newQuality < 100) {
            bStream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, newQuality, bStream);
        }
        bytes = bStream.toByteArray();
        // Base64.DEFAULT breaks the output into lines, and this string is sent in that form.
        string = Base64.encodeToString(bytes, Base64.DEFAULT);
        return string;
    }


}
