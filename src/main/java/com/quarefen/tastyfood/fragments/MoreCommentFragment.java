/*
 * Shows a caption with an arrow that turns half a circle between two resting positions. Tapping
 * the caption turns the arrow slowly and changes the caption text. Events delivered on the main
 * thread turn it up on code 0xfc and back down on code 0xfd, each over 500 ms. The flags canExpand
 * and isExpanded make each event direction run only from the opposite resting state, and they
 * change in the animation-end listeners, not when a turn starts.
 */
package com.quarefen.tastyfood.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CodeValue;

public class MoreCommentFragment extends BaseFragment2 {

    private boolean isShown;
    private String commentTag;

    private ImageView arrowImage;
    private ImageView topImage;
    /**
     * True while the arrow rests at 0 degrees. It is cleared only once the 0xfc up-turn has
     * finished.
     */
    private boolean canExpand = true;//箭头可向上旋转
    /**
     * Set once the up-turn finishes and cleared once the 0xfd down-turn finishes, so a 0xfd event
     * is ignored unless an up-turn has completed.
     */
    private boolean isExpanded = false;//是否已展开
    private TextView moreText;

    public MoreCommentFragment() {

    }

    public static MoreCommentFragment newInstance() {
        MoreCommentFragment fragment = new MoreCommentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_more, container, false);
        arrowImage = view.findViewById(R.id.static_more_arrow);
        moreText = view.findViewById(R.id.tvMore);
        // The tap path never touches canExpand or isExpanded. After a tap the arrow sits at 180
        // degrees while canExpand is still true, so a later 0xfc event restarts the turn from 0.
        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObjectAnimator anim2 = ObjectAnimator.ofFloat(arrowImage,"rotation",0,180);
                anim2.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // After the 2000 ms turn the caption switches to the "release to see more"
                        // prompt.
                        moreText.setText("释放查看更多");
                    }
                });
                anim2.setDuration(2000).start();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Both checks read the flags before any animation has ended. An 0xfc event that arrives during
     * a running 500 ms up-turn still sees canExpand true and starts a second turn from 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(CodeValue value) {
        //箭头上移动画
        if (value.getCode() == 0xfc && canExpand) {
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(arrowImage,"rotation",0,180);
            anim2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Flipping the flags here, at the end of the turn, is what hands control from
                    // the 0xfc branch to the 0xfd branch.
                    canExpand= false;
                    isExpanded = true;
                    moreText.setText("释放查看更多");
                }
            });
            anim2.setDuration(500).start();
        }
        //箭头下移动画
        if (value.getCode() == 0xfd && isExpanded) {
            // Turns from 180 back to 0 and, when finished, restores canExpand so the next 0xfc
            // event can run. The caption goes back to the "swipe left to see more" prompt.
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(arrowImage,"rotation",180,0);
            anim2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    canExpand = true;
                    isExpanded = false;
                    moreText.setText("左滑查看更多");
                }
            });
            anim2.setDuration(500).start();
        }
    }
}
