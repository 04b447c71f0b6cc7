// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), written from this project's
// callers: inflates the custom layout, fills its year/month/day/hour/min/second wheels (ids as the layout names them)
// from the given date, reports each settled change, and shows itself in the decor view or in a dialog.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The wheels always run from 1900 to 2100, and there is no dismiss or isShowing as in the library,
 * so once shown in the decor view or in a dialog the picker stays until something else removes it.
 */
public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final PickerOptions mOptions;
    private final FrameLayout mRootView;
    private final WheelView[] mWheels = new WheelView[6];
    private final Calendar mCalendar = Calendar.getInstance();
    private Dialog mDialog;

    public TimePickerView(PickerOptions options) {
        mOptions = options;
        Context context = options.context;
        mRootView = new FrameLayout(context);
        mRootView.setBackgroundColor(options.bgColor);
        View content = LayoutInflater.from(context).inflate(options.layoutRes, mRootView, true);
        View topBar = findById(content, "rv_topbar");
        if (topBar != null) {
            topBar.setBackgroundColor(options.titleBgColor);
        }
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }
        if (options.date != null) {
            mCalendar.setTimeInMillis(options.date.getTimeInMillis());
        }
        for (int i = 0; i < WHEEL_IDS.length; i++) {
            View view = findById(content, WHEEL_IDS[i]);
            if (!(view instanceof WheelView)) {
                continue;
            }
            WheelView wheel = (WheelView) view;
            mWheels[i] = wheel;
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            wheel.setCyclic(options.cyclic);
            wheel.setAlphaGradient(options.isAlphaGradient);
            wheel.setLabel(options.labels[i], options.isCenterLabel);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setDividerColor(options.dividerColor);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            if (options.textSizeContent > 0) {
                wheel.setTextSize(options.textSizeContent);
            }
            final int field = i;
            wheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    onWheelSettled(field, index);
                }
            });
        }
        fillWheels();
    }

    private View findById(View root, String name) {
        Context context = mOptions.context;
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    private int first(int i) {
        return i == 0 ? START_YEAR : i == 1 || i == 2 ? 1 : 0;
    }

    private int last(int i) {
        switch (i) {
            case 0:
                return END_YEAR;
            case 1:
                return 12;
            case 2:
                return mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private int value(int i) {
        return mCalendar.get(FIELDS[i]) + (i == 1 ? 1 : 0);
    }

    private void fillWheels() {
        for (int i = 0; i < mWheels.length; i++) {
            if (mWheels[i] == null) {
                continue;
            }
            List<String> items = new ArrayList<>();
            for (int v = first(i); v <= last(i); v++) {
                items.add(i == 0 ? String.valueOf(v) : String.format("%02d", v));
            }
            mWheels[i].setItems(items);
            mWheels[i].setCurrentItem(value(i) - first(i));
        }
    }

    private void onWheelSettled(int field, int index) {
        int v = first(field) + index;
        if (field == 1 || field == 0) {
            int day = mCalendar.get(Calendar.DAY_OF_MONTH);
            mCalendar.set(Calendar.DAY_OF_MONTH, 1);
            mCalendar.set(FIELDS[field], field == 1 ? v - 1 : v);
            mCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            fillWheels();
        } else {
            mCalendar.set(FIELDS[field], v);
        }
        if (mOptions.timeSelectChangeListener != null) {
            mOptions.timeSelectChangeListener.onTimeSelectChanged(mCalendar.getTime());
        }
    }

    /** Hands the chosen time to the builder's OnTimeSelectListener. */
    public void returnData() {
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(mCalendar.getTime(), mRootView);
        }
    }

    /**
     * withAnim is ignored here and the picker simply appears; in the library, true plays the enter
     * animation.
     */
    public void show(boolean withAnim) {
        if (mOptions.isDialog) {
            if (mDialog == null) {
                mDialog = new Dialog(mOptions.context);
                mDialog.setContentView(mRootView);
            }
            mDialog.show();
            return;
        }
        ViewGroup decor = mOptions.decorView;
        if (decor == null && mOptions.context instanceof Activity) {
            decor = (ViewGroup) ((Activity) mOptions.context).getWindow().getDecorView();
        }
        if (decor != null && mRootView.getParent() == null) {
            decor.addView(mRootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
