package androidx.window.layout;

public final class y {
    public static final y a = new y();

    public static final a_2 b;

    static {
        // The class lookup result is discarded.
        bg.u_2.a(z_2.class).c();
        // Assigned only after the lookup call, so that call always runs first.
        b = a_2.a;
    }
}
