/*
 * Shows search keywords as tag chips in a FlexboxLayout under a header, with a toggle chip that
 * folds the chips to the first two rows or shows them all. setData stores the list, sets the
 * header and delete icon from the first item, and calls refreshItems to build one tag view per
 * item plus the toggle chip. A posted checkLineHeight then measures the real row height after
 * layout and either drops the toggle (everything fits) or folds the rows. Folding removes views
 * below the second row and enough views from the end of row two to make room for the toggle;
 * expanding appends the missing items again. A separate "more" text view keeps a fold state in its
 * tag, and updateLayoutHeight uses that state to cap the flexbox height at terseLines or maxLines
 * rows.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.FlexBoxBean;
import com.quarefen.tastyfood.util.DensityUtil;
import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DisplayUtil;

/**
 *热门搜索布局内部该布局
 */
public class FlexboxMoreLayout extends LinearLayout {

    private static final String TAG = FlexboxMoreLayout.class.getSimpleName();
    private TextView moreTextView;
    private ImageView deleteIcon;
    /**
     * Row cap that updateLayoutHeight uses in the expanded state; terseLines below is the cap in
     * the folded state.
     */
    private int maxLines = 6;
    private int terseLines = 2;
    protected FlexboxLayout flexBoxLayout;
    View.OnClickListener moreClickListener;
    private OnFlexBoxItemClickListener flexBoxItemClickListener;
    private OnDeleteClickListener deleteClickListener;
    private int flexLineCount = 0;
    /**
     * Cached by updateLayoutHeight on its first run that finds lines and is never recomputed after
     * that.
     */
    private int lineHeight = 0;
    private TextView headTextView;
    private List<FlexBoxBean> data = new ArrayList<>();
    private static final String MAX_TYPE = "maxType";
    private static final String TERSE_TYPE = "terseType";
    /**
     * Mirrored into moreTextView's tag, and isTerseState reads the tag rather than this field, so
     * the tag is the value that counts.
     */
    private String moreState = TERSE_TYPE;
    private boolean foldable = true;//默认可折叠

    public FlexboxMoreLayout(Context context) {
        super(context);
        initView(context);
    }

    public FlexboxMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FlexboxMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Sets 15dp side padding, 6dp top padding and no bottom padding before inflating, so the
        // inflated children sit inside that padding.
        int horizontalPadding = DisplayUtil.dip2px(getContext(), 15.0F);
        setPadding(horizontalPadding, DisplayUtil.dip2px(getContext(), 6.0F), horizontalPadding,
                DisplayUtil.dip2px(getContext(), 0.0F));
        // Inflating with attachToRoot true makes the layout's views children of this view, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_flex_more, this, true);
        flexBoxLayout = findViewById(R.id.flex_box_layout);
        headTextView = findViewById(R.id.tv_head);
        deleteIcon = findViewById(R.id.iv_right);
        deleteIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteClickListener != null) {
                    deleteClickListener.onDeleteClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        moreTextView = findViewById(R.id.tv_more);
        moreTextView.setTag(moreState);
        moreTextView.setVisibility(GONE);
        moreTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read before it is flipped, so isTerse describes the old state. A
                // click while folded switches to MAX_TYPE and shows the collapse label with the
                // fold icon.
                boolean isTerse = isTerseState();
                moreState = isTerse ? MAX_TYPE : TERSE_TYPE;
                v.setTag(moreState);
                // updateLayoutHeight posts its work, so it runs after the new tag is set and reads
                // the new state.
                updateLayoutHeight();
                moreTextView.setText(isTerse ? "收起更多　" : "更多　");
                moreTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, isTerse ? R.mipmap.search_more_fold : R.mipmap.search_more_open,
                        0);
                if (moreClickListener != null) {
                    moreClickListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setMoreClickListener(View.OnClickListener listener) {
        moreClickListener = listener;
    }

    public void setMaxLines(int maxLines) {
        // Zero or negative values are ignored and the previous cap stays in place.
        if (maxLines <= 0) {
            return;
        }
        this.maxLines = maxLines;
    }

    public void clear() {
        if (data != null) {
            data.clear();
        }
        // Resets the tag so isTerseState reports folded again. setData with an empty list then
        // hides the whole layout.
        moreTextView.setTag(TERSE_TYPE);
        setData(new ArrayList<FlexBoxBean>());
    }

    public void setFlodAble(boolean foldable) {
        this.foldable = foldable;
    }

    public List<FlexBoxBean> getData() {
        return data;
    }

    public void setData(List<FlexBoxBean> data) {
        // A null list is ignored and the current chips stay. Any other list is kept by reference,
        // so addSearchWord and getData work on the caller's list.
        if (data == null) {
            return;
        }
        this.data = data;
        // Clearing the children makes refreshItems see zero children and take its full-rebuild
        // path.
        flexBoxLayout.removeAllViews();
        if (data.size() > 0) {
            setVisibility(VISIBLE);
            //已经搜索的记录标题头拼接
            final boolean isDeleteable = data.get(0).isSearchHistroy();
            headTextView.setText(isDeleteable ? "最近搜索" : "热门搜索");
            deleteIcon.setVisibility(isDeleteable ? VISIBLE : View.INVISIBLE);
            refreshItems(false,data);
        } else {
            flexBoxLayout.measure(flexBoxLayout.getMeasuredWidth(), flexBoxLayout.getMeasuredHeight());
            setVisibility(GONE);
        }
    }

    public View createToggleView(final boolean expand, final List<FlexBoxBean> data){
        // Builds the fold or expand chip with the same 28dp height, 5dp/6dp margins and background
        // as a tag, so it flows as one more flex item. Each click calls refreshItems with the
        // opposite flag and the same list: a chip made with expand=false shows the "more" label
        // and a down arrow, and tapping it calls refreshItems(true, data).
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(expand?"收起":"更多");
        textView.setTextSize(14);
        textView.setTextColor(getResources().getColor(R.color.searchTagColor));
        textView.setTag(new FlexBoxBean());

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        textView.setLayoutParams(lp);
        linearLayout.addView(textView);

        ImageView imageView = new ImageView(getContext());
        imageView.setImageBitmap(BitmapFactory.decodeResource(getContext().getResources(),expand?R.mipmap.search_more_arrow_up:R.mipmap.search_more_arrow_down));
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(DensityUtil.dp2px(12.0F),DensityUtil.dp2px(12.0F));
        lp2.gravity = Gravity.CENTER;
        imageView.setLayoutParams(lp2);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        linearLayout.addView(imageView);

        linearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshItems(!expand,data);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        linearLayout.setBackgroundResource(R.drawable.bg_home_actionbar_search);
        int  verticalPadding = DisplayUtil.dip2px(getContext(), 2.0F);
        int  horizontalPadding = DisplayUtil.dip2px(getContext(), 16.0F);
        ViewCompat.setPaddingRelative(linearLayout,horizontalPadding, verticalPadding, horizontalPadding,
                verticalPadding);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(28.0F));
        int leftRightMargin = DisplayUtil.dip2px(getContext(), 5.0F);
        int topBottomMargin = DisplayUtil.dip2px(getContext(), 6.0F);
        layoutParams.setMargins(leftRightMargin, topBottomMargin, leftRightMargin, topBottomMargin);
        linearLayout.setLayoutParams(layoutParams);

        return linearLayout;
    }

    /**
     * Starts at the 28dp item height; checkLineHeight raises it to the first child's bottom. Views
     * whose top is under 1.5 times this value count as the first two rows. For example, with the
     * 28dp items, 6dp top margins and no flexbox top padding, a first-row chip ends at 34dp, so
     * the limit is 51dp. A second-row chip then starts at 46dp (kept) and a third-row chip at 86dp
     * (removed).
     */
    int singleLineHeight = DensityUtil.dp2px(28.0F);
    private Runnable lineHeightCheck;
    public void refreshItems(boolean expand,final List<FlexBoxBean> data) {
        if (data.size() == 0) {
            return;
        }
        // The child count decides the path. Zero children means a full build. Otherwise the last
        // child is always the toggle chip, and the tags before it are a prefix of data.
        int preFlexItemCount = flexBoxLayout.getChildCount();
        if(preFlexItemCount == 0){
            for (int i = 0; i < data.size(); i++) {
                FlexBoxBean item = data.get(i);
                flexBoxLayout.addView(createTagView(item));
            }
            flexBoxLayout.addView(createToggleView(expand,data));
            ViewGroup.LayoutParams layoutParams = flexBoxLayout.getLayoutParams();
            // The height is capped at about two rows before the first layout, so the full set of
            // chips never shows before checkLineHeight folds it. Without params, an 80dp-high
            // MATCH_PARENT set is installed instead.
            if(layoutParams == null){
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DensityUtil.dp2px(80.0F));
                flexBoxLayout.setLayoutParams(layoutParams1);
            }else{
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = singleLineHeight * 2 + flexBoxLayout.getPaddingTop();
            }
            // Drops any check still pending from an earlier list, so only the newest list is
            // measured.
            flexBoxLayout.removeCallbacks(lineHeightCheck);
            lineHeightCheck = ()->checkLineHeight(data);
            flexBoxLayout.post(lineHeightCheck);
        }else{
            if(expand){
                // Replaces the toggle. preFlexItemCount - 1 is the number of tags shown, so the
                // loop starts at the first hidden data item. For example, with 5 tags shown, 12
                // items and the toggle, it appends items 5 through 11.
                flexBoxLayout.removeViewAt(preFlexItemCount - 1);
                for(int i = preFlexItemCount - 1;i < data.size();i ++){
                    FlexBoxBean item = data.get(i);
                    flexBoxLayout.addView(createTagView(item));
                }
                flexBoxLayout.addView(createToggleView(expand,data));
            }else{

                View lastView = flexBoxLayout.getChildAt(preFlexItemCount - 1);
                // If the toggle itself lies within the first two rows, every tag is already
                // visible, so the toggle is removed and not added back.
                if(lastView.getY() < singleLineHeight * 1.5){
                    flexBoxLayout.removeViewAt(preFlexItemCount - 1);
                }else{
                    flexBoxLayout.removeViewAt(preFlexItemCount - 1);
                    // 折叠后只保留前两行，并给收起按钮腾出位置
                    int restWidth = DensityUtil.dp2px(73.0F);
                    int firstRemoveFlexItemIndex = -1;
                    for(int i = preFlexItemCount - 2;i >= 0;i --){
                        View v = flexBoxLayout.getChildAt(i);
                        Log.e("setMoreFlexItem","v.getY()="+v.getY() + ";  v.getRight()="+v.getRight() +";  restWidth="+restWidth);
                        if(v.getY() > singleLineHeight * 1.5){
                            flexBoxLayout.removeViewAt(i);
                        }else{
                            if(firstRemoveFlexItemIndex == -1){
                                // Applied once, for the last kept view: the free space to its
                                // right already counts toward the room. For example, with a
                                // 1080px-wide box and a last chip ending at 900px, 180px is taken
                                // off restWidth.
                                restWidth -= (flexBoxLayout.getWidth() - v.getRight());
                                firstRemoveFlexItemIndex = i;
                            }

                            // Enough room is freed, so the toggle is placed after the remaining
                            // chips and the method stops.
                            if(restWidth <= 0){
                                flexBoxLayout.addView(createToggleView(expand,data));
                                return;
                            }
                            flexBoxLayout.removeViewAt(i);
                            // Only the chip width is reclaimed, not its margins.
                            restWidth -= v.getWidth();
                        }
                    }
                    // Reached when the loop runs out of views before restWidth drops to zero; the
                    // toggle is still appended.
                    flexBoxLayout.addView(createToggleView(expand,data));
                }
            }
        }

    }

    private void checkLineHeight(List<FlexBoxBean> data){
        // Runs after the first layout. The two-row height cap is lifted here, before the child
        // positions set by that layout are read.
        flexBoxLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        View singleLineView = flexBoxLayout.getChildAt(0);
        int height = singleLineView.getBottom();
        // Never shrinks below the 28dp default.
        singleLineHeight = Math.max(singleLineHeight, height);
        Log.e("setMoreFlexItem","singleLineHeight="+singleLineHeight);
        View lastView = flexBoxLayout.getChildAt(flexBoxLayout.getChildCount() - 1);
        // The last child is the toggle. If it sits within the first two rows, all tags fit and
        // only the toggle is removed; otherwise refreshItems(false) folds the rows and re-adds the
        // toggle.
        if(lastView.getY() <= singleLineHeight * 1.5){
            flexBoxLayout.removeViewAt(flexBoxLayout.getChildCount() - 1);
        }else{
            refreshItems(false,data);
        }
    }

    public void updateVisibility() {
        // Shows the layout when data has items and hides it when data is empty, without rebuilding
        // the chips.
        setVisibility(data.size() == 0 ? GONE : VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private boolean isTerseState() {
        // Returns true only when the tag is TERSE_TYPE. It returns false for MAX_TYPE, for a tag
        // that is not a String, or when moreTextView is null.
        boolean isOpen = false;
        if (moreTextView != null) {
            Object objTag = moreTextView.getTag();
            if (objTag instanceof String) {
                String strTag = (String) objTag;
                switch (strTag) {
                    case TERSE_TYPE:
                        isOpen = true;
                        break;
                    case MAX_TYPE:
                        isOpen = false;
                        break;
                }
            }
        }
        return isOpen;
    }

    private void updateLayoutHeight() {
        // Posted so the flex lines and height come from a finished layout. The height becomes
        // lineHeight times the line count, capped by the state: for example, with 5 lines, the
        // folded state shows 2 lines' worth and the expanded state with maxLines 6 shows all 5.
        flexBoxLayout.post(new Runnable() {
            @Override
            public void run() {
                List<FlexLine> flexLines = flexBoxLayout.getFlexLines();
                flexLineCount = flexLines.size();
                // With no lines and no cached height, the method returns because there is nothing
                // to scale. With no lines but a cached height, it goes on.
                if (flexLineCount != 0) {
                    if (lineHeight == 0) {
                        lineHeight = flexBoxLayout.getHeight() / flexLineCount;
                    }
                } else if (lineHeight == 0) {
                    return;
                }

                // A single item is counted as one line even if the flexbox reported none.
                if (flexLineCount == 0 && getData().size() == 1) {
                    flexLineCount = 1;
                }
                if (foldable) {
                    ViewGroup.LayoutParams layoutParams = flexBoxLayout.getLayoutParams();
                    layoutParams.height =
                            lineHeight * (isTerseState() ? (flexLineCount >= terseLines ? terseLines : flexLineCount)
                                    : (flexLineCount >= maxLines ? maxLines : flexLineCount));
                } else {
                    flexBoxLayout.getLayoutParams().height = lineHeight * flexLineCount;
                }
                flexBoxLayout.requestLayout();
                // The "more" text shows only when folding is on and there are more lines than the
                // folded cap.
                moreTextView.setVisibility(foldable && flexLineCount > terseLines ? VISIBLE : GONE);
            }
        });
    }

    /**
     *热门区域最新搜索布局内部卡片
     */
    private TextView createTagView(FlexBoxBean item) {
        // Builds a 28dp-high chip with the same padding and margins as the toggle. It also
        // attaches analytics view properties and keeps the bean as the view tag for click
        // handling.
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        String kewWord = item.getContext();
        if (item.isHotTag()) {
            // Hot tags get padding spaces around the text and icons on both sides; the padded text
            // is also what goes into the analytics keyword.
            kewWord = " " + kewWord + " ";
            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.search_wap_hot, 0,
                    R.mipmap.search_wap_into,0);

        }
        JSONObject properties = new JSONObject();
        try {
            // Reads the header text that setData writes before it calls refreshItems, so the
            // component id follows the current list type.
            if(headTextView.getText() == "最近搜索"){
                properties.put("componentId","14");
            }else{
                properties.put("componentId","13");
            }
            properties.put("extra","keyWord="+kewWord);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(textView,properties);
        textView.setText(kewWord);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setTextColor(getResources().getColor(R.color.searchTagColor));
        textView.setBackgroundResource(R.drawable.bg_home_actionbar_search);
        // The click handler reads the bean back from this tag. A tag that is not a FlexBoxBean
        // reaches the listener as null.
        textView.setTag(item);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flexBoxItemClickListener != null) {
                    Object tag = v.getTag();
                    flexBoxItemClickListener.onItemClick(tag instanceof FlexBoxBean ? (FlexBoxBean) tag : null);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        int verticalPadding = DisplayUtil.dip2px(getContext(), 2.0F);
        int horizontalPadding = DisplayUtil.dip2px(getContext(), 16.0F);
        ViewCompat.setPaddingRelative(textView,horizontalPadding, verticalPadding, horizontalPadding,
                verticalPadding);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(28.0F));
        int leftRightMargin = DisplayUtil.dip2px(getContext(), 5.0F);
        int topBottomMargin = DisplayUtil.dip2px(getContext(), 6.0F);
        layoutParams.setMargins(leftRightMargin, topBottomMargin, leftRightMargin, topBottomMargin);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    public void setFlexBoxMoreOnItemClickListener(OnFlexBoxItemClickListener listener) {
        this.flexBoxItemClickListener = listener;
    }

    public OnFlexBoxItemClickListener getFlexBoxMoreOnItemClickListener() {
        return this.flexBoxItemClickListener;
    }

    public void setDeleteClickListener(OnDeleteClickListener listener) {
        this.deleteClickListener = listener;
    }

    public OnDeleteClickListener getDeleteClickListener() {
        return deleteClickListener;
    }

    /**
     *添加到搜索词汇
     */
    public void addSearchWord(String word) {
        // A null list is replaced with a new one before use.
        if (data == null) {
            data = new ArrayList<>();
        }
        //每次搜索条件都存起来
        FlexBoxBean item = FlexBoxBean.createSearchFlexBean(word);
        // Any equal existing entry is moved to the front instead of being duplicated; the match
        // depends on FlexBoxBean's equals. For example, [a, b, c] plus b gives [b, a, c]. setData
        // then rebuilds every chip.
        if (data.contains(item)) {//已经包含
            data.remove(item);
        }
        data.add(0, item);
        setData(data);
    }

    /**
     *按热词名称查找对应的标签数据
     */
    public FlexBoxBean findByHotWordName(String selectedWord) {
        // Linear scan that returns the first item whose hot-word name matches. TextUtils.equals
        // treats two nulls as equal. Returns null when nothing matches.
        for (int i = 0; i < getData().size(); i++) {
            FlexBoxBean item = getData().get(i);
            if (TextUtils.equals(item.getHotWordName(), selectedWord)) {
                return item;
            }
        }
        return null;
    }

    public interface OnFlexBoxItemClickListener {

        void onItemClick(FlexBoxBean item);
    }

    public interface OnDeleteClickListener {

        void onDeleteClick();
    }
}
