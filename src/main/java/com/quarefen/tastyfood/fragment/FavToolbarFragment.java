/*
 * Bottom toolbar for a favourites list with a select-all toggle and two action buttons, using the
 * same view ids as the cart toolbar. onCreateView inflates the layout and initView binds the
 * views. onClick maps the clicked view's id to a ToolActionOne and passes it to the one registered
 * listener. checkAll holds the select-all state, changed by clicks or setIsCheckAll and drawn by
 * updateCheckIcon.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;

public class FavToolbarFragment extends Fragment implements View.OnClickListener{


    private RelativeLayout checkAllLayout;
    private ImageView checkAllIcon;

    private TextView moveToFavText;
    private TextView deleteText;

    private View rootView;
    /**
     * True at start, so the first select-all click unchecks.
     */
    private boolean checkAll = true;
    private OnActionClickListenerOne actionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fav_toolbar_layout, container, false);

        initView(rootView);

        return rootView;
    }

    public void initView(View v){
        checkAllLayout = (RelativeLayout)v.findViewById(R.id.check_all_layout);
        // Forwards row taps as if the icon were tapped; checkAllIcon is read at click time, so
        // binding it afterwards works.
        checkAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FavToolbarFragment.this.onClick(checkAllIcon);
            }
        });
        checkAllIcon = (ImageView)v.findViewById(R.id.image_checkall);

        moveToFavText = (TextView)v.findViewById(R.id.image_move_fav);
        deleteText = (TextView)v.findViewById(R.id.image_delete);

        // Shows a state set by setIsCheckAll before the view was created.
        updateCheckIcon();

        checkAllIcon.setOnClickListener(this);
        moveToFavText.setOnClickListener(this);
        deleteText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ToolActionOne action = null;
        switch (v.getId()) {
            case R.id.image_checkall:
                // 全选按钮点击事件
                if (checkAll){
                    checkAll = false;
                    v.setTag(1);
                }else{
                    checkAll = true;
                    v.setTag(0);
                }
                updateCheckIcon();
                action = ToolActionOne.ACTION_CHECKALLONE;
                break;

            case R.id.image_move_fav:
                // 移入收藏
                action = ToolActionOne.ACTION_MOVETOFAVONE;
                break;
            case R.id.image_delete:
                // 删除
                action = ToolActionOne.ACTION_DELETEONE;
                break;
            default:
                break;
        }

        // Clicks on other ids, or with no listener set, produce no callback.
        if (action != null && actionListener != null) {
            actionListener.onActionClick(action, v);
        }
    }

    /**
     * 监听工具条Item事件
     */
    public void setOnActionClickListenerOne(OnActionClickListenerOne actionListener){
        this.actionListener = actionListener;
    }

    public void setIsCheckAll(boolean isCheckAll){
        this.checkAll = isCheckAll;
        updateCheckIcon();
    }

    private void updateCheckIcon(){
        // Guards calls made before initView has bound the icon.
        if (checkAllIcon != null){
            if (checkAll){
                checkAllIcon.setImageResource(R.drawable.check_on);
            } else {
                checkAllIcon.setImageResource(R.drawable.check_off);
            }
        }
    }

    public enum ToolActionOne {
        // 全选
        ACTION_CHECKALLONE,
        // 移入收藏
        ACTION_MOVETOFAVONE,
        // 删除
        ACTION_DELETEONE
    }

    /**
     * Nested in this class, so it is a different type from the listener of the same name in
     * CarToolbarFragmentOne, and the two are not interchangeable.
     */
    public interface OnActionClickListenerOne{
        void onActionClick(ToolActionOne actionOne, View v);
    }

}
