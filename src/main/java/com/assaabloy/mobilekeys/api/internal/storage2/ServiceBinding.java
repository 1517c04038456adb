/*
 * Holds a name, a label and a Settings value, with equality and hashing over all three, and adds
 * static routines that build strings and read runtime values. decodeName and decodeCipherName
 * rebuild short strings from the tables set up in the static block. decipher turns packed int
 * arrays into strings through sixteen Feistel-style rounds, and getNonce relies on it for the
 * class and member names it reaches by reflection through ReflectionCache. getNonce then fills a
 * four-slot result whose check slot either equals or differs from its input. Nearly every method
 * also advances the shared counters cipherState, cipherStep, flowState and flowStep. Reflective
 * failures are unwrapped to their cause and thrown on unchecked through rethrow.
 */
package com.assaabloy.mobilekeys.api.internal.storage2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media3.common.a_2;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.c.codec.CipherRounds;

import config.Settings;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.Set;

import unnamed.ComposeAndStringHelpers;

public class ServiceBinding {
  /**
   * Table of byte differences that decodeName walks; it must be set by initDecodeTableA before
   * decodeName runs.
   */
  private static byte[] decodeTableA = null;
  private static int decodeKeyA = 0;
  /**
   * Table of byte differences that decodeCipherName walks; it must be set by initDecodeTableB
   * before decodeCipherName runs.
   */
  private static byte[] decodeTableB = null;
  private static int decodeKeyB = 0;
  /**
   * Shared step counters that start at 0 and 1. Every update has the form (nonnegative + constant)
   * % 128, so each stays in 0..127.
   */
  private static int cipherState;
  private static int cipherStep;
  private static int flowState;
  private static int flowStep;
  /**
   * Source key words for decipher. Each word is passed through a reflectively resolved int-to-int
   * method before it serves as a round key.
   */
  private static int[] cipherKey;
  private final String name;
  private final String label;
  private final Settings settings;

  static {
    // Sets both tables and the counters once per class load, before any static method can read
    // them.
    initDecodeTableB();
    cipherState = 0;
    cipherStep = 1;
    initDecodeTableA();
    flowState = 0;
    flowStep = 1;
    cipherKey = new int[]{};
  }

  public static void initDecodeTableA() {
    decodeTableA = new byte[]{};
    decodeKeyA = 85;
  }

  public static void initDecodeTableB() {
    decodeTableB = new byte[]{};
    decodeKeyB = 187;
  }

  // Rebuilds a member name from the running differences stored in decodeTableB.
  private static String decodeCipherName(int count, short base, byte position) {
    int size = count * 4 + 1;
    int current = base + 112;
    int index = position + 4;
    byte[] table = decodeTableB;
    byte[] chars = new byte[size];
    int written;
    if (table == null) {
      // With no table the starting value is lowered by size before the loop.
      current += -size;
      written = 0;
    } else {
      written = 0;
    }
    while (true) {
      index++;
      int next = written + 1;
      // Only the low 8 bits of the running value are kept for each char.
      chars[written] = (byte) current;
      if (next == size) {
        // The hibyte constructor sets the high byte of every char to 0, so each stored byte
        // becomes a char in 0..255.
        return new String(chars, 0);
      }
      current += -table[index];
      written = next;
    }
  }

  public ServiceBinding(String name, String label, Settings settings) {
    this.name = name;
    this.label = label;
    this.settings = settings;
  }

  // Decrypts packed int blocks with a 16-round block cipher keyed by cipherKey.
  private static void decipher(int[] input, int length, Object[] out) {
    try {
      CipherRounds cipherRounds = new CipherRounds();
      char[] block = new char[4];
      char[] output = new char[input.length * 2];
      int[] key = cipherKey;
      Class<Integer> intType = int.class;
      Throwable failure;
      failed: {
        if (key != null) {
          int keyLength = key.length;
          int[] decodedKey = new int[keyLength];
          for (int index = 0; index < keyLength; index++) {
            int word = key[index];
            int intValue;
            try {
              Object[] args = {word};
              Object method = ReflectionCache.getCached(-630460601);
              if (method == null) {
                char keyChar = (char) ((android.os.Process.myPid() >> 22) + 34622);
                int offset = 1054 - TextUtils.getOffsetAfter("", 0);
                int nameLength = 18 - KeyEvent.getDeadChar(0, 0);
                byte start = (byte) 0;
                byte span = (byte) (start + 1);
                method = ReflectionCache.resolve(keyChar, offset, nameLength, -2081340711, false,
                    decodeCipherName(start, span, (byte) -span), new Class[]{intType});
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
            decodedKey[index] = intValue;
          }
          // The first decoding loop only fixes key, whose length sizes roundKeys; the words
          // actually copied come from the second loop.
          cipherState = (cipherStep + 99) % 128;
          key = decodedKey;
        }
        int keyLength = key.length;
        int[] roundKeys = new int[keyLength];
        int[] rawKey = cipherKey;
        if (rawKey != null) {
          int step = cipherStep + 53;
          cipherState = step % 128;
          int rawLength;
          int[] decodedKey;
          int index;
          // The parity of the updated counter picks a start index of 1 or 0. When it starts at 1,
          // decodedKey[0] keeps its default 0.
          if (step % 2 != 0) {
            rawLength = rawKey.length;
            decodedKey = new int[rawLength];
            index = 1;
          } else {
            rawLength = rawKey.length;
            decodedKey = new int[rawLength];
            index = 0;
          }
          for (; index < rawLength; index++) {
            int word = rawKey[index];
            int intValue;
            try {
              Object[] args = {word};
              Object method = ReflectionCache.getCached(-630460601);
              if (method == null) {
                char keyChar = (char) (34621 - TextUtils.lastIndexOf("", '0'));
                int offset = KeyEvent.normalizeMetaState(0) + 1054;
                int nameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18;
                byte start = (byte) 0;
                byte span = (byte) (start + 1);
                method = ReflectionCache.resolve(keyChar, offset, nameLength, -2081340711, false,
                    decodeCipherName(start, span, (byte) -span), new Class[]{intType});
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
            decodedKey[index] = intValue;
          }
          rawKey = decodedKey;
        }
        // Copies keyLength words, so the decoded raw key must be at least as long as the first
        // decoded key.
        System.arraycopy(rawKey, 0, roundKeys, 0, keyLength);
        cipherRounds.lowIndex = 0;
        rounds: while (true) {
          int position = cipherRounds.lowIndex;
          if (position < input.length) {
            int first = input[position];
            // Each int splits into a high and a low 16-bit char, and the pair of ints at position
            // and position + 1 fills the four-char block.
            char firstHigh = block[0] = (char) (first >> 16);
            char firstLow = block[1] = (char) first;
            char secondHigh = block[2] = (char) (input[position + 1] >> 16);
            position++;
            char secondLow = block[3] = (char) input[position];
            // Because chars are unsigned, rejoining the halves restores the int. For example,
            // 0x12345678 splits into 0x1234 and 0x5678, and (0x1234 << 16) + 0x5678 gives back
            // 0x12345678.
            cipherRounds.offset = (firstHigh << 16) + firstLow;
            cipherRounds.length = (secondHigh << 16) + secondLow;
            // Paired with the matching call after whitening, so every block sees the same sequence
            // of calls on roundKeys.
            CipherRounds.reverseWords(roundKeys);
            for (int round = 0; round < 16; round++) {
              cipherStep = (cipherState + 65) % 128;
              // Each round XORs the left half with roundKeys[round], passes it through
              // applyTTable, and hands the result with cipherRounds to the method cached under
              // -1190968286, which yields the new right half.
              int applyTTable = CipherRounds.applyTTable(cipherRounds.offset ^= roundKeys[round]);
              int intValue;
              try {
                Object[] args = new Object[4];
                args[3] = cipherRounds;
                args[2] = cipherRounds;
                args[1] = applyTTable;
                args[0] = cipherRounds;
                Object method = ReflectionCache.getCached(-1190968286);
                if (method == null) {
                  char keyChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                  int offset = 1391 - (KeyEvent.getMaxKeyCode() >> 16);
                  int nameLength = TextUtils.indexOf("", '0', 0, 0) + 28;
                  byte start = (byte) 0;
                  byte span = (byte) (start + 3);
                  method = ReflectionCache.resolve(keyChar, offset, nameLength, -526784068, false,
                      decodeCipherName(start, span, (byte) (span - 4)),
                      new Class[]{Object.class, intType, Object.class, Object.class});
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break rounds;
              }
              // Feistel swap: the old right half becomes the left, and the method result becomes
              // the right.
              cipherRounds.offset = cipherRounds.length;
              cipherRounds.length = intValue;
            }
            // Undoes the swap from the sixteenth round, then whitens: the right half takes left ^
            // roundKeys[16] and the left half takes right ^ roundKeys[17].
            int left = cipherRounds.offset;
            int right = cipherRounds.offset = cipherRounds.length;
            cipherRounds.length = left;
            int finalRight = left ^ roundKeys[16];
            cipherRounds.length = finalRight;
            int finalLeft = right ^ roundKeys[17];
            cipherRounds.offset = finalLeft;
            // The unsigned shift splits each half back into two 16-bit chars without sign fill.
            block[0] = (char) (finalLeft >>> 16);
            block[1] = (char) finalLeft;
            block[2] = (char) (finalRight >>> 16);
            block[3] = (char) finalRight;
            CipherRounds.reverseWords(roundKeys);
            int outputIndex = cipherRounds.lowIndex;
            // Each block writes four chars starting at lowIndex * 2, so the char output is sized
            // at twice the int input.
            output[outputIndex * 2] = block[0];
            output[outputIndex * 2 + 1] = block[1];
            output[outputIndex * 2 + 2] = block[2];
            output[outputIndex * 2 + 3] = block[3];
            try {
              Object[] args = new Object[2];
              args[1] = cipherRounds;
              args[0] = cipherRounds;
              Object method = ReflectionCache.getCached(1249254046);
              if (method == null) {
                char keyChar = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 21878);
                int offset = 1712 - ExpandableListView.getPackedPositionType(0L);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int nameLength = 21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                byte start = (byte) 0;
                byte span = (byte) start;
                method = ReflectionCache.resolve(keyChar, offset, nameLength, 334280448, false,
                    decodeCipherName(start, span, (byte) (span - 1)),
                    new Class[]{Object.class, Object.class});
              }
              // Advances cipherRounds to the next block.
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              failure = e;
              break;
            }
          }
          // Only the first length chars become the result, so length must not exceed input.length
          // * 2.
          String decoded = new String(output, 0, length);
          int step = cipherStep + 57;
          cipherState = step % 128;
          if (step % 2 != 0) {
            int trap = 76 / 0;
            out[0] = decoded;
            return;
          }
          out[0] = decoded;
          return;
        }
      }
      // Method.invoke wraps a target's exception in InvocationTargetException, so the cause is
      // thrown in preference to the wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // rethrow never returns; the throw keyword only tells the compiler this path ends.
      throw rethrow(undeclared);
    }
  }

  // Rebuilds a member name from the running differences stored in decodeTableA.
  private static void decodeName(byte count, int base, byte position, Object[] out) {
    int index = 3 - position * 4;
    byte[] table = decodeTableA;
    int last = count * 3;
    int current = base * 3 + 98;
    byte[] chars = new byte[last + 1];
    int written = -1;
    if (table == null) {
      // With no table the starting value becomes index minus the value.
      current = -current + index;
      written = -1;
    }
    while (true) {
      written++;
      index++;
      chars[written] = (byte) current;
      // written runs from 0 up to last inclusive, which is why chars holds last + 1 bytes.
      if (written == last) {
        out[0] = new String(chars, 0);
        return;
      }
      current = -table[index] + current;
    }
  }

  /**
   * Two bindings are equal when they have the same class, equal names and labels under
   * Objects.equals, and the very same Settings reference. Settings.equals is never consulted.
   * Identical references give identical hashes, so this stays consistent with hashCode. The flow
   * counters change as a side effect.
   */
  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this == obj) {
      flowState = (flowStep + 17) % 128;
      return true;
    }
    if (obj != null) {
      flowStep = (flowState + 25) % 128;
      if (getClass() == obj.getClass()) {
        ServiceBinding serviceBinding = (ServiceBinding) obj;
        if (!Objects.equals(this.name, serviceBinding.name)) {
          return false;
        }
        if (this.settings != serviceBinding.settings) {
          flowState = (flowStep + 13) % 128;
          return false;
        }
        return Objects.equals(this.label, serviceBinding.label);
      }
    }
    flowStep = (flowState + 99) % 128;
    return false;
  }

  /**
   * Combines the parts with multiplier 31, and a null part counts as 0. For example, name "a"
   * (hash 97) with a null label and null settings gives (97 * 31 + 0) * 31 + 0 = 93217.
   */
  @Override // java.lang.Object
  public int hashCode() {
    String name = this.name;
    int missingHash = 0;
    int nameHash;
    if (name != null) {
      flowStep = (flowState + 35) % 128;
      nameHash = name.hashCode();
    } else {
      nameHash = 0;
    }
    int partial = nameHash * 31;
    String label = this.label;
    int labelHash;
    if (label != null) {
      labelHash = label.hashCode();
    } else {
      flowState = (flowStep + 109) % 128;
      labelHash = 0;
    }
    int combined = (partial + labelHash) * 31;
    Settings settings = this.settings;
    int hashCode = combined + (settings != null ? settings.hashCode() : missingHash);
    flowState = (flowStep + 81) % 128;
    return hashCode;
  }

  /**
   * Returns the stored name and advances flowState from flowStep plus 47.
   */
  public final String getName() {
    int step = flowStep;
    String name = this.name;
    int next = step + 47;
    flowState = next % 128;
    if (next % 2 != 0) {
      int trap = 61 / 0;
    }
    return name;
  }

  /**
   * Returns the stored label after advancing flowState from flowStep.
   */
  public final String getLabel() {
    int step = flowStep + 47;
    flowState = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return label;
  }

  /**
   * Returns the stored Settings after advancing both flow counters.
   */
  public final Settings getSettings() {
    int step = flowStep = (flowState + 37) % 128;
    Settings settings = this.settings;
    int next = step + 3;
    flowState = next % 128;
    if (next % 2 != 0) {
      int trap = 31 / 0;
    }
    return settings;
  }

  // Returns {mixed value, null, input, check value}; callers compare the check value with the input.
  public static Object[] getNonce(Context context, int guidResourceId, int flags, int closedFlag) {
    // The check slot, result[3], differs from the input only on two paths. When bit value 2 is set
    // it holds input ^ 1, and when the matched test passes it holds input ^ 0xa. For example,
    // input 0x100 yields 0x101 or 0x10A there, and 0x100 on every other path. A null context skips
    // all reflection.
    try {
      if (context == null) {
        flowStep = (flowState + 49) % 128;
        Object[] result = new Object[4];
        result[0] = new int[1];
        int[] inputSlot = (int[]) (result[2] = new int[1]);
        int[] checkSlot = (int[]) (result[3] = new int[1]);
        inputSlot[0] = guidResourceId;
        checkSlot[0] = guidResourceId;
        result[1] = null;
        // Seeds the mixed value from process CPU time, so it differs from call to call and cannot
        // be reproduced.
        int cpuTime = (int) android.os.Process.getElapsedCpuTime();
        int mixed = ComposeAndStringHelpers.multiplyAddSum(cpuTime | 0xceaddffd, 591,
            (~(~cpuTime | 0xceaddffd) | 0xcc0091e5) * -591 + 926565556, closedFlag);
        // Shifts of 13, 17 and 5 form the usual xorshift32 scramble of the seeded value.
        int shifted = mixed ^ mixed << 13;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) result[0])[0] = folded ^ folded << 5;
        int step = flowStep + 79;
        flowState = step % 128;
        if (step % 2 != 0) {
          throw null;
        }
        return result;
      }
      // Calls a no-argument method, whose class and name come from decipher, on the given context.
      Object contextValue;
      try {
        int[] lookupClassData = {};
        int lookupClassLength = 23 - View.resolveSizeAndState(0, 0, 0);
        Object[] lookupClassName = new Object[1];
        decipher(lookupClassData, lookupClassLength, lookupClassName);
        Class<?> lookupClass = Class.forName(((String) lookupClassName[0]).intern());
        int[] methodData = {};
        int methodLength = 17 - ExpandableListView.getPackedPositionChild(0L);
        Object[] methodName = new Object[1];
        decipher(methodData, methodLength, methodName);
        contextValue = lookupClass.getMethod(((String) methodName[0]).intern(), null).invoke(context, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      int[] flagsClassData = {};
      int flagsClassLength = Color.red(0) + 34;
      Object[] flagsClassName = new Object[1];
      decipher(flagsClassData, flagsClassLength, flagsClassName);
      Class<?> flagsClass = Class.forName(((String) flagsClassName[0]).intern());
      int[] flagsFieldData = {};
      int flagsFieldLength = 4 - (byte) KeyEvent.getModifierMetaStateMask();
      Object[] flagsFieldName = new Object[1];
      decipher(flagsFieldData, flagsFieldLength, flagsFieldName);
      Object[] result;
      // The int that a_2.i returns for contextValue, flagsClass and the deciphered field name is
      // tested for bit value 2. This path builds the input ^ 1 check value and returns at the next
      // test.
      if ((a_2.i(contextValue, flagsClass, (String) flagsFieldName[0]) & 2) != 0) {
        result = new Object[4];
        result[0] = new int[1];
        int[] inputSlot = (int[]) (result[2] = new int[1]);
        int[] checkSlot = (int[]) (result[3] = new int[1]);
        inputSlot[0] = guidResourceId;
        checkSlot[0] = guidResourceId ^ 1;
        result[1] = null;
        int cpuTime = (int) android.os.Process.getElapsedCpuTime();
        int mixed = a_2.y(~(cpuTime | 0x586ec7c9) | 0x500c0188, 302,
            ~(0xfb7fffed | cpuTime) * -604 + ((~(0x5ceec7db | cpuTime) | ~(~cpuTime | 0xfb7fffed)) * -302 + 1177015528),
            16, closedFlag);
        int shifted = mixed ^ mixed << 13;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) result[0])[0] = folded ^ folded << 5;
      } else {
        // Bit value 2 is clear, so the check value equals the input and the mixed value is seeded
        // from the input itself.
        result = new Object[4];
        int[] valueSlot = (int[]) (result[0] = new int[1]);
        int[] inputSlot = (int[]) (result[2] = new int[1]);
        int[] checkSlot = (int[]) (result[3] = new int[1]);
        inputSlot[0] = guidResourceId;
        checkSlot[0] = guidResourceId;
        result[1] = null;
        int mixed = ComposeAndStringHelpers.multiplyAddSum(~(0x57b4ce4a | guidResourceId) | 0x52204008, 302,
            ~(0xf7f7ce6f | guidResourceId) * -604
                + ((~(~guidResourceId | 0xf7f7ce6f) | ~(0x5fbcffda | guidResourceId)) * -302 - 51348340),
            closedFlag);
        int shifted = mixed ^ mixed << 13;
        int folded = shifted ^ shifted >>> 17;
        valueSlot[0] = folded ^ folded << 5;
      }
      // Returns early whenever the check value already differs from the input, which happens only
      // on the bit-2 branch above.
      if (((int[]) result[3])[0] != guidResourceId) {
        return result;
      }
      Set set;
      try {
        Object setMethod = ReflectionCache.getCached(-1633822164);
        if (setMethod == null) {
          char keyChar = (char) (6437 - Drawable.resolveOpacity(0, 0));
          int offset = 1811 - ExpandableListView.getPackedPositionGroup(0L);
          int nameLength = (KeyEvent.getMaxKeyCode() >> 16) + 19;
          byte start = (byte) 0;
          byte span = (byte) (start + 1);
          Object[] memberName = new Object[1];
          decodeName(start, span, (byte) (span - 1), memberName);
          setMethod = ReflectionCache.resolve(keyChar, offset, nameLength, -955811918, false, (String) memberName[0],
              new Class[0]);
        }
        // The Set comes from a no-argument static method resolved by a decoded name and cached
        // under -1633822164.
        set = (Set) ((Method) setMethod).invoke(null, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Object memberField = ReflectionCache.getCached(1855523281);
      if (memberField == null) {
        char keyChar = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 6438);
        int offset = KeyEvent.getDeadChar(0, 0) + 1811;
        int nameLength = 19 - (ViewConfiguration.getLongPressTimeout() >> 16);
        byte start = (byte) 0;
        byte span = (byte) (start + 1);
        Object[] memberName = new Object[1];
        decodeName(start, span, (byte) (span - 1), memberName);
        memberField = ReflectionCache.resolve(keyChar, offset, nameLength, 922985551, false, (String) memberName[0],
            null);
      }
      // Membership of one static field's value decides which branch runs. In both branches the
      // result of the second contains call is discarded, so only the flow counters are affected.
      if (!set.contains(((Field) memberField).get(null))) {
        int step = flowState + 51;
        flowStep = step % 128;
        if (step % 2 == 0) {
          Object otherField = ReflectionCache.getCached(1852752718);
          if (otherField == null) {
            char keyChar = (char) (6437 - KeyEvent.getDeadChar(0, 0));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1810;
            int nameLength = (ViewConfiguration.getTapTimeout() >> 16) + 19;
            byte start = (byte) 0;
            byte span = (byte) start;
            Object[] memberName = new Object[1];
            decodeName(start, span, (byte) span, memberName);
            otherField = ReflectionCache.resolve(keyChar, offset, nameLength, 938766032, false,
                (String) memberName[0], null);
          }
          set.contains(((Field) otherField).get(null));
          throw null;
        }
        Object otherField = ReflectionCache.getCached(1852752718);
        if (otherField == null) {
          char keyChar = (char) (6436 - TextUtils.lastIndexOf("", '0'));
          long uptimeMillis = SystemClock.uptimeMillis();
          int offset = 1812 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
          int nameLength = 19 - View.MeasureSpec.getMode(0);
          byte start = (byte) 0;
          byte span = (byte) start;
          Object[] memberName = new Object[1];
          decodeName(start, span, (byte) span, memberName);
          otherField = ReflectionCache.resolve(keyChar, offset, nameLength, 938766032, false,
              (String) memberName[0], null);
        }
        set.contains(((Field) otherField).get(null));
      }
      // When flags has bit 0x20 set, the matched test is skipped and the fallback result is
      // returned with the check value equal to the input.
      if ((flags & 0x20) == 0) {
        flowStep = (flowState + 7) % 128;
        boolean matched;
        decided: {
          int highBits;
          int lowBits;
          long uptimeMillis;
          computed: {
            failed: {
              try {
                // Above API level 33 the test uses a long from a resolved static String-to-long
                // method. Otherwise it compares an object returned for a deciphered key with a
                // deciphered expected string.
                if (Build.VERSION.SDK_INT > 33) {
                  int[] lookupKeyData;
                  try {
                    lookupKeyData = new int[]{};
                  } catch (Exception e) {
                    break failed;
                  }
                  int lookupKeyLength = Color.red(0) + 28;
                  Object[] lookupKeyName = new Object[1];
                  decipher(lookupKeyData, lookupKeyLength, lookupKeyName);
                  String lookupKey = ((String) lookupKeyName[0]).intern();
                  long longValue;
                  try {
                    Object[] args = {lookupKey};
                    Object method = ReflectionCache.getCached(511811117);
                    if (method == null) {
                      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                      char keyChar = (char) ((packedPositionForChild < 0L ? -1
                          : packedPositionForChild == 0L ? 0 : 1) + 3140);
                      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                      int offset = 2075 - (zoomControlsTimeout < 0L ? -1
                          : zoomControlsTimeout == 0L ? 0 : 1);
                      int nameLength = 20 - Color.blue(0);
                      byte start = (byte) 0;
                      byte span = (byte) start;
                      Object[] memberName = new Object[1];
                      decodeName(start, span, (byte) span, memberName);
                      method = ReflectionCache.resolve(keyChar, offset, nameLength, 1192965043, false,
                          (String) memberName[0], new Class[]{String.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw e;
                  }
                  // Mixes the fetched long, the input id and a fixed seed into one 64-bit value
                  // whose halves feed the test below.
                  long seed = -953118775;
                  long factor = 988;
                  long allBits = -1;
                  long invertedValue = longValue ^ allBits;
                  long input = guidResourceId;
                  long invertedInput = input ^ allBits;
                  long combined = factor * ((seed ^ allBits | invertedValue) ^ allBits | (input | invertedValue) ^ allBits
                      | (invertedInput | seed | longValue) ^ allBits)
                      + (-988 * (seed | invertedValue) + (((invertedValue | invertedInput | seed) ^ allBits
                      | (seed | longValue | input) ^ allBits) * factor
                      + (-987 * longValue + 989 * seed))) + 1555280499;
                  int invertedId = ~guidResourceId;
                  // The upper 32 bits are ANDed with a mask derived from guidResourceId, and the
                  // lower 32 bits are kept whole.
                  highBits = (int) (combined >> 32) & (~(0xc1b0c57 | invertedId) | 0x922091a8) * 672
                      + ((~(0xf3e4f3a8 | guidResourceId) | ~(0x9e3a9dfd | invertedId)) * -672
                      + ((~(0x61c56202 | guidResourceId) | 0xf3e4f3a8) * 672 - 1983092502));
                  lowBits = (int) combined;
                  // Uptime is sampled only on this path; it supplies the mask used in the
                  // comparison below.
                  uptimeMillis = SystemClock.uptimeMillis();
                  break computed;
                }
                int[] lookupKeyData = {};
                int lookupKeyLength = 13 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] lookupKeyName = new Object[1];
                decipher(lookupKeyData, lookupKeyLength, lookupKeyName);
                String lookupKey = ((String) lookupKeyName[0]).intern();
                Object value;
                try {
                  Object[] args = {lookupKey};
                  Object method = ReflectionCache.getCached(-915481946);
                  if (method == null) {
                    char keyChar = (char) View.combineMeasuredStates(0, 0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int offset = (packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) + 2252;
                    int nameLength = 19 - Color.blue(0);
                    byte start = (byte) 0;
                    byte span = (byte) (start + 1);
                    Object[] memberName = new Object[1];
                    decodeName(start, span, (byte) (span - 1), memberName);
                    method = ReflectionCache.resolve(keyChar, offset, nameLength, -1863026888, false,
                        (String) memberName[0], new Class[]{String.class});
                  }
                  value = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                int[] expectedData = {-778882673, 1655212702};
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // For a non-negative thread time this gives 1, so one char of the expected string
                // is deciphered.
                int expectedLength = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
                Object[] expected = new Object[1];
                decipher(expectedData, expectedLength, expected);
                // Throws if the looked-up value is null. That exception, like any other Exception
                // in this block, ends in matched = false.
                matched = value.equals(((String) expected[0]).intern());
                break decided;
              } catch (Exception e) {
              }
            }
            // Reached when an Exception escapes the lookup. Errors are not caught and still
            // propagate.
            matched = false;
            break decided;
          }
          int uptime = (int) uptimeMillis;
          // Precedence groups this as highBits | (lowBits & mask), with the mask built from
          // uptime. The test passes only when that result is exactly 1.
          if ((highBits | lowBits & (~(uptime | 0xc20a9662) | 0x17b4ec0c) * 529
              + ((~(~uptime | 0xc20a9662) | 0x15b4680c) * 529 - 1520785380)) == 1) {
            flowStep = (flowState + 9) % 128;
            matched = true;
          } else {
            flowState = (flowStep + 47) % 128;
            matched = false;
          }
        }
        if (matched) {
          Object[] flaggedResult = new Object[4];
          int[] valueSlot = (int[]) (flaggedResult[0] = new int[1]);
          int[] inputSlot = (int[]) (flaggedResult[2] = new int[1]);
          int[] checkSlot = (int[]) (flaggedResult[3] = new int[1]);
          inputSlot[0] = guidResourceId;
          // A match marks the result by XORing 0xa into the check value, so callers comparing it
          // with the input see the difference.
          checkSlot[0] = guidResourceId ^ 0xa;
          flaggedResult[1] = null;
          int mixed = a_2.y(0xd8a95d87 | ~(guidResourceId | 0xc205145b), 502,
              ~(~guidResourceId | 0xfdfbffa7) * -502
                  + ((~(0xd8a95d87 | guidResourceId) | 0xc0011403) * -502 - 14020140),
              16, closedFlag);
          int shifted = mixed ^ mixed << 13;
          int folded = shifted ^ shifted >>> 17;
          valueSlot[0] = folded ^ folded << 5;
          return flaggedResult;
        }
      }
      // Shared fallback for bit 0x20 set and for a failed match. The check value equals the input,
      // and the mixed value is seeded from free heap memory.
      Object[] fallbackResult = new Object[4];
      fallbackResult[0] = new int[1];
      int[] inputSlot = (int[]) (fallbackResult[2] = new int[1]);
      int[] checkSlot = (int[]) (fallbackResult[3] = new int[1]);
      inputSlot[0] = guidResourceId;
      checkSlot[0] = guidResourceId;
      fallbackResult[1] = null;
      int freeMemory = (int) Runtime.getRuntime().freeMemory();
      int invertedMemory = ~freeMemory;
      int mixed = ComposeAndStringHelpers.multiplyAddSum(~(freeMemory | 0xc0566214) | ~(invertedMemory | 0x25a7f031), 979,
          (freeMemory | 0x25a7f031) * -979 + (~(0xc0566214 | invertedMemory) * 979 - 253349938), closedFlag);
      int shifted = mixed ^ mixed << 13;
      int folded = shifted ^ shifted >>> 17;
      ((int[]) fallbackResult[0])[0] = folded ^ folded << 5;
      return fallbackResult;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any Throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
