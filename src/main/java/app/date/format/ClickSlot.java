package app.date.format;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The four tap areas of a widget: 1 top left, 2 top right, 3 bottom left, 4 bottom right.
 * quadrant is the 1-based number, index the 0-based position of the matching clickActionN /
 * clickLaunchAppN / clickReadAloudN setting.
 */
public enum ClickSlot {
    QUADRANT_1(1),
    QUADRANT_2(2),
    QUADRANT_3(3),
    QUADRANT_4(4);

    public static final EnumEntries<ClickSlot> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int quadrant;

    public final int index;

    ClickSlot(int quadrant) {
        this.quadrant = quadrant;
        this.index = quadrant - 1;
    }
}
