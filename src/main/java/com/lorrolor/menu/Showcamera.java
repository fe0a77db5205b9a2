/*
 * Takes a photo with the system camera and uploads it as a chat image. takePic points the camera
 * at a timestamped file under "/lorrolor/" on external storage and keeps it in filec.
 * onActivityResult then shrinks that file through PictureUtil and straightens it by its EXIF
 * angle. It re-saves it through BitmapUtil, keeps the saved path in the saveImg field, and posts
 * it with the site id to the file server. Upload's handler reads the JSON reply and, when type is
 * 2, hands the returned urls and saveImg to Chat.send.
 */
package com.lorrolor.menu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.lorrolor.R;
import com.lorrolor.cache.Receivechat;
import com.lorrolor.thread.MyRunnable;
import com.lorrolor.thread.mHttpclient;
import com.lorrolor.utils.BitmapUtil;
import com.lorrolor.utils.LorrolorUtils;
import com.lorrolor.utils.PictureUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Showcamera  extends Activity{
	private File filec;
	private ProgressDialog pg;
	private ImageView ph_back;
	private Context context;
	private String saveImg;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_showphoto);
		pg = new ProgressDialog(this);
		pg.setProgressStyle(4);
		 context=this;
		 ph_back=(ImageView) findViewById(R.id.ph_back);
		 takePic();
		ph_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
	}
	
	
	@SuppressWarnings("unused")
	private void takePic(){
		String filename;
		String path;
		// Only mounted external storage goes on to the camera. Otherwise the activity finishes,
		// and the toast still shows because it is queued before the activity is destroyed.
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The current milliseconds give each shot its own name, e.g.
			// "/lorrolor/1700000000000c.jpg".
			filename=Environment.getExternalStorageDirectory()+"/lorrolor/"+System.currentTimeMillis() + "c.jpg";
			path=Environment.getExternalStorageDirectory()+"/lorrolor/";
			File dir=new File(path);
			if(!dir.exists()){
				// The folder is created here because the camera app writes straight into it.
				dir.mkdirs();
			}
			filec=new File(filename);
			
			// EXTRA_OUTPUT makes the camera write the full image to filec, which onActivityResult
			// reads back by the same field.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(filec));
			// Starting an implicit intent with no matching activity throws
			// ActivityNotFoundException, so the match list is checked first.
			List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);					
			if(infos==null||infos.size()==0){
				Toast.makeText(context, "没有找到相关应用", Toast.LENGTH_LONG).show();
			}else{
				// Request code 200 is the only case onActivityResult handles.
				startActivityForResult(intent, 200);
			}
			
		}else{
			
			finish();
			
			Toast.makeText(context, "SD卡不存在", Toast.LENGTH_LONG).show();
		}
	
	}
	@SuppressLint("NewApi")
	@Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		    switch (requestCode) {
		     case 200:
		        	// resultCode is never read; the file on disk alone decides the outcome. A
		        	// missing file and one of 100 bytes or fewer each get their own toast and
		        	// finish.
		        	if(filec.exists())	
			  {
		        		if(filec.length()>100){
			    	 // The shrunken bitmap goes into the static LorrolorUtils.bitm, which the
			    	 // rotation below replaces in place.
			    	 LorrolorUtils.bitm= PictureUtil.getSmallBitmap(filec.getAbsolutePath());
			    	 
			        BitmapFactory.Options options = new BitmapFactory.Options();
			       options.inSampleSize = 1;
				    // The angle comes from the original file's EXIF tag, because the decoded
				    // bitmap carries no orientation. For example, ROTATE_90 gives 90, and a
				    // 400x300 bitmap becomes 300x400.
				    int degree = Showphoto.readPictureDegree(filec.getAbsolutePath());
					if (degree != 0){// 旋转图片
						LorrolorUtils.bitm = Showphoto.rotaingImageView(degree, LorrolorUtils.bitm);
						}
				String saveImg;
				try {
					saveImg = BitmapUtil.saveImg(LorrolorUtils.bitm,System.currentTimeMillis() + "c");
					// The field copy is what the upload handler later passes to Chat.send, since
					// the local variable is out of its reach.
					this.saveImg = saveImg;
					 Map<String,String> m = new HashMap<String, String>();
						m.put("siteid",Receivechat.Getsiteid(context));
							
						Map<String, File>files = new HashMap<String, File>();
						files.put("userfile", new File(saveImg));
						Upload(LorrolorUtils.mFileserver+"/imageupload.php"+"?action=uploadimage&type=json",m,files,LorrolorUtils.gettime()+"c");
			    
					} catch (Exception e) {
						Toast.makeText(context, "上传失败", Toast.LENGTH_SHORT).show();
						finish();
				}
				
		        } else {
		    	Toast.makeText(context, "图片丢失", Toast.LENGTH_SHORT).show();	//没有正常返回，不发送图片
		    	finish();
		    	
		    }
			} else {
				Toast.makeText(context, "拍照已取消", Toast.LENGTH_SHORT).show();	//没有正常返回，不发送图片
				finish();
			}
		    break;
		     default:
		    	 break;
		    }
   
		
	}
	/**
	 * The Uri's DATA column gives the file path, read from the first row of the query.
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
	 * The handler is built on the calling thread, so handleMessage runs there. It treats what 10
	 * as a reply whose obj holds JSON text and what 20 as a failed request, and both branches
	 * close the progress dialog and finish.
	 */
	public void Upload(String url, Map<String,String> params, Map<String,File> files, final String mlocationpath) {
		Handler mhandle = new Handler() {
			

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 10:
					if (pg.isShowing())
						pg.cancel();
					try {
						JSONObject jo = new JSONObject(msg.obj.toString());
						Object type = jo.opt("type");
						// type is turned into text before parsing, so a number 2 and a string "2"
						// both pass. A missing type becomes "null", which throws and lands in the
						// network-error toast.
						int intType = Integer.parseInt(type + "");
						if (intType == 2) {
							String fMsg = (String) jo.opt("msg");
							String fError = (String) jo.opt("error");
							String fUrl = (String) jo.opt("url");
							String fOldfile = (String) jo.opt("oldfile");
							String fSize = (String) jo.opt("size");
							String fExtension = (String) jo.opt("extension");
							String fSourceurl = (String) jo.opt("sourceurl");
						//	保存聊天记录
							Chat.send(Showcamera.this,"image", "3", fUrl,fSourceurl,saveImg);
							finish();
						}else{
							Toast.makeText(context, R.string.toast_netexception, Toast.LENGTH_SHORT).show();
							finish();
						}
					} catch (Exception e) {
						Toast.makeText(context, R.string.toast_netexception, Toast.LENGTH_SHORT).show();
						finish();
					}
					break;
					
				case 20:
					if (pg.isShowing())
						pg.cancel();
					Toast.makeText(context, R.string.toast_netexception, Toast.LENGTH_SHORT).show();
					
					finish();
					break;
				}
			}
		};
		
		// The dialog is shown before the task is queued, so a reply can always cancel it.
		if (pg != null) {
			pg.show();
		}
		mHttpclient.getInstance().addTaskimage(new MyRunnable(mhandle), url, mhandle,params, files);
	}
	 /**
	  * onActivityResult uses Showphoto's copy of this method. Here postRotate turns by the given
	  * degrees and createBitmap filters the result.
	  */
	 public static Bitmap rotaingImageView(int angle , Bitmap bitmap) {   //方向旋转90度，270度

		    // 根据旋转角度，生成旋转矩阵
		    Matrix matrix = new Matrix();
		    matrix.postRotate(angle);
		    // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
		    Bitmap returnBm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

		   return returnBm;
		        }

	   public static int readPictureDegree(String path) {
		      int degree = 0;
		      try {
		           ExifInterface exifInterface = new ExifInterface(path);
		           int orientation = exifInterface.getAttributeInt(
		                   ExifInterface.TAG_ORIENTATION,
		                   ExifInterface.ORIENTATION_NORMAL);
		           // NORMAL, mirrored and transposed tags, and a file whose EXIF cannot be read,
		           // all give 0.
		           switch (orientation) {
		             case ExifInterface.ORIENTATION_ROTATE_90://方向旋转90度
		                 degree = 90;
		                  break;
		             case ExifInterface.ORIENTATION_ROTATE_180:
		                 degree = 180;
		                break;
		              case ExifInterface.ORIENTATION_ROTATE_270://方向旋转270度
		                  degree = 270;
		                   break;
		              }
		           } catch (IOException e) {
		               e.printStackTrace();
		       }
		      return degree;
		             }
	
}
