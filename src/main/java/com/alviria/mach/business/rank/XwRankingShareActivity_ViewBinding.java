/*
 * Binds XwRankingShareActivity's image views and routes taps on its four icons to its click
 * method, in the form ButterKnife generates. The constructor looks up each required view, assigns
 * the typed field on the activity, keeps the raw view and attaches a debouncing listener. unbind
 * later reverses all of it. Binding must run after the layout is set, because a required lookup
 * throws when the id is not in the view hierarchy.
 */
package com.alviria.mach.business.rank;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sun.moon.weather.R;

public class XwRankingShareActivity_ViewBinding implements Unbinder {
  public XwRankingShareActivity target;

  public View qqView;
  public View wxView;
  public View pyyView;
  public View closeView;

  @UiThread
  public XwRankingShareActivity_ViewBinding(XwRankingShareActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, which covers the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XwRankingShareActivity_ViewBinding(final XwRankingShareActivity target, View source) {
    this.target = target;

    View view;
    target.ivSharePic = Utils.findRequiredViewAsType(source, R.id.iv_share_pic, "field 'ivSharePic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'qq' and method 'click'");
    target.qq = Utils.castView(view, R.id.iv_qq, "field 'qq'", ImageView.class);
    // Raw views are kept so that unbind can detach their listeners. All four listeners call the
    // same click method, which tells the taps apart by view id.
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wei_xin, "field 'wx' and method 'click'");
    target.wx = Utils.castView(view, R.id.iv_wei_xin, "field 'wx'", ImageView.class);
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pyy, "field 'pyy' and method 'click'");
    target.pyy = Utils.castView(view, R.id.iv_pyy, "field 'pyy'", ImageView.class);
    pyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'click'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XwRankingShareActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call and every field has already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSharePic = null;
    target.qq = null;
    target.wx = null;
    target.pyy = null;
    target.iv_close = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that reference the
    // activity.
    qqView.setOnClickListener(null);
    qqView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    pyyView.setOnClickListener(null);
    pyyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
