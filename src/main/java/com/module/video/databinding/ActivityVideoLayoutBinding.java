/*
 * Holds typed references to the views of activity_video_layout, plus the binding of an included
 * bottom-control layout. A concrete subclass fills every field through the constructor, and this
 * class's static bind and inflate methods return that subclass through the data binding library.
 * The overloads without a component use DataBindingUtil's default component, and every route ends
 * in bind or inflateInternal with the layout ID activity_video_layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sun.moon.weather.R;

public abstract class ActivityVideoLayoutBinding extends ViewDataBinding {
    /**
     * This is the binding object of the included bottom-control layout, not a view; its own views
     * are reached through its fields.
     */
    @NonNull
    public final IncludeBottomCtrlLayoutBinding includeBottomCtrl;
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ClassicsHeader classicsHeader;

    @NonNull
    public final StatusView networkErrorView;

    @NonNull
    public final ParentRecyclerView recyclerView;

    @NonNull
    public final TextView refreshText;

    @NonNull
    public final ImageView refreshIcon;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout refreshContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout titleContainer;

    @NonNull
    public final LinearLayout placeholderLeft;

    /**
     * The view arguments must come in this order because the subclass passes its mapped slots
     * positionally; _localFieldCount is the number of observed local fields the superclass tracks.
     */
    public ActivityVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeBottomCtrlLayoutBinding includeBottomCtrl, ImageView backButton, ClassicsHeader classicsHeader, StatusView networkErrorView, ParentRecyclerView recyclerView, TextView refreshText, ImageView refreshIcon, SmartRefreshLayout refreshLayout, RelativeLayout refreshContainer, TextView titleText, RelativeLayout titleContainer, LinearLayout placeholderLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBottomCtrl = includeBottomCtrl;
        // Linking the included binding to this one makes rebind requests raised by the included
        // binding go to this outer binding.
        setContainedBinding(this.includeBottomCtrl);
        this.backButton = backButton;
        this.classicsHeader = classicsHeader;
        this.networkErrorView = networkErrorView;
        this.recyclerView = recyclerView;
        this.refreshText = refreshText;
        this.refreshIcon = refreshIcon;
        this.refreshLayout = refreshLayout;
        this.refreshContainer = refreshContainer;
        this.titleText = titleText;
        this.titleContainer = titleContainer;
        this.placeholderLeft = placeholderLeft;
    }

    /**
     * The view is expected to be the root of an inflated activity_video_layout; the default
     * component is used.
     */
    public static ActivityVideoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as bind(View) but with an explicit binding component, which may be null.
     */
    @Deprecated
    public static ActivityVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoLayoutBinding)bind(component, view, R.layout.activity_video_layout);
    }

    /**
     * Inflates activity_video_layout through the library with an explicit component and returns
     * the binding for its root.
     */
    @Deprecated
    @NonNull
    public static ActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVideoLayoutBinding)inflateInternal(inflater, R.layout.activity_video_layout,
                root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no parent layout parameters are applied to the root.
     */
    @NonNull
    public static ActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null root and false means the inflated layout is neither attached nor given
        // parent layout parameters.
        return (ActivityVideoLayoutBinding)inflateInternal(inflater, R.layout.activity_video_layout, null, false, component);
    }
}
