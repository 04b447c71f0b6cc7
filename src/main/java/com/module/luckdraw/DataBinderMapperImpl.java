/*
 * Resolves data binding objects for six layouts of this module. A layout resource id is first
 * mapped to a local number, and the root view's tag then picks the matching binding class.
 * getLayoutId goes the other way, from a tag string to the resource id. convertBrIdToString knows
 * only the variable id 0. Both lookup tables are filled once in static blocks and must list the
 * same six layouts with the same tag strings. collectDependencies names the two further mappers
 * that handle layouts this one does not own.
 */
package com.module.luckdraw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.luckdraw.databinding.RyActivityAnnouncementBindingImpl;
import com.module.luckdraw.databinding.RyActivityAppraiseCenterBindingImpl;
import com.module.luckdraw.databinding.RyActivityLuckdrawBindingImpl;
import com.module.luckdraw.databinding.RyActivityProductDetailBindingImpl;
import com.module.luckdraw.databinding.RyActivityRecordBindingImpl;
import com.module.luckdraw.databinding.RyFragmentLuckdrawBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 must
   * stay free to mean a layout from outside this module.
   */
  private static final int LAYOUT_RYACTIVITYANNOUNCEMENT = 1;

  private static final int LAYOUT_RYACTIVITYAPPRAISECENTER = 2;

  private static final int LAYOUT_RYACTIVITYLUCKDRAW = 3;

  private static final int LAYOUT_RYACTIVITYPRODUCTDETAIL = 4;

  private static final int LAYOUT_RYACTIVITYRECORD = 5;

  private static final int LAYOUT_RYFRAGMENTLUCKDRAW = 6;

  /**
   * Maps each resource id in the R class to one of the local numbers above; its size hint of 6
   * matches the six put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_announcement, LAYOUT_RYACTIVITYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_appraise_center, LAYOUT_RYACTIVITYAPPRAISECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_luckdraw, LAYOUT_RYACTIVITYLUCKDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_product_detail, LAYOUT_RYACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_record, LAYOUT_RYACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_fragment_luckdraw, LAYOUT_RYFRAGMENTLUCKDRAW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, holding the androidx base adapters mapper and then the
    // common SDK mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout outside the six gives 0 here, so the if is skipped and null comes back,
    // meaning this mapper does not own that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a known layout must carry a tag; a missing tag fails fast with
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RYACTIVITYANNOUNCEMENT: {
          // Each case accepts exactly one tag string of the form layout/<name>_0; any other tag
          // value for that layout reaches the IllegalArgumentException below it.
          if ("layout/ry_activity_announcement_0".equals(tag)) {
            return new RyActivityAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYAPPRAISECENTER: {
          if ("layout/ry_activity_appraise_center_0".equals(tag)) {
            return new RyActivityAppraiseCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_appraise_center is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYLUCKDRAW: {
          if ("layout/ry_activity_luckdraw_0".equals(tag)) {
            return new RyActivityLuckdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_luckdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYPRODUCTDETAIL: {
          if ("layout/ry_activity_product_detail_0".equals(tag)) {
            return new RyActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYRECORD: {
          if ("layout/ry_activity_record_0".equals(tag)) {
            return new RyActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_RYFRAGMENTLUCKDRAW: {
          if ("layout/ry_fragment_luckdraw_0".equals(tag)) {
            return new RyFragmentLuckdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_fragment_luckdraw is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For the multi-view form, a null or empty array gives null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag throws, and in
      // every other case this method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: the tag layout/ry_activity_record_0 yields R.layout.ry_activity_record, while an
    // unknown tag finds no entry and gives 0, as a null tag does above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapped to _all; SparseArray.get returns null for any other id.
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
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string; its keys must equal the tag
     * literals checked in getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/ry_activity_announcement_0", com.sun.moon.weather.R.layout.ry_activity_announcement);
      sKeys.put("layout/ry_activity_appraise_center_0", com.sun.moon.weather.R.layout.ry_activity_appraise_center);
      sKeys.put("layout/ry_activity_luckdraw_0", com.sun.moon.weather.R.layout.ry_activity_luckdraw);
      sKeys.put("layout/ry_activity_product_detail_0", com.sun.moon.weather.R.layout.ry_activity_product_detail);
      sKeys.put("layout/ry_activity_record_0", com.sun.moon.weather.R.layout.ry_activity_record);
      sKeys.put("layout/ry_fragment_luckdraw_0", com.sun.moon.weather.R.layout.ry_fragment_luckdraw);
    }
  }
}
