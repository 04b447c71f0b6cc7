package com.service.upgrade.bean;

import java.io.Serializable;

/**
 * What the upgrade check hands to the upgrade dialog.
 */
public class OsUpgradeShowInfoEntity implements Serializable {
}
