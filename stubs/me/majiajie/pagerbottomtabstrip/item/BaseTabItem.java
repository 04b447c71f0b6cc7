// Stand-in for PagerBottomTabStrip's BaseTabItem (me.majiajie.pagerbottomtabstrip), written from this project's
// callers: the base of a bottom tab, a FrameLayout that the tab strip checks and unchecks.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setChecked(boolean checked);

    public abstract void setDefaultDrawable(Drawable drawable);

    public abstract void setSelectedDrawable(Drawable drawable);

    public abstract void setTitle(String title);

    public abstract String getTitle();

    public abstract void setMessageNumber(int number);

    public abstract void setHasMessage(boolean hasMessage);
}
