/*
 * Holds agreement and air-quality page addresses, plus keys and IDs. The four page addresses are
 * concatenated from ApiManage.getH5Url() once, at class initialization, so later changes to that
 * base are not seen. AQI_ITEM_H5 is a String.format pattern with index then count: 2 and 6 give
 * index=2&&count=6.
 */
package com.alviria.mach.constant;

import com.comm.common_sdk.base.http.ApiManage;

/**
 * @desc 全局变量
 */

public class XwGlobalConstant {


    /**
     * 隐私协议地址
     */
    public static final String PRIVACY_NEW_PROTOCOL_H5 = ApiManage.getH5Url() +"/agreement/privacy?product=riyue";

    /**
     * 用户协议地址
     */
    public static final String PRIVACY_USER_H5 = ApiManage.getH5Url() +"/agreement/user?product=riyue";

    /**
     * 空气质量地址
     */
    public static final String AQI_H5 = ApiManage.getH5Url() + "/aqi?product=riyue";

    /**
     * 空气质量科普地址
     */
    public static final String AQI_ITEM_H5 = ApiManage.getH5Url() + "/airOptions?index=%1$d&&count=%2$d&product=riyue";

    public static final String FIRST_OPEN_MAINACTIVITY = "FIRST_OPEN_MAINACTIVITY";

    /**
     * 产品ID
     */
    public static final String ProductID = "1107";

    public static final String TEST_NIU_DATA_SERVER_URL = "http://testaidataprobe2.example/v/v/dataprobe2/jktq";//测试环境

    public static final String TEST_MIDAS_NIU_DATA_SERVER_URL = "http://testrealisationaidataprobe.example/realisationaidataprobe";//测试环境--midas

    /**
     * 获取用户唯一UUID
     */
    public static final String UuidKey = "UuidKey";


}
