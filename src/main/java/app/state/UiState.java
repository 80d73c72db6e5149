package app.state;

/**
 * Marker of a screen state held by a state view model.
 */
public interface UiState {
}
