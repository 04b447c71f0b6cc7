package android.support.v4.view;

/** Shim for support-compat's NestedScrollingChild, as the AndroidX one (see NestedScrollingParent). */
public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
