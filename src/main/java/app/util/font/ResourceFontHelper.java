/*
 * Combines a dialog font lookup, helpers that attach an enhancement type to a Kotlin type, a list
 * accumulator, a debug logger and a parser for serialized XChaCha20Poly1305 parameters.
 * resolveFont reads a theme attribute from the dialog's window context and loads the font resource
 * it points to. withOrigin takes the enhancement of origin through unwrapFlexibleType and hands it
 * to withOriginRecursive. withOriginRecursive strips existing enhancement layers from the base
 * type before wrapping the plain type again. The class declares no instance fields, so its three
 * shared instances carry no state.
 */
package app.util.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.Log;

import com.google.android.gms.internal.ads.al2;
import com.google.android.gms.internal.ads.bd2;
import com.google.android.gms.internal.ads.cd2;
import com.google.android.gms.internal.ads.dd2;
import com.google.android.gms.internal.ads.ej2;
import com.google.android.gms.internal.ads.ie2;
import com.google.android.gms.internal.ads.ji2;
import com.google.android.gms.internal.ads.ke2;
import com.google.android.gms.internal.ads.n81;
import com.google.android.gms.internal.ads.we2;
import com.google.android.gms.internal.ads.zl2;
import com.google.android.gms.internal.measurement.kb_2;
import com.tools.auto.recover.deleted.messages.R;

import crypto.CryptoParameters;

import com.afollestad.materialdialogs.MaterialDialog;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import kotlin.NoWhenBranchMatchedException;

import sa.Constants;
import settings.SettingsProvider;

import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypeWithEnhancement;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.SimpleTypeWithEnhancement;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public final class ResourceFontHelper implements ie2, SettingsProvider, Logger {

    public static final ResourceFontHelper primary = new ResourceFontHelper();
    public static final ResourceFontHelper secondary = new ResourceFontHelper();
    public static final ResourceFontHelper tertiary = new ResourceFontHelper();
    public static final int[] elevationAttrs = {R.attr.elevation};
    public static final n81 adsHolder = new n81(0);


    /**
     * A null num throws at once. Otherwise num is a theme attribute: a resolved resource id of 0
     * gives null, and a font that fails to load is printed and also gives null, so callers must
     * handle null.
     */
    public static Typeface resolveFont(MaterialDialog materialDialog, Integer num) {
        Intrinsics.checkParameterIsNotNull(materialDialog, "$this$font");
        if (num == null) {
            throw new IllegalArgumentException("font" + ": You must specify a resource ID or literal value");
        }
        if (num != null) {
            Context context = materialDialog.getWindowContext();
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{num.intValue()});
            try {
                int iResourceId = typedArray.getResourceId(0, 0);
                if (iResourceId != 0) {
                    try {
                        return ResourcesCompat.getFont(context, iResourceId);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
                return null;
            } finally {
                // Recycles the attribute array on every return path, including the one after a
                // failed font load.
                typedArray.recycle();
            }
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    /**
     * Only a TypeWithEnhancement yields a value: its enhancement. Any other type gives null, which
     * withOriginRecursive treats as no origin.
     */
    public static final KotlinType unwrapFlexibleType(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        if (type instanceof TypeWithEnhancement) {
            return ((TypeWithEnhancement) type).getEnhancement();
        }
        return null;
    }

    /**
     * Only an origin that is a TypeWithEnhancement contributes. For any other origin the
     * enhancement is null, and typeBase is returned plain, stripped of its enhancement layers.
     */
    public static final UnwrappedType withOrigin(UnwrappedType typeBase, KotlinType origin) {
        Intrinsics.checkNotNullParameter(typeBase, "<this>");
        Intrinsics.checkNotNullParameter(origin, "origin");
        return withOriginRecursive(typeBase, unwrapFlexibleType(origin));
    }

    /**
     * Grows a value into a list lazily. Null plus a gives a, and a plus b gives a new ArrayList
     * [a, b]. Adding c to that list appends in place and returns the same list. Any ArrayList
     * passed as obj is treated as the accumulator and modified.
     */
    public static final Object appendToList(Object obj, Object obj2) {
        if (obj == null) {
            obj = obj2;
        } else if (obj instanceof ArrayList) {
            ((ArrayList) obj).add(obj2);
        } else {
            ArrayList arrayList = new ArrayList<>(4);
            arrayList.add(obj);
            arrayList.add(obj2);
            obj = arrayList;
        }
        return obj;
    }

    /**
     * Peels TypeWithEnhancement layers through getOrigin until a plain type is reached. That type
     * is returned unchanged when the origin is null or equal to it. Otherwise only SimpleType
     * and FlexibleType can be wrapped, and any other subtype throws NoWhenBranchMatchedException.
     */
    public static final UnwrappedType withOriginRecursive(UnwrappedType typeBase, KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(typeBase, "<this>");
        if (!(typeBase instanceof TypeWithEnhancement)) {
            // A SimpleType with a different non-null kotlinType comes back as
            // SimpleTypeWithEnhancement(typeBase, kotlinType), and a FlexibleType comes back as
            // FlexibleTypeWithEnhancement built the same way.
            if (kotlinType != null && !Intrinsics.areEqual(kotlinType, typeBase)) {
                if (typeBase instanceof SimpleType) {
                    return new SimpleTypeWithEnhancement((SimpleType) typeBase, kotlinType);
                }
                if (typeBase instanceof FlexibleType) {
                    return new FlexibleTypeWithEnhancement((FlexibleType) typeBase, kotlinType);
                }
                throw new NoWhenBranchMatchedException();
            }
            return typeBase;
        }
        // Recursion goes to the origin, so every nested enhancement layer is discarded before the
        // new one is attached.
        return withOriginRecursive(((TypeWithEnhancement) typeBase).getOrigin(), kotlinType);
    }

    /**
     * Writes message at debug level under tag; a null tag or message fails the checks first.
     */
    public void log(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d(tag, message);
    }

    @Override
    public Object getSettings() {
        // Touches Constants so that its static state is set up first.
        List entries = Constants.ENTRIES;
        // Returns the result of zzd on the object from kb_2.b.b() unchanged.
        return kb_2.b.b().zzd();
    }

    /**
     * Accepts only a we2 whose format b reports the XChaCha20Poly1305Key type URL from C(), and a
     * mismatch raises IllegalArgumentException naming the URL it got. B() is parsed as an ej2 with
     * al2.c, and a zl2 failure becomes GeneralSecurityException with the cause kept. A version
     * other than 0 is rejected. The result is a cd2 holding dd2.a(format.A()).
     */
    @Override
    public CryptoParameters e(we2 that) throws GeneralSecurityException {
        ke2 registry = dd2.a;
        ji2 format = that.b;
        if (!format.C().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters: "
                    .concat(String.valueOf(format.C())));
        }
        ej2 params;
        try {
            params = ej2.z(format.B(), al2.c);
        } catch (zl2 e) {
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e);
        }
        if (params.w() != 0) {
            throw new GeneralSecurityException("Only version 0 parameters are accepted");
        }
        bd2 variant = dd2.a(format.A());
        return new cd2(variant);
    }
}
