package android.support.v4.view;

/** Shim for support-compat's ScrollingView, as the AndroidX one (see NestedScrollingParent). */
public interface ScrollingView extends androidx.core.view.ScrollingView {
}
