package com.alviria.mach.tips;

/**
 * One pending tip; two tips of the same status are the same tip.
 */
public class XwTipsEntity {
    public int level;
    public XwTipsStatus status;
    public boolean show;

    @Override
    public boolean equals(Object o) {
        return o instanceof XwTipsEntity && ((XwTipsEntity) o).status == status;
    }

    @Override
    public int hashCode() {
        return status == null ? 0 : status.hashCode();
    }
}
