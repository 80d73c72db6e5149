/*
 * Declares a WebView feature that needs the base check, MULTI_PROCESS support, and statics
 * reporting multi-process as enabled.
 */
package w5;

public final class k_2 extends b_2 {
    @Override
    public final boolean b() {
        if (!super.b()) {
            return false;
        }
        if (oh.d_2.v("MULTI_PROCESS")) {
            int ignored = v5.b_2.a;
            // Throws l_2.a() rather than returning false when l_2.b reports no support.
            if (!l_2.b.b()) {
                throw l_2.a();
            }
            return m_2.a.getStatics().isMultiProcessEnabled();
        }
        return false;
    }

    public k_2(String name, String internalName, int level) {
        super(name, internalName, level);
    }
}
