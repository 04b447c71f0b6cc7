/*
 * Reports a custom event with empty parameters at most once per event code, remembered as a
 * boolean in RyMmkvU under "hc_" plus the code.
 */
package com.component.statistic.helper;

import com.component.statistic.base.RyStatistic;
import com.component.statistic.mmkv.RyMmkvU;

import java.util.HashMap;

public class EAHcStatistic {
    /**
     * 每个事件只上报一次
     */
    public static void iLoveGgOrPeopleValueHuichuan(String eventCode) {
        if (RyMmkvU.getBoolean("hc_"+eventCode)) {
            return;
        } else {
            // The flag is stored before the report is sent, so an event code is marked as done
            // even if the onCustom call below throws.
            RyMmkvU.putBoolean("hc_"+eventCode, true);
        }
        HashMap<String,Object> params = new HashMap<>();
        RyStatistic.Companion.onCustom(eventCode, params);
    }
}
