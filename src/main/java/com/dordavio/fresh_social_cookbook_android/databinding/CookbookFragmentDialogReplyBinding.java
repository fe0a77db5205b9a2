/*
 * Binds the reply dialog layout as a view binding: a ConstraintLayout root holding a container, a
 * comment field, a close icon, a list, a publish button and a title. The inflate overloads inflate
 * cookbook_fragment_dialog_reply and hand the root to bind. bind resolves the six views in a fixed
 * order, each lookup overwriting id and name first. The binding is created only when every view is
 * found; the first missing one ends the labelled block, and its field name goes into the thrown
 * exception.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

@SuppressWarnings("unused")
public final class CookbookFragmentDialogReplyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Typed as a plain TextView, so callers get no EditText-specific methods through this field.
     */
    @NonNull
    public final TextView etComment;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final AppCompatTextView tvTitle;

    private CookbookFragmentDialogReplyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull TextView etComment,
            @NonNull ImageView ivClose, @NonNull RecyclerView rvList, @NonNull TextView tvPublish,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.container = container;
        this.etComment = etComment;
        this.ivClose = ivClose;
        this.rvList = rvList;
        this.tvPublish = tvPublish;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CookbookFragmentDialogReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CookbookFragmentDialogReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that parent only provides layout params; the view is added only
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.cookbook_fragment_dialog_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CookbookFragmentDialogReplyBinding bind(@NonNull View rootView) {
        // name holds the field of the view being looked up, reported if it is missing
        int id;
        String name;
        missingId: {
            // The lookup order is container, et_comment, iv_close, rv_list, tv_publish, tv_title;
            // only the first id that is absent gets reported.
            id = R.id.container;
            name = "container";
            // findViewById matches rootView too, so container can be the root itself if the root
            // has the id container.
            ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.et_comment;
            name = "etComment";
            TextView etComment = rootView.findViewById(id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.iv_close;
            name = "ivClose";
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_list;
            name = "rvList";
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            name = "tvPublish";
            TextView tvPublish = rootView.findViewById(id);
            if (tvPublish == null) {
                break missingId;
            }

            id = R.id.tv_title;
            name = "tvTitle";
            // The generic result is cast on assignment, so a view under tv_title that is not an
            // AppCompatTextView throws ClassCastException rather than yielding null.
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root must be a ConstraintLayout or
            // this cast fails.
            return new CookbookFragmentDialogReplyBinding((ConstraintLayout) rootView, container,
                    etComment, ivClose, rvList, tvPublish, tvTitle);
        }
        // If et_comment and tv_title are both missing, the block is left at et_comment, so only
        // etComment appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
