/*
 * Lets the user pick a rating from five rows, scored from 5 down to 1, and submit it. evaluate
 * holds the current score and starts at 5. Each row's click sets the score and calls mColorselect,
 * which redraws all five rows so that only the chosen one is highlighted. Confirm passes the score
 * to Chat.sendScore and closes the screen; cancel closes it without sending. initView binds every
 * view before calling mColorselect and initdata, because both use the fields it fills.
 */
package com.lorrolor.menu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrolor.R;

public class MyDialog extends Activity {

    ImageView item_vgood, item_good, item_ordinary, item_displeasure, item_ungood;
    TextView sdk_item_vgood, sdk_item_good, sdk_item_ordinary, sdk_item_displeasure, sdk_item_ungood;
    Button sdk_cancel, sdk_define;
    RelativeLayout re, re_vgood, re_good, re_ordinary, re_displeasure, re_ungood;
    /**
     * Current score, from 5 for the top row down to 1 for the bottom; it is sent as text on
     * confirm.
     */
    int evaluate = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dialog);

        initView();

    }

    private void initView() {
        item_vgood = (ImageView) findViewById(R.id.item_vgood);
        sdk_item_vgood = (TextView) findViewById(R.id.sdk_item_vgood);

        item_good = (ImageView) findViewById(R.id.item_good);
        sdk_item_good = (TextView) findViewById(R.id.sdk_item_good);
        item_ordinary = (ImageView) findViewById(R.id.item_ordinary);

        sdk_item_ordinary = (TextView) findViewById(R.id.sdk_item_ordinary);
        item_displeasure = (ImageView) findViewById(R.id.item_displeasure);

        sdk_item_displeasure = (TextView) findViewById(R.id.sdk_item_displeasure);
        item_ungood = (ImageView) findViewById(R.id.item_ungood);

        sdk_item_ungood = (TextView) findViewById(R.id.sdk_item_ungood);
        sdk_cancel = (Button) findViewById(R.id.sdk_cancel);
        sdk_define = (Button) findViewById(R.id.sdk_define);
        re_vgood = (RelativeLayout) findViewById(R.id.re_vgood);
        re_good = (RelativeLayout) findViewById(R.id.re_good);
        re_ordinary = (RelativeLayout) findViewById(R.id.re_ordinary);
        re_displeasure = (RelativeLayout) findViewById(R.id.re_displeasure);
        re_ungood = (RelativeLayout) findViewById(R.id.re_ungood);
        // Paints the default selection before any click, so the screen matches evaluate = 5.
        mColorselect(evaluate);
        initdata();
    }

    private void initdata() {
        re_vgood.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Highest score; each row below this one sets a score one lower.
                evaluate = 5;
                mColorselect(evaluate);
            }
        });
        re_good.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                evaluate = 4;
                mColorselect(evaluate);
            }
        });
        re_ordinary.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                evaluate = 3;
                mColorselect(evaluate);
            }
        });
        re_displeasure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                evaluate = 2;
                mColorselect(evaluate);
            }
        });
        re_ungood.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                evaluate = 1;
                mColorselect(evaluate);
            }
        });
        // Closes without sending, so the chosen score is dropped.
        sdk_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sdk_define.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The score is sent as a string, so evaluate 3 becomes "3". The screen closes
                // right after the call.
                Chat.sendScore(MyDialog.this, "score", "1", evaluate + "");
                finish();

            }
        });
    }

    /**
     * Each of the five checks is independent and sets both the image and the text color. A value
     * from 1 to 5 therefore highlights exactly one row and resets the other four, while any other
     * value leaves all five unselected.
     */
    protected void mColorselect(int i) {
        if (i == 5) {
            item_vgood.setImageResource(R.drawable.sdk_pj_item_select);
            // 0x9F1575FB is an ARGB value with alpha 0x9F, so the highlighted text is partly
            // transparent.
            sdk_item_vgood.setTextColor(0x9F1575FB);
        } else {
            item_vgood.setImageResource(R.drawable.sdk_pj_item_un);
            // Unselected rows take the color resource, so a row loses its highlight when another
            // row is clicked.
            sdk_item_vgood.setTextColor(getResources().getColor(R.color.sdk_face_textitem_color));
        }
        if (i == 4) {
            item_good.setImageResource(R.drawable.sdk_pj_item_select);
            sdk_item_good.setTextColor(0x9F1575FB);
        } else {
            item_good.setImageResource(R.drawable.sdk_pj_item_un);
            sdk_item_good.setTextColor(getResources().getColor(R.color.sdk_face_textitem_color));
        }
        if (i == 3) {
            item_ordinary.setImageResource(R.drawable.sdk_pj_item_select);
            sdk_item_ordinary.setTextColor(0x9F1575FB);
        } else {
            item_ordinary.setImageResource(R.drawable.sdk_pj_item_un);
            sdk_item_ordinary.setTextColor(getResources().getColor(R.color.sdk_face_textitem_color));
        }
        if (i == 2) {
            item_displeasure.setImageResource(R.drawable.sdk_pj_item_select);
            sdk_item_displeasure.setTextColor(0x9F1575FB);
        } else {
            item_displeasure.setImageResource(R.drawable.sdk_pj_item_un);
            sdk_item_displeasure.setTextColor(getResources().getColor(R.color.sdk_face_textitem_color));
        }
        if (i == 1) {
            item_ungood.setImageResource(R.drawable.sdk_pj_item_select);
            sdk_item_ungood.setTextColor(0x9F1575FB);
        } else {
            item_ungood.setImageResource(R.drawable.sdk_pj_item_un);
            sdk_item_ungood.setTextColor(getResources().getColor(R.color.sdk_face_textitem_color));
        }
    }
}
