// Stands in for ExoPlayer's PlaybackInfo (package-private in exoplayer-core 2.19.1): only its playbackState.
package app.ui.listeners;

public final class PlaybackInfo {
    public final int playbackState;

    public PlaybackInfo(int playbackState) {
        this.playbackState = playbackState;
    }
}
