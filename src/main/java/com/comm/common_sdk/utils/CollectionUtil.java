/*
 * True for a null collection or one with no elements; never throws.
 */
package com.comm.common_sdk.utils;

import java.util.Collection;

public class CollectionUtil {
    public static boolean isListNullOrEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
