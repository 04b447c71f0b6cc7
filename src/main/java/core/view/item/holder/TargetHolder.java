package core.view.item.holder;

/** A holder the page can scroll to and hand a target to. */
public interface TargetHolder {

    /** Whether the news list is at the top of the page. */
    void setNewsTop(boolean top);
}
