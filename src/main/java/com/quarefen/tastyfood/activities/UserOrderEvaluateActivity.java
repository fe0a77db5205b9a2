/*
 * Drives the screen where a user rates one ordered product: a star score, a comment of up to 140
 * characters, up to four photos and up to five selected tags, all sent together through
 * ApiRequests.submitReview. The product arrives as a sticky UserEvaluateGoods event, and initData
 * reads it to fill the header and to fetch suggested tags. Each photo from the camera or the album
 * is downscaled, turned upright from its EXIF orientation and re-encoded as JPEG into a file. A
 * worker thread then Base64-encodes it and hands it through imageHandler to the main thread for
 * upload, and the returned URL joins pictureUrls and the grid. Album picks are uploaded one at a
 * time, each upload callback posting event 129 to start the next; a score of three or less
 * triggers a single check that may reveal the return-or-change banner.
 */
package com.quarefen.tastyfood.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.udesk.UdeskUtil;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.EvaluateTagAdapter;
import com.quarefen.tastyfood.adapter.widget.ImageShowAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.activities.BaseBackActivity;
import com.quarefen.tastyfood.bean.CommentPic;
import com.quarefen.tastyfood.bean.EvaluateTag;
import com.quarefen.tastyfood.bean.UserEvaluateGoods;
import com.quarefen.tastyfood.fragments.UserGoodsListCanRCFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.BitmapUtils3;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.widget.AddTagDialog;
import com.quarefen.tastyfood.widget.HorizontalListView;
import com.quarefen.tastyfood.widget.NoScrollGridView;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.google.gson.JsonSyntaxException;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

import udesk.core.utils.UdeskUtils;

import unnamed.CodeValue;
import unnamed.UrlConfig;

public class UserOrderEvaluateActivity extends BaseBackActivity implements View.OnClickListener {

    /**
     * Passes no extras; the product to review must already be posted as a sticky
     * UserEvaluateGoods, because onEventUserEvaluateGoods is the only place evaluateGoods is set.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, UserOrderEvaluateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_order_evaluate;
    }

    @Override
    protected String getTitleText() {
        return "评价";
    }

    @Override
    protected void initData() {
        // Wires every listener and seeds the photo grid and the tag strip, then requests the
        // product's tag aggregates. Several steps read evaluateGoods, so the sticky product event
        // must have been delivered before this runs.
        super.initData();

        // The help icon opens an in-app browser on a fixed article URL built on UrlConfig's HTTPS
        // prefix.
        setOperationIcon(R.mipmap.navbar_help, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SHActionBrowserFragmentInner.show(UserOrderEvaluateActivity.this,
                        UrlConfig.getHttpsPrefix()+"mp.weixin.qq.com/s?__biz=YOUR_ACCOUNT_ID&mid=YOUR_ARTICLE_ID&idx=3&sn=YOUR_ARTICLE_SIGNATURE#rd",
                        "评论帮助");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivAddTag.setOnClickListener(this);
        tvOK.setOnClickListener(this);
        rlReturnOrChange.setOnClickListener(this);
        ivReturnOrChange.setOnClickListener(this);

        // Starting at five stars means the low-score branch below stays quiet until the user
        // lowers the rating.
        rbScore.setRating(5);
        rbScore.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // A zero rating is pushed back to one star; setRating calls this listener again
                // with 1, so the lowest score the bar keeps is one.
                if (rating == 0) {
                    rbScore.setRating(1);
                }

                // shouldReportLowScore is cleared before the request, so at most one
                // return-or-change check is sent per screen however often the score drops to three
                // or below.
                if (rating <= 3 && shouldReportLowScore) {
                    shouldReportLowScore = false;
                    ApiRequests.requestOrderCanReturnChange(UserOrderEvaluateActivity.this, checkReturnCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getUserToken(), evaluateGoods.getOrderId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
            }
        });
        // The empty string is the "add photo" slot. It stays the last entry of displayImagePaths
        // while fewer than four pictures are uploaded, which keeps indices of real photos equal to
        // their indices in pictureUrls.
        displayImagePaths.add("");
        imageAdapter = new ImageShowAdapter(this, displayImagePaths, 1);
        mGridView.setAdapter(imageAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, final long id) {

                // The adapter's view tag is a map: a true "boolean" entry marks the add slot and
                // opens the chooser; otherwise the tap asks to delete the photo at its "index"
                // entry.
                Map<String, Object> tag = (Map<String, Object>) view.getTag();
                if (((Boolean) tag.get("boolean"))) {
                    showPhotoChooser();
                } else {
                    final SelectorDialog dialog = DialogUtil.createSelectorDialog(UserOrderEvaluateActivity.this);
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
                            // The index is read from the tapped view when the user confirms, then
                            // removed from both lists at once so pictureUrls and displayImagePaths
                            // stay aligned.
                            final int index = ((int) ((Map<String, Object>) view.getTag()).get("index"));
                            pictureUrls.remove(index);
                            displayImagePaths.remove(index);
                            // Restores the add slot after a delete from a full grid: four photos
                            // and no slot, minus one, leaves three entries, so "" is appended and
                            // the grid becomes three photos plus the slot.
                            if (displayImagePaths.size() == 3 && !displayImagePaths.contains("")) {
                                displayImagePaths.add("");
                            }
                            imageAdapter.notifyDataSetChanged();

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    dialog.show();
                }

                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // commentText holds the trimmed text, so leading and trailing spaces count neither
                // toward the 140 limit nor toward the five-character minimum checked at submit.
                commentText = s.toString().trim();
                if (commentText != null) {
                    if (commentText.length() > 140) {
                        // Cutting to 140 and calling setText runs this watcher again with the
                        // shortened text, which is then within the limit and passes through
                        // unchanged.
                        commentText = commentText.substring(0, 140);
                        etComment.setText(commentText);

                        AppContext.showTip("说明文字限不得超过140个字");
                    }
                }

                // The counter shows the trimmed length, for example "23/140".
                tvCommentNum.setText(commentText.length() + "/140");
            }

        });

        try {
            // If evaluateGoods or its name is missing, the exception falls to the catch and the
            // name is left blank instead of closing the screen.
            tvGoodsName.setText(evaluateGoods.getProductName());
        } catch (Exception e) {
            tvGoodsName.setText("");
        }
        try {
            // Loads the product picture at size 200 with a default image as fallback; any
            // exception here is swallowed so a missing picture id does not stop setup.
            AppContext.loadGoodsImageByCodeWithRes(ivImg, evaluateGoods.getPictureId(), 200, R.mipmap.default_goods, this);
        } catch (Exception e) {
        }

        // The adapter shares the evaluateTags list itself, so every change to that list must be
        // followed by notifyDataSetChanged to show up.
        tagAdapter = new EvaluateTagAdapter(this, evaluateTags);
        horizon_listview.setAdapter(tagAdapter);

        horizon_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selecting is capped at five tags; deselecting is always allowed because the
                // count check runs only for a tag that is not yet selected.
                if (!evaluateTags.get(position).isSelected()) {
                    int selectedCount = 0;
                    for (int i = 0; i < evaluateTags.size(); i++) {
                        if (evaluateTags.get(i).isSelected()) {
                            selectedCount++;
                        }
                    }
                    if (selectedCount >= 5) {
                        Toast.makeText(UserOrderEvaluateActivity.this, "最多选择5个标签", Toast.LENGTH_LONG).show();
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                }

                evaluateTags.get(position).setSelected(!evaluateTags.get(position).isSelected());
                tagAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // The answer arrives in tagsCallback, which appends the returned tags to evaluateTags.
        ApiRequests.requestReviewTagAggregates(tagsCallback, evaluateGoods.getProductId());
    }

    private void addDefaultTags() {
        evaluateTags.add(new EvaluateTag("推荐", true));
        evaluateTags.add(new EvaluateTag("很赞", false));
        evaluateTags.add(new EvaluateTag("还会买", false));
        evaluateTags.add(new EvaluateTag("还可以", false));

        tagAdapter.notifyDataSetChanged();
    }

    /**
     * These widget fields are filled by the generated view binder before initData uses them, and
     * are package-private so that binder can assign them.
     */
    RelativeLayout rlReturnOrChange;
    ImageView ivReturnOrChange;
    ImageView ivImg;
    TextView tvGoodsName;
    RatingBar rbScore;

    EditText etComment;
    NoScrollGridView mGridView;
    TextView tvCommentNum;
    HorizontalListView horizon_listview;
    ImageView ivAddTag;

    TextView tvOK;
    EvaluateTagAdapter tagAdapter;


    /**
     * Set only by onEventUserEvaluateGoods; supplies the order id, product id, variant id, name
     * and picture used across the screen.
     */
    private UserEvaluateGoods evaluateGoods;
    /**
     * Output target for the camera, created in openCamera and read back in onActivityResult; null
     * when no URI could be made.
     */
    private Uri cameraImageUri;

    /**
     * Filled at submit time from the rating bar, truncated to a whole number.
     */
    private int commentScore;

    /**
     * The two request codes let onActivityResult tell a camera result from an album result.
     */
    private final int cameraRequestCode = 101;
    private final int albumRequestCode = 102;

    /**
     * Starts true and is cleared once the low-score check has been requested.
     */
    private boolean shouldReportLowScore = true;

    private ImageShowAdapter imageAdapter = null;
    /**
     * Grid contents: uploaded image URLs in order, followed by the "" add slot while there is room
     * for more.
     */
    private ArrayList<String> displayImagePaths = new ArrayList<>();
    /**
     * Server URLs of uploaded photos, in upload order; at submit each becomes a CommentPic whose
     * position is its index here.
     */
    private ArrayList<String> pictureUrls = new ArrayList<>();
    private String commentText = "";
    /**
     * Rebuilt from evaluateTags on every submit tap, so it always reflects the selection at that
     * moment.
     */
    ArrayList<String> selectedTags = new ArrayList<>();
    /**
     * Suggested, server-provided and user-added tags, each carrying its own selected flag.
     */
    ArrayList<EvaluateTag> evaluateTags = new ArrayList<>();

    /**
     * Shows the return-or-change banner only when the body is exactly "true"; any other body and
     * any failure leave the banner as it was.
     */
    ApiCallback checkReturnCallback = new ApiCallback() {
        @Override
        public void onSuccess(String response) {
            if (!response.equals("true")) {
                return;
            }

            rlReturnOrChange.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFailure(int errorCode, String msg, int statusCode) {

        }
    };

    /**
     * Result of submitReview. Both outcomes re-enable the submit button that onClick disabled
     * while the request was running.
     */
    protected ApiCallback submitCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String response) {
            tvOK.setEnabled(true);
            // Posts codes 118 and 101 on the default bus for other subscribers before telling the
            // user.
            EventBus.getDefault().post(new CodeValue(118));
            EventBus.getDefault().post(new CodeValue(101));
            final SelectorDialog dialog = DialogUtil.createSelectorDialog(UserOrderEvaluateActivity.this);
            dialog.hideLeftButton();
            dialog.setRightText("确定");
            dialog.setTitleText("提交成功");
            dialog.setMessageText(response);
            dialog.setLeftTextColor(R.color.blue);
            dialog.setRightTextColor(R.color.blue);
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The screen closes only once the success dialog is dismissed, so the server's message
            // is always seen first.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
            dialog.show();
        }

        @Override
        public void onFailure(int errorCode, String msg, int statusCode) {
            tvOK.setEnabled(true);
            final SelectorDialog dialog = DialogUtil.createSelectorDialog(UserOrderEvaluateActivity.this);
            dialog.hideLeftButton();
            dialog.setRightText("确定");
            dialog.setTitleText("提交失败");
            dialog.setMessageText(msg);
            dialog.setLeftTextColor(R.color.blue);
            dialog.setRightTextColor(R.color.blue);
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
            dialog.show();
        }
    };

    /**
     * Last JPEG file written by uploadBitmap; its path is what the worker thread re-reads for
     * encoding.
     */
    private File uploadFile = null;

    /**
     * Base64 text of the most recent image, written by the worker thread and used only to estimate
     * file size in the upload-failure analytics.
     */
    private String encodedImage;

    /**
     * Queue of album paths still to upload; processNextPhoto takes from its head until it is
     * empty.
     */
    List<String> selectedPhotoPaths = null;

    /**
     * Left button picks from the album and right button takes a photo; each first asks for the
     * permissions its path needs and runs only if they are granted.
     */
    private void showPhotoChooser() {
        final SelectorDialog dialog = DialogUtil.createSelectorDialog(this);
        dialog.setTitleText("选择操作");
        dialog.setLeftText("相册");
        dialog.setRightText("拍照");
        dialog.hideMessage();

        dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album needs storage access; openAlbum runs only when the single Boolean
                // result is true, else a toast explains the refusal.
                RxPermissions.getInstance(UserOrderEvaluateActivity.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                handlePermissionResult(aBoolean);
                            }

                            public void handlePermissionResult(Boolean aboolean) {
                                if (aboolean) {
                                    openAlbum();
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
                // The camera path asks for camera and storage together and gets one combined
                // Boolean; only true leads to openCamera.
                RxPermissions.getInstance(UserOrderEvaluateActivity.this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                handlePermissionResult(aBoolean);
                            }

                            public void handlePermissionResult(Boolean aboolean) {
                                if (aboolean) {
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

    private void openAlbum() {
        try {
            // The picker's limit keeps the total at four: with one photo already uploaded, 4 - 1
            // lets the user pick up to three more.
            MultiImageSelector.create().showCamera(false).count(4 - pictureUrls.size())
                    .start(this, albumRequestCode);
        }catch (Exception e){
            e.printStackTrace();
        }catch (OutOfMemoryError e1){
            e1.printStackTrace();
        }
    }

    /**
     * Creates the output URI before launching the camera so the full-size photo can be read back
     * from it after capture.
     */
    private void openCamera() {
        try {
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            cameraImageUri = BitmapUtils3.createImageUri(this);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N on, the URI is a content URI, so the camera app is granted read
                // access to it through the intent.
                openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // Without a URI no EXTRA_OUTPUT is set, and the camera result is then taken from the
            // small bitmap in the "data" extra.
            if (cameraImageUri != null) {
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            }

            startActivityForResult(openCameraIntent, cameraRequestCode);
        }catch (Exception e){
            e.printStackTrace();
        }catch (OutOfMemoryError e1){
            e1.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (cameraRequestCode == requestCode) {
            if (Activity.RESULT_OK != resultCode) {
                return;
            }
            try {
                if (cameraImageUri != null && cameraImageUri.getPath() != null) {
                    ContentResolver contentResolver = getContentResolver();
                    Bitmap bitmap = null;

                    int degree = 0;
                    try {
                        // EXIF is read from the URI's path; if that fails the degree stays 0 and
                        // the photo is uploaded unrotated.
                        degree = readExifRotation(cameraImageUri.getPath());
                    } catch (Exception e) {

                    }
                    // Only 0 to 360 is accepted as a rotation; anything outside falls back to no
                    // rotation.
                    if (degree < 0 || degree > 360) {
                        degree = 0;
                    }

                    try {
                        BitmapFactory.Options option = new BitmapFactory.Options();
                        // Sampling by 4 decodes a quarter of each dimension, one sixteenth of the
                        // pixels, before the image is re-encoded for upload.
                        option.inSampleSize = 4;
                        if (degree == 0) {
                            bitmap = decodeUri(contentResolver, cameraImageUri, option);
                            uploadBitmap(bitmap);
                        } else {
                            bitmap = decodeUri(contentResolver, cameraImageUri, option);
                            bitmap = rotateBitmap(bitmap, degree);
                            uploadBitmap(bitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    }
                } else if (data != null && data.hasExtra("data") && data.getParcelableExtra("data") != null) {
                    uploadBitmap((Bitmap) data.getParcelableExtra("data"));
                } else {
                    AppContext.showToast("图片获取失败~");
                    try {
                        // The failure event records the page, the position, the outcome, a hint
                        // text, a size of "0" and the JPG format; the other failure events fill
                        // the same keys.
                        Map<String, Object> analyticsEventDataMap = new HashMap<>();
                        analyticsEventDataMap.put("pageType", "评价");
                        analyticsEventDataMap.put("prePosition", "提交评价");
                        analyticsEventDataMap.put("page", 15);
                        analyticsEventDataMap.put("specialTopic", 0);
                        analyticsEventDataMap.put("activity", 0);
                        analyticsEventDataMap.put("uploadResult", "失败");
                        analyticsEventDataMap.put("failureHints", "图片获取失败");
                        analyticsEventDataMap.put("pictureFileSize", "0");
                        analyticsEventDataMap.put("pictureFormat", "JPG");
                        SensorsTracker.trackEvent("commentPictureFail", SensorsTracker.mapToJsonWithModule(analyticsEventDataMap));
                    } catch (Exception e) {
                        // A problem building or sending the analytics event is only logged, so it
                        // never blocks the user flow.
                        Log.e("commentPictureFail", e.getMessage());
                    }
                }
            } catch (Exception ee) {
                ee.printStackTrace();
            } catch (OutOfMemoryError outOfMe) {
                outOfMe.printStackTrace();
            }
        } else if (albumRequestCode == requestCode) {
            try {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The picker returns the chosen file paths under "select_result"; a null list
                    // is reported as a failure and nothing is uploaded.
                    selectedPhotoPaths = data.getStringArrayListExtra("select_result");
                    if (selectedPhotoPaths == null) {
                        AppContext.showTip("创建照片文件失败");
                        try {
                            Map<String, Object> analyticsEventDataMap = new HashMap<>();
                            analyticsEventDataMap.put("pageType", "评价");
                            analyticsEventDataMap.put("prePosition", "提交评价");
                            analyticsEventDataMap.put("page", 15);
                            analyticsEventDataMap.put("specialTopic", 0);
                            analyticsEventDataMap.put("activity", 0);
                            analyticsEventDataMap.put("uploadResult", "失败");
                            analyticsEventDataMap.put("failureHints", "图片获取失败");
                            analyticsEventDataMap.put("pictureFileSize", "0");
                            analyticsEventDataMap.put("pictureFormat", "JPG");
                            SensorsTracker.trackEvent("commentPictureFail", SensorsTracker.mapToJsonWithModule(analyticsEventDataMap));
                        } catch (Exception e) {
                            Log.e("commentPictureFail", e.getMessage());
                        }
                        return;
                    }
                    // Starts the upload chain with the first selected path; the rest follow as
                    // event 129 arrives.
                    processNextPhoto();
                } else {
                    // A cancelled pick or a missing result intent also ends here and is reported
                    // as a failed image fetch.
                    AppContext.showToast("图片获取失败~");
                    try {
                        Map<String, Object> analyticsEventDataMap = new HashMap<>();
                        analyticsEventDataMap.put("pageType", "评价");
                        analyticsEventDataMap.put("prePosition", "提交评价");
                        analyticsEventDataMap.put("page", 15);
                        analyticsEventDataMap.put("specialTopic", 0);
                        analyticsEventDataMap.put("activity", 0);
                        analyticsEventDataMap.put("uploadResult", "失败");
                        analyticsEventDataMap.put("failureHints", "图片获取失败");
                        analyticsEventDataMap.put("pictureFileSize", "0");
                        analyticsEventDataMap.put("pictureFormat", "JPG");
                        SensorsTracker.trackEvent("commentPictureFail", SensorsTracker.mapToJsonWithModule(analyticsEventDataMap));
                    } catch (Exception e) {
                        Log.e("commentPictureFail", e.getMessage());
                    }
                }
            } catch (Exception ee) {
                ee.printStackTrace();
            } catch (OutOfMemoryError outOfMe) {
                outOfMe.printStackTrace();
            }
        }
    }

    /**
     * Receives the URL of each uploaded picture; success and failure both post 129 so the next
     * queued album photo is processed either way.
     */
    protected ApiCallback uploadPictureCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String response) {
            try {
                Map<String, Object> analyticsEventDataMap = new HashMap<>();
                analyticsEventDataMap.put("pageType", "评价");
                analyticsEventDataMap.put("prePosition", "提交评价");
                analyticsEventDataMap.put("page", 15);
                analyticsEventDataMap.put("specialTopic", 0);
                analyticsEventDataMap.put("activity", 0);
                analyticsEventDataMap.put("uploadResult", "成功");
                SensorsTracker.trackEvent("commentPictureSuccess", SensorsTracker.mapToJsonWithModule(analyticsEventDataMap));
            } catch (Exception e) {
                Log.e("commentPictureSuccess", e.getMessage());
            }

            pictureUrls.add(response);

            // Inserts the URL just before the add slot. Starting from [""], the first upload gives
            // [url1, ""], and the fourth gives [url1..url4, ""].
            displayImagePaths.add(displayImagePaths.size() - 1, response);
            imageAdapter.notifyDataSetChanged();
            // At five entries the grid holds four photos plus the slot, so the slot is removed and
            // no more photos can be added.
            if (displayImagePaths.size() >= 5) {
                displayImagePaths.remove(displayImagePaths.size() - 1);
                imageAdapter.notifyDataSetChanged();
            }

            EventBus.getDefault().post(new CodeValue(129));
        }

        @Override
        public void onFailure(int errorCode, String msg, int statusCode) {
            AppContext.showToast(msg);
            try {
                Map<String, Object> analyticsEventDataMap = new HashMap<>();
                analyticsEventDataMap.put("pageType", "评价");
                analyticsEventDataMap.put("prePosition", "提交评价");
                analyticsEventDataMap.put("page", 15);
                analyticsEventDataMap.put("specialTopic", 0);
                analyticsEventDataMap.put("activity", 0);
                analyticsEventDataMap.put("uploadResult", "失败");
                analyticsEventDataMap.put("failureHints", "图片获取失败");
                if (encodedImage != null) {
                    // The size is the Base64 text's byte count times 8, divided by 1000: 250,000
                    // bytes gives 2,000,000 / 1000 = "2000k".
                    analyticsEventDataMap.put("pictureFileSize", (int) (float) (encodedImage.getBytes().length * 8) / 1000 + "k");
                } else {
                    analyticsEventDataMap.put("pictureFileSize", "0");
                }
                analyticsEventDataMap.put("pictureFormat", "JPG");
                SensorsTracker.trackEvent("commentPictureFail", SensorsTracker.mapToJsonWithModule(analyticsEventDataMap));
            } catch (Exception e) {
                Log.e("commentPictureFail", e.getMessage());
            }

            EventBus.getDefault().post(new CodeValue(129));
        }
    };

    // 129: the previous picture upload has finished, go on with the next selected photo
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue codeValue) {
        // The base class handles the event first; only code 129 is acted on here.
        super.onEvent(codeValue);
        if (codeValue.getCode() == 129) {
            processNextPhoto();
        }
    }

    /**
     * Uploads the head of the queue and then removes it; the next photo starts only after
     * uploadPictureCallback posts 129, so uploads run one at a time.
     */
    private void processNextPhoto() {
        if (selectedPhotoPaths == null || selectedPhotoPaths.isEmpty()) {
            return;
        }

        try {
            processPhotoFile(selectedPhotoPaths.get(0));
            // Removal follows processPhotoFile, which catches its own exceptions, so a photo that
            // fails is still dropped and the queue moves on.
            selectedPhotoPaths.remove(0);
        } catch (Exception e) {

        }
    }

    /**
     * Turns one album path into a sampled, upright bitmap and hands it to uploadBitmap. Decoding
     * happens twice: first for size only, then for pixels at a sample rate chosen from that size.
     */
    private synchronized void processPhotoFile(String photoPath) {
        try {
            File photoFile = new File(photoPath);
            Uri path = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On Android N and later the file is opened through the app's FileProvider
                // authority, earlier through a plain file URI.
                path = FileProvider.getUriForFile(getApplicationContext(),
                        "com.quarefen.tastyfood.fileprovider", photoFile);
            } else {
                path = Uri.fromFile(photoFile);
            }

            if (path != null) {
                try {
                    ContentResolver contentResolver = getContentResolver();
                    BitmapFactory.Options option = new BitmapFactory.Options();
                    option.inSampleSize = 1;
                    // With inJustDecodeBounds set the decode returns no bitmap but fills outWidth
                    // and outHeight, so the size is known without loading pixels.
                    option.inJustDecodeBounds = true;
                    Bitmap bitmap = decodeUri(contentResolver, path, option);

                    option.inJustDecodeBounds = false;
                    // Pixel count picks the sample rate: 1920x1080 = 2,073,600 stays at 1,
                    // 2560x1440 = 3,686,400 gets 2, and 4000x3000 = 12,000,000 gets 4.
                    if ((option.outWidth * option.outHeight) < 2073700) {
                        option.inSampleSize = 1;
                    } else if ((option.outWidth * option.outHeight) < 3840000) {
                        option.inSampleSize = 2;
                    } else {
                        option.inSampleSize = 4;
                    }

                    int degree = 0;
                    try {
                        // EXIF is read from the original file path, since the decoded bitmap
                        // carries no orientation.
                        degree = readExifRotation(photoPath);
                    } catch (Exception e) {

                    }
                    if (degree < 0 || degree > 360) {
                        degree = 0;
                    }

                    if (degree == 0) {
                        bitmap = decodeUri(contentResolver, path, option);
                    } else {
                        bitmap = decodeUri(contentResolver, path, option);
                        bitmap = rotateBitmap(bitmap, degree);
                    }

                    uploadBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError oom) {
                    oom.printStackTrace();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Opens the URI, decodes it with the given options and always closes the stream; with
     * inJustDecodeBounds set the result is null and only the options' size fields are filled.
     */
    private Bitmap decodeUri(ContentResolver resolver, Uri uri, BitmapFactory.Options options) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    /**
     * Returns the input unchanged for 0 degrees or a null bitmap; otherwise returns a new rotated
     * copy and recycles the input, so callers must use only the returned bitmap afterwards.
     */
    public static Bitmap rotateBitmap(Bitmap bmp, int degree) {
        if (degree == 0 || bmp == null) {
            return bmp;
        }
        Matrix matrix = new Matrix();
        // Rotation is set about the centre; createBitmap then sizes the result to the rotated
        // bounds, so a 90-degree turn swaps width and height.
        matrix.setRotate(degree, (float) (bmp.getWidth() / 2), (float) (bmp.getHeight() / 2));
        Bitmap rotateBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
                bmp.getHeight(), matrix, true);
        if (bmp != null) {
            bmp.recycle();
        }
        return rotateBitmap;
    }

    /**
     * Maps the EXIF orientation of a file to 90, 180 or 270 degrees; every other orientation
     * value, and any read error, yields 0.
     */
    public static int readExifRotation(String imageFile){
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(imageFile);
            int result = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (result){
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Built on the main thread during construction, so the upload request is issued there. It
     * reads the encoded image that the encoding thread attached to the what == 1 message.
     */
    private final Handler imageHandler = new Handler() {
        @Override
        public synchronized void handleMessage(final Message msg) {

            if (msg.what == 1) {

                String image = (String) msg.obj;
                if (image != null) {
                    ApiRequests.uploadPicture(UserOrderEvaluateActivity.this,
                            uploadPictureCallback,
                            AppContext.getInstance().getUserToken(),
                            AppContext.getInstance().getUserGuid(),
                            image,
                            "image.jpg");
                }
            }
        }
    };

    /**
     * Compresses the bitmap at full quality and re-decodes it, sampled when its longer side
     * exceeds 1024, then writes that at quality 80 to a file named after the MD5 of the first
     * encoding. A worker thread then encodes the file to Base64 and posts it to imageHandler to
     * upload. A null bitmap stops here with a toast.
     */
    private synchronized void uploadBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            AppContext.showToast("上传失败~");
            return;
        }
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = Math.max(width, height);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            options.inPurgeable = true;
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            byte[] bits = outStream.toByteArray();

            // Identical first encodings give the same MD5, so the same picture is written to the
            // same file name.
            uploadFile = UdeskUtil.getOutputMediaFile(UserOrderEvaluateActivity.this, UdeskUtils.MD5(bits) + "_upload.jpg");

            if (uploadFile != null) {
                if (max > 1024) {
                    // The rate is the integer quotient: a 3000-pixel side gives 2, and 3500 gives
                    // 3, which the decoder rounds down to the power of two 2.
                    options.inSampleSize = max / 1024;
                } else {
                    options.inSampleSize = 1;
                }

                try {
                    FileOutputStream output = new FileOutputStream(uploadFile);
                    // The re-decoded, sampled bitmap replaces the parameter here; only this copy
                    // is compressed into the file and recycled below.
                    bitmap = BitmapFactory.decodeByteArray(bits, 0, bits.length, options);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output);
                    output.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                if (bitmap != null) {
                    bitmap.recycle();
                    bitmap = null;
                }
                // An empty file path is treated as a failed fetch and reported, and no upload
                // starts.
                if (TextUtils.isEmpty(uploadFile.getPath())) {
                    AppContext.showToast("图片获取失败~");
                    try {
                        Map<String, Object> analyticsEventDataMap = new HashMap<>();
                        analyticsEventDataMap.put("pageType", "评价");
                        analyticsEventDataMap.put("prePosition", "提交评价");
                        analyticsEventDataMap.put("page", 15);
                        analyticsEventDataMap.put("specialTopic", 0);
                        analyticsEventDataMap.put("activity", 0);
                        analyticsEventDataMap.put("uploadResult", "失败");
                        analyticsEventDataMap.put("failureHints", "图片获取失败");
                        analyticsEventDataMap.put("pictureFileSize", "0");
                        analyticsEventDataMap.put("pictureFormat", "JPG");
                        SensorsTracker.trackEvent("commentPictureFail", SensorsTracker.mapToJsonWithModule(analyticsEventDataMap));
                    } catch (Exception e) {
                        Log.e("commentPictureFail", e.getMessage());
                    }
                    return;
                }

                final String uploadPath = uploadFile.getPath();
                // Decoding and Base64 encoding run off the main thread; the result goes back
                // through imageHandler, which issues the request.
                new Thread() {
                    @Override
                    public void run() {
                        Bitmap newBitmap = BitmapUtils3.decodeFile(uploadPath);
                        if (newBitmap != null) {
                            String image = encodeBitmapToBase64(newBitmap);
                            // Stored before sending so the failure callback can report the size of
                            // this image.
                            encodedImage = image;
                            newBitmap.recycle();
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = image;
                            // A what of 1 is the only message imageHandler acts on, and msg.obj
                            // carries the Base64 text.
                            imageHandler.sendMessage(msg);
                            System.gc();
                        }
                    }
                }.start();


            } else {
                AppContext.showToast("上传失败~");
            }
        }catch (Exception e){
            e.printStackTrace();
        }catch (OutOfMemoryError outOfMe){
            outOfMe.printStackTrace();
        }
    }

    /**
     * Compresses at full quality and measures the result in whole kilobytes; if that exceeds 1024
     * KB it compresses again at a quality scaled to aim near 1 MB, then returns the bytes as
     * Base64 text.
     */
    public String encodeBitmapToBase64(Bitmap image){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        byte[] b = baos.toByteArray();
        int length = b.length;
        length = length / 1024;
        // For 2048 KB the scale is 1024 / 2048 = 0.5, giving quality 50; for 800 KB it is 1.28,
        // giving 128, so the first encoding is kept.
        float scale = 1024f / (float) length;
        int quality = (int) (scale * 100);
        // Under 1024 bytes the length becomes 0 KB, the float division gives infinity, and the int
        // cast makes it Integer.MAX_VALUE, so no recompression happens.
        if(quality < 100){
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        b = baos.toByteArray();
        // Base64.DEFAULT inserts line breaks in the output text.
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * Appends each server tag to evaluateTags with only the first one preselected; tags added
     * earlier stay in the list.
     */
    protected ApiCallback tagsCallback = new ApiCallback() {
        @Override
        public void onSuccess(String response) {
            try {
                JSONObject rep = new JSONObject(response);
                // The "Tags" value is read as a string and then parsed as a JSON array, and each
                // element must carry a "Tag" field.
                JSONArray tags = new JSONArray(rep.getString("Tags"));
                for (int i = 0; i < tags.length(); i++) {
                    JSONObject tag = tags.getJSONObject(i);
                    EvaluateTag evaluateTag = new EvaluateTag();
                    evaluateTag.setSelected(i == 0);
                    evaluateTag.setTag(tag.getString("Tag"));
                    evaluateTags.add(evaluateTag);
                }
                tagAdapter.notifyDataSetChanged();
            } catch (JsonSyntaxException e) {

            } catch (JSONException e) {

            }
        }

        @Override
        public void onFailure(int errorCode, String msg, int statusCode) {

        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventUserEvaluateGoods(UserEvaluateGoods goods) {
        EventBus.getDefault().removeStickyEvent(goods);
        evaluateGoods = goods;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivReturnOrChange:
                rlReturnOrChange.setVisibility(View.GONE);
                break;
            case R.id.rlReturnOrChange:
                // Sets a span count of 4 in the shared app context, opens the list of goods that
                // can be returned or changed, and closes this screen.
                AppContext.getInstance().setSpanCount(4);
                UserGoodsListCanRCFragment.start(this);
                finish();
                break;
            case R.id.tvOK:
                selectedTags.clear();
                for (int i = 0; i < evaluateTags.size(); i++) {
                    if (evaluateTags.get(i).isSelected()) {
                        selectedTags.add(evaluateTags.get(i).getTag());
                    }
                }
                // The check runs on the trimmed text, so at least five non-space-edged characters
                // are needed before anything is sent.
                if (commentText.length() < 5) {
                    AppContext.showTip("评论内容不少于5个字符");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The float rating is truncated, so a bar showing 4.5 sends 4.
                commentScore = (int) rbScore.getRating();
                // Disabled until submitCallback answers, so repeated taps cannot send the same
                // review twice.
                tvOK.setEnabled(false);
                List<CommentPic> pics = new ArrayList<>();
                if (pictureUrls != null && pictureUrls.size() > 0) {
                    for (int i = 0; i < pictureUrls.size(); i++) {
                        // Each picture is sent with its upload-order index as its position.
                        pics.add(new CommentPic(pictureUrls.get(i), i));
                    }
                }

                try {
                    Map<String, Object> analyticsEventDataMap = new HashMap<>();
                    analyticsEventDataMap.put("pageType", "评价");
                    analyticsEventDataMap.put("prePosition", "提交评价");
                    analyticsEventDataMap.put("page", 15);
                    analyticsEventDataMap.put("specialTopic", 0);
                    analyticsEventDataMap.put("activity", 0);
                    analyticsEventDataMap.put("commodityID", evaluateGoods.getProductId());
                    analyticsEventDataMap.put("commodityName", evaluateGoods.getProductName());
                    analyticsEventDataMap.put("viewcat_name", "");
                    analyticsEventDataMap.put("viewcat_sub_name", "");
                    analyticsEventDataMap.put("storeID", "");
                    analyticsEventDataMap.put("storeName", "");
                    analyticsEventDataMap.put("commodityScore", commentScore);
                    SensorsTracker.trackEvent("comment", SensorsTracker.mapToJsonWithModule(analyticsEventDataMap));
                } catch (Exception e) {
                    Log.e("comment", e.getMessage());
                }

                // Sends the user, order, variant, score, text, pictures and selected tag texts;
                // the answer comes back in submitCallback.
                ApiRequests.submitReview(this, submitCallback, AppContext.getInstance().getUserGuid(),
                        AppContext.getInstance().getUserToken(), evaluateGoods.getOrderId(), evaluateGoods.getProductVariantId()
                        , commentScore, commentText, pics, selectedTags);
                break;
            case R.id.ivAddTag:
                final AddTagDialog dialog = new AddTagDialog(this);
                dialog.show();
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty or null input only shows a tip, and the dialog is dismissed either
                        // way.
                        if (dialog.getInputText() == null || dialog.getInputText().equals("")) {
                            AppContext.showTip("请填写标签");
                        } else {
                            EvaluateTag tag = new EvaluateTag();

                            int selectedCount = 0;
                            for (int i = 0; i < evaluateTags.size(); i++) {
                                if (evaluateTags.get(i).isSelected()) {
                                    selectedCount++;
                                }
                            }
                            // A new tag starts selected unless five tags are already selected,
                            // matching the cap enforced on the tag strip.
                            if (selectedCount >= 5) {
                                tag.setSelected(false);
                            } else {
                                tag.setSelected(true);
                            }
                            tag.setTag(dialog.getInputText());
                            evaluateTags.add(tag);
                            tagAdapter.notifyDataSetChanged();
                        }
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.show();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
