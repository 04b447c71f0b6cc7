/*
 * Holds typed references to the views of include_bottom_ctrl_layout: the video row with icon,
 * title and previous, play and next buttons, the volume row with down and up buttons around a seek
 * bar, and the feedback, definition and play-type rows. A concrete subclass supplies every field
 * through the constructor. The static bind and inflate methods create that subclass through the
 * data binding library with the layout ID include_bottom_ctrl_layout, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sun.moon.weather.R;

public abstract class IncludeBottomCtrlLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout definitionLayout;

    @NonNull
    public final LinearLayout feedbackLayout;

    @NonNull
    public final LinearLayout playTypeLayout;

    @NonNull
    public final TextView playTypeDesc;

    @NonNull
    public final ImageView playTypeTips;

    /**
     * The layout's root view, which the subclass takes from slot 0.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView videoIcon;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ImageView preButton;

    /**
     * Container of the video row, holding videoIcon, videoTitle and the previous, play and next
     * buttons.
     */
    @NonNull
    public final RelativeLayout videoContainer;

    @NonNull
    public final TextView videoTitle;

    @NonNull
    public final ImageView volumeDownButton;

    /**
     * Container of the volume row, holding the down and up buttons and the seek bar.
     */
    @NonNull
    public final RelativeLayout volumeContainer;

    /**
     * Seek bar for the volume level, placed between volumeDownButton and volumeUpButton.
     */
    @NonNull
    public final AppCompatSeekBar volumeSeekBar;

    @NonNull
    public final ImageView volumeUpButton;

    /**
     * The views must be passed in this exact order because the subclass hands over its mapped
     * slots positionally; unlike the activity binding, no contained binding is set here.
     */
    public IncludeBottomCtrlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout definitionLayout, LinearLayout feedbackLayout, LinearLayout playTypeLayout, TextView playTypeDesc, ImageView playTypeTips, ConstraintLayout rootLayout, ImageView videoIcon, ImageView nextButton, ImageView playButton, ImageView preButton, RelativeLayout videoContainer, TextView videoTitle, ImageView volumeDownButton, RelativeLayout volumeContainer, AppCompatSeekBar volumeSeekBar, ImageView volumeUpButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.definitionLayout = definitionLayout;
        this.feedbackLayout = feedbackLayout;
        this.playTypeLayout = playTypeLayout;
        this.playTypeDesc = playTypeDesc;
        this.playTypeTips = playTypeTips;
        this.rootLayout = rootLayout;
        this.videoIcon = videoIcon;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.preButton = preButton;
        this.videoContainer = videoContainer;
        this.videoTitle = videoTitle;
        this.volumeDownButton = volumeDownButton;
        this.volumeContainer = volumeContainer;
        this.volumeSeekBar = volumeSeekBar;
        this.volumeUpButton = volumeUpButton;
    }

    /**
     * The view is expected to be the root of an inflated include_bottom_ctrl_layout; the default
     * component is used.
     */
    public static IncludeBottomCtrlLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false root only supplies
     * layout parameters.
     */
    @NonNull
    public static IncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as bind(View) but with an explicit binding component, which may be null.
     */
    @Deprecated
    public static IncludeBottomCtrlLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (IncludeBottomCtrlLayoutBinding)bind(component, view, R.layout.include_bottom_ctrl_layout);
    }

    /**
     * Inflates include_bottom_ctrl_layout through the library with an explicit component and
     * returns the binding for its root.
     */
    @Deprecated
    @NonNull
    public static IncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeBottomCtrlLayoutBinding)inflateInternal(inflater, R.layout.include_bottom_ctrl_layout, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no parent layout parameters are applied to the root.
     */
    @NonNull
    public static IncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false mean the layout is neither attached nor given parent layout
        // parameters.
        return (IncludeBottomCtrlLayoutBinding)inflateInternal(inflater, R.layout.include_bottom_ctrl_layout, null, false, component);
    }
}
