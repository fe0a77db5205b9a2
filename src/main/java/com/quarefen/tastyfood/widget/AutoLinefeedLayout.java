/*
 * Lays children out left to right and wraps to a new row when the next child, margins included,
 * would go past the available width. onMeasure sizes the view from the widest row and the sum of
 * the row heights. onLayout then groups the children into rows again from their measured sizes and
 * places each row below the previous one. A row's height is its tallest child plus vertical
 * margins. Children must carry MarginLayoutParams, which generateLayoutParams supplies for
 * children declared in XML.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class AutoLinefeedLayout extends ViewGroup {                       //创建自定义的 AutoLinefeedLayout 类

    static final String TAG = AutoLinefeedLayout.class.getName();

    /**
     * Both lists are rebuilt on every layout pass; entry i of lines pairs with entry i of
     * lineHeights.
     */
    private List<List<View>> lines = new ArrayList<>();                     //集合用于存放行 ，里面还嵌套View，用于存放所有组件
    private List<Integer> lineHeights = new ArrayList<>();                  //集合用于存放行的高度

    public AutoLinefeedLayout(Context context) {
        super(context);
    }

    public AutoLinefeedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {    //重写onLayout方法用于实现布局管理的逻辑，重新摆放子组件

        // Clearing first stops rows from an earlier layout pass from being placed a second time.
        lines.clear();                      //清空行的集合
        lineHeights.clear();                 //清空行高的集合

        int width = getWidth();               // 获取当前控件的 width

        int lineWidth = 0;                  //当前行宽度
        int lineHeight = 0;                 //当前行高
        List<View> lineViews = new ArrayList<>();
        int cCount = getChildCount();       //获取当前子View的 count

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);     // 循环所有的View组件逐一获取对应的组件
            //测量子控件，然后重新定义行的宽高
            int cWidth = child.getMeasuredWidth();   //获取子组件的宽
            int cHeight = child.getMeasuredHeight();   //获取子组件的高
            MarginLayoutParams cParams = (MarginLayoutParams) child.getLayoutParams();      //获取对应的组件参数

            //w为添加此控件后控件的宽度，h为添加此控件控制的高度。如此控制宽高
            if (cWidth + lineWidth + cParams.leftMargin + cParams.rightMargin > width) { //如果子View超过父View 则换行
                // A child wider than the whole row still gets a row of its own. If it is the very
                // first child, an empty row with height 0 is recorded ahead of it.
                lineHeights.add(lineHeight);
                lines.add(lineViews);
                lineWidth = 0;// 重置行宽
                lineHeight = 0;// 重置行高
                //新开一个lineviews 用于存放行中的View
                lineViews = new ArrayList<>();
            }
            /**如果子View没有超过父View，则不会执行上面的方法，
             * 直接将控件宽高叠加，控件宽和减少高度进行显示同一行
             * 重新计算行的宽与高
             *
             */
            lineWidth += cWidth + cParams.leftMargin + cParams.rightMargin;
            lineHeight = Math.max(lineHeight, cHeight + cParams.topMargin + cParams.bottomMargin);
            lineViews.add(child);
        }
        //将当前行对象及其高度记录在集合中
        lineHeights.add(lineHeight);
        lines.add(lineViews);

        //判断 完成跳出循环 ，进行父布局的layout

        int childCount = lines.size();                       //重行集合中获取种总共有多少层。
        int x = 0;
        int y = 0;
        for (int i = 0; i < childCount; i++) {
            // 列表集合行
            lineViews = lines.get(i);                        //取得管理第i行的 列表
            //当前行的最大高度
            lineHeight = lineHeights.get(i);
            // 遍历当前行View集合，摆放当前行中的子View
            int cccount = lineViews.size();                  //取得第i行总共有多少个控件
            for (int j = 0; j < cccount; j++) {
                View child = lineViews.get(j);

                // Gone children are skipped when placing and don't advance x, but the row split
                // above still counted their width.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams cParams = (MarginLayoutParams) child.getLayoutParams();

                // x is the left edge of the next slot in the row, and the child sits inside its
                // margins. For example, in a row starting at x=0, a 100px child with 8px left and
                // right margins occupies 8..108 and moves x to 116.
                int cl = x + cParams.leftMargin;
                int ct = y + cParams .topMargin;
                int cr = cl + child.getMeasuredWidth();
                int cb = ct + child.getMeasuredHeight();


                child.layout(cl, ct, cr, cb);

                x += child.getMeasuredWidth() + cParams.rightMargin + cParams.leftMargin;
            }
            // Each row starts again at the left edge, below the previous row by that row's tallest
            // child plus its margins.
            x = 0;
            y += lineHeight;
        }
    }

    @SuppressWarnings("unused")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);  //父布局的width
        int heightSize = MeasureSpec.getSize(heightMeasureSpec); //父布局的height

        int measuredWidth = 0;
        int measuredHeight = 0;

        int cCount = getChildCount();           //子View数量
        int cWidth = 0;                         //子控件自己的width
        int cHeight = 0;                        //子控件自己的height

        int lineWidth = 0;
        int lineHeight = 0;

        //获取每个子View
        for (int i = 0; i < cCount; i++) {
            View childAt = getChildAt(i);
            if (childAt == null) return;

            // 测量每一个子View 子控件的测量规则来自于父控件的测量规则
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams clp = (MarginLayoutParams) childAt.getLayoutParams();
            cWidth = childAt.getMeasuredWidth();
            cHeight = childAt.getMeasuredHeight();
            //对每一个子View的左右边距进行检测 ，同上下边距。提供的margin
            int w = cWidth + clp.leftMargin + clp.rightMargin;
            int h = cHeight + clp.topMargin + clp.bottomMargin;

            //w为添加此控件后控件的宽度，h为添加此控件控制的高度。如此控制宽高
            if (lineWidth + w > widthSize) { //如果 上次的宽度+当前的宽度超过父控件的宽度 则此子View需要另布置一行
                /**根据不同的 测量模式的到布局的高宽*/
                //对比已记录的最大宽度、上一行的宽度 和 当前行的宽度 谁大选谁
                measuredWidth = Math.max(measuredWidth, Math.max(lineWidth, w));
                // 上一行的高度 +  当前行的高度
                measuredHeight += lineHeight;            //相加之和为整个父布局的高度

                // On a wrap, the finished row's width and height are folded into the totals before
                // the current child starts the new row. For example, with width 300, a row at 250
                // and a child needing 80: 330 > 300, so 250 is compared into measuredWidth, the
                // row's height is added, and the new row starts at 80.
                lineWidth = w;                           //当前行的宽度为当前item的宽
                lineHeight = h;                          //当前行的高度为当前item的高
            } else { // 可以继续在布置当前行的其余View
                lineWidth += w;                          //行宽度叠加
                lineHeight = Math.max(lineHeight, h);    //对比 上一个行高 和 当前行的行高，谁大选谁
            }

            /**
             * 每一个行View数目 都走到最后一个了，即算得上一个view的数目宽高 相叠加 即为总宽高
             */
            if (i == cCount - 1) { //最后一个  //另measuredWidth 存放最宽的行宽
                // The final row is never closed by a wrap, so it is added here; with no children
                // the loop never runs and both totals stay 0.
                measuredWidth = Math.max(lineWidth, measuredWidth); //比较
                measuredHeight += lineHeight;                        //行数叠加
            }
        }

        //判断测量高度和宽度的模式 ，如果measuredWidth 及 height 的模式为精确模式，则使用MeasureSpec的高宽 ，否则在讲上面的判断出来的高宽付给控件
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : measuredWidth,
                heightMode == MeasureSpec.EXACTLY ? heightSize : measuredHeight);
    }

    /**重写generateLayoutParams(AttributeSet)方法返回一个MarginLayoutParams对象，并传入context对象和AttributeSet对象。*/
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        // onMeasure and onLayout cast every child's params to MarginLayoutParams, so children
        // inflated from XML get that type here.
        return new MarginLayoutParams(getContext(),attributeSet);
    }
}
