/*
 * Attaches the views of the air quality top item to the fields of an XwAirQualityTopItemHolder,
 * and routes clicks on seven views to the holder's onViewClicked. The constructor runs once on the
 * UI thread with the holder and its root view, and it fails at once if any required id is missing
 * or has the wrong class. unbind reverses everything exactly once: it clears the holder's fields,
 * removes every listener it set and drops its own references.
 */
package com.alviria.mach.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviria.mach.widget.XwFontTextView;
import com.alviria.mach.widget.chart.XwNewAirQualityProgressView;
import com.alviria.mach.widget.radius.XwRadiusTextView;
import com.sun.moon.weather.R;

public class XwAirQualityTopItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that null to detect a second call.
   */
  public XwAirQualityTopItemHolder target;

  /**
   * These click-only views are kept so that unbind can remove their listeners.
   */
  public View viewAqiQuestion;
  public View viewAirTarget0;
  public View viewAirTarget1;
  public View viewAirTarget2;
  public View viewAirTarget3;
  public View viewAirTarget4;
  public View viewAirTarget5;

  @UiThread
  public XwAirQualityTopItemHolder_ViewBinding(final XwAirQualityTopItemHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from the layout or the view has another class.
    target.mAirQualityProgressView = Utils.findRequiredViewAsType(source, R.id.mAirQualityProgressView, "field 'mAirQualityProgressView'", XwNewAirQualityProgressView.class);
    target.tvAqiNumber = Utils.findRequiredViewAsType(source, R.id.tvAqiNumber, "field 'tvAqiNumber'", XwFontTextView.class);
    target.tvKongqiGrade = Utils.findRequiredViewAsType(source, R.id.tv_kongqi_grade, "field 'tvKongqiGrade'", TextView.class);
    target.tvFabuTime = Utils.findRequiredViewAsType(source, R.id.tv_fabu_time, "field 'tvFabuTime'", TextView.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field,
    // and kept for the listener.
    view = Utils.findRequiredView(source, R.id.aqi_question, "field 'mAqiQuestion' and method 'onViewClicked'");
    target.mAqiQuestion = Utils.castView(view, R.id.aqi_question, "field 'mAqiQuestion'", TextView.class);
    viewAqiQuestion = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Six value and bottom-view pairs with suffixes 0 to 5 are required, and each must match its
    // declared class.
    target.tvValue0 = Utils.findRequiredViewAsType(source, R.id.tv_value0, "field 'tvValue0'", TextView.class);
    target.viewBottomValue0 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value0, "field 'viewBottomValue0'", XwRadiusTextView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    target.viewBottomValue1 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value1, "field 'viewBottomValue1'", XwRadiusTextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
    target.viewBottomValue2 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value2, "field 'viewBottomValue2'", XwRadiusTextView.class);
    target.tvValue3 = Utils.findRequiredViewAsType(source, R.id.tv_value3, "field 'tvValue3'", TextView.class);
    target.viewBottomValue3 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value3, "field 'viewBottomValue3'", XwRadiusTextView.class);
    target.tvValue4 = Utils.findRequiredViewAsType(source, R.id.tv_value4, "field 'tvValue4'", TextView.class);
    target.viewBottomValue4 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value4, "field 'viewBottomValue4'", XwRadiusTextView.class);
    target.tvValue5 = Utils.findRequiredViewAsType(source, R.id.tv_value5, "field 'tvValue5'", TextView.class);
    target.viewBottomValue5 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value5, "field 'viewBottomValue5'", XwRadiusTextView.class);
    target.airPropose = Utils.findRequiredViewAsType(source, R.id.air_propose, "field 'airPropose'", TextView.class);
    target.llAqiDetail = Utils.findRequiredViewAsType(source, R.id.ll_aqi_detail, "field 'llAqiDetail'", ConstraintLayout.class);
    target.mTextNoDataTop = Utils.findRequiredViewAsType(source, R.id.mTextNoDataTop, "field 'mTextNoDataTop'", TextView.class);
    target.mTextNoDataBottom = Utils.findRequiredViewAsType(source, R.id.mTextNoDataBottom, "field 'mTextNoDataBottom'", TextView.class);
    // The air_target views are looked up only to receive clicks, with no holder field, yet each
    // one is still required.
    view = Utils.findRequiredView(source, R.id.air_target0, "method 'onViewClicked'");
    viewAirTarget0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.air_target1, "method 'onViewClicked'");
    viewAirTarget1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.air_target2, "method 'onViewClicked'");
    viewAirTarget2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.air_target3, "method 'onViewClicked'");
    viewAirTarget3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.air_target4, "method 'onViewClicked'");
    viewAirTarget4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.air_target5, "method 'onViewClicked'");
    viewAirTarget5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XwAirQualityTopItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above, even if clearing the
    // fields below were interrupted.
    this.target = null;

    // Nulling the holder's fields lets it drop its views once the binding is released.
    target.mAirQualityProgressView = null;
    target.tvAqiNumber = null;
    target.tvKongqiGrade = null;
    target.tvFabuTime = null;
    target.mAqiQuestion = null;
    target.tvValue0 = null;
    target.viewBottomValue0 = null;
    target.tvValue1 = null;
    target.viewBottomValue1 = null;
    target.tvValue2 = null;
    target.viewBottomValue2 = null;
    target.tvValue3 = null;
    target.viewBottomValue3 = null;
    target.tvValue4 = null;
    target.viewBottomValue4 = null;
    target.tvValue5 = null;
    target.viewBottomValue5 = null;
    target.airPropose = null;
    target.llAqiDetail = null;
    target.mTextNoDataTop = null;
    target.mTextNoDataBottom = null;

    // Removing each listener matters because those listeners reference the holder; otherwise the
    // views would keep it reachable.
    viewAqiQuestion.setOnClickListener(null);
    viewAqiQuestion = null;
    viewAirTarget0.setOnClickListener(null);
    viewAirTarget0 = null;
    viewAirTarget1.setOnClickListener(null);
    viewAirTarget1 = null;
    viewAirTarget2.setOnClickListener(null);
    viewAirTarget2 = null;
    viewAirTarget3.setOnClickListener(null);
    viewAirTarget3 = null;
    viewAirTarget4.setOnClickListener(null);
    viewAirTarget4 = null;
    viewAirTarget5.setOnClickListener(null);
    viewAirTarget5 = null;
  }
}
