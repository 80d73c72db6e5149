package companion;

/**
 * DemoFragment's companion object; its callers name it and call no member of it.
 */
public final class DemoFragmentCompanion {
}
