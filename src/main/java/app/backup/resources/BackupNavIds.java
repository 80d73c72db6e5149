package app.backup.resources;

/**
 * Navigation graph ids of the backup screens.
 */
public abstract class BackupNavIds {
    

    /**
     * Navigation graph id; the view id of the same name is in BackupViewIds.
     */
    public static int nav_backup = 2131755011;

}
