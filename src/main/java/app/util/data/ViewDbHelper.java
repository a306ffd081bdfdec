/*
 * Collects static helpers for Kotlin reflection over inline classes, Room and SQLite maintenance,
 * and dialog and view resources, plus callbacks for two interfaces. For reflection, wrapIfNeeded
 * checks whether a callable's parameters, return type or receiver involve an inline class and, if
 * so, wraps it in InlineClassAwareCallable. invokeUnboxed walks getExpandedType, getJavaClass,
 * getJavaClassFor and getUnboxMethod to call unbox-impl on a value. Each method ending in $default
 * takes a bit mask whose set bits mark arguments to replace with defaults before the real work
 * runs. The class declares no instance fields, so its shared instances carry no state.
 */
package app.util.data;

import adlog.AdsLog;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.collections.builders.ListBuilder;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;

import callers.BoundCallable;
import callers.InlineClassAwareCallable;
import app.reflect.ReflectCallable;

import com.google.android.gms.internal.ads.au;
import com.google.android.gms.internal.ads.db0;
import com.google.android.gms.internal.ads.wx2;
import com.google.android.gms.internal.ads.x40;
import com.google.android.gms.internal.ads.xq;
import com.google.android.gms.internal.ads.zt;
import com.google.android.gms.internal.measurement.kb_2;


import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor;

import com.afollestad.materialdialogs.MaterialDialog;

import elements.Element;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import markers.Marker;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.UtilKt;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

import kotlin.Unit;

import sa.Constants;
import settings.SettingsProvider;


import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import typeutil.TypeUtils;

import kotlin.collections.CollectionsKt;

public final class ViewDbHelper implements x40, wx2, SettingsProvider {

    public static final db0 zeroHolder = new db0(0);

    public static final ViewDbHelper primaryInstance = new ViewDbHelper();

    public static final ViewDbHelper secondaryInstance = new ViewDbHelper();

    public ViewDbHelper() {
    }

    /**
     * The int argument is not read; this builds the same empty object as the no-argument
     * constructor.
     */
    public ViewDbHelper(int i) {
    }

    /**
     * A wrapper is needed in three cases: the member is the getter of an inline class's underlying
     * property, any value parameter or the return type is an inline class type, or a callable that
     * is not a BoundCallable has an inline class receiver type from getExpandedType. z is passed
     * to the wrapper unchanged. When none of these hold, reflectCallable is returned as is.
     */
    public static final ReflectCallable wrapIfNeeded(ReflectCallable reflectCallable, CallableMemberDescriptor member, boolean z) {
        KotlinType returnType;
        KotlinType typeOfParameter;
        Intrinsics.checkNotNullParameter(member, "descriptor");
        boolean needsWrapper = true;
        if (!TypeUtils.isUnderlyingPropertyGetter(member)) {
            boolean z2 = false;
            List i = member.getValueParameters();
            Intrinsics.checkNotNullExpressionValue(i, "descriptor.valueParameters");
            Iterable iterable = i;
            boolean isCollection = iterable instanceof Collection;
            // An empty parameter collection skips the scan and leaves z2 false.
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    KotlinType parameterType = ((ValueParameterDescriptor) it.next()).getType();
                    Intrinsics.checkNotNullExpressionValue(parameterType, "it.type");
                    if (TypeUtils.isInlineClassType(parameterType)) {
                        z2 = true;
                        break;
                    }
                }
            }
            if (!z2 && ((returnType = member.getReturnType()) == null || !TypeUtils.isInlineClassType(returnType))) {
                // A BoundCallable is excluded here, so its receiver type is never checked and only
                // its parameters and return type can force a wrapper.
                if (reflectCallable instanceof BoundCallable || (typeOfParameter = getExpandedType(member)) == null || !TypeUtils.isInlineClassType(typeOfParameter)) {
                    needsWrapper = false;
                }
            }
        }
        return needsWrapper ? new InlineClassAwareCallable<>(reflectCallable, member, z) : reflectCallable;
    }

    /**
     * Names are read into a list and the cursor is closed before any DROP runs, so execSQL never
     * runs while the sqlite_master query is still open.
     */
    public static final void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        ListBuilder triggers = new ListBuilder();
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable err) {
            try {
                throw err;
            } finally {
                // On failure closeFinally receives the cursor and the error before the error propagates.
                // On success it receives null.
                CloseableKt.closeFinally(cursor, err);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        CollectionsKt.build(triggers);
        Iterator it = triggers.iterator();
        while (it.hasNext()) {
            String triggerName = (String) it.next();
            Intrinsics.checkNotNullExpressionValue(triggerName, "triggerName");
            // The prefix test is case-sensitive. room_fts_content_sync_Note_BEFORE_UPDATE is
            // dropped, while a trigger named ROOM_FTS_CONTENT_SYNC_x is kept.
            if (StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
                // The name is appended without quoting. IF EXISTS keeps the statement from failing
                // when the trigger is already gone.
                db.execSQL("DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    /**
     * Bits 2, 4 and 8 of i replace num, num2 and valueSupplier with null, and bit 1 is not read.
     * For i = 10, bits 2 and 8 are set, so only num2 is kept.
     */
    public static int resolveColor$default(Context context, Integer num, Integer num2, Function0 valueSupplier, int i) {
        return resolveColor(context, (i & 2) != 0 ? null : num, (i & 4) != 0 ? null : num2, (i & 8) != 0 ? null : valueSupplier);
    }

    /**
     * A theme attribute in num2 takes priority, and num is read only when num2 is null. When the
     * attribute resolves to 0 and valueSupplier is given, the supplier's number is returned
     * instead.
     */
    public static int resolveColor(Context context, Integer num, Integer num2, Function0 valueSupplier) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (num2 != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{num2.intValue()});
            try {
                int color = typedArray.getColor(0, 0);
                if (color == 0 && valueSupplier != null) {
                    return ((Number) valueSupplier.invoke()).intValue();
                }
                return color;
            } finally {
                // Runs on every exit from the try, including when the supplier is used or throws.
                typedArray.recycle();
            }
        }
        return ContextCompat.getColor(context, num != null ? num.intValue() : 0);
    }

    /**
     * Does nothing when textView or num is null. num is treated as a theme attribute, and a
     * resolved color of 0 leaves the current text color unchanged.
     */
    public static void resolveColorWithDefaults$default(TextView textView, Context context, Integer num) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (textView == null || num == null) {
            return;
        }
        // Mask 10 sets bits 2 and 8, so only the attribute argument num is passed on and there is
        // no fallback supplier.
        int color = resolveColor$default(context, null, num, null, 10);
        if (color != 0) {
            textView.setTextColor(color);
        }
    }

    /**
     * Bits 2, 4 and 8 of i reset num, num2 and z to null, null and false. num wins over num2 as
     * the resource id. When both are null or 0, the result is null without touching resources.
     */
    public static CharSequence getTextFromResource$default(MaterialDialog dialog, Integer num, Integer num2, boolean z, int i) {
        Integer num3 = num;
        Integer num4 = num2;
        boolean z2 = z;
        if ((i & 2) != 0) {
            num3 = null;
        }
        if ((i & 4) != 0) {
            num4 = null;
        }
        if ((i & 8) != 0) {
            z2 = false;
        }
        Intrinsics.checkParameterIsNotNull(dialog, "materialDialog");
        Context context = dialog.getWindowContext();
        Intrinsics.checkParameterIsNotNull(context, "context");
        int i2 = num3 != null ? num3.intValue() : num4 != null ? num4.intValue() : 0;
        CharSequence text = null;
        if (i2 != 0) {
            text = context.getResources().getText(i2);
            Intrinsics.checkExpressionValueIsNotNull(text, "context.resources.getText(resourceId)");
            if (z2) {
                // With z set, the text is flattened by toString before HTML parsing. Any styling
                // already in the resource text is lost, and only HTML tags inside it take effect.
                text = Html.fromHtml(text.toString());
            }
        }
        return text;
    }

    /**
     * Each set bit of i3 (1 left, 2 top, 4 right, 8 bottom) keeps the view's current value. A
     * clear bit uses 0 for left and right, i for top and i2 for bottom. For i3 = 5, left and right
     * stay, top becomes i and bottom becomes i2. setPadding runs only when some value differs, and
     * a null view does nothing.
     */
    public static void setPaddingIfChanged$default(View view, int i, int i2, int i3) {
        int paddingLeft = (i3 & 1) != 0 ? view != null ? view.getPaddingLeft() : 0 : 0;
        int paddingTop = (i3 & 2) != 0 ? view != null ? view.getPaddingTop() : 0 : i;
        int paddingRight = (i3 & 4) != 0 ? view != null ? view.getPaddingRight() : 0 : 0;
        int paddingBottom = (i3 & 8) != 0 ? view != null ? view.getPaddingBottom() : 0 : i2;
        if (view == null || paddingLeft != view.getPaddingLeft() || paddingTop != view.getPaddingTop() || paddingRight != view.getPaddingRight() || paddingBottom != view.getPaddingBottom()) {
            if (view != null) {
                view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
        }
    }

    @Override
    public Object getSettings() {
        // Touches Constants so that its static state is set up first.
        List entries = Constants.ENTRIES;
        // The result of zzb on the object from kb_2.b.b() is cast to int and returned boxed.
        return (int) kb_2.b.b().zzb();
    }

    /**
     * Expects an au; anything else fails a cast with ClassCastException. Each handler entry in its
     * b set is handed, key and value, to b0 on its a field. The set is then emptied, so a second
     * call finds nothing left to unregister.
     */
    @Override
    public void c(Object obj) {
        zt zVar = (zt) obj;
        AdsLog.debug("Ending javascript session.");
        au session = (au) zVar;
        HashSet handlers = session.b;
        for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) handlers) {
            AdsLog.debug("Unregistering eventhandler: ".concat(String.valueOf(((xq) entry.getValue()).toString())));
            String key = (String) entry.getKey();
            xq value = (xq) entry.getValue();
            session.a.b0(key, value);
        }
        handlers.clear();
    }

    /**
     * A value of an inline class's underlying property is returned untouched. Otherwise unbox-impl
     * is invoked on obj when the expanded receiver type maps to an inline Java class. In every
     * other case obj comes back unchanged.
     */
    public static final Object invokeUnboxed(Object obj, CallableMemberDescriptor member) {
        try {
            if ((member instanceof PropertyDescriptor) && TypeUtils.isUnderlyingProperty((VariableDescriptor) member)) {
                return obj;
            }
            KotlinType kotlinType = getExpandedType(member);
            if (kotlinType != null) {
                Class cls = getJavaClass(kotlinType);
                if (cls != null) {
                    return getUnboxMethod(cls, member).invoke(obj);
                }
            }
            return obj;
        } catch (Throwable th) {
            // Any throwable leaves unwrapped, including exceptions from Method.invoke and
            // KotlinReflectionInternalError. The throw statement is never reached, because
            // rethrowUnchecked itself throws.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The extension receiver wins over the dispatch receiver, and without either receiver the
     * result is null. A constructor uses its dispatch receiver's type. Any other member uses the
     * default type of its containing class, or null when the container is not a class.
     */
    public static final KotlinType getExpandedType(CallableMemberDescriptor member) {
        ReceiverParameterDescriptor extensionReceiver = member.getExtensionReceiverParameter();
        ReceiverParameterDescriptor dispatchReceiver = member.getDispatchReceiverParameter();
        if (extensionReceiver != null) {
            return extensionReceiver.getType();
        }
        if (dispatchReceiver == null) {
            return null;
        }
        if (member instanceof ConstructorDescriptor) {
            return dispatchReceiver.getType();
        }
        KotlinType type = null;
        DeclarationDescriptor container = member.getContainingDeclaration();
        ClassDescriptor classDeclaration = container instanceof ClassDescriptor ? (ClassDescriptor) container : null;
        return classDeclaration != null ? classDeclaration.getDefaultType() : type;
    }

    /**
     * Non-inline types give null. A nullable inline type gives its class only when its underlying
     * type is non-null and not primitive. For example, a nullable inline class wrapping Int gives
     * null, while one wrapping String gives the class.
     */
    public static final Class getJavaClass(KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        Class cls = getJavaClassFor(kotlinType.getConstructor().getDeclarationDescriptor());
        if (cls == null) {
            return null;
        }
        if (!kotlin.reflect.jvm.internal.impl.types.TypeUtils.isNullableType(kotlinType)) {
            return cls;
        }
        KotlinType underlyingType = TypeUtils.getUnderlyingType(kotlinType);
        if (underlyingType == null) {
            return null;
        }
        if (kotlin.reflect.jvm.internal.impl.types.TypeUtils.isNullableType(underlyingType) || KotlinBuiltIns.isPrimitiveType(underlyingType)) {
            return null;
        }
        return cls;
    }

    public static final Method getUnboxMethod(Class klass, CallableMemberDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        try {
            // Only a method declared on klass itself is found. A missing one raises
            // KotlinReflectionInternalError naming both the class and the member.
            Method declaredMethod = klass.getDeclaredMethod("unbox-impl");
            Intrinsics.checkNotNullExpressionValue(declaredMethod, "{\n        getDeclaredMet…LINE_CLASS_MEMBERS)\n    }");
            return declaredMethod;
        } catch (NoSuchMethodException e) {
            throw new KotlinReflectionInternalError("No unbox method found in inline class: " + klass + " (calling " + descriptor + ')');
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Returns dimension resource i as a whole pixel count, read through the view's context.
     */
    public static int getDimenPx(View view, int i) {
        Intrinsics.checkParameterIsNotNull(view, "$this$dimenPx");
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        return context.getResources().getDimensionPixelSize(i);
    }

    /**
     * Only inline classes produce a class, and anything else gives null. An inline class with no
     * mapped Java class throws KotlinReflectionInternalError.
     */
    public static final Class getJavaClassFor(DeclarationDescriptor classifierDescriptor) {
        if (classifierDescriptor instanceof ClassDescriptor) {
            if (TypeUtils.isInlineClass(classifierDescriptor)) {
                ClassDescriptor classDeclaration = (ClassDescriptor) classifierDescriptor;
                Class clsJ = UtilKt.toJavaClass(classDeclaration);
                if (clsJ == null) {
                    throw new KotlinReflectionInternalError("Class object for the class " + classDeclaration.getName() + " cannot be found (classId=" + DescriptorUtilsKt.getClassId((ClassifierDescriptor) classifierDescriptor) + ')');
                }
                return clsJ;
            }
        }
        return null;
    }

    /**
     * Passes null as the cancellation signal, so this query cannot be cancelled through the call.
     */
    public static final Cursor queryCursor(RoomDatabase db, SupportSQLiteQuery sqLiteQuery) {
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(sqLiteQuery, "sqLiteQuery");
        return db.query(sqLiteQuery, null);
    }

    /**
     * validate runs first, and any exception it throws propagates. Otherwise the result is
     * Marker.DEFAULT whatever the element holds.
     */
    public static final Marker getDefaultMarker(Element element) {
        Intrinsics.checkNotNullParameter(element, "<this>");
        element.validate();
        return Marker.DEFAULT;
    }
}
