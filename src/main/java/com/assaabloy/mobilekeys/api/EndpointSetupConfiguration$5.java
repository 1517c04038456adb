package com.assaabloy.mobilekeys.api;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media3.common.a_2;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.mobilekeys.api.internal.storage2.EnvironmentProbe;
import com.c.codec.LengthHolder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import unnamed.ComposeAndStringHelpers;

public class EndpointSetupConfiguration$5 {

   private static byte[] byteTableA = null;
   private static int tableLengthA = 0;
   private static byte[] byteTableB = null;
   private static int tableLengthB = 0;
   private static int stateA;
   private static int stateB;
   private static int stateD;
   private static int stateE;
   private static char[] charTable;

   static {
      initTableB();
      stateA = 0;
      stateB = 1;
      initTableA();
      stateD = 0;
      stateE = 1;
      charTable = new char[]{};
   }

   private static String decodeText(int key, int index, short base) {
      int position = index + 4;
      int length = key * 3;
      byte[] table = byteTableB;
      int value = 103 - base;
      byte[] out = new byte[1 - length];
      int last = 0 - length;
      int i = -1;
      if(table == null) {
         value += -last;
      }
      while(true) {
         i++;
         out[i] = (byte)value;
         if(i == last) {
            return new String(out, 0);
         }
         position++;
         value += -table[position];
      }
   }

   public static Object[] buildProbeArgs(Context context, int count, int randomHeader, int key) {
      try {
         if(context == null) {
            int state = stateD;
            stateE = (((state | 0x4b) << 1) - (state ^ 0x4b)) % 128;
            Object[] result = new Object[4];
            result[0] = new int[1];
            int[] second = (int[])(result[2] = new int[1]);
            int[] third = (int[])(result[3] = new int[1]);
            second[0] = count;
            third[0] = count;
            result[1] = null;
            int uid = android.os.Process.myUid();
            int mix3 = (~(~uid | 0x53f94d8a) | 0x11584082) * 420 + (~(uid | 0x53f94d8a) * 420 - 1249185568);
            int probe1 = EnvironmentProbe.instance.nextValue();
            int mix4 = -1 - ~-(-(mix3 * -755));
            int mix5 = ~mix3;
            int mix6 = ~(0xffffffff ^ mix5 | mix5);
            int mix7 = ~(mix3 ^ probe1 | mix3 & probe1);
            int mix8 = (mix6 & mix7 | mix6 ^ mix7) * -756 + ((mix4 << 1) - mix4);
            int mix9 = ~probe1;
            int mix10 = (mix3 & mix9 | mix3 ^ mix9) * 756;
            int mix11 = ((mix8 | mix10) << 1) - (mix10 ^ mix8);
            int probe2 = EnvironmentProbe.instance.nextValue();
            int mix12 = key * 628 + mix11 * 628;
            int mix13 = key ^ probe2 | key & probe2;
            int mix14 = ~mix11;
            int mix15 = (mix13 & mix14 | mix13 ^ mix14) * -627;
            int mix16 = (mix12 & mix15) + (mix15 | mix12);
            int mix17 = ~key;
            int mix18 = (~(mix17 & probe2 | mix17 ^ probe2) | mix11) * -627;
            int mix19 = ~probe2;
            int mix20 = (~(probe2 | mix11) | ~(key & mix19 | mix19 ^ key)) * 627 + (((mix16 | mix18) << 1) - (mix18 ^ mix16));
            int mix21 = mix20 << 13;
            int mix22 = (mix20 | mix21) & ~(mix20 & mix21);
            int mix23 = mix22 >>> 17;
            int mix24 = ~mix22 & mix23 | ~mix23 & mix22;
            int mix25 = mix24 << 5;
            ((int[])result[0])[0] = (mix24 | mix25) & ~(mix24 & mix25);
            return result;
         }
         int state = stateD;
         stateE = ((state & 0x61) + (state | 0x61)) % 128;
         Object appInfo;
         try {
            int[] classParams = {};
            Object[] classOut = new Object[1];
            decodeChars("", classParams, true, classOut);
            Class<?> contextClass = Class.forName((String)classOut[0]);
            int[] methodParams = {};
            Object[] methodOut = new Object[1];
            decodeChars("", methodParams, true, methodOut);
            appInfo = contextClass.getMethod((String)methodOut[0], null).invoke(context, null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         int[] infoParams = {};
         Object[] infoOut = new Object[1];
         decodeChars("", infoParams, false, infoOut);
         Class<?> infoClass = Class.forName((String)infoOut[0]);
         int[] flagParams = {};
         Object[] flagOut = new Object[1];
         decodeChars("", flagParams, true, flagOut);
         Object[] result;
         if((infoClass.getField((String)flagOut[0]).getInt(appInfo) & 2) != 0) {
            int state1 = stateE;
            stateD = (((state1 | 0x17) << 1) - (state1 ^ 0x17)) % 128;
            result = new Object[4];
            int[] first = (int[])(result[0] = new int[1]);
            int[] second = (int[])(result[2] = new int[1]);
            int[] third = (int[])(result[3] = new int[1]);
            second[0] = count;
            third[0] = ~(count & 1) & (count | 1);
            result[1] = null;
            int mix3 = ~count;
            int mix4 = (~(0xa7be07c0 | mix3) | 0x50406822) * 672 + ((~(0x5841f83f | count) | ~(0xf2f06a22 | mix3)) * -672
                  + ((~(0xd0f95dd | count) | 0x5841f83f) * 672 + 1407428476));
            int mix5 = (mix4 & 0x10) + (mix4 | 0x10);
            int mix6 = ~mix5;
            int mix7 = ~(mix6 ^ count | mix6 & count);
            int mix8 = ~count;
            int mix9 = ~(mix8 ^ key | mix8 & key);
            int mix10 = mix5 * 905 - ~-(-(key * -903)) - 1 - ~-(-((mix7 ^ mix9 | mix9 & mix7) * -1808)) - 1;
            int mix11 = ~key;
            int mix12 = mix11 & mix6 | mix6 ^ mix11;
            int mix13 = ~(mix12 & count | mix12 ^ count);
            int mix14 = mix8 ^ mix5 | mix8 & mix5;
            int mix15 = ~(mix14 | key);
            int mix16 = (mix13 & mix15 | mix13 ^ mix15) * 904;
            int mix17 = ~mix5;
            int mix18 = ~(mix17 & key | mix17 ^ key);
            int mix19 = ~key;
            int mix20 = ~(mix19 & count | mix19 ^ count);
            int mix21 = ((mix10 | mix16) << 1) - (mix10 ^ mix16) - ~((mix18 & mix20 | mix18 ^ mix20 | ~mix14) * 904) - 1;
            int mix22 = mix21 << 13;
            int mix23 = mix22 & ~mix21 | ~mix22 & mix21;
            int mix24 = mix23 >>> 17;
            int mix25 = (mix23 | mix24) & ~(mix23 & mix24);
            first[0] = mix25 ^ mix25 << 5;
         } else {
            int state1 = stateD;
            stateE = ((state1 ^ 0x61) + ((state1 & 0x61) << 1)) % 128;
            result = new Object[4];
            result[0] = new int[1];
            int[] second = (int[])(result[2] = new int[1]);
            int[] third = (int[])(result[3] = new int[1]);
            second[0] = count;
            third[0] = count;
            result[1] = null;
            int mix3 = (int)android.os.Process.getStartUptimeMillis();
            int mix4 = (~(mix3 | 0x36a2ce0) | 0x628d4ddc) * 70
                  + (~(0x63ef6dfc | mix3) * 70 + ((~(0x61e7613c | mix3) | 0x2080cc0) * -140 - 1894433548));
            int mix5 = (mix4 << 1) - mix4;
            int mix6 = (key & mix5) + (mix5 | key);
            int mix7 = mix6 << 13;
            int mix8 = ~mix6 & mix7 | ~mix7 & mix6;
            int mix9 = mix8 >>> 17;
            int mix10 = (mix8 | mix9) & ~(mix8 & mix9);
            int mix11 = mix10 << 5;
            ((int[])result[0])[0] = ~mix10 & mix11 | ~mix11 & mix10;
         }
         if(((int[])result[3])[0] != count) {
            int next = stateD + 85;
            stateE = next % 128;
            if(next % 2 == 0) {
               int trap = 64 / 0;
            }
            return result;
         }
         Set set;
         try {
            Object method = ReflectionCache.getCached(-1633822164);
            if(method == null) {
               float distance = PointF.length(0.0F, 0.0F);
               char keyChar = (char)(6437 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1));
               int keyOffset = 1811 - (ViewConfiguration.getLongPressTimeout() >> 16);
               int keyLength = View.MeasureSpec.getSize(0) + 19;
               byte zero = (byte)0;
               byte base = zero;
               Object[] nameOut = new Object[1];
               decodeBytes(zero, base, base, nameOut);
               method = ReflectionCache.resolve(keyChar, keyOffset, keyLength, -955811918, false, (String)nameOut[0], new Class[0]);
            }
            set = (Set)((Method)method).invoke(null, null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         Object field = ReflectionCache.getCached(1855523281);
         if(field == null) {
            char keyChar = (char)(TextUtils.getOffsetAfter("", 0) + 6437);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int keyOffset = 1812 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
            int keyLength = 19 - Color.alpha(0);
            byte zero = (byte)0;
            byte base = zero;
            Object[] nameOut = new Object[1];
            decodeBytes(zero, base, base, nameOut);
            field = ReflectionCache.resolve(keyChar, keyOffset, keyLength, 922985551, false, (String)nameOut[0], null);
         }
         if(!set.contains(((Field)field).get(null))) {
            int state1 = stateD;
            int next = (state1 & 0x75) + (state1 | 0x75);
            stateE = next % 128;
            int parity = next % 2;
            Object otherField = ReflectionCache.getCached(1852752718);
            if(parity == 0) {
               if(otherField == null) {
                  char keyChar = (char)(6437 - TextUtils.getOffsetAfter("", 0));
                  long realtime = SystemClock.elapsedRealtime();
                  int keyOffset = 1812 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
                  int keyLength = KeyEvent.normalizeMetaState(0) + 19;
                  byte zero = (byte)0;
                  byte base = zero;
                  Object[] nameOut = new Object[1];
                  decodeBytes(zero, base, (byte)(base + 1), nameOut);
                  otherField = ReflectionCache.resolve(keyChar, keyOffset, keyLength, 938766032, false, (String)nameOut[0], null);
               }
               set.contains(((Field)otherField).get(null));
               int trap = 95 / 0;
            } else {
               if(otherField == null) {
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  char keyChar = (char)(6438 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                  int keyOffset = 1811 - TextUtils.indexOf("", "", 0, 0);
                  int keyLength = KeyEvent.keyCodeFromString("") + 19;
                  byte zero = (byte)0;
                  byte base = zero;
                  Object[] nameOut = new Object[1];
                  decodeBytes(zero, base, (byte)(base + 1), nameOut);
                  otherField = ReflectionCache.resolve(keyChar, keyOffset, keyLength, 938766032, false, (String)nameOut[0], null);
               }
               set.contains(((Field)otherField).get(null));
            }
         }
         if((randomHeader & 0x20) == 0) {
            stateE = (stateD + 87) % 128;
            boolean equals;
            decided: {
               untrusted: {
                  failed: {
                     Exception failure;
                     try {
                        if(Build.VERSION.SDK_INT <= 33) {
                           int[] propertyParams = {};
                           Object[] propertyOut = new Object[1];
                           decodeChars("", propertyParams, true, propertyOut);
                           String property = (String)propertyOut[0];
                           Object value;
                           try {
                              Object[] args = {property};
                              Object method = ReflectionCache.getCached(-915481946);
                              if(method == null) {
                                 char keyChar = (char)(ViewConfiguration.getDoubleTapTimeout() >> 16);
                                 int keyOffset = Gravity.getAbsoluteGravity(0, 0) + 2251;
                                 float scrollFriction = ViewConfiguration.getScrollFriction();
                                 int keyLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18;
                                 byte zero = (byte)0;
                                 byte base = zero;
                                 Object[] nameOut = new Object[1];
                                 decodeBytes(zero, base, base, nameOut);
                                 method = ReflectionCache.resolve(keyChar, keyOffset, keyLength, -1863026888, false, (String)nameOut[0],
                                       new Class[]{String.class});
                              }
                              value = ((Method)method).invoke(null, args);
                           } catch (Throwable e) {
                              Throwable cause = e.getCause();
                              if(cause != null) {
                                 throw cause;
                              }
                              throw e;
                           }
                           int[] expectedParams = {};
                           Object[] expectedOut = new Object[1];
                           decodeChars(null, expectedParams, true, expectedOut);
                           equals = value.equals((String)expectedOut[0]);
                           break decided;
                        }
                     } catch (Exception e) {
                        failure = e;
                        break failed;
                     }
                     int state1 = stateD;
                     stateE = (((state1 | 0x5f) << 1) - (state1 ^ 0x5f)) % 128;
                     String property;
                     try {
                        int[] propertyParams = {};
                        Object[] propertyOut = new Object[1];
                        decodeChars("", propertyParams, true, propertyOut);
                        property = (String)propertyOut[0];
                     } catch (Exception e) {
                        failure = e;
                        break failed;
                     }
                     long longValue;
                     try {
                        Object[] args = {property};
                        Object method = ReflectionCache.getCached(511811117);
                        if(method == null) {
                           long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                           char keyChar = (char)((globalActionKeyTimeout < 0L ? -1
                                 : globalActionKeyTimeout == 0L ? 0 : 1) + 3138);
                           int keyOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2074;
                           int keyLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20;
                           byte zero = (byte)0;
                           byte base = zero;
                           Object[] nameOut = new Object[1];
                           decodeBytes(zero, base, (byte)(base + 1), nameOut);
                           method = ReflectionCache.resolve(keyChar, keyOffset, keyLength, 1192965043, false, (String)nameOut[0],
                                 new Class[]{String.class});
                        }
                        longValue = (Long)((Method)method).invoke(null, args);
                     } catch (Throwable e) {
                        try {
                           Throwable cause = e.getCause();
                           if(cause != null) {
                              throw cause;
                           }
                           throw e;
                        } catch (Exception inner) {
                           failure = inner;
                           break failed;
                        }
                     }
                     try {
                        long seed = -995234818;
                        long allBits = -1;
                        long seedInv = seed ^ allBits;
                        long countValue = count;
                        long countInv = countValue ^ allBits;
                        long factor = 904;
                        long valueInv = longValue ^ allBits;
                        long combined = countInv | seed;
                        long mixed = factor * ((valueInv | countValue) ^ allBits | (seedInv | longValue) ^ allBits | combined ^ allBits) + (((seedInv | valueInv | countValue)
                              ^ allBits | (combined | longValue) ^ allBits) * factor + (-1808
                              * ((seedInv | countValue) ^ allBits | (countInv | longValue) ^ allBits) + (-903 * longValue + 905 * seed)))
                              + 1597396542;
                        int uid = android.os.Process.myUid();
                        int high = (int)(mixed >> 32) & ComposeAndStringHelpers.mix(~(uid | 0xe5d22b83) | 0x15450, 490,
                              (0xe5d37fd3 | ~uid) * -490 + 373351006, 598785034);
                        int memory = (int)Runtime.getRuntime().totalMemory();
                        int memoryInv = ~memory;
                        int low = (int)mixed & (~(memory | 0x72c667e1) | 0x5090014) * 464 + ((0xcd79bd9f | memory) * -464
                              + ((~(memoryInv | 0x72c667e1) | (~(0xc870bd8b | memoryInv) | 0x5090014)) * 464 - 28737563));
                        if((high & low | high ^ low) != 1) {
                           break untrusted;
                        }
                     } catch (Exception e) {
                        failure = e;
                        break failed;
                     }
                     int state2 = stateE;
                     stateD = (((state2 | 0x6d) << 1) - (state2 ^ 0x6d)) % 128;
                     equals = true;
                     break decided;
                  }
               }
               equals = false;
            }
            if(equals) {
               Object[] flagged = new Object[4];
               flagged[0] = new int[1];
               int[] second = (int[])(flagged[2] = new int[1]);
               int[] third = (int[])(flagged[3] = new int[1]);
               second[0] = count;
               third[0] = ~(count & 0xa) & (count | 0xa);
               flagged[1] = null;
               int mix3 = (int)SystemClock.uptimeMillis();
               int mix4 = (~(mix3 | 0xd051846c) | 0xca5ced76) * 318 + ((~(0x2fae7b93 | mix3) | 0x10010008) * -318
                     + ((~(0xda5ded7e | mix3) | ~(~mix3 | 0x3faf7b9b)) * -318 - 886762576)) + 16;
               int mix5 = ~mix4;
               int mix6 = ~key;
               int mix7 = ~(mix5 ^ mix6 | mix5 & mix6);
               int mix8 = mix5 & count | mix5 ^ count;
               int mix9 = ~mix8;
               int mix10 = ~mix4;
               int mix11 = ~mix8 | ~(mix6 & mix10 | mix10 ^ mix6);
               int mix12 = ~count;
               int mix13 = mix4 & mix12 | mix12 ^ mix4;
               int mix14 = ~(mix13 & key | mix13 ^ key);
               int mix15 = mix4 * -495 - ~-(-(key * -495)) - 1 - ~-(-((mix7 & mix9 | mix7 ^ mix9) * 992)) - 1
                     - ~-(-((mix14 & mix11 | mix11 ^ mix14) * -496)) - 1;
               int mix16 = (key ^ count | count & key) * 496;
               int mix17 = (mix15 ^ mix16) + ((mix16 & mix15) << 1);
               int mix18 = mix17 << 13;
               int mix19 = (mix18 | mix17) & ~(mix17 & mix18);
               int mix20 = mix19 ^ mix19 >>> 17;
               int mix21 = mix20 << 5;
               ((int[])flagged[0])[0] = ~mix20 & mix21 | ~mix21 & mix20;
               return flagged;
            }
         }
         Object[] fallback = new Object[4];
         fallback[0] = new int[1];
         int[] second = (int[])(fallback[2] = new int[1]);
         int[] third = (int[])(fallback[3] = new int[1]);
         second[0] = count;
         third[0] = count;
         fallback[1] = null;
         int seedValue = a_2.a();
         int mix3 = ~seedValue;
         int mix4 = (~(seedValue | 0x330ffcf) | ~(mix3 | 0x62208e4d)) * 950 + ((~(mix3 | 0x330ffcf) | ~(seedValue | 0x62208e4d)) * -950
               + ((~(0x9ddf71b2 | mix3) | ~(0xfccf0030 | seedValue)) * 1900 + 1756115508));
         int probe1 = EnvironmentProbe.instance.nextValue();
         int mix5 = ~mix4;
         int mix6 = ~probe1;
         int mix7 = ~(mix6 & mix5 | mix5 ^ mix6) * 130 + mix4 * 131;
         int mix8 = -(-(~mix5 * -260));
         int mix9 = ((mix7 | mix8) << 1) - (mix8 ^ mix7);
         int mix10 = ~(0xffffffff ^ mix4 | mix4);
         int mix11 = ~(~mix4 | probe1);
         int mix12 = -(-((mix11 & mix10 | mix10 ^ mix11) * 130));
         int mix13 = -(-(((mix9 | mix12) << 1) - (mix12 ^ mix9)));
         int mix14 = (key ^ mix13) + ((mix13 & key) << 1);
         int mix15 = mix14 << 13;
         int mix16 = mix15 & ~mix14 | ~mix15 & mix14;
         int mix17 = mix16 >>> 17;
         int mix18 = (mix16 | mix17) & ~(mix16 & mix17);
         int mix19 = mix18 << 5;
         ((int[])fallback[0])[0] = (mix18 | mix19) & ~(mix18 & mix19);
         return fallback;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Decodes a string from the shared char table and stores it in result[0].
   private static void decodeChars(String mask, int[] params, boolean reverse, Object[] result) {
      try {
         stateB = (stateA + 115) % 128;
         byte[] maskBytes = mask != null ? mask.getBytes("") : null;
         LengthHolder lengthHolder = new LengthHolder();
         int start = params[0];
         int count = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] table = charTable;
         Class<Integer> intType = int.class;
         Throwable failure;
         decode: {
            if(table != null) {
               int next = stateB + 103;
               stateA = next % 128;
               int length;
               char[] decoded;
               if(next % 2 != 0) {
                  length = table.length;
                  decoded = new char[length];
               } else {
                  length = table.length;
                  decoded = new char[length];
               }
               for(int i = 0; i < length; i++) {
                  char original = table[i];
                  char charValue;
                  try {
                     Object[] args = {(int)original};
                     Object method = ReflectionCache.getCached(1493061491);
                     if(method == null) {
                        float distance1 = PointF.length(0.0F, 0.0F);
                        char keyChar = (char)(distance1 > 0.0F ? 1 : distance1 == 0.0F ? 0 : -1);
                        float distance2 = PointF.length(0.0F, 0.0F);
                        int keyOffset = (distance2 > 0.0F ? 1 : distance2 == 0.0F ? 0 : -1) + 2035;
                        int keyLength = 19 - (ViewConfiguration.getEdgeSlop() >> 16);
                        byte zero = (byte)0;
                        byte minusOne = (byte)(zero - 1);
                        method = ReflectionCache.resolve(keyChar, keyOffset, keyLength, 23388909, false, decodeText(zero, minusOne, (byte)(minusOne & 5)), new Class[]{intType});
                     }
                     charValue = (Character)((Method)method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
                  decoded[i] = charValue;
               }
               table = decoded;
            }
            char[] chars = new char[count];
            System.arraycopy(table, start, chars, 0, count);
            if(maskBytes != null) {
               stateB = (stateA + 121) % 128;
               char[] unmasked = new char[count];
               lengthHolder.length = 0;
               char previous = '\0';
               while(true) {
                  int index = lengthHolder.length;
                  if(index >= count) {
                     stateB = (stateA + 71) % 128;
                     chars = unmasked;
                     break;
                  }
                  if(maskBytes[index] == 1) {
                     char current = chars[index];
                     char charValue;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int)previous;
                        args[0] = (int)current;
                        Object method = ReflectionCache.getCached(-533380167);
                        if(method == null) {
                           double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                           method = ReflectionCache.resolve((char)(63608 - (degrees > 0.0 ? 1
                                 : degrees == 0.0 ? 0 : -1)),
                                 830 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                 17 - (ViewConfiguration.getEdgeSlop() >> 16), -1179652569, false, "",
                                 new Class[]{intType, intType});
                        }
                        charValue = (Character)((Method)method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decode;
                     }
                     unmasked[index] = charValue;
                  } else {
                     char current = chars[index];
                     char charValue;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int)previous;
                        args[0] = (int)current;
                        Object method = ReflectionCache.getCached(-446307852);
                        if(method == null) {
                           char keyChar = (char)((ViewConfiguration.getTapTimeout() >> 16) + 34622);
                           long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                           int keyOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                 + 1054;
                           int keyLength = 18 - View.getDefaultSize(0, 0);
                           byte zero = (byte)0;
                           byte minusOne = (byte)(zero - 1);
                           method = ReflectionCache.resolve(keyChar, keyOffset, keyLength, -1124119446, false, decodeText(zero, minusOne, (byte)(minusOne + 1)),
                                 new Class[]{intType, intType});
                        }
                        charValue = (Character)((Method)method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decode;
                     }
                     unmasked[index] = charValue;
                  }
                  previous = unmasked[lengthHolder.length];
                  try {
                     Object[] args = new Object[2];
                     args[1] = lengthHolder;
                     args[0] = lengthHolder;
                     Object method = ReflectionCache.getCached(1511616688);
                     if(method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char keyChar = (char)((degrees > 0.0 ? 1
                              : degrees == 0.0 ? 0 : -1) + 48213);
                        int keyOffset = View.resolveSize(0, 0) + 1672;
                        int keyLength = 19 - TextUtils.indexOf("", '0');
                        byte zero = (byte)0;
                        byte minusOne = (byte)(zero - 1);
                        method = ReflectionCache.resolve(keyChar, keyOffset, keyLength, 58973486, false, decodeText(zero, minusOne, (byte)-minusOne),
                              new Class[]{Object.class, Object.class});
                     }
                     ((Method)method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
               }
            }
            if(rotation > 0) {
               char[] copy = new char[count];
               System.arraycopy(chars, 0, copy, 0, count);
               int split = count - rotation;
               System.arraycopy(copy, 0, chars, split, rotation);
               System.arraycopy(copy, rotation, chars, 0, split);
            }
            if(reverse) {
               stateA = (stateB + 37) % 128;
               char[] reversed = new char[count];
               lengthHolder.length = 0;
               while(true) {
                  int index = lengthHolder.length;
                  if(index >= count) {
                     break;
                  }
                  int next = stateA + 99;
                  int nextState = next % 128;
                  stateB = nextState;
                  if(next % 2 == 0) {
                     reversed[index] = chars[count + index];
                     index--;
                  } else {
                     reversed[index] = chars[count - index - 1];
                     index++;
                  }
                  lengthHolder.length = index;
                  nextState += 25;
                  stateA = nextState % 128;
               }
               chars = reversed;
            }
            if(shift > 0) {
               int next = stateA + 35;
               stateB = next % 128;
               if(next % 2 == 0) {
                  lengthHolder.length = 1;
               } else {
                  lengthHolder.length = 0;
               }
               while(true) {
                  int index = lengthHolder.length;
                  if(index >= count) {
                     break;
                  }
                  int step = stateB + 7;
                  stateA = step % 128;
                  if(step % 2 != 0) {
                     chars[index] %= params[4];
                  } else {
                     chars[index] -= params[2];
                  }
                  index++;
                  lengthHolder.length = index;
               }
            }
            result[0] = new String(chars);
            return;
         }
         Throwable cause = failure.getCause();
         if(cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static void decodeBytes(byte key, int index, int base, Object[] result) {
      int position = 3 - index * 4;
      byte[] table = byteTableA;
      int length = key * 3;
      int value = 101 - base * 3;
      byte[] out = new byte[1 - length];
      int last = 0 - length;
      int i;
      if(table == null) {
         i = 0;
         value += -last;
      } else {
         i = 0;
      }
      while(true) {
         out[i] = (byte)value;
         if(i == last) {
            result[0] = new String(out, 0);
            return;
         }
         i++;
         position++;
         value += -table[position];
      }
   }

   public static void initTableA() {
      byteTableA = new byte[]{};
      tableLengthA = 228;
   }

   public static void initTableB() {
      byteTableB = new byte[]{};
      tableLengthB = 26;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
