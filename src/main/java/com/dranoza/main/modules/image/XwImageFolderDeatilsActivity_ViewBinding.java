/*
 * Connects XwImageFolderDeatilsActivity's @BindView fields and @OnClick handler to views.
 * ButterKnife.bind(activity) constructs this class with the activity. The constructor looks up
 * each id under the source view and casts it. For the four clickable ids it installs a
 * DebouncingOnClickListener that forwards to target.onClick. Those views are kept in fields so
 * unbind can detach their listeners; unbind also clears the target's view fields and may run only
 * once.
 */
package com.dranoza.main.modules.image;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sun.moon.weather.R;

public class XwImageFolderDeatilsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to reject a second call.
   */
  public XwImageFolderDeatilsActivity target;

  public View cancelView;

  public View lookView;

  public View originView;

  public View sendView;

  @UiThread
  public XwImageFolderDeatilsActivity_ViewBinding(XwImageFolderDeatilsActivity target) {
    // The window's decor view is the root under which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    XwImageFolderDeatilsActivity target = this.target;
    // target is nulled before the cleanup, so a second unbind throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnCancel = null;
    target.toolBar = null;
    target.gv = null;
    target.btnLook = null;
    target.tvOrigin = null;
    target.btnSend = null;
    target.tvImagenums = null;
    target.flHaschooseimage = null;
    target.tvDissend = null;

    // Removing the listeners drops the references to target that the anonymous listeners hold.
    cancelView.setOnClickListener(null);
    cancelView = null;
    lookView.setOnClickListener(null);
    lookView = null;
    originView.setOnClickListener(null);
    originView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }

  @UiThread
  public XwImageFolderDeatilsActivity_ViewBinding(
      final XwImageFolderDeatilsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the quoted description when the id is missing or the view has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(
        source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The same view is assigned to the field and kept in cancelView so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener ignores a click that arrives before the previous one's posted reset
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(
        source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.gv = Utils.findRequiredViewAsType(
        source, R.id.gv, "field 'gv'", GridView.class);
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'onClick'");
    target.btnLook = Utils.castView(view, R.id.btn_look, "field 'btnLook'", TextView.class);
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_origin, "field 'tvOrigin' and method 'onClick'");
    target.tvOrigin = Utils.castView(view, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    originView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvImagenums = Utils.findRequiredViewAsType(
        source, R.id.tv_imagenums, "field 'tvImagenums'", TextView.class);
    target.flHaschooseimage = Utils.findRequiredViewAsType(
        source, R.id.fl_haschooseimage, "field 'flHaschooseimage'", FrameLayout.class);
    target.tvDissend = Utils.findRequiredViewAsType(
        source, R.id.tv_dissend, "field 'tvDissend'", TextView.class);
  }
}
