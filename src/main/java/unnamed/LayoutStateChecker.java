/*
 * Checks the children of a LinearLayoutManager to decide whether a relayout is needed.
 * isContiguous records each child's start and end on the scroll axis, margins included. It sorts
 * them by start and checks that they meet edge to edge from the leading edge onward.
 * hasTransitioningChild walks each child's view tree looking for a LayoutTransition that is
 * changing layout. needsRelayout combines the two and is true only while some child is in such a
 * transition.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.Comparator;

/**
 * 布局状态检查器
 *    1. 获取RecyclerView中所有子View的布局边界参数，
 *    2. 判断子View是否处于布局过渡动画中。
 **/
public final class LayoutStateChecker {

    /**
     * Zero margins on every side, used for children whose params are not MarginLayoutParams, so
     * their bounds are just their own edges.
     */
    public static final ViewGroup.MarginLayoutParams DEFAULT_MARGINS =
            new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.MATCH_PARENT);

    static {
        DEFAULT_MARGINS.setMargins(0, 0, 0, 0);
    }

    public final LinearLayoutManager layoutManager;

    public LayoutStateChecker(@NonNull LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Depth-first: returns true as soon as this view or any nested ViewGroup has a
     * LayoutTransition that is changing layout; a plain View or null ends that branch with false.
     */
    public static boolean isLayoutChanging(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            for (int i = 0, count = viewGroup.getChildCount(); i < count; i++) {
                View child = viewGroup.getChildAt(i);
                if (isLayoutChanging(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 该方法用于获取RecyclerView中所有子View的布局边界参数，
     * 并检查这些子View在布局上是否是连续排列的（无间隙和重叠）。
     **/
    public final boolean isContiguous() {
        int childCount = layoutManager.getChildCount();
        // An empty layout counts as contiguous.
        if (childCount == 0) {
            return true;
        }
        // 检查方向线性布局管理器的方向是否为水平
        boolean horizontal = layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
        /*
            [[start, end],    // 第0个子View的边界参数
             [start, end],    // 第1个子View的边界参数
             [start, end]]    // 第2个子View的边界参数
         */
        int[][] bounds = new int[childCount][2];
        // 遍历所有子View获取边界参数
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            // A null at an index below getChildCount means the manager's child list is
            // inconsistent, so this fails fast instead of skipping the entry.
            if (child == null) {
                throw new IllegalStateException("null view contained in the view hierarchy");
            }
            // 获取子View的布局参数
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // 尝试转换为MarginLayoutParams（处理有外边距的情况），如果不是则使用默认边距
            ViewGroup.MarginLayoutParams margins = lp instanceof
                    ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : DEFAULT_MARGINS;
            // 记录子View在滚动方向上的起始位置（包含外边距）
            bounds[i][0] = horizontal ? child.getLeft() - margins.leftMargin :
                    child.getTop() - margins.topMargin;
            // 记录子View在滚动方向上的结束位置（包含外边距）
            bounds[i][1] = horizontal ? child.getRight() + margins.rightMargin :
                    child.getBottom() + margins.bottomMargin;
        }
        // 对边界数据进行排序（按起始位置升序）
        Arrays.sort(bounds, new Comparator<int[]>() {
            @Override
            public int compare(int[] lhs, int[] rhs) {
                // Orders by start only; Arrays.sort on objects is stable, so children with equal
                // starts keep their index order.
                return lhs[0] - rhs[0];
            }
        });
        // 检查相邻子View之间是否有间隙或重叠
        for (int i = 1; i < childCount; i++) {
            // Vertical example: [0,100] followed by [100,250] passes, while [110,250] leaves a 10
            // px gap and [90,250] overlaps; both of those return false.
            if (bounds[i - 1][1] != bounds[i][0]) {
                return false;
            }
        }
        // 检查第一个子View的起始位置是否大于0，以及最后的结束位置是否小于第一个子View的尺寸
        int contiguousLimit = bounds[0][1] - bounds[0][0];
        // Fails if the first child begins after 0, or if the last end is below the first child's
        // extent. For example, a single child at [-40,60] gives a limit of 100, and 60 < 100
        // returns false, while [0,100],[100,250] passes.
        if (bounds[0][0] > 0 || bounds[childCount - 1][1] < contiguousLimit) {
            return false;
        }
        return true;
    }

    public final boolean hasTransitioningChild() {
        // Only the manager's current children are checked; a null child is not a ViewGroup, so it
        // counts as not changing.
        for (int i = 0, count = layoutManager.getChildCount(); i < count; i++) {
            View child = layoutManager.getChildAt(i);
            if (isLayoutChanging(child)) {
                return true;
            }
        }
        return false;
    }

    public boolean needsRelayout() {
        // With zero children this returns false, because hasTransitioningChild finds nothing. With
        // one child, contiguity does not matter and the transition check alone decides.
        return (!isContiguous() || layoutManager.getChildCount() <= 1) && hasTransitioningChild();
    }
}
