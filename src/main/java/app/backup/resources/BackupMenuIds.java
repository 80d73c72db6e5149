package app.backup.resources;

/**
 * Menu ids of the backup screens.
 */
public abstract class BackupMenuIds {
    

    /**
     * Menu ids; the menu_backup_* item ids are in BackupViewIds.
     */
    public static int backup_item_more_context_menu = 2131623936;

    
    public static int backup_menu = 2131623937;

}
