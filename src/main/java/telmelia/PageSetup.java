package telmelia;

import kotlin.jvm.internal.Intrinsics;

/**
 * Layout and optional image and animation setup of a guide page.
 */
public final class PageSetup {
    /** Layout resource ID of the page. */
    public final int layoutResId;
    /**
     * Images and animations setup for the page. <br/>
     * May be null.
     * */
    public final TelmeLia telmeLia;

    public PageSetup(int layoutResId, TelmeLia telmeLia) {
        this.layoutResId = layoutResId;
        this.telmeLia = telmeLia;
    }

    @Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PageSetup)) return false;
		PageSetup that = (PageSetup) other;
		if (layoutResId != that.layoutResId) return false;
		if (!Intrinsics.areEqual(telmeLia, that.telmeLia)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Example: layoutResId 5 with a null telmeLia hashes to 5 * 31 + 0 = 155.
		int result = Integer.hashCode(layoutResId);
		result = result * 31;
		TelmeLia telmeLia1 = telmeLia;
		// A null telmeLia adds 0, so all pages with a null setup and the same layout hash alike.
		result = result + (telmeLia1 == null ? 0 : telmeLia1.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		return "PageSetup(layoutResId=" + layoutResId + ", telmeLia=" + telmeLia + ")";
	}
}
