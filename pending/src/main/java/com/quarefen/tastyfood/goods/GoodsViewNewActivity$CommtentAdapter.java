/*
 * Builds one row per product review: each getView call inflates a fresh item_evalution row and
 * fills it from the CommentResponse at that position. The row shows the reviewer's avatar, name,
 * date and text, a nested list of replies with their count, a strip of review pictures, tag chips
 * wrapped into as many horizontal rows as the screen width needs, and a one-to-five star score.
 * Every dp size is converted with the owning activity's displayMetrics, so that field must be set
 * before the list is drawn. Taps on pictures and on the row header go to listener objects that
 * receive this adapter and the review.
 */
package com.quarefen.tastyfood.goods;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.CommentReflexNewAdapter;
import com.quarefen.tastyfood.type.CommentResponse;
import com.quarefen.tastyfood.type.CommentResponse$Tag;
import com.quarefen.tastyfood.utils.AsyncImageUtils;
import com.zalritor.utils.MsStringUtils;

import java.util.ArrayList;

import unnamed.PictureClickListener2;
import unnamed.CommentClickListener2;

public class GoodsViewNewActivity$CommtentAdapter extends BaseAdapter {
	/**
	 * The same list object the activity hands in; getCount reads its size on every call, so the
	 * rows follow whatever the activity keeps in that list.
	 */
	private ArrayList<CommentResponse> comments = null;
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Owning screen; getView reads its displayMetrics for every dp-to-pixel size and its resources
	 * for the star drawables.
	 */
	final GoodsViewNewActivity activity;

	/**
	 * Static accessor that lets the click listener classes, which hold only this adapter, reach
	 * the owning activity.
	 */
	public static GoodsViewNewActivity getActivity(GoodsViewNewActivity$CommtentAdapter adapter) {
		return adapter.activity;
	}

	/**
	 * The list is stored as given, not copied; the inflater comes from the given context, which
	 * the activity passes as itself.
	 */
	public GoodsViewNewActivity$CommtentAdapter(GoodsViewNewActivity goodsviewnewactivity,
			Context context, ArrayList arraylist) {
		super();
		this.activity = goodsviewnewactivity;
		comments = arraylist;
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public int getCount() {
		// Precondition: the list given to the constructor must not be null; an empty list gives no
		// rows.
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String positionText = String.valueOf(position);
		CommentResponse commentResponse = comments.get(position);
		// Inflated with no parent, so every call builds the row from scratch and no dynamic
		// children carry over from another review.
		View view = inflater.inflate(R.layout.item_evalution, null);

		ImageView headpic = (ImageView) view.findViewById(R.id.user_head_pic);
		TextView uname = (TextView) view.findViewById(R.id.textViewUserName);
		LinearLayout linearLayout1 = (LinearLayout) view.findViewById(R.id.linearLayout1);
		LinearLayout linear3 = (LinearLayout) view.findViewById(R.id.linear3);
		TextView textViewComDate = (TextView) view.findViewById(R.id.textViewComDate);
		ImageView starImage1 = (ImageView) view.findViewById(R.id.star1);
		ImageView starImage2 = (ImageView) view.findViewById(R.id.star2);
		ImageView starImage3 = (ImageView) view.findViewById(R.id.star3);
		ImageView starImage4 = (ImageView) view.findViewById(R.id.star4);
		ImageView starImage5 = (ImageView) view.findViewById(R.id.star5);
		LinearLayout linearLayoutFlex1 = (LinearLayout) view.findViewById(R.id.linearlayoutflex1);
		LinearLayout linearlayoutflex2 = (LinearLayout) view.findViewById(R.id.linearlayoutflex2);
		TextView hours1 = (TextView) view.findViewById(R.id.hours1);
		TextView textViewUserLabel = (TextView) view.findViewById(R.id.textViewUserLabel);

		TextView commentReflexCount = (TextView) view.findViewById(R.id.textViewicon_reflex_count);

		ListView commentReflex = (ListView) view.findViewById(R.id.listViewReflex);

		View sphLine = (View) view.findViewById(R.id.linehorizontal);

		// The reply list gets its own adapter over reflex; it and the divider are hidden only when
		// reflex is present but empty, so a null reflex leaves both visible.
		commentReflex.setAdapter(new CommentReflexNewAdapter(this.context,commentResponse.reflex));
		commentReflex.setSelector(new ColorDrawable(Color.TRANSPARENT));
		if (commentResponse.reflex !=null&&commentResponse.reflex.size()==0) {
			commentReflex.setVisibility(View.GONE);
			sphLine.setVisibility(View.GONE);
		}
		// Shows the stored reply count, which is read separately from the size of the reply list.
		commentReflexCount.setText(String.valueOf(commentResponse.reflexCount));
		// With no avatar URL the image view keeps whatever the layout gives it.
		if (commentResponse.info.CustomerFace != null) {
			AsyncImageUtils.setImage(headpic,commentResponse.info.CustomerFace, R.drawable.default_image);
		}
		uname.setText(commentResponse.info.TrueName);
		textViewComDate.setText(commentResponse.info.CreateTime);
		textViewUserLabel.setText("" + commentResponse.info.Context);
		
		// Clears the picture strip so it holds only the thumbnails added below.
		linear3.removeAllViews();
		
		if (commentResponse.pic != null) {
			if (commentResponse.pic.size() > 0) {
				int len = commentResponse.pic.size();
				// Each picture gets a square 85 dp view with a 10 dp left margin: at density 3.0
				// that is 255 by 255 px with a 30 px margin. A picture with a null URL gets no
				// view, yet the strip stays visible as long as the list is non-empty.
				for (int j = 0; j < len; j++) {
					ImageView imgView = new ImageView(this.context);
					LayoutParams imgParams = new LayoutParams(
							(int) (85 * activity.displayMetrics.density),
							(int) (85 * activity.displayMetrics.density));
					imgParams.leftMargin = (int) (10 * activity.displayMetrics.density);
					imgView.setLayoutParams(imgParams);
					imgView.setScaleType(ScaleType.CENTER_CROP);
					// The listener gets the review and this picture's index j, so it can tell
					// which picture was tapped.
					imgView.setOnClickListener(new PictureClickListener2(this, commentResponse, j));
					if (commentResponse.pic.get(j).PictureUrl != null) {
						String imageUrl = commentResponse.pic.get(j).PictureUrl;
						String imageUrl160 = commentResponse.pic.get(j).PictureUrl;
						try {
							// Asks for a smaller image by replacing the first ".." with
							// "._160x160.", so "x..jpg" becomes "x._160x160.jpg"; when ".." is
							// absent or at index 0 the URL is used unchanged, and any exception
							// falls back to the full URL.
							int firstIndex = imageUrl.indexOf("..");
							if (firstIndex > 0) {
								imageUrl160 = imageUrl.substring(0, firstIndex)
										+ "._160x160."
										+ imageUrl.substring(firstIndex + 2,
												imageUrl.length());
							}
						} catch (Exception e) {
							imageUrl160 = commentResponse.pic.get(j).PictureUrl;
						}
						AsyncImageUtils.setImagePicasso(this.context,imgView, imageUrl160, R.drawable.default_hot);
						linear3.addView(imgView);
					}
				}
				linear3.setVisibility(View.VISIBLE);
			} else {
				linear3.setVisibility(View.GONE);
			}
		} else{
			linear3.setVisibility(View.GONE);
		}
		
		// Clears the tag area before it is refilled, so the chips belong to this review only.
		linearLayoutFlex1.removeAllViews();
		/**
		 * 标签
		 */
		if (commentResponse.tag != null && commentResponse.tag.size() > 0) {

			// Row width limit in pixels: at 1080 px and density 3.0 it is 1080 - (20 - 6) * 3 = 1038.
			int displayWidth = activity.displayMetrics.widthPixels - (int)((20 - 6) * activity.displayMetrics.density);
			String displayWidthText = "评论标签 displayWidth:"+displayWidth;
			ArrayList<CommentResponse$Tag> textSkuList1 = commentResponse.tag;
			// Running width of the chips in the current row; it restarts at 0 whenever a new row
			// is opened.
			int subTitleWidthCount = 0;
			// The first row is added before the loop so the first chip always has a row to go
			// into.
			LinearLayout ll = new LinearLayout(this.context);
			LayoutParams llParams = new LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			ll.setLayoutParams(llParams);
			ll.setOrientation(LinearLayout.HORIZONTAL);
			linearLayoutFlex1.addView(ll);
			for (int i = 0; i < textSkuList1.size(); i++) {
				TextView textSort = new TextView(this.context);
				String textValue = textSkuList1.get(i).TabContext;
				
				// Each chip is 24 dp tall with a 6 dp left margin, 6 dp side padding, 1 px top and
				// bottom padding, and 12 sp text on a bordered background.
				LayoutParams textSortLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (24 * activity.displayMetrics.density));
				textSortLayoutParams.leftMargin = (int) (6 * activity.displayMetrics.density);// px
				textSort.setLayoutParams(textSortLayoutParams);
				textSort.setBackgroundResource(R.drawable.shape_border);
				textSort.setPadding((int) (6 * activity.displayMetrics.density), 1, (int) (6 * activity.displayMetrics.density), 1);
				textSort.setTextColor(context.getResources().getColorStateList(R.color.red));
				textSort.setGravity(Gravity.CENTER);
				textSort.setText(textValue);
				textSort.setTextSize(12);
				
				// Measured with unspecified specs so the chip reports its natural width before it
				// is attached.
				textSort.measure(MeasureSpec.makeMeasureSpec( MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(MeasureSpec.UNSPECIFIED,MeasureSpec.UNSPECIFIED ));
				int textSortMeasuredWidth = textSort.getMeasuredWidth();
				// Measured width leaves out margins, so the 6 dp left margin is added to get the
				// space the chip takes in its row.
				textSortMeasuredWidth = textSortMeasuredWidth + (int) (6 * activity.displayMetrics.density);

				String subTitleWidthCountText = "评论标签 subTitleWidthCount:"+subTitleWidthCount;
				String textSortMeasuredWidthText = "评论标签 textSortMeasuredWidth:"+textSortMeasuredWidth;
				// Traced at density 3.0 with the 1038 px limit: chips measuring 300 px take 318 px
				// each, so three make 954; a fourth would make 1272, so a new row opens 18 px
				// below, the count resets to 0, and 318 is then added.
				if (subTitleWidthCount + textSortMeasuredWidth > displayWidth) {
					// 超出宽度时换到新的一行
					ll = new LinearLayout(this.context);
					LayoutParams llParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					llParams2.topMargin = (int) (6 * activity.displayMetrics.density);
					ll.setLayoutParams(llParams2);
					ll.setOrientation(LinearLayout.HORIZONTAL);
					linearLayoutFlex1.addView(ll);
					subTitleWidthCount = 0;
				}

				ll.addView(textSort);
				subTitleWidthCount = subTitleWidthCount + textSortMeasuredWidth;
			}
		}else{
			// With no tags the outer container linearlayoutflex2 is hidden, not linearLayoutFlex1.
			linearlayoutflex2.setVisibility(View.GONE);
		}

		// A tap on the header area goes to a listener that receives this adapter and the whole
		// review.
		linearLayout1.setOnClickListener(new CommentClickListener2(this, commentResponse));

		try {
			// The score label is Pro_quantity followed by a unit character; if building it throws,
			// the label is left empty.
			hours1.setText(commentResponse.info.Pro_quantity + "分");
		} catch (Exception e) {
			hours1.setText("");
		}

		// Stars follow the integer score: a value n from 1 to 5 gives the first n stars btn_star_p
		// and the rest btn_star, so a score of "3" fills stars 1 to 3; 0 and any other value show
		// all five as btn_star.
		int Pro_quantity = MsStringUtils.str2int(commentResponse.info.Pro_quantity);
		switch (Pro_quantity) {
		case 1:
			starImage1.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star_p));
			starImage2.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star));
			starImage3.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star));
			starImage4.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star));
			starImage5.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star));
			break;
		case 2:
			starImage1.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star_p));
			starImage2.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star_p));
			starImage3.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star));
			starImage4.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star));
			starImage5.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star));
			break;
		case 3:
			starImage1.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star_p));
			starImage2.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star_p));
			starImage3.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star_p));
			starImage4.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star));
			starImage5.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star));
			break;
		case 4:
			starImage1.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star_p));
			starImage2.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star_p));
			starImage3.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star_p));
			starImage4.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star_p));
			starImage5.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star));
			break;
		case 5:
			starImage1.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star_p));
			starImage2.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star_p));
			starImage3.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star_p));
			starImage4.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star_p));
			starImage5.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star_p));
			break;
		case 0:
			starImage1.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star));
			starImage2.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star));
			starImage3.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star));
			starImage4.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star));
			starImage5.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star));
			break;
		default:
			starImage1.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star));
			starImage2.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star));
			starImage3.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star));
			starImage4.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star));
			starImage5.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_star));
			break;
		}

		return view;
	}
}
