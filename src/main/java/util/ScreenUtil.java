package util;

/** Screen size in pixels (minimal; written for the banner, the lead's version replaces it). */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int getScreenWidth() {
        return AppContext.get().getResources().getDisplayMetrics().widthPixels;
    }
}
