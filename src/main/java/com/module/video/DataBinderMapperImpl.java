/*
 * Lets the data binding runtime turn a layout id, or a view's layout tag, into the binding class
 * for the video screen or its bottom control bar. A layout id is first mapped to a local constant.
 * The view's tag is then checked against the one expected tag before the binding is built. Tag
 * text maps back to a layout id through InnerLayoutIdLookup, and the base adapters mapper is
 * declared as a dependency.
 */
package com.module.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.module.video.databinding.ActivityVideoLayoutBindingImpl;
import com.module.video.databinding.IncludeBottomCtrlLayoutBindingImpl;
/**
 * Maps this module's layout resource ids and view tags to their generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYVIDEOLAYOUT = 1;

  private static final int LAYOUT_INCLUDEBOTTOMCTRLLAYOUT = 2;

  /**
   * A SparseIntArray returns 0 for unknown keys, which is why the local constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.activity_video_layout, LAYOUT_ACTIVITYVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.include_bottom_ctrl_layout, LAYOUT_INCLUDEBOTTOMCTRLLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 means the layout is not one of these, so null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag, the view cannot be matched to a layout variant, so it is rejected.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIDEOLAYOUT: {
          // The "_0" tag is the only one known for this layout. Any other tag throws instead of
          // binding the wrong view.
          if ("layout/activity_video_layout_0".equals(tag)) {
            return new ActivityVideoLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBOTTOMCTRLLAYOUT: {
          if ("layout/include_bottom_ctrl_layout_0".equals(tag)) {
            return new IncludeBottomCtrlLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom_ctrl_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // For a known layout only the first view's tag is checked. Every path then returns null or
    // throws.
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_video_layout_0", com.sun.moon.weather.R.layout.activity_video_layout);
      sKeys.put("layout/include_bottom_ctrl_layout_0", com.sun.moon.weather.R.layout.include_bottom_ctrl_layout);
    }
  }

  public static class BrIdLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      // Id 0 is the catch-all name. Any other id makes convertBrIdToString return null.
      brNames.put(0, "_all");
    }
  }
}
