/*
 * Maps layout resource ids and view tags to the generated binding classes for five activity
 * layouts. A layout id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked against the expected "layout/..._0" string before the
 * matching binding is built. getLayoutId goes the other way, from tag string to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString resolves variable ids through
 * InnerBrLookup. collectDependencies returns two more mappers, from the base adapters library and
 * the common_sdk module.
 */
package com.dranoza.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranoza.main.databinding.XwActivityAppwidgetSettingBindingImpl;
import com.dranoza.main.databinding.XwActivityFlashBindingImpl;
import com.dranoza.main.databinding.XwActivityFlashHotBindingImpl;
import com.dranoza.main.databinding.XwActivityLauncherLayoutBindingImpl;
import com.dranoza.main.databinding.XwActivityMasterBindingImpl;
import com.sun.moon.weather.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not a layout of this module".
   */
  public static final int LAYOUT_XWACTIVITYAPPWIDGETSETTING = 1;

  public static final int LAYOUT_XWACTIVITYFLASH = 2;

  public static final int LAYOUT_XWACTIVITYFLASHHOT = 3;

  public static final int LAYOUT_XWACTIVITYLAUNCHERLAYOUT = 4;

  public static final int LAYOUT_XWACTIVITYMASTER = 5;

  /**
   * Keys are R.layout resource ids and values are the local codes above. Each layout added here
   * needs a new code, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xw_activity_appwidget_setting, LAYOUT_XWACTIVITYAPPWIDGETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xw_activity_flash, LAYOUT_XWACTIVITYFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xw_activity_flash_hot, LAYOUT_XWACTIVITYFLASHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xw_activity_launcher_layout, LAYOUT_XWACTIVITYLAUNCHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xw_activity_master, LAYOUT_XWACTIVITYMASTER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, fails the > 0 test and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag cannot be matched, so it throws here instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_XWACTIVITYAPPWIDGETSETTING: {
          // Only the "_0" variant of each layout is accepted. For example,
          // R.layout.xw_activity_flash maps to code 2, which needs the tag
          // "layout/xw_activity_flash_0". Any other tag throws with the received value in the
          // message.
          if ("layout/xw_activity_appwidget_setting_0".equals(tag)) {
            return new XwActivityAppwidgetSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xw_activity_appwidget_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_XWACTIVITYFLASH: {
          if ("layout/xw_activity_flash_0".equals(tag)) {
            return new XwActivityFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xw_activity_flash is invalid. Received: " + tag);
        }
        case  LAYOUT_XWACTIVITYFLASHHOT: {
          if ("layout/xw_activity_flash_hot_0".equals(tag)) {
            return new XwActivityFlashHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xw_activity_flash_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_XWACTIVITYLAUNCHERLAYOUT: {
          if ("layout/xw_activity_launcher_layout_0".equals(tag)) {
            return new XwActivityLauncherLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xw_activity_launcher_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_XWACTIVITYMASTER: {
          if ("layout/xw_activity_master_0".equals(tag)) {
            return new XwActivityMasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xw_activity_master is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The switch below has no cases, so even a known
      // layout with tagged views ends at return null.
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
  public int getLayoutId(String tag) {
    // A null tag gets the same result, 0, as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps the Integer from unboxing null, so a tag missing from
    // InnerLayoutIdLookup returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id that has no entry. Only id 0 is mapped, to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. These five strings must match
     * the ones getDataBinder compares against, or tag and id lookups will disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/xw_activity_appwidget_setting_0", R.layout.xw_activity_appwidget_setting);
      sKeys.put("layout/xw_activity_flash_0", R.layout.xw_activity_flash);
      sKeys.put("layout/xw_activity_flash_hot_0", R.layout.xw_activity_flash_hot);
      sKeys.put("layout/xw_activity_launcher_layout_0", R.layout.xw_activity_launcher_layout);
      sKeys.put("layout/xw_activity_master_0", R.layout.xw_activity_master);
    }
  }
}
