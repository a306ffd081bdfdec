/*
 * Holds the permission arrays that StoragePermissionCallbacks requests with code 0 and
 * MediaPermissionCallbacks requests with code 1. It also holds three static helpers: one builds a
 * three-entry Opus codec data list from an ID header, one finds a packet's duration from its first
 * bytes, and one fills an IPApiBean from a JSON response. The shared instance also serves as a
 * ValueSupplier and as a g_2 whose a(long) returns its input unchanged.
 */
package app.permissions;

import com.google.android.gms.internal.ads.g_2;
import com.google.android.gms.internal.measurement.pa_2;
import com.google.android.gms.internal.measurement.qa_2;
import com.helper.basic.ext.data.bean.ip.IPApiBean;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sa.Constants;
import config.ValueSupplier;

public class AudioCodecHelper implements g_2, ValueSupplier {
    public static final String[] storagePermissions = new String[] { "android.permission.READ_EXTERNAL_STORAGE" };

    public static final String[] mediaPermissions = new String[] {
        "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.POST_NOTIFICATIONS"
    };

    public static final AudioCodecHelper instance = new AudioCodecHelper();

    /**
     * The header must have at least 12 bytes or indexing throws. The passed array itself becomes
     * entry 0.
     */
    public static ArrayList buildOpusCodecData(byte[] header) {
        int highByte = header[11] & 255;
        int lowByte = header[10] & 255;
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(header);
        // Bytes 10 and 11 form a little-endian 16-bit count, scaled to nanoseconds at 48000 per
        // second. Bytes 56 and 1 give 312, which gives 6,500,000. The long literal keeps the
        // product from overflowing int.
        int sampleCount = (highByte << 8) + lowByte;
        long durationNanos = sampleCount * 1000000000L / 48000L;
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(durationNanos).array());
        // The third entry is the fixed value 80000000, packed into 8 native-order bytes the same
        // way.
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000).array());
        return arrayList;
    }

    @Override
    public Object get() {
        // Reading the list forces its class to initialize first.
        List list = Constants.ENTRIES;
        return ((qa_2) pa_2.b.a.b()).zzb();
    }

    public static IPApiBean parseIpApiResponse(String response) {
        IPApiBean ipApiBean = new IPApiBean();
        try {
            JSONObject jsonObject = new JSONObject(response);
            ipApiBean.setCity(jsonObject.optString("city"));
            ipApiBean.setCountry(jsonObject.optString("country"));
            ipApiBean.setCountryCode(jsonObject.optString("countryCode"));
            ipApiBean.setAs(jsonObject.optString("as"));
            ipApiBean.setIsp(jsonObject.optString("isp"));
            // Absent keys give empty strings and 0.0, so a partial response still fills each
            // field.
            ipApiBean.setLat(jsonObject.optDouble("lat", 0.0));
            ipApiBean.setLon(jsonObject.optDouble("lon", 0.0));
            ipApiBean.setOrg(jsonObject.optString("org"));
            ipApiBean.setQuery(jsonObject.optString("query"));
            ipApiBean.setRegion(jsonObject.optString("region"));
            ipApiBean.setRegionName(jsonObject.optString("regionName"));
            ipApiBean.setStatus(jsonObject.optString("status"));
            ipApiBean.setTimezone(jsonObject.optString("timezone"));
            ipApiBean.setZip(jsonObject.optString("zip"));
            return ipApiBean;
        } catch (JSONException e) {
            e.printStackTrace();
            return ipApiBean;
        }
    }

    public static long opusPacketDuration(byte firstByte, byte secondByte) {
        int tocConfig = firstByte & 255;
        int frameCount;
        
        int framePacking = tocConfig & 3;
        // The low two bits decide the count: 0 gives one frame, 1 or 2 give two, and 3 takes the
        // count from the second byte's low six bits. The second byte is read only in that last
        // case.
        frameCount = (framePacking == 0) ? 1 : (
                     (framePacking == 1 || framePacking == 2) ? 2 : (secondByte & 63));
        
        int frameDurationConfig = (tocConfig >> 3) & 3;
        long samplesPerFrame;
        int configBits = tocConfig >> 3;
        
        // The top five bits choose the per-frame length in microseconds. First byte 75 has packing
        // 3 and config 9, which gives 20000, so a second byte of 3 yields 60000.
        if (configBits >= 16) {
            samplesPerFrame = 2500 << frameDurationConfig;
        } else if (configBits >= 12) {
            samplesPerFrame = 10000 << (frameDurationConfig & 1);
        } else {
            samplesPerFrame = (frameDurationConfig == 3) ? 60000 : (10000 << frameDurationConfig);
        }
        
        return samplesPerFrame * frameCount;
    }

    @Override
    public long a(long j) {
        return j;
    }
}
