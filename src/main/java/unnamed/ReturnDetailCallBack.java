/*
 * Parses the detail reply as a JSON object, writes its text fields into the screen's labels,
 * rebuilds the picture strip from the image URLs and refills the track list from the steps.
 * imageList, imageCount and trackInfos on the activity are overwritten on each reply, so a later
 * answer replaces an earlier one rather than adding to it.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarefen.tastyfood.my.UserReturnOrChangeDetialActivity;
import com.quarefen.tastyfood.type.TrackOrderInfo;
import com.squareup.picasso.Picasso;
import com.zalritor.api.CallBack;

import java.util.Arrays;

/**
 * Answer of GetReturnGoodsDetailInfo / GetChangeGoodsDetailInfo: the request's "Number", "Reason",
 * "Description", "StatusName", "TrackStatus", its pictures ("Images", URLs) and its steps
 * ("Tracks", each {"time", "status"}), shown on UserReturnOrChangeDetialActivity.
 */
public class ReturnDetailCallBack extends CallBack {

	private final UserReturnOrChangeDetialActivity activity;

	public ReturnDetailCallBack(UserReturnOrChangeDetialActivity activity) {
		this.activity = activity;
	}

	/**
	 * Yields an empty string for a missing or JSON null field, so the label is blanked instead of
	 * the call failing.
	 */
	private static String text(JsonObject detail, String name) {
		return detail.has(name) && !detail.get(name).isJsonNull() ? detail.get(name).getAsString() : "";
	}

	@Override
	public void onSuccess(String result) {
		JsonObject detail = JsonParser.parseString(result).getAsJsonObject();
		UserReturnOrChangeDetialActivity.getOrderNumberText(activity).setText(text(detail, "Number"));
		UserReturnOrChangeDetialActivity.getReasonText(activity).setText(text(detail, "Reason"));
		UserReturnOrChangeDetialActivity.getChangeDescText(activity).setText(text(detail, "Description"));
		UserReturnOrChangeDetialActivity.getStatusText(activity).setText(text(detail, "StatusName"));
		UserReturnOrChangeDetialActivity.getTrackStatusText(activity).setText(text(detail, "TrackStatus"));
		activity.imageList.clear();
		if (detail.has("Images")) {
			for (JsonElement image : detail.getAsJsonArray("Images")) {
				activity.imageList.add(image.getAsString());
			}
		}
		// Taken after the list is rebuilt, so it counts only this reply's pictures.
		activity.imageCount = activity.imageList.size();
		LinearLayout images = UserReturnOrChangeDetialActivity.getImagesLayout(activity);
		// Old pictures are dropped first so the strip shows only this reply's.
		images.removeAllViews();
		// Each picture is a square 80 dp wide; at density 2.0 that is 160 pixels, with the cast
		// dropping any fraction.
		int side = (int) (80 * activity.getResources().getDisplayMetrics().density);
		for (String url : activity.imageList) {
			ImageView picture = new ImageView(activity);
			picture.setLayoutParams(new ViewGroup.LayoutParams(side, side));
			images.addView(picture);
			Picasso.with(activity).load(url).into(picture);
		}
		activity.trackInfos.clear();
		if (detail.has("Tracks")) {
			activity.trackInfos.addAll(Arrays.asList(new Gson().fromJson(detail.get("Tracks"), TrackOrderInfo[].class)));
		}
		// The adapter is told only after trackInfos is refilled, so the list redraws from the new
		// steps.
		UserReturnOrChangeDetialActivity.getTrackAdapter(activity).notifyDataSetChanged();
	}
}
