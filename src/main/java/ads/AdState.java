package ads;

/**
 * Where the app stands with ads: not known yet, SDK initializing, ready to load, or ads not to be
 * shown (consent not given or ads purchased away).
 */
public enum AdState {
    AD_STATE_UNKNOWN,
    AD_STATE_INITIALIZING,
    AD_STATE_READY_TO_LOAD,
    AD_STATE_DO_NOT_SHOW
}
