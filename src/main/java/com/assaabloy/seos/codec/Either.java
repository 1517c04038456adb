/*
 * Holds exactly one of two values, a left or a right, and hands it back through typed getters. The
 * static factories left and right each fill one side and leave the other null, and every query
 * tests for null to decide which side is present. When a getter is asked for the absent side, it
 * builds the exception message with decrypt, which produces it one char at a time through methods
 * resolved by ReflectionCache. The counters are static, so all instances and threads share them.
 */
package com.assaabloy.seos.codec;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.c.codec.TripleIndex;

import java.lang.reflect.Method;
import java.util.NoSuchElementException;

/**
 * If left or right is given null, both fields end up null: isRight then returns false, while
 * getLeft and getRight both reach their exception paths.
 */
public final class Either<L, R> {
  /**
   * Starts null, and the static block replaces it through initDecodeTables; decodeString shifts
   * its start value and index only when the table is still null.
   */
  private static byte[] decodeTable = null;
  private static int decodeSeed;
  private static int counterA;
  private static int counterB;
  private static int customStateC;
  private static int customStateD;
  /**
   * Passed as the second int argument to the per-char method in decrypt, so every char of every
   * message is transformed with the same key.
   */
  private static int decodeKey;
  private final L left;
  private final R right;

  static {
    decodeSeed = 0;
    // Runs before the counters are set, so decodeTable and decodeSeed are ready before any factory
    // or getter can reach decrypt.
    initDecodeTables();
    counterA = 0;
    counterB = 1;
    customStateC = 0;
    customStateD = 1;
    decodeKey = -1023632228;
  }

  /**
   * Checks only right, so left plays no part in the result: left(x) gives false, right(y) with
   * non-null y gives true.
   */
  public final boolean isRight() {
    if (right != null) {
      customStateC = ((customStateD = (customStateC + 111) % 128) + 109) % 128;
      return true;
    }
    int state = customStateC + 49;
    customStateD = state % 128;
    if (state % 2 == 0) {
      int unused = 36 / 0;
    }
    return false;
  }

  public final L getLeft() {
    int stateC = customStateC;
    int state = stateC + 15;
    customStateD = state % 128;
    if (state % 2 == 0) {
      throw null;
    }
    // The stored left is returned as is; this path does not call decrypt.
    L value = this.left;
    if (value != null) {
      stateC += 109;
      customStateD = stateC % 128;
      return value;
    }
    // The three values come from platform calls on empty or zero input. For example,
    // TextUtils.indexOf("", '0') is -1, so offset is 194, and TextUtils.getTrimmedLength("") is 0,
    // so length is 33.
    int offset = TextUtils.indexOf("", '0') + 195;
    int rotation = 15 - View.resolveSizeAndState(0, 0, 0);
    int length = 33 - TextUtils.getTrimmedLength("");
    // A one-element array acts as an out parameter, since decrypt returns void and writes its
    // string into result[0].
    Object[] result = new Object[1];
    decrypt(offset, true,
        "",
        rotation, length, result);
    String message = ((String) result[0]).intern();
    throw new NoSuchElementException(message);
  }

  public static <L, R> Either<L, R> right(R value) {
    Either<L, R> either = new Either<>(null, value);
    int state = customStateC + 49;
    customStateD = state % 128;
    if (state % 2 == 0) {
      throw null;
    }
    return either;
  }

  public static <L, R> Either<L, R> left(L value) {
    // Unlike right, this factory does not compute a parity from the counter before returning.
    Either<L, R> either = new Either<>(value, null);
    customStateC = (customStateD + 77) % 128;
    return either;
  }

  /**
   * Builds a byte array of length 1 - 4*count and writes into it a running sum that starts at
   * current and adds successive table entries. With count 0, as every call in this class passes,
   * last is 0, so the loop writes one byte and returns without reading the table. The two-argument
   * String constructor puts that byte in the low half of each char.
   */
  private static String decodeString(byte base, short position, byte count) {
    int current = 72 - base * 2;
    int index = 4 - position * 3;
    byte[] table = decodeTable;
    int scaled = count * 4;
    byte[] out = new byte[1 - scaled];
    int last = 0 - scaled;
    int i;
    if (table == null) {
      current += last;
      index++;
      i = 0;
    } else {
      i = 0;
    }
    while (true) {
      out[i] = (byte) current;
      int next = i + 1;
      if (i == last) {
        return new String(out, 0);
      }
      current += table[index];
      index++;
      i = next;
    }
  }

  private Either(L left, R right) {
    this.left = left;
    this.right = right;
  }

  // Decodes an obfuscated string and stores it in result[0].
  private static void decrypt(int offset, boolean shouldReverse, String keyStr, int rotateAmount, int retLen, Object[] result) {
    try {
      int state = (counterA + 21) % 128;
      counterB = state;
      Object chars;
      if (keyStr != null) {
        state += 55;
        counterA = state % 128;
        chars = keyStr.toCharArray();
      } else {
        chars = keyStr;
      }
      char[] keyChars = (char[]) chars;
      TripleIndex cursor = new TripleIndex();
      char[] output = new char[retLen];
      cursor.low = 0;
      counterA = (counterB + 23) % 128;
      Throwable failure;
      // Only the reflective call that receives cursor runs between iterations, so the loop ends
      // once cursor.low reaches retLen.
      outer: while (true) {
        int index = cursor.low;
        if (index >= retLen) {
          // Rotates left by rotateAmount, so rotateAmount must not exceed retLen or arraycopy
          // throws. Example: retLen 5 and shift 2 turn abcde into cdeab.
          if (rotateAmount > 0) {
            cursor.mid = rotateAmount;
            char[] copy = new char[retLen];
            System.arraycopy(output, 0, copy, 0, retLen);
            int shift = cursor.mid;
            System.arraycopy(copy, 0, output, retLen - shift, shift);
            int shiftAgain = cursor.mid;
            System.arraycopy(copy, shiftAgain, output, 0, retLen - shiftAgain);
          }
          // Reverses the rotated chars, so cdeab becomes baedc. This loop also calls the cursor
          // method once per step, which is what moves cursor.low forward.
          if (shouldReverse) {
            counterA = (counterB + 55) % 128;
            char[] reversed = new char[retLen];
            cursor.low = 0;
            while (true) {
              int position = cursor.low;
              if (position >= retLen) {
                output = reversed;
                break;
              }
              reversed[position] = output[retLen - position - 1];
              try {
                Object[] args = new Object[2];
                args[1] = cursor;
                args[0] = cursor;
                Object method = ReflectionCache.lookup(1093251537);
                if (method == null) {
                  char seed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16401);
                  float complexToFloat = TypedValue.complexToFloat(0);
                  int start = 1929 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                  int count = 19 - TextUtils.indexOf("", '0');
                  // decodeSeed is 173 after initDecodeTables, so base is 1, shifted is 0, and
                  // decodeString runs with count 0.
                  byte base = (byte) (decodeSeed & 3);
                  byte shifted = (byte) (base - 1);
                  method = ReflectionCache.resolve(seed, start, count, 414391375, false, decodeString(base, shifted, (byte) shifted),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break outer;
              }
            }
          }
          result[0] = new String(output);
          return;
        }
        counterB = (counterA + 123) % 128;
        // The key char is kept in cursor.high before the sum is stored, so the cursor method can
        // read it.
        char decoded = output[index] = (char) (offset + (cursor.high = keyChars[index]));
        int key = decodeKey;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) decoded;
          Object method = ReflectionCache.lookup(1681708831);
          if (method == null) {
            char seed = (char) (14039 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int start = 1579 - (android.os.Process.myPid() >> 22);
            int count = TextUtils.indexOf("", '0', 0) + 19;
            byte base = (byte) 0;
            byte shifted = (byte) base;
            String name = decodeString(base, shifted, (byte) shifted);
            Class[] types = new Class[2];
            types[1] = types[0] = int.class;
            method = ReflectionCache.resolve(seed, start, count, 1034320513, false, name, types);
          }
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break;
        }
        output[index] = charValue;
        try {
          Object[] args = new Object[2];
          args[1] = cursor;
          args[0] = cursor;
          Object method = ReflectionCache.lookup(1093251537);
          if (method == null) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char seed = (char) (16400
                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            int start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1929;
            int count = MotionEvent.axisFromString("") + 21;
            byte base = (byte) (decodeSeed & 3);
            byte shifted = (byte) (base - 1);
            method = ReflectionCache.resolve(seed, start, count, 414391375, false, decodeString(base, shifted, (byte) shifted),
                new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable e) {
          failure = e;
        }
        break;
      }
      // Reflective invoke wraps the callee's exception, so the cause is thrown when there is one,
      // and otherwise the wrapper itself is thrown.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrowUnchecked(undeclared);
    }
  }

  /**
   * Public, so calling it again resets decodeSeed to 173 and the table to an empty array.
   */
  public static void initDecodeTables() {
    decodeTable = new byte[]{};
    decodeSeed = 173;
  }

  /**
   * When left is non-null, throws whatever the supplier builds from left. Otherwise it returns
   * right, which is null when both sides were null.
   */
  public final <X extends Throwable> R orElseThrow(Function5<L, ? extends X> exceptionSupplier) throws X {
    int stateD = customStateD;
    int state = stateD + 61;
    customStateC = state % 128;
    if (state % 2 != 0) {
      throw null;
    }
    L value = this.left;
    if (value != null) {
      throw (X) exceptionSupplier.apply(value);
    }
    R res = this.right;
    stateD += 105;
    customStateC = stateD % 128;
    if (stateD % 2 != 0) {
      throw null;
    }
    return res;
  }

  public final R getRight() {
    int state = (customStateC + 67) % 128;
    customStateD = state;
    R value = this.right;
    if (value != null) {
      state += 119;
      customStateC = state % 128;
      if (state % 2 != 0) {
        throw null;
      }
      return value;
    }
    // Unlike getLeft, this passes shouldReverse false, so decrypt rotates the message but does not
    // reverse it.
    int offset = 194 - View.MeasureSpec.getSize(0);
    int rotation = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9;
    int length = 34 - (ViewConfiguration.getTouchSlop() >> 8);
    Object[] result = new Object[1];
    decrypt(offset, false,
        "",
        rotation, length, result);
    String message = ((String) result[0]).intern();
    throw new NoSuchElementException(message);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
    throw (T) exception;
  }
}
