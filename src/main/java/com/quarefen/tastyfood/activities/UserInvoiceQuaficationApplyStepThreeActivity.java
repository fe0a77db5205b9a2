/*
 * Collects document photos for an invoice-qualification application and submits them, together
 * with text details passed in through launch, in one request. Each image slot works the same way.
 * A click records which slot is pending, a chooser leads to the gallery or camera, and the result
 * is shrunk, written to a JPEG file, Base64-encoded on a background thread and uploaded. The
 * upload callback stores the returned URL in the pending slot. The submit button is enabled only
 * once the business-licence and power-of-attorney URLs are both non-empty. pendingImageViewId and
 * imageBase64 are the state shared across these asynchronous steps.
 */
package com.quarefen.tastyfood.activities;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.udesk.UdeskUtil;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.activities.BaseBackActivity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.util.BitmapUtils3;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.QualificationImageDialog;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

import udesk.core.utils.UdeskUtils;

import unnamed.CodeValue;

/**
 * 第三步：上传资料
 */
public class UserInvoiceQuaficationApplyStepThreeActivity extends BaseBackActivity implements View.OnClickListener {
    /**
     * Intent extra keys. launch writes them and initViews reads them, so the two methods must use
     * the same constants.
     */
    public static final String EXTRA_COMPANY_NAME = "BUNDLE_TYPE_COMPANY_NAME";
    public static final String EXTRA_USER_NAME = "BUNDLE_TYPE_USER_NAME";
    public static final String EXTRA_USER_PHONE = "BUNDLE_TYPE_USER_PHONE";
    public static final String EXTRA_COMPANY_ADDRESS = "BUNDLE_TYPE_COMPANY_ADDRESS";
    public static final String EXTRA_COMPANY_PHONE = "BUNDLE_TYPE_COMPANY_PHONE";
    public static final String EXTRA_BANK_ACCOUNT = "BUNDLE_TYPE_BANK_ACCOUNT";
    public static final String EXTRA_BANK_OF_DEPOSIT = "BUNDLE_TYPE_BANK_OF_DEPOSIT";
    public static final String EXTRA_TAX_NUMBER = "BUNDLE_TYPE_TAX_NUMBER";
    public static final String EXTRA_AUTO_INPUT = "BUNDLE_TYPE_AUTO_INPUT";
    /**
     * The two image keys are written in launch and read in initViews only when autoInput is true.
     */
    public static final String EXTRA_BUSINESS_LICENSE_IMAGE = "BUNDLE_TYPE_BUSINESS_LICENSE_IMAGE";
    public static final String EXTRA_TAX_REGISTRATION_CERTIFICATE_IMAGE = "BUNDLE_TYPE_TAX_REGISTERATION_CERIFICARE_IMAGE";

    /**
     * These fields are filled by the generated ViewBinder, and every method below assumes binding
     * has already happened.
     */
    @Bind(R.id.ivBusinessLicense)
    ImageView ivBusinessLicense;
    @Bind(R.id.ivPowerOfAttorney)
    ImageView ivPowerOfAttorney;
    @Bind(R.id.ivTaxRegistrationCertificate)
    ImageView ivTaxRegistrationCertificate;
    @Bind(R.id.ivBusinessLicenseRefresh)
    ImageView ivBusinessLicenseRefresh;
    @Bind(R.id.ivPowerOfAttorneyRefresh)
    ImageView ivPowerOfAttorneyRefresh;
    @Bind(R.id.ivTaxRegistrationCertificateRefresh)
    ImageView ivTaxRegistrationCertificateRefresh;
    @Bind(R.id.llBusinessLicenseTop)
    LinearLayout llBusinessLicenseTop;
    @Bind(R.id.llTaxRegistrationCertificateTop)
    LinearLayout llTaxRegistrationCertificateTop;
    @Bind(R.id.tvGetTemplate)
    TextView tvGetTemplate;
    @Bind(R.id.tvOk)
    TextView tvOk;

    /**
     * Starts the screen with all text details as extras. The two image URLs are attached only when
     * autoInput is true. Otherwise they are dropped, and those slots start empty even if arguments
     * were passed.
     */
    public static void launch(Context context,
                              String companyName,
                              String userName,
                              String userPhone,
                              String companyAddress,
                              String companyPhone,
                              String bankAccount,
                              String bankOfDeposit,
                              String taxNumber,
                              boolean autoInput,
                              String businessLicenseImage,
                              String taxRegistrationCertificateImage) {
        Intent intent = new Intent(context, UserInvoiceQuaficationApplyStepThreeActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, companyName);
        intent.putExtra(EXTRA_USER_NAME, userName);
        intent.putExtra(EXTRA_USER_PHONE, userPhone);
        intent.putExtra(EXTRA_COMPANY_ADDRESS, companyAddress);
        intent.putExtra(EXTRA_COMPANY_PHONE, companyPhone);
        intent.putExtra(EXTRA_BANK_ACCOUNT, bankAccount);
        intent.putExtra(EXTRA_BANK_OF_DEPOSIT, bankOfDeposit);
        intent.putExtra(EXTRA_TAX_NUMBER, taxNumber);
        intent.putExtra(EXTRA_AUTO_INPUT, autoInput);
        if (autoInput) {
            intent.putExtra(EXTRA_BUSINESS_LICENSE_IMAGE, businessLicenseImage);
            intent.putExtra(EXTRA_TAX_REGISTRATION_CERTIFICATE_IMAGE, taxRegistrationCertificateImage);
        }
        context.startActivity(intent);
    }

    /**
     * Copies the launch extras into fields. When autoInput is false, businessLicenseImage and
     * taxRegistrationCertificateImage stay null, and powerOfAttorneyImage is never set here, so
     * the first updateSubmitButton call disables the submit button.
     */
    @Override
    protected void initViews() {
        super.initViews();
        Intent intent = getIntent();
        companyName = intent.getStringExtra(EXTRA_COMPANY_NAME);
        userName = intent.getStringExtra(EXTRA_USER_NAME);
        userPhone = intent.getStringExtra(EXTRA_USER_PHONE);
        companyAddress = intent.getStringExtra(EXTRA_COMPANY_ADDRESS);
        companyPhone = intent.getStringExtra(EXTRA_COMPANY_PHONE);
        bankAccount = intent.getStringExtra(EXTRA_BANK_ACCOUNT);
        bankOfDeposit = intent.getStringExtra(EXTRA_BANK_OF_DEPOSIT);
        taxNumber = intent.getStringExtra(EXTRA_TAX_NUMBER);
        autoInput = intent.getBooleanExtra(EXTRA_AUTO_INPUT, false);
        if (autoInput) {
            businessLicenseImage = intent.getStringExtra(EXTRA_BUSINESS_LICENSE_IMAGE);
            taxRegistrationCertificateImage = intent.getStringExtra(EXTRA_TAX_REGISTRATION_CERTIFICATE_IMAGE);
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // Every clickable view goes to the single onClick below, which tells them apart by view
        // id.
        tvOk.setOnClickListener(this);
        tvGetTemplate.setOnClickListener(this);

        ivBusinessLicense.setOnClickListener(this);
        ivPowerOfAttorney.setOnClickListener(this);
        ivTaxRegistrationCertificate.setOnClickListener(this);

        ivBusinessLicenseRefresh.setOnClickListener(this);
        ivPowerOfAttorneyRefresh.setOnClickListener(this);
        ivTaxRegistrationCertificateRefresh.setOnClickListener(this);

        // Called after the image fields are set in initViews, so a prefilled business licence
        // still leaves the button disabled until a power of attorney is uploaded.
        updateSubmitButton();

        // With autoInput, the top rows of the two prefilled documents are hidden. Their images can
        // still be tapped for preview or replacement.
        if (autoInput) {
            llBusinessLicenseTop.setVisibility(View.GONE);
            llTaxRegistrationCertificateTop.setVisibility(View.GONE);
        }
    }

    /**
     * Only the business-licence and power-of-attorney URLs are required; the tax certificate can
     * stay empty. For example, if the business licence and tax certificate are set but the power
     * of attorney is null, the button stays disabled. This runs again after each successful
     * upload.
     */
    private void updateSubmitButton() {
        if (StringUtils2.isEmpty(businessLicenseImage)
                || StringUtils2.isEmpty(powerOfAttorneyImage)) {
            tvOk.setEnabled(false);
        } else {
            tvOk.setEnabled(true);
        }
    }

    /**
     * Set on every image or refresh click and read in uploadCallback.onSuccess to decide which
     * slot receives the returned URL. Refresh buttons store the id of their main image, so both
     * paths feed the same slot.
     */
    private int pendingImageViewId;        // 待上传图片的位置
    private String companyName;
    private String userName;
    private String userPhone;
    private String companyAddress;
    private String companyPhone;
    private String bankAccount;
    private String bankOfDeposit;
    private String taxNumber;
    private boolean autoInput;
    /**
     * The three image fields hold URL strings returned by the upload API, or the values passed in
     * through launch. An empty or null value means the slot has no image.
     */
    private String businessLicenseImage;
    private String powerOfAttorneyImage;
    private String taxRegistrationCertificateImage;

    @Override
    public void onClick(View v) {
        // Each image case first records the target slot and then opens either the chooser or a
        // preview, so the later upload result lands in the right field.
        switch (v.getId()) {
            // 营业执照
            case R.id.ivBusinessLicense: {
                pendingImageViewId = R.id.ivBusinessLicense;
                // With no image yet, the chooser opens directly. With an image,
                // QualificationImageDialog previews it, and its retry callback opens the same
                // chooser.
                if (StringUtils2.isEmpty(businessLicenseImage)) {
                    showImageChoiceDialog();
                } else {
                    QualificationImageDialog dialog = new QualificationImageDialog(this, businessLicenseImage, new QualificationImageDialog.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            showImageChoiceDialog();
                        }
                    });
                    dialog.show();
                }
            }
            break;
            // The refresh button skips the preview and always goes straight to the chooser for the
            // business-licence slot.
            case R.id.ivBusinessLicenseRefresh: {
                pendingImageViewId = R.id.ivBusinessLicense;
                showImageChoiceDialog();
            }
            break;
            case R.id.ivPowerOfAttorney: {
                pendingImageViewId = R.id.ivPowerOfAttorney;
                if (StringUtils2.isEmpty(powerOfAttorneyImage)) {
                    showImageChoiceDialog();
                } else {
                    QualificationImageDialog dialog = new QualificationImageDialog(this, powerOfAttorneyImage, new QualificationImageDialog.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            showImageChoiceDialog();
                        }
                    });
                    dialog.show();
                }
            }
            break;
            case R.id.ivPowerOfAttorneyRefresh: {
                pendingImageViewId = R.id.ivPowerOfAttorney;
                showImageChoiceDialog();
            }
            break;
            case R.id.ivTaxRegistrationCertificate: {
                pendingImageViewId = R.id.ivTaxRegistrationCertificate;
                if (StringUtils2.isEmpty(taxRegistrationCertificateImage)) {
                    showImageChoiceDialog();
                } else {
                    QualificationImageDialog dialog = new QualificationImageDialog(this, taxRegistrationCertificateImage, new QualificationImageDialog.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            showImageChoiceDialog();
                        }
                    });
                    dialog.show();
                }
            }
            break;
            case R.id.ivTaxRegistrationCertificateRefresh: {
                pendingImageViewId = R.id.ivTaxRegistrationCertificate;
                showImageChoiceDialog();
            }
            break;


            case R.id.tvGetTemplate:
                // Once AppContext reports three or more sends today, a toast is shown and the
                // break leaves the switch without opening the template page. The click is still
                // tracked below.
                if (AppContext.getEmailTimesToday() >= 3) {
                    AppContext.showToast("每天最多发送三次~");
                    break;
                }
                // 获取申请模板
                UrlRouter.startSimpleBack(this, SimpleBackPage.USER_INVOICE_QUALIFICATON_TEMPLATE);
                break;
            // 提交资料
            case R.id.tvOk: {
                // Disabled before the request goes out, so further taps do nothing while it is in
                // flight. submitCallback re-enables it only on failure; success closes the screen.
                tvOk.setEnabled(false);
                ApiRequests.applyQualification(
                        submitCallback,
                        AppContext.getInstance().getAccessToken2(),
                        AppContext.getInstance().getCustomerGuid2(),
                        companyName,
                        companyAddress,
                        companyPhone,
                        bankAccount,
                        bankOfDeposit,
                        taxNumber,
                        userName,
                        userPhone,
                        businessLicenseImage,
                        powerOfAttorneyImage,
                        taxRegistrationCertificateImage);
                break;
            }
            default:
                break;
        }

        // Runs after the switch for every click, including the template-limit path and unknown
        // ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * On failure the submit button is made usable again and the server message is shown. On
     * success an event is posted and the screen closes.
     */
    protected ApiCallback submitCallback = new ApiCallback() {
        @Override
        public void onFailure(int t, String strMsg, int errorFrom) {
            tvOk.setEnabled(true);
            AppContext.showToast(strMsg);
        }

        @Override
        public void onSuccess(String strJson) {
            // Posts CodeValue(113) on the default EventBus before finishing, so subscribers
            // registered elsewhere hear of the successful submission.
            EventBus.getDefault().post(new CodeValue(113));
            finish();
        }
    };

    /**
     * 显示图片选择对话框
     */
    private void showImageChoiceDialog() {
        // 显示图片选择对话框
        final SelectorDialog dialog = DialogUtil.createSelectorDialog(this);
        // The left button picks from the gallery and the right button takes a photo. Both check
        // runtime permissions before leaving the app.
        dialog.setTitleText("选择操作");
        dialog.setLeftText("相册");
        dialog.setRightText("拍照");
        dialog.hideMessage();
        dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The gallery path asks only for storage permission. It subscribes first and
                // dismisses the dialog afterwards, while the camera path dismisses before asking.
                RxPermissions.getInstance(UserInvoiceQuaficationApplyStepThreeActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                onPermissionResult(granted);
                            }

                            public void onPermissionResult(Boolean granted) {
                                if (granted) {
                                    openGallery();
                                } else {
                                    AppContext.showShortToast("拒绝了获取相册权限，无法获取图片");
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
                dialog.dismiss();
                // The camera path requests camera and storage together. RxPermissions delivers one
                // Boolean here, and openCamera runs only when it is true; otherwise a toast
                // explains the denial.
                RxPermissions.getInstance(UserInvoiceQuaficationApplyStepThreeActivity.this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                onPermissionResult(granted);
                            }

                            public void onPermissionResult(Boolean granted) {
                                if (granted) {
                                    openCamera();
                                } else {
                                    AppContext.showShortToast("拒绝了拍照权限，无法拍照");
                                }
                            }
                        });


                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }

    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    private final int REQUEST_CODE_CAMERA = 101;
    private final int REQUEST_CODE_GALLERY = 102;
    /**
     * Written by the encoding thread in uploadBitmap and read by imageHandler when the message
     * arrives.
     */
    private String imageBase64;

    /**
     * 打开相册
     */
    private void openGallery() {
        try {
            // Asks for any openable image content. The result comes back through onActivityResult
            // with REQUEST_CODE_GALLERY; exceptions and out-of-memory errors are only logged.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_CODE_GALLERY);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError oom) {
            oom.printStackTrace();
        }
    }

    /**
     * Target Uri for the full-size camera photo. openCamera sets it and onActivityResult reads it
     * back.
     */
    private Uri cameraImageUri;

    /**
     * 打开照相机
     */
    private void openCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //创建路径
            cameraImageUri = BitmapUtils3.createImageUri(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On Android N and above, the read grant is added to the capture intent.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            if (cameraImageUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            }
            startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError oom) {
            oom.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches end in uploadBitmap on success. Any other request code is ignored, and an
        // outer catch logs anything the inner handling misses.
        super.onActivityResult(requestCode, resultCode, data);

        try {
            Bitmap tempBitmap = null;
            if (REQUEST_CODE_CAMERA == requestCode) {
                // A camera result that is not RESULT_OK is dropped silently, unlike the gallery
                // branch, which shows a failure toast.
                if (RESULT_OK == resultCode) {
                    // The full image is read from the Uri the camera wrote to. Without that Uri,
                    // only the bitmap carried in the "data" extra is available.
                    if (cameraImageUri != null && cameraImageUri.getPath() != null) {
                        ContentResolver resolver = getContentResolver();
                        // 照相头生成的图片
                        try (InputStream inputStream = resolver.openInputStream(cameraImageUri)) {
                            tempBitmap = BitmapFactory.decodeStream(inputStream);
                            uploadBitmap(tempBitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (OutOfMemoryError error) {
                            error.printStackTrace();
                        }
                    } else {
                        if (data != null && data.hasExtra("data") && data.getParcelableExtra("data") != null) {
                            tempBitmap = data.getParcelableExtra("data");
                            uploadBitmap(tempBitmap);
                        } else {
                            AppContext.showShortToast("上传失败~");
                        }
                    }
                }
            } else if (REQUEST_CODE_GALLERY == requestCode) {
                // A cancelled pick or a null data Intent shows the failure toast.
                if (RESULT_OK == resultCode && data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        ContentResolver cr = getContentResolver();
                        // 相册取出的图片
                        try (InputStream inputStream = cr.openInputStream(uri)) {
                            tempBitmap = BitmapFactory.decodeStream(inputStream);
                            uploadBitmap(tempBitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (OutOfMemoryError error) {
                            error.printStackTrace();
                        }
                    } else {
                        // 没有Uri时从extras中取图片
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            Bitmap bitmap = bundle.getParcelable("data");
                            if (bitmap != null) {
                                uploadBitmap(bitmap);
                            }
                        }
                    }
                } else {
                    AppContext.showShortToast("上传失败~");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
    }

    private File outputFile = null;

    /**
     * Shrinks the bitmap, saves it as a JPEG file and starts the Base64 upload. A null bitmap only
     * shows a failure toast, and every failure path here returns without changing any image slot.
     */
    private void uploadBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            AppContext.showShortToast("上传失败~");
            return;
        }
        try {
            // Target size for the longest edge. Images whose longest side is at or below this
            // value are decoded at full size.
            int schemeLenght = 1024;

            // 得到比例的比例最大边
            int maxOfWidthHeight = bitmap.getWidth() > bitmap.getHeight() ? bitmap.getWidth() : bitmap.getHeight();
            // 生成优化图片
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = false;
            opts.inPurgeable = true;

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Full-quality JPEG bytes serve two purposes: their MD5 names the output file, and
            // they are decoded again with sampling below. The same image therefore maps to the
            // same file name.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);

            byte[] temp = bos.toByteArray();
            outputFile = UdeskUtil.getOutputMediaFile(this, UdeskUtils.MD5(temp) + "_upload" + ".jpg");
            if (outputFile != null) {

                // inSampleSize is the integer quotient of the longest side by 1024. For example, a
                // 3000×2000 bitmap gives 3000 / 1024 = 2, and a 1024×768 bitmap gives 1.
                if (maxOfWidthHeight > schemeLenght) {
                    opts.inSampleSize = maxOfWidthHeight / schemeLenght;
                } else {
                    opts.inSampleSize = 1;
                }
                FileOutputStream out;
                Bitmap tempBm;
                try {
                    out = new FileOutputStream(outputFile);
                    tempBm = BitmapFactory.decodeByteArray(temp, 0, temp.length, opts);
                    // The sampled bitmap is written to outputFile at JPEG quality 80, then
                    // recycled below, since only the file is needed from here on.
                    tempBm.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure while writing returns without a toast and without starting the
                    // upload.
                    return;
                }

                if (tempBm != null) {
                    tempBm.recycle();
                }

                if (TextUtils.isEmpty(outputFile.getPath())) {
                    AppContext.showShortToast("上传失败~");
                } else {
                    // 在后台线程中读取压缩后的图片并转为Base64
                    new Thread() {
                        public void run() {
                            Bitmap bitmap = null;

                            // Reloads from the saved file rather than reusing the sampled bitmap,
                            // which has already been recycled. If loading returns null, no message
                            // is sent and no upload happens.
                            bitmap = BitmapUtils3.loadBitmap(outputFile.getPath());

                            if (bitmap != null) {
                                imageBase64 = encodeBitmapToBase64(bitmap);
                                bitmap.recycle();
                                Message message = new Message();
                                message.what = 1;
                                // what = 1 is the only value imageHandler acts on; it triggers the
                                // upload call.
                                imageHandler.sendMessage(message);
                                System.gc();
                            }
                        }
                    }.start();
                }
            } else {
                AppContext.showShortToast("上传失败~");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
    }

    /**
     * Created by the field initializer while the activity is constructed, so handleMessage runs on
     * that thread's looper and the upload request starts from there.
     */
    private final Handler imageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // The upload is skipped if imageBase64 is still null. Every upload is sent with
                // the file name "image.jpg".
                if (imageBase64 != null) {
                    ApiRequests.uploadPicture(UserInvoiceQuaficationApplyStepThreeActivity.this, uploadCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), imageBase64, "image.jpg");
                }
            }
        }
    };

    /**
     * The response string is taken directly as the image URL. Failures only show the server
     * message and leave the pending slot as it was.
     */
    protected ApiCallback uploadCallback = new ApiCallback(this) {
        @Override
        public void onFailure(int errorCode, String errorMessage, int scence) {
            AppContext.showToast(errorMessage);
        }

        @Override
        public void onSuccess(String bean) {
            String imageUrl = bean;
            // Routes the URL by pendingImageViewId. It shows that slot's refresh button and loads
            // the image into its view. If the user starts another slot before this returns, the
            // URL goes to the slot selected last.
            if (pendingImageViewId == R.id.ivBusinessLicense) {
                businessLicenseImage = imageUrl;
                ivBusinessLicenseRefresh.setVisibility(View.VISIBLE);
                AppContext.loadGoodsImage(ivBusinessLicense, businessLicenseImage, UserInvoiceQuaficationApplyStepThreeActivity.this);
            } else if (pendingImageViewId == R.id.ivPowerOfAttorney) {
                powerOfAttorneyImage = imageUrl;
                ivPowerOfAttorneyRefresh.setVisibility(View.VISIBLE);
                AppContext.loadGoodsImage(ivPowerOfAttorney, powerOfAttorneyImage, UserInvoiceQuaficationApplyStepThreeActivity.this);
            } else if (pendingImageViewId == R.id.ivTaxRegistrationCertificate) {
                taxRegistrationCertificateImage = imageUrl;
                ivTaxRegistrationCertificateRefresh.setVisibility(View.VISIBLE);
                AppContext.loadGoodsImage(ivTaxRegistrationCertificate, taxRegistrationCertificateImage, UserInvoiceQuaficationApplyStepThreeActivity.this);
            }

            // Re-checks the two required URLs, so the upload that completes the pair enables
            // submission.
            updateSubmitButton();
        }
    };

    /**
     * Returns the bitmap as Base64 JPEG text. It first compresses at quality 100; when that result
     * is larger than about 1 MB, it compresses again at a quality scaled down to aim for roughly 1
     * MB.
     */
    public String encodeBitmapToBase64(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The quality is 1024 divided by the size in whole kilobytes, times 100. For example, a
        // 2048 KB result gives 1024 / 2048 × 100 = 50, so it is recompressed at quality 50, and
        // 1000 KB gives 102, so the first output is kept. Under 1 KB the divisor is 0, the float
        // division yields infinity, the cast gives Integer.MAX_VALUE, and no recompression
        // happens.
        int options = (int) (1024f / (baos.toByteArray().length / 1024) * 100f);

        if (options < 100) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        byte[] imageBytes = baos.toByteArray();
        String imagebase64 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return imagebase64;
    }

    @Override
    protected int getLayoutResId() {
        // Layout containing every view id bound above.
        return R.layout.fragment_user_invoice_quafication_apply_step_three;
    }

    @Override
    protected String getTitleText() {
        return "上传证书";
    }
}
