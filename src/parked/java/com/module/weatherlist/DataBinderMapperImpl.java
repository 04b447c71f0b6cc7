package com.module.weatherlist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.weatherlist.databinding.RyActivityWeatherListAirBindingImpl;
import com.module.weatherlist.databinding.RyActivityWeatherListTempBindingImpl;
import com.module.weatherlist.databinding.RyFragmentHomeWeatherListBindingImpl;
import com.module.weatherlist.databinding.RyFragmentWeatherListAirBindingImpl;
import com.module.weatherlist.databinding.RyFragmentWeatherListTempBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and view tags to their generated binding classes; ids and
 * tags of other modules fall through to null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_RYACTIVITYWEATHERLISTAIR = 1;

  private static final int LAYOUT_RYACTIVITYWEATHERLISTTEMP = 2;

  private static final int LAYOUT_RYFRAGMENTHOMEWEATHERLIST = 3;

  private static final int LAYOUT_RYFRAGMENTWEATHERLISTAIR = 4;

  private static final int LAYOUT_RYFRAGMENTWEATHERLISTTEMP = 5;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these five.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_weather_list_air, LAYOUT_RYACTIVITYWEATHERLISTAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_weather_list_temp, LAYOUT_RYACTIVITYWEATHERLISTTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_fragment_home_weather_list, LAYOUT_RYFRAGMENTHOMEWEATHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_fragment_weather_list_air, LAYOUT_RYFRAGMENTWEATHERLISTAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_fragment_weather_list_temp, LAYOUT_RYFRAGMENTWEATHERLISTTEMP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers consulted for layouts this class does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; any other id gives null.
    String tmpVal = BrIdLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result means the layout belongs to another mapper, and the method falls through to
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag decides which binding class is built, so an untagged root cannot be bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RYACTIVITYWEATHERLISTAIR: {
          // Only the exact "_0" tag is accepted; any other tag for this layout throws instead of
          // returning null.
          if ("layout/ry_activity_weather_list_air_0".equals(tag)) {
            return new RyActivityWeatherListAirBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_weather_list_air is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYWEATHERLISTTEMP: {
          if ("layout/ry_activity_weather_list_temp_0".equals(tag)) {
            return new RyActivityWeatherListTempBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_weather_list_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_RYFRAGMENTHOMEWEATHERLIST: {
          if ("layout/ry_fragment_home_weather_list_0".equals(tag)) {
            return new RyFragmentHomeWeatherListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ry_fragment_home_weather_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RYFRAGMENTWEATHERLISTAIR: {
          if ("layout/ry_fragment_weather_list_air_0".equals(tag)) {
            return new RyFragmentWeatherListAirBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ry_fragment_weather_list_air is invalid. Received: " + tag);
        }
        case  LAYOUT_RYFRAGMENTWEATHERLISTTEMP: {
          if ("layout/ry_fragment_weather_list_temp_0".equals(tag)) {
            return new RyFragmentWeatherListTempBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ry_fragment_weather_list_temp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown tag and gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here binds from several root views, so after the tag check this always returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Keys must match the tag strings checked in getDataBinder, or getLayoutId and getDataBinder
   * disagree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/ry_activity_weather_list_air_0", com.sun.moon.weather.R.layout.ry_activity_weather_list_air);
      sKeys.put("layout/ry_activity_weather_list_temp_0", com.sun.moon.weather.R.layout.ry_activity_weather_list_temp);
      sKeys.put("layout/ry_fragment_home_weather_list_0", com.sun.moon.weather.R.layout.ry_fragment_home_weather_list);
      sKeys.put("layout/ry_fragment_weather_list_air_0", com.sun.moon.weather.R.layout.ry_fragment_weather_list_air);
      sKeys.put("layout/ry_fragment_weather_list_temp_0", com.sun.moon.weather.R.layout.ry_fragment_weather_list_temp);
    }
  }

  public static class BrIdLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }
}
