/*
 * Runs the screen where a user reviews one product from an order by choosing a star rating, typing
 * a comment, picking tags and attaching photos, then sending it all in one Api request. onCreate
 * reads the order id, product id, product image and product name from the launching intent, then
 * calls linkUiVar, bindListener and ensureUi in that order. Photos come back through
 * onActivityResult from the camera, the gallery or a web-path picker; each sets selectedImagePath
 * and starts EvaluatePhotoDecodeThread. Helper listener, callback and handler classes reach the
 * private state through the static accessor pairs.
 */
package com.quarefen.tastyfood.my;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.EvaluateTagAdapter;
import com.quarefen.tastyfood.list.ImageShowAdapter;
import com.quarefen.tastyfood.type.EvaluateTag;
import com.quarefen.tastyfood.utils.AbFileUtil;
import com.quarefen.tastyfood.utils.AbStrUtil;
import com.quarefen.tastyfood.widget.AddTagDialog;
import com.quarefen.tastyfood.widget.FLActivity;
import com.quarefen.tastyfood.widget.HorizontalListView;
import com.quarefen.tastyfood.widget.SelectPhotoPop;
import com.google.gson.Gson;
import com.zalritor.api.CallBack;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import unnamed.EvaluatePhotoHandler;
import unnamed.EvaluatePhotoDecodeThread;
import unnamed.TagDialogCallback;
import unnamed.UploadCallback;
import unnamed.ReviewCallback;
import unnamed.TagCallback;
import unnamed.RatingChangeListener;
import unnamed.CommentTextWatcher;
import unnamed.TagItemClickListener;
import unnamed.TagItemLongClickListener;
import unnamed.ImageItemClickListener;

/**
 * Most private fields have a static getter or setter taking the activity, because the listeners,
 * callbacks and the handler are separate classes that need this state.
 */
public class UserMakeEvaluateActivity extends FLActivity implements
		View.OnClickListener {

	// 选取本地图片
	private static final int SELECT_NATIVE_PICTURE = 3021;
	// 选取网络图片路径
	private static final int WEB_PICTURE_PATH = 3022;
	// 拍照
	private static final int TAKE_PICTURE = 3023;

	/**
	 * Copied into TAG in onCreate.
	 */
	private final String className = "UserMakeEvaluateActivity";

	private ImageButton backButton;// 返回按钮
	
	private LinearLayout imageContainer;

	private TextView submitButton;

	private RatingBar ratingBar;

	private TextView ratingText = null;
	private ImageView productImage = null;
	private TextView productNameText = null;
	private TextView productDescText = null;

	private EditText commentEdit;

	private GridView imageGrid = null;
	private ImageShowAdapter imageAdapter = null;
	/**
	 * Backs the image grid; ensureUi adds one entry first, the add-icon drawable id as a string,
	 * and the adapter wraps this same list.
	 */
	private ArrayList<String> imagePaths = new ArrayList<String>();
	private int selectedImageIndex = 0;
	private int selectedPosition = 0;
	/**
	 * Written by doTakePhoto before the camera opens, and saved and restored across instance
	 * state, so the TAKE_PICTURE result still knows which file the camera wrote even if the
	 * activity was recreated.
	 */
	private File photoFile;
	private String photoFileName;
	private File imageDownloadDir = null;


	private String selectedImagePath = "";
	private String imageData;
	private String imageName = "";
	private TextView wordCountText;
	/**
	 * Sent as Gson JSON in the review request when the top-right view is clicked.
	 */
	private ArrayList<String> reviewImages = new ArrayList<String>();
	public static ArrayList<String> getReviewImages(UserMakeEvaluateActivity activity) {
		return activity.reviewImages;
	}

	HorizontalListView tagList;
	public EvaluateTagAdapter tagAdapter;
	/**
	 * Cleared and refilled from the selected entries of tags on every submit click.
	 */
	ArrayList<String> selectedTags = new ArrayList<String>();
	public ArrayList<EvaluateTag> tags = new ArrayList<EvaluateTag>();

	ImageView addTagButton;

	private String reviewContent = "";
	public SelectPhotoPop photoPopup;
	Gson gson;
	int rating = 0;
	String token;
	public String imageUrl;
	public Bitmap photoBitmap;
	private int productId;
	private int orderId;
	private String goodImage = "";
	private String goodName = "";
	
	public static int getProductId(UserMakeEvaluateActivity activity){
		return activity.productId;
	}

	boolean firstLoad = true;

	public UserMakeEvaluateActivity() {

	}

	/**
	 * Built at field initialisation with this activity and handed out through getUiHandler.
	 */
	private final Handler uiHandler = new EvaluatePhotoHandler(this);

	public static Handler getUiHandler(UserMakeEvaluateActivity activity) {
		return activity.uiHandler;
	}

	public static EditText getCommentEdit(UserMakeEvaluateActivity activity) {
		return activity.commentEdit;
	}

	public static TextView getWordCountText(UserMakeEvaluateActivity activity) {
		return activity.wordCountText;
	}

	public static RatingBar getRatingBar(UserMakeEvaluateActivity activity) {
		return activity.ratingBar;
	}

	public static TextView getRatingText(UserMakeEvaluateActivity activity) {
		return activity.ratingText;
	}

	public static LinearLayout getImageContainer(UserMakeEvaluateActivity activity) {
		return activity.imageContainer;
	}

	public static ImageShowAdapter getImageAdapter(UserMakeEvaluateActivity activity) {
		return activity.imageAdapter;
	}

	public static void setSelectedImageIndex(UserMakeEvaluateActivity activity, int index) {
		activity.selectedImageIndex = index;
	}

	public static int getSelectedImageIndex(UserMakeEvaluateActivity activity) {
		return activity.selectedImageIndex;
	}

	public static void setSelectedPosition(UserMakeEvaluateActivity activity, int position) {
		activity.selectedPosition = position;
	}

	public static int getSelectedPosition(UserMakeEvaluateActivity activity) {
		return activity.selectedPosition;
	}

	public static String getSelectedImagePath(UserMakeEvaluateActivity activity) {
		return activity.selectedImagePath;
	}

	public static void setImageData(UserMakeEvaluateActivity activity, String data) {
		activity.imageData = data;
	}

	public static String getImageData(UserMakeEvaluateActivity activity) {
		return activity.imageData;
	}

	public static void setReviewContent(UserMakeEvaluateActivity activity, String content) {
		activity.reviewContent = content;
	}

	public static String getReviewContent(UserMakeEvaluateActivity activity) {
		return activity.reviewContent;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.TAG = className;
		// Only the camera output path survives recreation; all other state is rebuilt from the
		// intent.
		if (savedInstanceState != null) {
			String savedPhotoPath = savedInstanceState.getString("photoFile");
			if (savedPhotoPath != null) {
				photoFile = new File(savedPhotoPath);
			}
		}
		setContentView(R.layout.userevaluatelayout);

		gson = new Gson();
		
		token = mApp.getToken();

		// 获取订单号、商品ID、被评价商品的图片和名称
		Intent intent = getIntent();
		// Missing extras give -1 for both ids and null for the two strings.
		orderId = intent.getIntExtra("orderid", -1);
		productId = intent.getIntExtra("id", -1);
		goodImage = intent.getStringExtra("goodimage");
		goodName = intent.getStringExtra("name");
		// 判断是否有可用的储存卡
		boolean isSDCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);

		firstLoad = false;
		// linkUiVar uses goodName and goodImage read above, and ensureUi uses productId and token,
		// so these reads must come first.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (photoFile != null) {
			outState.putString("photoFile", photoFile.getPath());
		}
	}

	/**
	 * 初始化
	 */
	@Override
	public void linkUiVar() {

		tagList = (HorizontalListView) this
				.findViewById(R.id.lv_evaluate_tags);
		addTagButton = (ImageView) this.findViewById(R.id.necessary_add);
		imageContainer = (LinearLayout) findViewById(R.id.reviewimages);
		backButton = (ImageButton) this.findViewById(R.id.back_name);
		submitButton = (TextView) this.findViewById(R.id.top_right);
		ratingBar = (RatingBar) findViewById(R.id.evaluate_rating);
		// The rating starts at five stars; the change listener is attached after this call, so it
		// does not receive this initial value.
		ratingBar.setRating(5.0f);
		ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
		ratingText = (TextView) findViewById(R.id.evaluate_rating_text);
		productImage = (ImageView) this.findViewById(R.id.product_image);
		productNameText = (TextView) this.findViewById(R.id.product_name);
		productDescText = (TextView) this.findViewById(R.id.product_desc);
		productNameText.setText(goodName);
		// A null or empty image URL leaves the product image view as laid out.
		if (goodImage != null && !goodImage.equals(""))
			Picasso.with(this) //
					.load(goodImage) //
					.into(productImage);
		imageGrid = (GridView) this.findViewById(R.id.gv_dish);
		commentEdit = (EditText) this.findViewById(R.id.et_evaluate_content);
		wordCountText = (TextView) this.findViewById(R.id.evaluate_num_txt);
		commentEdit.addTextChangedListener(new CommentTextWatcher(this));
		tagList.setOnItemClickListener(new TagItemClickListener(this));
		tagList.setOnItemLongClickListener(new TagItemLongClickListener(this));
	}

	@Override
	public void bindListener() {
		submitButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		addTagButton.setOnClickListener(this);

		imageGrid
				.setOnItemClickListener(new ImageItemClickListener(this));
	}

	@Override
	public void ensureUi() {

		// 添加默认的最后一个添加按钮的图标
		imagePaths.add("" + R.drawable.com_image_tianjia);
		// The adapter holds the imagePaths list itself, not a copy of its entries.
		imageAdapter = new ImageShowAdapter(this, imagePaths, 1);
		imageGrid.setAdapter(imageAdapter);

		String ImageDownDir = AbFileUtil.getImageDownloadDir(this);
		// With no usable download directory a toast is shown and imageDownloadDir stays null.
		if (AbStrUtil.isEmpty(ImageDownDir)) {
			Toast.makeText(this, "存储卡不存在", Toast.LENGTH_SHORT).show();
		} else {
			imageDownloadDir = new File(ImageDownDir);
		}

		// Requests the product's tags with the current token; tagAdapter wraps the same tags list
		// instance the activity exposes publicly.
		new Api(tagCallback, mActivity).GetProductTop5Tag(productId,token);
		tagAdapter = new EvaluateTagAdapter(this, tags);
		tagList.setAdapter(tagAdapter);
	}
	
	/**
	 * Checks that external storage is mounted, because the photo file is created in the external
	 * storage root.
	 */
	public static void takePhotoSafely(UserMakeEvaluateActivity activity) {
		// 如果SDCard可用，则直接拍照
		if (Environment.getExternalStorageState()
				.equals(Environment.MEDIA_MOUNTED)) {
			activity.doTakePhoto();
		} else {
			Toast.makeText(activity, "没有可用的存储卡",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 打开系统相机拍照
	 */

	protected void doTakePhoto() {

		// Any exception while building or launching the capture intent, for example no app
		// handling the capture action, ends in a toast rather than a crash.
		try {
			// 以当前时间生成文件名，防止重复
			photoFileName = System.currentTimeMillis() + ".jpg";

			photoFile = new File(Environment.getExternalStorageDirectory(),
					photoFileName);

			String storageDir = photoFile.getPath();

			// 打开相机

			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

			// EXTRA_OUTPUT makes the camera write the full image into photoFile, so the
			// TAKE_PICTURE branch reads that file and ignores the returned intent.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));

			startActivityForResult(intent, TAKE_PICTURE);

		} catch (Exception e) {

			Toast.makeText(this, "未找到系统相机程序", Toast.LENGTH_SHORT).show();

		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results fall through with no change.
		if (resultCode == RESULT_OK) {

			switch (requestCode) {
			case TAKE_PICTURE:

				selectedImagePath = photoFile.getPath();
				decodeBitmapFile();
				break;
			case SELECT_NATIVE_PICTURE:
				if (data != null) {
					String filesrc = null;
					Uri originalUri = data.getData();
					if (originalUri != null) {
						// A null URI leaves filesrc null, which the check below reports as a
						// failed pick.
						filesrc = getImagePath(originalUri, this);
					}

					if (filesrc == null || filesrc.equals("")) {
						Toast.makeText(UserMakeEvaluateActivity.this, "选取失败！",
								Toast.LENGTH_SHORT).show();
						return;
					}
					selectedImagePath = filesrc;
					decodeBitmapFile();
				}
				break;
			case WEB_PICTURE_PATH:

				String filesrc = data.getStringExtra("PATH");
				if (filesrc == null || filesrc.equals("")) {
					Toast.makeText(UserMakeEvaluateActivity.this, "选取失败",
							Toast.LENGTH_SHORT).show();
					return;
				}
				selectedImagePath = filesrc;
				decodeBitmapFile();
				break;
			}
		}
	}

	public void decodeBitmapFile() {
		// Decoding runs on a new thread so the UI thread is not blocked by reading a full-size
		// image.
		new EvaluatePhotoDecodeThread(this).start();
	}

	/**
	 * Compresses to JPEG at quality 100, reads only the bounds, derives a sample size, decodes
	 * again at that size and re-encodes, then lowers quality if the result exceeds about 1024 KB.
	 * For a 4000x3000 landscape image, be = (int)(4000 / 640) = 6; for a 1080x1920 portrait, be =
	 * (int)(1920 / 960) = 2; a square image matches neither branch and keeps be = 1.
	 */
	public static String compressBitmapToBase64(Bitmap bm) {// 压缩Bitmap,返回字符串
		String str = null;

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(CompressFormat.JPEG, 100, baos);
		InputStream isBm = new ByteArrayInputStream(baos.toByteArray());

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(isBm, null, options);
		options.inJustDecodeBounds = false;
		int be = 1;
		int w = options.outWidth;
		int h = options.outHeight;
		float width = 640f;// 设定宽度为640
		float height = 960f;// 设定高度为960
		if (w > h && w > width) {// 缩放
			be = (int) (options.outWidth / width);
		} else if (w < h && h > height) {// 缩放
			be = (int) (options.outHeight / height);
		}
		// Keeps the sample size at least 1.
		if (be <= 0) {
			be = 1;
		}
		options.inSampleSize = be;
		bm = BitmapFactory.decodeStream(new ByteArrayInputStream(baos
				.toByteArray()), null, options);
		baos = new ByteArrayOutputStream();
		bm.compress(CompressFormat.JPEG, 100, baos);

		float targetsize = 1024.0f;// 目标文件大小（1024K）

		// 压缩后图片大于目标大小时，按比例降低质量再压缩
		int rate = (int) (targetsize / (baos.toByteArray().length / 1024) * 100);
		if (rate < 100) {
			baos.reset();
			bm.compress(CompressFormat.JPEG, rate, baos);
		}
		// 将图片的字节码数据转为二进制
		byte[] b = baos.toByteArray();
		// Base64二进制转码
		str = Base64.encodeToString(b, Base64.DEFAULT);
		return str;
	}

	/**
	 * Encodes the bitmap as quality-100 JPEG without any scaling and returns it as Base64, or null
	 * if closing the stream throws.
	 */
	public String bitmaptoString(Bitmap bitmap) {
		// 将Bitmap转换成字符串
		String string = null;
		ByteArrayOutputStream bStream = new ByteArrayOutputStream();
		bitmap.compress(CompressFormat.JPEG, 100, bStream);

		try {
			bStream.flush();
			bStream.close();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		byte[] bytes = bStream.toByteArray();
		string = Base64.encodeToString(bytes, Base64.DEFAULT);
		return string;
	}

	/**
	 * Looks up the DATA column for the URI; if the query returns no cursor, the URI's own string
	 * is used instead. A missing column or an empty cursor returns null, and the cursor is closed
	 * in every case once opened.
	 */
	public static String getImagePath(Uri uri, Activity activity) {
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor actualimagecursor = activity.getContentResolver().query(uri,
				projection, null, null, null);
		String actual_image_path = null;
		if (actualimagecursor != null) {

			try {
				int actual_image_column_index = actualimagecursor
						.getColumnIndex(MediaStore.Images.Media.DATA);

				if (actual_image_column_index >= 0
						&& actualimagecursor.moveToFirst()) {
					actual_image_path = actualimagecursor
							.getString(actual_image_column_index);
				}
			} finally {
				actualimagecursor.close();
			}
		} else {
			actual_image_path = uri.toString();
		}
		return actual_image_path;
	}

	/**
	 * A file URI yields its path; a content URI with no authority yields null; other content URIs
	 * are resolved through the DATA column; any other scheme falls back to uri.getPath().
	 */
	public String getPath(Uri uri) {// 获取选中图片的路径，分别对文件和ContentProvider两种情况进行处理
		String img_path = null;
		String scheme = uri.getScheme();
		String data = uri.getPath();
		if (scheme.equals(ContentResolver.SCHEME_FILE)) { // 选择的是明确的文件，直接获取路径
			data = uri.getPath();

		} else if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {// 从ContentProvider中获取路径

			if (uri.getAuthority() == null || uri.getAuthority().equals("")) {
				return img_path;
			}
			Cursor cursor = this.managedQuery(uri,
					new String[] { MediaStore.Images.Media.DATA }, null,
					null, null);
			int column_index = cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			data = cursor.getString(column_index);
			cursor.close();

		}
		img_path = data;
		return img_path;
	}

	/**
	 * These three callbacks are created at field initialisation, each bound to this activity.
	 */
	public CallBack uploadCallback = new UploadCallback(this);

	CallBack reviewCallback = new ReviewCallback(this);

	CallBack tagCallback = new TagCallback(this);

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_name:
			finish();
			break;
		case R.id.top_right:
			// 发出提交评论请求
			selectedTags.clear();
			for (int i = 0; i < tags.size(); i++) {
				if (tags.get(i).isSelected()) {
					selectedTags.add(tags.get(i).getTag());
				}
			}
			// Validation order is at least one tag first, then at least five characters of
			// reviewContent. That field, not the edit text, is checked, and it starts empty, so it
			// must be filled through setReviewContent first.
			if (selectedTags.size() == 0) {
				Toast.makeText(this, "至少要选择一个标签！", Toast.LENGTH_SHORT).show();
			} else if (reviewContent.length() < 5) {
				Toast.makeText(this, "评论内容不少于5个字符", Toast.LENGTH_SHORT).show();
			} else {
				// 发送评论内容
				rating = (int) ratingBar.getRating();
				new Api(reviewCallback, mActivity).OrderProductReview(
						Integer.valueOf(orderId), mApp.getToken(), productId, reviewContent,
						gson.toJson(selectedTags), rating, gson
								.toJson(reviewImages));
			}
			break;
		case R.id.necessary_add:
			final AddTagDialog addTagDialog = new AddTagDialog(this);
			addTagDialog.show();
			// The right-button listener receives the dialog itself along with the activity.
			addTagDialog
					.setMybtnRightOnClickListener(new TagDialogCallback(this,
							addTagDialog));
			addTagDialog.show();
			break;
		}
	}
}
