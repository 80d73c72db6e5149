/*
 * Holds named int values as public static fields of an abstract class, so the class cannot be
 * instantiated directly. None of the fields is final, so none is a compile-time constant: javac
 * does not inline them, an assignment anywhere changes what every reader sees, and they cannot be
 * used as switch case labels.
 */
package app.di;

@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class AppStringIds {

    public static int app_name = 2131951655;
    public static int app_name_config = 2131951656;
    public static int app_name_widget12 = 2131951657;
    public static int app_name_widget14 = 2131951658;
    public static int app_name_widget15 = 2131951659;
    public static int app_name_widget22 = 2131951660;
    public static int app_name_widget24 = 2131951661;
    public static int app_name_widget25 = 2131951662;
    public static int app_name_widget36 = 2131951663;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951688;
    public static int com_google_firebase_crashlytics_version_control_info = 2131951689;
    public static int default_web_client_id = 2131951720;
    public static int file_provider_authority = 2131951732;
    public static int firebase_database_url = 2131951733;
    public static int gcm_defaultSenderId = 2131951746;
    public static int google_api_key = 2131951747;
    public static int google_app_id = 2131951748;
    public static int google_crash_reporting_api_key = 2131951749;
    public static int google_storage_bucket = 2131951750;
    public static int leak_canary_display_activity_label = 2131951757;
    // project_id sits far above the other values, which run from 2131951655 to 2131951757, so the
    // values here are not one contiguous run.
    public static int project_id = 2131952244;
}
