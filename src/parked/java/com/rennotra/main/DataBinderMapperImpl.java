/*
 * Maps layout resource IDs and root-view tags to data-binding classes for seven layouts, and names
 * two other mappers it depends on. A layout ID is first turned into a local index from 1 to 7
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks that the root view's tag names that
 * same layout and builds the matching binding. getLayoutId goes the other way, from a tag string
 * to the layout resource ID, through InnerLayoutIdLookup. The lookup tables are filled once in
 * static initializers, and the shown code only reads them after that.
 */
package com.rennotra.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sun.moon.weather.R;
import com.rennotra.main.databinding.RyActivityAppwidgetSettingBindingImpl;
import com.rennotra.main.databinding.RyActivityFlashBindingImpl;
import com.rennotra.main.databinding.RyActivityFlashHotBindingImpl;
import com.rennotra.main.databinding.RyActivityLauncherLayoutBindingImpl;
import com.rennotra.main.databinding.RyActivityMasterBindingImpl;
import com.rennotra.main.databinding.RyActivityMasterHotBindingImpl;
import com.rennotra.main.databinding.RyFragmentWebviewMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not one of these seven.
   */
  private static final int LAYOUT_RYACTIVITYAPPWIDGETSETTING = 1;

  private static final int LAYOUT_RYACTIVITYFLASH = 2;

  private static final int LAYOUT_RYACTIVITYFLASHHOT = 3;

  private static final int LAYOUT_RYACTIVITYLAUNCHERLAYOUT = 4;

  private static final int LAYOUT_RYACTIVITYMASTER = 5;

  private static final int LAYOUT_RYACTIVITYMASTERHOT = 6;

  private static final int LAYOUT_RYFRAGMENTWEBVIEWMAIN = 7;

  /**
   * Keyed by R.layout resource ID and valued by the local index; the capacity of 7 matches the
   * seven entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ry_activity_appwidget_setting, LAYOUT_RYACTIVITYAPPWIDGETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ry_activity_flash, LAYOUT_RYACTIVITYFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ry_activity_flash_hot, LAYOUT_RYACTIVITYFLASHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ry_activity_launcher_layout, LAYOUT_RYACTIVITYLAUNCHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ry_activity_master, LAYOUT_RYACTIVITYMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ry_activity_master_hot, LAYOUT_RYACTIVITYMASTERHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ry_fragment_webview_main, LAYOUT_RYFRAGMENTWEBVIEWMAIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the other mappers the data-binding runtime also uses, for layouts and binding IDs
    // this one does not cover; the capacity of 2 matches the two added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0, "_all", is registered, so SparseArray.get returns null for any other ID.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout ID not in the table gives 0, which fails the check below, so the method ends by
    // returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every layout handled here needs a tagged root view, so a missing tag throws instead of
      // falling back.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RYACTIVITYAPPWIDGETSETTING: {
          // The tag must be the "_0" form of the same layout. For example, a root tagged
          // "layout/ry_activity_flash_0" passes when sent with ry_activity_flash's ID, but the
          // same tag sent with ry_activity_master's ID reaches a different case and throws.
          if ("layout/ry_activity_appwidget_setting_0".equals(tag)) {
            return new RyActivityAppwidgetSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_appwidget_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYFLASH: {
          if ("layout/ry_activity_flash_0".equals(tag)) {
            return new RyActivityFlashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_flash is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYFLASHHOT: {
          if ("layout/ry_activity_flash_hot_0".equals(tag)) {
            return new RyActivityFlashHotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_flash_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYLAUNCHERLAYOUT: {
          if ("layout/ry_activity_launcher_layout_0".equals(tag)) {
            return new RyActivityLauncherLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_launcher_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYMASTER: {
          if ("layout/ry_activity_master_0".equals(tag)) {
            return new RyActivityMasterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_master is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYMASTERHOT: {
          if ("layout/ry_activity_master_hot_0".equals(tag)) {
            return new RyActivityMasterHotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_master_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_RYFRAGMENTWEBVIEWMAIN: {
          if ("layout/ry_fragment_webview_main_0".equals(tag)) {
            return new RyFragmentWebviewMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ry_fragment_webview_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs outside the table, since every known case either returns or
    // throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a lookup, and 0 is also the result for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing key would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise fail.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout with a tagged first view still falls through to null;
      // only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string to a layout ID; its keys are the same strings getDataBinder compares the
   * view tag against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/ry_activity_appwidget_setting_0", R.layout.ry_activity_appwidget_setting);
      sKeys.put("layout/ry_activity_flash_0", R.layout.ry_activity_flash);
      sKeys.put("layout/ry_activity_flash_hot_0", R.layout.ry_activity_flash_hot);
      sKeys.put("layout/ry_activity_launcher_layout_0", R.layout.ry_activity_launcher_layout);
      sKeys.put("layout/ry_activity_master_0", R.layout.ry_activity_master);
      sKeys.put("layout/ry_activity_master_hot_0", R.layout.ry_activity_master_hot);
      sKeys.put("layout/ry_fragment_webview_main_0", R.layout.ry_fragment_webview_main);
    }
  }

  /**
   * Maps binding IDs to names, backing convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
