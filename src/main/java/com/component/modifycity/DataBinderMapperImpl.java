/*
 * Maps this module's four data-bound layouts to their binding classes for the Android data binding
 * library. INTERNAL_LAYOUT_ID_LOOKUP turns an app layout id into a local constant from 2 to 5.
 * getDataBinder switches on that constant and then checks that the root view's tag names the
 * expected layout. InnerLayoutIdLookup maps such a tag back to its layout id, and InnerBrLookup
 * maps binding-variable ids to their names. Mappers returned by collectDependencies are registered
 * alongside this one.
 */
package com.component.modifycity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.modifycity.databinding.XwActivityFontSettingBindingImpl;
import com.component.modifycity.databinding.RyActivityLocationGuideBindingImpl;
import com.component.modifycity.databinding.RyActivitySearchWeatherBindingImpl;
import com.component.modifycity.databinding.RyActivitySettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so these local ids must stay above 0 for the
   * `> 0` checks below to tell known layouts from unknown ones.
   */
  private static final int LAYOUT_RYACTIVITYFONTSETTING = 2;

  private static final int LAYOUT_RYACTIVITYLOCATIONGUIDE = 3;

  private static final int LAYOUT_RYACTIVITYSEARCHWEATHER = 4;

  private static final int LAYOUT_RYACTIVITYSETTING = 5;

  /**
   * Initial capacity 5 holds the four layout entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.xw_activity_font_setting, LAYOUT_RYACTIVITYFONTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_location_guide, LAYOUT_RYACTIVITYLOCATIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_search_weather, LAYOUT_RYACTIVITYSEARCHWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_setting, LAYOUT_RYACTIVITYSETTING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two dependency mappers, sized exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2.
    String tmpBrId = InnerBrLookup.sKeys.get(localId);
    return tmpBrId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id maps to 0, skips the switch, and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RYACTIVITYFONTSETTING: {
          // For example, layout xw_activity_font_setting with tag
          // "layout/xw_activity_font_setting_0" yields XwActivityFontSettingBindingImpl. Any other
          // tag throws IllegalArgumentException with the received tag.
          if("layout/xw_activity_font_setting_0".equals(tag)) {
            return new XwActivityFontSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xw_activity_font_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYLOCATIONGUIDE: {
          if("layout/ry_activity_location_guide_0".equals(tag)) {
            return new RyActivityLocationGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_location_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYSEARCHWEATHER: {
          if("layout/ry_activity_search_weather_0".equals(tag)) {
            return new RyActivitySearchWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_search_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYSETTING: {
          if("layout/ry_activity_setting_0".equals(tag)) {
            return new RyActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_setting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "not found" value used by
    // INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // This array form returns null for a null or empty array, an unknown layout, or a tagged first
    // view. It throws only when the layout is known and the first view has no tag.
    if(view == null || view.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || view[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  public static class InnerBrLookup {
    /**
     * Index 0 holds "_all" and the others the two variable names. Keys must match the ids passed
     * to convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checkedBigFont");
      sKeys.put(2, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against the root view's tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/xw_activity_font_setting_0", com.sun.moon.weather.R.layout.xw_activity_font_setting);
      sKeys.put("layout/ry_activity_location_guide_0", com.sun.moon.weather.R.layout.ry_activity_location_guide);
      sKeys.put("layout/ry_activity_search_weather_0", com.sun.moon.weather.R.layout.ry_activity_search_weather);
      sKeys.put("layout/ry_activity_setting_0", com.sun.moon.weather.R.layout.ry_activity_setting);
    }

    private InnerLayoutIdLookup() {}
  }
}
