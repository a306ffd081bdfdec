/*
 * Holds the permission arrays requested by the PermissionsSimpleActivity callbacks: storage with
 * code 2 and media with code 3. It also holds two separate shared instances that serve as dp0 and
 * q32.
 */
package app.permissions;

import com.google.android.gms.internal.ads.dp0;
import com.google.android.gms.internal.ads.q32;
import com.google.android.gms.internal.ads.rs2;
import com.google.android.gms.internal.ads.tn0;

public class SimplePermissionsFactory implements dp0, q32 {
    public static final String[] storagePermissions = new String[] { "android.permission.READ_EXTERNAL_STORAGE" };

    public static final String[] mediaPermissions = new String[] {
        "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.POST_NOTIFICATIONS"
    };

    public static final SimplePermissionsFactory instance = new SimplePermissionsFactory();
    public static final SimplePermissionsFactory instanceAlt = new SimplePermissionsFactory();

    /**
     * A target that is not a tn0 throws ClassCastException.
     */
    @Override
    public void c(Object target) {
        ((tn0) target).zzg();
    }

    @Override
    public Object b_6() {
        // Each call builds a fresh rs2 instead of sharing one.
        return new rs2();
    }
}
