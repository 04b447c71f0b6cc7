// Stand-in for PagerBottomTabStrip's PageNavigationView (me.majiajie.pagerbottomtabstrip), written from this
// project's callers: a bottom bar of tab items in equal shares of its width, built through custom().
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import java.util.ArrayList;
import java.util.List;

public class PageNavigationView extends FrameLayout {
    private final LinearLayout mItemContainer;

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemContainer = new LinearLayout(context);
        mItemContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mItemContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    LinearLayout getItemContainer() {
        return mItemContainer;
    }

    public class CustomBuilder {
        private final List<BaseTabItem> mItems = new ArrayList<>();

        CustomBuilder() {
        }

        public CustomBuilder addItem(BaseTabItem item) {
            mItems.add(item);
            return this;
        }

        public NavigationController build() {
            mItemContainer.removeAllViews();
            NavigationController controller = new NavigationController(PageNavigationView.this);
            for (BaseTabItem item : mItems) {
                controller.addCustomItem(controller.getItemCount(), item);
            }
            if (!mItems.isEmpty()) {
                controller.setSelect(0);
            }
            return controller;
        }
    }
}
