/*
 * Wires the eleven view fields of XwDetail15WeatherItemHolder to their views by id, and clears
 * them again. The constructor uses a typed lookup for each id in source, and the lookup throws
 * when a view is missing or has the wrong class. So the layout must contain all eleven ids, even
 * though bindData reaches the index cells through detailsViewLlyt. unbind drops the holder
 * reference first, then nulls every field.
 */
package com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sun.moon.weather.R;

public class XwDetail15WeatherItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its nullness is the only sign that the bindings were
   * cleared.
   */
  public XwDetail15WeatherItemHolder holder;

  @UiThread
  public XwDetail15WeatherItemHolder_ViewBinding(XwDetail15WeatherItemHolder holder, View source) {
    this.holder = holder;

    holder.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    holder.tvWeatherStatus = Utils.findRequiredViewAsType(source, R.id.tv_weather_status, "field 'tvWeatherStatus'", TextView.class);
    holder.tvWendu = Utils.findRequiredViewAsType(source, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
    holder.mPublishTime = Utils.findRequiredViewAsType(source, R.id.text_publish, "field 'mPublishTime'", TextView.class);
    holder.mTopInfoTips = Utils.findRequiredViewAsType(source, R.id.text_top_tips, "field 'mTopInfoTips'", TextView.class);
    holder.ivLeftArrow = Utils.findRequiredViewAsType(source, R.id.iv_left_arrow, "field 'ivLeftArrow'", ImageView.class);
    holder.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    holder.mRankTitle = Utils.findRequiredViewAsType(source, R.id.view_ranking_title, "field 'mRankTitle'", TextView.class);
    holder.view_ranking = Utils.findRequiredViewAsType(source, R.id.view_ranking, "field 'view_ranking'", LinearLayout.class);
    holder.airAqi = Utils.findRequiredViewAsType(source, R.id.tv_air_aqi, "field 'airAqi'", TextView.class);
    holder.detailsViewLlyt = Utils.findRequiredViewAsType(source, R.id.weath_detail_detailsview, "field 'detailsViewLlyt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XwDetail15WeatherItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so calling unbind a second time throws IllegalStateException.
    this.holder = null;

    holder.ivWeather = null;
    holder.tvWeatherStatus = null;
    holder.tvWendu = null;
    holder.mPublishTime = null;
    holder.mTopInfoTips = null;
    holder.ivLeftArrow = null;
    holder.ivRightArrow = null;
    holder.mRankTitle = null;
    holder.view_ranking = null;
    holder.airAqi = null;
    holder.detailsViewLlyt = null;
  }
}
