/*
 * Vertical title bar that inflates its own binding in the constructor and offers chained setters
 * for the back button, page title, middle title with icon, right text and reminder dot. Many
 * setters are aliases for one shared method; for example, every background setter ends in
 * setBackgroundColorRes. The back button's action is decided at click time from the special-finish
 * callback and the host context.
 */
package com.comm.widget.title;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.comm.widget.databinding.XwCommonTitlebarLayoutBinding;

/**
 * Title bar of the pages: back button (finishes the page unless a special finish is set), title,
 * middle title with an icon, and a right text with a reminder dot.
 */
public class CommonTitleLayout extends LinearLayout {

    public enum TitleStyle {
        WHITE_STYLE, BLACK_STYLE
    }

    public interface OnSpecialFinishClick {
        void onClick();
    }

    private final XwCommonTitlebarLayoutBinding binding;
    private OnSpecialFinishClick specialFinishClick;

    public CommonTitleLayout(Context context) {
        this(context, null);
    }

    public CommonTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = XwCommonTitlebarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // A special-finish callback, when set, replaces finishing. Without one, the page is
        // finished only when the view's context is itself an Activity; otherwise the tap does
        // nothing.
        binding.imgBack.setOnClickListener(v -> {
            if (specialFinishClick != null) {
                specialFinishClick.onClick();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public CommonTitleLayout setTitle(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    public CommonTitleLayout setMiddleTitle(String title) {
        binding.tvMiddleTitle.setText(title);
        return this;
    }

    public CommonTitleLayout setTitleName(String name) {
        return setMiddleTitle(name);
    }

    /**
     * Reads the middle title, the one setTitleName writes, not tvTitle.
     */
    public String getTitleName() {
        return binding.tvMiddleTitle.getText().toString();
    }

    /**
     * colorRes is a colour resource id resolved through ContextCompat. Both titles change, but the
     * right text keeps its colour.
     */
    public CommonTitleLayout setTitleColor(int colorRes) {
        int color = ContextCompat.getColor(getContext(), colorRes);
        binding.tvTitle.setTextColor(color);
        binding.tvMiddleTitle.setTextColor(color);
        return this;
    }

    /**
     * The drawable goes on the left of the middle title; passing 0 removes it.
     */
    public CommonTitleLayout setTitleIcon(int drawableRes) {
        binding.tvMiddleTitle.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        return this;
    }

    public CommonTitleLayout setTitleIconRes(int drawableRes) {
        return setTitleIcon(drawableRes);
    }

    public CommonTitleLayout setTitleStyle(TitleStyle style) {
        // Plain white or black replaces any earlier colour on all three texts, so setTitleColor or
        // setRightTextColor must come after this call to take effect.
        int color = style == TitleStyle.WHITE_STYLE ? Color.WHITE : Color.BLACK;
        binding.tvTitle.setTextColor(color);
        binding.tvMiddleTitle.setTextColor(color);
        binding.tvRight.setTextColor(color);
        return this;
    }

    /** The plain look of the settings pages: black title, back button shown. */
    public CommonTitleLayout setDefaultStyle() {
        setTitleStyle(TitleStyle.BLACK_STYLE);
        return showBackButton();
    }

    /** Tints the back icon. */
    public CommonTitleLayout setLeftIconColor(int colorRes) {
        binding.imgBack.setColorFilter(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    /** Colour of the bar behind the title. */
    public CommonTitleLayout setForegroundColor(int colorRes) {
        return setBackgroundColorRes(colorRes);
    }

    /** Shows the news title in the middle instead of the page title (or back). */
    public CommonTitleLayout showNewsTitle(boolean show) {
        // Turning the news title off clears the middle text rather than restoring an earlier
        // title, and shows tvTitle again.
        binding.tvMiddleTitle.setText(show ? "资讯" : "");
        binding.tvTitle.setVisibility(show ? GONE : VISIBLE);
        return this;
    }

    public CommonTitleLayout setTitleTextSize(float sp) {
        // The one-argument setTextSize takes the value as sp, the same unit setRightTextSize names
        // explicitly.
        binding.tvTitle.setTextSize(sp);
        return this;
    }

    public CommonTitleLayout setTitleText(String title) {
        return setTitle(title);
    }

    public CommonTitleLayout setTitleTextColor(int colorRes) {
        return setTitleColor(colorRes);
    }

    public CommonTitleLayout setLayoutBackgroundColor(int colorRes) {
        return setBackgroundColorRes(colorRes);
    }

    public CommonTitleLayout setTitleBgColor(int colorRes) {
        return setBackgroundColorRes(colorRes);
    }

    public TextView getRightTv() {
        return binding.tvRight;
    }

    public CommonTitleLayout setBackgroundColorRes(int colorRes) {
        // The colour goes on the inflated root layout, not on this view, so this view's own
        // background is untouched.
        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public CommonTitleLayout showBackButton() {
        binding.imgBack.setVisibility(VISIBLE);
        return this;
    }

    public ImageView getBackImageView() {
        return binding.imgBack;
    }

    public View getNewLeftLayout() {
        return binding.homeWeatherNewBack;
    }

    public CommonTitleLayout setSpecialLeftFinish(OnSpecialFinishClick click) {
        // Passing null brings back the default back-button behaviour of finishing an Activity
        // host.
        specialFinishClick = click;
        return this;
    }

    public CommonTitleLayout setRightText(String text) {
        binding.tvRight.setText(text);
        // Setting right text also makes the view visible, even if it was hidden before.
        binding.tvRight.setVisibility(VISIBLE);
        return this;
    }

    public CommonTitleLayout setRightTextColor(int colorRes) {
        binding.tvRight.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public CommonTitleLayout setRightTextSize(int sp) {
        binding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CommonTitleLayout setRightDotVisible(boolean visible) {
        // Hiding uses GONE, so the dot then takes no space.
        binding.ivRemindRed.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }
}
