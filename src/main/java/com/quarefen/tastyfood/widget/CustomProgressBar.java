/*
 * Progress bar that rebuilds a percentage label whenever progress is set. setProgress stores the
 * value, and updateLabel turns it into a percent of getMax. During each draw, onDraw measures that
 * label, sets a text size scaled by screen density, and works out offsets that would centre the
 * text in the view. The context given to any constructor must be an Activity, since onDraw reads
 * display metrics through it.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ProgressBar;

public class CustomProgressBar extends ProgressBar{
 
    /**
     * Stays null until the first setProgress call; onDraw reads its length.
     */
    private String label;
    private Paint paint;  
    /**
     * Kept for onDraw, which casts it to Activity.
     */
    private Context context;
    
    public CustomProgressBar(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }
    
    
    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }
    
    public CustomProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initPaint();
    }
  
    /**
     * synchronized matches the base method so progress and label change together.
     */
    @Override  
    public synchronized void setProgress(int progress) { 
        super.setProgress(progress);
        updateLabel(progress);
    }  
  
    @Override  
    protected synchronized void onDraw(Canvas canvas) {  
        super.onDraw(canvas);   
  
        Rect rect = new Rect();    
        paint.getTextBounds(label, 0, label.length(), rect);
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The text is 15 dp expressed in pixels; with density 2 this gives 30 px.
        paint.setTextSize(15f*metrics.density);
        // With a width of 200 and a text bounds centerX of 20, dx is 80, the left offset that
        // centres the text; dy does the same vertically.
        int dx =  getWidth() /2 - rect.centerX();  
        int dy =  getHeight() /2 - rect.centerY();      
    }  
  
    private void initPaint(){  
        paint = new Paint();    
        paint.setAntiAlias(true);  
        paint.setColor(Color.BLACK);  
    }  
  
    private void updateLabel(int progress){  
        // Float math avoids integer division to zero: progress 45 with max 200 gives 45 / 200 *
        // 100 = 22.5, truncated to 22, so the label is "22%".
        label = String.valueOf((int)(progress * 1.0f / getMax() * 100)) + "%";  
    } 
}
