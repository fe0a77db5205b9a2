/*
 * Fetches remote images for HTML rendered into a TextView. getDrawable returns an empty
 * URLDrawable placeholder at once and starts an AsyncTask on a thumbnail URL. The task downloads
 * and decodes off the UI thread, then on the UI thread sizes the placeholder, hands it the image
 * and re-sets the TextView's text so the layout picks up the new size. The container must be a
 * TextView.
 */
package com.quarefen.tastyfood.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
public class URLImageParser implements Html.ImageGetter {

    Context c;
    View container;

    /***
     * Construct the URLImageParser which will execute AsyncTask and refresh
     * the container
     *
     */
    public URLImageParser(View t, Context c) {
        this.c = c;
        this.container = t;
    }
    /**
     * Overwritten by each getDrawable call; tasks read the field when they run, not a copy taken
     * at their start.
     */
    int imageWidth = 456;
    int imageHeight = 456;
    @Override
    public Drawable getDrawable(String source) {
    	
    	WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
    	DisplayMetrics metrics = new DisplayMetrics();
    	wm.getDefaultDisplay().getMetrics(metrics);
    	
    	// 304 density-independent units in pixels: density 2.0 gives 608 and 1.5 gives 456.
    	imageWidth = imageHeight =  Math.round(152*2 * metrics.density);
    	
    	String width = imageWidth + "";
    	
    	
    	URLDrawable urlDrawable = new URLDrawable();

        ImageGetterAsyncTask asyncTask = new ImageGetterAsyncTask(
                urlDrawable);
        // The placeholder is 30 px tall until the image arrives, and stays that way if loading
        // fails.
        urlDrawable.setBounds(0, 0, imageWidth, 30);
        
        // The source is percent-encoded into the query; w is the pixel width and h is 100 times
        // it, so 608 and 60800 at density 2.
        source = "http://images.example/thumb.php?w="+imageWidth+"&h="+(imageWidth*100)+"&t=f&url="+Uri.encode(source);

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
            // Keeps the aspect ratio with integer division: a 200×100 image at width 608 becomes
            // 608×304.
            intrinsicHeight = intrinsicHeight * imageWidth /intrinsicWidth;
            intrinsicWidth = imageWidth;
            urlDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            urlDrawable.drawable = result;
            
            URLImageParser.this.container.invalidate();
            
            TextView t = (TextView) URLImageParser.this.container;
            // Re-setting the text makes the TextView measure its spans again; invalidate alone
            // only redraws.
            t.setText(t.getText());
        }

        /***
         * Get the Drawable from URL
         */
        public Drawable fetchDrawable(String urlString) {
            DefaultHttpClient client = new DefaultHttpClient();
            InputStream is = null;
            try {
                is = client.execute(new HttpGet(urlString)).getEntity().getContent();
                Drawable drawable = Drawable.createFromStream(is, "src");
                
                int intrinsicHeight = drawable.getIntrinsicHeight();
                int intrinsicWidth  = drawable.getIntrinsicWidth();
                intrinsicHeight = intrinsicHeight * imageWidth /intrinsicWidth;
                intrinsicWidth = imageWidth;
                drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                return drawable;
            } catch (Exception e) {
                return null;
            } finally {
                if (is != null) {
                    try { is.close(); } catch (Exception e) { }
                }
                client.getConnectionManager().shutdown();
            }
        }


    }
}
