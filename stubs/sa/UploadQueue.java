// Stand-in for Google measurement's result delivery: hands the bytes to the callback at once.
package sa;

import com.google.android.gms.internal.measurement.y0_2;

public class UploadQueue {
    public void deliver(y0_2 callback, byte[] bytes) {
        callback.b(bytes);
    }
}
