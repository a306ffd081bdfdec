// Stand-in for Google Mobile Ads' AdRequest and AdRequest.Builder.
package l9;

public final class AdRequest {
    /**
     * Nothing is copied from the builder here, unlike the SDK, whose request keeps keywords,
     * extras and other targeting.
     */
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
