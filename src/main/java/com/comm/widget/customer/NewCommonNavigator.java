package com.comm.widget.customer;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * The channel-tab navigator of the news feed.
 */
public class NewCommonNavigator extends CommonNavigator {
    public NewCommonNavigator(Context context) {
        super(context);
    }
}
