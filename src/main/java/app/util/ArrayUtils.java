/*
 * Several unrelated static helpers share this class. They cover package-fragment lookups on a
 * PackageFragmentProvider, bounded long and int values read from JVM system properties, and filter
 * and reduce helpers that call a callback with element, index and array arguments. Two styleable
 * attribute id arrays are built in the static initializer. The class is also a ValueSupplier.
 * getPackageFragments fills a new list through collectPackageFragments, isPackageEmpty falls back
 * on getPackageFragments, and getSystemInt delegates to getSystemLong.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import app.supply.SupplierList;
import app.supply.ValueSupplier;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.text.CharsKt;

import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.ga;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.p;
import com.google.android.gms.internal.measurement.y4_2;
import com.tools.auto.recover.deleted.messages.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ArrayUtils implements ValueSupplier {
   /**
    * Filled once in the static initializer; the order of ids there fixes each attribute's position
    * in the array.
    */
   public static final int[] featureAttrs;
   public static final int[] arcCircleAttrs;
   /**
    * Two separate instances exist; get reads no instance state, so both behave the same.
    */
   public static final ArrayUtils INSTANCE = new ArrayUtils();
   public static final ArrayUtils SECOND_INSTANCE = new ArrayUtils();

   /**
    * Appends the fragments for fqName to list and keeps what list already holds. An
    * PackageFragmentProviderOptimized fills the list itself; any other provider's result is copied in.
    */
   public static final void collectPackageFragments(PackageFragmentProvider provider, FqName fqName, ArrayList list) {
      Intrinsics.checkNotNullParameter(provider, "<this>");
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      if (provider instanceof PackageFragmentProviderOptimized) {
         ((PackageFragmentProviderOptimized)provider).collectPackageFragments(fqName, list);
      } else {
         list.addAll((Collection)provider.getPackageFragments(fqName));
      }

   }

   /**
    * Reports whether fqName has no package fragments. An optimized provider answers directly; any
    * other provider has a full fragment list built through getPackageFragments, which allocates a
    * list on every call just to test it for emptiness.
    */
   public static final boolean isPackageEmpty(PackageFragmentProvider provider, FqName fqName) {
      Intrinsics.checkNotNullParameter(provider, "<this>");
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      if (provider instanceof PackageFragmentProviderOptimized) {
         return ((PackageFragmentProviderOptimized)provider).isEmpty(fqName);
      } else {
         boolean empty;
         if (getPackageFragments(provider, fqName).isEmpty()) {
            empty = true;
         } else {
            empty = false;
         }

         return empty;
      }
   }

   /**
    * Returns a new list on every call, filled by collectPackageFragments; an empty list means the
    * provider has no fragments for fqName.
    */
   public static final ArrayList getPackageFragments(PackageFragmentProvider provider, FqName fqName) {
      Intrinsics.checkNotNullParameter(provider, "<this>");
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      ArrayList fragments = new ArrayList();
      collectPackageFragments(provider, fqName, fragments);
      return fragments;
   }

   /**
    * Reads a JVM system property as a base-10 long and returns defaultValue when the property is
    * unset or access is denied. A value that is set must parse as a signed decimal long within
    * minValue..maxValue inclusive, or IllegalStateException is thrown; defaultValue itself is
    * never range-checked. Example with range 1..100: "42" returns 42, "abc" throws the
    * unrecognized-value message, and "200" throws the range message.
    */
   public static final long getSystemLong(String name, long defaultValue, long minValue, long maxValue) {
      String property = null;
      // A SecurityException from property access is treated like an unset property and leaves
      // defaultValue in place.
      try {
         property = System.getProperty(name);
      } catch (SecurityException ignored) {
      }

      if (property != null) {
         // Validates the radix; 10 always passes, so this never throws here.
         CharsKt.checkRadix(10);
         int length = property.length();
         Long parsed;
         // Parse the value as a signed base-10 long; null when it is not one
         parse: {
            // Leaving block invalid falls through to parsed = null, and leaving block parse skips
            // that with parsed already set. An empty string goes straight to the null result.
            invalid: {
               if (length != 0) {
                  char first = property.charAt(0);
                  // 48 is the code of '0'. A first char below it can only be a sign, and a sign
                  // with no digits after it, such as "-", is rejected.
                  int compared = Intrinsics.compare(first, 48);
                  // The digits are summed as a negative number so that Long.MIN_VALUE, whose
                  // magnitude has no positive long, can still be parsed. limit is the most
                  // negative value allowed: -Long.MAX_VALUE for unsigned or '+' input, and
                  // Long.MIN_VALUE after '-'.
                  long limit = -9223372036854775807L;
                  int index;
                  int negative;
                  if (compared < 0) {
                     if (length == 1) {
                        break invalid;
                     }
                     if (first != '-') {
                        if (first != '+') {
                           break invalid;
                        }
                        negative = 0;
                        index = 1;
                     } else {
                        limit = Long.MIN_VALUE;
                        index = 1;
                        // negative becomes 1 to record the minus sign, and index 1 skips it.
                        negative = index;
                     }
                  } else {
                     // A first char at or above '0' begins the digits; letters among them are
                     // rejected later by Character.digit.
                     index = 0;
                     negative = index;
                  }

                  long result = 0L;
                  // multiplyLimit starts as a coarse bound. The first time result drops below it,
                  // the bound is replaced by limit / 10, and a result below that exact bound stops
                  // the parse before multiplying by 10 could overflow.
                  long multiplyLimit = -256204778801521550L;
                  while (true) {
                     if (index >= length) {
                        // result holds the negated value, so it is kept for '-' input and negated
                        // otherwise. Example: "-12" goes 0, -1, -12 and returns -12, while "12"
                        // reaches -12 and returns 12.
                        if (negative != 0) {
                           parsed = result;
                           break parse;
                        }
                        parsed = -result;
                        break parse;
                     }

                     // Character.digit also accepts non-ASCII decimal digits; any other character
                     // ends the parse with no value.
                     int digit = Character.digit((int)property.charAt(index), 10);
                     if (digit < 0) {
                        break;
                     }

                     if (result < multiplyLimit) {
                        if (multiplyLimit != -256204778801521550L) {
                           break;
                        }
                        multiplyLimit = limit / 10;
                        if (result < multiplyLimit) {
                           break;
                        }
                     }

                     long multiplied = result * 10;
                     long digitValue = digit;
                     // Subtracting the digit would pass limit, so the value is out of range for
                     // its sign. Example: "9223372036854775808" fails here because limit is
                     // -Long.MAX_VALUE, while "-9223372036854775808" passes.
                     if (multiplied < limit + digitValue) {
                        break;
                     }

                     result = multiplied - digitValue;
                     index++;
                  }
               }
            }

            parsed = null;
         }

         if (parsed == null) {
            // A property that is set but can't be parsed is an error rather than a fall-back to
            // the default.
            throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + property + "'").toString());
         }

         defaultValue = parsed;
         // Both bounds are inclusive.
         if (!(minValue <= defaultValue && defaultValue <= maxValue)) {
            StringBuilder message = new StringBuilder("System property '");
            message.append(name);
            message.append("' should be in range ");
            message.append(minValue);
            message.append("..");
            message.append(maxValue);
            message.append(", but is '");
            message.append(defaultValue);
            message.append('\'');
            throw new IllegalStateException(message.toString().toString());
         }
      }

      return defaultValue;
   }

   @Override
   public Object get() {
      List suppliers = SupplierList.entries;
      // The value is narrowed to int and boxed as an Integer for the ValueSupplier result.
      return (int)ga.b.b().K();
   }

   // Bits 4 and 8 of mask replace the minimum and maximum with 1 and Integer.MAX_VALUE
   public static int getSystemInt(String name, int defaultValue, int minValue, int maxValue, int mask) {
      // The int default is widened and checked as a long, then cast back. With int bounds the
      // range check keeps the result within int. Example: with mask 12 (both bits), an unset name
      // returns defaultValue and "0" fails the range 1..Integer.MAX_VALUE.
      return (int)getSystemLong(name, defaultValue, (mask & 4) != 0 ? 1 : minValue, (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
   }

   /**
    * Walks the indexes from array.l(), skips any index where array.p(index) is false, and calls
    * callback with the element, the index as an i_2 and the array. When the callback's zzg()
    * equals stopValue, the walk ends and the entries collected so far are returned. Otherwise the
    * value is stored at its original index if keepValue is null or zzg() equals it. The stored
    * entry is the callback's result, not the element, and skipped indexes leave gaps.
    */
   public static f_2 filterArray(f_2 array, ku runtime, o_2 callback, Boolean stopValue, Boolean keepValue) {
      f_2 result = new f_2();
      Iterator iterator = array.l();

      while(iterator.hasNext()) {
         int index = (Integer)iterator.next();
         if(array.p(index)) {
            p value = callback.a(runtime, Arrays.asList(new p[]{array.i(index), new i_2((double)index), array}));
            // A null stopValue never matches a non-null zzg() result, because equals(null) is
            // false, so the walk never ends early.
            if(value.zzg().equals(stopValue)) {
               return result;
            }

            if(keepValue != null && !value.zzg().equals(keepValue)) {
               continue;
            }

            result.o(index, value);
         }
      }

      return result;
   }

   /**
    * Folds array with the callback from args[0], called with accumulator, element, index and
    * array. fromStart picks left-to-right or right-to-left. args[1], when given, is the initial
    * accumulator; without it the element at start seeds the accumulator and the walk starts one
    * step further on. Example: length 3, fromStart false, no initial value gives start 2, end 0
    * and step -1, seeds from element 2, then folds indexes 1 and 0.
    */
   public static p reduceArray(f_2 array, ku runtime, ArrayList args, boolean fromStart) {
      y4_2.i("reduce", 1, args);
      y4_2.j("reduce", 2, args);
      // args[0] is passed through runtime.b, and the result must be a j_2 or
      // IllegalArgumentException is thrown below.
      p callbackValue = runtime.b((p)args.get(0));
      if(callbackValue instanceof j_2) {
         p accumulator;
         if(args.size() == 2) {
            accumulator = runtime.b((p)args.get(1));
            // An h_2 initial value is rejected before any callback runs.
            if(accumulator instanceof h_2) {
               throw new IllegalArgumentException("Failed to parse initial value");
            }
         } else {
            // With no initial value the seed comes from the array, so an array.g() of 0 is an
            // error.
            if(!(array.g() != 0)) {
               throw new IllegalStateException("Empty array with no initial value error");
            }

            accumulator = null;
         }

         j_2 callback = (j_2)callbackValue;
         int length = array.g();
         int start;
         if(fromStart) {
            start = 0;
         } else {
            start = length - 1;
         }

         int end;
         if(fromStart) {
            end = length - 1;
         } else {
            end = 0;
         }

         // step is 1 for a forward walk and -1 for a backward one, and start and end were chosen
         // to match.
         int step = -1;
         if(true == fromStart) {
            step = 1;
         }

         int index = start;
         if(accumulator == null) {
            accumulator = array.i(start);
            index = start + step;
         }

         // (end - index) * step stays non-negative until index passes end in the walk's direction.
         // A one-element array seeded from its only element runs zero rounds and returns that
         // element.
         while((end - index) * step >= 0) {
            if(array.p(index)) {
               accumulator = callback.a(runtime, Arrays.asList(accumulator, array.i(index), new i_2((double)index), array));
               // A callback result of type h_2 aborts the whole reduce.
               if(accumulator instanceof h_2) {
                  throw new IllegalStateException("Reduce operation failed");
               }
            }

            index += step;
         }

         return accumulator;
      } else {
         throw new IllegalArgumentException("Callback should be a method");
      }
   }

   static {
      // The order of ids in each array fixes each attribute's position in it.
      int[] attrs = new int[]{R.attr.feature_bg, R.attr.feature_icon, R.attr.feature_name, R.attr.feature_text_color, R.attr.feature_text_size, R.attr.feature_type};
      featureAttrs = attrs;
      attrs = new int[]{R.attr.my_arc_circle_background_line_color, R.attr.my_arc_circle_bottom_text, R.attr.my_arc_circle_bottom_text_color, R.attr.my_arc_circle_bottom_text_size, R.attr.my_arc_circle_front_line_color, R.attr.my_arc_circle_line_size, R.attr.my_arc_circle_size, R.attr.my_arc_circle_subtitle_color, R.attr.my_arc_circle_subtitle_size, R.attr.my_arc_circle_subtitle_text, R.attr.my_arc_circle_title_color, R.attr.my_arc_circle_title_size, R.attr.my_arc_circle_title_text};
      arcCircleAttrs = attrs;
   }
}
