/*
 * Binds a list of ChatMsgEntity records to chat rows, choosing a layout for each row from the
 * number parsed out of getIsComMeg: left or right text, left or right image, or a right voice
 * clip. getView either inflates a layout and keeps a holder of its child views in the view's tag,
 * or reads that holder back from a recycled view; it then fills in the send-time header, the
 * content and the click handlers. TimeStamp2Date decides whether a row shows its time by comparing
 * the row's date with the previous entry's date. Voice rows share one MediaPlayer through
 * playVoice, and playState, playingTag, anim and ivPlaying record which row is playing so that its
 * animation can be restored when rows are rebound. Image rows load through Universal Image Loader
 * and open MyDialogImage when tapped.
 */
package com.lorrolor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Environment;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.entity.ChatMsgEntity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.lorrolor.R;
import com.lorrolor.menu.MyDialogImage;
import com.lorrolor.utils.FaceConversionUtil;
import com.lorrolor.utils.loadVoice;
import com.lorrolor.utils.loadVoice.OnPostLoad;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ChatMsgAdapter extends BaseAdapter {

	/**
	 * These two codes share the values 0 and 1 with VALUE_TIME_TIP and VALUE_LEFT_TEXT, so no
	 * single switch can use both pairs as case labels.
	 */
	public static interface IMsgViewType {
		// 客服消息
		int IMVT_COM_MSG = 0;
		// 自己的消息
		int IMVT_TO_MSG = 1;
	}

	/**
	 * Type codes are compared with the parsed getIsComMeg value. Each code must stay below
	 * getViewTypeCount, because ListView uses getItemViewType as an index into its recycled-view
	 * pools.
	 */
	public static final int VALUE_LEFT_TEXT = 1;
	public static final int VALUE_LEFT_IMAGE = 2;
	public static final int VALUE_LEFT_AUDIO = 3;
	public static final int VALUE_LEFT_VOICE = 4;
	public static final int VALUE_RIGHT_VOICE = 5;
	public static final int VALUE_LEFT_GIF = 6;
	public static final int VALUE_RIGHT_GIF = 7;
	public static final int VALUE_TIME_TIP = 0;

	/**
	 * One player is shared by every voice row; playVoice releases it and creates a new one before
	 * each clip.
	 */
	private MediaPlayer mediaPlayer = new MediaPlayer();

	/**
	 * True while a clip is playing. When a row is rebound, this flag and playingTag decide whether
	 * the row's animated icon is restarted.
	 */
	private boolean playState = false;

	Timer mTimer = null;

	TimerTask mTimerTask = null;

	int index = 1;

	public int maxShow = 10;

	public static final String KEY = "key";

	public static final String VALUE = "value";

	/**
	 * Maps a remote voice url to its downloaded local path, so a later tap can play the file
	 * without fetching it again.
	 */
	public Map<String, String> voiceMap = new HashMap<String, String>();

	/**
	 * Holds the local path of the clip that playVoice last started. It starts empty, so no row
	 * matches until something has played.
	 */
	private String playingTag = "";

	private int width;

	/**
	 * These hold the animation and icon of the row that is playing, so playVoice and the
	 * completion listener can stop and reset them even after the user taps another row.
	 */
	private AnimationDrawable anim;
	private ImageView ivPlaying;

	private List<ChatMsgEntity> coll;

	/**
	 * The field is static, so all instances share the context from the most recent constructor
	 * call; the static mImageloader depends on it.
	 */
	static private Context context;

	private LayoutInflater mInflater;

	public ChatMsgAdapter(Context context, List<ChatMsgEntity> coll) {
		this.coll = coll;
		mInflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public int getCount() {
		return coll.size();
	}

	@Override
	public Object getItem(int position) {
		return coll.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Any parse failure, such as null or non-numeric text, falls back to 0, the left text type;
	 * for example "5" gives the right voice type.
	 */
	@Override
	public int getItemViewType(int position) {
		ChatMsgEntity entity = coll.get(position);
		int msgtype = 0;
		try {
			msgtype = Integer.parseInt(entity.getIsComMeg());
		} catch (Exception e) {
		}
		return msgtype;
	}

	@Override
	public int getViewTypeCount() {
		// Must be larger than the highest type code, which is 7.
		return 8;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Unlike getItemViewType, this parse has no catch, so non-empty non-numeric text throws
		// here; empty text stays 0.
		final ChatMsgEntity entity = coll.get(position);
		int msgtype = 0;
		if(!TextUtils.isEmpty(entity.getIsComMeg()))
		{
			msgtype = Integer.parseInt(entity.getIsComMeg());
		}
		final ViewHolder viewHolder;
		final RightText hSdkViewHolder;
		final LeftImage leftimage;
		final RightImage rightimage;
		final LeftVoice leftvoice;
		final RightVoice rightvoice;
		// 消息显示布局Id
		final int itemLayoutId;
		// A view is inflated only when none is recycled. The else branch assumes the tag already
		// holds the holder class for this type, which works because ListView only hands back views
		// that have the same getItemViewType.
		if (convertView == null) {
			switch (msgtype) {
			case VALUE_RIGHT_VOICE:
				itemLayoutId = R.layout.chatting_item_msg_voice_right;
				convertView = mInflater.inflate(itemLayoutId, null);
				rightvoice = new RightVoice();
				rightvoice.rSendTime = (TextView) convertView
						.findViewById(R.id.tv_rv_sendtime);
				rightvoice.rightVoiceLegth = (TextView) convertView
				.findViewById(R.id.tv_length_r);
				rightvoice.rlVoice = (RelativeLayout) convertView.findViewById(R.id.i_tv_chatcc);
				rightvoice.rl_rightvoice_sendtime = (RelativeLayout) convertView.findViewById(R.id.rl_rightvoice_sendtime);
				convertView.setTag(rightvoice);
				// Width buckets by clip length: under 10 gives 60, 11 to 19 gives 80, above 30
				// gives 100, and exactly 10 or 20 to 30 keep the layout's width. For example "15"
				// gives 80. getLength must parse as an integer or this throws.
				width = rightvoice.rlVoice.getWidth();
				if (Integer.parseInt(entity.getLength()) < 10) {
					width = 60;
				} else if (Integer.parseInt(entity.getLength()) > 10
						&& Integer.parseInt(entity.getLength()) < 20) {
					width = 80;
				} else if (Integer.parseInt(entity.getLength()) > 30) {
					width = 100;
				}
				rightvoice.rightVoiceLegth.setText(entity.getLength() + "\u2033 ");
				// An empty string from TimeStamp2Date means the message is too close to the
				// previous one, so the time header is hidden; otherwise it is shown.
				String msgtime5 = TimeStamp2Date(
					entity.getDate() + "", position, coll);
				if(!"".equals(msgtime5)&&msgtime5!=null){
					rightvoice.rl_rightvoice_sendtime.setVisibility(View.VISIBLE);
				rightvoice.rSendTime.setText(msgtime5);
				}else
				{
					rightvoice.rSendTime.setText(msgtime5);
					rightvoice.rl_rightvoice_sendtime.setVisibility(View.GONE);
				}
				final String url = entity.getUrl();
				// The local file is the url's last ten characters plus .amr under nts on external
				// storage. A url shorter than ten characters makes substring throw.
				final String urlPlay = Environment.getExternalStorageDirectory() + "/nts/" + url.substring(url.length() - 10, url.length()) + ".amr";
				final ImageView iv = (ImageView) rightvoice.rlVoice.findViewById(R.id.iv_chatting_r);
				// If this row holds the clip that is playing, the animation restarts on this row's
				// icon and anim and ivPlaying move to it, because the recycled view being bound
				// may not be the view that started playback.
				if(!playingTag.equals(urlPlay))
				{
					iv.setImageResource(R.drawable.qw);
				}
				else if(playState)
				{
					iv.setImageResource(R.drawable.voice_anim);
					AnimationDrawable an = (AnimationDrawable) iv.getDrawable();
					an.start();
					anim = an;
					ivPlaying = iv;
				}
				rightvoice.rlVoice.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						final ImageView iv = (ImageView) v.findViewById(R.id.iv_chatting_r);
						// A cached path plays at once. Otherwise loadVoice downloads the url, and
						// its onPost callback plays from the computed local path.
						if(voiceMap.containsKey(url))
						{
							playVoice(voiceMap.get(url), iv);
						}
						else
						{
							loadVoice load = new loadVoice(new OnPostLoad(){

								@Override
								public void onPost() {
									playVoice(urlPlay, iv);
								}});
							load.execute(url);
						}
					}});
				break;
			// 右文字
			case IMsgViewType.IMVT_TO_MSG:
				itemLayoutId = R.layout.chatting_item_msg_text_right;
				convertView = mInflater.inflate(itemLayoutId, null);
				hSdkViewHolder = new RightText();
				hSdkViewHolder.sdk_tvSendTime = (TextView) convertView
						.findViewById(R.id.tv_rt_sendtime);
				hSdkViewHolder.sdk_tvContent = (TextView) convertView
						.findViewById(R.id.sdk_tv_chatcontent);
				hSdkViewHolder.rl_righttext_sendtime = (RelativeLayout) convertView.findViewById(R.id.rl_righttext_sendtime);
				String msgtime2 = TimeStamp2Date(
						entity.getDate() + "", position, coll);
				if(!"".equals(msgtime2)&&msgtime2!=null)
				{
					hSdkViewHolder.rl_righttext_sendtime.setVisibility(View.VISIBLE);
					hSdkViewHolder.sdk_tvSendTime.setText(msgtime2);
				}else
				{
					hSdkViewHolder.sdk_tvSendTime.setText(msgtime2);
					hSdkViewHolder.rl_righttext_sendtime.setVisibility(View.GONE);
				}
				// The text goes through FaceConversionUtil and is shown as the SpannableString it
				// returns.
				SpannableString spanna = FaceConversionUtil.getInstace()
						.getExpressionString(context, entity.getText());
				hSdkViewHolder.sdk_tvContent.setText(spanna);
				convertView.setTag(hSdkViewHolder);
				break;
			case IMsgViewType.IMVT_COM_MSG:
				// 客服发送文字消息
				itemLayoutId = R.layout.chatting_item_msg_text_left;
				convertView = mInflater.inflate(itemLayoutId, null);
				viewHolder = new ViewHolder();
				viewHolder.tvSendTime = (TextView) convertView
						.findViewById(R.id.tv_lt_sendtime);
				viewHolder.tvContent = (TextView) convertView
						.findViewById(R.id.tv_chatcontent);
				viewHolder.rl_lefttext_sendtime =(RelativeLayout) convertView.findViewById(R.id.rl_lefttext_sendtime);
				String msgtime = TimeStamp2Date(
						entity.getDate() + "", position, coll);
				if(!"".equals(msgtime)&&msgtime!=null)
				{
					viewHolder.rl_lefttext_sendtime.setVisibility(View.VISIBLE);
					viewHolder.tvSendTime.setText(msgtime);
				}else
				{
					viewHolder.tvSendTime.setText(msgtime);
					viewHolder.rl_lefttext_sendtime.setVisibility(View.GONE);
				}
					// Null or empty text leaves the content blank instead of being passed to
					// FaceConversionUtil.
					if (!TextUtils.isEmpty(entity.getText())){
						SpannableString spannableString = FaceConversionUtil
								.getInstace().getExpressionString(context,
										entity.getText());
						viewHolder.tvContent.setText(spannableString);
					} else {
						viewHolder.tvContent.setText("");
					}
					convertView.setTag(viewHolder);
					break;
				
				//左图片
			case VALUE_LEFT_IMAGE:
				itemLayoutId = R.layout.chatting_item_msg_image_left;
				convertView = mInflater.inflate(itemLayoutId, null);
				leftimage = new LeftImage();
				leftimage.l_tv_sendtime = (TextView) convertView
						.findViewById(R.id.tv_li_sendtime);
				leftimage.Imagecontent = (ImageView) convertView
						.findViewById(R.id.tv_chatimage);
				convertView.setTag(leftimage);
				leftimage.rl_leftimg_sendtime = (RelativeLayout) convertView.findViewById(R.id.rl_leftimg_sendtime);
				String msgtime6 = TimeStamp2Date(
						entity.getDate() + "", position, coll);
				if(!"".equals(msgtime6)&&msgtime6!=null)
				{
					leftimage.rl_leftimg_sendtime.setVisibility(View.VISIBLE);
					leftimage.l_tv_sendtime.setText(msgtime6);
				}else
				{
					leftimage.l_tv_sendtime.setText(msgtime6);
					leftimage.rl_leftimg_sendtime.setVisibility(View.GONE);
				}
				// A tap opens MyDialogImage with the source url and the local image path. When the
				// local path is empty, or reading it throws, the fixed string "22" is sent as
				// locationurl instead.
				leftimage.Imagecontent.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent Inte = new Intent(context,MyDialogImage.class);
						Inte.putExtra("url",entity.getSourceurl());
						try{
							if(!"".equals(entity.getLocalimage()))
							{
								Inte.putExtra("locationurl",entity.getLocalimage());
							}
							else{
								
								Inte.putExtra("locationurl","22");
							}
						}catch(Exception e)
						{
							Inte.putExtra("locationurl","22");
						}
						context.startActivity(Inte);
					}
				});
				// For image rows getText holds the address of the image to load.
				mImageloader(entity.getText(), leftimage.Imagecontent);
				convertView.setTag(leftimage);
				break;
  
				
				//右图片
				case VALUE_LEFT_AUDIO:
				itemLayoutId = R.layout.chatting_item_msg_image_right;
				convertView = mInflater.inflate(itemLayoutId, null);
				rightimage = new RightImage();
				rightimage.i_tv_sendtime = (TextView) convertView
						.findViewById(R.id.tv_ri_sendtime);
				rightimage.i_Imagecontent = (ImageView) convertView
						.findViewById(R.id.i_tv_chatimage);
				rightimage.rl_rightimg_sendtime = (RelativeLayout) convertView.findViewById(R.id.rl_rightimg_sendtime);
				String msgtime7 = TimeStamp2Date(
						entity.getDate() + "", position, coll);
				if(!"".equals(msgtime7)&&msgtime7!=null)
				{
					rightimage.rl_rightimg_sendtime.setVisibility(View.VISIBLE);
					rightimage.i_tv_sendtime.setText(msgtime7);
				}else
				{
					rightimage.i_tv_sendtime.setText(msgtime7);
					rightimage.rl_rightimg_sendtime.setVisibility(View.GONE);
				}
				mImageloader(entity.getText(), rightimage.i_Imagecontent);
				
				rightimage.i_Imagecontent.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent Inte = new Intent(context,MyDialogImage.class);
						Inte.putExtra("url",entity.getSourceurl());
						try{
							if(!"".equals(entity.getLocalimage()))
							{
								Inte.putExtra("locationurl",entity.getLocalimage());
							}
							else{
								
								Inte.putExtra("locationurl","22");
							}
						}catch(Exception e)
						{
							Inte.putExtra("locationurl","22");
						}
						context.startActivity(Inte);
					}
				});
				convertView.setTag(rightimage);
				break;
			default:
				break;
			}
		} else {
			// Each case must cast the tag to the same holder class that the inflate branch stored
			// for that type, or the cast throws.
			switch (msgtype) {
			case VALUE_RIGHT_VOICE:
				rightvoice = (RightVoice) convertView
				.getTag();
				rightvoice.rightVoiceLegth.setText(entity.getLength() + "\u2033 ");
				String msgtime51 = TimeStamp2Date(
						entity.getDate() + "", position, coll);
				if(!"".equals(msgtime51)&&msgtime51!=null){
					rightvoice.rl_rightvoice_sendtime.setVisibility(View.VISIBLE);
					rightvoice.rSendTime.setText(msgtime51);
					}else
					{
						rightvoice.rSendTime.setText(msgtime51);
						rightvoice.rl_rightvoice_sendtime.setVisibility(View.GONE);
					}
				// Uses the same length buckets as the inflate branch, so getLength must again be
				// numeric.
				width = rightvoice.rlVoice.getWidth();
				if (Integer.parseInt(entity.getLength()) < 10) {
					width = 60;
				} else if (Integer.parseInt(entity.getLength()) > 10
						&& Integer.parseInt(entity.getLength()) < 20) {
					width = 80;
				} else if (Integer.parseInt(entity.getLength()) > 30) {
					width = 100;
				}
				final String url1 = entity.getUrl();
				final String urlPlay1 = Environment.getExternalStorageDirectory() + "/nts/" + url1.substring(url1.length() - 10, url1.length()) + ".amr";
				final ImageView iv1 = (ImageView) rightvoice.rlVoice.findViewById(R.id.iv_chatting_r);
				if(!playingTag.equals(urlPlay1))
				{
					iv1.setImageResource(R.drawable.qw);
				}
				else if(playState)
				{
					iv1.setImageResource(R.drawable.voice_anim);
					AnimationDrawable an = (AnimationDrawable) iv1.getDrawable();
					an.start();
					anim = an;
					ivPlaying = iv1;
				}
				rightvoice.rlVoice.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						final ImageView iv = (ImageView) v.findViewById(R.id.iv_chatting_r);
						// After a download finishes, the local path is stored in voiceMap, so
						// later taps on this url skip loadVoice.
						if(voiceMap.containsKey(url1))
						{
							playVoice(voiceMap.get(url1), iv);
						}
						else
						{
							loadVoice load = new loadVoice(new OnPostLoad(){
								@Override
								public void onPost() {
									voiceMap.put(url1, urlPlay1);
									playVoice(urlPlay1, iv);
								}});
							load.execute(url1);
						}
					}});
				
				break;
			// The length is shown without the seconds mark used on right voice rows. The click
			// handler takes getVoiceurl, or getUrl when getVoiceurl returns null.
			case VALUE_LEFT_VOICE:
				leftvoice = (LeftVoice) convertView.getTag();
				leftvoice.leftLoiceLegth.setText(entity.getLength());
				leftvoice.lSendTime.setText(TimeStamp2Date(entity.getDate() + "", position, coll));
				leftvoice.llVoice.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ImageView view = (ImageView) v.findViewById(R.id.iv_chatting);
						String voicelUrl = entity.getVoiceurl();
				    	if(voicelUrl!=null&&voicelUrl!="")
						 {
						 }else
						 {
							 voicelUrl = entity.getUrl();
						 }
					}
				});
				break;
			// A recycled right text row only refreshes the time header and the text, because the
			// holder already points at the views.
			case IMsgViewType.IMVT_TO_MSG:
				hSdkViewHolder = (RightText) convertView
						.getTag();
				String msgtime = TimeStamp2Date(
						entity.getDate() + "", position, coll);
				if(!"".equals(msgtime)&&msgtime!=null)
				{
					hSdkViewHolder.rl_righttext_sendtime.setVisibility(View.VISIBLE);
					hSdkViewHolder.sdk_tvSendTime.setText(msgtime);
				}else
				{
					hSdkViewHolder.sdk_tvSendTime.setText(msgtime);
					hSdkViewHolder.rl_righttext_sendtime.setVisibility(View.GONE);
				}
				SpannableString spanna = FaceConversionUtil.getInstace().getExpressionString(context, entity.getText());
				hSdkViewHolder.sdk_tvContent.setText(spanna);
				break;
			case IMsgViewType.IMVT_COM_MSG:
				viewHolder = (ViewHolder) convertView.getTag();
				String msgtime8 = TimeStamp2Date(
						entity.getDate() + "", position, coll);
				if(!"".equals(msgtime8)&&msgtime8!=null)
				{
					 viewHolder.rl_lefttext_sendtime.setVisibility(View.VISIBLE);
						viewHolder.tvSendTime.setText(msgtime8);
				}else
				{
					viewHolder.tvSendTime.setText(msgtime8);
					viewHolder.rl_lefttext_sendtime.setVisibility(View.GONE);
				}
					if (!TextUtils.isEmpty(entity.getText())) {
						SpannableString spannableString = FaceConversionUtil
								.getInstace().getExpressionString(context,
										entity.getText());
						viewHolder.tvContent.setText(spannableString);
					} else {
						viewHolder.tvContent.setText("");
					}
				break;
			// The click listener is attached again on every bind, so it captures the entity now
			// shown instead of the one the view was first built for.
			case VALUE_LEFT_IMAGE:
				leftimage = (LeftImage) convertView.getTag();
				String msgtime6 = TimeStamp2Date(
						entity.getDate() + "", position, coll);
				if(!"".equals(msgtime6)&&msgtime6!=null)
				{
					leftimage.rl_leftimg_sendtime.setVisibility(View.VISIBLE);
					leftimage.l_tv_sendtime.setText(msgtime6);
				}else
				{
					leftimage.l_tv_sendtime.setText(msgtime6);
					leftimage.rl_leftimg_sendtime.setVisibility(View.GONE);
				}
				
				leftimage.Imagecontent.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent Inte = new Intent(context,MyDialogImage.class);
						Inte.putExtra("url",entity.getSourceurl());
						try{
							if(!"".equals(entity.getLocalimage()))
							{
								Inte.putExtra("locationurl",entity.getLocalimage());
							}
							else{
								
								Inte.putExtra("locationurl","22");
							}
						}catch(Exception e)
						{
							Inte.putExtra("locationurl","22");
						}
						context.startActivity(Inte);
					}
				});
				mImageloader(entity.getText(), leftimage.Imagecontent);
				break;
			case VALUE_LEFT_AUDIO:
				rightimage = (RightImage) convertView
				.getTag();
				String msgtime7 = TimeStamp2Date(
						entity.getDate() + "", position, coll);
				if(!"".equals(msgtime7)&&msgtime7!=null)
				{
					rightimage.rl_rightimg_sendtime.setVisibility(View.VISIBLE);
					rightimage.i_tv_sendtime.setText(msgtime7);
				}else
				{
					rightimage.i_tv_sendtime.setText(msgtime7);
					rightimage.rl_rightimg_sendtime.setVisibility(View.GONE);
				}
				mImageloader(entity.getText(), rightimage.i_Imagecontent);
				rightimage.i_Imagecontent.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent Inte = new Intent(context,MyDialogImage.class);
						Inte.putExtra("url",entity.getSourceurl());
						try{
							if(!"".equals(entity.getLocalimage()))
							{
								Inte.putExtra("locationurl",entity.getLocalimage());
							}
							else{
								
								Inte.putExtra("locationurl","22");
							}
						}catch(Exception e)
						{
							Inte.putExtra("locationurl","22");
						}
						context.startActivity(Inte);
					}
				});
				break;
			default:
				break;
			}
		}
		return convertView;
	}

	/**
	 * getView passes entity.getDate() + "", which is never null, so the null branch is not reached
	 * from getView. For position 0 the time is always shown. Otherwise the row's time is compared
	 * with the previous entry's date: 1045000 against 1000000 is 45000 ms, which is over 30000, so
	 * the row shows "MM-dd HH:mm"; a 20000 ms gap gives "". A non-numeric string throws
	 * NumberFormatException.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String TimeStamp2Date(String timestampString,int position,List<ChatMsgEntity> listsize) {
		 String date="";
		 if(timestampString == null){
			 // This format uses hh, a 12-hour clock, while the other two branches use HH.
			 SimpleDateFormat sDateFormat = new SimpleDateFormat("MM-dd hh:mm");
			 date = sDateFormat.format(new java.util.Date());
		 }
		 else if(position>0)
		 {
			 String datetime = null;
			 ChatMsgEntity entity = listsize.get(position - 1);
			 long date1 = entity.getDate();
			 long mdate = Long.parseLong(timestampString);
			 // 与上一条消息间隔超过30秒才显示时间
			 if((mdate-date1)>30*1000)
			 {
				 Long timestamp = Long.parseLong(timestampString);
				 date = new SimpleDateFormat("MM-dd HH:mm").format(new Date(timestamp));
			 }else{
				 datetime = "";
			 
				 date = datetime; 
			 }
		 }else
		 {
			 Long timestamp = Long.parseLong(timestampString);
			 date = new SimpleDateFormat("MM-dd HH:mm").format(new Date(timestamp));
		 }
		 return date;
	}
	
	/**
	 * Loading shows ic_launcher, an empty uri or a failure shows pic_icon, results are cached in
	 * memory and on disk, and corners are rounded with radius 5. Each call runs init with the
	 * default configuration built from the static context, so a constructor must have run first.
	 */
	public static void mImageloader(String url,ImageView iv)
	{
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.ic_launcher)
		.showImageForEmptyUri(R.drawable.pic_icon)
		.showImageOnFail(R.drawable.pic_icon)
		.cacheInMemory()
		.cacheOnDisc()
		.displayer(new RoundedBitmapDisplayer(5))
		.build();
		ImageLoader imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		imageLoader.displayImage(url, iv, options);
	}
	
	/**
	 * Any clip already playing is stopped first and its row's icon is reset, and playState is then
	 * false, so the start block below runs on every call. Tapping the row that is playing
	 * therefore restarts its clip from the beginning.
	 */
	public void playVoice(String voicePath, ImageView v) {
		
		if(playState)
		{
			if(mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
				
			}
			playState = false;
			anim.stop();
			ivPlaying.setImageResource(R.drawable.qw);
		}
		if (!playState) {
			v.setImageResource(R.drawable.voice_anim);
			AnimationDrawable an = (AnimationDrawable) v.getDrawable();
			an.start();
			// The old player is released and replaced, so every clip starts from a fresh idle
			// player before setDataSource.
			mediaPlayer.release();
			mediaPlayer = new MediaPlayer();
			String url = voicePath;
			try {
				mediaPlayer.setDataSource(url);
				// prepare is synchronous, so reading the file happens on the calling thread before
				// playback starts.
				mediaPlayer.prepare();
				mediaPlayer.start();
				playState = true;
				playingTag = voicePath;
				ivPlaying = v;
				anim = an;
				// When the clip ends, the listener clears playState and stops the animation of
				// whichever row anim and ivPlaying point to at that moment.
				mediaPlayer.setOnCompletionListener(new OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (playState)
								playState = false;
						anim.stop();
						ivPlaying.setImageResource(R.drawable.qw);
					}
				});
				
				
			} catch (IOException e) {
				e.printStackTrace();
				an.stop();
				v.setImageResource(R.drawable.qw);
			}
		} else {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
				playState = false;
			} else {
				playState = false;
			}
		}
	}
	
	/**
	 * Each holder keeps the child views of one layout, so a recycled row is rebound without
	 * calling findViewById again.
	 */
	class ViewHolder {
		public TextView tvSendTime;
		public TextView tvContent;
		public RelativeLayout rl_lefttext_sendtime;
	}
	class RightText {

		/** @Fields tvSendTime : 发送时间 */

		public TextView sdk_tvSendTime;

		/** @Fields tvContent : 文本消息 */

		public TextView sdk_tvContent;
		public RelativeLayout rl_righttext_sendtime;
	}
	
	class LeftImage {
		public TextView l_tv_sendtime;
		public ImageView Imagecontent;
		public RelativeLayout rl_leftimg_sendtime;
	}
	
	class RightImage {
		public TextView i_tv_sendtime;
		public ImageView i_Imagecontent;
		public RelativeLayout rl_rightimg_sendtime;
	}
	
	class LeftVoice {
		/** @Fields lSendTime : 发送时间 */
		
		public TextView lSendTime;
		/**@Fieds 声音的长度**/
		public TextView leftLoiceLegth;
		public RelativeLayout llVoice;
		/**@Fields 左边*/
		public ImageView leftVoice;
		/**@Fields 播放动画*/
		public ImageView lChattingAnim;
		public RelativeLayout rl_leftvoice_sendtime;
		
	}
	
	class RightVoice {
		/** @Fields rSendTime : 发送时间 */
		
		public TextView rSendTime;
		/**@Fieds 声音的长度**/
		public TextView rightVoiceLegth;
		public RelativeLayout rlVoice;
		/**@Fields 右边*/
		public ImageView rightVoice;
		/**@Fields 播放动画*/
		public ImageView rChattingAnim;
		public RelativeLayout rl_rightvoice_sendtime;
	}

}
