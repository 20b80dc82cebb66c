package app.screens;

/** Outcome of the start-up checks. */
public interface ConfigCallbacks {
    void onCheckFailed();
}
