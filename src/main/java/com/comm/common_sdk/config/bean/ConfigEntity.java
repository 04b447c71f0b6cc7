/*
 * Holds one parsed switch entry and answers whether the current device falls in its block lists.
 * containsAreacode matches the area code stored in MMKV against the comma list in attributeMap.
 * containsChannel and containsChannelExamine look up the running version name in bmockMap and test
 * whether the channel list under it holds the app's channel. Each check returns false as soon as
 * the data it needs is null or empty.
 */
package com.comm.common_sdk.config.bean;

import android.text.TextUtils;

import com.zalrilor.libary.utils.TsAppInfoUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.List;
import java.util.Map;

import com.comm.common_sdk.utils.ChannelUtil;

public class ConfigEntity {
    /**
     * MMKV key whose stored string is compared with each entry of bmock_areas; a missing entry
     * reads as the empty string.
     */
    private static final String LOCATION_AREACODE = "Location_AreaCode_Key";
    public String switcherName;
    public boolean isOpen;
    /**
     * Raw map from version name to a list of channel names; both lookup methods cast the value for
     * the current version to List, so any value that is not a List fails with ClassCastException
     * at that cast.
     */
    public Map bmockMap;
    public AttributeMapBean attributeMap;

    /**
     * Channel cached by containsChannel on first use, so later calls skip ChannelUtil;
     * containsChannelExamine does not read or set it.
     */
    private String channelName;

    /**
     * 是否包含有行政区域Code
     */
    public boolean containsAreacode() {
        if (attributeMap == null) {
            return false;
        }
        if (TextUtils.isEmpty(attributeMap.bmock_areas)) {
            return false;
        }
        String areaCode = TsMmkvUtils.getInstance().getString(LOCATION_AREACODE, "");
        // Matching is exact with no trimming, so for bmock_areas "110000, 120000" a stored
        // "120000" fails against the second entry " 120000".
        String strings[] = attributeMap.bmock_areas.split(",");
        // A value made only of commas, such as ",", splits to an empty array, and this check then
        // returns false.
        if (strings == null || strings.length <= 0) {
            return false;
        }
        for (int i = 0, length = strings.length; i < length; i++) {
            if (areaCode.equals(strings[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否包含有渠道
     */
    public boolean containsChannel() {
        if (bmockMap == null) {
            return false;
        }
        String versionName = TsAppInfoUtils.getVersionName();
        List<String> channelList = (List<String>) bmockMap.get(versionName);
        if (null == channelList || channelList.isEmpty()) {
            TsLog.e("FlashActivity", "version 屏蔽版本：" + versionName);
            return false;
        } else {
            if (TextUtils.isEmpty(channelName)) {
                channelName = ChannelUtil.getChannelName();
            }
            // An empty cached name is looked up again on the next call, so an empty channel is
            // never kept.
            return channelList.contains(channelName);
        }
    }


    /**
     * 审核包的版本控制，是否包含有当前渠道
     */
    public boolean containsChannelExamine() {
        if (bmockMap == null) {
            return false;
        }
        String versionName = TsAppInfoUtils.getVersionName();
        TsLog.e("FlashActivity", "==>exa version list= " + bmockMap.toString());
        List<String> channelList = (List<String>) bmockMap.get(versionName);
        TsLog.w("FlashActivity", "==>exa  versionName = " + versionName + " channelList = " + channelList);
        if (channelList == null || channelList.isEmpty()) {
            return false;
        } else {
            TsLog.e("FlashActivity", "==>exa  channelList list= " + channelList.toString());
            // This local shadows the cached field, so the channel is read fresh on every call.
            String channelName = ChannelUtil.getChannelName();
            TsLog.w("FlashActivity", "==>exa channelName = " + channelName);
            return channelList.contains(channelName);
        }
    }


    /**
     * attributeMap 具体字段存储类
     */
    public static class AttributeMapBean {

        public String advertising_reqTime;
        public String advertising_source;
        public String advertising_style;
        public String advertising_type;
        public String day_show_limit;
        public String downTime;
        public String loopRule;
        public String upTime;
        public String ad_is_update;
        public String ad_list;
        public String name;
        public String name2;
        public String iconUrl;
        public String url;
        public String render;
        public String closeBtn;
        public int isValid;

        public String operating_type;
        public String operating_style;

        // 屏蔽的行政区域Code列表，以逗号分隔
        public String bmock_areas;

    }

}
