/*
 * Bottom toolbar for a cart list that offers a select-all toggle plus move-to-favourites and
 * delete buttons. onCreateView inflates the layout and initView binds the views and click
 * handlers. Every click is routed to onClick, which maps the view id to a ToolActionOne and
 * forwards it to the single registered listener. The checkAll flag is the only shared state:
 * onClick flips it on select-all clicks, setIsCheckAll sets it from outside, and updateCheckIcon
 * draws it.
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

public class CarToolbarFragmentOne extends Fragment implements View.OnClickListener{


    private RelativeLayout checkAllLayout;
    private ImageView checkAllIcon;

    private TextView moveToFavText;
    private TextView deleteText;

    private View rootView;
    /**
     * Starts true, so the icon shows as checked until a click or setIsCheckAll changes it.
     */
    private boolean checkAll = true;
    private OnActionClickListenerOne actionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.car_toolbar_layout_one, container, false);

        initView(rootView);

        return rootView;
    }

    public void initView(View v){
        checkAllLayout = (RelativeLayout)v.findViewById(R.id.check_all_layout);
        // The whole row forwards to onClick with the icon as the view, so tapping anywhere in it
        // behaves exactly like tapping the icon, including the tag and the action sent.
        // checkAllIcon is read when the click happens, so assigning it a few lines below is in
        // time.
        checkAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarToolbarFragmentOne.this.onClick(checkAllIcon);
            }
        });
        checkAllIcon = (ImageView)v.findViewById(R.id.image_checkall);

        moveToFavText = (TextView)v.findViewById(R.id.image_move_fav);
        deleteText = (TextView)v.findViewById(R.id.image_delete);

        // Applies any value given to setIsCheckAll before the view existed.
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

        // Ids not matched above leave action null, and clicks with no listener registered are
        // dropped.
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
        // Null before onCreateView; the flag is kept and drawn later by initView.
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

    public interface OnActionClickListenerOne{
        void onActionClick(ToolActionOne actionOne, View v);
    }

}
