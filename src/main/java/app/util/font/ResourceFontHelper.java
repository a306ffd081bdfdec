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

import dialogs.CleanResult;

import fontcompat.FontResources;

import kotlin.jvm.internal.Intrinsics;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import runtime.IllegalBranchException;

import sa.Constants;
import settings.SettingsProvider;

import types.DelegatingTypeBase;
import types.FlexibleTypeBase;
import types.FlexibleTypeWrapper;
import types.KotlinType;
import types.SimpleTypeBase;
import types.SimpleTypeWrapper;
import types.TypeBase;

public final class ResourceFontHelper implements ie2, SettingsProvider, Logger {

    public static final ResourceFontHelper primary = new ResourceFontHelper();
    public static final ResourceFontHelper secondary = new ResourceFontHelper();
    public static final ResourceFontHelper tertiary = new ResourceFontHelper();
    public static final int[] elevationAttrs = {R.attr.elevation};
    public static final n81 adsHolder = new n81(0);


    /**
     * Resolves num as a theme attribute, not a font ID. A null num throws
     * IllegalArgumentException. A null result means the attribute has no resource ID, or loading
     * that font threw.
     */
    public static Typeface resolveFont(CleanResult font, Integer num) {
        Intrinsics.checkParameterIsNotNull(font, "$this$font");
        if (num == null) {
            throw new IllegalArgumentException("font" + ": You must specify a resource ID or literal value");
        }
        if (num != null) {
            Context context = font.context;
            // Only one attribute is requested, so index 0 is the only slot read.
            TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{num.intValue()});
            try {
                int iResourceId = typedArrayObtainStyledAttributes.getResourceId(0, 0);
                if (iResourceId != 0) {
                    try {
                        // Font loading failures are printed and swallowed, so the caller gets null
                        // instead of an exception.
                        return FontResources.getFont(context, iResourceId);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
                return null;
            } finally {
                // Recycling in finally returns the TypedArray on every path, including the early
                // returns above.
                typedArrayObtainStyledAttributes.recycle();
            }
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    /**
     * Only a DelegatingTypeBase yields a value: its wrapped type. Any other type gives null, which
     * withOriginRecursive treats as no origin.
     */
    public static final KotlinType unwrapFlexibleType(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        if (type instanceof DelegatingTypeBase) {
            return ((DelegatingTypeBase) type).getWrappedType();
        }
        return null;
    }

    public static final TypeBase withOrigin(TypeBase typeBase, KotlinType origin) {
        Intrinsics.checkNotNullParameter(typeBase, "<this>");
        Intrinsics.checkNotNullParameter(origin, "origin");
        return withOriginRecursive(typeBase, unwrapFlexibleType(origin));
    }

    /**
     * Keeps one value or many in a single slot. For example, null plus a gives a; a plus b gives
     * [a, b]; [a, b] plus c appends in place to [a, b, c]. A first value that is itself an
     * ArrayList is appended to, not paired.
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
     * Peels DelegatingTypeBase layers through getBaseType until a plain type is reached. That type
     * is returned unchanged when the origin is null or equal to it. Otherwise only SimpleTypeBase
     * and FlexibleTypeBase can be wrapped, and any other subtype throws IllegalBranchException.
     */
    public static final TypeBase withOriginRecursive(TypeBase typeBase, KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(typeBase, "<this>");
        if (!(typeBase instanceof DelegatingTypeBase)) {
            if (kotlinType != null && !Intrinsics.areEqual(kotlinType, typeBase)) {
                if (typeBase instanceof SimpleTypeBase) {
                    return new SimpleTypeWrapper((SimpleTypeBase) typeBase, kotlinType);
                }
                if (typeBase instanceof FlexibleTypeBase) {
                    return new FlexibleTypeWrapper((FlexibleTypeBase) typeBase, kotlinType);
                }
                throw new IllegalBranchException();
            }
            return typeBase;
        }
        return withOriginRecursive(((DelegatingTypeBase) typeBase).getBaseType(), kotlinType);
    }

    @Override
    public void log(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d(tag, message);
    }

    @Override
    public Object getSettings() {
        // Touches Constants so that its static state is set up first.
        List entries = Constants.ENTRIES;
        return kb_2.b.b().zzd();
    }

    @Override
    public CryptoParameters e(we2 that) throws GeneralSecurityException {
        ke2 registry = dd2.a;
        ji2 format = that.b;
        // Any other type URL fails with IllegalArgumentException, not GeneralSecurityException.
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
        // Parameters that parse but carry a nonzero version are rejected.
        if (params.w() != 0) {
            throw new GeneralSecurityException("Only version 0 parameters are accepted");
        }
        bd2 variant = dd2.a(format.A());
        return new cd2(variant);
    }
}
