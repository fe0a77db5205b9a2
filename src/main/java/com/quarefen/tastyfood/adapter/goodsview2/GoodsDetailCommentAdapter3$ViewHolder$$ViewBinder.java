/*
 * Fills the view fields of the comment adapter's ViewHolder from a root view and clears them
 * again. bind asks the finder for each id with a description naming the target field, so every
 * view is looked up as required rather than optional; castView then turns the found View into the
 * field's declared type. unbind sets the same thirteen fields to null, so the holder stops holding
 * those views until bind runs again.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.PortraitView;

/**
 * The type bound accepts the ViewHolder or a subclass; its fields have package access, so this
 * class in the same package assigns them directly.
 */
public class GoodsDetailCommentAdapter3$ViewHolder$$ViewBinder<T extends GoodsDetailCommentAdapter3.ViewHolder>
    implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, T holder, Object source)
    {
        // These first two fields are declared as plain View, so the found view is stored without
        // going through castView.
        holder.llGoodsComment = (View)finder.findRequiredView(source, R.id.llGoodsComment, "field 'llGoodsComment'");
        holder.layoutUserInfo = (View)finder.findRequiredView(source, R.id.layoutUserInfo, "field 'layoutUserInfo'");
        // Every remaining field passes the found view to castView with the same id and
        // description, which gives the cast a field name to refer to if the view has another type.
        holder.tvCommentNum = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvCommentNum, "field 'tvCommentNum'"), R.id.tvCommentNum, "field 'tvCommentNum'");
        holder.tvCommentScore = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvCommentScore, "field 'tvCommentScore'"), R.id.tvCommentScore, "field 'tvCommentScore'");
        holder.rvCommentPic = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rvCommentPic, "field 'rvCommentPic'"), R.id.rvCommentPic, "field 'rvCommentPic'");
        holder.tvUserName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'"), R.id.tvUserName, "field 'tvUserName'");
        holder.ivAvatar = (PortraitView)finder.castView((View)finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'"), R.id.ivAvatar, "field 'ivAvatar'");
        holder.rbScore = (RatingBar)finder.castView((View)finder.findRequiredView(source, R.id.rbScore, "field 'rbScore'"), R.id.rbScore, "field 'rbScore'");
        holder.tvComment = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'"), R.id.tvComment, "field 'tvComment'");
        holder.bough_info = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.bough_info, "field 'bough_info'"), R.id.bough_info, "field 'bough_info'");
        holder.layoutCommentDetail = (ViewGroup)finder.castView((View)finder.findRequiredView(source, R.id.layoutCommentDetail, "field 'layoutCommentDetail'"), R.id.layoutCommentDetail, "field 'layoutCommentDetail'");
        holder.ivVip = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivVip, "field 'ivVip'"), R.id.ivVip, "field 'ivVip'");
        holder.user_type = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.user_type, "field 'user_type'"), R.id.user_type, "field 'user_type'");
    }

    /**
     * After this runs, every field read before the next bind sees null.
     */
    @Override
    public void unbind(T holder)
    {
        holder.llGoodsComment = null;
        holder.layoutUserInfo = null;
        holder.tvCommentNum = null;
        holder.tvCommentScore = null;
        holder.rvCommentPic = null;
        holder.tvUserName = null;
        holder.ivAvatar = null;
        holder.rbScore = null;
        holder.tvComment = null;
        holder.bough_info = null;
        holder.layoutCommentDetail = null;
        holder.ivVip = null;
        holder.user_type = null;
    }
}
