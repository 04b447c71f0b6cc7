package core.view.item.holder;

/** A holder the page can scroll to and hand a target to. */
public interface TargetHolder {
}
