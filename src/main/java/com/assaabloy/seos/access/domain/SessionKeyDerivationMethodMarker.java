package com.assaabloy.seos.access.domain;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.codec.Check;
import com.c.codec.OffsetHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;

import unnamed.IntMixer;

public class SessionKeyDerivationMethodMarker extends WritableSeosObjectBase {

  public enum Method {
    NIST_SP_800_56A,
    @Deprecated NIST_SP_800_108
  }

  public static final SeosTag SESSION_KEY_DERIVATION_TAG = new SeosTag(0xDF60);

  private final Method method;

  public SessionKeyDerivationMethodMarker(Method method) {
    super(
        SESSION_KEY_DERIVATION_TAG,
        new byte[] {},
        method == Method.NIST_SP_800_108,
        AmrObjectPriority.ACCESS_LIST_PRIORITY);
    this.method = method;
  }

  public Method method() {
    return this.method;
  }

  public static class Parser implements Parsable {

    // Rolling counters and decoding tables used by the string decoders.
    private static byte[] keyBytesA = null;
    private static int keyB = 0;
    private static byte[] keyBytesC = null;
    private static int keyD;
    private static int stateX;
    private static int stateY;
    private static int stateA;
    private static int stateC;
    private static char[] charTable;
    private static long seed;

    static {
      keyD = 0;
      initKeyC();
      stateX = 0;
      stateY = 1;
      initKeyA();
      stateA = 0;
      stateC = 1;
      charTable = new char[] {};
      seed = 7203432938244352714L;
    }

    @Override
    public boolean canParse(SeosTag id, SeosTag parentId, byte[] b) {
      stateC = (stateA + 63) % 128;
      boolean matches = SESSION_KEY_DERIVATION_TAG.equals(id);
      stateA = (stateC + 65) % 128;
      return matches;
    }

    @Override
    public SeosObject parse(SeosTag id, SeosTag parentId, byte[] b) {
      stateA = (stateC + 23) % 128;
      SessionKeyDerivationMethodMarker marker = parseMarker(id, parentId, b);
      int next = stateC + 43;
      stateA = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
      return marker;
    }

    public SessionKeyDerivationMethodMarker parseMarker(
        final SeosTag id, final SeosTag parentId, final byte[] b) {

      SessionKeyDerivationMethodMarker marker = new SessionKeyDerivationMethodMarker(Method.NIST_SP_800_108);
      int next = stateA + 53;
      stateC = next % 128;
      if (next % 2 == 0) {
        throw null;
      }
      return marker;
    }

    private static String decodeString(int start, byte length, int offset) {
      int position = 3 - offset * 4;
      int value = 67 - start;
      byte[] key = keyBytesC;
      int last = length * 2;
      byte[] out = new byte[last + 1];
      int i;
      if (key == null) {
        i = 0;
        value = last + value;
      } else {
        i = 0;
      }
      while (true) {
        out[i] = (byte) value;
        position++;
        if (i == last) {
          return new String(out, 0);
        }
        byte delta = key[position];
        i++;
        value += delta;
      }
    }

    // Runs environment checks; slot 3 of the returned array differs from id_idx when a check trips,
    // slot 0 holds a value derived from child.
    public static Object[] derive(final int id_idx, final int child) {
      try {
        Object[] result;
        computed: {
          fallback: {
            char keyChar;
            try {
              float maxVolume = AudioTrack.getMaxVolume();
              int t2 = -(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
              int check = Check.check();
              int t3 = ~t2;
              int t4 = ~check;
              int t5 = t3 | t4;
              int t6 = ~(t5 ^ 1 | t5 & 1);
              int t7 = ~(0xfffffffe | t4 | t2);
              int t8 = (t6 ^ t7 | t7 & t6) * -184 + (t2 * -183 - 183);
              int t9 = ~t2;
              int t10 = ~(t9 & ~1 | t9 ^ 0xfffffffe);
              int t11 = ~(~check | t3);
              int t12 = t10 & t11 | t10 ^ t11;
              int t13 = ~(~1 & t4 | 0xfffffffe ^ t4);
              int t14 = (t13 & t12 | t12 ^ t13) * 184;
              keyChar = (char) (((t8 | t14) << 1) - (t8 ^ t14) - ~((t2 & 1 | t2 ^ 1) * 184) - 1);
            } catch (Exception e) {
              break fallback;
            }
            probe: {
              String[] methodNames;
              Exception error;
              try {
                int gid = -android.os.Process.getGidForName("") - 1;
                int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                int t3 = bitsPerPixel * -464;
                int t4 = (t3 & ~0x4893) + (t3 | 0xffffb76c);
                int t5 = ~bitsPerPixel;
                int t6 = id_idx ^ 0x14 | id_idx & 0x14;
                int t7 = ~t6;
                int t8 = (t5 ^ t7 | t5 & t7) * -465;
                int t9 = ~bitsPerPixel;
                int t10 = ~(t9 ^ id_idx | t9 & id_idx);
                int t11 = (t4 ^ t8) + ((t8 & t4) << 1) - ~-(-((t10 & 0x14 | t10 ^ 0x14) * 930)) - 1;
                int t12 = -(-((t9 & t6 | t6 ^ t9) * 465));
                methodNames = new String[2];
                Object[] decoded = new Object[1];
                decodeChars(keyChar, gid, (t11 ^ t12) + ((t12 & t11) << 1), decoded);
                methodNames[0] = (String) decoded[0];
                char secondKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                int t13 = ViewConfiguration.getFadingEdgeLength() >> 16;
                int check1 = Check.check();
                int t14 = t13 * -574;
                int t15 = ((t14 | 0xffffd566) << 1) - (t14 ^ 0xffffd566);
                int t16 = ~t13;
                int t17 = ~check1;
                int t18 = ~(t16 ^ t17 | t16 & t17);
                int t19 = ~(0xffffffec ^ check1 | ~0x13 & check1);
                int t20 = (t18 ^ t19 | t19 & t18) * 1150;
                int t21 = ((t15 | t20) << 1) - (t20 ^ t15);
                int t22 = ~(~0x13 & check1 | 0xffffffec ^ check1);
                int t23 = ~(t17 | 0x13);
                int t24 = (t22 & t23 | t22 ^ t23) * -575;
                int t25 = (t21 & t24) + (t24 | t21);
                int t26 = ~(t16 ^ check1 | t16 & check1);
                int t27 = ~check1;
                int t28 = ~(t13 & t27 | t27 ^ t13);
                int t29 = (t26 & t28 | t26 ^ t28) * 575;
                int t30 = ((t25 | t29) << 1) - (t29 ^ t25);
                int t31 = ViewConfiguration.getTouchSlop() >> 8;
                int t32 = ~t31;
                int t33 = ~(t32 & 0x12 | t32 ^ 0x12);
                int t34 = ~t31;
                int t35 = ~(t34 ^ id_idx | t34 & id_idx);
                int t36 = t33 & t35 | t33 ^ t35;
                int t37 = ~(id_idx ^ 0x12 | id_idx & 0x12);
                int t38 = ~(t34 ^ 0x12 | t34 & 0x12 | id_idx);
                int t39 = ~id_idx;
                int t40 = t31 | t39;
                int t41 = ~(t40 & 0x12 | t40 ^ 0x12);
                int t42 = (t41 & t38 | t38 ^ t41) * -754
                    + ((t36 & t37 | t36 ^ t37) * -754 + (t31 * 755 - 13554));
                int t43 = -(-((t34 | t39) * 754));
                Object[] decoded2 = new Object[1];
                decodeChars(secondKey, t30, (t42 ^ t43) + ((t42 & t43) << 1), decoded2);
                methodNames[1] = (String) decoded2[0];
              } catch (Exception e1) {
                error = e1;
                break probe;
              }
              Check.check();
              int notId = ~id_idx;
              int index = 0;
              while (true) {
                Exception failure;
                if (index >= 2) {
                  try {
                    result = new Object[4];
                    result[0] = new int[1];
                    int[] first = (int[]) (result[2] = new int[1]);
                    int[] second = (int[]) (result[3] = new int[1]);
                    first[0] = id_idx;
                    second[0] = id_idx;
                    result[1] = null;
                    int t4 = (int) android.os.Process.getStartElapsedRealtime();
                    int t5 = ~t4;
                    int t6 = (~(t4 | 0xb2b16a15) | 0x10006810 | ~(0x1802f832 | t5)) * 904 + ((~(t5
                        | 0x5d4efdfa) | ~(0xf7fd6fdd | t4)) * 904
                        + ((~(0xe7fd07cd | t4) | ~(0x4d4e95ea | t5)) * -1808 + 843881564));
                    int check3 = Check.check();
                    int t7 = ~t6;
                    int t8 = ~(0xffffffff ^ t7 | t7);
                    int t9 = ~(0xffffffff ^ check3 | check3);
                    int t10 = (t8 & t9 | t8 ^ t9) * 992 + (-1 - ~-(-(t6 * -495)));
                    int t11 = ~(t7 | 0xffffffff ^ t7);
                    int t12 = ~(0xffffffff ^ check3 | check3);
                    int t13 = -(-((t11 & t12 | t11 ^ t12 | ~(~check3 | t6)) * -496));
                    int t14 = (t10 ^ t13) + ((t13 & t10) << 1);
                    int t15 = (t6 & check3 | t6 ^ check3) * 496;
                    int t16 = (t14 ^ t15) + ((t15 & t14) << 1);
                    int check4 = Check.check();
                    int t17 = t16 * -1335;
                    int t18 = child * -667;
                    int t19 = ((t17 | t18) << 1) - (t17 ^ t18);
                    int t20 = ~child;
                    int t21 = t16 | check4;
                    int t22 = ~t21;
                    int t23 = -(-((t22 & t20 | t20 ^ t22) * -668));
                    int t24 = (~(check4 & t20 | t20 ^ check4) | t16) * 1336
                        + ((t19 ^ t23) + ((t19 & t23) << 1));
                    int t25 = ~child;
                    int t26 = (t25 & t21 | t21 ^ t25) * 668;
                    int t27 = ((t24 | t26) << 1) - (t24 ^ t26);
                    int t28 = t27 << 13;
                    int t29 = t28 & ~t27 | ~t28 & t27;
                    int t30 = t29 >>> 17;
                    int t31 = (t29 | t30) & ~(t29 & t30);
                    int t32 = t31 << 5;
                    ((int[]) result[0])[0] = (t31 | t32) & ~(t31 & t32);
                    break computed;
                  } catch (Exception e3) {
                    failure = e3;
                  }
                  break;
                }
                String methodName;
                char classKey;
                int classOffset;
                int resolveSize;
                int check2;
                try {
                  methodName = methodNames[index];
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  classKey = (char) (62507 - ~(currentThreadTimeMillis < -1L ? -1
                      : currentThreadTimeMillis == -1L ? 0 : 1));
                  classOffset = 36 - ~-View.getDefaultSize(0, 0);
                  resolveSize = View.resolveSize(0, 0);
                  check2 = Check.check();
                } catch (Exception e4) {
                  error = e4;
                  break;
                }
                boolean available;
                try {
                  int t5 = resolveSize * 615;
                  int t6 = ~resolveSize;
                  int t7 = ~(t6 ^ 0x10 | t6 & 0x10);
                  int t8 = check2 ^ t7 | t7 & check2;
                  int t9 = ~(0xffffffef ^ resolveSize | ~0x10 & resolveSize);
                  int t10 = ~resolveSize;
                  int t11 = ~check2;
                  int t12 = ~(t10 ^ t11 | t11 & t10);
                  int t13 = ~(t6 ^ 0x10 | t6 & 0x10);
                  int t14 = t12 ^ t13 | t12 & t13;
                  int t15 = ~check2;
                  int t16 = ~(t15 ^ 0x10 | t15 & 0x10);
                  int t17 = t10 & ~0x10 | t10 ^ 0xffffffef;
                  int t18 = ~(t17 & t15 | t17 ^ t15);
                  int t19 = t15 ^ resolveSize | resolveSize & t15;
                  int t20 = ~(t19 & 0x10 | t19 ^ 0x10);
                  Object[] decoded = new Object[1];
                  decodeChars(classKey, classOffset,
                      (t18 & t20 | t18 ^ t20) * 614 + (((t5 | 0xffffd9b0) << 1)
                      - (t5 ^ 0xffffd9b0) - ~((t8 ^ t9 | t9 & t8) * 614) - 1
                      - ~-(-((t14 ^ t16 | t14 & t16) * -1228)) - 1), decoded);
                  Class target = Class.forName((String) decoded[0]);
                  available = (Boolean) target.getMethod(methodName, null).invoke(target, null);
                } catch (Exception e4) {
                  failure = e4;
                  break;
                }
                if (!available) {
                  index++;
                  Check.check();
                  continue;
                }
                stateA = (stateC + 15) % 128;
                try {
                  result = new Object[4];
                  result[0] = new int[1];
                  int[] first = (int[]) (result[2] = new int[1]);
                  int[] second = (int[]) (result[3] = new int[1]);
                  first[0] = id_idx;
                  second[0] = id_idx & ~1 | notId & 1;
                  result[1] = null;
                  int t5 = (int) Runtime.getRuntime().totalMemory();
                  int t6 = ~(~t5 | 0xdedeb66f) * 501
                      + ((~(0xdedeb66f | t5) | 0x44002008) * 501 + 2062411684);
                  int t7 = -(-((t6 ^ 0x10) + ((t6 & 0x10) << 1)));
                  int t8 = (child ^ t7) + ((t7 & child) << 1);
                  int t9 = t8 << 13;
                  int t10 = (t9 | t8) & ~(t8 & t9);
                  int t11 = t10 >>> 17;
                  int t12 = (t10 | t11) & ~(t10 & t11);
                  int t13 = t12 << 5;
                  ((int[]) result[0])[0] = ~t12 & t13 | ~t13 & t12;
                  break computed;
                } catch (Exception e4) {
                  failure = e4;
                }
                break;
              }
            }
          }
          int notId = ~id_idx;
          int flipped = id_idx & ~2 | notId & 2;
          result = new Object[4];
          result[0] = new int[1];
          int[] first = (int[]) (result[2] = new int[1]);
          int[] second = (int[]) (result[3] = new int[1]);
          first[0] = id_idx;
          second[0] = flipped;
          result[1] = null;
          int t4 = (int) Runtime.getRuntime().totalMemory();
          int t5 = (~(~t4 | 0xaef7beff) | 0x4412c80) * 449
              + ((~(0xaef7beff | t4) | 0x4412c80) * 449 + 1496937500);
          int t6 = t5 * 569 + 9104;
          int t7 = ~t5;
          int t8 = ~id_idx;
          int t9 = ~(0xffffffef ^ t7 | ~0x10 & t7) | ~(~0x10 & t8 | 0xffffffef ^ t8);
          int t10 = ~(t7 ^ notId | t7 & notId);
          int t11 = -(-((t9 & t10 | t9 ^ t10) * -1136));
          int t12 = ((t6 | t11) << 1) - (t6 ^ t11);
          int t13 = ~(0xffffffef ^ id_idx | ~0x10 & id_idx) | ~(t7 | id_idx);
          int t14 = notId ^ 0x10 | notId & 0x10;
          int t15 = ~(t14 ^ t5 | t14 & t5);
          int t16 = (t13 & t15 | t13 ^ t15) * -568;
          int t17 = ~t14;
          int t18 = ~(t5 & notId | notId ^ t5);
          int t19 = t18 & t17 | t17 ^ t18;
          int t20 = 0xffffffef ^ t7 | ~0x10 & t7;
          int t21 = ~(t20 & id_idx | t20 ^ id_idx);
          int t22 = ((t12 | t16) << 1) - (t16 ^ t12) - ~-(-((t19 & t21 | t19 ^ t21) * 568)) - 1;
          int t23 = t22 * 624;
          int t24 = child * -622;
          int t25 = ~child;
          int t26 = t25 | t22;
          int t27 = ~t22;
          int t28 = ~(t27 & child | t27 ^ child);
          int t29 = (t23 ^ t24) + ((t23 & t24) << 1) - ~-(-(~(t26 & id_idx | t26 ^ id_idx) * 623)) - 1
              - ~-(-((notId & t28 | notId ^ t28) * -623)) - 1;
          int t30 = ~(t25 ^ t22 | t25 & t22);
          int t31 = ~(t25 | id_idx);
          int t32 = (t31 & t30 | t30 ^ t31 | ~(t22 | id_idx)) * 623;
          int t33 = ((t29 | t32) << 1) - (t32 ^ t29);
          int t34 = t33 << 13;
          int t35 = (t34 | t33) & ~(t33 & t34);
          int t36 = t35 >>> 17;
          int t37 = ~t35 & t36 | ~t36 & t35;
          int t38 = t37 << 5;
          ((int[]) result[0])[0] = ~t37 & t38 | ~t38 & t37;
        }
        if (id_idx != ((int[]) result[3])[0]) {
          int next = stateC + 43;
          stateA = next % 128;
          if (next % 2 != 0) {
            throw null;
          }
          return result;
        }
        long reflected;
        try {
          Object reflectedMethod = ReflectionCache.lookupCached(-1037446268);
          if (reflectedMethod == null) {
            char key = (char) Color.alpha(0);
            int nameOffset = 1869 - View.resolveSize(0, 0);
            int nameLength = 20 - Gravity.getAbsoluteGravity(0, 0);
            byte start = (byte) 0;
            byte offsetByte = (byte) start;
            Object[] name = new Object[1];
            decodeName(start, offsetByte, (byte) offsetByte, name);
            reflectedMethod = ReflectionCache.loadCached(key, nameOffset, nameLength, -1682735590, false,
                (String) name[0], new Class[0]);
          }
          reflected = (Long) ((java.lang.reflect.Method) reflectedMethod).invoke(null, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        long constant = -269741237;
        int totalMemory = (int) Runtime.getRuntime().totalMemory();
        long weight = 216;
        long memory = totalMemory;
        long allBits = -1;
        long invertedMemory = memory ^ allBits;
        long mixed = weight * (reflected | (invertedMemory | constant) ^ allBits)
            + (-216 * (constant | reflected ^ allBits | invertedMemory)
            + (((constant | memory) ^ allBits) * weight + (-215 * reflected + 217 * constant)))
            + 622123666;
        int notId = ~id_idx;
        int high = (int) (mixed >> 32) & ~(0x84ebd5ee | notId) * 184
            + ((0x80820188 | id_idx) * -184 + ((~(0xda962b99 | notId) | 0x21000000) * 184 - 82088086));
        int myUid = android.os.Process.myUid();
        int t5 = ~myUid;
        int t6 = ~(myUid | 0x79cfffeb);
        int low = (int) mixed
            & (t6 | ~(t5 | 0xb6b7aafe)) * 502 + ((~(0x86320094 | t5) | 0x3085aa6a | t6) * -502 - 797845967);
        Object[] outcome;
        if ((high & low | high ^ low) == 1) {
          stateA = (stateC + 29) % 128;
          outcome = new Object[4];
          outcome[0] = new int[1];
          int[] first = (int[]) (outcome[2] = new int[1]);
          int[] second = (int[]) (outcome[3] = new int[1]);
          first[0] = id_idx;
          second[0] = ~(id_idx & 0xa) & (id_idx | 0xa);
          outcome[1] = null;
          int t8 = (int) Runtime.getRuntime().freeMemory();
          int t9 = ~t8;
          int t10 = ~(t9 | 0x2f7dbfc) * 886 + ((~(t9 | 0x6259b220) | 0x2f7dbfc) * -1772
              + ((~(0x9da64ddf | t8) | 0x2519220 | ~(0x62fffbfc | t9)) * 886 - 1903573076));
          int t11 = ((t10 | 0x10) << 1) - (t10 ^ 0x10) + child;
          int t12 = t11 << 13;
          int t13 = ~t11 & t12 | ~t12 & t11;
          int t14 = t13 >>> 17;
          int t15 = (t13 | t14) & ~(t13 & t14);
          int t16 = t15 << 5;
          ((int[]) outcome[0])[0] = ~t15 & t16 | ~t16 & t15;
          int counter = stateC;
          stateA = ((counter & 0x39) + (counter | 0x39)) % 128;
        } else {
          outcome = new Object[4];
          outcome[0] = new int[1];
          int[] first = (int[]) (outcome[2] = new int[1]);
          int[] second = (int[]) (outcome[3] = new int[1]);
          first[0] = id_idx;
          second[0] = id_idx;
          outcome[1] = null;
          int myTid = android.os.Process.myTid();
          int t8 = ~myTid;
          int t9 = (~(myTid | 0xbe349d1e) | ~(t8 | 0x23862b3b)) * 979
              + ((myTid | 0x23862b3b) * -979 + (~(0xbe349d1e | t8) * 979 - 1566720438));
          int t10 = -(-(t9 * 367));
          int t11 = -(-(t9 * -366));
          int t12 = (t10 ^ t11) + ((t10 & t11) << 1);
          int t13 = ~t9;
          int t14 = -(-(~(t13 & id_idx | t13 ^ id_idx) * -366));
          int t15 = child - ~(~(~t9 | id_idx) * 366 + ((t12 ^ t14) + ((t14 & t12) << 1))) - 1;
          int t16 = t15 << 13;
          int t17 = ~t15 & t16 | ~t16 & t15;
          int t18 = t17 >>> 17;
          int t19 = ~t17 & t18 | ~t18 & t17;
          int t20 = t19 << 5;
          ((int[]) outcome[0])[0] = (t19 | t20) & ~(t19 & t20);
        }
        if (id_idx != ((int[]) outcome[3])[0]) {
          return outcome;
        }
        String firstLine;
        firstLineRead: {
          firstLineMissing: {
            firstFileUnreadable: {
              try {
                float length = PointF.length(0.0F, 0.0F);
                int t8 = -(length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                int t9 = t8 * -830;
                int t10 = ((t9 | 0x1568500) << 1) - (t9 ^ 0x1568500);
                int t11 = ~id_idx;
                int t12 = ~(t11 & ~0x6964 | 0xffff969b ^ t11);
                int t13 = ~(t8 | 0x6964 | id_idx);
                int t14 = -(-((t12 & t13 | t12 ^ t13) * -831));
                int t15 = 0xffff969b ^ t8 | ~0x6964 & t8;
                int t16 = ~(t15 & id_idx | t15 ^ id_idx) * -1662 + (((t10 | t14) << 1) - (t14 ^ t10));
                int t17 = ~t8;
                int t18 = ~(t8 & id_idx | t8 ^ id_idx) | ~(t17 & notId | t17 ^ notId);
                int t19 = ~(id_idx | 0x6964);
                int t20 = (t18 & t19 | t18 ^ t19) * 831;
                int t21 = 53 - ~TextUtils.indexOf("", '0');
                int t22 = -(-(ViewConfiguration.getMaximumFlingVelocity() >> 16));
                Object[] decoded = new Object[1];
                decodeChars((char) (((t16 | t20) << 1) - (t20 ^ t16)), t21, (t22 ^ 0x28) + ((t22 & 0x28) << 1),
                    decoded);
                String path = (String) decoded[0];
                File file = new File(path);
                if (!file.canRead()) {
                  break firstFileUnreadable;
                }
                Reader reader = new FileReader(file);
                BufferedReader bufferedReader = new BufferedReader(reader);
                boolean matches;
                try {
                  firstLine = bufferedReader.readLine();
                  char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                  int t23 = View.resolveSizeAndState(0, 0, 0) + 93;
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  int t24 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2;
                  Object[] expected = new Object[1];
                  decodeChars(key, t23, t24, expected);
                  matches = firstLine.equals((String) expected[0]);
                } catch (Throwable e) {
                  reader.close();
                  bufferedReader.close();
                  throw e;
                }
                if (!matches) {
                  reader.close();
                  bufferedReader.close();
                  break firstLineRead;
                }
                reader.close();
                bufferedReader.close();
              } catch (Exception e) {}
              int counter = stateA;
              stateC = ((counter & 0x69) + (counter | 0x69)) % 128;
              break firstLineMissing;
            }
            int counter = stateC;
            stateA = (((counter | 0x6f) << 1) - (counter ^ 0x6f)) % 128;
          }
          firstLine = null;
        }
        boolean secondMatches;
        secondChecked: {
          secondFailed: {
            secondFileUnreadable: {
              Reader reader;
              BufferedReader bufferedReader;
              try {
                char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int t8 = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                int t9 = -(-(ViewConfiguration.getFadingEdgeLength() >> 16));
                Object[] decoded = new Object[1];
                decodeChars(key, (t8 ^ 0x5f) + ((t8 & 0x5f) << 1), (t9 & 0x1f) + (t9 | 0x1f), decoded);
                String path = (String) decoded[0];
                File file = new File(path);
                if (!file.canRead()) {
                  break secondFileUnreadable;
                }
                reader = new FileReader(file);
                bufferedReader = new BufferedReader(reader);
              } catch (Exception e) {
                break secondFailed;
              }
              closeFailed: {
                Exception error;
                try {
                  String line = bufferedReader.readLine();
                  int indexOf = TextUtils.indexOf("", "", 0);
                  int check = Check.check();
                  int t8 = indexOf * 306 + 610;
                  int t9 = (t8 & 0xd6e510) + (t8 | 0xd6e510);
                  int t10 = ~(0xb3c8 & indexOf | indexOf ^ 0xb3c8);
                  int t11 = ~(indexOf | check);
                  int t12 = -(-((t10 ^ t11 | t10 & t11) * 305));
                  int t13 = ((t9 | t12) << 1) - (t12 ^ t9);
                  int t14 = (~(~check | indexOf) | 0xffff4c37) * 305;
                  char key = (char) ((t13 ^ t14) + ((t14 & t13) << 1));
                  int t15 = -TextUtils.indexOf("", "");
                  int t16 = ~t15;
                  int t17 = ~id_idx;
                  int t18 = ~(0xffffff80 ^ t17 | ~0x7f & t17) | t16;
                  int t19 = ~(id_idx ^ 0x7f | id_idx & 0x7f);
                  int t20 = t16 ^ 0x7f | t16 & 0x7f;
                  int t21 = ~(t20 & id_idx | t20 ^ id_idx) * 1128
                      + (t15 * -563 + 71755 - ~-(-((t19 & t18 | t18 ^ t19) * -564)) - 1);
                  int t22 = ~(t16 ^ t17 | t16 & t17);
                  int t23 = ~(t15 | 0x7f);
                  int t24 = (t23 & t22 | t22 ^ t23) * 564;
                  int t25 = -(-(ViewConfiguration.getFadingEdgeLength() >> 16));
                  Object[] expected = new Object[1];
                  decodeChars(key, (t21 & t24) + (t24 | t21), (t25 & 1) + (t25 | 1), expected);
                  secondMatches = line.equals((String) expected[0]);
                } catch (Throwable e1) {
                  try {
                    reader.close();
                    bufferedReader.close();
                    throw e1;
                  } catch (Exception e2) {
                    error = e2;
                    break closeFailed;
                  }
                }
                try {
                  reader.close();
                  bufferedReader.close();
                  break secondChecked;
                } catch (Exception e1) {
                  error = e1;
                }
              }
              break secondFailed;
            }
            int counter = stateA;
            stateC = (((counter | 1) << 1) - (counter ^ 1)) % 128;
          }
          secondMatches = false;
        }
        if (secondMatches) {
          boolean thirdMatches;
          thirdChecked: {
            thirdFailed: {
              try {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char key = (char) (1
                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                int t8 = 127 - ~-(-(ViewConfiguration.getKeyRepeatTimeout() >> 16));
                int t9 = 36 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] decoded = new Object[1];
                decodeChars(key, t8, t9, decoded);
                String path = (String) decoded[0];
                File file = new File(path);
                if ((!file.canRead() ? 87 : 72) != 87) {
                  Reader reader = new FileReader(file);
                  BufferedReader bufferedReader = new BufferedReader(reader);
                  try {
                    String line = bufferedReader.readLine();
                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                    int t10 = packedPositionGroup * -496;
                    int t11 = ~packedPositionGroup;
                    int t12 = ~(t11 & ~0xb3c8 | t11 ^ 0xffff4c37) * 497
                        + (((t10 | 0xfea3ac80) << 1) - (t10 ^ 0xfea3ac80));
                    int t13 = ~packedPositionGroup;
                    int t14 = t13 ^ 0xffff4c37 | t13 & ~0xb3c8;
                    int t15 = -(-((~(t14 & id_idx | t14 ^ id_idx)
                        | ~(0xffff4c37 ^ notId | ~0xb3c8 & notId | packedPositionGroup)) * 497));
                    int t16 = ~(t13 ^ notId | t13 & notId);
                    int t17 = ~(t13 & 0xb3c8 | t13 ^ 0xb3c8);
                    int t18 = t16 & t17 | t16 ^ t17;
                    int t19 = packedPositionGroup & ~0xb3c8 | 0xffff4c37 ^ packedPositionGroup;
                    int t20 = ~(t19 & id_idx | t19 ^ id_idx);
                    char lineKey = (char) ((t12 ^ t15) + ((t12 & t15) << 1)
                        - ~-(-((t20 & t18 | t18 ^ t20) * 497)) - 1);
                    int t21 = -(ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int t22 = -AndroidCharacter.getMirror('0');
                    int t23 = t22 | id_idx;
                    int t24 = ~id_idx;
                    int t25 = ~(~0x31 & t24 | 0xffffffce ^ t24) | ~(~t22 | 0x31);
                    int t26 = ~t23;
                    int t27 = (t25 & t26 | t25 ^ t26) * 407
                        + (t22 * -813 + 19992 - ~((~(0xffffffce | t22) | ~t23) * -814) - 1);
                    int t28 = ~t22;
                    int t29 = ~(t28 & id_idx | t28 ^ id_idx) | ~(t28 ^ 0x31 | t28 & 0x31);
                    int t30 = ~(id_idx ^ 0x31 | id_idx & 0x31);
                    int t31 = (t29 & t30 | t29 ^ t30) * 407;
                    Object[] expected = new Object[1];
                    decodeChars(lineKey, (t21 & 0x7f) + (t21 | 0x7f), ((t27 | t31) << 1) - (t31 ^ t27), expected);
                    thirdMatches = line.equals((String) expected[0]);
                  } finally {
                    reader.close();
                    bufferedReader.close();
                  }
                  break thirdChecked;
                }
              } catch (Exception e) {
                break thirdFailed;
              }
              int counter = stateC;
              stateA = ((counter & 0x5f) + (counter | 0x5f)) % 128;
            }
            thirdMatches = false;
          }
          if ((thirdMatches ? 72 : 7) != 7) {
            int counter = stateC;
            stateA = ((counter ^ 0x69) + ((counter & 0x69) << 1)) % 128;
            if ((firstLine != null ? 1 : 0) != 0) {
              stateA = (((counter | 0x39) << 1) - (counter ^ 0x39)) % 128;
              Object[] found = new Object[4];
              found[0] = new int[1];
              int[] first = (int[]) (found[2] = new int[1]);
              int[] second = (int[]) (found[3] = new int[1]);
              first[0] = id_idx;
              second[0] = ~(id_idx & 0x14) & (id_idx | 0x14);
              found[1] = firstLine;
              int t8 = (int) Runtime.getRuntime().freeMemory();
              int combined = IntMixer.mix(~(t8 | 0xffd2b76f) | 0x1a00054c, 446,
                  (~(~t8 | 0xda40974f) | 0x25922020) * 446 - 516163244, 1955854272);
              int check = Check.check();
              int t9 = combined * 408 - 13008;
              int t10 = ~combined;
              int t11 = ~(t10 ^ 0x10 | t10 & 0x10);
              int t12 = ~(check ^ 0x10 | check & 0x10);
              int t13 = -(-((t11 & t12 | t11 ^ t12) * -814));
              int t14 = ~check;
              int t15 = ~(t14 & t10 | t10 ^ t14);
              int t16 = ~(0xffffffef ^ combined | ~0x10 & combined);
              int t17 = t15 & t16 | t15 ^ t16;
              int t18 = (t9 ^ t13) + ((t9 & t13) << 1) - ~-(-((t17 & t12 | t17 ^ t12) * 407)) - 1;
              int t19 = ~(0xffffffef | combined);
              int t20 = ~(0xffffffef | check);
              int t21 = t19 & t20 | t19 ^ t20;
              int t22 = ~(combined & check | combined ^ check);
              int t23 = (t22 & t21 | t21 ^ t22) * 407;
              int t24 = (t18 ^ t23) + ((t23 & t18) << 1);
              int check1 = Check.check();
              int t25 = t24 * -947;
              int t26 = -(-(child * 949));
              int t27 = ((t25 | t26) << 1) - (t25 ^ t26);
              int t28 = ~t24;
              int t29 = ~child;
              int t30 = ~(t29 ^ check1 | t29 & check1);
              int t31 = (t28 & t30 | t28 ^ t30) * -948;
              int t32 = ~t24;
              int t33 = t32 & t29 | t32 ^ t29;
              int t34 = ~check1;
              int t35 = (t24 & t29 | t24 ^ t29) * 948
                  + (~(t34 & t33 | t33 ^ t34) * -948 + ((t27 & t31) + (t31 | t27)));
              int t36 = t35 << 13 ^ t35;
              int t37 = t36 ^ t36 >>> 17;
              int t38 = t37 << 5;
              ((int[]) found[0])[0] = (t37 | t38) & ~(t37 & t38);
              int next = stateA + 93;
              stateC = next % 128;
              if ((next % 2 == 0 ? 51 : 27) != 27) {
                throw null;
              }
              return found;
            }
          }
        }
        Object[] defaultResult = new Object[4];
        defaultResult[0] = new int[1];
        int[] first = (int[]) (defaultResult[2] = new int[1]);
        int[] second = (int[]) (defaultResult[3] = new int[1]);
        first[0] = id_idx;
        second[0] = id_idx;
        defaultResult[1] = null;
        int t8 = (int) Runtime.getRuntime().totalMemory();
        int t9 = (~t8 | 0x52ed7e1c) * 756 + ((~(0x52ed7e1c | t8) | 0x12641000) * -756 - 814193812);
        int t10 = -(-(t9 * -575));
        int t11 = ~t9;
        int t12 = ~(0xffffffff ^ t11 | t11);
        int t13 = ~(t11 ^ id_idx | t11 & id_idx);
        int t14 = (t12 & t13 | t12 ^ t13) * 576 + ((t10 << 1) - t10);
        int t15 = ~t9;
        int t16 = ~id_idx;
        int t17 = (~(t16 & t15 | t15 ^ t16) | ~(0xffffffff ^ t9 | t9)) * 576;
        int t18 = ((t14 | t17) << 1) - (t17 ^ t14);
        int t19 = -(-(~(0xffffffff ^ t11 | t11) * 576));
        int t20 = (t18 ^ t19) + ((t19 & t18) << 1);
        int t21 = t20 * -1939 - ~(child * 971) - 1;
        int t22 = ~child;
        int t23 = ~(t22 ^ t20 | t22 & t20);
        int t24 = ~(notId ^ child | notId & child);
        int t25 = -(-((t23 & t24 | t23 ^ t24) * -970));
        int t26 = ~t20;
        int t27 = ~(t26 & t22 | t26 ^ t22);
        int t28 = ~(child & notId | notId ^ child);
        int t29 = (t27 & t28 | t27 ^ t28) * 970
            + (~(t26 ^ child | t26 & child) * 1940 + (((t21 | t25) << 1) - (t21 ^ t25)));
        int t30 = t29 << 13;
        int t31 = ~t29 & t30 | ~t30 & t29;
        int t32 = t31 >>> 17;
        int t33 = (t31 | t32) & ~(t31 & t32);
        int t34 = t33 << 5;
        ((int[]) defaultResult[0])[0] = ~t33 & t34 | ~t34 & t33;
        return defaultResult;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    // Decodes count chars of charTable starting at offset through reflectively resolved helpers.
    private static void decodeChars(final char keyChar, final int offset, final int count, final Object[] result) {
      try {
        OffsetHolder offsetHolder = new OffsetHolder();
        long[] encoded = new long[count];
        offsetHolder.index = 0;
        Throwable failure;
        while (true) {
          int position = offsetHolder.index;
          if (position < count) {
            char c = charTable[offset + position];
            Object[] args;
            Object lookup;
            try {
              args = new Object[] {(int) c};
              lookup = ReflectionCache.lookupCached(-664509302);
            } catch (Throwable e1) {
              failure = e1;
              break;
            }
            Class<Integer> intType = int.class;
            Long value;
            try {
              if (lookup == null) {
                char key = (char) (android.os.Process.myTid() >> 22);
                int nameOffset = 1345 - (ViewConfiguration.getScrollBarSize() >> 8);
                int nameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 20;
                byte start = (byte) (keyD >>> 2);
                byte offsetByte = (byte) (start - 1);
                lookup = ReflectionCache.loadCached(key, nameOffset, nameLength, -2114008812, false,
                    decodeString(start, offsetByte, (byte) offsetByte), new Class[] {intType});
              }
              value = (Long) ((java.lang.reflect.Method) lookup).invoke(null, args);
              value.longValue();
            } catch (Throwable e1) {
              failure = e1;
              break;
            }
            long indexValue = position;
            long seedValue = seed;
            long mixed;
            try {
              Object[] mixArgs = new Object[4];
              mixArgs[3] = (int) keyChar;
              mixArgs[2] = seedValue;
              mixArgs[1] = indexValue;
              mixArgs[0] = value;
              Object mixMethod = ReflectionCache.lookupCached(2033785773);
              if (mixMethod == null) {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char key = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 50032);
                int nameOffset = 963 - TextUtils.indexOf("", '0', 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                int nameLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17;
                Class[] types = new Class[4];
                Class<Long> longType = long.class;
                types[0] = longType;
                types[1] = longType;
                types[2] = longType;
                types[3] = intType;
                mixMethod = ReflectionCache.loadCached(key, nameOffset, nameLength, 547599923, false, "", types);
              }
              mixed = (Long) ((java.lang.reflect.Method) mixMethod).invoke(null, mixArgs);
            } catch (Throwable e2) {
              failure = e2;
              break;
            }
            encoded[position] = mixed;
            try {
              Object[] holders = new Object[2];
              holders[1] = offsetHolder;
              holders[0] = offsetHolder;
              Object advance = ReflectionCache.lookupCached(-1243096413);
              if (advance == null) {
                char key = (char) Color.red(0);
                int nameOffset = MotionEvent.axisFromString("") + 2192;
                int nameLength = 20 - View.MeasureSpec.makeMeasureSpec(0, 0);
                byte start = (byte) 0;
                byte offsetByte = (byte) start;
                advance = ReflectionCache.loadCached(key, nameOffset, nameLength, -327321795, false,
                    decodeString(start, offsetByte, (byte) offsetByte), new Class[] {Object.class, Object.class});
              }
              ((java.lang.reflect.Method) advance).invoke(null, holders);
            } catch (Throwable e2) {
              failure = e2;
              break;
            }
            stateY = (stateX + 121) % 128;
            continue;
          }
          char[] chars = new char[count];
          offsetHolder.index = 0;
          while (true) {
            int charIndex = offsetHolder.index;
            if (charIndex >= count) {
              result[0] = new String(chars);
              return;
            }
            int next = stateY + 81;
            stateX = next % 128;
            if (next % 2 != 0) {
              chars[charIndex] = (char) (int) encoded[charIndex];
              try {
                Object[] holders = new Object[2];
                holders[1] = offsetHolder;
                holders[0] = offsetHolder;
                Object advance = ReflectionCache.lookupCached(-1243096413);
                if (advance == null) {
                  char key = (char) (Color.rgb(0, 0, 0) + 16777216);
                  int nameOffset = 2191 - Color.blue(0);
                  float minVolume = AudioTrack.getMinVolume();
                  int nameLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20;
                  byte start = (byte) 0;
                  byte offsetByte = (byte) start;
                  advance = ReflectionCache.loadCached(key, nameOffset, nameLength, -327321795, false,
                      decodeString(start, offsetByte, (byte) offsetByte), new Class[] {Object.class, Object.class});
                }
                ((java.lang.reflect.Method) advance).invoke(null, holders);
              } catch (Throwable e1) {
                failure = e1;
                break;
              }
              throw null;
            }
            chars[charIndex] = (char) (int) encoded[charIndex];
            try {
              Object[] holders = new Object[2];
              holders[1] = offsetHolder;
              holders[0] = offsetHolder;
              Object advance = ReflectionCache.lookupCached(-1243096413);
              if (advance == null) {
                char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                int nameOffset = 2191 - View.resolveSizeAndState(0, 0, 0);
                int nameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 20;
                byte start = (byte) 0;
                byte offsetByte = (byte) start;
                advance = ReflectionCache.loadCached(key, nameOffset, nameLength, -327321795, false,
                    decodeString(start, offsetByte, (byte) offsetByte), new Class[] {Object.class, Object.class});
              }
              ((java.lang.reflect.Method) advance).invoke(null, holders);
            } catch (Throwable e1) {
              failure = e1;
              break;
            }
          }
          break;
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    private static void decodeName(final int n, final short offset, final byte count, final Object[] result) {
      byte[] key = keyBytesA;
      int index = offset * 4 + 4;
      int tripled = n * 3;
      int value = count * 3 + 99;
      byte[] out = new byte[1 - tripled];
      int last = 0 - tripled;
      int i = -1;
      if (key == null) {
        value = last + value;
        index++;
      }
      while (true) {
        i++;
        out[i] = (byte) value;
        if (i == last) {
          result[0] = new String(out, 0);
          return;
        }
        value += key[index];
        index++;
      }
    }

    public static void initKeyA() {
      keyBytesA = new byte[] {
      };
      keyB = 219;
    }

    public static void initKeyC() {
      keyBytesC = new byte[] {
      };
      keyD = 7;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
