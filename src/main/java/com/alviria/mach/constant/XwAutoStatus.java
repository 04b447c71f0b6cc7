/*
 * Two int codes for a list's refresh state, finished or loading more.
 */
package com.alviria.mach.constant;

public interface XwAutoStatus {
     int REFRESH_FINISH = 1;                  //非加载数据
     int REFRESH_LOADING = 2;                 //加载更多
}
