package core.helper.fragment;

import androidx.fragment.app.Fragment;

/**
 * Keeps the page fragment it was made for.
 */
public class FragmentHelper {
    private final Fragment fragment;

    public FragmentHelper(Fragment fragment) {
        this.fragment = fragment;
    }
}
