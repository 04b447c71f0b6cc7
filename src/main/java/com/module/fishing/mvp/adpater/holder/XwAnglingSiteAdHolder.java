/*
 * Holder subclass with no behaviour of its own: both constructors and bindData pass straight
 * through to XwAnglingSiteHolder, whose bindData is empty.
 */
package com.module.fishing.mvp.adpater.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.List;

public class XwAnglingSiteAdHolder extends XwAnglingSiteHolder {
    public XwAnglingSiteAdHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Object item, List list) {
        super.bindData(item, list);
    }

    public XwAnglingSiteAdHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }
}
