/*
 * Maps four data-binding layouts of this module to their generated binding classes and lists the
 * mappers of other modules that the data-binding runtime should also consult. A layout resource id
 * is first turned into a small internal constant through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag must then equal the expected "layout/<name>_0" string before a binding is built.
 * InnerLayoutIdLookup turns tags back into layout ids, and InnerBrLookup turns binding variable
 * ids into their names.
 */
package com.calnenix.mach;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnenix.mach.databinding.RyActivityEverydayDetailBindingImpl;
import com.calnenix.mach.databinding.RyFragmentWebviewBindingImpl;
import com.calnenix.mach.databinding.RyLayoutDialogDiffCityTipBindingImpl;
import com.calnenix.mach.databinding.RyWeatherFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these four.
   */
  private static final int LAYOUT_RYACTIVITYEVERYDAYDETAIL = 1;

  private static final int LAYOUT_RYFRAGMENTWEBVIEW = 2;

  private static final int LAYOUT_RYLAYOUTDIALOGDIFFCITYTIP = 3;

  private static final int LAYOUT_RYWEATHERFRAGMENTLAYOUT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_everyday_detail, LAYOUT_RYACTIVITYEVERYDAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_fragment_webview, LAYOUT_RYFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_layout_dialog_diff_city_tip, LAYOUT_RYLAYOUTDIALOGDIFFCITYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_weather_fragment_layout, LAYOUT_RYWEATHERFRAGMENTLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The returned mappers let the runtime resolve layouts and variables that belong to the other
    // modules listed here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    result.add(new com.module.jdad.DataBinderMapperImpl());
    result.add(new com.module.voicebroadcast.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, ry_fragment_webview gives 2 and is built below, while any unlisted layout gives
    // 0 and the method returns null to show that this mapper has no binding for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RYACTIVITYEVERYDAYDETAIL: {
          // The tag must match exactly; any other tag on this layout ends in the
          // IllegalArgumentException below.
          if("layout/ry_activity_everyday_detail_0".equals(tag)) {
            return new RyActivityEverydayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_everyday_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RYFRAGMENTWEBVIEW: {
          if("layout/ry_fragment_webview_0".equals(tag)) {
            return new RyFragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_RYLAYOUTDIALOGDIFFCITYTIP: {
          if("layout/ry_layout_dialog_diff_city_tip_0".equals(tag)) {
            return new RyLayoutDialogDiffCityTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_layout_dialog_diff_city_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_RYWEATHERFRAGMENTLAYOUT: {
          if("layout/ry_weather_fragment_layout_0".equals(tag)) {
            return new RyWeatherFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_weather_fragment_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The switch below has no cases. A known layout whose first view has a tag therefore returns
    // null, while one whose first view has no tag still throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry returns null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    /**
     * Binding variable ids 0 through 9 map to their names in this fixed order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "currentType");
      sKeys.put(3, "dataBean");
      sKeys.put(4, "isChecked");
      sKeys.put(5, "onClickListener");
      sKeys.put(6, "timeEntity");
      sKeys.put(7, "type");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "voicePlayActivity");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so these four entries must stay
     * in step with INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/ry_activity_everyday_detail_0", com.sun.moon.weather.R.layout.ry_activity_everyday_detail);
      sKeys.put("layout/ry_fragment_webview_0", com.sun.moon.weather.R.layout.ry_fragment_webview);
      sKeys.put("layout/ry_layout_dialog_diff_city_tip_0", com.sun.moon.weather.R.layout.ry_layout_dialog_diff_city_tip);
      sKeys.put("layout/ry_weather_fragment_layout_0", com.sun.moon.weather.R.layout.ry_weather_fragment_layout);
    }
  }
}
