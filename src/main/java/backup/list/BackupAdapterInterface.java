package backup.list;

/**
 * The host of the backup list rows (the list fragment); also named BackupItemCallback.
 */
public interface BackupAdapterInterface {
}
