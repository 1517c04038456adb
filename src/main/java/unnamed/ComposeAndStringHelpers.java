/*
 * Collects small static helpers: two that write values into the Compose composer's remembered
 * slot, a few integer and float arithmetic combiners that mix hash codes, and many string helpers
 * that concatenate values in a fixed order. The methods share no state; the only shared objects
 * are whatever StringBuilder or composer a caller passes in, which the method mutates.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public abstract class ComposeAndStringHelpers {
   public static final void rememberAndApply(int value, ComposerImpl composer, int applyValue, Function2 block) {
      composer.updateRememberedValue(value);
      composer.apply(applyValue, block);
   }

   public static final int sumFour(int a, int b, int c, int d) {
      return a + b + c + d;
   }

   public static String joinStrings(String e, String s) {
      return e + s;
   }

   /**
    * Computes (r - ccw) * cw + cy; for r 5, ccw 1, cw 2, cy 3 the result is 11.
    */
   public static float scaledOffset(float r, float ccw, float cw, float cy) {
      return (r - ccw) * cw + cy;
   }

   /**
    * Float.hashCode(0.0f) is 0, so newKey 0.0f, calculation 3, newValue 31 gives (0 + 3) * 31 =
    * 93; the multiply wraps on int overflow.
    */
   public static int combineFloatHash(float newKey, int calculation, int newValue) {
      return (Float.hashCode(newKey) + calculation) * newValue;
   }

   public static int multiplyAddSum(int first, int second, int z, int temp) {
      return first * second + z + temp;
   }

   /**
    * Long.hashCode folds the high and low 32 bits with XOR, so v 7 hashes to 7 and newKey 1,
    * newValue 31 gives (7 + 1) * 31 = 248.
    */
   public static int combineLongHash(int newKey, int newValue, long v) {
      return (Long.hashCode(v) + newKey) * newValue;
   }

   /**
    * Wraps the scope, records the wrapper as the current remembered value and returns that same
    * instance.
    */
   public static CompositionScopedCoroutineScopeCanceller rememberCanceller(CoroutineScope coroutineScope, ComposerImpl composer) {
      CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(coroutineScope);
      composer.updateRememberedValue(canceller);
      return canceller;
   }

   /**
    * Counts from the end with index 1 as the last element; index 0 or an index above the size
    * throws IndexOutOfBoundsException.
    */
   public static Object getFromEnd(ArrayList list, int index) {
      return list.get(list.size() - index);
   }

   /**
    * Parameters come int first but output starts with the string: i 5 and s "id=" give "id=5".
    */
   public static String concatIntString(int i, String s) {
      return new StringBuilder(s).append(i).toString();
   }

   /**
    * Appends to the caller's builder, so the result includes what the builder already held and the
    * builder keeps the new text; every method here taking a StringBuilder works this way.
    */
   public static String appendLongString(long longValue, String v, StringBuilder builder) {
      builder.append(longValue);
      builder.append(v);
      return builder.toString();
   }

   public static String concatUriString(Uri uri, String s) {
      return new StringBuilder(s).append(uri).toString();
   }

   public static String concatStrings(String e, String s) {
      return new StringBuilder(e).append(s).toString();
   }

   public static String concatThreeStrings(String e, String s, String v) {
      return new StringBuilder(e).append(s).append(v).toString();
   }

   public static String appendTwoStrings(String e, String v, StringBuilder builder) {
      builder.append(e);
      builder.append(v);
      return builder.toString();
   }

   public static String appendFloatChar(StringBuilder builder, float f, char delimiter) {
      builder.append(f);
      builder.append(delimiter);
      return builder.toString();
   }

   public static String appendIntChar(StringBuilder builder, int i, char delimiter) {
      builder.append(i);
      builder.append(delimiter);
      return builder.toString();
   }

   public static String appendIntString(StringBuilder builder, int i, String delimiter) {
      builder.append(i);
      builder.append(delimiter);
      return builder.toString();
   }

   public static String appendLongChar(StringBuilder builder, long number, char delimiter) {
      builder.append(number);
      builder.append(delimiter);
      return builder.toString();
   }

   public static String appendStringInt(StringBuilder builder, String s, int i) {
      builder.append(s);
      builder.append(i);
      return builder.toString();
   }

   /**
    * A null exception message is appended as the text null by StringBuilder.
    */
   public static String appendStringError(StringBuilder builder, String s, Exception ex) {
      builder.append(s);
      builder.append(ex.getMessage());
      return builder.toString();
   }

   public static String appendBooleanString(StringBuilder builder, boolean b, String s) {
      builder.append(b);
      builder.append(s);
      return builder.toString();
   }

   /**
    * Interleaves as s, i, s2, i2, s3: i 1, i2 2, s "x=", s2 ",y=", s3 ")" gives "x=1,y=2)";
    * returns the builder so callers can keep appending.
    */
   public static StringBuilder buildInterleaved(int i, int i2, String s, String s2, String s3) {
      return (new StringBuilder(s)).append(i).append(s2).append(i2).append(s3);
   }

   public static StringBuilder buildIntStrings(int i, String s, String s2) {
      return (new StringBuilder(s)).append(i).append(s2);
   }

   public static StringBuilder newBuilderWith(String e) {
      return new StringBuilder().append(e);
   }

   public static StringBuilder buildThreeStrings(String e, String s2, String v) {
      return (new StringBuilder(e)).append(s2).append(v);
   }

   public static StringBuilder buildFiveStrings(String e, String s, String v, String s2, String v2) {
      return (new StringBuilder(e)).append(s).append(v).append(s2).append(v2);
   }

   /**
    * Opens a replace group keyed by value, closes with endNode when flag is true and
    * endReplaceGroup otherwise, then returns the exception without throwing it, leaving the throw
    * to the caller.
    */
   public static NoWhenBranchMatchedException noWhenBranchError(ComposerImpl composer, int value, boolean flag) {
      composer.startReplaceGroup(value);
      if (flag) composer.endNode(); else composer.endReplaceGroup();
      return new NoWhenBranchMatchedException();
   }
}
