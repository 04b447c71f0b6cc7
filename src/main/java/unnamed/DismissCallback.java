package unnamed;

/** Told when a dialog has been dismissed (FullInteractionDialog). */
public interface DismissCallback {
    void dismiss();
}
