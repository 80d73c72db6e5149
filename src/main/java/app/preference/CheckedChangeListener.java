package app.preference;

/**
 * Host of the read-aloud format rows' checked changes (ReadAloudConfigFragment): each row's
 * ReadTimeCheckedChangeListener carries its format and hands the change to this host.
 */
public interface CheckedChangeListener {
}
