package app.backup.resources;

/**
 * Layout ids of the backup screens.
 */
public abstract class BackupLayoutIds {
    

    public static int activity_backup_and_restore = 2131492892;

    
    /**
     * Layout id; the view id of the same name is in BackupViewIds.
     */
    public static int fragment_backup_list = 2131492952;

    
    public static int item_backup_preview = 2131492992;

}
