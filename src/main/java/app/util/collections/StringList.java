/*
 * `ArrayList` whose object-based `contains`, `indexOf`, `lastIndexOf` and `remove` search only
 * when given a String. For any other argument, they report not found (false or -1) without
 * scanning. The index-based `remove(int)` is not overridden.
 */
package app.util.collections;

import java.util.ArrayList;

public final class StringList extends ArrayList {

    @Override
    public final boolean contains(Object element) {
        // `instanceof` is false for null, so null is never reported as found, even if the list
        // holds one.
        if (!(element instanceof String)) {
            return false;
        }
        return super.contains((String) element);
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof String)) {
            return -1;
        }
        return super.indexOf((String) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof String)) {
            return -1;
        }
        return super.lastIndexOf((String) element);
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof String)) {
            return false;
        }
        return super.remove((String) element);
    }
}
