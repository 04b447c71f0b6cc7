package android.support.v4.view;

/** Shim for support-compat's NestedScrollingParent, as the AndroidX one: the SmartRefreshLayout kernel 2.0.6 is compiled against the old support library (Gradle's Jetifier rewrites it; Maven doesn't). */
public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
