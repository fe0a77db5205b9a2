/*
 * Drives a screen where the user rates one purchased goods item with a star score, a comment of 5
 * to 140 characters, at least one and at most five selected tags, and uploaded photos, then
 * submits everything to the server. onViewCreated inflates the layout, binds views through
 * ViewHolder, reads the Goods from the activity intent and then wires listeners and requests the
 * tag list; setUpView reads mGoods, so initData must come first. A picked photo goes from
 * goToSelectPicture to onActivityResult, where a worker thread builds a thumbnail and Base64 text.
 * The text goes on to handler, which starts the upload, and upImageCallBack records the returned
 * URL in pictureList and a display path in mPhotoList. A low rating triggers a one-time query for
 * after-sales eligibility.
 */
package com.quarefen.tastyfood.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RatingBar.OnRatingBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.EvaluateTagAdapter;
import com.quarefen.tastyfood.adapter.widget.ImageShowAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.EvaluateTag;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.fragments.UserGoodsListCanRCFragment;
import com.quarefen.tastyfood.ui.dialog.CommonDialog;
import com.quarefen.tastyfood.ui.dialog.DialogHelper;
import com.quarefen.tastyfood.util.FileUtil;
import com.quarefen.tastyfood.util.ImageUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.AddTagDialog;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.HorizontalListView;
import com.networkbench.com.google.gson.Gson;
import com.networkbench.com.google.gson.JsonSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.KJBitmap;

public class UserOrderEvaluateFragment extends BaseScrollViewFragment<Entity> {
    public static final String BUNDLE_TYPE_GOODS = "BUNDLE_TYPE_GOODS";
    private final static int CROP = 200;
    private final static String FILE_SAVEPATH = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/Torritix/Image/";
    private Bitmap protraitBitmap;
    private String protraitPath;
    private File protraitFile;
    /**
     * Request codes passed to startActivityForResult in goToSelectPicture and compared again in
     * onActivityResult: 0 for the gallery, 1 for the camera.
     */
    public final static int ACTION_TYPE_ALBUM = 0;
    public final static int ACTION_TYPE_PHOTO = 1;
    private Uri origUri;
    private Uri cropUri;
    private File imgFile;
    String byteBinary;
    /**
     * Path of the full-size picture. For the camera it is set before the capture starts, because
     * the result carries no path; for the gallery it is set from the returned URI.
     * onActivityResult depends on it either way.
     */
    private String theLarge;
    /**
     * Path of the thumb_ copy in the Torritix/Camera folder, which is re-read, encoded and
     * uploaded.
     */
    private String theThumbnail;
    private ImageShowAdapter mImagePathAdapter = null;
    /**
     * Items of the photo grid. The add tile is stored as the text form of the drawable id and
     * normally sits last, and uploaded photos are inserted before it, so photo positions match the
     * order of pictureList.
     */
    private ArrayList<String> mPhotoList = new ArrayList<String>();

    private int score;// 等级
    private String desctiption = "";// 评论内容
    /**
     * Rebuilt from Tags on every submit; it holds only the tag texts that are sent.
     */
    ArrayList<String> selectTags = new ArrayList<String>();// 所选择的标签
    /**
     * Backs the horizontal tag list and holds both the server tags and the tags the user added.
     * Selection state lives in each EvaluateTag, not in selectTags.
     */
    ArrayList<EvaluateTag> Tags = new ArrayList<EvaluateTag>();
    EvaluateTagAdapter mAdapter;

    // 商品列表
    private Goods mGoods;
    /**
     * Lets the eligibility query in the rating listener run only once per fragment instance.
     */
    private boolean isFirst = true;
    /**
     * Fields are filled by ButterKnife.inject from the view passed in. Clicks on the add-tag icon
     * and the OK text go to the given listener, which is the fragment, and its onClick switches on
     * the view id.
     */
    static class ViewHolder {
        @InjectView(R.id.etComment)
        EditText etComment;
        @InjectView(R.id.ivAddTag)
        ImageView ivAddTag;
        @InjectView(R.id.tvCommentNum)
        TextView tvCommentNum;


        @InjectView(R.id.tvOk)
        TextView tvOk;
        @InjectView(R.id.myGrid)
        GridView mGridView;

        @InjectView(R.id.rbScore)
        RatingBar rbScore;

        @InjectView(R.id.ivImg)
        ImageView ivImg;
        @InjectView(R.id.horizon_listview)
        HorizontalListView horizon_listview;
        @InjectView(R.id.tvTitel)
        TextView tvTitel;
        @InjectView(R.id.tvScoreNum)
        TextView tvScoreNum;
        @InjectView(R.id.tvUnitPrice)
        TextView tvUnitPrice;
        OnClickListener listener;
        public ViewHolder(View view, OnClickListener listener) {
            ButterKnife.inject(this, view);
            this.listener = listener;
            ivAddTag.setOnClickListener(this.listener);
            tvOk.setOnClickListener(this.listener);
        }
    }
    /**
     * Reports the result of the evaluation submit through the shared dialog field, which
     * onViewCreated creates before any submit can happen.
     */
    protected CallBack evalCallBack = new CallBack(this) {
        @Override
        public void startVirtualRequest() {
        }

        @Override
        public void onSuccess(String data) {
            dialog.setMyLeftVisibilityGone();
            dialog.setMyRightText("确定");
            dialog.setMyTitle("提交成功");
            dialog.setMyMessage("你的评论内容已提交，等待审核");
            dialog.setMybtnLeftTextColor(R.color.blue);
            dialog.setMyRightTextColor(R.color.blue);
            dialog.setMybtnRightOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setOnDismissListener(new OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    // 保存一个已评价的key
                    AppContext.getInstance().getHadEvaluated().add(mGoods.getId());
                    finish();
                }
            });
            dialog.show();
        }

        @Override
        public void onFailure(int code, String errormsg) {
            dialog.setMyLeftVisibilityGone();
            dialog.setMyRightText("确定");
            dialog.setMyTitle("提交失败");
            dialog.setMyMessage(errormsg);
            dialog.setMybtnLeftTextColor(R.color.blue);
            dialog.setMyRightTextColor(R.color.blue);
            dialog.setMybtnRightOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The same dialog object is reused across flows, so the dismiss listener is replaced
            // with an empty one and closing the failure message leaves the screen open for another
            // try.
            dialog.setOnDismissListener(new OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            dialog.show();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_noscrollview_linearlayout;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAG = UserOrderEvaluateFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
    }

    ViewHolder vh;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflates the evaluation layout into the base class's mLinearLayout. ViewHolder binds
        // against mLinearLayout, so this must come first or the required views are not found.
        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_order_evaluate, null));
        vh = new ViewHolder(mLinearLayout, this);
        // Must exist before setUpView, because the photo-delete branch and the callbacks all show
        // this one dialog.
        dialog = new CustomSelectorDialog(getActivity());
        initData();
        setUpView();
        initNavBar();
    }
    /**
     * 设置NavBar
     */
    private void initNavBar() {
        ImageView icon = new ImageView(getActivity());
        // A 44 dp square icon: at density 2.0 it is 88 px, with 16 px padding left and right and
        // 20 px top and bottom.
        int x = (int) (44 * AppContext.getDisplayDensity());
        LinearLayout.LayoutParams param_ico = new LinearLayout.LayoutParams(x, x);
        icon.setLayoutParams(param_ico);
        icon.setImageResource(R.drawable.navbar_help);
        icon.setPadding(
                (int) (8 * AppContext.getDisplayDensity()),
                (int) (10 * AppContext.getDisplayDensity()),
                (int) (8 * AppContext.getDisplayDensity()),
                (int) (10 * AppContext.getDisplayDensity())
        );

        icon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a help article in the app's in-app browser page.
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.BROWSER,
                        AppContext.getBundle(
                                "browser_url",
                                "http://mp.weixin.qq.com/s?__biz=MjM5NzcwNzgyMA==&mid=402189264&idx=3&sn=81a6ba6a30908f18b0377ab1276997c5#rd"));
            }
        });
        setActionBarRightIcon(icon);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOk:
                // Validates in order: at least one selected tag, then a trimmed comment of at
                // least five characters. For example, three selected tags with the comment "good"
                // (4 characters) only shows a toast and sends nothing.
                selectTags.clear();
                for (int i = 0; i < Tags.size(); i++) {

                    if (Tags.get(i).isSelected()) {

                        selectTags.add(Tags.get(i).getTag());
                    }
                }
                if (selectTags.size() == 0) {
                    // 至少要选择一个标签
                    AppContext.showToast("至少要选择一个标签！");
                } else  if(desctiption.length()<5) {
                    // 评论内容至少5个字符
                    AppContext.showToast("评论内容不少于5个字符");
                    }else
                 {

                    // The rating is truncated to an int; the rating listener keeps it at 1 or
                    // more, so 3.0 becomes 3.
                    score = (int) vh.rbScore.getRating();
                    // 评价
                    Gson gson = new Gson();
                    // Sends the order id, token, goods id and comment, the tags as JSON array text
                    // such as ["a","b"], the score, and the uploaded image URLs from pictureList
                    // as a JSON array; with no photos the images argument is "[]".
                    SHApiHelper.GetGododsEvaluateTags(evalCallBack, mGoods.getOrderId(),
                            AppContext.getInstance().getToken(), mGoods.getId(), desctiption,
                            gson.toJson(selectTags), score, gson.toJson(pictureList));

                }
                break;
            case R.id.ivAddTag:
                final AddTagDialog mAddTagDialog = new AddTagDialog(getActivity());
                mAddTagDialog.show();
                mAddTagDialog.setMybtnRightOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Null or empty input only shows a toast; the dialog is dismissed in both
                        // branches.
                        if (mAddTagDialog.getInputText() == null
                                || mAddTagDialog.getInputText().equals("")) {
                            AppContext.showToast("请填写标签");
                        } else {
                            EvaluateTag mEvaluateTag = new EvaluateTag();
                            // A new tag starts selected only while fewer than five tags are
                            // selected. With five already selected it is added unselected, which
                            // keeps the five-tag cap.
                            int selectedNum = 0;
                            for (int i = 0; i < Tags.size(); i++) {
                                if (Tags.get(i).isSelected()) {
                                    selectedNum++;
                                }
                            }
                            if (selectedNum >= 5) {
                                mEvaluateTag.setSelected(false);
                            } else {
                                mEvaluateTag.setSelected(true);
                            }

                            mEvaluateTag.setTag(mAddTagDialog.getInputText());
                            Tags.add(mEvaluateTag);
                            mAdapter.notifyDataSetChanged();
                        }
                        mAddTagDialog.dismiss();
                    }
                });

                mAddTagDialog.show();
                break;

            default:
                break;
        }
    }
    CustomSelectorDialog dialog;
    private void setUpView() {
        // Clears the bitmap cache before the screen fills; any exception is ignored so setup goes
        // on.
        try {// 清理图片留存缓存
            KJBitmap mBitmap = new KJBitmap();
            mBitmap.cleanCache();
            System.gc();
        } catch (Exception e) {

        }
        // The rating is set before the listener is attached, so the starting value of 5 does not
        // trigger the eligibility query.
        vh.rbScore.setRating(5);
        vh.rbScore.setOnRatingBarChangeListener(new OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {
                // Setting 1f inside the listener calls it again with 1. For a drop to 0, the inner
                // call shows "1" and, if isFirst is still set, runs the query; the outer call then
                // finds isFirst cleared. The query runs once.
                vh.tvScoreNum.setText("" + (int) rating);
                if (rating == 0) {
                    vh.rbScore.setRating(1f);
                    vh.tvScoreNum.setText("1");
                }
                // Only the first change to 3 or lower queries eligibility: for example 5→4 does
                // nothing, 4→2 queries, and a later 2→1 does nothing.
                if (rating <= 3&&isFirst) {
                    isFirst=false;
                    SHApiHelper.GetCanRetrunChangeGoodsItem(canRCCallBack, mGoods.getOrderId(),
                            AppContext.getInstance().getLoginUser().getToken());
                }
            }
        });

        // Adds the add tile, stored as the drawable id in text form, as the first and only grid
        // item.
        mPhotoList.add(String.valueOf(R.drawable.cam_photo));
        mImagePathAdapter = new ImageShowAdapter(getActivity(), mPhotoList, 0);
        vh.mGridView.setAdapter(mImagePathAdapter);
        // 监听表格
        vh.mGridView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // A tap on an item whose tag map has "boolean" true opens the picker; any other
                // item is treated as a photo and offered for deletion.
                if ((Boolean) ((Map) view.getTag()).get("boolean")) {

                    CommonDialog dialog = DialogHelper
                            .getPinterestDialogCancelable(getActivity());
                    dialog.setTitle("选择操作");
                    dialog.setNegativeButton(R.string.cancle, null);
                    // Option position 0 starts the gallery and position 1 starts the camera in
                    // goToSelectPicture.
                    dialog.setItemsWithoutChk(getResources().getStringArray(R.array.avatar_option),
                            new OnItemClickListener() {

                                @Override
                                public void onItemClick(AdapterView<?> parent, View view,
                                                        int position, long id) {
                                    dialog.dismiss();
                                    goToSelectPicture(position);
                                }
                            });
                    dialog.show();
                } else {
                    // 删除图片
                    dialog.setMybtnLeftText("取消");
                    dialog.setMyRightText("确定");
                    dialog.setMyTitle("删除确认");
                    dialog.setMyMessage("是否确认删除相片");
                    dialog.setMybtnLeftTextColor(R.color.blue);
                    dialog.setMyRightTextColor(R.color.red);
                    dialog.setMybtnLeftOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // 返回
                            dialog.dismiss();

                        }
                    });
                    dialog.setMybtnRightOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The index from the tapped view's tag is removed from both
                            // pictureList and mPhotoList, which relies on both lists keeping
                            // photos in upload order.
                            int index = (Integer) ((Map) view.getTag()).get("index");
                            pictureList.remove(index);
                            // 处理表格

                            mPhotoList.remove(index);
                            // Brings the add tile back once a delete leaves four photos with no
                            // tile. For example, five photos without the tile become four photos
                            // plus the tile appended at the end.
                            if (mPhotoList.size() == 4 && !mPhotoList.contains(String.valueOf(R.drawable.cam_photo))) {
                                mPhotoList.add(String.valueOf(R.drawable.cam_photo));
                            }
                            mImagePathAdapter.notifyDataSetChanged();
                        }
                    });
                    dialog.show();
                }
            }
        });
        vh.etComment.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The comment is trimmed, so leading and trailing spaces don't count. Pasting 150
                // characters cuts them to 140 and writes them back; setText runs this watcher
                // again with 140 characters, which passes without the toast. The counter then
                // shows "140/140".
                desctiption = s.toString().trim();
                if (desctiption != null && desctiption.length() > 140) {
                    desctiption = desctiption.substring(0, 140);
                    vh.etComment.setText(desctiption);
                    AppContext.showToast("说明文字限不得超过140个字");
                }
                vh.tvCommentNum.setText(desctiption.length() + "/140");
            }
        });
        vh.tvTitel.setText(mGoods.getName());
        AppContext.setImage(vh.ivImg, mGoods.getImage(), R.drawable.default_goods);
        mAdapter = new EvaluateTagAdapter(getActivity(), Tags);
        vh.horizon_listview.setAdapter(mAdapter);
        vh.horizon_listview
                .setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Selecting a sixth tag is refused with a toast. Deselecting is always
                        // allowed.
                        if (!Tags.get(position).isSelected()) {
                            int selectedNum = 0;
                            for (int i = 0; i < Tags.size(); i++) {
                                if (Tags.get(i).isSelected()) {
                                    selectedNum++;
                                }
                            }
                            if (selectedNum >= 5) {
                                Toast.makeText(getActivity(), "最多选择5个标签", Toast.LENGTH_LONG).show();
                                return;
                            }
                            Tags.get(position).setSelected(!Tags.get(position).isSelected());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            Tags.get(position).setSelected(!Tags.get(position).isSelected());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
        // Asks for the server tags of this goods item; callBack appends them to Tags, after any
        // tags the user already added.
        SHApiHelper.GetGoodsEvaluateTags(callBack, AppContext.getInstance().getToken(), mGoods.getId());
    }

    /**
     * 顾客标签
     */
    protected CallBack callBack = new CallBack() {
        @Override
        public void startVirtualRequest() {
        }

        @Override
        public void onSuccess(String response) {
            new Gson();
            Log.e("", "");
            try {
                JSONObject mObj = new JSONObject(response);

                JSONArray mJsonArray = new JSONArray(mObj.getString("list"));
                for (int i = 0; i < mJsonArray.length(); i++) {
                    JSONObject subObj = mJsonArray.getJSONObject(i);
                    EvaluateTag mEvaluateTag = new EvaluateTag();
                    mEvaluateTag.setSelected(false);
                    mEvaluateTag.setTag(subObj.getString("TabContext"));
                    Tags.add(mEvaluateTag);
                }
                mAdapter.notifyDataSetChanged();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int code, String errormsg) {
        }
    };
    @Override
    public void initData() {
        // Reads BUNDLE_KEY_ARGS from the hosting activity's intent. With no bundle, mGoods stays
        // null, and setUpView needs it to be set.
        Bundle args = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
        if (null != args) {
            mGoods = args.getParcelable(BUNDLE_TYPE_GOODS);
            // 根据传递过来的参数初始化
        }
    }

    /**
     * 查询能否申请退换货
     */
    CallBack canRCCallBack = new CallBack() {

        @Override
        public void onSuccess(String data) {
            if (data.equals("false")) {
                // 不能申请退换货
            } else {
                // 能申请退换货
                final CustomSelectorDialog dialog = DialogHelper.getCustomSelectorDialog(getActivity());
                dialog.setMyTitle("温馨提示");
                dialog.setMyMessage("亲，收到的产品不够好？快去申请售后服务，让轻松退帮您解决问题");
                dialog.setMybtnLeftText("继续评价");
                dialog.setMyRightText("轻松退");
                dialog.setMybtnLeftOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setMybtnRightOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        UserGoodsListCanRCFragment.startWithOrderId(getActivity(), mGoods.getOrderId());
                        dialog.dismiss();
                        finish();
                    }
                });
                dialog.show();
            }

        }

        @Override
        public void onFailure(int code, String errormsg) {
        }
    };
    /**
     * Handles only what == 1, which the worker thread in onActivityResult sends with the Base64
     * text. This moves the upload call off that worker thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {// 图片已编码，开始上传

                if (msg.obj != null) {
                    String typeName = "image.jpg";
                    // Uploads the encoded image carried in msg.obj. This
                    // runs on the thread whose looper the Handler was created with.
                    SHApiHelper.UpLoadImage(upImageCallBack, typeName, (String) msg.obj);
                    System.gc();
                }
            }
        }
    };

// 获得服务器返回的值
    ArrayList<String> pictureList = new ArrayList<String>();
    /**
     * 上传保存数据
     */
    protected CallBack upImageCallBack = new CallBack(this) {
        @Override
        public void startVirtualRequest() {

        }

        // Keeps the raw URL for submission and builds a display path by replacing the first ".."
        // with "._160x160.". For example, "a/b..jpg" becomes "a/b._160x160.jpg". A ".." at index
        // 0, or none at all, leaves the URL unchanged.
        @Override
        public void onSuccess(String data) {
            // 存储返回的url
            pictureList.add(data);
            String picStrTrue = data;
            String pivStr = data;
            try {
                int indexTrue = pivStr.indexOf("..");
                if (indexTrue > 0) {
                    picStrTrue = pivStr.substring(0, indexTrue) + "._" + 160 + "x" + 160 + "."
                            + pivStr.substring(indexTrue + 2, pivStr.length());
                }
            } catch (Exception e) {
                picStrTrue = data;
            }

            // Inserts the photo before the last item, which is the add tile. With five photos the
            // list holds six entries, so the tile is removed and only the five photos remain.
            mPhotoList.add(mPhotoList.size() - 1, picStrTrue);
            mImagePathAdapter.notifyDataSetChanged();
            if (mPhotoList.size() >= 6) {
                // 最多5张
                mPhotoList.remove(mPhotoList.size() - 1);
                mImagePathAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnIntent) {
        if (resultCode == Activity.RESULT_OK) {
            new Thread() {
                private String selectedImagePath;

                @Override
                public void run() {
                    // 获得图片路径
                    Bitmap bitmap = null;
                    // For the gallery, the file path is resolved from the returned URI. If no path
                    // is found, a bitmap is loaded from the URI, but theLarge is null, so the
                    // save-and-upload block below is skipped.
                    if (requestCode == ACTION_TYPE_ALBUM) {
                        if (null == imageReturnIntent) {
                            return;
                        }
                        Uri selectedImageUri = imageReturnIntent.getData();
                        if (selectedImageUri != null) {
                            selectedImagePath = ImageUtils.getImagePath(selectedImageUri,
                                    getActivity());
                        }
                        if (selectedImagePath != null) {
                            theLarge = selectedImagePath;
                        } else {
                            theLarge = null;
                            bitmap = ImageUtils.loadPicasaImageFromGalley(selectedImageUri,
                                    getActivity());
                        }

                        // On API levels the check allows, a thumbnail is first looked up by file
                        // name; if that gives nothing, a 100x100 thumbnail is decoded from the
                        // path.
                        if (AppContext.isMethodsCompat(android.os.Build.VERSION_CODES.ECLAIR_MR1)) {
                            String imaName = FileUtil.getFileName(theLarge);
                            if (imaName != null)
                                bitmap = ImageUtils.loadImgThumbnail(getActivity(), imaName, 3);
                        }
                        if (bitmap == null && !StringUtils.isEmpty(theLarge))
                            bitmap = ImageUtils.loadImgThumbnail(theLarge, 100, 100);
                    } else if (requestCode == ACTION_TYPE_PHOTO) {

                        // 拍照无法获得路径，只能获取生成的图片
                        int degree = 0;
                        // For the camera, the picture is read from the theLarge path chosen before
                        // the capture started.
                        if (degree == 0 && !StringUtils.isEmpty(theLarge))
                            bitmap = ImageUtils.loadImgThumbnail(theLarge, 100, 100);
                    }

                    // Continues only when both a bitmap and a path exist, because the upload works
                    // from the file at theLarge.
                    if (bitmap != null && !StringUtils.isEmpty(theLarge)) {
                        // 存放照片的文件夹
                        String savePath = Environment.getExternalStorageDirectory()
                                .getAbsolutePath() + "/Torritix/Camera/";
                        File savedir = new File(savePath);
                        if (!savedir.exists()) {
                            savedir.mkdirs();
                        }

                        String largeFileName = FileUtil.getFileName(theLarge);// 原图
                        String thumbFileName = null;// 缩略图
                        String largeFilePath = savePath + largeFileName;
                        // 判断是否已有缩略图
                        if (largeFileName.startsWith("thumb_") && new File(largeFilePath).exists()) {
                            theThumbnail = largeFilePath;
                            imgFile = new File(theThumbnail);
                        } else {
                            // 生成上传的800宽度图片名称
                            thumbFileName = "thumb_" + largeFileName;
                            theThumbnail = savePath + thumbFileName;
                            if (new File(theThumbnail).exists()) {
                                imgFile = new File(theThumbnail);
                            } else {
                                try {
                                    ImageUtils.createImageThumbnail(getActivity(), theLarge,
                                            theThumbnail, 800, 80);
                                    imgFile = new File(theThumbnail);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                        byteBinary = null;
                        // The thumbnail is read back from disk and encoded. If it can't be read, a
                        // toast is shown and nothing is uploaded.
                        bitmap = ImageUtils.getBitmapByPath(theThumbnail);
                        if (bitmap != null) {
                            byteBinary = encodeToString(bitmap);

                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = byteBinary;
                            handler.sendMessage(msg);

                            System.gc();
                        } else {
                            AppContext.showToast("图片过大，上传失败!");
                        }

                    }
                }

            }.start();
        }
    }



    /**
     * Compresses the bitmap to JPEG at quality 100 and, if the result is larger than about 1 MB,
     * compresses again at a lower quality, then returns the bytes as Base64 text.
     */
    public String encodeToString(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        // The size in KB uses integer division before the float conversion. For example, 3,000,000
        // bytes gives 2929, so options becomes 100 × 1024 / 2929 ≈ 34.96, truncated to 34, and the
        // image is recompressed at quality 34. Anything under 1024 KB gives 100 or more and keeps
        // the first output. Under 1 KB the length is 0, the float division gives Infinity, the int
        // cast gives the largest int, and the first output is kept.
        float length = baos.toByteArray().length/1024;

        float optionsCover = 100f * (1024f / length);

        int options = (int) optionsCover;

        if(options<100){

            baos.reset();

            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }

        byte[] byteFormat = baos.toByteArray();

        // Get the Base64 string

        String imgString = Base64.encodeToString(byteFormat, Base64.DEFAULT);

        return imgString;
    }

    /**
     * Position 0 opens the gallery, using GET_CONTENT below KitKat and ACTION_PICK on external
     * images from KitKat on. Position 1 starts the camera with a target file.
     */
    private void goToSelectPicture(int position) {
        switch (position) {
            case 0:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    startActivityForResult(Intent.createChooser(intent, "选择图片"),
                            ACTION_TYPE_ALBUM);
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(Intent.createChooser(intent, "选择图片"),
                            ACTION_TYPE_ALBUM);

                }

                break;
            case 1:
                String savePath = "";
                String storageState = Environment.getExternalStorageState();
                if (storageState.equals(Environment.MEDIA_MOUNTED)) {
                    savePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                            + "/torritix/Camera/";
                    File savedir = new File(savePath);
                    if (!savedir.exists()) {
                        savedir.mkdirs();
                    }
                }

                // savePath stays empty when external storage is not mounted, and then only a toast
                // is shown.
                if (StringUtils.isEmpty(savePath)) {
                    AppContext.showToastShort("无法保存照片，请检查SD卡是否挂载");
                    return;
                }

                // The file name is built from the current time down to the second, such as
                // torritix_<yyyyMMddHHmmss>.jpg.
                String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                String fileName = "torritix_" + timeStamp + ".jpg";// 照片命名
                File out = new File(savePath, fileName);
                Uri uri = Uri.fromFile(out);
                // Stored before launching the camera, because the capture result carries no path
                // and onActivityResult reads theLarge instead.
                theLarge = savePath + fileName;
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, ACTION_TYPE_PHOTO);

                break;
            default:
                break;
        }
    }

    /**
     * Builds arguments marking an entry from the after-sales center, with the goods item's order
     * id and product id.
     */
    protected Bundle getBundle(Goods item) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("BUNDLE_TYPE_FROM_RC_CENTER", true);
        bundle.putInt("BUNDLE_TYPE_FROM_RC_ORDER_ID", item.getOrderId());
        bundle.putInt("BUNDLE_TYPE_FROM_RC_PRODUCT_ID", item.getProductId2());

        return bundle;
    }
}
