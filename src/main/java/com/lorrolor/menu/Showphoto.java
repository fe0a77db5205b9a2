/*
 * Lets the user pick a picture through SelectPicActivity and sends it as a chat image. The
 * returned path is stored in locationpath and decoded small through PictureUtil into
 * LorrolorUtils.bitm. The bitmap is turned by its EXIF angle and re-saved, except that a path
 * ending in "gif" is sent as the original file. After a preview is shown, the file is uploaded
 * with the site id. A reply of type 2 passes the returned urls and locationpath to Chat.send.
 */
package com.lorrolor.menu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.lorrolor.R;
import com.lorrolor.cache.Receivechat;
import com.lorrolor.db.ContrastedDbHelper;
import com.lorrolor.thread.MyRunnable;
import com.lorrolor.thread.mHttpclient;
import com.lorrolor.utils.BitmapUtil;
import com.lorrolor.utils.LorrolorUtils;
import com.lorrolor.utils.PictureUtil;
import com.lorrolor.utils.XNLog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Showphoto extends Activity {

	private ImageView showphoto_back;// 返回
	private ImageView showimage_icon;
	static ContrastedDbHelper contrastedDbHelper;
	ProgressDialog pg;
	Context context;
	/**
	 * This path is set once a picture comes back; the upload handler and onRestart both read it.
	 */
	String locationpath;
	@Override
	protected void onCreate(Bundle  savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_showp);
		context=this;
		
		showphoto_back = (ImageView) findViewById(R.id.showphoto_back);
		showimage_icon=(ImageView) findViewById(R.id.showimage_icon);
		pg = new ProgressDialog(this);
			Intent intent=new Intent(this,SelectPicActivity.class);
			// Request code 1000 is matched in onActivityResult.
			startActivityForResult(intent, 1000);
		showphoto_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}

		});

	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		 switch (requestCode) {
		 
		 case 1000:
			 // A null result intent ends the activity; resultCode is not checked.
			 if(data!=null){
					  locationpath=data.getStringExtra("path");
				        try {
				        	LorrolorUtils.bitm = PictureUtil.getSmallBitmap(locationpath);
					    	 
					        BitmapFactory.Options options = new BitmapFactory.Options();
					       options.inSampleSize = 8;
						    File m=new File(locationpath);
						    int degree = readPictureDegree(m.getAbsolutePath());
							// 旋转图片
							LorrolorUtils.bitm = rotaingImageView(degree, LorrolorUtils.bitm);
							String saveImg;
							// The match is case-sensitive, so ".GIF" goes through saveImg like any
							// other picture.
							if(locationpath.endsWith("gif")){
								saveImg=locationpath;
							}else{
							// Every save passes the same name, "lorrolor", not a timestamp.
							saveImg =BitmapUtil.saveImg(LorrolorUtils.bitm, "lorrolor");
							}
							
							
							  showimage_icon.setImageBitmap(LorrolorUtils.bitm);
							 Map<String,String> m1 = new HashMap<String, String>();
								m1.put("siteid", Receivechat.Getsiteid(context));
									
								
							File f =new File(saveImg);
								// The upload starts only if the file to send exists; otherwise the
								// activity fails and finishes.
								if(f.exists()){
									Map<String, File>files = new HashMap<String, File>();
									files.put("userfile", f);
									Upload(LorrolorUtils.mFileserver+"/imageupload.php"+"?action=uploadimage&type=json",m1,files,saveImg);
								}else{
							
							Toast.makeText(context, "失败", Toast.LENGTH_LONG).show();
							finish();
								}
							
						    } catch (Exception e) {
						    	XNLog.e(".....", "FileNotFoundException");
						    	Toast.makeText(context, "失败", Toast.LENGTH_LONG).show();
								finish();
							}
									 
						
			 }else{
				 
				 finish();
				 
			 }	 	break;
		 }
		
	}


/**
 * The task is queued before the dialog is shown. Replies arrive through the handler on this
 * thread, so pg.show() still runs first.
 */
public void Upload(String url, Map<String,String> params, Map<String,File> files,final String mlocation) {
	Handler mhandle = new Handler() {
		

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 10:
				if (pg.isShowing())
					pg.cancel();
				try {
					XNLog.e(msg.obj.toString()+"");
					JSONObject jo = new JSONObject(msg.obj.toString());
					Object type = jo.opt("type");
					int intType = Integer.parseInt(type + "");
					if (intType == 2) {
					String fUrl = (String) jo.opt("url");
					String fSourceurl = (String) jo.opt("sourceurl");
						// The original picked path is passed on, not the re-saved copy that was
						// uploaded.
						Chat.send(Showphoto.this,"image", "3", fUrl,fSourceurl,locationpath);
						finish();
					}else{
						Toast.makeText(context, R.string.toast_ftf, Toast.LENGTH_SHORT).show();
						finish();
					}
				} catch (Exception e) {
					Toast.makeText(context, R.string.toast_ftf, Toast.LENGTH_SHORT).show();
					finish();
				}
				break;
				
			case 20:
				if (pg.isShowing())
					pg.cancel();
				Toast.makeText(context, R.string.toast_ftf, Toast.LENGTH_SHORT).show();
				finish();
				break;
			}
		}
	};
	mHttpclient.getInstance().addTaskimage(new MyRunnable(mhandle), url,
			mhandle, params, files);
	if (pg != null) {
		pg.show();
	}
}



/**
 * This reads the DATA column of the Uri's first row as a file path.
 */
private String getImagepath(Uri uriData){
	String imagepath = null;//照片的本地路径
	String[] proj = { MediaStore.Images.Media.DATA };	 
	Cursor cursor = getContentResolver().query(uriData, proj, null, null, null);	//相册获取图片
	int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
	cursor.moveToFirst();
	imagepath = cursor.getString(column_index);
	return imagepath;

}

/**
 * Coming back to this activity before any picture path is stored closes it.
 */
@Override
protected void onRestart() {
	super.onRestart();
	if(locationpath==null){
	finish();
	}
}
public static Bitmap rotaingImageView(int angle , Bitmap bitmap) {

    // 根据旋转角度，生成旋转矩阵
    Matrix matrix = new Matrix();
    // For example, 90 degrees on a 400x300 bitmap yields 300x400; createBitmap filters the turned
    // pixels.
    matrix.postRotate(angle);
    // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
    Bitmap returnBm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

   return returnBm;
        }
 	
//读取图片属性：旋转的角度
   public static int readPictureDegree(String path) {
     int degree = 0;
      try {
            ExifInterface exifInterface = new ExifInterface(path);
           int orientation = exifInterface.getAttributeInt(
                   ExifInterface.TAG_ORIENTATION,
                   ExifInterface.ORIENTATION_NORMAL);
           // Tags other than these three, and any IOException, leave degree at 0.
           switch (orientation) {
             case ExifInterface.ORIENTATION_ROTATE_90:
                 degree = 90;
                  break;
             case ExifInterface.ORIENTATION_ROTATE_180:
                 degree = 180;
                break;
              case ExifInterface.ORIENTATION_ROTATE_270:
                  degree = 270;
                   break;
              }
           } catch (IOException e) {
               e.printStackTrace();
       }
      return degree;
             }
}
