/*
 * Builds, once at class load, a static map from MIME type strings to file extensions written
 * without the dot.
 */
package helpers;

import java.util.HashMap;
import java.util.Map;

/** File extensions of the MIME types WhatsApp Web hands out as blobs. */
public final class MimeTypeTable {
    public static final Map<String, String> extensionsByMime = new HashMap<>();

    static {
        // This is a flat array of alternating type and extension. It must keep an even length, or
        // pairs[i + 1] goes out of bounds on the last entry. Both audio/ogg forms map to ogg.
        String[] pairs = {"image/jpeg", "jpg", "image/png", "png", "image/gif", "gif", "image/webp", "webp",
                "video/mp4", "mp4", "video/3gpp", "3gp", "audio/ogg", "ogg", "audio/ogg; codecs=opus", "ogg",
                "audio/mpeg", "mp3", "audio/mp4", "m4a", "application/pdf", "pdf", "text/plain", "txt",
                "application/zip", "zip", "application/msword", "doc",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx",
                "application/vnd.ms-excel", "xls",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xlsx"};
        for (int i = 0; i < pairs.length; i += 2) {
            // Lookups must match a key exactly, including case and parameters such as the codecs
            // suffix. If a key appeared twice, its last extension would win.
            extensionsByMime.put(pairs[i], pairs[i + 1]);
        }
    }
}
