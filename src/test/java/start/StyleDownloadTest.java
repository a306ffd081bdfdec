/*
 * Checks how StyleCallback saves the downloaded style script. A 200 response stores the body under
 * key_mode_style, together with the moment it was saved. A network failure or a 404 stores
 * neither. Responses are built by hand and passed straight to the callback, so no request is ever
 * sent.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import prefs.AppPreferences;
import style.StyleCallback;

/** The style script StartActivity downloads: kept with its time when it comes, nothing kept when it fails. */
@RunWith(RobolectricTestRunner.class)
public class StyleDownloadTest {
    /**
     * The request and call are never executed. They exist only to fill the arguments that the
     * OkHttp callback and the Response builder require.
     */
    private final Request request = new Request.Builder().url("https://example.invalid/style.xts").build();
    private final Call call = new OkHttpClient().newCall(request);

    /**
     * Builds a response with the given status code, an empty message and the body text
     * style-script. The body has no media type.
     */
    private Response response(int code) {
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(ResponseBody.create("style-script", null)).build();
    }

    @Test
    public void aDownloadedScriptIsKeptWithItsTime() {
        // Taken before the callback runs, so the stored time must lie between this value and the
        // time read after the callback. This proves the time was taken during onResponse.
        long before = System.currentTimeMillis();
        new StyleCallback().onResponse(call, response(200));
        assertEquals("style-script", AppPreferences.getInstance().getString("key_mode_style", null));
        long time = AppPreferences.getInstance().getLong("key_mode_style_cache_time", 0L);
        assertTrue(time >= before && time <= System.currentTimeMillis());
    }

    @Test
    public void aFailedDownloadKeepsNothing() {
        // Both the failure path and the 404 path run on fresh callbacks, and afterwards both keys
        // still hold their defaults.
        new StyleCallback().onFailure(call, new IOException("offline"));
        new StyleCallback().onResponse(call, response(404));
        assertNull(AppPreferences.getInstance().getString("key_mode_style", null));
        assertEquals(0L, AppPreferences.getInstance().getLong("key_mode_style_cache_time", 0L));
    }
}
