package com.alviria.mach.entitys;

import com.comm.common_res.entity.weather.SunRiseSet;

/**
 * 日出日落 ("HH:mm") of the day an hour belongs to.
 */
public class XwSunRiseSet extends SunRiseSet {

    public XwSunRiseSet(String sunrise, String sunset) {
        super(sunrise, sunset);
    }
}
