/*
 * Provides a PrivacyKeyset whose key supports no privacy cryptography. It stores one key reference
 * byte and rejects every request for privacy keys with a SeosException. Static helpers decode
 * strings from encoded tables and resolve methods through ReflectionCache. buildReflectionArgs
 * uses them for a chain of checks: static boolean methods found by name, a reflective long value,
 * and the first lines of files compared with decoded text. The checks produce a four-slot state
 * array. The static counters flow/flowNext and charFlow/charFlowNext are shared mutable state,
 * rewritten on most paths, and the static initializer must fill the tables before any decoding
 * runs.
 */
package com.assaabloy.seos.access.auth;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.domain.DataObject;
import com.assaabloy.seos.access.domain.KeyNumber;
import com.assaabloy.seos.access.util.SeosException;
import com.c.codec.OffsetHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import unnamed.ComposeAndStringHelpers;

/**
 * Instances are immutable after construction: the only instance state is the key reference byte,
 * and all the decoding and check machinery is static and shared across instances and threads.
 */
public final class DisabledPrivacyKeyset implements PrivacyKeyset {
	
	/**
	 * Source bytes for decodeBytes, which reads them as running deltas added to a start value.
	 * initByteTable sets this to an empty array, so decodeBytes can only finish without reading it
	 * when a single byte is requested.
	 */
	private static byte[] byteTable = null;
	
	private static int byteTableKey = 0;
	
	/**
	 * Source bytes for decodeMethodName, read the same delta-accumulating way. With the empty
	 * array set in initNameTable, only one-byte requests can finish without indexing it.
	 */
	private static byte[] nameTable = null;
	
	private static int nameTableKey = 0;
	
	/**
	 * Counter kept in the range 0..127 and updated only inside decodeChars. charFlowNext feeds it,
	 * and its parity picks one of two code paths for each decoded character.
	 */
	private static int charFlow;
	
	private static int charFlowNext;
	
	/**
	 * Counter pair kept modulo 128 and rewritten by buildReflectionArgs and keyReference. Each
	 * update derives one member from the other plus a constant. For example, the entry of
	 * buildReflectionArgs sets flow to (1 + 61) % 128 = 62 when flowNext still holds its initial
	 * 1.
	 */
	private static int flow;
	
	private static int flowNext;
	
	/**
	 * Encoded characters indexed by decodeChars from a caller-supplied offset. The static
	 * initializer sets this to an empty array, so any decode that reaches an index here needs the
	 * array filled first.
	 */
	private static char[] encodedChars;
	
	/**
	 * Passed unchanged as the third argument of the per-character transform in decodeChars, so
	 * every decoded string depends on it together with the seed character and the position.
	 */
	private static long charKey;
	
	/**
	 * Captured once in the constructor. keyReference returns this copy rather than asking the
	 * KeyNumber again.
	 */
	private final byte keyRef;
	
	static {
		// The tables and counters must be set here, before any static method runs, because
		// decodeMethodName, decodeBytes and decodeChars read nameTable, byteTable, encodedChars
		// and charKey without further initialization.
		initNameTable();
		charFlow = 0;
		charFlowNext = 1;
		initByteTable();
		flow = 0;
		flowNext = 1;
		encodedChars = new char[]{};
		charKey = 7491761561206641577L;
	}
	
	// Decodes a string from the name table.
	private static String decodeMethodName(short offset, int halfLength, int base) {
		// Starts one byte before the table slot picked by offset (3 - 4 * offset) and at 67 -
		// base. It produces halfLength * 2 + 1 bytes by adding each following table byte to the
		// running value. For example, with offset 0, halfLength 0 and base 1 it stores a single
		// byte and returns at once, never touching the table.
		int pos = 3 - offset * 4;
		byte[] table = nameTable;
		int last = halfLength * 2;
		int value = 67 - base;
		byte[] out = new byte[last + 1];
		int index;
		// When the table is missing, the start value is shifted by the output length instead. Both
		// branches begin writing at index 0.
		if (table == null) {
			index = 0;
			value += last;
		} else {
			index = 0;
		}
		// Writes the current value first, then checks for the last index, then advances. Because
		// of this order the final byte is written before returning and the table is read one slot
		// fewer times than bytes are produced.
		while (true) {
			out[index] = (byte) value;
			if (index == last) {
				// The two-argument String(byte[], int hibyte) constructor turns each byte into a
				// char with the given high byte. With hibyte 0, every char equals its byte masked
				// to 0..255.
				return new String(out, 0);
			}
			pos++;
			index++;
			value += table[pos];
		}
	}
	
	public DisabledPrivacyKeyset(KeyNumber keyRef) {
		// Only the byte returned by KeyNumber.keyReference(false) is kept. The KeyNumber object
		// itself is not retained.
		this.keyRef = keyRef.keyReference(false);
	}
	
	// Decodes a string from the encoded character table into out[0]; the per-character transforms are resolved reflectively.
	private static void decodeChars(char seedChar, int offset, int length, Object[] out) {
		// Works in two passes sharing one OffsetHolder. The first pass turns each encoded
		// character into a long through two reflective methods and a third call that takes the
		// holder. The second pass narrows those longs into chars. Any failure from a reflective
		// call is stored in failure and ends both loops.
		try {
			OffsetHolder holder = new OffsetHolder();
			// One transformed value per output character. It is filled in the first pass and read
			// back in the second, so both passes must cover the same length.
			long[] values = new long[length];
			holder.index = 0;
			Throwable failure;
			while (true) {
				int pos = holder.index;
				// Neither pass increments holder.index itself. The loop moves forward only because
				// the third reflective call, which receives the holder as both arguments, changes
				// that index.
				if (pos < length) {
					// Adding 109 to charFlowNext and reducing modulo 128 updates charFlow. The
					// parity of the sum picks the branch. Both branches resolve the same three
					// method ids with the same parameter types but build the index and the load
					// arguments differently.
					int i2 = charFlowNext + 109;
					charFlow = i2 % 128;
					int i3 = i2 % 2;
					Class<Long> longType = long.class;
					Class<Integer> intType = int.class;
					if (i3 != 0) {
						char encoded = encodedChars[offset / pos];
						Long charValue;
						try {
							Object[] args = {(int) encoded};
							// Each method is looked up by a numeric id first. ReflectionCache.load
							// is called only when the cache returns null, so later characters
							// reuse the resolved Method instead of loading it again.
							Object method = ReflectionCache.lookup(-664509302);
							if (method == null) {
								char idChar = (char) Color.green(0);
								int idOffset = Drawable.resolveOpacity(0, 0) + 1345;
								int idLength = 19 - TextUtils.indexOf("", "", 0);
								byte zero = (byte) 0;
								byte start = (byte) zero;
								method = ReflectionCache.load(idChar, idOffset, idLength, -2114008812, false,
										decodeMethodName(zero, start, (byte) (start + 1)), new Class[]{intType});
							}
							// The first method takes the encoded character as an int and returns a
							// Long. Unboxing with longValue fails fast with a NullPointerException
							// if it returns null, and that failure is caught and stored like any
							// other.
							charValue = (Long) ((Method) method).invoke(null, args);
							charValue.longValue();
						} catch (Throwable ex) {
							failure = ex;
							break;
						}
						// The second method receives the first result, the output position,
						// charKey and the seed character in that order. The same encoded character
						// at two positions can therefore give different values.
						long position = pos;
						long key = charKey;
						long longValue;
						try {
							Object[] args = new Object[4];
							args[3] = (int) seedChar;
							args[2] = key;
							args[1] = position;
							args[0] = charValue;
							Object method = ReflectionCache.lookup(2033785773);
							if (method == null) {
								method = ReflectionCache.load((char) (Color.green(0) + 50032),
										964 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
										17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 547599923, false,
										"", new Class[]{longType, longType, longType, intType});
							}
							longValue = (Long) ((Method) method).invoke(null, args);
						} catch (Throwable ex) {
							failure = ex;
							break;
						}
						// Stored at the current holder index before the third call runs, because
						// that call is what moves the index for the next round.
						values[pos] = longValue;
						// Passing the holder as both arguments lets the resolved method read and
						// update holder.index. Without this call the first pass would never leave
						// the current position.
						try {
							Object[] args = new Object[2];
							args[1] = holder;
							args[0] = holder;
							Object method = ReflectionCache.lookup(-1243096413);
							if (method == null) {
								double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								char idChar = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
										: convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
								long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
								int idOffset = 2192
										- (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
								int idLength = TextUtils.getTrimmedLength("") + 20;
								byte zero = (byte) 0;
								byte start = (byte) zero;
								method = ReflectionCache.load(idChar, idOffset, idLength, -327321795, false,
										decodeMethodName(zero, start, (byte) start),
										new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
						} catch (Throwable ex) {
							failure = ex;
							break;
						}
					} else {
						// Indexes encodedChars at offset plus position. For example, offset 37 and
						// position 2 read the character stored at index 39.
						char encoded = encodedChars[offset + pos];
						Long charValue;
						try {
							Object[] args = {(int) encoded};
							Object method = ReflectionCache.lookup(-664509302);
							if (method == null) {
								float complexToFloat = TypedValue.complexToFloat(0);
								char idChar = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
								int idOffset = 1345 - (ViewConfiguration.getTapTimeout() >> 16);
								int idLength = 19 - (KeyEvent.getMaxKeyCode() >> 16);
								byte zero = (byte) 0;
								byte start = (byte) zero;
								method = ReflectionCache.load(idChar, idOffset, idLength, -2114008812, false,
										decodeMethodName(zero, start, (byte) (start + 1)), new Class[]{intType});
							}
							charValue = (Long) ((Method) method).invoke(null, args);
							charValue.longValue();
						} catch (Throwable ex) {
							failure = ex;
							break;
						}
						long position = pos;
						long key = charKey;
						long longValue;
						try {
							Object[] args = new Object[4];
							args[3] = (int) seedChar;
							args[2] = key;
							args[1] = position;
							args[0] = charValue;
							Object method = ReflectionCache.lookup(2033785773);
							if (method == null) {
								long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
								method = ReflectionCache.load(
										(char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 50031),
										AndroidCharacter.getMirror('0') + 916, 16 - TextUtils.lastIndexOf("", '0'),
										547599923, false, "", new Class[]{longType, longType, longType, intType});
							}
							longValue = (Long) ((Method) method).invoke(null, args);
						} catch (Throwable ex) {
							failure = ex;
							break;
						}
						values[pos] = longValue;
						try {
							Object[] args = new Object[2];
							args[1] = holder;
							args[0] = holder;
							Object method = ReflectionCache.lookup(-1243096413);
							if (method == null) {
								char idChar = (char) Gravity.getAbsoluteGravity(0, 0);
								int idOffset = 2190 - TextUtils.indexOf("", '0', 0, 0);
								int idLength = Gravity.getAbsoluteGravity(0, 0) + 20;
								byte zero = (byte) 0;
								byte start = (byte) zero;
								method = ReflectionCache.load(idChar, idOffset, idLength, -327321795, false,
										decodeMethodName(zero, start, (byte) start),
										new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
						} catch (Throwable ex) {
							failure = ex;
							break;
						}
					}
					// Advances charFlowNext from charFlow after each character, so the branch
					// chosen for the next character depends on the previous update.
					charFlowNext = (charFlow + 1) % 128;
					continue;
				}
				// Resets the shared holder to 0 so the second pass walks values from the start,
				// again relying on the reflective holder call to move forward.
				char[] chars = new char[length];
				holder.index = 0;
				while (true) {
					int index = holder.index;
					if (index >= length) {
						String text = new String(chars);
						int i2 = charFlow + 17;
						charFlowNext = i2 % 128;
						if (i2 % 2 == 0) {
							int i3 = 31 / 0;
							out[0] = text;
							return;
						}
						out[0] = text;
						return;
					}
					// The cast keeps only the low 16 bits of each long. For example, a value of
					// 65601 becomes the char 65.
					chars[index] = (char) (int) values[index];
					try {
						Object[] args = new Object[2];
						args[1] = holder;
						args[0] = holder;
						Object method = ReflectionCache.lookup(-1243096413);
						if (method == null) {
							long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							char idChar = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
									- 1);
							int idOffset = Gravity.getAbsoluteGravity(0, 0) + 2191;
							int idLength = 20 - View.getDefaultSize(0, 0);
							byte zero = (byte) 0;
							byte start = (byte) zero;
							method = ReflectionCache.load(idChar, idOffset, idLength, -327321795, false,
									decodeMethodName(zero, start, (byte) start),
									new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, args);
					} catch (Throwable ex) {
						failure = ex;
						break;
					}
				}
				break;
			}
			// Reflective calls wrap the real exception in an InvocationTargetException. Throwing
			// the cause when there is one lets callers see the original error instead of the
			// wrapper.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			// Checked throwables, including those thrown from the reflective targets, leave this
			// method undeclared through rethrow.
			throw rethrow(undeclared);
		}
	}
	
	// Runs a series of environment checks and returns a four-slot state array:
	// [0] derived value, [1] optional text, [2] the given seed, [3] a check value.
	public static Object[] buildReflectionArgs(int i, int salt) {
		// The result always has slot 0 as an int[1] derived value, slot 1 as text or null, slot 2
		// as int[1] holding i, and slot 3 as int[1] holding i or i XOR a constant. Callers can
		// tell which check path ran by comparing slot 3 with slot 2.
		try {
			// Sets the shared counter on entry, before any check runs, so a failure later still
			// leaves the counter advanced.
			flow = (flowNext + 61) % 128;
			Object[] state;
			stateReady: {
				checkFailed: {
					int i2;
					int i3;
					String[] methodNames;
					int index;
					Exception failure;
					try {
						char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
						float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						int i5 = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
						int red = Color.red(0);
						methodNames = new String[2];
						Object[] firstName = new Object[1];
						// The expression ((red | 0x13) << 1) - (red ^ 0x13) equals red + 0x13. The
						// same add-by-bitwise pattern, such as (a ^ b) + ((a & b) << 1) or (a & b)
						// + (a | b), stands for a + b throughout this method.
						decodeChars(c, i5, ((red | 0x13) << 1) - (red ^ 0x13), firstName);
						methodNames[0] = (String) firstName[0];
						char nameChar = (char) View.MeasureSpec.getMode(0);
						int i6 = ViewConfiguration.getLongPressTimeout() >> 16;
						int i7 = i6 * -830;
						i2 = ~i;
						int i8 = ~(0xffffffec ^ i2 | ~0x13 & i2);
						int i9 = i6 ^ 0x13 | i6 & 0x13;
						int i10 = ~(i9 ^ i | i9 & i);
						int i11 = (i8 ^ i10 | i8 & i10) * -831 + ((i7 ^ 0x3dc0) + ((i7 & 0x3dc0) << 1));
						int i12 = ~(0xffffffec | i6 | i) * -1662;
						int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
						int i14 = ~i6;
						i3 = ~i;
						int i15 = ~(i14 ^ i3 | i14 & i3);
						int i16 = ~(i6 ^ i | i6 & i);
						int i17 = i15 ^ i16 | i15 & i16;
						int i18 = ~(i ^ 0x13 | i & 0x13);
						int i19 = -(-((i17 ^ i18 | i17 & i18) * 831));
						int i20 = -View.getDefaultSize(0, 0);
						Object[] secondName = new Object[1];
						decodeChars(nameChar, (i13 ^ i19) + ((i19 & i13) << 1), ((i20 | 0x12) << 1) - (i20 ^ 0x12),
								secondName);
						methodNames[1] = (String) secondName[0];
						// Starts the check loop at the first of the two decoded method names.
						index = 0;
					} catch (Exception ex) {
						failure = ex;
						break checkFailed;
					}
					while (true) {
						checkMethod: {
							try {
								// Both names were tried and neither returned true, so this path
								// builds a state whose check slot equals i. That is the only case
								// in which the checks below also run.
								if (index < 2) {
									break checkMethod;
								}
								state = new Object[4];
								state[0] = new int[1];
								int[] seedSlot = (int[]) (state[2] = new int[1]);
								int[] checkSlot = (int[]) (state[3] = new int[1]);
								((int[]) seedSlot)[0] = i;
								((int[]) checkSlot)[0] = i;
								state[1] = null;
								// The derived value depends on SystemClock.uptimeMillis and salt,
								// so two calls with the same arguments can return different slot 0
								// values on this path.
								int i5 = ~(int) SystemClock.uptimeMillis();
								int i6 = ~(0x375f8264 | i5);
								int i7 = (i6 | 0x1aad89dc) * 764 + ((~(i5 | 0x2df20bb8) | 0x120d8044) * -1528
										+ ((i6 | 0x2df20bb8) * 764 + 1772404300));
								// The expression (salt & i7) + (i7 | salt) equals salt + i7, which
								// is then mixed by the following shifts.
								int i8 = (salt & i7) + (i7 | salt);
								// These three steps are xorshift32: x ^= x << 13, x ^= x >>> 17, x
								// ^= x << 5. Tracing x = 1 gives 8193, still 8193, and then
								// 270369. Every result slot in this method ends with this mix.
								int i9 = i8 << 13;
								int i10 = ~i8 & i9 | ~i9 & i8;
								int i11 = i10 >>> 17;
								int i12 = (i10 | i11) & ~(i10 & i11);
								int i13 = i12 << 5;
								((int[]) state[0])[0] = ~i12 & i13 | ~i13 & i12;
							} catch (Exception ex) {
								failure = ex;
								break;
							}
							flowNext = (flow + 55) % 128;
							break stateReady;
						}
						int nextValue = flowNext;
						// Equivalent to (flowNext + 0x75) % 128. For example, flowNext 10 gives
						// flow 127.
						flow = ((nextValue ^ 0x75) + ((nextValue & 0x75) << 1)) % 128;
						try {
							String name = methodNames[index];
							char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
							int i5 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 37;
							int i6 = 15 - TextUtils.lastIndexOf("", '0', 0, 0);
							Object[] className = new Object[1];
							decodeChars(c, i5, i6, className);
							// The class name is decoded separately for each tried method, and
							// Class.forName loads it by its fully qualified name on every pass.
							Class type = Class.forName((String) className[0]);
							// getMethod with a null parameter list finds a no-argument method, and
							// invoke ignores the receiver for a static method. The result is
							// unboxed as a Boolean, so a non-Boolean or null return throws and is
							// handled as a failure.
							if (!(Boolean) type.getMethod(name, null).invoke(type, null)) {
								// A false result moves on to the next decoded method name, and the
								// loop exits to the all-false state after the second.
								index++;
								continue;
							}
						} catch (Exception ex) {
							// An exception from decoding, class loading or the reflective call
							// leaves the loop and the checkFailed block. It falls into the state
							// built below with check slot i XOR 2.
							failure = ex;
							break;
						}
						int flowValue = flow;
						flowNext = ((flowValue ^ 7) + ((flowValue & 7) << 1)) % 128;
						// A true result marks the state with a check slot of i XOR 1. That value
						// always differs from i, so this state is returned by the early check
						// below.
						int i5 = i ^ 1;
						try {
							state = new Object[4];
							int[] resultSlot = (int[]) (state[0] = new int[1]);
							int[] seedSlot = (int[]) (state[2] = new int[1]);
							int[] checkSlot = (int[]) (state[3] = new int[1]);
							((int[]) seedSlot)[0] = i;
							((int[]) checkSlot)[0] = i5;
							state[1] = null;
							int i6 = ~(0xda975f7e | i) * 345 + ((~(i3 | 0xda175f64) | 0x1a004d00) * 345
									+ ((~(0xda175f64 | i) | 0x2568a081) * 345 - 630650272));
							int i7 = -8001 - ~(i6 * -500);
							int i8 = ~i6;
							int i9 = ~(i8 ^ 0x10 | i8 & 0x10);
							int i10 = ~(0xffffffef | i6 | i);
							int i11 = (i9 ^ i10 | i9 & i10) * 501;
							int i12 = ((i7 | i11) << 1) - (i7 ^ i11) - ~(~(0xffffffef ^ i8 | ~0x10 & i8) * 1002) - 1;
							int i13 = 0xffffffef | i2;
							int i14 = ~(i13 & i6 | i13 ^ i6) * 501;
							int i15 = -(-((i12 ^ i14) + ((i14 & i12) << 1)));
							// Again (salt & i15) + (i15 | salt) equals salt + i15 before the
							// xorshift mix.
							int i16 = (salt & i15) + (i15 | salt);
							int i17 = i16 << 13;
							int i18 = (i17 | i16) & ~(i16 & i17);
							int i19 = i18 >>> 17;
							int i20 = (i18 | i19) & ~(i18 & i19);
							int i21 = i20 << 5;
							((int[]) resultSlot)[0] = ~i20 & i21 | ~i21 & i20;
						} catch (Exception ex) {
							failure = ex;
							break;
						}
						flowNext = ((flowValue ^ 0x1f) + ((flowValue & 0x1f) << 1)) % 128;
						break stateReady;
					}
				}
				// Equivalent to i XOR 2. For example, i = 5 gives 7, which never equals i, so any
				// failure in the method checks returns early.
				int i2 = ~(i & 2) & (i | 2);
				state = new Object[4];
				state[0] = new int[1];
				int[] seedSlot = (int[]) (state[2] = new int[1]);
				int[] checkSlot = (int[]) (state[3] = new int[1]);
				((int[]) seedSlot)[0] = i;
				((int[]) checkSlot)[0] = i2;
				state[1] = null;
				int i3 = ~(0x11839c9a | i);
				int i4 = i3 * 880 + ((~(0xee7c6365 | ~i) | 0x53cdf182 | i3) * -880
						+ ((~(0xee7c6365 | i) | 0x11819082 | ~(0xac320e7d | i)) * -880 - 1381364132));
				// Equivalent to i4 + 16. This state's derived value does not depend on the clock.
				int i5 = (i4 & 0x10) + (i4 | 0x10);
				int opaque = DataObject.Parser.opaqueConstant();
				int i6 = salt * -657 + i5 * 659;
				int i7 = ~(~i5 | salt);
				int i8 = ~salt;
				int i9 = ~(i8 | i5);
				int i10 = i7 & i9 | i7 ^ i9;
				int i11 = opaque & i5 | i5 ^ opaque;
				int i12 = ~i11;
				int i13 = -(-((i10 & i12 | i10 ^ i12) * -658));
				int i14 = ~salt;
				int i15 = ~(i14 & i5 | i14 ^ i5) * 658 + (((i6 | i13) << 1) - (i13 ^ i6))
						- ~((~(i5 & i8 | i8 ^ i5) | ~i11) * 658) - 1;
				int i16 = i15 << 13;
				int i17 = (i16 | i15) & ~(i15 & i16);
				int i18 = i17 ^ i17 >>> 17;
				int i19 = i18 << 5;
				((int[]) state[0])[0] = (i18 | i19) & ~(i18 & i19);
			}
			// Returns unless every method check returned false. Only that path has a check slot
			// equal to i and goes on to the remaining checks.
			if (i != ((int[]) state[3])[0]) {
				flow = (flowNext + 99) % 128;
				return state;
			}
			long longValue;
			try {
				// Resolves and calls a no-argument static method that returns a long. Its method
				// name comes from decodeBytes when the cache is empty.
				Object method = ReflectionCache.lookup(-1037446268);
				if (method == null) {
					char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
					int i2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1869;
					int i3 = 20 - TextUtils.getTrimmedLength("");
					byte base = (byte) -1;
					byte start = (byte) (base + 1);
					Object[] methodName = new Object[1];
					// With base -1 and a start byte and length of 0, decodeBytes produces a
					// one-character name without reading byteTable.
					decodeBytes(base, start, (byte) start, methodName);
					method = ReflectionCache.load(c, i2, i3, -1682735590, false, (String) methodName[0], new Class[0]);
				}
				longValue = (Long) ((Method) method).invoke(null, null);
			} catch (Throwable ex) {
				// Unwraps the reflective wrapper exception so the outer catch rethrows the target
				// method's own error.
				Throwable cause = ex.getCause();
				if (cause != null) {
					throw cause;
				}
				throw ex;
			}
			// Mixes the reflective long with i into l8. The high and low 32-bit halves are then
			// each masked against expressions of i.
			long l = -1715052693;
			long l1 = -1;
			long l2 = longValue ^ l1;
			long l3 = i;
			long l4 = (l | l3) ^ l1;
			long l5 = 407;
			long l6 = l ^ l1;
			long l7 = (l6 | longValue) ^ l1;
			long l8 = l5 * (l1 ^ (longValue | l3) | (l7 | (l6 | l3) ^ l1)) + (((l2 | l3 ^ l1) ^ l1 | l7 | l4) * l5
					+ (-814 * ((l2 | l) ^ l1 | l4) + (408 * longValue + -813 * l))) + 2067435122;
			int i2 = ~(0xa7022ed9 | i);
			int i3 = ~i;
			int i4 = (int) (l8 >> 32) & (~(0x58fdd126 | i) | 0x1020808 | ~(0xaea826d1 | i)) * 407
					+ ((i2 | (~(0x5157d92e | i3) | 0x1020808)) * 407 + ((0x8a80000 | i2) * -814 - 99674637));
			int i5 = (int) l8
					& (0xef50a840 | ~(0xbb050215 | i3)) * 56 + ((~(0xef50a840 | i) | 0xbb050215) * 56 + 1112910477);
			Object[] checked;
			// The condition (i4 & i5 | i4 ^ i5) == 1 is the same as (i4 | i5) == 1. Only then is
			// the i XOR 0xa state built.
			if ((i4 & i5 | i4 ^ i5) == 1) {
				flow = (flowNext + 105) % 128;
				checked = new Object[4];
				checked[0] = new int[1];
				int[] seedSlot = (int[]) (checked[2] = new int[1]);
				int[] checkSlot = (int[]) (checked[3] = new int[1]);
				((int[]) seedSlot)[0] = i;
				((int[]) checkSlot)[0] = i ^ 0xa;
				checked[1] = null;
				int i6 = (~(0x3f46bb35 | i) | 0x260ad2e7) * 272 + ((~(0xc0b944ca | i) | 0x19442910) * -272
						+ ((~(0xd9fd6dda | i3) | ~(0x3f4efbf7 | i)) * -272 + 888692988));
				int opaque = DataObject.Parser.opaqueConstant();
				int i7 = i6 * -958 - 15328;
				int i8 = ~i6;
				int i9 = ~opaque;
				int i10 = ~(i8 ^ i9 | i8 & i9) | ~(0xffffffef ^ opaque | ~0x10 & opaque);
				int i11 = ~(i9 & 0x10 | i9 ^ 0x10);
				int i12 = (i11 & i10 | i10 ^ i11) * 959;
				int i13 = ~(i6 | 0x10) * -959 + ((i7 ^ i12) + ((i7 & i12) << 1));
				int i14 = ~opaque;
				int i15 = ~(~0x10 & i14 | 0xffffffef ^ i14);
				int i16 = ~(i8 & opaque | i8 ^ opaque);
				int i17 = i15 & i16 | i15 ^ i16;
				int i18 = ~(opaque | 0x10);
				int i19 = (i18 & i17 | i17 ^ i18) * 959;
				int i20 = (i13 ^ i19) + ((i13 & i19) << 1);
				int i21 = i20 * -495;
				int i22 = salt * -495;
				int i23 = ~i20;
				int i24 = ~salt;
				int i25 = ~(i23 ^ i24 | i23 & i24);
				int i26 = ~(i23 | i);
				int i27 = ~i20;
				int i28 = ~(i24 & i27 | i27 ^ i24);
				int i29 = ~(i27 & i | i27 ^ i);
				int i30 = i20 | i3;
				int i31 = (i26 & i25 | i25 ^ i26) * 992 + ((i21 ^ i22) + ((i21 & i22) << 1))
						- ~((i28 & i29 | i28 ^ i29 | ~(i30 & salt | i30 ^ salt)) * -496) - 1;
				int i32 = -(-((salt ^ i | salt & i) * 496));
				int i33 = ((i31 | i32) << 1) - (i31 ^ i32);
				int i34 = i33 << 13;
				int i35 = i34 & ~i33 | ~i34 & i33;
				int i36 = i35 ^ i35 >>> 17;
				int i37 = i36 << 5;
				((int[]) checked[0])[0] = ~i36 & i37 | ~i37 & i36;
			} else {
				checked = new Object[4];
				int[] resultSlot = (int[]) (checked[0] = new int[1]);
				int[] seedSlot = (int[]) (checked[2] = new int[1]);
				int[] checkSlot = (int[]) (checked[3] = new int[1]);
				((int[]) seedSlot)[0] = i;
				((int[]) checkSlot)[0] = i;
				checked[1] = null;
				// The result of ComposeAndStringHelpers.combine over constants, i and salt goes
				// through the xorshift mix like every other derived value.
				int mixed = ComposeAndStringHelpers.combine(0x3fbffdfa | i3, 756,
						(~(0x3fbffdfa | i) | 0x25919022) * -756 + 339029052, salt);
				int i6 = mixed << 13;
				int i7 = ~mixed & i6 | ~i6 & mixed;
				int i8 = i7 ^ i7 >>> 17;
				int i9 = i8 << 5;
				((int[]) resultSlot)[0] = ~i8 & i9 | ~i9 & i8;
				flow = (flowNext + 31) % 128;
			}
			// Returns the state from the reflective long check when that check marked it, and
			// otherwise continues to the file checks.
			if (i != ((int[]) checked[3])[0]) {
				return checked;
			}
			// After these labeled blocks, line keeps the first line of the decoded file only when
			// that file was readable and its first line differed from the decoded expected text.
			// An unreadable file, a match, or any exception leave line null.
			String line;
			lineKept: {
				noLine: {
					unreadable: {
						matched: {
							readFailed: {
								Reader reader;
								BufferedReader bufferedReader;
								Exception failure;
								try {
									int trimmedLength = TextUtils.getTrimmedLength("");
									int opaque = DataObject.Parser.opaqueConstant();
									int i6 = trimmedLength * 569;
									int i7 = (i6 & 0x1a1e2ab) + (i6 | 0x1a1e2ab);
									int i8 = ~trimmedLength;
									int i9 = ~trimmedLength;
									int i10 = ~opaque;
									int i11 = ~(i8 ^ 0xffff43fc | i8 & ~0xbc03) | ~(i9 & i10 | i9 ^ i10);
									int i12 = ~(0xffff43fc ^ i10 | ~0xbc03 & i10);
									int i13 = -(-((i11 & i12 | i11 ^ i12) * -1136));
									int i14 = (i7 & i13) + (i7 | i13);
									int i15 = ~opaque;
									int i16 = i15 | trimmedLength;
									int i17 = (~(i8 ^ opaque | i8 & opaque) | ~(0xffff43fc ^ opaque | ~0xbc03 & opaque)
											| ~(i16 ^ 0xbc03 | i16 & 0xbc03)) * -568;
									int i18 = ((i14 | i17) << 1) - (i17 ^ i14);
									int i19 = ~(trimmedLength & i10 | i10 ^ trimmedLength);
									int i20 = ~(i15 ^ 0xbc03 | i15 & 0xbc03);
									int i21 = i19 & i20 | i19 ^ i20;
									int i22 = i8 & ~0xbc03 | i8 ^ 0xffff43fc;
									int i23 = ~(opaque & i22 | i22 ^ opaque);
									int i24 = -(-((i21 & i23 | i21 ^ i23) * 568));
									char c = (char) (((i18 | i24) << 1) - (i24 ^ i18));
									int axisFromString = MotionEvent.axisFromString("");
									int opaque2 = DataObject.Parser.opaqueConstant();
									int i25 = axisFromString * 860;
									int i26 = (i25 & ~0xb4fb) + (i25 | 0xffff4b04);
									int i27 = -(-((axisFromString ^ opaque2 | axisFromString & opaque2) * -859));
									int i28 = (i26 & i27) + (i27 | i26);
									int i29 = ~opaque2;
									int i30 = ~axisFromString;
									int i31 = i30 & ~0x36 | i30 ^ 0xffffffc9;
									int i32 = (~(i29 & axisFromString | i29 ^ axisFromString)
											| ~(i31 & opaque2 | i31 ^ opaque2)) * 859;
									int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
									int i33 = ~resolveSizeAndState;
									int i34 = ~resolveSizeAndState;
									int i35 = i34 & ~0x28 | i34 ^ 0xffffffd7;
									int i36 = ~i;
									int i37 = ~(i35 & i36 | i35 ^ i36);
									int i38 = ~(resolveSizeAndState & 0x28 | resolveSizeAndState ^ 0x28);
									int i39 = (i38 & i37 | i37 ^ i38) * -591 + (resolveSizeAndState * 592 - 23600
											- ~-(-(~(i33 ^ 0x28 | i33 & 0x28) * -1182)) - 1);
									int i40 = i ^ i33 | i33 & i;
									int i41 = -(-((i40 & ~0x28 | i40 ^ 0xffffffd7) * 591));
									Object[] path = new Object[1];
									decodeChars(c, (i28 & i32) + (i32 | i28) - ~-(-((~(~0x36 & axisFromString
											| 0xffffffc9 ^ axisFromString) | ~(0xffffffc9 | ~opaque2)) * 859)) - 1,
											(i39 & i41) + (i41 | i39), path);
									File file = new File((String) path[0]);
									// An unreadable file skips reading and ends with line set to
									// null.
									if (!file.canRead()) {
										break unreadable;
									}
									reader = new FileReader(file);
									bufferedReader = new BufferedReader(reader);
									boolean equals;
									try {
										// If the file is empty, readLine returns null and the
										// equals call below throws a NullPointerException. The
										// outer catch turns that into the readFailed path, so line
										// ends up null.
										line = bufferedReader.readLine();
										float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
										int i42 = -(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
										char expectedChar = (char) ((i42 ^ 0xd5bf) + ((i42 & 0xd5bf) << 1));
										int i43 = -(ViewConfiguration.getScrollBarSize() >> 8);
										int opaque3 = DataObject.Parser.opaqueConstant();
										int i44 = i43 * -949;
										int i45 = (i44 & ~0x158c0) + (i44 | 0xfffea73f);
										int i46 = ~opaque3;
										int i47 = ~i43;
										int i48 = (~(0xffffffa2 | i46) | ~(i47 ^ opaque3 | i47 & opaque3)) * 1900;
										int i49 = ~(i46 & i43 | i46 ^ i43);
										int i50 = ~(opaque3 ^ 0x5d | opaque3 & 0x5d);
										int i51 = ~(~opaque3 | 0x5d);
										int i52 = ~(i43 | opaque3);
										int alpha = Color.alpha(0);
										int opaque4 = DataObject.Parser.opaqueConstant();
										int i53 = ~alpha;
										int i54 = ~(0xfffffffc ^ alpha | ~3 & alpha);
										int i55 = ~(i53 & 3 | i53 ^ 3) | i54;
										int i56 = ~(alpha | opaque4);
										int i57 = (i55 ^ i56 | i56 & i55) * -658 + (alpha * 659 - 1971);
										int i58 = ~(~3 & alpha | 0xfffffffc ^ alpha) * 658;
										int i59 = ~(alpha ^ opaque4 | alpha & opaque4);
										Object[] expected = new Object[1];
										decodeChars(expectedChar, (i45 ^ i48) + ((i48 & i45) << 1)
												- ~-(-((i49 & i50 | i49 ^ i50) * -950))
												- 1 - ~((i52 & i51 | i51 ^ i52) * 950) - 1,
												((i57 | i58) << 1) - (i57 ^ i58) - ~((i59 & i54 | i54 ^ i59) * 658) - 1,
												expected);
										// Compares the first line with text decoded from the same
										// encoded table. The expected string is rebuilt on every
										// call.
										equals = line.equals((String) expected[0]);
									} catch (Throwable ex) {
										// Closes both readers before passing on any failure from
										// reading, decoding or comparing.
										reader.close();
										bufferedReader.close();
										throw ex;
									}
									// A match closes the readers and leaves through matched, which
									// sets line to null. A matching first line is therefore never
									// stored in the state.
									if (equals) {
										reader.close();
										bufferedReader.close();
										break matched;
									}
								} catch (Exception ex) {
									failure = ex;
									break readFailed;
								}
								// Reached only when the first line was read and differed from the
								// expected text. It is the one path that keeps line.
								int i6 = flow + 69;
								flowNext = i6 % 128;
								int i7 = i6 % 2;
								closed: {
									try {
										if (i7 != 0) {
											reader.close();
											bufferedReader.close();
											break closed;
										}
										reader.close();
										bufferedReader.close();
									} catch (Exception ex) {
										failure = ex;
										break readFailed;
									}
									int i8 = 0 / 0;
								}
								flow = (flowNext + 109) % 128;
								break lineKept;
							}
						}
						int flowValue = flow;
						flowNext = (((flowValue | 0x63) << 1) - (flowValue ^ 0x63)) % 128;
						break noLine;
					}
					flow = (flowNext + 59) % 128;
				}
				// Shared end of the unreadable, matched and failed paths, which all give up the
				// first file's content.
				line = null;
			}
			// Second file check: equals becomes true only if the decoded path is readable and its
			// first line matches the decoded expected text. An unreadable file or any exception
			// makes it false.
			boolean equals;
			try {
				char c = (char) (40799 - ImageFormat.getBitsPerPixel(0));
				int rgb = Color.rgb(0, 0, 0);
				int opaque = DataObject.Parser.opaqueConstant();
				int i6 = rgb * -1965;
				int i7 = ((i6 | 0xd8017100) << 1) - (i6 ^ 0xd8017100);
				int i8 = -(-((0xfeffff9f & rgb | rgb ^ 0xfeffff9f) * 983));
				int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
				int i10 = ~rgb;
				int i11 = ~(0xfeffff9f | ~opaque);
				int i12 = -(-((i11 & i10 | i10 ^ i11) * -983));
				int i13 = (i9 ^ i12) + ((i12 & i9) << 1);
				int i14 = ~opaque;
				int i15 = ~(i14 & i10 | i10 ^ i14);
				int i16 = ~(i10 & 0x1000060 | i10 ^ 0x1000060);
				int i17 = -(-((i15 & i16 | i15 ^ i16) * 983));
				int i18 = 31 - ExpandableListView.getPackedPositionGroup(0L);
				Object[] path = new Object[1];
				decodeChars(c, (i13 & i17) + (i17 | i13), i18, path);
				File file = new File((String) path[0]);
				if (file.canRead()) {
					Reader reader = new FileReader(file);
					BufferedReader bufferedReader = new BufferedReader(reader);
					try {
						String content = bufferedReader.readLine();
						float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						char expectedChar = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
						int normalizeMetaState = KeyEvent.normalizeMetaState(0);
						int opaque2 = DataObject.Parser.opaqueConstant();
						int i19 = -(-(normalizeMetaState * 306));
						int i20 = (i19 & 0x262) + (i19 | 0x262);
						int i21 = ~(normalizeMetaState ^ 0x7f | normalizeMetaState & 0x7f);
						int i22 = ~(normalizeMetaState ^ opaque2 | normalizeMetaState & opaque2);
						int i23 = ~opaque2;
						int i24 = ~(i23 & normalizeMetaState | i23 ^ normalizeMetaState);
						int i25 = (i24 & ~0x7f | 0xffffff80 ^ i24) * 305
								+ ((i21 ^ i22 | i21 & i22) * 305 + ((i20 & 0x97ce) + (0x97ce | i20)));
						int i26 = -TextUtils.getOffsetAfter("", 0);
						int i27 = i26 * 714;
						int i28 = ~i26;
						int i29 = ~(i28 & i3 | i28 ^ i3);
						int i30 = ~i26;
						int i31 = ~(i30 ^ 1 | i30 & 1);
						int i32 = i29 ^ i31 | i29 & i31;
						int i33 = 0xfffffffe ^ i26 | i26 & ~1 | i;
						int i34 = ~i33;
						int i35 = (i32 ^ i34 | i32 & i34) * -713 + ((i27 & ~0x2c7) + (i27 | 0xfffffd38));
						int i36 = -(-(~i33 * 1426));
						int i37 = ((i35 | i36) << 1) - (i36 ^ i35);
						int i38 = ~i;
						int i39 = ~(i38 & ~1 | 0xfffffffe ^ i38) * 713;
						Object[] expected = new Object[1];
						decodeChars(expectedChar, i25, (i37 & i39) + (i39 | i37), expected);
						equals = content.equals((String) expected[0]);
					} finally {
						// The finally block closes both readers whether the compare succeeds or
						// throws.
						reader.close();
						bufferedReader.close();
					}
				} else {
					equals = false;
				}
			} catch (Exception ex) {
				equals = false;
			}
			// The third file is consulted only after the second matched. Otherwise the method goes
			// straight to the fallback state.
			if (equals) {
				boolean secondMatch;
				secondRead: {
					secondFailed: {
						try {
							float maxVolume = AudioTrack.getMaxVolume();
							int i6 = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
							int i7 = i6 * 495 + 493;
							int i8 = i6 * -988;
							int i9 = (i7 & i8) + (i7 | i8);
							int i10 = ~i6;
							int i11 = ~i10 | i10;
							int i12 = ~DataObject.Parser.opaqueConstant();
							int i13 = (i11 & i12 | i11 ^ i12) * 494;
							int i14 = ~i10;
							int i15 = ~(i12 | ~i12);
							int i16 = i15 & i14 | i14 ^ i15;
							int i17 = ~(i6 | ~i6);
							char c = (char) ((i17 & i16 | i16 ^ i17) * 494 + ((i9 & i13) + (i13 | i9)));
							int i18 = -Color.alpha(0);
							int opaque = DataObject.Parser.opaqueConstant();
							int i19 = i18 * 193 + 24704;
							int i20 = ~opaque;
							int i21 = ~i18;
							int i22 = ~(i21 ^ 0x80 | i21 & 0x80);
							int i23 = (i20 & i22 | i20 ^ i22) * -192;
							int i24 = ~(i21 ^ 0xffffff7f | i21 & ~0x80);
							int i25 = ~opaque;
							int i26 = ~(0xffffff7f ^ i25 | ~0x80 & i25);
							int i27 = ~i18 | 0xffffff7f;
							int i28 = ~(i27 & opaque | i27 ^ opaque);
							int i29 = ~(~0x80 & i25 | 0xffffff7f ^ i25 | i18);
							int i30 = i29 & i28 | i28 ^ i29;
							int i31 = i18 | 0x80;
							int i32 = ~(i31 & opaque | i31 ^ opaque);
							int i33 = (i32 & i30 | i30 ^ i32) * 192
									+ ((i24 ^ i26 | i24 & i26) * -384 + ((i19 & i23) + (i19 | i23)));
							int i34 = ViewConfiguration.getScrollBarSize() >> 8;
							int i35 = i34 * -563;
							int i36 = (i35 & 0x4f74) + (i35 | 0x4f74);
							int i37 = ~i34;
							int i38 = ~i;
							int i39 = ~(~0x24 & i38 | 0xffffffdb ^ i38) | i37;
							int i40 = ~(i ^ 0x24 | i & 0x24);
							int i41 = (i39 ^ i40 | i39 & i40) * -564;
							int i42 = (i36 & i41) + (i36 | i41);
							int i43 = i37 ^ 0x24 | i37 & 0x24;
							int i44 = -(-(~(i43 & i | i43 ^ i) * 1128));
							int i45 = ((i42 | i44) << 1) - (i44 ^ i42);
							int i46 = (~(i34 & 0x24 | i34 ^ 0x24) | ~(i37 & i38 | i37 ^ i38)) * 564;
							Object[] path = new Object[1];
							decodeChars(c, i33, (i45 & i46) + (i46 | i45), path);
							File file = new File((String) path[0]);
							// An unreadable third file leaves secondMatch false through the label
							// below. An exception while decoding or reading does the same through
							// secondFailed.
							if (file.canRead()) {
								Reader reader = new FileReader(file);
								BufferedReader bufferedReader = new BufferedReader(reader);
								try {
									String content = bufferedReader.readLine();
									char expectedChar = (char) (MotionEvent.axisFromString("") + 1);
									int i47 = -View.MeasureSpec.makeMeasureSpec(0, 0);
									int opaque2 = DataObject.Parser.opaqueConstant();
									int i48 = ~i47;
									int i49 = ~(i48 ^ 0x7f | i48 & 0x7f | opaque2) * 521 + (i47 * -520 - -66294);
									int i50 = ~(0xffffff80 | i47) * -1042;
									int i51 = (i49 & i50) + (i50 | i49);
									int i52 = ~(~0x7f & i47 | 0xffffff80 ^ i47);
									int i53 = ~opaque2 | i48;
									int i54 = ~(i53 & 0x7f | i53 ^ 0x7f);
									int i55 = -(-((i52 & i54 | i52 ^ i54) * 521));
									int i56 = -ImageFormat.getBitsPerPixel(0);
									Object[] expected = new Object[1];
									decodeChars(expectedChar, (i51 & i55) + (i55 | i51), i56, expected);
									secondMatch = content.equals((String) expected[0]);
								} finally {
									reader.close();
									bufferedReader.close();
								}
								break secondRead;
							}
						} catch (Exception ex) {
							break secondFailed;
						}
						int flowValue = flow;
						flowNext = ((flowValue ^ 0x6b) + ((flowValue & 0x6b) << 1)) % 128;
					}
					secondMatch = false;
				}
				if (secondMatch) {
					flowNext = (flow + 19) % 128;
					// The 57/80 choice is just a test of line != null. A text-carrying state needs
					// both later file matches and a kept, non-matching first line.
					if ((line != null ? 57 : 80) == 57) {
						Object[] found = new Object[4];
						found[0] = new int[1];
						int[] seedSlot = (int[]) (found[2] = new int[1]);
						int[] checkSlot = (int[]) (found[3] = new int[1]);
						((int[]) seedSlot)[0] = i;
						((int[]) checkSlot)[0] = i ^ 0x14;
						found[1] = line;
						int i6 = (~(i3 | 0x4220f462) | ~(i | 0x233099ba)) * 950 + ((~(i3 | 0x233099ba)
								| ~(i | 0x4220f462)) * -950
								+ ((~(0xbddf0b9d | i3) | ~(0xdccf6645 | i)) * 1900 + 1756115508));
						int i7 = (i6 ^ 0x10) + ((i6 & 0x10) << 1);
						int opaque = DataObject.Parser.opaqueConstant();
						int i8 = i7 * -103;
						int i9 = salt * -103;
						int i10 = ~i7;
						int i11 = ~salt;
						int i12 = ~(i10 & i11 | i10 ^ i11);
						int i13 = ~salt;
						int i14 = ~(i13 & opaque | i13 ^ opaque);
						int i15 = ((i8 | i9) << 1) - (i8 ^ i9) - ~-(-((i12 & i14 | i12 ^ i14) * 104)) - 1;
						int i16 = ~opaque;
						int i17 = i16 & i7 | i16 ^ i7;
						int i18 = ~(salt & i17 | i17 ^ salt) * -104;
						int i19 = (i15 & i18) + (i18 | i15);
						int i20 = -(-((opaque | i7) * 104));
						int i21 = ((i19 | i20) << 1) - (i20 ^ i19);
						int i22 = i21 << 13;
						int i23 = (i22 | i21) & ~(i21 & i22);
						int i24 = i23 >>> 17;
						int i25 = (i23 | i24) & ~(i23 & i24);
						((int[]) found[0])[0] = i25 ^ i25 << 5;
						return found;
					}
				}
			}
			// Default state for every case not returned above. Its check slot equals i, its text
			// is null, and its derived value mixes uptimeMillis with salt.
			Object[] fallback = new Object[4];
			fallback[0] = new int[1];
			int[] seedSlot = (int[]) (fallback[2] = new int[1]);
			int[] checkSlot = (int[]) (fallback[3] = new int[1]);
			((int[]) seedSlot)[0] = i;
			((int[]) checkSlot)[0] = i;
			fallback[1] = null;
			int i6 = ~((int) SystemClock.uptimeMillis() | 0x2f4512d2);
			int i7 = (i6 | 0x26041242) * 196 + ((0x9410090 | i6) * -196 + 1610088916);
			// Reduces to salt + i7 + i7 before the xorshift mix.
			int i8 = salt - ~-(-((i7 << 1) - i7)) - 1;
			int i9 = i8 << 13;
			int i10 = ~i8 & i9 | ~i9 & i8;
			int i11 = i10 >>> 17;
			int i12 = ~i10 & i11 | ~i11 & i10;
			int i13 = i12 << 5;
			((int[]) fallback[0])[0] = ~i12 & i13 | ~i13 & i12;
			return fallback;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	// Decodes a string from the byte table into out[0].
	private static void decodeBytes(int offset, byte base, int halfLength, Object[] out) {
		// Starts at base * 4 + 99 and at table position offset + 5 on the first read. The loop
		// writes halfLength * 2 + 1 bytes, each the previous value plus the next table byte.
		int value = base * 4 + 99;
		int pos = offset + 4;
		int last = halfLength * 2;
		byte[] table = byteTable;
		byte[] bytes = new byte[last + 1];
		int index = -1;
		// Without a table the start value is shifted by pos. Index stays at -1 because the loop
		// increments it before each write.
		if (table == null) {
			value = pos + value;
			index = -1;
		}
		while (true) {
			index++;
			pos++;
			bytes[index] = (byte) value;
			if (index == last) {
				out[0] = new String(bytes, 0);
				return;
			}
			// The table is read only after a non-final byte is written. A one-byte request, such
			// as halfLength 0, returns without touching it.
			value = table[pos] + value;
		}
	}
	
	/**
	 * Called from the static initializer before any decodeBytes call. It resets the table to an
	 * empty array and sets the paired key field.
	 */
	public static void initByteTable() {
		byteTable = new byte[]{};
		byteTableKey = 211;
	}
	
	/**
	 * Called first in the static initializer so decodeMethodName sees a non-null table.
	 */
	public static void initNameTable() {
		nameTable = new byte[]{};
		nameTableKey = 245;
	}
	
	/**
	 * Updates flowNext from flow before answering. On the odd branch it returns the byte captured
	 * in the constructor.
	 */
	@Override
	public final byte keyReference() {
		int i = flow + 63;
		flowNext = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return keyRef;
	}
	
	/**
	 * Rejects every algorithm, including null, with a SeosException. Callers must branch on this
	 * keyset type instead of expecting a key pair.
	 */
	@Override
	public final SymmetricKeyPair privacyKeys(EncryptionAlgorithm alg) {
		throw new SeosException("Disabled privacy key does not support privacy cryptography");
	}
	
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased at run time, so the original throwable is thrown
		// unchanged. T is inferred as an unchecked type at call sites, so no throws clause is
		// needed. Writing throw rethrow(x) tells the compiler the path ends there.
		throw (T) thrown;
	}
	
}
