/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a small local index, then the root view's tag is checked against the expected
 * "layout/<name>_0" string before the binding is created. Layouts it does not know return null, so
 * the mappers listed in collectDependencies can be tried instead. LayoutIdLookup maps tag strings
 * back to resource ids, and BrIdLookup maps binding variable ids to names.
 */
package com.module.panorama;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.panorama.databinding.RyActivityPanoramaBindingImpl;
import com.module.panorama.databinding.RyActivityScenicRecommendBindingImpl;
import com.module.panorama.databinding.RyFragmentScenicCardBindingImpl;
import com.module.panorama.databinding.RyLayoutPanoramaPayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_RYACTIVITYPANORAMA = 1;
    private static final int LAYOUT_RYACTIVITYSCENICRECOMMEND = 2;
    private static final int LAYOUT_RYFRAGMENTSCENICCARD = 3;
    private static final int LAYOUT_RYLAYOUTPANORAMAPAY = 4;
    /**
     * SparseIntArray.get returns 0 for a missing key, so the local indices start at 1 and 0 means
     * "not a layout of this module".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_panorama, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_scenic_recommend, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_fragment_scenic_card, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_layout_panorama_pay, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Names the base-adapters mapper and the common SDK mapper as dependencies for layouts
        // this class does not handle.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.comm.common_sdk.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, as "_all"; any other id gets null from SparseArray.get.
        return BrIdLookup.brIds.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // An unknown layout id maps to 0, skips this block and returns null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A binding can only be matched by its tag, so a known layout without a tag is an
            // error, not a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The tag must match exactly. For example, ry_activity_panorama tagged
                    // "layout/ry_activity_panorama_0" gives its binding, while any other tag
                    // throws IllegalArgumentException naming the received tag.
                    if ("layout/ry_activity_panorama_0".equals(tag)) {
                        return new RyActivityPanoramaBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ry_activity_panorama is invalid. Received: " + tag);
                case 2:
                    if ("layout/ry_activity_scenic_recommend_0".equals(tag)) {
                        return new RyActivityScenicRecommendBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ry_activity_scenic_recommend is invalid. Received: " + tag);
                case 3:
                    if ("layout/ry_fragment_scenic_card_0".equals(tag)) {
                        return new RyFragmentScenicCardBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ry_fragment_scenic_card is invalid. Received: " + tag);
                case 4:
                    if ("layout/ry_layout_panorama_pay_0".equals(tag)) {
                        return new RyLayoutPanoramaPayBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ry_layout_panorama_pay is invalid. Received: " + tag);
                // Not reached through the lookup table, which holds only the indices 1 to 4.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag or an unregistered tag both return 0, the same "not found" value that
        // getDataBinder treats as not handled.
        if (tag == null || (tmpVal = LayoutIdLookup.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // This multi-root variant never returns a binding. It returns null for a null or empty
        // array, an unknown layout, or a tagged first view, and throws only when a known layout's
        // first view has no tag.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public static class LayoutIdLookup {
        /**
         * Keys must match the tag strings checked in getDataBinder exactly, or reverse lookups
         * return 0.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(4);

        static {
            layoutIds.put("layout/ry_activity_panorama_0", Integer.valueOf(com.sun.moon.weather.R.layout.ry_activity_panorama));
            layoutIds.put("layout/ry_activity_scenic_recommend_0", Integer.valueOf(com.sun.moon.weather.R.layout.ry_activity_scenic_recommend));
            layoutIds.put("layout/ry_fragment_scenic_card_0", Integer.valueOf(com.sun.moon.weather.R.layout.ry_fragment_scenic_card));
            layoutIds.put("layout/ry_layout_panorama_pay_0", Integer.valueOf(com.sun.moon.weather.R.layout.ry_layout_panorama_pay));
        }
    }

    public static class BrIdLookup {
        public static final SparseArray<String> brIds = new SparseArray<>(1);

        static {
            brIds.put(0, "_all");
        }
    }
}
