// Stand-in for Google Mobile Ads' VideoOptions and VideoOptions.Builder.
package l9;

public final class VideoOptions {
    /**
     * Nothing is taken from the builder here, unlike the SDK, which keeps start-muted and other
     * playback settings.
     */
    public VideoOptions(Builder builder) {
    }

    public static final class Builder {
    }
}
