/*
 * Holds the integer ids of views, menu items and other elements of the backup screens as static
 * fields.
 */
package app.backup.resources;

/**
 * View ids of the backup screens.
 */
public abstract class BackupViewIds {
    

    /**
     * The fields are static but not final, so they are not compile-time constants. They cannot
     * serve as switch case labels, and an assignment anywhere changes the id every reader sees.
     */
    public static int activityBackupAndRestoreFragmentContainer = 2131296357;

    
    public static int activityBackupAndRestoreToolbar = 2131296358;

    
    public static int backupPreviewActionsMore = 2131296433;

    
    public static int backupPreviewActionsPanel = 2131296434;

    
    public static int backupPreviewActionsShare = 2131296435;

    
    public static int backupPreviewClickAreaOverlay = 2131296436;

    
    public static int backupPreviewImage = 2131296437;

    
    public static int backupPreviewProgressIndicator = 2131296438;

    
    public static int backupProgressIndicator = 2131296439;

    
    public static int backupsAddBackupFab = 2131296440;

    
    public static int backupsEmptyListInfo = 2131296441;

    
    public static int backupsRecyclerView = 2131296442;

    
    /**
     * This name also appears in BackupLayoutIds, and nav_backup in BackupNavIds, each with a
     * different value, so the class the field is read from decides which kind of id you get.
     */
    public static int fragment_backup_list = 2131296860;

    
    public static int menu_backup_export_config = 2131297002;

    
    public static int menu_backup_import_backup = 2131297003;

    
    public static int menu_backup_item_apply = 2131297004;

    
    public static int menu_backup_item_more_delete = 2131297005;

    
    public static int menu_backup_item_more_info = 2131297006;

    
    public static int nav_backup = 2131297056;

}
