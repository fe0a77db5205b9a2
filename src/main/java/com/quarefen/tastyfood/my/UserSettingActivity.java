/*
 * Profile settings screen: it loads customer data through Api on start, shows a masked phone
 * number, and lets the user change avatar, nickname, gender, birthday, profession and family
 * status, change the password or log out. Nickname, gender, profession and family are edited in
 * child activities started with request codes 3024 to 3027, whose results onActivityResult writes
 * into both the stored value and its label. Avatar images arrive from the gallery (3021), an image
 * picker (3022) or the camera (3023); each path lands in selectedImagePath and decodeBitmapFile
 * starts a BitmapDecodeTask. Static accessors and public fields let code outside the class,
 * including the callbacks, listeners and handler built with this activity, reach its private
 * state.
 */
package com.quarefen.tastyfood.my;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.utils.AbFileUtil;
import com.quarefen.tastyfood.utils.AbStrUtil;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.DatePickerPopup;
import com.quarefen.tastyfood.widget.FLActivity;
import com.quarefen.tastyfood.widget.RoundAngleImageView;
import com.quarefen.tastyfood.widget.SelectPhotoPop;
import com.zalritor.api.CallBack;

import java.io.ByteArrayOutputStream;
import java.io.File;

import unnamed.AvatarUploader;
import unnamed.BitmapDecodeTask;
import unnamed.AvatarCameraClickListener;
import unnamed.DatePickedListener;
import unnamed.LogoutConfirmListener;
import unnamed.PhotoPickedListener;
import unnamed.UpdateAvatarCallBack;
import unnamed.UpdateCustomerCallBack;
import unnamed.UpdateInfoCallBack;
import unnamed.UpdateProfileCallBack;
import unnamed.UserSettingHandler;

public class UserSettingActivity extends FLActivity implements OnClickListener {

    private final String logTag = "UserSettingActivity";
    private ImageButton backButton;
    private RoundAngleImageView avatarImage;//用户头像
    private LinearLayout avatarLayout;    //用户头像
    private TextView phoneText;            //手机号
    private TextView nicknameText;        //昵称
    private TextView genderText;        //性别
    private TextView birthdayText;        //生日
    private TextView professionText;    //职业
    private TextView familyText;        //家庭情况
    private RelativeLayout nicknameLayout;//昵称
    private RelativeLayout genderLayout;//性别
    private RelativeLayout birthdayLayout;//生日
    private RelativeLayout professionLayout;//职业
    private RelativeLayout familyLayout;//家庭情况
    private RelativeLayout passwordLayout;//修改密码
    private RelativeLayout logoutLayout;//退出登录

    /**
     * Output file for the camera; its path is saved in onSaveInstanceState and restored in
     * onCreate, so a 3023 result still finds it if the activity is recreated while the camera
     * runs.
     */
    private File photoFile;
    private String photoFileName;
    private String intentImagePath;
    private LinearLayout headerLayout;
    private String token;//用户身份令牌
    private DatePickerPopup datePicker;

    public SelectPhotoPop photoPop;
    public String nickName;
    public Bitmap avatarBitmap;

    public AvatarUploader avatarUploader = null;

    /**
     * Current profile values; they start empty, are filled by the static setters and by child
     * results, and are passed as extras when a child editor opens.
     */
    private String avatarUrl = "";
    private String nickNameValue = "";
    private String genderValue = "";
    private String professionValue = "";
    private String familyValue = "";
    private String birthdayValue = "";
    /**
     * Folder for camera photos; stays null when ensureUi finds no image download directory.
     */
    private File cacheDir = null;

    /**
     * Path of the last chosen avatar image, set in onActivityResult just before decodeBitmapFile
     * runs.
     */
    private String selectedImagePath = "";

    boolean isSaving = false;

    String phone = "";

    /**
     * Built with this activity during construction and exposed through getHandler.
     */
    private final Handler handler = new UserSettingHandler(this);

    /**
     * Static accessors like this one give code outside the class access to private fields.
     */
    public static RoundAngleImageView getAvatarImage(UserSettingActivity userSettingActivity) {
        return userSettingActivity.avatarImage;
    }

    public static TextView getNicknameText(UserSettingActivity userSettingActivity) {
        return userSettingActivity.nicknameText;
    }

    public static TextView getGenderText(UserSettingActivity userSettingActivity) {
        return userSettingActivity.genderText;
    }

    public static TextView getBirthdayText(UserSettingActivity userSettingActivity) {
        return userSettingActivity.birthdayText;
    }

    public static TextView getProfessionText(UserSettingActivity userSettingActivity) {
        return userSettingActivity.professionText;
    }

    public static TextView getFamilyText(UserSettingActivity userSettingActivity) {
        return userSettingActivity.familyText;
    }

    public static String getAvatarUrl(UserSettingActivity userSettingActivity) {
        return userSettingActivity.avatarUrl;
    }

    public static void setAvatarUrl(UserSettingActivity userSettingActivity, String string) {
        userSettingActivity.avatarUrl = string;
    }

    public static void setNickName(UserSettingActivity userSettingActivity, String nickName) {
        userSettingActivity.nickNameValue = nickName;
    }

    public static void setGender(UserSettingActivity userSettingActivity, String genderValue) {
        userSettingActivity.genderValue = genderValue;
    }

    public static void setProfession(UserSettingActivity userSettingActivity, String professionValue) {
        userSettingActivity.professionValue = professionValue;
    }

    public static void setFamily(UserSettingActivity userSettingActivity, String familyValue) {
        userSettingActivity.familyValue = familyValue;
    }

    public static void setBirthday(UserSettingActivity userSettingActivity, String birthdayValue) {
        userSettingActivity.birthdayValue = birthdayValue;
    }

    public static String getSelectedImagePath(UserSettingActivity userSettingActivity) {
        return userSettingActivity.selectedImagePath;
    }

    /**
     * Overwrites the path that ensureUi took from the "image" extra.
     */
    public static void setIntentImagePath(UserSettingActivity userSettingActivity, String intentImagePath) {
        userSettingActivity.intentImagePath = intentImagePath;
    }

    public static String getIntentImagePath(UserSettingActivity userSettingActivity) {
        return userSettingActivity.intentImagePath;
    }

    public static LinearLayout getHeaderLayout(UserSettingActivity userSettingActivity) {
        return userSettingActivity.headerLayout;
    }

    public static String getToken(UserSettingActivity userSettingActivity) {
        return userSettingActivity.token;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = logTag;
        // Restores the camera output file saved by onSaveInstanceState under the same "photoFile"
        // key; on a first start the bundle is null and photoFile stays unset.
        String savedPhotoPath = savedInstanceState == null ? null : savedInstanceState.getString("photoFile");
        if (savedPhotoPath != null) {
            photoFile = new File(savedPhotoPath);
        }
        setContentView(R.layout.user_settting_set);

        // Read before ensureUi because the customer info request there is sent with this token.
        token = mApp.getToken();
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        headerLayout = (LinearLayout) findViewById(R.id.header_layout);
        backButton = (ImageButton) findViewById(R.id.back_btn);
        avatarImage = (RoundAngleImageView) findViewById(R.id.user_avatar_image);
        avatarLayout = (LinearLayout) findViewById(R.id.avatar_layout);
        phoneText = (TextView) findViewById(R.id.phone_text);
        nicknameText = (TextView) findViewById(R.id.nickname_text);
        genderText = (TextView) findViewById(R.id.gender_text);
        birthdayText = (TextView) findViewById(R.id.birthday_text);
        professionText = (TextView) findViewById(R.id.profession_text);
        familyText = (TextView) findViewById(R.id.family_text);
        nicknameLayout = (RelativeLayout) findViewById(R.id.nickname_layout);
        genderLayout = (RelativeLayout) findViewById(R.id.gender_layout);
        birthdayLayout = (RelativeLayout) findViewById(R.id.birthday_layout);
        professionLayout = (RelativeLayout) findViewById(R.id.profession_layout);
        familyLayout = (RelativeLayout) findViewById(R.id.family_layout);
        passwordLayout = (RelativeLayout) findViewById(R.id.password_layout);
        logoutLayout = (RelativeLayout) findViewById(R.id.logout_layout);
    }

    @Override
    public void bindListener() {
        backButton.setOnClickListener(this);
        avatarImage.setOnClickListener(this);
        avatarLayout.setOnClickListener(this);
        nicknameLayout.setOnClickListener(this);
        genderLayout.setOnClickListener(this);
        birthdayLayout.setOnClickListener(this);
        professionLayout.setOnClickListener(this);
        familyLayout.setOnClickListener(this);
        passwordLayout.setOnClickListener(this);
        logoutLayout.setOnClickListener(this);
    }

    @Override
    public void ensureUi() {
        String storageDirectory = AbFileUtil.getImageDownloadDir(this);
        // Without a directory the user is warned and cacheDir stays null; the rest of setup still
        // runs.
        if (AbStrUtil.isEmpty(storageDirectory)) {
            Toast.makeText(this, "存储卡不存在", Toast.LENGTH_SHORT).show();
        } else {
            cacheDir = new File(storageDirectory);
        }
        intentImagePath = getIntent().getStringExtra("image");

        // Masks the middle of an 11-digit number: "13812345678" becomes "138****5678". A shorter
        // string makes substring throw, and the catch shows it unmasked; characters past the
        // eleventh are dropped.
        phone = mApp.getPreference("local.sx.phone");
        try {
            phoneText.setText(phone.substring(0, 3) + "****"
                    + phone.substring(7, 11));
        } catch (Exception e) {
            phoneText.setText(phone);
        }

        // infoCallBack is a field initializer, so it is already set when this request is sent.
        Api api = new Api(infoCallBack, mActivity, true);
        api.GetCustomerInfo(token);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.avatar_layout:
            case R.id.user_avatar_image:
                // A new popup is made on each tap and anchored at the bottom centre; its camera
                // and photo handlers get this activity.
                photoPop = new SelectPhotoPop(UserSettingActivity.this);
                photoPop.showAtLocation((View) findViewById(R.id.back_btn),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                photoPop.setMytvCameraOnClickListener(new AvatarCameraClickListener(this));
                photoPop.setMytvPhotoPickedOnClickListener(new PhotoPickedListener(this));

                break;
            case R.id.nickname_layout:
                Intent nickname = new Intent();
                nickname.setClass(UserSettingActivity.this, UserChangeNickNameActivity.class);
                // Each editor gets the current value under an extra key and must return it under
                // the same key; onActivityResult reads "nickNameStr", "genderStr",
                // "professionrStr" and "familyStr" for codes 3024 to 3027.
                nickname.putExtra("nickNameStr", nickNameValue);
                startActivityForResult(nickname, 3024);
                break;
            case R.id.gender_layout:
                Intent gender = new Intent();
                gender.setClass(UserSettingActivity.this, UserChangeGenderActivity.class);
                gender.putExtra("genderStr", genderValue);
                startActivityForResult(gender, 3025);
                break;
            case R.id.birthday_layout:
                // The date popup gets the birthday label and current value; DatePickedListener is
                // attached after it is shown.
                datePicker = new DatePickerPopup(this,
                        birthdayText, birthdayValue);
                datePicker.showAtLocation((View) findViewById(R.id.birthday_layout),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                datePicker.setListener(new DatePickedListener(this));
                break;
            case R.id.profession_layout:
                Intent profession = new Intent();
                profession.setClass(UserSettingActivity.this, UserChangeProfessionActivity.class);
                profession.putExtra("professionrStr", professionValue);
                startActivityForResult(profession, 3026);
                break;
            case R.id.family_layout:
                Intent family = new Intent();
                family.setClass(UserSettingActivity.this, UserChangeFamilyActivity.class);
                family.putExtra("familyStr", familyValue);
                startActivityForResult(family, 3027);
                break;
            case R.id.password_layout:
                Intent intent = new Intent();
                intent.setClass(mActivity, ChangePwdActivity.class);
                startActivity(intent);
                break;
            case R.id.logout_layout:
                // Confirm runs LogoutConfirmListener, which also receives the dialog; no listener
                // is set for the cancel button here.
                final CustomSelectorDialog exitDialog = new CustomSelectorDialog(mActivity);
                exitDialog.setMybtnLeftText("取消");
                exitDialog.setMyRightText("确定");
                exitDialog.setMyTitle("退出");
                exitDialog.setMyMessage("您要退出账号吗？");
                exitDialog.setMybtnRightOnClickListener(new LogoutConfirmListener(this, exitDialog));
                exitDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Static entry for the camera path: it only starts the capture when external storage reports
     * MEDIA_MOUNTED, otherwise it shows a toast.
     */
    public static void openCamera(UserSettingActivity us) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            us.doTakePhoto();
        } else {
            Toast.makeText(us, "没有可用的存储卡",
                    Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 拍照获取图片
     */
    protected void doTakePhoto() {
        try {
            // Names the photo by the current time in milliseconds, so each capture gets a new file
            // in cacheDir.
            photoFileName = System.currentTimeMillis() + ".jpg";
            photoFile = new File(cacheDir, photoFileName);// 给新照的照片文件命名
            final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
            // With EXTRA_OUTPUT set the camera writes the full image to photoFile, which is why
            // the 3023 result reads the file and not the returned intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            startActivityForResult(intent, 3023);
        } catch (Exception e) {
            Toast.makeText(this, "未找到系统相机程序",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only saved once a capture has been prepared; onCreate reads it back.
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    final Intent data) {
        // Results other than RESULT_OK, such as a cancelled pick, are ignored for every request
        // code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3021:
                    // A gallery result with no intent carries no image, so nothing changes.
                    if (data == null) {
                        return;
                    }

                    // 从相册返回的数据
                    Uri uri = data.getData();
                    String imgPath = null;

                    if (uri != null) {
                        imgPath = getImagePath(uri, this);
                    }

                    // getImagePath returns an empty string when the row or column is missing, so
                    // both null and empty count as a failed pick.
                    if (imgPath == null || imgPath.equals("")) {

                        Toast.makeText(this, "选取失败！",
                                Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        selectedImagePath = imgPath;
                        decodeBitmapFile();
                    }
                    break;
                case 3022:
                    // 从图片区选取返回的数据
                    final String path = data.getStringExtra("PATH");

                    if (path == null || path.equals("")) {

                        Toast.makeText(this, "选取失败",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        selectedImagePath = path;
                        decodeBitmapFile();
                    }
                    break;
                case 3023:
                    // Uses photoFile as set by doTakePhoto or restored in onCreate.
                    selectedImagePath = photoFile.getPath();
                    decodeBitmapFile();
                    break;
                case 3024: // 昵称
                    // Each editor result updates the stored value first, so the next tap passes
                    // the new value back as the extra, then updates the label.
                    if (data != null) {
                        nickNameValue = data.getStringExtra("nickNameStr");
                        nicknameText.setText(nickNameValue);
                    }
                    break;
                case 3025: // 性别
                    if (data != null) {
                        genderValue = data.getStringExtra("genderStr");
                        genderText.setText(genderValue);
                    }
                    break;
                case 3026: // 职业
                    if (data != null) {
                        professionValue = data.getStringExtra("professionrStr");
                        professionText.setText(professionValue);
                    }
                    break;
                case 3027: // 家庭情况
                    if (data != null) {
                        familyValue = data.getStringExtra("familyStr");
                        familyText.setText(familyValue);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 获取当前照相或手机相册图片获取地址
     */
    public static String getImagePath(Uri uri, Activity activity) {
        // Queries the DATA column of the given uri. When the resolver returns no cursor the uri
        // string itself is used; when there is no first row or no DATA column the result stays
        // empty.
        String imagePath = "";
        String[] projection = new String[]{MediaStore.Images.Media.DATA};

        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (column_index >= 0) {
                        imagePath = cursor.getString(column_index);
                    }
                }
            } finally {
                // Closed in finally so the cursor is released even if reading the column throws.
                cursor.close();
            }
        } else {
            imagePath = uri.toString();
        }

        return imagePath;
    }

    public void decodeBitmapFile() {
        // Each call starts a new BitmapDecodeTask built with this activity; it is not waited on
        // here.
        BitmapDecodeTask bitmapDecodeTask = new BitmapDecodeTask(this);
        bitmapDecodeTask.start();

    }

    /**
     * 按图片大小降低JPEG质量后转为Base64字符串
     *
     * @param bitmap 要压缩的图片
     * @return String
     */
    public static String compressToBase64(Bitmap bitmap) {

        final int KB = 1024;
        String base64 = "";
        ByteArrayOutputStream bmpStream = new ByteArrayOutputStream();//初始化打开内存

        // The first pass at quality 100 is used to measure the size.
        bitmap.compress(CompressFormat.JPEG, 100, bmpStream);//图片文件压缩

        byte[] bmpByte = bmpStream.toByteArray();//将打开输出流放入格式化数组

        // Integer KB, truncated: 1500 bytes gives 1, and anything under 1024 bytes gives 0.
        int size = bmpByte.length / KB;// 输出流长度换算为KB
        // 质量压缩的比例
        int yy = (int) (1024.0f / size * 100);

        // Quality is 1024 / size * 100: a 2048 KB image gives 50 and is recompressed, while a 512
        // KB image gives 200 and keeps the first bytes. A size of 0 divides to infinity, which
        // casts to Integer.MAX_VALUE, so small images are never recompressed.
        if (100 > yy) {
            // The reset drops the quality-100 bytes, so only the recompressed image is encoded.
            bmpStream.reset();//根据输出流大小  重置质量
            bitmap.compress(CompressFormat.JPEG, yy, bmpStream);
        }

        // The DEFAULT flag inserts line breaks into the Base64 text.
        base64 = Base64.encodeToString(bmpStream.toByteArray(), Base64.DEFAULT);
        return base64;
    }

    /**
     * Same encoding as compressToBase64 but always at quality 100, with no size-based reduction.
     */
    public String bitmaptoString(Bitmap bitmap) {
        String string = null;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        bitmap.compress(CompressFormat.JPEG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        string = Base64.encodeToString(bytes, Base64.DEFAULT);
        return string;
    }

    public static Handler getHandler(UserSettingActivity userSettingActivity) {
        return userSettingActivity.handler;
    }

    /**
     * The field names and the classes they hold differ: customerInfoCallBack holds an
     * UpdateAvatarCallBack, avatarCallBack an UpdateProfileCallBack and profileCallBack an
     * UpdateCustomerCallBack; choose by class when passing one to Api.
     */
    public CallBack customerInfoCallBack = new UpdateAvatarCallBack(this);
    public CallBack avatarCallBack = new UpdateProfileCallBack(this);

    public CallBack profileCallBack = new UpdateCustomerCallBack(this);
    /**
     * Used by ensureUi for the customer info request; like the others it is built during
     * construction, before onCreate.
     */
    CallBack infoCallBack = new UpdateInfoCallBack(this);


}
