/*
 * Holds the data for one bottom tab: position, fragment class, label, two animation names and a
 * logo resource. Equality and hashing use tabName alone, so two beans with the same label match in
 * sets and list lookups whatever their other fields hold.
 */
package com.dranoza.main.main.bean;

import java.util.Objects;

public class XwBottomTabBean {

    public int index;
    public Class  currentFragment;
    public String tabName;
    public String animationName;

    public String normalAnimationName;


    public int tabLogo;

    public XwBottomTabBean(int index, Class currentFragment, String tabName, String animationName, String normalAnimationName, int tabLogo) {
        this.index = index;
        this.currentFragment = currentFragment;
        this.tabName = tabName;
        this.animationName = animationName;
        this.normalAnimationName = normalAnimationName;
        this.tabLogo = tabLogo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || XwBottomTabBean.class != o.getClass()) return false;
        XwBottomTabBean that = (XwBottomTabBean) o;
        // Objects.equals also makes two beans with null names equal.
        return Objects.equals(tabName, that.tabName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tabName);
    }
}
