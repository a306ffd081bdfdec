// Stand-in for Google Mobile Ads' LoadAdError.
package l9;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
