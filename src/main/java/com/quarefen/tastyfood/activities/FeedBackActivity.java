/*
 * Runs a feedback screen where the user picks a complaint type, writes up to 200 characters and
 * attaches pictures before submitting. Types are fetched on the first tap, cached in
 * feedBackTypeList and shown in a popup. The chosen type and non-empty text together enable the
 * submit button through updateSubmitState. A picture comes from the gallery or the camera through
 * onActivityResult, and saveAndUploadBitmap downsamples it into a temp file. A background thread
 * then Base64-encodes that file and signals imageHandler, which starts the upload on the main
 * thread. Each upload result is added to two aligned lists: uploadedImages, which is sent on
 * submit, and imageUrls, which feeds the grid and ends with an empty picker slot.
 */
package com.quarefen.tastyfood.activities;

import android.Manifest;
import android.app.Activity;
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.ImageShowAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.activities.BaseBackActivity;
import com.quarefen.tastyfood.bean.FeedBackType;
import com.quarefen.tastyfood.bean.FeedBackTypeList;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.util.BitmapUtils3;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.FeedBackTypePopup;
import com.quarefen.tastyfood.widget.NoScrollGridView;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

import unnamed.CodeValue;

public class FeedBackActivity extends BaseBackActivity implements View.OnClickListener, ScreenAutoTracker {
    /**
     * Starts the screen with no extras, since it reads nothing from its intent.
     */
    public static void start2(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    /**
     * Request codes that let onActivityResult tell a camera result (101) from a gallery pick
     * (102).
     */
    private final int cameraRequestCode = 101;
    private final int galleryRequestCode = 102;

    LinearLayout llType;
    TextView tvTypeName;
    EditText etContent;
    TextView tvCount;
    TextView tvOK;
    NoScrollGridView mGridView;
    TextView tvPicIcon;
    private String content;
    private FeedBackType selectedType;
    /**
     * True until the first text edit, so the choose-a-type reminder can appear at most once.
     */
    private boolean typeHintPending = true;
    /**
     * Where the camera is asked to write the full photo. It stays null if creating the URI failed,
     * and then only the camera's thumbnail extra can be used.
     */
    private Uri imageUri;
    /**
     * Base64 JPEG of the latest picture. The background thread in saveAndUploadBitmap writes it,
     * and imageHandler and the upload failure report read it.
     */
    private String encodedImage;
    private ImageShowAdapter imageAdapter = null;
    /**
     * Grid items: the uploaded image results, followed by an empty-string slot that the grid
     * treats as the add-picture cell. The slot is dropped once three images are present.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Upload results in the order they arrived, joined with commas into the picture list on
     * submit.
     */
    private ArrayList<String> uploadedImages = new ArrayList<>();
    /**
     * Cached type list. It stays null until the first successful fetch, so onClick fetches instead
     * of showing the picker.
     */
    FeedBackTypeList feedBackTypeList;

    /**
     * On success, posts CodeValue(111) on the default EventBus so subscribers can react, then
     * closes the screen. On failure it only shows the server message.
     */
    protected ApiCallback submitCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String result) {
            AppContext.showToast("提交成功~");
            EventBus.getDefault().post(new CodeValue(111));
            finish();
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int errorCode) {
            AppContext.showToast(strMsg);
        }
    };

    protected ApiCallback typeListCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String result) {
            // The server returns a bare list, so the result is wrapped as {list:...} to parse into
            // FeedBackTypeList's list field. The picker opens as soon as parsing finishes.
            String jsonData = "{list:" + result + "}";
            feedBackTypeList = GsonUtils2.fromJson(FeedBackTypeList.class, jsonData);
            showTypePicker();
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int errorCode) {
            AppContext.showToast(strMsg);
        }
    };
    /**
     * The last compressed picture on disk. The background thread reads it back by its path.
     */
    private File tempImageFile = null;
    /**
     * Created with the activity on the main thread, so handleMessage runs there. Message what 1 is
     * sent only after encodedImage is set, and it starts the upload with the user's token and
     * guid.
     */
    private final Handler imageHandler = new Handler() {
        public void handleMessage(Message message) {
            if (message.what == 1 && encodedImage != null) {
                ApiRequests.uploadImage(FeedBackActivity.this, uploadCallback, AppContext.getInstance().getUserToken(), AppContext.getInstance().getUserGuid(), encodedImage, "image.jpg");
            }
        }
    };
    protected ApiCallback uploadCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String result) {
            // Tracking errors are only logged, so a failed report never stops the image from being
            // added.
            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("pageType", "评价");
                properties.put("prePosition", "提交评价");
                properties.put("page", 15);
                properties.put("specialTopic", 0);
                properties.put("activity", 0);
                properties.put("uploadResult", "成功");

                SensorsTracker.track("commentPictureSuccess", SensorsTracker.mapToJsonWithModule(properties));
            } catch (Exception e) {
                Log.e("commentPictureSuccess", e.getMessage());
            }

            // The result goes into both lists. For example, imageUrls [""] becomes ["u1",""]
            // because each insert lands just before the trailing slot. After a third upload,
            // ["u1","u2","u3",""] reaches size 4 and the slot is removed, so the grid no longer
            // offers an add cell.
            uploadedImages.add(result);
            // Called after the add so the margin matches the new image count.
            updatePicIconMargin();
            imageUrls.add(imageUrls.size() - 1, result);
            imageAdapter.notifyDataSetChanged();
            if (imageUrls.size() >= 4) {
                imageUrls.remove(imageUrls.size() - 1);
                imageAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(int i, String s, int j) {
            AppContext.showToast(s);
            AppContext.showMessage("创建照片文件失败");
            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("pageType", "评价");
                properties.put("prePosition", "提交评价");
                properties.put("page", 15);
                properties.put("specialTopic", 0);
                properties.put("activity", 0);
                properties.put("uploadResult", "失败");
                properties.put("failureHints", "图片获取失败");
                // Size is the encoded string's byte count times 8, divided by 1000, with a k
                // suffix. For example, 50,000 bytes gives 400000/1000 = "400k". Without an encoded
                // image it reports "0".
                if (encodedImage != null)
                    properties.put("pictureFileSize", ((int) ((float) (encodedImage.getBytes().length * 8)) / 1000) + "k");
                else
                    properties.put("pictureFileSize", "0");
                properties.put("pictureFormat", "JPG");
                SensorsTracker.track("commentPictureFail", SensorsTracker.mapToJsonWithModule(properties));
            } catch (Exception e) {
                Log.e("commentPictureFail", e.getMessage());
            }
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_feed_back;
    }

    @Override
    protected String getTitleText() {
        return "意见反馈";
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();
        // Seeds the grid with the empty picker slot; every image is later inserted ahead of it.
        imageUrls.add("");
        imageAdapter = new ImageShowAdapter(this, imageUrls, 1);
        mGridView.setAdapter(imageAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View itemView,
                                    int position, long id) {
                // Each cell's tag is read as a map: its "boolean" entry marks the picker slot, and
                // its "index" entry gives the image position used for deletion.
                Map<String, Object> m = (Map<String, Object>) itemView.getTag();
                boolean isImagePicker = (Boolean) m.get("boolean");
                if (isImagePicker) {
                    showPictureDialog();
                } else {
                    final SelectorDialog dialog = DialogUtil.createSelectorDialog(FeedBackActivity.this);
                    dialog.setLeftText("取消");
                    dialog.setRightText("确定");
                    dialog.setTitleText("删除确认");
                    dialog.setMessageText("是否确认删除相片");
                    dialog.setLeftTextColor(R.color.blue);
                    dialog.setRightTextColor(R.color.red);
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
                            dialog.dismiss();
                            // Removes the same index from both lists. They line up because
                            // imageUrls holds the images in upload order first and the slot last.
                            int index = (int) ((Map<String, Object>) itemView.getTag()).get("index");
                            uploadedImages.remove(index);
                            updatePicIconMargin();
                            imageUrls.remove(index);
                            // Restores the picker slot after a delete from a full grid. For
                            // example, ["u1","u2","u3"] minus index 0 is ["u2","u3"], which has
                            // size 2 and no slot, so "" is appended.
                            if ((imageUrls.size() == 2) && !imageUrls.contains("")) {
                                imageUrls.add("");
                            }
                            imageAdapter.notifyDataSetChanged();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    dialog.show();
                }
                SensorsDataAutoTrackHelper.trackListView((AdapterView<?>) parent, itemView, position);
            }
        });
        llType.setOnClickListener(this);
        tvOK.setOnClickListener(this);
        etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (typeHintPending) {
                    typeHintPending = false;
                    if (selectedType == null)
                        AppContext.showToast("请选择反馈类型");
                }

                // content holds the trimmed text, so whitespace-only input counts as empty and
                // keeps submit disabled.
                content = editable.toString().trim();
                if (!StringUtils2.isEmpty(content))
                    if (content.length() > 200) {
                        content = content.substring(0, 200);
                        etContent.setText(content);
                        AppContext.showToast("最多200个字~");
                        return;
                    }

                updateSubmitState();
            }
        });
        // Shows 0/200 and disables submit before any input.
        updateSubmitState();
    }

    /**
     * Offers the gallery on the left button and the camera on the right. Each path first requests
     * its runtime permissions and opens the picker only if the result is granted. With several
     * permissions, RxPermissions reports true only when all of them are granted.
     */
    private void showPictureDialog() {
        final SelectorDialog dialog = DialogUtil.createSelectorDialog(FeedBackActivity.this);
        dialog.setTitleText("选择操作");
        dialog.setLeftText("相册");
        dialog.setRightText("拍照");
        dialog.hideMessage();
        dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissions.getInstance(FeedBackActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            openGallery();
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
                dialog.dismiss();
                RxPermissions.getInstance(FeedBackActivity.this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            openCamera();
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llType:
                // The first tap fetches the types, and the callback then opens the picker. Later
                // taps reuse the cache.
                if (feedBackTypeList == null)
                    ApiRequests.getFeedBackTypes(this,
                            typeListCallback,
                            AppContext.getInstance().getUserGuid(),
                            AppContext.getInstance().getUserToken());
                else
                    showTypePicker();
                break;
            case R.id.tvOK:
                String s = "";
                // Joins the uploaded results with commas, so ["a","b","c"] becomes "a,b,c". With
                // no images the string stays empty.
                if ((uploadedImages != null) && (uploadedImages.size() > 0)) {
                    for (int i = 0; i < uploadedImages.size(); i++) {
                        s += uploadedImages.get(i);
                        if (i != (uploadedImages.size() - 1))
                            s += ",";
                    }
                }

                // Reached only through an enabled tvOK, and updateSubmitState enables it only when
                // there is non-empty content and a chosen type.
                ApiRequests.submitFeedBack(this,
                        submitCallback,
                        AppContext.getInstance().getUserGuid(),
                        AppContext.getInstance().getUserToken(),
                        selectedType.getId(), content, s);
                break;
        }
        // Every click through this listener is tracked, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Shows the count as length/200, so 57 characters gives "57/200". Submit is enabled only when
     * both text and a type are present.
     */
    private void updateSubmitState() {
        if (!StringUtils2.isEmpty(content))
            tvCount.setText(content.length() + "/200");
        else
            tvCount.setText("0/200");

        if (StringUtils2.isEmpty(content) || selectedType == null)
            tvOK.setEnabled(false);
        else
            tvOK.setEnabled(true);
    }

    /**
     * Does nothing until the type list is loaded. If the popup cannot be shown anchored at llType,
     * the user gets an error toast and no OK listener is attached.
     */
    protected void showTypePicker() {
        if (feedBackTypeList == null) return;
        final FeedBackTypePopup popup = new FeedBackTypePopup(this, feedBackTypeList.getList());
        try {
            popup.showAtLocation((View) findViewById(R.id.llType), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } catch (Exception e) {
            AppContext.showToast("系统错误，请退出App，稍后重试~【001】");
            return;
        }

        popup.setOkOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // -1 means no row is picked, so the popup stays open.
                if (popup.getSelectedIndex() == -1) {
                    AppContext.showToast("请选择反馈类型~");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                popup.dismiss();

                // The index maps straight into the cached list, which is the same list the popup
                // was built from.
                selectedType = feedBackTypeList.getList().get(popup.getSelectedIndex());
                tvTypeName.setText(selectedType.getComplaintTypeName());
                updateSubmitState();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Lets another component set the type through EventBus. It is delivered on the main thread, so
     * the label can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFeedBackType(FeedBackType feedBackType) {
        selectedType = feedBackType;
        tvTypeName.setText(selectedType.getComplaintTypeName());
    }

    private void openGallery() {
        try {
            // Asks any app that can return an openable image; the result comes back with code 102.
            Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
            getAlbum.addCategory(Intent.CATEGORY_OPENABLE);
            getAlbum.setType("image/*");
            startActivityForResult(getAlbum, galleryRequestCode);
        } catch (Exception exp) {
            exp.printStackTrace();
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
    }


    private void openCamera() {
        try {
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With a URI, the camera is told to write the full photo there. Without one, only the
            // thumbnail in the "data" extra comes back.
            imageUri = BitmapUtils3.createImageUri(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            if (imageUri != null) {
                i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            }
            startActivityForResult(i, cameraRequestCode);
        } catch (Exception exp) {
            exp.printStackTrace();
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Exceptions and OutOfMemoryError are caught and only printed, so a bad image leaves the
        // screen as it was.
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            if (cameraRequestCode == requestCode) {
                // A cancelled capture returns quietly, with no failure event.
                if (Activity.RESULT_OK != resultCode) return;
                // Prefers the full-size photo at imageUri, then the thumbnail bitmap in the "data"
                // extra. With neither, it shows a toast and reports commentPictureFail.
                if (imageUri != null && imageUri.getPath() != null) {
                    ContentResolver contentResolver = getContentResolver();
                    try (InputStream inputStream = contentResolver.openInputStream(imageUri)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        saveAndUploadBitmap(bitmap);
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    } catch (OutOfMemoryError error) {
                        error.printStackTrace();
                    }
                } else if (intent != null && intent.hasExtra("data")) {
                    if (intent.getParcelableExtra("data") != null) {
                        Bitmap bitmap = intent.getParcelableExtra("data");
                        saveAndUploadBitmap(bitmap);
                    } else {
                        AppContext.showToast("图片获取失败~");
                        try {
                            // Same failure payload as elsewhere; the size is reported as "0"
                            // because no image was obtained.
                            Map<String, Object> properties = new HashMap<>();
                            properties.put("pageType", "评价");
                            properties.put("prePosition", "提交评价");
                            properties.put("page", 15);
                            properties.put("specialTopic", 0);
                            properties.put("activity", 0);
                            properties.put("uploadResult", "失败");
                            properties.put("failureHints", "图片获取失败");
                            properties.put("pictureFileSize", "0");
                            properties.put("pictureFormat", "JPG");
                            SensorsTracker.track("commentPictureFail", SensorsTracker.mapToJsonWithModule(properties));
                        } catch (Exception e) {
                            Log.e("commentPictureFail", e.getMessage());
                        }
                    }
                } else {
                    AppContext.showToast("图片获取失败~");
                    try {
                        Map<String, Object> properties = new HashMap<>();
                        properties.put("pageType", "评价");
                        properties.put("prePosition", "提交评价");
                        properties.put("page", 15);
                        properties.put("specialTopic", 0);
                        properties.put("activity", 0);
                        properties.put("uploadResult", "失败");
                        properties.put("failureHints", "图片获取失败");
                        properties.put("pictureFileSize", "0");
                        properties.put("pictureFormat", "JPG");
                        SensorsTracker.track("commentPictureFail", SensorsTracker.mapToJsonWithModule(properties));
                    } catch (Exception e) {
                        Log.e("commentPictureFail", e.getMessage());
                    }
                }
            } else if (galleryRequestCode == requestCode) {
                // The picked content URI is decoded through the ContentResolver, and a bitmap in
                // the "data" extra is the fallback. In this branch, a result other than OK is
                // reported as a failure.
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    Uri uri = intent.getData();
                    if (uri != null) {
                        //uri转bitmap
                        ContentResolver contentResolver = getContentResolver();
                        try (InputStream inputStream = contentResolver.openInputStream(uri)) {
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            saveAndUploadBitmap(bitmap);
                        } catch (Exception exp) {
                            exp.printStackTrace();
                        } catch (OutOfMemoryError error) {
                            error.printStackTrace();
                        }
                        // Returns so that the extras fallback runs only when there is no URI.
                        return;
                    }

                    Bundle extras = intent.getExtras();
                    if (extras == null) return;
                    Bitmap bitmap = extras.getParcelable("data");
                    if (bitmap == null) return;

                    saveAndUploadBitmap(bitmap);
                } else {
                    AppContext.showToast("图片获取失败~");
                    try {
                        Map<String, Object> properties = new HashMap<>();
                        properties.put("pageType", "评价");
                        properties.put("prePosition", "提交评价");
                        properties.put("page", 15);
                        properties.put("specialTopic", 0);
                        properties.put("activity", 0);
                        properties.put("uploadResult", "失败");
                        properties.put("failureHints", "图片获取失败");
                        properties.put("pictureFileSize", "0");
                        properties.put("pictureFormat", "JPG");
                        SensorsTracker.track("commentPictureFail", SensorsTracker.mapToJsonWithModule(properties));
                    } catch (Exception e) {
                        Log.e("commentPictureFail", e.getMessage());
                    }
                }
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
    }

    /**
     * Compresses the bitmap to full-quality JPEG bytes and names a temp file from their MD5. It
     * then re-decodes the bytes downsampled, saves them at quality 80, and starts a background
     * thread that encodes the file and signals imageHandler. A null bitmap, or a temp file that
     * could not be made, only shows an upload-failed toast.
     */
    private void saveAndUploadBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            AppContext.showToast("上传失败~");
        } else {
            try {
                int bitmapResizeValue = 1024;
                int outWidth = bitmap.getWidth();
                int outHeight = bitmap.getHeight();
                int max = Math.max(outWidth, outHeight);
                // inJustDecodeBounds is false so the later decode returns real pixels;
                // inSampleSize is set below.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                options.inPurgeable = true;
                //取字节码数组
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                //bitmap原图
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] originalImageByte = byteArrayOutputStream.toByteArray();
                // Naming the file from the image's MD5 gives the same picture the same file name.
                String md5Str = udesk.core.utils.UdeskUtils.MD5(originalImageByte);
                tempImageFile = cn.udesk.UdeskUtil.getOutputMediaFile(this, md5Str + "_upload.jpg");
                if (tempImageFile != null) {
                    //缩放比例
                    if (max > bitmapResizeValue) {
                        // Uses an integer ratio to shrink the longer side toward 1024: a 4000x3000
                        // photo gives 4000/1024 = 3. Anything up to 1024 keeps its full size.
                        options.inSampleSize = max / bitmapResizeValue;
                    } else {
                        options.inSampleSize = 1;
                    }

                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(tempImageFile);
                        Bitmap bmp = BitmapFactory.decodeByteArray(originalImageByte, 0, originalImageByte.length, options);
                        //图片压缩一下
                        bmp.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                        fileOutputStream.close();
                        if (bmp != null) {
                            bmp.recycle();
                        }
                        if (!TextUtils.isEmpty(tempImageFile.getPath())) {
                            // Encoding runs off the main thread. The result is handed over through
                            // encodedImage and message 1, and imageHandler then starts the upload
                            // on the main thread.
                            new Thread() {
                                public void run() {
                                    Bitmap bitmap = BitmapUtils3.decodeFile(tempImageFile.getPath());
                                    if (bitmap != null) {
                                        encodedImage = encodeBitmap(bitmap);
                                        bitmap.recycle();
                                        Message message = new Message();
                                        message.what = 1;
                                        imageHandler.sendMessage(message);
                                        System.gc();
                                    }
                                }
                            }.start();
                        } else {
                            AppContext.showToast("图片获取失败~");
                            try {
                                Map<String, Object> properties = new HashMap<>();
                                properties.put("pageType", "评价");
                                properties.put("prePosition", "提交评价");
                                properties.put("page", 15);
                                properties.put("specialTopic", 0);
                                properties.put("activity", 0);
                                properties.put("uploadResult", "失败");
                                properties.put("failureHints", "图片获取失败");
                                properties.put("pictureFileSize", "0");
                                properties.put("pictureFormat", "JPG");
                                SensorsTracker.track("commentPictureFail", SensorsTracker.mapToJsonWithModule(properties));
                            } catch (Exception e) {
                                Log.e("commentPictureFail", e.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    AppContext.showToast("上传失败~");
                }
            } catch (Exception exp) {
                exp.printStackTrace();
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
            }
        }
    }

    /**
     * Compresses at quality 100, then scales the quality by 1024 KB over the measured size. For
     * example, 2048 KB gives 1024/2048*100 = 50, so the image is re-compressed at 50. At 512 KB
     * the value is 200, so the first output is kept. Under 1024 bytes the size in KB is 0: the
     * float division gives infinity, the cast gives Integer.MAX_VALUE, and nothing is
     * re-compressed. The JPEG bytes are returned as Base64 with default flags.
     */
    public String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        int option = 100;
        int size = out.toByteArray().length;
        int m = 1024;
        int sizeAfterScale = size / 1024;
        option = (int) (((float) m / (float) sizeAfterScale) * (float) option);
        if (option < 100) {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, option, out);
        }
        byte[] words = out.toByteArray();
        String content = Base64.encodeToString(words, Base64.DEFAULT);
        return content;
    }

    /**
     * Moves the picture label right as images are added. Counts 0 to 3 pick space_70, space_140,
     * space_215 or space_245, and any other count leaves the margin as it is. Any exception is
     * ignored.
     */
    private void updatePicIconMargin() {
        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvPicIcon.getLayoutParams();
            int imageCount = uploadedImages.size();
            switch (imageCount) {
                case 0:
                    layoutParams.leftMargin = (int) AppContext.getAppResources().getDimension(R.dimen.space_70);
                    break;
                case 1:
                    layoutParams.leftMargin = (int) AppContext.getAppResources().getDimension(R.dimen.space_140);
                    break;
                case 2:
                    layoutParams.leftMargin = (int) AppContext.getAppResources().getDimension(R.dimen.space_215);
                    break;
                case 3:
                    layoutParams.leftMargin = (int) AppContext.getAppResources().getDimension(R.dimen.space_245);
                    break;
            }
            tvPicIcon.setLayoutParams(layoutParams);
        } catch (Exception exp) {
        }
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("businessId", 8);
        jsonObject.put("moduleId", 18);
        jsonObject.put("routerId", 44);
        jsonObject.put("timestampNow", System.currentTimeMillis());
        return jsonObject;
    }
}
