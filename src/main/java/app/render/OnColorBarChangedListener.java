package app.render;

/**
 * Told by an RGB bar when its value changes: channel is the bar's id (1 red, 2 green, 3 blue),
 * value the channel value 0..255.
 */
public interface OnColorBarChangedListener {
    void onChannelChanged(int channel, int value);
}
