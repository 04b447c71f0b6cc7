package unnamed;

import com.chad.library.adapter.base.util.MultiTypeDelegate;

/**
 * A list's view types: the subclass tells each item's type, registerItemType its layout.
 */
public abstract class ItemTypeDelegate<T> extends MultiTypeDelegate<T> {
}
