/*
 * Implements several unrelated callback interfaces in one class, and its main work is rebuilding a
 * MediaFormat from a Bundle. fromBundle reads each field under its MediaFormat key. When a key is
 * absent it falls back to the matching field of MediaFormat.DEFAULT, then builds the format from
 * the filled Builder. The other methods are small: f registers a new z_2 into b0_2 when enabled,
 * provideComponents passes a registrar's components through, and isHandled returns false for every
 * input.
 */
package app.ui;

import android.os.Bundle;

import com.facebook.appevents.z_2;
import com.facebook.internal.b0_2;
import com.facebook.internal.s_2;
import com.facebook.login.widget.LoginButton;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.firebase.components.ComponentRegistrar;

import app.tracking.CallbackRegistry;

import components.RegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.AdRequest;
import app.ui.listeners.MediaFormat;

import mediautil.BundleHelper;
import mediautil.PlatformInfo;

import tags.TagDecoder;

import video.VideoColorInfo;

public final class FormatCreator implements androidx.activity.result.a_2, AdRequest.AdRequestListener, RegistrarProcessor, s_2.a_2, TagDecoder.FrameFilter {
    @Override
    public final AdRequest fromBundle(Bundle bundle) {
        MediaFormat.Builder builder = new MediaFormat.Builder();
        if (bundle != null) {
            int sdkInt = PlatformInfo.sdkInt;
            // Sets this class loader on the bundle before any parcelable is read, so getParcelable
            // can create the Metadata and DrmInitData values below.
            bundle.setClassLoader(BundleHelper.class.getClassLoader());
        }
        MediaFormat defaults = MediaFormat.DEFAULT;
        // getString returns null for a missing key, and null then falls back to the default. The
        // same pattern repeats for each string field.
        String string = bundle.getString(MediaFormat.KEY_ID);
        if (string == null) {
            string = defaults.id;
        }
        builder.id = string;
        String string2 = bundle.getString(MediaFormat.KEY_LABEL);
        if (string2 == null) {
            string2 = defaults.label;
        }
        builder.label = string2;
        String string3 = bundle.getString(MediaFormat.KEY_LANGUAGE);
        if (string3 == null) {
            string3 = defaults.language;
        }
        builder.language = string3;
        // getInt, getLong and getFloat take the default directly. For example, a bundle without
        // KEY_SELECTION_FLAGS gives defaults.selectionFlags.
        builder.selectionFlags = bundle.getInt(MediaFormat.KEY_SELECTION_FLAGS, defaults.selectionFlags);
        builder.roleFlags = bundle.getInt(MediaFormat.KEY_ROLE_FLAGS, defaults.roleFlags);
        builder.averageBitrate = bundle.getInt(MediaFormat.KEY_AVERAGE_BITRATE, defaults.averageBitrate);
        builder.peakBitrate = bundle.getInt(MediaFormat.KEY_PEAK_BITRATE, defaults.peakBitrate);
        String string4 = bundle.getString(MediaFormat.KEY_CODECS);
        if (string4 == null) {
            string4 = defaults.codecs;
        }
        builder.codecs = string4;
        // Unlike drmInitData, projectionData and colorInfo below, metadata has a default to fall
        // back on.
        Metadata metadata = (Metadata) bundle.getParcelable(MediaFormat.KEY_METADATA);
        if (metadata == null) {
            metadata = defaults.metadata;
        }
        builder.metadata = metadata;
        String string5 = bundle.getString(MediaFormat.KEY_CONTAINER_MIME_TYPE);
        if (string5 == null) {
            string5 = defaults.containerMimeType;
        }
        builder.containerMimeType = string5;
        String string6 = bundle.getString(MediaFormat.KEY_SAMPLE_MIME_TYPE);
        if (string6 == null) {
            string6 = defaults.sampleMimeType;
        }
        builder.sampleMimeType = string6;
        builder.maxInputSize = bundle.getInt(MediaFormat.KEY_MAX_INPUT_SIZE, defaults.maxInputSize);
        ArrayList arrayList = new ArrayList();
        int index = 0;
        // Initialization data entries are stored under "<key>_<base-36 index>" until the first gap
        while (true) {
            String prefix = MediaFormat.KEY_INIT_DATA + "_";
            // Index 10 is written as "a" and 35 as "z", so the eleventh entry is read from
            // KEY_INIT_DATA + "_a".
            String num = Integer.toString(index, 36);
            StringBuilder sb2 = new StringBuilder(prefix.length() + num.length());
            sb2.append(prefix);
            sb2.append(num);
            byte[] byteArray = bundle.getByteArray(sb2.toString());
            // A missing index ends the list: with entries under _0 and _2 only, just the first is
            // read.
            if (byteArray == null) {
                break;
            }
            arrayList.add(byteArray);
            index++;
        }
        // With no entries the list is empty, not null.
        builder.initializationData = arrayList;
        // There is no default here, so drmInitData stays null when the key is absent.
        builder.drmInitData = (DrmInitData) bundle.getParcelable(MediaFormat.KEY_DRM_INIT_DATA);
        builder.subsampleOffsetUs = bundle.getLong(MediaFormat.KEY_SUBSAMPLE_OFFSET_US, defaults.subsampleOffsetUs);
        builder.width = bundle.getInt(MediaFormat.KEY_WIDTH, defaults.width);
        builder.height = bundle.getInt(MediaFormat.KEY_HEIGHT, defaults.height);
        builder.frameRate = bundle.getFloat(MediaFormat.KEY_FRAME_RATE, defaults.frameRate);
        builder.rotationDegrees = bundle.getInt(MediaFormat.KEY_ROTATION_DEGREES, defaults.rotationDegrees);
        builder.pixelWidthHeightRatio = bundle.getFloat(MediaFormat.KEY_PIXEL_WIDTH_HEIGHT_RATIO, defaults.pixelWidthHeightRatio);
        builder.projectionData = bundle.getByteArray(MediaFormat.KEY_PROJECTION_DATA);
        builder.stereoMode = bundle.getInt(MediaFormat.KEY_STEREO_MODE, defaults.stereoMode);
        // colorInfo is set only when a nested bundle exists, decoded by VideoColorInfo.CREATOR.
        // Otherwise the Builder's own value is kept.
        Bundle bundle2 = bundle.getBundle(MediaFormat.KEY_COLOR_INFO);
        if (bundle2 != null) {
            builder.colorInfo = (VideoColorInfo) VideoColorInfo.CREATOR.fromBundle(bundle2);
        }
        builder.channelCount = bundle.getInt(MediaFormat.KEY_CHANNEL_COUNT, defaults.channelCount);
        builder.sampleRate = bundle.getInt(MediaFormat.KEY_SAMPLE_RATE, defaults.sampleRate);
        builder.pcmEncoding = bundle.getInt(MediaFormat.KEY_PCM_ENCODING, defaults.pcmEncoding);
        builder.encoderDelay = bundle.getInt(MediaFormat.KEY_ENCODER_DELAY, defaults.encoderDelay);
        builder.encoderPadding = bundle.getInt(MediaFormat.KEY_ENCODER_PADDING, defaults.encoderPadding);
        builder.accessibilityChannel = bundle.getInt(MediaFormat.KEY_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
        builder.tileCountHorizontal = bundle.getInt(MediaFormat.KEY_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal);
        builder.tileCountVertical = bundle.getInt(MediaFormat.KEY_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
        builder.cryptoType = bundle.getInt(MediaFormat.KEY_CRYPTO_TYPE, defaults.cryptoType);
        // The MediaFormat is built from the filled Builder, so every field read above lands in the
        // result.
        return new MediaFormat(builder);
    }

    /**
     * Only true does anything: each such call adds another new z_2 to b0_2.f before calling
     * b0_2.c.
     */
    @Override
    public final void f(boolean enabled) {
        if (enabled) {
            b0_2.f.add(new z_2());
            b0_2.c();
        }
    }

    @Override
    public final List provideComponents(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's component list as is, without filtering.
        return componentRegistrar.getComponents();
    }

    @Override
    public final boolean isHandled(int majorVersion, int id0, int id1, int id2, int id3) {
        // Every call returns false, whatever version and ids are passed.
        return false;
    }

    @Override
    public final void c(Object result) {
        CallbackRegistry.ActivityResultData resultData = (CallbackRegistry.ActivityResultData) result;
        int ignored = LoginButton.x;
    }
}
