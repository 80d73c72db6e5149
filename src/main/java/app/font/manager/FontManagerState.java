package app.font.manager;

import app.date.format.FontSnapshot;
import config.ConfigurationSnapshot;

/**
 * All fields are volatile, so writes made from the coroutine lambdas are visible to other threads.
 */
public final class FontManagerState {
    public volatile ConfigurationSnapshot configSource;
    public volatile FontSnapshot fontTypefaceFlow;
    public volatile boolean hasDateFontChanged;
    public volatile boolean hasTimeFontChanged;
    public volatile long lastUpdateTime;
}
