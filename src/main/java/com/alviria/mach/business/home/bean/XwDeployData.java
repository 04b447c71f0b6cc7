package com.alviria.mach.business.home.bean;

/**
 * A configured home card: its picture and its title.
 */
public class XwDeployData {
    public String image;
    public String title;

    /** The picture's address. */
    public String getImage() {
        return image;
    }

    /** The card's title. */
    public String getTitle() {
        return title;
    }
}
