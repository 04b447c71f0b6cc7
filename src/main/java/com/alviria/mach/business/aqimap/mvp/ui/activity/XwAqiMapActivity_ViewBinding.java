/*
 * ButterKnife binding for XwAqiMapActivity. It looks up the back button in the given view, by
 * default the activity's decor view, and forwards clicks to target.onClick through a debouncing
 * listener. unbind detaches the listener and drops both references; it may run only once, and a
 * second call throws.
 */
package com.alviria.mach.business.aqimap.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sun.moon.weather.R;

public class XwAqiMapActivity_ViewBinding implements Unbinder {
  public XwAqiMapActivity target;

  public View backView;

  @UiThread
  public XwAqiMapActivity_ViewBinding(XwAqiMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XwAqiMapActivity_ViewBinding(final XwAqiMapActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the source view has no view with this id, so the layout must contain the back
    // button.
    view = Utils.findRequiredView(source, R.id.iv_aqi_map_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XwAqiMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
