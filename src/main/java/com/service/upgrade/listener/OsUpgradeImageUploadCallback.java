/*
 * Single callback handing back the uploaded images as a list of strings.
 */
package com.service.upgrade.listener;

import java.util.List;

public interface OsUpgradeImageUploadCallback {
    void onComplete(List<String> imageUrls);
}
