// Stand-in for AMap's AMapException (com.amap.api.services.core), written from this project's callers: the result
// code of a search (CODE_AMAP_SUCCESS when it went through).
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
