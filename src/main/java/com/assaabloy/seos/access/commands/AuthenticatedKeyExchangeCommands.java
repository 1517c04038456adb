/*
 * Builds key-exchange command objects for three modes: a direct exchange, a two-step exchange with
 * terminal privacy, and a mode where commands are forwarded between card and terminal. The
 * forwarding group also holds static counters that every factory call and computeState step modulo
 * 128. computeState reflectively reads an int field from an object returned by a method on the
 * given Context, then consults a set returned by a static method. It may also run an SDK-dependent
 * lookup comparison, and it packs its outcome into a four-slot Object array. The reflective class,
 * method and field names come from decodeText and decodeStaticString, and ReflectionCache supplies
 * member handles.
 */
package com.assaabloy.seos.access.commands;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media3.common.a_2;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.auth.AsymmetricAuthenticationKeyset;
import com.assaabloy.seos.access.domain.KeyNumber;
import com.assaabloy.seos.access.internal.channel.SessionCryptoResult;
import com.c.codec.Marker;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import unnamed.ComposeAndStringHelpers;

/**
 * Holds no instance state; each factory method returns a newly constructed command object.
 */
public class AuthenticatedKeyExchangeCommands {

	/**
	 * Factories for the exchange without terminal privacy, plus a uid helper that caches its
	 * result.
	 */
	public static class NoTerminalPrivacy {

		/**
		 * Counts calls to currentUid and decides when the uid is read again.
		 */
		public static int callCount = 0;

		/**
		 * Uid from the most recent refresh; stays 0 until the first call to currentUid.
		 */
		public static int cachedUid = 0;

		/**
		 * Reads the process uid on the first call and then on every 7554497th call, returning the
		 * cached value in between. Example: calls with callCount 0 and 7554497 refresh, and calls
		 * 1 through 7554496 return the cached uid.
		 */
		public static int currentUid() {

			// The remainder is taken before the increment, so the very first call (callCount 0)
			// always refreshes. After callCount overflows to negative values the remainder is zero
			// or negative, and a refresh still happens only when it is exactly 0.
			int counter = callCount % 7554497;
			callCount++;

			if (counter == 0) {
				cachedUid = android.os.Process.myUid();
				return cachedUid;
			}

			return cachedUid;
		}

		/**
		 * The keyset and boolean are passed unchanged to the AkeCommand constructor; the command
		 * completes with a SessionCryptoResult.
		 */
		public static Command<SessionCryptoResult> command(AsymmetricAuthenticationKeyset asymmetricAuthenticationKeyset, boolean useImplicitChallengeExchange) {
			return new AkeCommand(asymmetricAuthenticationKeyset, useImplicitChallengeExchange);
		}
	}

	/**
	 * In privacy mode the exchange is split into two commands: one yields raw bytes and the other
	 * yields the SessionCryptoResult.
	 */
	public static class TerminalPrivacy {

		/**
		 * The third argument carries the card's bytes into the certificate-exchange command, which
		 * completes with a SessionCryptoResult.
		 */
		public static Command<SessionCryptoResult> certificateExchange(AsymmetricAuthenticationKeyset auth,
				boolean useImplicitChallengeExchange, byte[] cardIngoingCertificateExchangeResult) {
			return new AkeWithPrivacyCertificateExchange(auth, useImplicitChallengeExchange, cardIngoingCertificateExchangeResult);
		}

		/**
		 * Unlike the certificate step, this command completes with a raw byte array.
		 */
		public static Command<byte[]> ephemeralExchange(AsymmetricAuthenticationKeyset auth, boolean useImplicitChallengeExchange) {
			return new AkeWithPrivacyEphemeralExchange(auth, useImplicitChallengeExchange);
		}
	}


	/**
	 * Factories for commands sent to the card or the terminal in terminal mode, plus computeState
	 * and its string decoders, all sharing the static counters below.
	 */
	public static class ReverseTerminalPrivacy {

		/**
		 * stateIndex and nextStateIndex are each reduced % 128 wherever they are assigned, so they
		 * stay in 0..127 given their non-negative starting values.
		 */
		private static int stateIndex = 0;
		private static int nextStateIndex = 1;
		/**
		 * Stepped modulo 128 by decodeText each time it converts its key and map strings.
		 */
		private static int indexValueA = 1;
		private static int indexValueB = 0;

		/**
		 * Byte table read by decodeStaticString; init$0 sets it to an empty array.
		 */
		private static byte[] stringTableA = null;
		/**
		 * Only used masked with 5: 67 & 5 = 1, so callers that derive startSeed from it pass
		 * startSeed 1 and lengthSeed 0.
		 */
		private static int stringTableOffset = 0;

		/**
		 * Byte table read by decodeString; init$1 sets it to an empty array.
		 */
		private static byte[] stringTableB = null;
		private static int stringTableShift = 0;

		/**
		 * These three values are each XORed with one long mask inside decodeText, and the results
		 * are XORed into every output char.
		 */
		private static long xorKeyLong = -5602701802970107901L;
		private static int xorKeyInt = -1303768641;
		private static char xorKeyChar = '\u11bf';

		static {
			// The static initializer runs once at class load, so both tables are assigned before
			// any decode method can read them.
			init$1();
			init$0();
		}


		/**
		 * Assigns the table and offset used by decodeStaticString.
		 */
		public static void init$0() {
			stringTableA = new byte[]{};
			stringTableOffset = 67;
		}

		/**
		 * Assigns the table and shift belonging to decodeString.
		 */
		public static void init$1() {
			stringTableB = new byte[]{};
			stringTableShift = 119;
		}

		/**
		 * Throws any Throwable, checked ones included, without declaring them, through an
		 * unchecked cast to the inferred type T. The RuntimeException return type lets callers
		 * write throw rethrow$(...), and the method never returns normally.
		 */
		private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
			throw (T) thrown;
		}

		/**
		 * Builds 1 - 2*lengthSeed bytes. The first byte is 120 - 2*valueSeed, and each later byte
		 * subtracts table[position] from the running value, starting at position 4 - 2*offsetSeed.
		 * Every shown caller passes lengthSeed 0, so last is 0 and the loop stops after the first
		 * byte without reading the table.
		 */
		private static String decodeString(byte lengthSeed, short offsetSeed, byte valueSeed) {
			int value = 120 - valueSeed * 2;
			int offset = 4 - offsetSeed * 2;
			byte[] table = stringTableB;
			byte[] result = new byte[1 - lengthSeed * 2];
			int last = 0 - lengthSeed * 2;
			int index = 0;
			int current = value;
			int position = offset;
			// With a null table the start value becomes offset - value and reading starts one slot
			// further on.
			if (table == null) {
				current = -value + offset;
				position = offset + 1;
			}

			while (true) {
				result[index] = (byte) current;
				if (index == last) {
					// The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to
					// the char (b & 0xff).
					return new String(result, 0);
				}

				++index;
				current = -table[position] + current;
				++position;
			}
		}

		/**
		 * Produces 2*lengthSeed + 1 bytes. The first byte is 101 - 3*startSeed, and each later
		 * byte adds table[offset], starting at offset 4 - 2*offsetSeed. The string goes into
		 * out[0] rather than being returned, and every shown caller passes lengthSeed 0, so only
		 * one byte is stored and the table is never read.
		 */
		private static void decodeStaticString(int startSeed, int lengthSeed, short offsetSeed, Object[] out) {
			int last = lengthSeed * 2;
			byte[] table = stringTableA;
			int value = 101 - startSeed * 3;
			int offset = 4 - offsetSeed * 2;
			byte[] result = new byte[last + 1];
			int index;
			// A null table shifts the start value by offset and moves reading one slot further.
			if (table == null) {
				value += offset;
				offset++;
				index = 0;
			} else {
				index = 0;
			}

			while (true) {
				result[index] = (byte) value;
				int next = index + 1;
				if (index == last) {
					out[0] = new String(result, 0);
					return;
				}

				value = table[offset] + value;
				offset++;
				index = next;
			}
		}

		// Result layout: [0] mixed value, [1] null, [2] input value, [3] input value or a flagged variant of it.
		public static Object[] computeState(Context context, int value, int flags, int offset) {
			// Any Throwable escaping the body, checked or not, is rethrown unchanged by rethrow$.
			// A null context returns at once; otherwise bit 2 of a reflectively read int, the set
			// check, flag bit 0x20 and an optional comparison choose which four-slot result is
			// returned.
			try {
				stateIndex = nextStateIndex + 101;
				stateIndex %= 128;

				// With a null context no reflection runs, both result[2] and result[3] hold the
				// input value, and result[0] mixes a_2.a(), value and offset.
				if (context == null) {
					Object[] result = new Object[4];
					result[0] = new int[1];
					result[2] = new int[1];
					result[3] = new int[1];
					((int[]) result[2])[0] = value;
					((int[]) result[3])[0] = value;
					result[1] = null;
					int mediaSeed = a_2.a();
					int notMediaSeed = ~mediaSeed;
					int base = (mediaSeed | 0x52a971dc) * 397
							+ ((~(notMediaSeed | 0x4bf47fb4) | (~(0xe6a2f197 | notMediaSeed) | 0x10090048)) * -397 + 310471576);
					int scaled = base * 949;
					int notBase = ~base;
					int inner = ~(notBase ^ value | notBase & value);
					int term = -(-((inner | 0xffffffff ^ inner) * -948));
					int notBaseCopy = ~base;
					int allBits = notBaseCopy | 0xffffffff ^ notBaseCopy;
					int notValue = ~value;
					int sum = (scaled & term) + (scaled | term) - ~-(-(~(notValue & allBits | allBits ^ notValue) * -948)) - 1;
					int baseTerm = notBase * 948;
					int mixed = (sum ^ baseTerm) + ((sum & baseTerm) << 1);
					// The XOR plus shifted AND equals an ordinary sum (offset + mixed). Example:
					// offset 3 and mixed 5 give 3^5 = 6 plus (3&5)<<1 = 2, which is 8.
					int salted = (offset ^ mixed) + ((mixed & offset) << 1);
					// These steps form the xorshift sequence x ^= x << 13, x ^= x >>> 17, x ^= x
					// << 5; forms such as (a & ~b | ~a & b) and (a | b) & ~(a & b) are written-out
					// XORs.
					int shifted = salted << 13;
					int step1 = shifted & ~salted | ~shifted & salted;
					int shiftedRight = step1 >>> 17;
					int step2 = ~step1 & shiftedRight | ~shiftedRight & step1;
					int shiftedLeft = step2 << 5;
					((int[]) result[0])[0] = (step2 | shiftedLeft) & ~(step2 & shiftedLeft);
					return result;
				}

				Object target;

				// Decodes a class name and a no-argument method name, then invokes that method on
				// the context; the value it returns becomes target.
				try {
					int emptyIndex = TextUtils.indexOf("", "");
					int seed = AkeInTerminalModeCertificateExchangeToTerminal.seed();
					int term1 = emptyIndex * -109 + 351855157;
					int notIndex = ~emptyIndex;
					int seedMask = seed ^ 0x8842d19b | seed & 0x8842d19b;
					int notSeedMask = ~seedMask;
					int term2 = (notIndex ^ notSeedMask | notSeedMask & notIndex) * -220;
					int sum1 = (term1 & term2) + (term2 | term1);
					int term3 = -(-((~(emptyIndex ^ 0x8842d19b | emptyIndex & 0x8842d19b) | ~seedMask) * 220));
					int sum2 = ((sum1 | term3) << 1) - (term3 ^ sum1);
					int notIndexCopy = ~emptyIndex;
					int term4 = -(-((~(notIndexCopy & 0x8842d19b | notIndexCopy ^ 0x8842d19b)
							| ~(emptyIndex & 0x77bd2e64 | 0x77bd2e64 ^ emptyIndex)) * 110));
					char key = (char) (-2 - ~-TextUtils.lastIndexOf("", '0', 0));
					Object[] decoded = new Object[1];
					decodeText(((sum2 | term4) << 1) - (term4 ^ sum2), key, "", "", "", decoded);
					// Class.forName throws ClassNotFoundException if the decoded name does not
					// resolve, and the catch below passes it on.
					Class<?> lookupClass = Class.forName((String) decoded[0]);
					int measuredStates = View.combineMeasuredStates(0, 0);
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					char methodKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 32552);
					Object[] methodName = new Object[1];
					decodeText(measuredStates, methodKey, "", "", "", methodName);
					// A null parameter-type array selects the no-argument overload, and a null
					// argument array calls it with no arguments.
					target = lookupClass.getMethod((String) methodName[0], null).invoke(context, null);
				} catch (Throwable e) {
					// Reflection wraps the callee's exception, so a non-null cause is thrown in
					// place of the wrapper; exceptions without a cause are rethrown as they are.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}

					throw e;
				}

				int metaState = KeyEvent.normalizeMetaState(0);
				char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
				Object[] className = new Object[1];
				decodeText(metaState, classKey, "", "", "", className);
				// The decoded field name is read as an int from target below, and its bit 0x2
				// selects the branch.
				Class<?> targetClass = Class.forName((String) className[0]);
				int pressedShift = -(ViewConfiguration.getPressedStateDuration() >> 16);
				int fieldBase = pressedShift * -464 - 1737081121;
				int notPressedShift = ~pressedShift;
				int valueMask = value ^ 0x20a0cd81 | value & 0x20a0cd81;
				int fieldTerm = (~valueMask | notPressedShift) * -465;
				int fieldSum = (fieldBase & fieldTerm) + (fieldBase | fieldTerm);
				int valueInner = ~(notPressedShift | value);
				int fieldScaled = -(-((valueInner & 0x20a0cd81 | valueInner ^ 0x20a0cd81) * 930));
				int fieldMixed = (fieldSum ^ fieldScaled) + ((fieldSum & fieldScaled) << 1);
				int fieldMaskTerm = -(-((valueMask | notPressedShift) * 465));
				long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
				char fieldKey = (char) (30196 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
				Object[] fieldName = new Object[1];
				decodeText(((fieldMixed | fieldMaskTerm) << 1) - (fieldMaskTerm ^ fieldMixed), fieldKey, "", "", "", fieldName);
				Object[] result;
				int nextState;
				// When bit 2 is set, result[3] becomes value with its lowest bit flipped, so it no
				// longer equals value and the check after the branches returns this result.
				if ((targetClass.getField((String) fieldName[0]).getInt(target) & 2) != 0) {
					stateIndex = (nextStateIndex + 117) % 128;
					nextStateIndex = (stateIndex + 75) % 128;

					result = new Object[4];
					result[0] = new int[1];
					result[2] = new int[1];
					result[3] = new int[1];
					((int[]) result[2])[0] = value;
					((int[]) result[3])[0] = value & ~1 | ~value & 1;
					result[1] = null;
					int base = (0xeffff6ff | value) * 668 + ((0x2cbf428e | ~(0xc76db471 | value)) * 1336
							+ ((~(value | 0x2cbf428e) | 0xc76db471) * -668 + 1097929348));
					int seed = AkeInTerminalModeCertificateExchangeToTerminal.seed();
					int scaled = base * 339 - 5392;
					int notSeed = ~seed;
					int notBase = ~base;
					int inner = ~(notBase ^ 0x10 | notBase & 0x10) | ~(0xffffffef ^ notSeed | ~0x10 & notSeed);
					int seedInner = ~(seed | 0x10);
					int term1 = -(-((inner ^ seedInner | inner & seedInner) * -338));
					int sum1 = (scaled ^ term1) + ((term1 & scaled) << 1);
					int term2 = ~(0xffffffef ^ base | ~0x10 & base) * 338;
					int sum2 = (sum1 ^ term2) + ((term2 & sum1) << 1);
					int notSeedMask = ~(0xffffffef | notSeed);
					int baseMask = base ^ 0x10 | base & 0x10;
					int seedBase = ~(seed & baseMask | baseMask ^ seed);
					int term3 = -(-((seedBase & notSeedMask | notSeedMask ^ seedBase) * 338));
					int sum3 = ((sum2 | term3) << 1) - (term3 ^ sum2);
					// Same sum identity as before, so salted is offset + sum3, and the following
					// lines apply the same xorshift.
					int salted = (offset ^ sum3) + ((sum3 & offset) << 1);
					int mixed1 = salted ^ salted << 13;
					int mixed2 = mixed1 ^ mixed1 >>> 17;
					((int[]) result[0])[0] = mixed2 ^ mixed2 << 5;
					nextState = stateIndex + 101;
				} else {
					// When bit 2 is clear, result[3] equals value, so execution goes on to the set
					// check instead of returning this array.
					result = new Object[4];
					result[0] = new int[1];
					result[2] = new int[1];
					result[3] = new int[1];
					((int[]) result[2])[0] = value;
					((int[]) result[3])[0] = value;
					result[1] = null;
					// In this branch result[0] is mixed from the thread id, the value from
					// AkeInTerminalModeCertificateExchangeToTerminal.seed() and offset.
					int tid = android.os.Process.myTid();
					int base = (~(~tid | 0xba3b0be8) | 0x5a486e12) * 262
							+ ((~(0xba3b0be8 | tid) | 0x5a486e12) * 262 - 211493850);
					int seed = AkeInTerminalModeCertificateExchangeToTerminal.seed();
					int scaled = offset * -903 + base * 905;
					int notBase = ~base;
					int baseSeed = ~(notBase | seed);
					int notSeed = ~seed;
					int seedOffset = ~(notSeed | offset);
					int term1 = (baseSeed ^ seedOffset | seedOffset & baseSeed) * -1808;
					int sum1 = ((scaled | term1) << 1) - (term1 ^ scaled);
					int notOffset = ~offset;
					int mask1 = ~base | notOffset;
					int inner1 = ~(mask1 ^ seed | mask1 & seed);
					int mask2 = notSeed | base;
					int inner2 = ~(mask2 ^ offset | mask2 & offset);
					int term2 = (inner1 ^ inner2 | inner1 & inner2) * 904;
					int inner3 = ~(notBase ^ offset | notBase & offset);
					int inner4 = ~(notOffset ^ seed | notOffset & seed);
					int combined = inner3 & inner4 | inner3 ^ inner4;
					int notSeedCopy = ~seed;
					int inner5 = ~(base & notSeedCopy | notSeedCopy ^ base);
					int sum2 = (inner5 & combined | combined ^ inner5) * 904 + ((sum1 & term2) + (term2 | sum1));
					int shifted = sum2 << 13;
					int step1 = (sum2 | shifted) & ~(sum2 & shifted);
					int shiftedRight = step1 >>> 17;
					int step2 = ~step1 & shiftedRight | ~shiftedRight & step1;
					int shiftedLeft = step2 << 5;
					((int[]) result[0])[0] = (step2 | shiftedLeft) & ~(step2 & shiftedLeft);
					nextState = stateIndex + 39;
				}

				// nextStateIndex is set from whichever branch ran: stateIndex + 101 when bit 2 was
				// set, stateIndex + 39 otherwise.
				nextStateIndex = nextState % 128;
				// True only after the bit-2 branch, since only that branch stored a result[3]
				// different from value.
				if (((int[]) result[3])[0] != value) {
					int state = stateIndex + 47;
					nextStateIndex = state % 128;
					if (state % 2 == 0) {
						throw null;
					}

					return result;
				}

				// Fetches a Set by invoking a static no-argument method. The handle comes from
				// ReflectionCache.lookup, and ReflectionCache.resolve is used when lookup yields
				// null.
				Set set;
				try {
					Object cached = ReflectionCache.lookup(-1633822164);
					if (cached == null) {
						float minVolume = AudioTrack.getMinVolume();
						char key = (char) (6437 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
						int start = 1811 - (ViewConfiguration.getTapTimeout() >> 16);
						int length = android.os.Process.getGidForName("") + 20;
						byte startSeed = (byte) 0;
						byte lengthSeed = (byte) startSeed;
						Object[] memberName = new Object[1];
						decodeStaticString(startSeed, lengthSeed, (byte) lengthSeed, memberName);
						cached = ReflectionCache.resolve(key, start, length, -955811918, false, (String) memberName[0], new Class[0]);
					}

					// A null receiver is used because the resolved method is static; the returned
					// object is cast to Set unchecked.
					set = (Set) ((Method) cached).invoke(null, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}

					throw e;
				}

				// Handle for a static field whose value is tested for membership in set.
				Object fieldHandle = ReflectionCache.lookup(1855523281);
				if (fieldHandle == null) {
					char key = (char) (6437 - View.combineMeasuredStates(0, 0));
					int start = (ViewConfiguration.getEdgeSlop() >> 16) + 1811;
					long elapsedRealtime = SystemClock.elapsedRealtime();
					int length = 20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
					byte startSeed = (byte) 0;
					byte lengthSeed = (byte) startSeed;
					Object[] memberName = new Object[1];
					decodeStaticString(startSeed, lengthSeed, (byte) lengthSeed, memberName);
					fieldHandle = ReflectionCache.resolve(key, start, length, 922985551, false, (String) memberName[0], null);
				}

				// A value not in the set advances stateIndex and fetches a second static field for
				// a further membership test.
				if (!set.contains(((Field) fieldHandle).get(null))) {
					stateIndex = (nextStateIndex + 97) % 128;
					Object otherField = ReflectionCache.lookup(1852752718);
					if (otherField == null) {
						float scrollFriction = ViewConfiguration.getScrollFriction();
						char key = (char) (6438 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
						int start = 1810 - ImageFormat.getBitsPerPixel(0);
						int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19;
						// startSeed is 67 & 5 = 1 and lengthSeed is 0, so decodeStaticString emits
						// a single byte.
						byte startSeed = (byte) (stringTableOffset & 5);
						byte lengthSeed = (byte) (startSeed - 1);
						Object[] memberName = new Object[1];
						decodeStaticString(startSeed, lengthSeed, (byte) lengthSeed, memberName);
						otherField = ReflectionCache.resolve(key, start, length, 938766032, false, (String) memberName[0], null);
					}

					set.contains(((Field) otherField).get(null));
				}

				// When flag bit 0x20 is set the comparison below is skipped and the fallback
				// result is returned.
				if ((flags & 0x20) == 0) {
					int current = nextStateIndex;
					// (c ^ 0x57) + ((c & 0x57) << 1) is c + 87; for example nextStateIndex 10
					// gives 97.
					int state = (current ^ 0x57) + ((current & 0x57) << 1);
					stateIndex = state % 128;
					// The parity of the new state picks the SDK threshold: odd compares against
					// 120, even against 33.
					int parity = state % 2;
					boolean equals;
					resolved: {
						failed: {
							String lookupName;
							Exception failure;
							nameReady: {
								try {
									// Above the threshold, only a name is decoded and control
									// jumps past this try to the parse path. Otherwise a string
									// lookup is compared with an expected decoded string.
									if (parity != 0 ? Build.VERSION.SDK_INT > 120 : Build.VERSION.SDK_INT > 33) {
										int pressedDelay = ViewConfiguration.getPressedStateDuration() >> 16;
										int emptyIndex = TextUtils.indexOf("", "", 0, 0);
										int seed = AkeInTerminalModeCertificateExchangeToTerminal.seed();
										int scaled = emptyIndex * -381;
										int notIndex = ~emptyIndex;
										int seedMask = ~(seed ^ 0x45f0 | seed & 0x45f0);
										int sum1 = (emptyIndex & seedMask | emptyIndex ^ seedMask) * 191
												+ (notIndex * -191 + ((scaled & 0x347400) + (scaled | 0x347400)));
										int indexMask = ~(notIndex & 0x45f0 | notIndex ^ 0x45f0);
										int notSeed = ~seed;
										int notSeedMask = ~(notSeed & 0x45f0 | notSeed ^ 0x45f0);
										int term = (notSeedMask & indexMask | indexMask ^ notSeedMask) * 191;
										Object[] decoded = new Object[1];
										decodeText(pressedDelay, (char) ((sum1 & term) + (sum1 | term)), "", "", "", decoded);
										lookupName = (String) decoded[0];
										break nameReady;
									}

									// Below-threshold path: decodes a key, passes it to a static
									// String-taking method found via ReflectionCache, and compares
									// the returned object with another decoded string.
									int start = TextUtils.indexOf("", '0') + 1407825263;
									int tidShift = -(android.os.Process.myTid() >> 22);
									int seed = AkeInTerminalModeCertificateExchangeToTerminal.seed();
									int scaled = tidShift * -518;
									int base = (scaled & ~0x7cc1ef) + (scaled | 0xff833e10);
									int notShift = ~tidShift;
									int notSeed = ~seed;
									int inner1 = ~(notShift & notSeed | notShift ^ notSeed);
									int term1 = -(-((inner1 & 0x3da8 | inner1 ^ 0x3da8) * 519));
									int sum1 = ((base | term1) << 1) - (term1 ^ base);
									int notShiftCopy = ~tidShift;
									int notSeedCopy = ~seed;
									int inner2 = ~(notShiftCopy & notSeedCopy | notShiftCopy ^ notSeedCopy | 0x3da8);
									int shiftMask = tidShift ^ 0x3da8 | tidShift & 0x3da8;
									int inner3 = ~(shiftMask & seed | shiftMask ^ seed);
									int term2 = (inner2 & inner3 | inner2 ^ inner3) * -519;
									int sum2 = (sum1 & term2) + (term2 | sum1);
									int term3 = -(-((tidShift | ~(seed & 0x3da8 | seed ^ 0x3da8)) * 519));
									Object[] decoded = new Object[1];
									decodeText(start, (char) ((sum2 & term3) + (term3 | sum2)), "", "", "", decoded);
									String lookupKey = (String) decoded[0];
									Object lookupResult;
									try {
										Object[] args = {lookupKey};
										Object getter = ReflectionCache.lookup(-915481946);
										if (getter == null) {
											char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
											long elapsedRealtime = SystemClock.elapsedRealtime();
											int getterStart = 2252 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
											int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 19;
											byte startSeed = (byte) 0;
											byte lengthSeed = (byte) startSeed;
											Object[] memberName = new Object[1];
											decodeStaticString(startSeed, lengthSeed, (byte) lengthSeed, memberName);
											getter = ReflectionCache.resolve(key, getterStart, length, -1863026888, false, (String) memberName[0],
													new Class[]{String.class});
										}

										// The getter is static, so a null receiver is used, and
										// its single argument is the decoded key.
										lookupResult = ((Method) getter).invoke(null, args);
									} catch (Throwable error) {
										Throwable cause = error.getCause();
										if (cause != null) {
											throw cause;
										}

										throw error;
									}

									float pointLength = PointF.length(0.0F, 0.0F);
									int lengthSign = -(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
									int secondSeed = AkeInTerminalModeCertificateExchangeToTerminal.seed();
									int offsetBase = 1057 - ~(lengthSign * 530);
									int sum3 = (offsetBase & 0x9a7f032e) + (offsetBase | 0x9a7f032e);
									int notSecondSeed = ~secondSeed;
									int inner4 = ~(notSecondSeed & lengthSign | notSecondSeed ^ lengthSign);
									int inner5 = ~(0x8ec8359f & lengthSign | lengthSign ^ 0x8ec8359f);
									int term4 = -(-((inner4 & inner5 | inner4 ^ inner5) * 529));
									int sum4 = ((sum3 | term4) << 1) - (term4 ^ sum3);
									int inner6 = ~(lengthSign & secondSeed | lengthSign ^ secondSeed);
									int term5 = (inner6 & 0x7137ca60 | 0x7137ca60 ^ inner6) * 529;
									float complexValue = TypedValue.complexToFloat(0);
									char expectedKey = (char) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)
											+ 11164);
									Object[] expected = new Object[1];
									decodeText((sum4 & term5) + (term5 | sum4), expectedKey, "", "", "", expected);
									// A null lookupResult throws NullPointerException here; the
									// catch below treats it like any other Exception and equals
									// ends up false.
									equals = lookupResult.equals((String) expected[0]);
								} catch (Exception exception) {
									failure = exception;
									break failed;
								}

								// A finished comparison steps nextStateIndex by 33 and uses equals
								// as computed.
								nextStateIndex = (stateIndex + 33) % 128;
								break resolved;
							}

							// Parse path: the decoded name goes to a static method that returns a
							// Long, which is unboxed into longValue.
							long longValue;
							try {
								Object[] args = {lookupName};
								Object parser = ReflectionCache.lookup(511811117);
								if (parser == null) {
									long elapsedRealtime = SystemClock.elapsedRealtime();
									char key = (char) (3140 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
									int start = TextUtils.indexOf("", "", 0) + 2074;
									long uptimeMillis = SystemClock.uptimeMillis();
									int length = 21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
									byte startSeed = (byte) (stringTableOffset & 5);
									byte lengthSeed = (byte) (startSeed - 1);
									Object[] memberName = new Object[1];
									decodeStaticString(startSeed, lengthSeed, (byte) lengthSeed, memberName);
									parser = ReflectionCache.resolve(key, start, length, 1192965043, false, (String) memberName[0],
											new Class[]{String.class});
								}

								longValue = (Long) ((Method) parser).invoke(null, args);
							} catch (Throwable error) {
								// Only Exceptions, including an Exception cause, end in equals =
								// false; an Error propagates to the outer catch and leaves through
								// rethrow$.
								try {
									Throwable cause = error.getCause();
									if (cause != null) {
										throw cause;
									}

									throw error;
								} catch (Exception exception) {
									failure = exception;
									break failed;
								}
							}

							try {
								long magic = -1027984749;
								long totalMemory = Runtime.getRuntime().totalMemory();
								long factor = -712;
								long allOnes = -1;
								long notLong = longValue ^ allOnes;
								// Casting to int keeps only the low 32 bits of totalMemory, which
								// are then sign-extended back to a long.
								long memory = (int) totalMemory;
								long notMemory = memory ^ allOnes;
								long masked = (notMemory | magic) ^ allOnes;
								long mixed = 712 * (notLong | masked) + (((magic | longValue | memory) ^ allOnes | (notLong | notMemory | magic) ^ allOnes) * factor
										+ (((notLong | magic) ^ allOnes | masked) * factor + (713 * longValue + -711 * magic))) + 1630146473;
								int notValue = ~value;
								// high takes the upper 32 bits of mixed and low the lower 32 bits,
								// each ANDed with a mask built from value.
								int high = (int) (mixed >> 32) & (~(0x54327fef | value) | ~(notValue | 0xa9dcd59a)) * 406
										+ (~(0xffefaa75 | notValue) * -406
										+ ((~(0x56232a65 | value) | ~(0xabddd59a | notValue)) * -406 + 1107033734));
								int low = (int) mixed & (~(0xdebfffee | value) | 0x84024984) * 366
										+ ((~(0xdc364f8e | value) | 0x868bf9e4) * -366 + 1261425557);
								// (high & low | high ^ low) equals high | low, so equals is true
								// only when that OR is exactly 1.
								equals = (high & low | high ^ low) == 1;
								break resolved;
							} catch (Exception exception) {
								failure = exception;
							}
						}

						// Reached by break failed, so any Exception in either path turns into a
						// false comparison rather than an error.
						equals = false;
					}

					// On a match, result[3] is value ^ 0xa, for example 5 becomes 15, so it
					// differs from value just as in the bit-2 branch.
					if (equals) {
						stateIndex = (nextStateIndex + 61) % 128;
						Object[] matched = new Object[4];
						matched[0] = new int[1];
						matched[2] = new int[1];
						matched[3] = new int[1];
						((int[]) matched[2])[0] = value;
						((int[]) matched[3])[0] = value ^ 0xa;
						matched[1] = null;
						int mixedValue = ComposeAndStringHelpers.mix(~(~value | 0xd6ad6fde), -948,
								(~(0xc40d4654 | value) | 0xd6a12b8e) * -948 + 821979364, 115747140);
						int seed = AkeInTerminalModeCertificateExchangeToTerminal.seed();
						int scaled = -5073 - ~-(-(mixedValue * 319));
						int notMixed = ~mixedValue;
						int mask1 = 0xffffffef | notMixed;
						int inner1 = ~(mask1 & seed | mask1 ^ seed);
						int notSeed = ~seed;
						int seedMask = notSeed & 0x10 | notSeed ^ 0x10;
						int inner2 = ~(mixedValue & seedMask | seedMask ^ mixedValue);
						int term1 = -(-((inner2 & inner1 | inner1 ^ inner2) * -318));
						int sum1 = (scaled & term1) + (term1 | scaled);
						int inner3 = ~(notMixed | 0x10);
						int inner4 = ~(seed ^ 0x10 | seed & 0x10);
						int term2 = (inner3 & inner4 | inner3 ^ inner4) * -318;
						int inner5 = ~(0xffffffef ^ seed | ~0x10 & seed);
						int sum2 = (inner5 & notMixed | notMixed ^ inner5) * 318 + ((sum1 ^ term2) + ((term2 & sum1) << 1));
						// (offset & sum2) + (sum2 | offset) equals offset + sum2, since a + b = (a
						// & b) + (a | b).
						int salted = (offset & sum2) + (sum2 | offset);
						int shifted = salted << 13;
						int step1 = (shifted | salted) & ~(salted & shifted);
						int step2 = step1 ^ step1 >>> 17;
						((int[]) matched[0])[0] = step2 ^ step2 << 5;
						int stateValue = stateIndex;
						// ((s | 0x3b) << 1) - (s ^ 0x3b) equals s + 59, using a + b = 2(a | b) -
						// (a ^ b).
						int nextValue = ((stateValue | 0x3b) << 1) - (stateValue ^ 0x3b);
						nextStateIndex = nextValue % 128;
						if (nextValue % 2 == 0) {
							int trap = 68 / 0;
						}

						return matched;
					}
				}

				// Fallback for flag bit 0x20 set or a false comparison: result[3] equals value,
				// and result[0] is mixed from uptime, value and offset.
				Object[] fallback = new Object[4];
				fallback[0] = new int[1];
				fallback[2] = new int[1];
				fallback[3] = new int[1];
				((int[]) fallback[2])[0] = value;
				((int[]) fallback[3])[0] = value;
				fallback[1] = null;
				// The uptime in milliseconds is truncated to its low 32 bits before mixing.
				int uptime = (int) SystemClock.uptimeMillis();
				int notUptime = ~uptime;
				int base = (~(uptime | 0xd6398c4a) | 0x29821225 | ~(notUptime | 0x3bcf7bf7)) * 164
						+ ((0x3b8b1a67 | uptime) * 164 + ((~(0x29c673b5 | notUptime) | 0x3b8b1a67) * -328 - 951298012));
				int scaled = base * -574;
				int notValue = ~value;
				int inner1 = ~(notValue | 0xffffffff ^ notValue);
				int notBase = ~base;
				int inner2 = ~(notBase | value);
				int term1 = (inner1 & inner2 | inner1 ^ inner2) * 1150;
				int notValueCopy = ~value;
				int sum1 = (~(base & notValueCopy | notValueCopy ^ base) | ~(notBase ^ value | notBase & value)) * -575 + ((scaled & term1) + (scaled | term1));
				int inner3 = ~(value | 0xffffffff ^ value);
				int inner4 = ~notValueCopy;
				int term2 = -(-((inner3 & inner4 | inner3 ^ inner4) * 575));
				int sum2 = -(-((sum1 ^ term2) + ((term2 & sum1) << 1)));
				int salted = (offset ^ sum2) + ((sum2 & offset) << 1);
				int shifted = salted << 13;
				int step1 = shifted & ~salted | ~shifted & salted;
				int shiftedRight = step1 >>> 17;
				int step2 = (step1 | shiftedRight) & ~(step1 & shiftedRight);
				int shiftedLeft = step2 << 5;
				((int[]) fallback[0])[0] = ~step2 & shiftedLeft | ~shiftedLeft & step2;
				int current = nextStateIndex;
				// (c ^ 9) + ((c & 9) << 1) is c + 9, kept in range by % 128.
				stateIndex = ((current ^ 9) + ((current & 9) << 1)) % 128;
				return fallback;
			} catch (Throwable thrown) {
				// Passes anything thrown in the body to the caller unchanged, with no wrapping.
				throw rethrow$(thrown);
			}
		}

		// Decodes the obfuscated cipher text into out[0].
		private static void decodeText(int shift, char key, String mapText, String cipherText, String keyText, Object[] out) {
			// Copies the key and map chars, perturbs them with key and shift, and then produces
			// one output char per cipher char. Each round calls three reflective helpers that
			// share a Marker. keyText needs at least one char and mapText at least three;
			// otherwise an ArrayIndexOutOfBoundsException is thrown and rethrown through rethrow$.
			try {
				Object keySource;
				// A null keyText leaves keySource null, and keyChars.length then throws
				// NullPointerException.
				if (keyText != null) {
					indexValueA = (indexValueB + 105) % 128;
					keySource = keyText.toCharArray();
				} else {
					keySource = keyText;
				}

				char[] keyChars = (char[]) keySource;
				char[] cipher = (char[]) (cipherText != null ? cipherText.toCharArray() : cipherText);
				Object mapSource;
				if (mapText != null) {
					mapSource = mapText.toCharArray();
					indexValueB = (indexValueA + 75) % 128;
				} else {
					mapSource = mapText;
				}

				char[] mapChars = (char[]) mapSource;
				// The Marker is passed to every helper; the loop reads marker.index as the output
				// position and marker.current as the value XORed into each char.
				Marker marker = new Marker();
				int keyLength = keyChars.length;
				char[] keyCopy = new char[keyLength];
				int mapLength = mapChars.length;
				char[] mapCopy = new char[mapLength];
				System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
				System.arraycopy(mapChars, 0, mapCopy, 0, mapLength);
				// The key parameter is XORed into the first key char and shift is added, truncated
				// to char, to the third map char before the loop starts.
				keyCopy[0] ^= key;
				mapCopy[2] += (char) shift;
				int outLength = cipher.length;
				char[] output = new char[outLength];
				marker.index = 0;
				indexValueA = (indexValueB + 47) % 128;
				while (marker.index < outLength) {
					indexValueA = (indexValueB + 107) % 128;
					Throwable failure;
					failed: {
						int first;
						int second;
						try {
							Object[] firstArgs = {marker};
							// The first helper maps the marker to an index into mapCopy; the
							// second maps it to an index into keyCopy.
							Object firstGetter = ReflectionCache.lookup(-1988545390);
							if (firstGetter == null) {
								char lookupKey = (char) (Color.rgb(0, 0, 0) + 16777216);
								int start = 1692 - (ViewConfiguration.getWindowTouchSlop() >> 8);
								int length = 19 - TextUtils.lastIndexOf("", '0');
								byte lengthSeed = (byte) 0;
								byte offsetSeed = (byte) lengthSeed;
								firstGetter = ReflectionCache.resolve(lookupKey, start, length, -790390516, false,
										decodeString(lengthSeed, offsetSeed, (byte) (offsetSeed + 2)), new Class[]{Object.class});
							}

							first = (Integer) ((Method) firstGetter).invoke(null, firstArgs);
							Object[] secondArgs = {marker};
							Object secondGetter = ReflectionCache.lookup(356103640);
							if (secondGetter == null) {
								char lookupKey = (char) View.resolveSizeAndState(0, 0, 0);
								int start = TextUtils.getOffsetAfter("", 0) + 1889;
								int length = 20 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
								byte lengthSeed = (byte) 0;
								byte offsetSeed = (byte) lengthSeed;
								secondGetter = ReflectionCache.resolve(lookupKey, start, length, 1285756998, false,
										decodeString(lengthSeed, offsetSeed, (byte) (offsetSeed + 3)), new Class[]{Object.class});
							}

							second = (Integer) ((Method) secondGetter).invoke(null, secondArgs);
						} catch (Throwable error) {
							failure = error;
							break failed;
						}

						// The key char is chosen cyclically from positions 0 to 3 by output index,
						// so keyCopy needs four chars once the output exceeds three.
						int scaledKey = keyCopy[marker.index % 4] * 32718;
						char mapped = mapCopy[first];
						Object[] updateArgs;
						Object updater;
						try {
							updateArgs = new Object[3];
							updateArgs[2] = (int) mapped;
							updateArgs[1] = scaledKey;
							updateArgs[0] = marker;
							updater = ReflectionCache.lookup(189158079);
						} catch (Throwable error) {
							failure = error;
							break failed;
						}

						Class<Integer> intType = int.class;
						try {
							// The update helper receives (marker, scaledKey, mapped char) and is
							// resolved with an (Object, int, int) signature.
							if (updater == null) {
								updater = ReflectionCache.resolve((char) (46169 - TextUtils.getOffsetAfter("", 0)),
										(ViewConfiguration.getKeyRepeatDelay() >> 16) + 532,
										55 - TextUtils.getOffsetBefore("", 0), 1390214945, false, "",
										new Class[]{Object.class, intType, intType});
							}

							((Method) updater).invoke(null, updateArgs);
						} catch (Throwable error) {
							failure = error;
							break failed;
						}

						int scaledSecond = keyCopy[second] * 32718;
						char mappedAgain = mapCopy[first];
						char charValue;
						try {
							Object[] combineArgs = new Object[2];
							combineArgs[1] = (int) mappedAgain;
							combineArgs[0] = scaledSecond;
							Object combiner = ReflectionCache.lookup(504721296);
							if (combiner == null) {
								char lookupKey = (char) (46224 - View.MeasureSpec.getSize(0));
								int start = 1122 - TextUtils.lastIndexOf("", '0', 0);
								long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
								int length = 20 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
								byte lengthSeed = (byte) 0;
								byte offsetSeed = (byte) lengthSeed;
								combiner = ReflectionCache.resolve(lookupKey, start, length, 1200603662, false,
										decodeString(lengthSeed, offsetSeed, (byte) offsetSeed), new Class[]{intType, intType});
							}

							// The combiner's Character result replaces the map char at the second
							// index, changing what later rounds read.
							charValue = (Character) ((Method) combiner).invoke(null, combineArgs);
						} catch (Throwable error) {
							failure = error;
							break failed;
						}

						mapCopy[second] = charValue;
						// keyCopy[second] takes marker.current as it stands after the helper
						// calls, so each round feeds the next one.
						char current = keyCopy[second] = marker.current;
						int position = marker.index;
						// The output char is marker.current XORed with the cipher char and the
						// three masked constants, then truncated to 16 bits.
						output[position] = (char) (int) (current ^ cipher[position] ^ (xorKeyLong ^ 0x26cf3a1b24a11bfL)
								^ (int) (xorKeyInt ^ 0x26cf3a1b24a11bfL)
								^ (char) (int) (xorKeyChar ^ 0x26cf3a1b24a11bfL));
						marker.index = position + 1;
						continue;
					}

					// On any helper failure the cause is thrown if present, otherwise the failure
					// itself, and the outer catch rethrows it.
					Throwable cause = failure.getCause();
					if (cause != null) {
						throw cause;
					}

					throw failure;
				}

				// out[0] is written only after every char has been produced, so a failure leaves
				// it untouched.
				out[0] = new String(output);
			} catch (Throwable thrown) {
				throw rethrow$(thrown);
			}
		}

		/**
		 * Wraps the payload and key number in a card-bound certificate-exchange command, then
		 * steps the shared counter.
		 */
		public static Command<byte[]> cardCertificateExchangeForward(byte[] payload, KeyNumber keyNumber, boolean useImplicitChallengeExchange) {
			AkeInTerminalModeCertificateExchangeToCard command = new AkeInTerminalModeCertificateExchangeToCard(payload, keyNumber,
					useImplicitChallengeExchange);
			// For example stateIndex 10 gives nextStateIndex 73.
			nextStateIndex = (stateIndex + 63) % 128;
			return command;
		}

		/**
		 * Card-bound ephemeral exchange; the counter step here is 115.
		 */
		public static Command<byte[]> cardEphemeralExchangeForward(byte[] payload, KeyNumber keyNumber, boolean useImplicitChallengeExchange) {
			AkeInTerminalModeEphemeralExchangeToCard command = new AkeInTerminalModeEphemeralExchangeToCard(payload, keyNumber,
					useImplicitChallengeExchange);
			nextStateIndex = (stateIndex + 115) % 128;
			return command;
		}

		/**
		 * Terminal-bound certificate exchange; the payload and flags pass through unchanged.
		 */
		public static Command<byte[]> terminalCertificateExchangeRequest(byte[] payload, KeyNumber keyNumber, boolean useImplicitChallengeExchange) {
			AkeInTerminalModeCertificateExchangeToTerminal command = new AkeInTerminalModeCertificateExchangeToTerminal(payload,
					keyNumber, useImplicitChallengeExchange);
			// nextStateIndex becomes (stateIndex + 71) % 128 before the command is returned.
			int state = stateIndex + 71;
			nextStateIndex = state % 128;
			if (state % 2 == 0) {
				throw null;
			}

			return command;
		}

		/**
		 * Takes no payload; unlike the other factories it updates stateIndex from nextStateIndex.
		 */
		public static Command<byte[]> terminalEphemeralExchangeRequest(KeyNumber keyNumber, boolean useImplicitChallengeExchange) {
			AkeInTerminalModeEphemeralExchangeToTerminal command = new AkeInTerminalModeEphemeralExchangeToTerminal(keyNumber,
					useImplicitChallengeExchange);
			stateIndex = (nextStateIndex + 111) % 128;
			return command;
		}

		/**
		 * The only forwarding factory whose command completes with a SessionCryptoResult instead
		 * of bytes.
		 */
		public static Command<SessionCryptoResult> terminalSessionCryptoRequest(byte[] payload, KeyNumber keyNumber, boolean useImplicitChallengeExchange) {
			AkeInTerminalModeSessionCrypto command = new AkeInTerminalModeSessionCrypto(payload, keyNumber, useImplicitChallengeExchange);
			nextStateIndex = (stateIndex + 77) % 128;
			return command;
		}
	}
}
