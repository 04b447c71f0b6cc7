package com.component.osvideoplayer.cache;

/**
 * The player's video cache. The player streams straight from the source (no local cache is written),
 * so a failed video leaves nothing to delete.
 */
public class Proxy {
    public static void deleteCacheVideo() {
    }
}
