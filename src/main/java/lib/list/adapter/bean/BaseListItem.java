package lib.list.adapter.bean;

/**
 * One row of a multi-type list; its view type picks the holder.
 */
public abstract class BaseListItem {
    /** The row's data changed since it was last bound: its holder draws it in full on the next bind. */
    public boolean refresh = true;

    public abstract int getViewType();
}
