/*
 * Loads remote images for HTML in a TextView: getDrawable returns an empty URLDrawable placeholder
 * immediately and starts an AsyncTask on the source URL as given. The task downloads and decodes
 * on a background thread and scales to the width captured when it was created. Then, on the UI
 * thread, it sizes the placeholder, gives it the image and re-sets the TextView's text so the
 * layout updates. Emoticon URLs get a much smaller width, and the container must be a TextView.
 */
package com.quarefen.tastyfood.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import java.io.InputStream;

@SuppressWarnings("deprecation")
public class URLImageParserSmall implements Html.ImageGetter {

    Context c;
    View container;

    /***
     * Construct the URLImageParserSmall which will execute AsyncTask and refresh
     * the container
     *
     */
    public URLImageParserSmall(View t, Context c) {
        this.c = c;
        this.container = t;
    }
    /**
     * Overwritten on every getDrawable call. Each task keeps the width set by the call that
     * created it.
     */
    int imageWidth = 456;
    int imageHeight = 456;
    @Override
    public Drawable getDrawable(String source) {
    	
    	WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
    	DisplayMetrics metrics = new DisplayMetrics();
    	wm.getDefaultDisplay().getMetrics(metrics);
    	
    	// 表情图片显示得更小
    	int size = 304;
    	// A match at index 0 does not count. Either substring switches the size to 30 units.
    	if(source.indexOf("wangwang/smiley")>0 || source.indexOf("emotions")>0)size=30;
    	
    	// At density 2 this gives 608 px, or 60 px for emoticons.
    	imageWidth = imageHeight =  Math.round(metrics.density * size);
    	
    	String width = imageWidth + "";
    	
    	
    	URLDrawable urlDrawable = new URLDrawable();

        // The task's targetWidth initializer reads imageWidth during construction, so the task
        // must be created after imageWidth is set above.
        ImageGetterAsyncTask asyncTask = new ImageGetterAsyncTask(
                urlDrawable);
        
        
        // The placeholder stays 30 px tall until the image arrives, and keeps that height if
        // loading fails.
        urlDrawable.setBounds(0, 0, imageWidth, 30);
        
        asyncTask.execute(source);
        
        // return reference to URLDrawable where I will change with actual image from
        // the src tag
        return urlDrawable;
    }

    /***
     * Get the Drawable from URL
     *
     */
    public class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable> {
        URLDrawable urlDrawable;
        int targetWidth = imageWidth;

        public ImageGetterAsyncTask(URLDrawable d) {
            this.urlDrawable = d;
        }

        @Override
        protected Drawable doInBackground(String... params) {
            String source = params[0];
            return fetchDrawable(source);
        }

        @Override
        protected void onPostExecute(Drawable result) {
            if (result==null)
				return;
            
            int intrinsicHeight = result.getIntrinsicHeight();
            int intrinsicWidth  = result.getIntrinsicWidth();
            // Keeps the aspect ratio with integer division: a 40×20 emoticon at width 60 becomes
            // 60×30.
            intrinsicHeight = intrinsicHeight * targetWidth /intrinsicWidth;
            intrinsicWidth = targetWidth;
            urlDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            urlDrawable.drawable = result;
            
            URLImageParserSmall.this.container.invalidate();
            
            TextView t = (TextView) URLImageParserSmall.this.container;
            // Re-setting the text makes the TextView measure its spans again so the new bounds
            // take effect.
            t.setText(t.getText());
        }

        /***
         * Get the Drawable from URL
         */
		public Drawable fetchDrawable(String urlString) {
            DefaultHttpClient client = new DefaultHttpClient();
            try {
                InputStream is = client.execute(new HttpGet(urlString)).getEntity().getContent();
                Drawable drawable;
                try {
                    // The stream is closed as soon as decoding ends, whether it succeeds or
                    // throws.
                    drawable = Drawable.createFromStream(is, "src");
                } finally {
                    is.close();
                }
                
                int intrinsicHeight = drawable.getIntrinsicHeight();
                int intrinsicWidth  = drawable.getIntrinsicWidth();
                intrinsicHeight = intrinsicHeight * targetWidth /intrinsicWidth;
                intrinsicWidth = targetWidth;
                drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                return drawable;
            } catch (Exception e) {
                return null;
            } finally {
                client.getConnectionManager().shutdown();
            }
        }


    }
   
}
