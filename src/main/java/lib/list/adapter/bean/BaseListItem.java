package lib.list.adapter.bean;

/**
 * One row of a multi-type list; its view type picks the holder.
 */
public abstract class BaseListItem {
    public abstract int getViewType();
}
