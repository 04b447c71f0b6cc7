/*
 * Resolves data-binding layout resource ids and view tags to generated binding classes for five
 * weather list layouts. A static table maps each layout resource id to a local constant from 1 to
 * 5. getDataBinder looks up that constant, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId runs the other way, from
 * tag to resource id, through InnerLayoutIdLookup, and BrIdLookup turns binding variable ids into
 * names. Layouts and ids not held here are reached through the mapper that collectDependencies
 * returns.
 */
package com.module.weatherlist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.weatherlist.databinding.XwActivityWeatherListAirBindingImpl;
import com.module.weatherlist.databinding.XwActivityWeatherListTempBindingImpl;
import com.module.weatherlist.databinding.XwFragmentHomeWeatherListBindingImpl;
import com.module.weatherlist.databinding.XwFragmentWeatherListAirBindingImpl;
import com.module.weatherlist.databinding.XwFragmentWeatherListTempBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_XWACTIVITYWEATHERLISTAIR = 1;

  private static final int LAYOUT_XWACTIVITYWEATHERLISTTEMP = 2;

  private static final int LAYOUT_XWFRAGMENTHOMEWEATHERLIST = 3;

  private static final int LAYOUT_XWFRAGMENTWEATHERLISTAIR = 4;

  private static final int LAYOUT_XWFRAGMENTWEATHERLISTTEMP = 5;

  /**
   * Keyed by layout resource id. Values start at 1 so that the 0 that SparseIntArray.get returns
   * for an unknown key can mean "not one of these layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.xw_activity_weather_list_air, LAYOUT_XWACTIVITYWEATHERLISTAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.xw_activity_weather_list_temp, LAYOUT_XWACTIVITYWEATHERLISTTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.xw_fragment_home_weather_list, LAYOUT_XWFRAGMENTHOMEWEATHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.xw_fragment_weather_list_air, LAYOUT_XWFRAGMENTWEATHERLISTAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.xw_fragment_weather_list_temp, LAYOUT_XWFRAGMENTWEATHERLISTTEMP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Delegates to the base adapters mapper from the data binding library, which is the list's
    // only entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    String tmpVal = BrIdLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id yields 0, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws here instead of falling through to null, so an untagged root for a
      // known layout fails loudly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_XWACTIVITYWEATHERLISTAIR: {
          // The tag must name the same layout as the id, so a view tagged
          // "layout/xw_activity_weather_list_temp_0" arriving with the air layout id throws
          // instead of getting the wrong binding class.
          if ("layout/xw_activity_weather_list_air_0".equals(tag)) {
            return new XwActivityWeatherListAirBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for xw_activity_weather_list_air is invalid. Received: " + tag);
        }
        case  LAYOUT_XWACTIVITYWEATHERLISTTEMP: {
          if ("layout/xw_activity_weather_list_temp_0".equals(tag)) {
            return new XwActivityWeatherListTempBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for xw_activity_weather_list_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_XWFRAGMENTHOMEWEATHERLIST: {
          if ("layout/xw_fragment_home_weather_list_0".equals(tag)) {
            return new XwFragmentHomeWeatherListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for xw_fragment_home_weather_list is invalid. Received: " + tag);
        }
        case  LAYOUT_XWFRAGMENTWEATHERLISTAIR: {
          if ("layout/xw_fragment_weather_list_air_0".equals(tag)) {
            return new XwFragmentWeatherListAirBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for xw_fragment_weather_list_air is invalid. Received: " + tag);
        }
        case  LAYOUT_XWFRAGMENTWEATHERLISTTEMP: {
          if ("layout/xw_fragment_weather_list_temp_0".equals(tag)) {
            return new XwFragmentWeatherListTempBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for xw_fragment_weather_list_temp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag missing from the table, such as
    // "layout/other_0".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // No layouts are handled by this multi-view variant: it returns null for every input, and
    // throws only when a known layout's first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds five entries, one per layout, keyed by the same tag strings that getDataBinder checks;
     * this table and INTERNAL_LAYOUT_ID_LOOKUP must stay in step when a layout is added or
     * removed.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/xw_activity_weather_list_air_0", com.sun.moon.weather.R.layout.xw_activity_weather_list_air);
      sKeys.put("layout/xw_activity_weather_list_temp_0", com.sun.moon.weather.R.layout.xw_activity_weather_list_temp);
      sKeys.put("layout/xw_fragment_home_weather_list_0", com.sun.moon.weather.R.layout.xw_fragment_home_weather_list);
      sKeys.put("layout/xw_fragment_weather_list_air_0", com.sun.moon.weather.R.layout.xw_fragment_weather_list_air);
      sKeys.put("layout/xw_fragment_weather_list_temp_0", com.sun.moon.weather.R.layout.xw_fragment_weather_list_temp);
    }
  }

  public static class BrIdLookup {
    /**
     * Holds only the catch-all id 0.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }
}
