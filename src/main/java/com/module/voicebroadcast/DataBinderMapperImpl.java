/*
 * Maps layout resource ids and layout tag strings to the binding classes of the voice broadcast
 * screens, for the data binding library to use when it binds a view. A static table turns each app
 * R.layout id into a small local id from 1 upward. getDataBinder switches on that local id and
 * checks the root view's tag before building the matching binding class. getLayoutId goes the
 * other way, from a tag string to the R.layout id. convertBrIdToString reads the BR name table,
 * and collectDependencies hands the library the mappers of two other modules so their layouts can
 * be resolved as well.
 */
package com.module.voicebroadcast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.databinding.XwActivityVoiceMainBindingImpl;
import com.module.voicebroadcast.databinding.XwActivityVoicePlayDetailBindingImpl;
import com.module.voicebroadcast.databinding.XwActivityVoiceSettingBindingImpl;
import com.module.voicebroadcast.databinding.XwVoiceNewsTextBindingImpl;
import com.module.voicebroadcast.databinding.XwVoiceLayoutItemRepeatBindingImpl;
import com.module.voicebroadcast.databinding.XwVoiceRemindSwitchBindingImpl;
import com.module.voicebroadcast.databinding.XwVoiceSwitchTimingBindingImpl;
import com.module.voicebroadcast.databinding.XwLayoutViewGuideBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 so that 0, which SparseIntArray.get returns for a missing key, can mean
     * a layout this mapper does not know.
     */
    private static final int LAYOUT_XWACTIVITYVOICEMAIN = 1;

    private static final int LAYOUT_XWACTIVITYVOICEPLAYDETAIL = 2;

    private static final int LAYOUT_XWACTIVITYVOICESETTING = 3;

    private static final int LAYOUT_XWLAYOUTVIEWGUIDEBOTTOM = 4;

    private static final int LAYOUT_XWVOICELAYOUTITEMREPEAT = 5;

    private static final int LAYOUT_XWVOICENEWSBIGIMAGE = 6;

    private static final int LAYOUT_XWVOICENEWSTEXT = 7;

    private static final int LAYOUT_XWVOICEREMINDSWITCH = 8;

    private static final int LAYOUT_XWVOICESWITCHTIMING = 9;

    /**
     * Keyed by R.layout id, valued by the local ids above; it is filled once in the static block
     * below, before any lookup can run.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.xw_activity_voice_main, LAYOUT_XWACTIVITYVOICEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.xw_activity_voice_play_detail, LAYOUT_XWACTIVITYVOICEPLAYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.xw_activity_voice_setting, LAYOUT_XWACTIVITYVOICESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.xw_voice_layout_item_repeat, LAYOUT_XWVOICELAYOUTITEMREPEAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.xw_voice_news_text, LAYOUT_XWVOICENEWSTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.xw_voice_remind_switch, LAYOUT_XWVOICEREMINDSWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.xw_voice_switch_timing, LAYOUT_XWVOICESWITCHTIMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.xw_layout_view_guide_bottom, LAYOUT_XWLAYOUTVIEWGUIDEBOTTOM);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns a new list on each call, holding a new instance of each dependency mapper; this
        // mapper itself is not in the list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.comm.common_sdk.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an id with no entry, for example 10 or -1, so callers get
        // null rather than an exception.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Gives 0 when layoutId is not in the table, which skips the tag check and falls through
        // to the final null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A bound root is expected to carry a tag naming its layout; without one the view
            // cannot be matched to a binding class, so this fails with an exception instead of
            // returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: layoutId R.layout.xw_voice_news_text looks up local id 7, so only the tag
            // layout/xw_voice_news_text_0 yields an XwVoiceNewsTextBindingImpl; the same layout
            // with any other tag throws IllegalArgumentException.
            switch(localizedLayoutId) {
                case  LAYOUT_XWACTIVITYVOICEMAIN: {
                    if ("layout/xw_activity_voice_main_0".equals(tag)) {
                        return new XwActivityVoiceMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for xw_activity_voice_main is invalid. Received: " + tag);
                }
                case  LAYOUT_XWACTIVITYVOICEPLAYDETAIL: {
                    if ("layout/xw_activity_voice_play_detail_0".equals(tag)) {
                        return new XwActivityVoicePlayDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for xw_activity_voice_play_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_XWACTIVITYVOICESETTING: {
                    if ("layout/xw_activity_voice_setting_0".equals(tag)) {
                        return new XwActivityVoiceSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for xw_activity_voice_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_XWVOICELAYOUTITEMREPEAT: {
                    if ("layout/xw_voice_layout_item_repeat_0".equals(tag)) {
                        return new XwVoiceLayoutItemRepeatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for xw_voice_layout_item_repeat is invalid. Received: " + tag);
                }
                case  LAYOUT_XWVOICENEWSTEXT: {
                    if ("layout/xw_voice_news_text_0".equals(tag)) {
                        return new XwVoiceNewsTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for xw_voice_news_text is invalid. Received: " + tag);
                }
                case  LAYOUT_XWVOICEREMINDSWITCH: {
                    if ("layout/xw_voice_remind_switch_0".equals(tag)) {
                        return new XwVoiceRemindSwitchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for xw_voice_remind_switch is invalid. Received: " + tag);
                }
                case  LAYOUT_XWVOICESWITCHTIMING: {
                    if ("layout/xw_voice_switch_timing_0".equals(tag)) {
                        return new XwVoiceSwitchTimingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for xw_voice_switch_timing is invalid. Received: " + tag);
                }
                case  LAYOUT_XWLAYOUTVIEWGUIDEBOTTOM: {
                    if ("layout/xw_layout_view_guide_bottom_0".equals(tag)) {
                        return new XwLayoutViewGuideBottomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for xw_layout_view_guide_bottom is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for a layout id with no local id; every id in the table has a case above
        // that either returns a binding or throws.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 before the map lookup, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a tag not in the map, and unboxing null would throw, so the
        // null check must come before the value is returned as an int.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the layout is looked up.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is checked, and a null tag throws the same RuntimeException as the
            // single-view overload.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public static class InnerBrLookup {
        /**
         * The index is the BR field id and the value is its name; ids 0 to 9 are all filled, with
         * 0 standing for _all.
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
         * This is the reverse of the tag check in getDataBinder: each tag string here maps to the
         * R.layout id for which getDataBinder accepts that same tag.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/xw_activity_voice_main_0", com.sun.moon.weather.R.layout.xw_activity_voice_main);
            sKeys.put("layout/xw_activity_voice_play_detail_0", com.sun.moon.weather.R.layout.xw_activity_voice_play_detail);
            sKeys.put("layout/xw_voice_news_text_0", com.sun.moon.weather.R.layout.xw_voice_news_text);
            sKeys.put("layout/xw_activity_voice_setting_0", com.sun.moon.weather.R.layout.xw_activity_voice_setting);
            sKeys.put("layout/xw_voice_layout_item_repeat_0", com.sun.moon.weather.R.layout.xw_voice_layout_item_repeat);
            sKeys.put("layout/xw_voice_remind_switch_0", com.sun.moon.weather.R.layout.xw_voice_remind_switch);
            sKeys.put("layout/xw_voice_switch_timing_0", com.sun.moon.weather.R.layout.xw_voice_switch_timing);
            sKeys.put("layout/xw_layout_view_guide_bottom_0", com.sun.moon.weather.R.layout.xw_layout_view_guide_bottom);
        }
    }
}
