/*
 * Serializable holder for an item's name, packageName, turnPage and icon, as either a Bitmap or a
 * Drawable.
 */
package com.dranoza.main.modules.bean;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class XwMarketItemBean implements Serializable {
    public String name;
    public String packageName;
    public String turnPage;
    public Bitmap imageIcon;
    public Drawable iconDrawable;
}
