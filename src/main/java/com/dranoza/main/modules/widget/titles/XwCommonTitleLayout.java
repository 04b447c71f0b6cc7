package com.dranoza.main.modules.widget.titles;

import android.content.Context;
import android.util.AttributeSet;

import com.comm.widget.title.CommonTitleLayout;

/**
 * The privacy settings page's title bar, as its binding casts it: the common title bar of the
 * widget module.
 */
public class XwCommonTitleLayout extends CommonTitleLayout {
    public XwCommonTitleLayout(Context context) {
        super(context);
    }

    public XwCommonTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
