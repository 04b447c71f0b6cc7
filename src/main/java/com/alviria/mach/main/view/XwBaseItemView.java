/*
 * Abstract base for item views that inflate their own layout into themselves and then bind
 * annotated fields. Every constructor runs init, which stores the context, inflates getLayoutId()
 * with this view as parent and calls ButterKnife.bind. Because this happens inside the base
 * constructor, subclass fields are not yet initialised when getLayoutId runs.
 */
package com.alviria.mach.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

public abstract class XwBaseItemView extends RelativeLayout {
    public final String TAG = getClass().getSimpleName();
    public Context mContext = null;

    public XwBaseItemView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        // Binding must come after inflation so that the child views already exist.
        ButterKnife.bind(this);
    }

    public XwBaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XwBaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public abstract <T> void initView(T views);

    public abstract int getLayoutId();


}
