/*
 * Serializes Seos objects into a growable byte stream and provides a static helper that derives a
 * hashed value bundle from an integer, a flag mask and a seed. writeSeosObject appends tag, length
 * and payload to the wrapped FluentOutputStream, and size and toByteArray read that same stream
 * back. resolveFlags picks one of several ways to build its four-slot result, based on the
 * context, on values read through reflection, on SDK level and on the flags argument. Method and
 * class names for the reflective calls are rebuilt at run time by decryptString, decodeMemberName
 * and decodeText from key material set up in the static initializer. Every method also steps the
 * shared static counters, so their values depend on the order of calls across all instances.
 */
package com.assaabloy.seos.access.domain;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.internal.util.FluentOutputStream;
import com.c.codec.CountHolder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import unnamed.ComposeAndStringHelpers;

/**
 * Each instance owns one output buffer; the counters and key fields below are static and shared by
 * every instance.
 */
public class SeosOutputStream {

	/**
	 * Receives all bytes written by writeSeosObject; size and toByteArray report on this same
	 * buffer, so the instance is not reset between writes.
	 */
	private FluentOutputStream output = new FluentOutputStream();
	/**
	 * Every assignment to this pair reduces the new value modulo 128, and each added amount is
	 * non-negative, so both stay in 0..127.
	 */
	private static int sequenceSlot = 0;
	private static int previousSlot = 1;
	/**
	 * Stepped modulo 128 inside decryptString, so they also stay in 0..127.
	 */
	private static int tokenA = 0;
	private static int tokenB = 1;
	/**
	 * Key tables and offsets read by decodeMemberName and decodeText; the static block below must
	 * fill them before either decoder runs.
	 */
	private static byte[] keyBytesA = null;
	private static int keyOffsetA = 0;
	private static byte[] keyBytesB = null;
	private static int keyOffsetB = 0;

	static {
		// The B table is set before the A table; each init method replaces its table and offset
		// outright.
		initStringsB();
		initStringsA();
	}

	/**
	 * Emits 4*s+1 bytes. The first byte is 104 - 2*b, and each later byte is the previous one
	 * minus keyBytesB[m], with m starting at i+5. When s is 0 the loop stops after one byte and
	 * never indexes the table.
	 */
	private static String decodeText(byte b, int i, short s) {
		int m = i + 4;
		int length = (4 * s) + 1;

		int n = 104 - (b * 2);

		int j = -1;
		int k = length;

		byte[] chars = keyBytesB;
		byte[] buffer = new byte[k];

		// With no table, the write index and count are reset and the first byte is also lowered by
		// the output length.
		if (chars == null) {
			j = -1;
			k = length;
			n += -length;
		}

		// The count check sits between the write and the table read, so the table is read one time
		// fewer than bytes are written.
		while (true) {
			m++;
			j++;
			buffer[j] = (byte) (n);
			k--;
			if (k == 0) {
				break;
			}

			n += -chars[m];
		}

		return new String(buffer, 0);
	}

	/**
	 * Key characters for decryptString's rounds: A and C are XORed with a 64-bit constant and cast
	 * back to char, while B and D are passed as they are to the reflective mixing method.
	 */
	private static char charKeyA = (char) 4849;
	private static char charKeyB = (char) 27547;
	private static char charKeyC = (char) 59743;
	private static char charKeyD = (char) 27101;

	/**
	 * Installs an empty table, so decodeMemberName can only produce output that needs no table
	 * reads.
	 */
	public static void initStringsA() {
		keyBytesA = new byte[0];
		keyOffsetA = 20;
	}

	/**
	 * Installs an empty table, so decodeText can only be used with a length for which it never
	 * reads the table.
	 */
	public static void initStringsB() {
		keyBytesB = new byte[0];
		keyOffsetB = 169;
	}

	// Decodes an obfuscated string two characters at a time, 16 rounds per pair.
	private static void decryptString(String encoded, int length, Object[] out) {
		// A null input gives a null char array, and the later length check then fails. All checked
		// throwables are passed out through rethrowUnchecked.
		try {
			Object source;
			if (encoded != null) {
				tokenB = (tokenA + 33) % 128;
				source = encoded.toCharArray();
				tokenA = (tokenB + 87) % 128;
			} else {
				source = encoded;
			}
			// The array is read in pairs, so an odd length makes the second read at the pair index
			// go past the end.
			char[] chars = (char[]) source;
			CountHolder holder = new CountHolder();
			char[] decoded = new char[chars.length];
			holder.count = 0;
			char[] pair = new char[2];
			blocks:
			while (true) {
				int index = holder.count;
				if (index >= chars.length) {
					break;
				}
				pair[0] = chars[index];
				index++;
				pair[1] = chars[index];
				// Each pair gets 16 rounds. sum starts at 58224 and drops by 40503 per round; the
				// int is not wrapped to 16 bits.
				int sum = 58224;
				int round = 0;
				Throwable failure;
				while (true) {
					if (round < 16) {
						tokenB = (tokenA + 45) % 128;
						char right = pair[1];
						char left = pair[0];
						// Because + binds tighter than ^, this is (left + sum) ^ ((left << 4) +
						// keyC'), where keyC' is charKeyC XORed with the long constant and cut to
						// a char.
						int mixedLeft = left + sum ^ (left << 4) + (char) (int) (charKeyC ^ 0x84dd3f19c4e772ddL);
						int shiftedLeft = left >>> 5;
						char keyD = charKeyD;
						Object[] args;
						Object lookup;
						try {
							args = new Object[4];
							args[3] = (int) keyD;
							args[2] = shiftedLeft;
							args[1] = mixedLeft;
							args[0] = (int) right;
							lookup = ReflectionCache.findCached(-333460550);
						} catch (Throwable ex) {
							failure = ex;
							break;
						}
						Class<Integer> intType = int.class;
						char charValue;
						try {
							if (lookup == null) {
								lookup = ReflectionCache.createMethod((char) (android.os.Process.myPid() >> 22),
										2438 - ExpandableListView.getPackedPositionChild(0L),
										TextUtils.lastIndexOf("", '0', 0) + 17, -1249548764, false, "",
										new Class[]{intType, intType, intType, intType});
							}
							// The method is fetched from the cache by id and built only if the
							// cache returns null. It takes four ints and returns a Character that
							// becomes the new right half.
							charValue = (Character) ((Method) lookup).invoke(null, args);
						} catch (Throwable ex) {
							failure = ex;
							break;
						}
						pair[1] = charValue;
						char leftValue = pair[0];
						// Mirrors the first half-round, but it mixes the new right half with key A
						// to produce the new left half.
						int mixedRight = charValue + sum ^ (charValue << 4) + (char) (int) (charKeyA ^ 0x84dd3f19c4e772ddL);
						int shiftedRight = charValue >>> 5;
						char keyB = charKeyB;
						char newLeft;
						try {
							Object[] secondArgs = new Object[4];
							secondArgs[3] = (int) keyB;
							secondArgs[2] = shiftedRight;
							secondArgs[1] = mixedRight;
							secondArgs[0] = (int) leftValue;
							Object secondLookup = ReflectionCache.findCached(-333460550);
							if (secondLookup == null) {
								secondLookup = ReflectionCache.createMethod((char) (android.os.Process.myTid() >> 22),
										(ViewConfiguration.getJumpTapTimeout() >> 16) + 2439,
										15 - TextUtils.lastIndexOf("", '0', 0, 0), -1249548764, false, "",
										new Class[]{intType, intType, intType, intType});
							}
							newLeft = (Character) ((Method) secondLookup).invoke(null, secondArgs);
						} catch (Throwable ex) {
							failure = ex;
							break;
						}
						pair[0] = newLeft;
						// Both halves are updated before sum changes, so within a round each
						// half-step uses the same sum.
						sum -= 40503;
						round++;
						continue;
					}
					// Decoded pairs are written at the same index they were read from, keeping
					// input and output aligned.
					int position = holder.count;
					decoded[position] = pair[0];
					decoded[position + 1] = pair[1];
					try {
						Object[] holderArgs = new Object[2];
						holderArgs[1] = holder;
						holderArgs[0] = holder;
						// The holder is passed as both arguments, and this call is what moves the
						// loop to the next pair; the decoded name it needs is built lazily by
						// decodeText.
						Object advance = ReflectionCache.findCached(807485789);
						if (advance == null) {
							char keyChar = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 62865);
							int lookupBase = (ViewConfiguration.getEdgeSlop() >> 16) + 1160;
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							int lookupSize = 20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
							byte start = (byte) 0;
							byte previous = (byte) (start - 1);
							advance = ReflectionCache.createMethod(keyChar, lookupBase, lookupSize, 1773923523, false,
									decodeText(start, previous, (byte) (previous + 1)),
									new Class[]{Object.class, Object.class});
						}
						((Method) advance).invoke(null, holderArgs);
					} catch (Throwable ex) {
						failure = ex;
						break;
					}
					tokenA = (tokenB + 29) % 128;
					continue blocks;
				}
				// The reflective invoke wraps errors, so the cause is rethrown when there is one,
				// and the wrapper otherwise.
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}
			// Only the first length decoded characters are kept. A length larger than the input
			// makes the String constructor throw.
			out[0] = new String(decoded, 0, length);
		} catch (Throwable undeclared) {
			// rethrowUnchecked never returns normally; the throw here only satisfies the compiler.
			throw rethrowUnchecked(undeclared);
		}
	}

	/**
	 * Builds a string of 1 - 3*count bytes. The first byte is 101 - 3*step, and each later byte
	 * adds keyBytesA at a position starting from 4 - 2*start. When count is 0, one byte is
	 * produced and the table is not read.
	 */
	private static void decodeMemberName(short start, byte step, byte count, Object[] out) {
		int current = 101 - step * 3;
		byte[] table = keyBytesA;
		int position = 3 - start * 2;
		int scaled = count * 3;
		// count must be 0 or negative, since any positive count gives a negative array size.
		byte[] bytes = new byte[1 - scaled];
		int last = 0 - scaled;
		int index = -1;
		if (table == null) {
			current = position + last;
		}
		while (true) {
			position++;
			index++;
			bytes[index] = (byte) current;
			if (index == last) {
				out[0] = new String(bytes, 0);
				return;
			}
			// Reached only after the stop check, so the table is read one time fewer than bytes
			// are written.
			current += table[position];
		}
	}

	// Returns {hash holder, null, value, adjusted value}.
	public static Object[] resolveFlags(Context context, int value, int flags, int seed) {
		// Result layout: [0] holds the xorshift hash, [1] is null, [2] holds the input value, and
		// [3] holds the value or a variant with some bits flipped. The caller reads [3] to learn
		// which path was taken.
		try {
			int t3 = SeosOutputStream.sequenceSlot + 29;
			int t4 = t3 % 128;
			previousSlot = t4;
			contextCheck:
			{
				if (t3 % 2 == 0) {
					int trap = 83 / 0;
					if (context != null) {
						break contextCheck;
					}
				} else if (context != null) {
					break contextCheck;
				}
				// A null context takes this early path, with [3] equal to the input value, so no
				// reflective work is done.
				Object[] result = new Object[4];
				result[0] = new int[1];
				int[] first = (int[]) (result[2] = new int[1]);
				int[] second = (int[]) (result[3] = new int[1]);
				first[0] = value;
				second[0] = value;
				result[1] = null;
				int notValue = ~value;
				// The value and a seed-derived noise term are mixed by linear and bitwise
				// arithmetic and then combined with seed before hashing.
				int t6 = (~(value | 0x9cbb9f2a) | 0x9cb29228) * 49 + ((~(notValue | 0xfdf2d2b8) | 0x9cbb9f2a | ~(0x20d2d47 | value))
						* -49 + ((~(0x9cbb9f2a | notValue) | 0x61404090) * 98 - 911595735));
				int noise = Adf.Builder.seedValue();
				int t7 = noise * -859 + t6 * -858;
				int t8 = ~~noise;
				int t9 = ~t6;
				int t10 = t9 | 0xffffffff ^ t9;
				int t11 = ~(t10 & noise | t10 ^ noise);
				int t12 = -(-((t8 & t11 | t8 ^ t11) * 859));
				int t13 = ~t6;
				int t14 = ~noise;
				int t15 = ~(t14 & t13 | t13 ^ t14);
				int t16 = ~t13;
				int t17 = (t7 ^ t12) + ((t12 & t7) << 1) - ~-(-((t16 & t15 | t15 ^ t16) * 859)) - 1 + seed;
				// Three xorshift steps (13, 17, 5) follow. For example, x=1 becomes 0x2001, stays
				// 0x2001 after >>>17, then 0x2001 ^ 0x40020 = 0x42021.
				int t18 = t17 << 13;
				int t19 = t18 & ~t17 | ~t18 & t17;
				int t20 = t19 ^ t19 >>> 17;
				int t21 = t20 << 5;
				((int[]) result[0])[0] = ~t20 & t21 | ~t21 & t20;
				return result;
			}
			// From here the context is non-null. A no-argument method named by a decoded class and
			// method name is invoked on it, and its result is kept for the field read below.
			t4 += 37;
			SeosOutputStream.sequenceSlot = t4 % 128;
			Object contextResult;
			int notValue;
			try {
				int t6 = -Color.blue(0);
				int t7 = t6 * -501;
				int t8 = ((t7 | 0x2d31) << 1) - (t7 ^ 0x2d31);
				int t9 = ~(0xffffffe8 ^ value | ~0x17 & value);
				int t10 = ~(t6 ^ 0x17 | t6 & 0x17);
				int t11 = -(-((t9 ^ t10 | t9 & t10) * -502));
				notValue = ~value;
				int t12 = 0xffffffe8 ^ notValue | ~0x17 & notValue;
				int t13 = (t8 ^ t11) + ((t8 & t11) << 1) - ~(~(t12 ^ t6 | t12 & t6) * -502) - 1;
				int t14 = ~t6;
				int t15 = ~(t14 & value | t14 ^ value);
				int t16 = (t15 & ~0x17 | 0xffffffe8 ^ t15) * 502;
				Object[] classNameOut = new Object[1];
				decryptString("",
						(t13 & t16) + (t16 | t13), classNameOut);
				// The decoded lengths are derived from environment values, so the name strings
				// depend on those computations producing their expected counts.
				Class<?> targetClass = Class.forName((String) classNameOut[0]);
				long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
				int t17 = 19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
				Object[] methodNameOut = new Object[1];
				decryptString("",
						t17, methodNameOut);
				// The no-argument method is called on context and its return value is saved as
				// contextResult.
				contextResult = targetClass.getMethod((String) methodNameOut[0], null).invoke(context, null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			int t6 = 33 - ~-(-View.MeasureSpec.makeMeasureSpec(0, 0));
			Object[] classNameOut = new Object[1];
			decryptString("",
					t6, classNameOut);
			Class<?> targetClass = Class.forName((String) classNameOut[0]);
			long cpuTime = android.os.Process.getElapsedCpuTime();
			int t7 = cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1;
			Object[] fieldNameOut = new Object[1];
			// (t7 & 4) + (t7 | 4) equals t7 + 4, using the identity a+b = (a&b)+(a|b); many of the
			// sums in this method use the same identity.
			decryptString("", (t7 & 4) + (t7 | 4), fieldNameOut);
			Object[] result;
			// Bit 0x2 of an int field read from contextResult selects the branch. When it is set,
			// [3] gets a changed value and the method returns soon after.
			if ((targetClass.getField((String) fieldNameOut[0]).getInt(contextResult) & 2) != 0) {
				SeosOutputStream.sequenceSlot = (previousSlot - -1) % 128;
				result = new Object[4];
				result[0] = new int[1];
				int[] first = (int[]) (result[2] = new int[1]);
				int[] second = (int[]) (result[3] = new int[1]);
				first[0] = value;
				// Equals value ^ 1. For example, 6 becomes 7, so [3] always differs from value on
				// this branch.
				second[0] = value & ~1 | notValue & 1;
				result[1] = null;
				int myTid = android.os.Process.myTid();
				int t8 = ~myTid;
				int t9 = (~(myTid | 0xaff3d3ff) | ~(t8 | 0xff7dbe23)) * 210
						+ ((~(0xa59243df | t8) | ~(0xf51c2e03 | myTid)) * 210 - 864864924);
				// (t9 & 0x10) + (t9 | 0x10) is t9 + 16.
				int t10 = (t9 & 0x10) + (t9 | 0x10);
				int t11 = t10 * 85;
				int t12 = seed * 85;
				int t13 = (t11 ^ t12) + ((t11 & t12) << 1);
				int t14 = ~t10;
				int t15 = ~seed;
				int t16 = ~(t14 & t15 | t14 ^ t15);
				int t17 = ~(~t10 | notValue);
				int t18 = t16 & t17 | t16 ^ t17;
				int t19 = ~seed;
				int t20 = ~(t19 | notValue);
				int t21 = t10 ^ seed | t10 & seed;
				int t22 = -(-((t18 ^ t20 | t18 & t20 | ~(t21 ^ value | t21 & value)) * -84));
				int t23 = (t13 & t22) + (t22 | t13);
				int t24 = (~(t19 | value) | t10 | ~(~value | seed)) * -84;
				int t25 = ((t23 | t24) << 1) - (t24 ^ t23);
				int t26 = ~(notValue ^ seed | notValue & seed);
				int t27 = ~t21;
				int t28 = (t26 & t27 | t26 ^ t27) * 84;
				int t29 = (t25 & t28) + (t28 | t25);
				int t30 = t29 << 13;
				int t31 = t30 & ~t29 | ~t30 & t29;
				int t32 = t31 >>> 17;
				int t33 = ~t31 & t32 | ~t32 & t31;
				int t34 = t33 << 5;
				((int[]) result[0])[0] = (t33 | t34) & ~(t33 & t34);
				int slot = SeosOutputStream.sequenceSlot;
				previousSlot = (((slot | 0x59) << 1) - (slot ^ 0x59)) % 128;
			} else {
				result = new Object[4];
				result[0] = new int[1];
				int[] first = (int[]) (result[2] = new int[1]);
				int[] second = (int[]) (result[3] = new int[1]);
				first[0] = value;
				second[0] = value;
				result[1] = null;
				// Elapsed realtime feeds the mix, so the hash on this branch changes from call to
				// call even for the same inputs.
				int t8 = (int) SystemClock.elapsedRealtime();
				int mixed = ComposeAndStringHelpers.mix(~(t8 | 0x354cb6ee) | (~(0x3004d72e | t8) | 0xcab30811), -1444,
						(~t8 | 0xfab79e3f) * 1444 - 1521564892, -433868928);
				int t9 = -1 - ~-(-(mixed * -279));
				int t10 = -(-((mixed ^ value | mixed & value) * 140));
				int t11 = ~~mixed;
				int t12 = ~notValue;
				int t13 = mixed | 0xffffffff ^ mixed;
				int t14 = (~(t13 & value | t13 ^ value) | (t11 & t12 | t11 ^ t12)) * 140
						+ ((~(0xffffffff ^ mixed | mixed) | ~(notValue ^ mixed | notValue & mixed)) * -280 + (((t9 | t10) << 1) - (t9 ^ t10)));
				int t15 = t14 * -949;
				int t16 = -(-(seed * -949));
				int t17 = ~seed;
				int t18 = ~(t17 & notValue | t17 ^ notValue);
				int t19 = ~t14;
				int t20 = ~(t19 & value | t19 ^ value);
				int t21 = (t18 & t20 | t18 ^ t20) * 1900 + ((t15 ^ t16) + ((t15 & t16) << 1));
				int t22 = ~value;
				int t23 = (~(t22 & t14 | t22 ^ t14) | ~(seed ^ value | seed & value)) * -950;
				int t24 = (t21 ^ t23) + ((t21 & t23) << 1);
				int t25 = ~(notValue ^ seed | notValue & seed);
				int t26 = ~(t14 & value | t14 ^ value);
				int t27 = -(-((t26 & t25 | t25 ^ t26) * 950));
				int t28 = (t24 ^ t27) + ((t27 & t24) << 1);
				int t29 = t28 << 13;
				int t30 = t29 & ~t28 | ~t29 & t28;
				int t31 = t30 >>> 17;
				int t32 = ~t30 & t31 | ~t31 & t30;
				int t33 = t32 << 5;
				((int[]) result[0])[0] = (t32 | t33) & ~(t32 & t33);
			}
			// A changed [3] means the bit-0x2 branch ran, and that result is returned without the
			// later checks.
			if (((int[]) result[3])[0] != value) {
				int slot = SeosOutputStream.sequenceSlot;
				int t8 = (slot & 0x57) + (slot | 0x57);
				previousSlot = t8 % 128;
				if (t8 % 2 == 0) {
					throw null;
				}
				return result;
			}
			Set set;
			try {
				// A no-argument static method returning a Set is resolved by cached id; its name
				// is rebuilt by decodeMemberName when the cache misses.
				Object lookup = ReflectionCache.findCached(-1633822164);
				if (lookup == null) {
					char keyChar = (char) (6437 - View.resolveSize(0, 0));
					int lookupBase = 1811 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
					long cpuTimeNow = android.os.Process.getElapsedCpuTime();
					int lookupSize = (cpuTimeNow < 0L ? -1 : cpuTimeNow == 0L ? 0 : 1) + 18;
					byte start = (byte) 0;
					byte next = (byte) start;
					Object[] nameOut = new Object[1];
					decodeMemberName(start, next, (byte) next, nameOut);
					lookup = ReflectionCache.createMethod(keyChar, lookupBase, lookupSize, -955811918, false, (String) nameOut[0], new Class[0]);
				}
				set = (Set) ((Method) lookup).invoke(null, null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// The cached object is used as a static Field, and its value is tested for membership
			// in the set above.
			Object fieldLookup = ReflectionCache.findCached(1855523281);
			if (fieldLookup == null) {
				float length = PointF.length(0.0F, 0.0F);
				char keyChar = (char) (6437 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
				int lookupBase = Color.green(0) + 1811;
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				int lookupSize = 18 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
				byte start = (byte) 0;
				byte next = (byte) start;
				Object[] nameOut = new Object[1];
				decodeMemberName(start, next, (byte) next, nameOut);
				fieldLookup = ReflectionCache.createMethod(keyChar, lookupBase, lookupSize, 922985551, false, (String) nameOut[0], null);
			}
			// Only when the first field value is missing from the set does the second field get
			// resolved and checked.
			if (!set.contains(((Field) fieldLookup).get(null))) {
				SeosOutputStream.sequenceSlot = (previousSlot + 79) % 128;
				Object otherFieldLookup = ReflectionCache.findCached(1852752718);
				if (otherFieldLookup == null) {
					char keyChar = (char) (6437 - View.combineMeasuredStates(0, 0));
					float length = PointF.length(0.0F, 0.0F);
					int lookupBase = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1811;
					int lookupSize = TextUtils.lastIndexOf("", '0') + 20;
					byte start = (byte) 0;
					byte next = (byte) (start + 1);
					Object[] nameOut = new Object[1];
					decodeMemberName(start, next, (byte) (next - 1), nameOut);
					otherFieldLookup = ReflectionCache.createMethod(keyChar, lookupBase, lookupSize, 938766032, false, (String) nameOut[0], null);
				}
				set.contains(((Field) otherFieldLookup).get(null));
			}
			// Bit 0x20 of flags skips all of the checks below and goes straight to the fallback
			// result.
			if ((flags & 0x20) == 0) {
				boolean equals;
				decided:
				{
					failed:
					{
						Exception e;
						try {
							// On SDK 33 and lower, a string obtained from a one-String-argument
							// static method is compared with a decoded expected string. Newer SDKs
							// use the Long-based check below instead.
							if (Build.VERSION.SDK_INT <= 33) {
								int t8 = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
								int noise = Adf.Builder.seedValue();
								int t9 = t8 * 595;
								int t10 = (t9 & ~0x3c46) + (t9 | 0xffffc3b9);
								int t11 = ~t8;
								int t12 = ~(t11 | 0xd);
								int t13 = ~noise;
								int t14 = ~(t13 ^ 0xd | t13 & 0xd);
								int t15 = -(-((t12 & t14 | t12 ^ t14) * -1188));
								int t16 = (t10 & t15) + (t10 | t15);
								int t17 = ~(t11 & 0xd | t11 ^ 0xd);
								int t18 = ~(0xfffffff2 ^ noise | ~0xd & noise);
								int t19 = ~noise;
								int t20 = (~(t19 & t8 | t19 ^ t8) | (t17 & t18 | t17 ^ t18)) * 594;
								int t21 = (t16 ^ t20) + ((t20 & t16) << 1);
								int t22 = ~(0xfffffff2 ^ t13 | ~0xd & t13);
								int t23 = ~(~0xd & t8 | 0xfffffff2 ^ t8);
								int t24 = (~(t8 & t13 | t13 ^ t8) | (t22 & t23 | t22 ^ t23)) * 594;
								Object[] keyOut = new Object[1];
								decryptString("",
										((t21 | t24) << 1) - (t24 ^ t21), keyOut);
								String key = (String) keyOut[0];
								Object property;
								try {
									Object[] args = {key};
									Object lookup = ReflectionCache.findCached(-915481946);
									if (lookup == null) {
										float scrollFriction = ViewConfiguration.getScrollFriction();
										char keyChar = (char) (1
												- (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
										int lookupBase = (ViewConfiguration.getScrollBarSize() >> 8) + 2251;
										int lookupSize = (ViewConfiguration.getTapTimeout() >> 16) + 19;
										byte start = (byte) 0;
										byte next = (byte) start;
										Object[] nameOut = new Object[1];
										decodeMemberName(start, next, (byte) next, nameOut);
										lookup = ReflectionCache.createMethod(keyChar, lookupBase, lookupSize, -1863026888, false, (String) nameOut[0],
												new Class[]{String.class});
									}
									property = ((Method) lookup).invoke(null, args);
								} catch (Throwable ex) {
									Throwable cause = ex.getCause();
									if (cause != null) {
										throw cause;
									}
									throw ex;
								}
								int t25 = android.os.Process.myPid() >> 22;
								int secondNoise = Adf.Builder.seedValue();
								int t26 = t25 * 371;
								int t27 = ~secondNoise;
								int t28 = ~(0xfffffffe ^ t27 | ~1 & t27);
								int t29 = ~t25;
								int t30 = ~(t29 ^ secondNoise | t29 & secondNoise);
								int t31 = (t28 & t30 | t28 ^ t30) * -370 + ((t26 ^ 0x173) + ((t26 & 0x173) << 1));
								int t32 = ~(secondNoise & ~1 | 0xfffffffe ^ secondNoise) | ~(t27 & t29 | t29 ^ t27);
								int t33 = ~(t25 & 1 | t25 ^ 1);
								int t34 = -(-((t32 & t33 | t32 ^ t33) * -370));
								Object[] expectedOut = new Object[1];
								decryptString("", (t31 ^ t34) + ((t34 & t31) << 1) - ~(t33 * 370) - 1, expectedOut);
								// The comparison goes through property.equals, so a null property
								// makes this throw, and the catch then treats the check as failed.
								equals = property.equals((String) expectedOut[0]);
								break decided;
							}
						} catch (Exception error) {
							e = error;
							break failed;
						}
						// Reached on SDK levels above 33.
						int slot = SeosOutputStream.sequenceSlot;
						previousSlot = ((slot ^ 0xd) + ((slot & 0xd) << 1)) % 128;
						long longValue;
						long constant;
						int myTid;
						try {
							int axisFromString = MotionEvent.axisFromString("");
							int noise = Adf.Builder.seedValue();
							int t8 = axisFromString * -519;
							int t9 = ((t8 | 0x3b05) << 1) - (t8 ^ 0x3b05);
							int t10 = ~axisFromString;
							int t11 = t10 ^ 0xffffffe2 | t10 & ~0x1d;
							int t12 = ~noise;
							int t13 = ~(t11 & t12 | t11 ^ t12);
							int t14 = ~(noise | 0x1d);
							int t15 = -(-((t13 ^ t14 | t13 & t14) * 520));
							int t16 = ~noise;
							int t17 = ~(0xffffffe2 ^ t16 | t16 & ~0x1d);
							int t18 = ~(noise | axisFromString);
							int t19 = ~(t10 & t12 | t10 ^ t12);
							int t20 = ~(axisFromString & ~0x1d | 0xffffffe2 ^ axisFromString);
							int t21 = t20 & t19 | t19 ^ t20;
							Object[] keyOut = new Object[1];
							decryptString("",
									(t21 & t18 | t21 ^ t18) * 520
									+ (((t9 | t15) << 1) - (t9 ^ t15) - ~((t17 ^ t18 | t17 & t18) * -1040) - 1), keyOut);
							String key = (String) keyOut[0];
							try {
								Object[] args = {key};
								Object lookup = ReflectionCache.findCached(511811117);
								if (lookup == null) {
									char keyChar = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 3139);
									int lookupBase = 2074 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
									int lookupSize = 20 - Color.green(0);
									byte start = (byte) 0;
									byte next = (byte) (start + 1);
									Object[] nameOut = new Object[1];
									decodeMemberName(start, next, (byte) (next - 1), nameOut);
									lookup = ReflectionCache.createMethod(keyChar, lookupBase, lookupSize, 1192965043, false, (String) nameOut[0],
											new Class[]{String.class});
								}
								// The reflective method takes the decoded key and returns a Long;
								// it is unboxed here.
								longValue = (Long) ((Method) lookup).invoke(null, args);
							} catch (Throwable ex) {
								Throwable cause = ex.getCause();
								if (cause != null) {
									throw cause;
								}
								throw ex;
							}
							constant = -1012894987;
							myTid = android.os.Process.myTid();
						} catch (Exception error) {
							e = error;
							break failed;
						}
						long factor = 979;
						long allOnes = -1;
						long invertedValue = longValue ^ allOnes;
						long tid = myTid;
						long invertedTid = tid ^ allOnes;
						// The Long and the thread id are combined with fixed coefficients. The
						// check passes only when the OR of the high and low words, each masked by
						// value-derived constants, equals 1.
						long combined = factor * ((invertedValue | tid) ^ allOnes | (invertedTid | constant) ^ allOnes)
								+ (-979 * (constant | tid) + (((invertedValue | invertedTid) ^ allOnes) * factor + (-978 * longValue + 980 * constant)))
								+ 1615056711;
						int t8 = (int) (combined >> 32)
								& (0xb597f575 | notValue) * 756 + ((~(0xb597f575 | value) | 0xa0126035) * -756 - 953314134);
						int t9 = (int) combined & (~(0x780aa886 | value) | 0x580aa802) * 49 + ((~(0xdd9fad23 | notValue) | 0x780aa886
								| ~(0x226052dc | value)) * -49 + ((~(0x780aa886 | notValue) | 0x85950521) * 98 + 853150239));
						if ((t8 & t9 | t8 ^ t9) == 1) {
							int previous = previousSlot;
							SeosOutputStream.sequenceSlot = ((previous & 0x19) + (previous | 0x19)) % 128;
							equals = true;
							break decided;
						}
						equals = false;
						break decided;
					}
					// Any exception thrown by either check lands here and counts as a failed
					// check.
					equals = false;
				}
				// A passed check gives a result whose [3] differs from value in bits 0x2 and 0x8.
				if (equals) {
					int slot = SeosOutputStream.sequenceSlot;
					previousSlot = ((slot & 0xb) + (slot | 0xb)) % 128;
					Object[] flagged = new Object[4];
					flagged[0] = new int[1];
					int[] first = (int[]) (flagged[2] = new int[1]);
					int[] second = (int[]) (flagged[3] = new int[1]);
					first[0] = value;
					// Equals value ^ 0xA. For example, 5 (0101) becomes 15 (1111).
					second[0] = ~(value & 0xa) & (value | 0xa);
					flagged[1] = null;
					int t8 = (int) SystemClock.elapsedRealtime();
					int t9 = ~t8;
					int t10 = (~(t8 | 0xfd6b59da) | (~(t9 | 0x62b4e6a7) | ~(0x29ca775 | t9))) * 568 + ((~(0xfd63588a
							| t8) | ~(0x9d4b1958 | t8) | ~(0x62bce7f7 | t9)) * -568
							+ ((~(0xfd63588a | t9) | 0x294a625 | ~(0x9d4b1958 | t9)) * -1136 + 843373628));
					// Equals t10 + 16 + seed, which is then hashed by the usual xorshift steps.
					int t11 = ((t10 | 0x10) << 1) - (t10 ^ 0x10) + seed;
					int t12 = t11 << 13;
					int t13 = t12 & ~t11 | ~t12 & t11;
					int t14 = t13 >>> 17;
					int t15 = (t13 | t14) & ~(t13 & t14);
					((int[]) flagged[0])[0] = t15 ^ t15 << 5;
					return flagged;
				}
			}
			// Used when flags bit 0x20 is set or the check did not pass; [3] equals the input
			// value.
			Object[] fallback = new Object[4];
			fallback[0] = new int[1];
			int[] first = (int[]) (fallback[2] = new int[1]);
			int[] second = (int[]) (fallback[3] = new int[1]);
			first[0] = value;
			second[0] = value;
			fallback[1] = null;
			int t8 = (int) android.os.Process.getElapsedCpuTime();
			int t9 = (~(~t8 | 0x473ac7cc) | 0x612c640) * 420 + (~(t8 | 0x473ac7cc) * 420 + 1257511280);
			int t10 = (t9 << 1) - t9;
			int t11 = ((seed | t10) << 1) - (seed ^ t10);
			int t12 = t11 ^ t11 << 13;
			int t13 = t12 >>> 17;
			int t14 = (t12 | t13) & ~(t12 & t13);
			int t15 = t14 << 5;
			((int[]) fallback[0])[0] = (t14 | t15) & ~(t14 & t15);
			return fallback;
		} catch (Throwable undeclared) {
			// Checked exceptions from reflection escape unchecked, so callers see the original
			// exception type.
			throw rethrowUnchecked(undeclared);
		}
	}

	/**
	 * Steps the shared counter and returns the number of bytes written so far.
	 */
	public int size() {
		int next = sequenceSlot + 103;
		previousSlot = next % 128;
		int parity = next % 2;
		FluentOutputStream output = this.output;
		if (parity == 0) {
			output.size();
			throw null;
		}
		return output.size();
	}

	/**
	 * Both counter updates start from previousSlot, so the second overwrites the first.
	 */
	public byte[] toByteArray() {
		sequenceSlot = (previousSlot + 29) % 128;
		byte[] bytes = output.toByteArray();
		sequenceSlot = (previousSlot + 13) % 128;
		return bytes;
	}

	/**
	 * Appends the object's tag bytes, a length field and the payload. For example, a 3-byte
	 * payload is written as the tag, a length of 3, then the 3 bytes.
	 */
	public void writeSeosObject(WritableSeosObject object) {
		byte[] data = object.seosData();
		// Objects that do not ask for empty output write nothing at all when their data is null or
		// has length 0.
		if (!object.writeEmpty()) {
			int next = previousSlot + 65;
			int slot = next % 128;
			sequenceSlot = slot;
			if (next % 2 != 0) {
				throw null;
			}
			if (data == null) {
				return;
			}
			slot += 123;
			previousSlot = slot % 128;
			if (slot % 2 == 0) {
				int length = data.length;
				throw null;
			}
			if (data.length <= 0) {
				return;
			}
		}

		// Objects that do write empty output have null data swapped for an empty array, so the tag
		// and a zero length are still written.
		if (data == null) {
			data = new byte[0];
			previousSlot = (sequenceSlot + 69) % 128;
		}

		// The length is taken from the final data array, so it always matches the number of
		// payload bytes that follow.
		output.write(object.seosTag().toBytes()).writeLength(data.length).write(data);
	}

	/**
	 * Uses erasure of T so the cast is unchecked and the original throwable, checked or not,
	 * propagates without being wrapped. It returns RuntimeException only so callers can write
	 * "throw".
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
		throw (T) e;
	}
}
