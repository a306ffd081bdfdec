// Stands in for ExoPlayer's PlaybackInfo (package-private in exoplayer-core 2.19.1): only its playbackState, read as e.
package app.ui.listeners;

public final class k2_2 {
    public final int e;

    public k2_2(int playbackState) {
        this.e = playbackState;
    }
}
