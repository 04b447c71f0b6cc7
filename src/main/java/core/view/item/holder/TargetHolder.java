package core.view.item.holder;

/** A holder the page can scroll to and hand a target to. */
public interface TargetHolder {
    /** The news feed reached the top of the page (true) or left it. */
    default void setNewsTop(boolean isTop) {
    }
}
