/*
 * Stores a key number, access rights and a list of symmetric keys, and adds a static routine,
 * runChecks, that turns an int token and an int mixIn into a four-slot Object array. runChecks
 * gets its strings from decodeChars, which passes each source character through two methods
 * fetched from ReflectionCache and named by decodeString; the one method name it needs outside
 * decodeChars comes from decodeStringInto. Slot 3 XOR token tells which path produced a result: 1,
 * 2 or 10 for the early returns, 20 when a line read from a file is returned in slot 1, and 0
 * otherwise. The static counters decodeCounter, decodeStep, checkCounter and checkStep are shared
 * by runChecks, decodeChars and keys, and every call to those methods changes them. The static
 * initializer fills both byte tables before any decoding can run.
 */
package com.assaabloy.seos.access.domain;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.c.codec.TripleIndex;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.List;

import unnamed.IntMixer;

/**
 * Keyset object whose keys(...) hands back the list given to the constructor, whatever algorithm
 * is asked for.
 */
public class GenericKeysetObject extends SymmetricKeysetObject {

	/**
	 * Delta table walked by decodeStringInto; assigned in initEncodedA together with encodedKeyA.
	 */
	private static byte[] encodedBytesA = null;
	private static int encodedKeyA = 0;
	/**
	 * Delta table walked by decodeString; assigned in initEncodedB together with encodedKeyB.
	 */
	private static byte[] encodedBytesB = null;
	private static int encodedKeyB = 0;
	/**
	 * decodeCounter and decodeStep are rewritten by decodeChars; each update takes a non-negative
	 * sum % 128, so both stay in 0..127.
	 */
	private static int decodeCounter;
	private static int decodeStep;
	/**
	 * checkCounter and checkStep are rewritten along runChecks and by keys; like the decode pair
	 * they start at 0 and 1 and stay in 0..127.
	 */
	private static int checkCounter;
	private static int checkStep;
	/**
	 * Second argument passed to the per-character method in decodeChars; the same value is used
	 * for every character of every call.
	 */
	private static int keyConstant;

	/**
	 * Reference handed in by the constructor; keys returns this same reference, so the caller and
	 * this object share one list.
	 */
	private List<SymmetricKey> keys;

	static {
		// The tables are assigned first, so that decodeString and decodeStringInto, reached
		// through runChecks and decodeChars, find them set.
		GenericKeysetObject.initEncodedB();
		GenericKeysetObject.decodeCounter = 0;
		GenericKeysetObject.decodeStep = 1;
		GenericKeysetObject.initEncodedA();
		GenericKeysetObject.checkCounter = 0;
		GenericKeysetObject.checkStep = 1;
		GenericKeysetObject.keyConstant = -1023632162;
	}

	// Builds a name from the second encoded byte table.
	private static String decodeString(byte start, byte count, int seed)
	{
		// The output length is 1 - 2*count, so count 0 yields one byte and a negative count yields
		// more; the table position begins at 4 - 4*start.
		int doubled = count * 2;
		int position = 4 - start * 4;
		final byte[] table = encodedBytesB;
		// The running byte starts at 2*seed + 70, and each later byte subtracts the next table
		// entry, the reverse of decodeStringInto, which adds.
		int current = seed * 2 + 70;
		final byte[] buffer = new byte[1 - doubled];
		int last = 0 - doubled;
		int pos;

		// With a null table the start value and position shift, but with count 0 the loop still
		// returns after writing one byte and never indexes the table.
		if (table == null) {
			pos = 0;
			position++;
			current += -last;
		} else {
			pos = 0;
		}
		// Each pass stores the running value, stops once pos reaches last, and otherwise reads one
		// table entry; a table shorter than the needed length throws
		// ArrayIndexOutOfBoundsException.
		while (true) {
			buffer[pos] = (byte) current;
			if (pos == last) {
				// String(byte[], int hibyte) sets each char's high byte to 0, so every byte maps
				// to a char in 0..255 with no charset involved.
				return new String(buffer, 0);
			}
			pos++;
			byte delta = table[position];
			position++;
			current += -delta;
		}
	}

	/**
	 * Passes the number and rights to SymmetricKeysetObject and keeps the list reference without
	 * copying it.
	 */
	public GenericKeysetObject(KeyNumber keyNumber, KeysetFlags keyAccessRights, List<SymmetricKey> keys)
	{
		super(keyNumber, keyAccessRights);
		this.keys = keys;
	}

	/**
	 * Runs the environment checks. The result holds the computed value in slot 0,
	 * an optional string in slot 1, the token in slot 2 and the check value in slot 3.
	 */
	public static Object[] runChecks(int token, int mixIn)
	{
		// Every Throwable, checked or not, ends at the outer catch and leaves through rethrow, so
		// the method declares no throws clause.
		try {
			Object[] result;
			// Leaving block built skips the fallback result; leaving block fallback, through a
			// setup or loop exception, runs the fallback computation placed right after it.
			built: {
				fallback: {
					int term2;
					int term3;
					String[] methodNames;
					int term4;
					Exception error;
					// Setup decodes two method names; an exception here jumps to the fallback
					// result, whose slot 3 is token ^ 2.
					try {
						int term5 = -(ViewConfiguration.getPressedStateDuration() >> 16);
						int term6 = term5 * -405;
						int term7 = ~(0xfffffff5 ^ token | ~0xa & token);
						// term2 and term3 both hold ~token and are read again inside the loop
						// below.
						term2 = ~token;
						int term8 = ~(term2 ^ term5 | term2 & term5 | 0xa);
						term3 = ~token;
						int term9 = 0xfffffff5 ^ term3 | ~0xa & term3;
						int term10 = ~(term9 ^ term5 | term9 & term5) * -406
								+ ((term7 ^ term8 | term8 & term7) * -406 + ((term6 & 0xfe6) + (term6 | 0xfe6)));
						int term11 = ~term5;
						int term12 = ~(term11 & token | term11 ^ token);
						int term13 = ~(term2 ^ 0xa | term2 & 0xa);
						int term14 = (term12 ^ term13 | term12 & term13) * 406;
						int term15 = 18 - ~-(-TextUtils.getTrimmedLength(""));
						int term16 = -TextUtils.getTrimmedLength("");
						methodNames = new String[2];
						Object[] decoded1 = new Object[1];
						// (a ^ b) + ((a & b) << 1), (a & b) + (a | b) and ((a | b) << 1) - (a ^ b)
						// all equal a + b; for a = 5, b = 3: 6 + (1 << 1) = 8. So the rotation
						// passed here is term10 + term14.
						decodeChars((term10 ^ term14) + ((term14 & term10) << 1), term15, true,
								"",
								(term16 & 0x87) + (term16 | 0x87), decoded1);
						methodNames[0] = (String) decoded1[0];
						int term17 = 2 - ~-Gravity.getAbsoluteGravity(0, 0);
						int term18 = -KeyEvent.getDeadChar(0, 0);
						int pairValue = SymmetricKeyPair.opaqueValue();
						int term19 = term18 * 758 - 13608;
						int term20 = ~pairValue;
						int term21 = (term18 ^ term20 | term20 & term18) * -757;
						// x - ~y - 1 equals x + y, since ~y is -y - 1; for x = 10, y = 4: 10 -
						// (-5) - 1 = 14.
						int term22 = (term19 & term21) + (term19 | term21) - ~-(-(~(0xffffffed ^ term18 | ~0x12 & term18 | pairValue) * 1514)) - 1;
						int term23 = ~(~term18 | 0xffffffed);
						int term24 = ~pairValue;
						int term25 = ~(0xffffffed ^ term24 | ~0x12 & term24);
						int term26 = term23 ^ term25 | term25 & term23;
						int term27 = term18 | 0x12;
						int term28 = ~(term27 & pairValue | term27 ^ pairValue);
						int term29 = -(-((term28 & term26 | term26 ^ term28) * 757));
						int indexOf = TextUtils.indexOf("", '0');
						int pairValue1 = SymmetricKeyPair.opaqueValue();
						int term30 = indexOf * -445 - 60965;
						int term31 = ~indexOf;
						int term32 = ~(term31 ^ 0xffffff76 | term31 & ~0x89);
						int term33 = ~(~pairValue1 | 0xffffff76);
						int term34 = -(-((term32 ^ term33 | term32 & term33) * 446));
						int term35 = ~(term31 ^ 0x89 | term31 & 0x89);
						int term36 = ~(pairValue1 | (0xffffff76 ^ indexOf | ~0x89 & indexOf));
						int term37 = ~indexOf;
						Object[] decoded2 = new Object[1];
						decodeChars(term17, ((term22 | term29) << 1) - (term22 ^ term29), true,
								"",
								(term30 ^ term34) + ((term34 & term30) << 1) - ~((term35 & term36 | term35 ^ term36) * 446) - 1
								- ~(~(term37 & ~0x89 | term37 ^ 0xffffff76) * 446) - 1, decoded2);
						methodNames[1] = (String) decoded2[0];
						term4 = 0;
					} catch (Exception caught) {
						error = caught;
						break fallback;
					}
					// Each pass loads the class named by one decoded string and invokes the
					// no-argument method named methodNames[term4]; a true return ends the loop
					// with the flagged result, and two false returns end it with the clear result.
					while (true) {
						boolean flagged;
						try {
							// Both methods returned false: slot 3 is set to the token itself, the
							// only case in this block that lets processing go on past the slot-3
							// test.
							if (term4 >= 2) {
								result = new Object[4];
								result[0] = new int[1];
								int[] tokenSlot = (int[]) (result[2] = new int[1]);
								int[] checkSlot = (int[]) (result[3] = new int[1]);
								tokenSlot[0] = token;
								checkSlot[0] = token;
								result[1] = null;
								// Slot 0 mixes the process start time with the token and mixIn;
								// term15 + mixIn then goes through one 13/17/5 xorshift step (x ^=
								// x << 13, x ^= x >>> 17, x ^= x << 5).
								int term5 = ~(int) android.os.Process.getStartElapsedRealtime();
								int term6 = (~(term5 | 0xf877c43c) | 0x2002982) * 983
										+ ((~(0xa236ada6 | term5) | 0xf877c43c) * -983 - 896225710);
								int term7 = term6 * -271;
								int term8 = ~term6;
								int term9 = term8 | 0xffffffff ^ term8;
								int term10 = (~(term2 & term9 | term9 ^ term2) | ~(term6 ^ token | term6 & token)) * -272 + ((term7 << 1) - term7);
								int term11 = -(-(~(0xffffffff ^ term6 | term6) * -272));
								int term12 = (term10 & term11) + (term10 | term11);
								int term13 = ~token;
								int term14 = (term13 & term6 | term6 ^ term13) * 272;
								int term15 = -(-((term12 & term14) + (term14 | term12)));
								int term16 = (mixIn ^ term15) + ((term15 & mixIn) << 1);
								int term17 = term16 << 13;
								// (a | b) & ~(a & b) is a ^ b, so this is term16 ^ (term16 << 13).
								int term18 = (term17 | term16) & ~(term16 & term17);
								int term19 = term18 ^ term18 >>> 17;
								int term20 = term19 << 5;
								((int[]) result[0])[0] = (term19 | term20) & ~(term19 & term20);
								break built;
							}
							String methodName = methodNames[term4];
							int term5 = -View.MeasureSpec.getSize(0);
							int term6 = ~(~term5 | 2);
							int term7 = ~(term3 ^ 2 | term3 & 2);
							int term8 = term5 * 595 - 2374 - ~((term6 & term7 | term6 ^ term7) * -1188) - 1;
							int term9 = ~term5;
							int term10 = ~(term9 & 2 | term9 ^ 2);
							int term11 = ~(0xfffffffd ^ token | ~2 & token);
							int term12 = term10 ^ term11 | term10 & term11;
							int term13 = ~(term3 ^ term5 | term3 & term5);
							int term14 = (term12 ^ term13 | term12 & term13) * 594;
							int term15 = (term8 ^ term14) + ((term8 & term14) << 1);
							int term16 = ~(~2 & term2 | 0xfffffffd ^ term2);
							int term17 = ~(0xfffffffd | term5);
							int term18 = -(-((~(term5 & term2 | term2 ^ term5) | (term16 & term17 | term16 ^ term17)) * 594));
							int term19 = (term15 & term18) + (term18 | term15);
							long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							// Negated signum of the timeout, so -1, 0 or 1.
							int term20 = -(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
							int pairValue = SymmetricKeyPair.opaqueValue();
							int term21 = term20 * -721;
							int term22 = ~pairValue;
							int term23 = ~term20;
							int term24 = ~(term23 ^ 0xffffffee | term23 & ~0x11);
							int term25 = (term22 ^ term24 | term22 & term24 | ~(term20 ^ 0x11 | term20 & 0x11)) * 1444
									+ (((term21 | 0xffffd01f) << 1) - (term21 ^ 0xffffd01f));
							int term26 = ~(term20 | 0x11);
							int term27 = ~(term20 ^ pairValue | term20 & pairValue);
							int term28 = term26 ^ term27 | term26 & term27;
							int term29 = ~(pairValue & 0x11 | pairValue ^ 0x11);
							int term30 = (term29 & term28 | term28 ^ term29) * -1444;
							int term31 = (term25 ^ term30) + ((term30 & term25) << 1);
							int term32 = ~(term23 ^ 0x11 | term23 & 0x11);
							int term33 = ~(term20 & ~0x11 | 0xffffffee ^ term20);
							int term34 = -(-((term33 & term32 | term32 ^ term33) * 722));
							int term35 = 129 - TextUtils.indexOf("", "");
							Object[] decoded = new Object[1];
							decodeChars(term19, ((term31 | term34) << 1) - (term34 ^ term31), true,
									"",
									term35, decoded);
							// The decoded class name is loaded by Class.forName; a missing class
							// throws and leads to the fallback result.
							Class clazz = Class.forName((String) decoded[0]);
							// Passing a Class as receiver works only for a static method, which
							// ignores it; a non-Boolean return fails the cast and a null return
							// fails unboxing, and both are caught below.
							flagged = (Boolean) clazz.getMethod(methodName, null).invoke(clazz, null);
						} catch (Exception caught) {
							error = caught;
							break;
						}
						// A true return builds a result whose slot 3 is token ^ 1 (~(t & 1) & (t |
						// 1) is t ^ 1), which can never equal the token, so it returns right after
						// block built.
						if (flagged) {
							checkCounter = (checkStep + 59) % 128;
							int term5 = ~(token & 1) & (token | 1);
							try {
								result = new Object[4];
								result[0] = new int[1];
								int[] tokenSlot = (int[]) (result[2] = new int[1]);
								int[] checkSlot = (int[]) (result[3] = new int[1]);
								tokenSlot[0] = token;
								checkSlot[0] = term5;
								result[1] = null;
								// Slot 0 in this branch draws on free heap memory, the value from
								// SymmetricKeyPair.opaqueValue() and mixIn, but not on the token,
								// then applies the same xorshift.
								int term6 = (int) Runtime.getRuntime().freeMemory();
								int term7 = ~term6;
								int term8 = (~(term6 | 0xeedd9f37) | (~(0x3733f2ea | term7) | 0x80c0910)) * 140 + ((~(0x2e1d9b32
										| term7) | 0x112260c8) * -280 + ((term6 | 0x2e1d9b32) * 140 + 626567012));
								int term9 = (term8 & 0x10) + (term8 | 0x10);
								int pairValue = SymmetricKeyPair.opaqueValue();
								int term10 = ~term9;
								int term11 = ~mixIn;
								int term12 = ~pairValue;
								int term13 = ~(term10 & term12 | term10 ^ term12) | ~(term10 ^ term11 | term10 & term11);
								int term14 = ~pairValue;
								int term15 = ~(term11 & term14 | term11 ^ term14);
								int term16 = ~term9;
								int term17 = ~(term16 ^ pairValue | term16 & pairValue);
								int term18 = ~mixIn;
								int term19 = ~(term18 ^ pairValue | term18 & pairValue);
								int term20 = term17 & term19 | term17 ^ term19;
								int term21 = term9 & term12 | term12 ^ term9;
								int term22 = ~(term21 ^ mixIn | term21 & mixIn);
								int term23 = (term13 & term15 | term13 ^ term15) * -1136 + (mixIn * 569 + term9 * 569)
										- ~((term20 & term22 | term20 ^ term22) * -568) - 1;
								int term24 = ~term21;
								int term25 = ~(term14 ^ mixIn | term14 & mixIn);
								int term26 = term16 | term18;
								int term27 = (~(pairValue & term26 | term26 ^ pairValue) | (term24 & term25 | term24 ^ term25)) * 568;
								int term28 = (term23 ^ term27) + ((term27 & term23) << 1);
								int term29 = term28 << 13;
								int term30 = (term29 | term28) & ~(term28 & term29);
								int term31 = term30 ^ term30 >>> 17;
								// ~a & b | ~b & a is a ^ b, so this closes the xorshift with
								// term31 ^ (term31 << 5).
								int term32 = term31 << 5;
								((int[]) result[0])[0] = ~term31 & term32 | ~term32 & term31;
								break built;
							} catch (Exception caught) {
								error = caught;
								break;
							}
						}
						// Move to the second method name, or, after the second, to the
						// clear-result branch at the top of the loop.
						term4++;
						int current = checkStep;
						checkCounter = ((current & 0x4f) + (current | 0x4f)) % 128;
					}
				}
				// Fallback result: slot 3 is token ^ 2, which is never the token, so this path
				// also returns at the slot-3 test.
				int term2 = token ^ 2;
				result = new Object[4];
				int[] valueSlot = (int[]) (result[0] = new int[1]);
				int[] tokenSlot = (int[]) (result[2] = new int[1]);
				int[] checkSlot = (int[]) (result[3] = new int[1]);
				tokenSlot[0] = token;
				checkSlot[0] = term2;
				result[1] = null;
				int term3 = ~token;
				// Slot 0 here depends only on the token and mixIn, so equal inputs give equal
				// results on this path.
				int term4 = (~(term3 | 0xa7b9171c) | 0x802a021 | ~(0x5d4eedfb | token)) * 757
						+ (~(0xafbbb73d | token) * 1514 + ((0xd0aa539 | term3) * -757 - 333612950));
				int term5 = -(-(term4 * -500));
				int term6 = (0xffffe0c0 ^ term5) + ((term5 & ~0x1f3f) << 1);
				int term7 = ~term4;
				int term8 = ~(term7 ^ 0x10 | term7 & 0x10);
				int term9 = 0xffffffef ^ term4 | ~0x10 & term4;
				int term10 = ~(term9 & token | term9 ^ token);
				int term11 = -(-((term8 & term10 | term8 ^ term10) * 501));
				int term12 = (term6 & term11) + (term11 | term6);
				int term13 = ~(term7 & ~0x10 | 0xffffffef ^ term7) * 1002;
				int term14 = ((term12 | term13) << 1) - (term13 ^ term12);
				int term15 = ~token;
				int term16 = ~(term4 | (term15 & ~0x10 | 0xffffffef ^ term15)) * 501;
				// term17 is term14 + term16 + mixIn, which is then fed through the xorshift steps
				// below.
				int term17 = ((term14 | term16) << 1) - (term16 ^ term14) + mixIn;
				int term18 = term17 << 13;
				int term19 = term18 & ~term17 | ~term18 & term17;
				int term20 = term19 >>> 17;
				int term21 = (term19 | term20) & ~(term19 & term20);
				int term22 = term21 << 5;
				valueSlot[0] = ~term21 & term22 | ~term22 & term21;
			}
			// Only the case where both reflected methods returned false leaves slot 3 equal to the
			// token; the flagged and fallback results return here.
			if (token != ((int[]) result[3])[0]) {
				checkStep = (checkCounter + 77) % 128;
				return result;
			}
			long timeValue;
			try {
				// A method is fetched from ReflectionCache by id; when the lookup yields null it
				// is resolved with a name from decodeStringInto and no parameter types.
				Object method = ReflectionCache.cached(-1037446268);
				if (method == null) {
					char keyChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
					long uptimeMillis = SystemClock.uptimeMillis();
					int term2 = 1870 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
					int term3 = TextUtils.indexOf("", '0', 0, 0) + 21;
					byte first = (byte) 0;
					byte second = (byte) first;
					Object[] decoded = new Object[1];
					// decodeStringInto is called with count 0, so it writes a single byte and does
					// not read encodedBytesA.
					decodeStringInto(first, second, (byte) second, decoded);
					method = ReflectionCache.resolve(keyChar, term2, term3, -1682735590, false, (String) decoded[0], new Class[0]);
				}
				// The method is invoked statically with no arguments and its return is cast to
				// Long; any other return type throws ClassCastException.
				timeValue = (Long) ((Method) method).invoke(null, null);
			} catch (Throwable caught) {
				// Reflection wraps the callee's exception in InvocationTargetException; the cause
				// is rethrown so the original exception surfaces, and rethrow carries it out
				// unchecked.
				Throwable cause = caught.getCause();
				if (cause != null) {
					throw cause;
				}
				throw caught;
			}
			long constant = -977047610;
			long factor = -318;
			long allBits = -1;
			long invertedConstant = constant ^ allBits;
			long invertedTime = timeValue ^ allBits;
			long tokenBits = token;
			// mixed combines the long returned above with the token and a fixed constant through
			// complemented ORs; only its high and low 32-bit halves are used below.
			long mixed = 318 * (invertedTime | allBits ^ (invertedConstant | tokenBits)) + (factor * ((invertedTime | constant) ^ allBits | (constant | tokenBits) ^ allBits)
					+ (((invertedConstant | invertedTime | tokenBits) ^ allBits | (tokenBits ^ allBits | constant | timeValue) ^ allBits) * factor + (319 * timeValue + -317 * constant)))
					+ 1329430039;
			int term2 = (int) SystemClock.elapsedRealtime();
			int term3 = ~term2;
			// Because & binds more loosely than + and *, term4 is the high half of mixed ANDed
			// with the whole elapsedRealtime-based sum; term6 does the same for the low half with
			// a token-based sum.
			int term4 = (int) (mixed >> 32) & (~(term2 | 0x7a4ad9ff) | (~(term3 | 0x85b52e20) | ~(0xcff5278a | term3))) * 568
					+ ((~(0x300ad875 | term2) | ~(0x7a4ad1df | term2) | ~(0xcff52faa | term3)) * -568
					+ ((~(0x300ad875 | term3) | 0x85b52600 | ~(0x7a4ad1df | term3)) * -1136 + 1738041050));
			int term5 = ~token;
			int term6 = (int) mixed & (~(0xccd20711 | token) | 0x1101a044 | ~(0xffaffbee | term5)) * 369
					+ ((~(0x332df8ee | term5) | 0xdd83a344) * -369 + ((0xddd3a755 | term5) * -369 + 802172634));
			Object[] checked;
			// a & b | a ^ b is a | b, so this branch is taken when term4 | term6 is exactly 1, for
			// example with term4 = 1 and term6 = 0 or 1.
			if ((term4 & term6 | term4 ^ term6) == 1) {
				checkCounter = (checkStep + 81) % 128;
				checked = new Object[4];
				int[] valueSlot = (int[]) (checked[0] = new int[1]);
				int[] tokenSlot = (int[]) (checked[2] = new int[1]);
				int[] checkSlot = (int[]) (checked[3] = new int[1]);
				tokenSlot[0] = token;
				// This is token ^ 0xa, written as ~(t & 0xa) & (t | 0xa); slot 3 can never equal
				// the token, so this result returns at the next test.
				checkSlot[0] = ~(token & 0xa) & (token | 0xa);
				checked[1] = null;
				int term7 = (~(0x4c0bc891 | term5) | 0xe6ba3a74) * 783 + (~(0xeebbfaf5 | term5) * -783 - 1313290928);
				// term8 = mixIn + term7 + 16, because a - ~b - 1 is a + b; for term7 = 0 and mixIn
				// = 5 it is 21.
				int term8 = mixIn - ~-(-(((term7 | 0x10) << 1) - (term7 ^ 0x10))) - 1;
				int term9 = term8 ^ term8 << 13;
				int term10 = term9 >>> 17;
				int term11 = (term9 | term10) & ~(term9 & term10);
				int term12 = term11 << 5;
				valueSlot[0] = (term11 | term12) & ~(term11 & term12);
			} else {
				// Slot 3 equals the token here, so processing continues to the file reads.
				checked = new Object[4];
				int[] valueSlot = (int[]) (checked[0] = new int[1]);
				int[] tokenSlot = (int[]) (checked[2] = new int[1]);
				int[] checkSlot = (int[]) (checked[3] = new int[1]);
				tokenSlot[0] = token;
				checkSlot[0] = token;
				checked[1] = null;
				int term7 = ~(0xceaba108 | token);
				int term8 = (term7 | 0x33fd2f25) * 245 + (term7 * -245 + ((~(0xceaba108 | term5) | 0x50d2) * -245 - 641576426));
				// (term8 << 1) - term8 is term8 itself, modulo 2^32.
				int term9 = (term8 << 1) - term8;
				int term10 = mixIn * 471 + term9 * 471;
				int term11 = -(-((term9 ^ mixIn | term9 & mixIn) * -470));
				int term12 = (term10 & term11) + (term11 | term10);
				int term13 = ~term9;
				int term14 = ~mixIn;
				int term15 = ~(term13 & term14 | term13 ^ term14);
				int term16 = ~mixIn;
				int term17 = ~(term16 | token);
				int term18 = term15 & term17 | term15 ^ term17;
				int term19 = ~token;
				int term20 = term19 & term9 | term19 ^ term9;
				int term21 = ~(term20 | mixIn);
				int term22 = (term18 & term21 | term18 ^ term21) * -470;
				int term23 = term16 ^ term9 | term9 & term16;
				int term24 = ~(term23 & token | term23 ^ token);
				int term25 = ~(term20 ^ mixIn | term20 & mixIn);
				// term26 is the sum of term12, term22 and the last product, which then goes
				// through the xorshift.
				int term26 = (term12 ^ term22) + ((term22 & term12) << 1) - ~((term24 & term25 | term24 ^ term25) * 470) - 1;
				int term27 = term26 << 13;
				int term28 = (term27 | term26) & ~(term26 & term27);
				int term29 = term28 >>> 17;
				int term30 = ~term28 & term29 | ~term29 & term28;
				int term31 = term30 << 5;
				valueSlot[0] = ~term30 & term31 | ~term31 & term30;
				int current = checkStep;
				checkCounter = ((current & 0x31) + (current | 0x31)) % 128;
			}
			// Results whose slot 3 differs from the token leave here; only the else branch above
			// continues.
			if (token != ((int[]) checked[3])[0]) {
				int term7 = checkCounter + 45;
				checkStep = term7 % 128;
				if (term7 % 2 == 0) {
					throw null;
				}
				return checked;
			}
			// line is kept only when the decoded file can be read and its first line differs from
			// the decoded expected string; a match, an unreadable file or any read error sets it
			// to null.
			String line;
			lineKept: {
				lineCleared: {
					readFailed: {
						Exception error;
						unreadable: {
							try {
								int term7 = ViewConfiguration.getJumpTapTimeout() >> 16;
								float complexToFloat = TypedValue.complexToFloat(0);
								int term8 = -(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
								int term9 = 132 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
								Object[] decoded = new Object[1];
								// The path comes from decodeChars with reverse false, so only the
								// per-character mapping and the rotation apply.
								decodeChars((term7 ^ 0x24) + ((term7 & 0x24) << 1), (term8 & 0x28) + (term8 | 0x28), false,
										"",
										term9, decoded);
								String path = (String) decoded[0];
								File file = new File(path);
								// An unreadable file skips the read entirely and falls through to
								// line = null.
								if (!file.canRead()) {
									break unreadable;
								}
								// Two readers wrap the same file; both are closed on every exit
								// from the read below, including when an error is thrown.
								Reader reader = new FileReader(file);
								BufferedReader bufferedReader = new BufferedReader(reader);
								boolean lineMatches;
								try {
									// readLine returns null for an empty file; the equals call
									// below then throws, the readers close, and the read-error
									// path sets line to null.
									line = bufferedReader.readLine();
									int term10 = -TextUtils.getTrimmedLength("");
									int term11 = (term10 ^ 2) + ((term10 & 2) << 1);
									int deadChar = KeyEvent.getDeadChar(0, 0);
									int term12 = ((deadChar | 3) << 1) - (deadChar ^ 3);
									int term13 = ViewConfiguration.getKeyRepeatDelay() >> 16;
									int pairValue = SymmetricKeyPair.opaqueValue();
									int term14 = ~term13;
									int term15 = ~term13;
									int term16 = term15 | 0xffffff6f;
									int term17 = ~pairValue;
									int term18 = ~(term16 ^ term17 | term16 & term17);
									int term19 = ~(term13 | 0x90);
									int term20 = (term19 & term18 | term18 ^ term19) * -591
											+ (~(term14 & 0x90 | term14 ^ 0x90) * -1182 + (term13 * 592 - 84960));
									int term21 = pairValue & term15 | pairValue ^ term15;
									int term22 = -(-((term21 & ~0x90 | term21 ^ 0xffffff6f) * 591));
									Object[] expected = new Object[1];
									decodeChars(term11, term12, false, "", (term20 & term22) + (term20 | term22), expected);
									lineMatches = line.equals((String) expected[0]);
								} catch (Throwable caught) {
									reader.close();
									bufferedReader.close();
									throw caught;
								}
								// A first line that differs from the expected string is kept:
								// break lineKept skips the line = null assignment.
								if (!lineMatches) {
									reader.close();
									bufferedReader.close();
									break lineKept;
								}
								reader.close();
								bufferedReader.close();
							} catch (Exception caught) {
								error = caught;
								break readFailed;
							}
							// A match reaches break lineCleared, which falls into line = null.
							checkCounter = (checkStep + 109) % 128;
							break lineCleared;
						}
						// This block runs only when the file was unreadable; control then falls
						// out to line = null.
						int pairValue = SymmetricKeyPair.opaqueValue();
						int term7 = ~pairValue;
						int term8 = ~(0x47386c7f & term7 | 0x47386c7f ^ term7) | 0x38c50100;
						int term9 = ~pairValue;
						int term10 = ~(term9 & 0xc032d68a | term9 ^ 0xc032d68a);
						int term11 = (term10 & term8 | term8 ^ term10) * -1228 + (-1380474867 - ~((0x78f5450a | pairValue) * 614));
						int term12 = ~(0x7ffd6d7f & term7 | 0x7ffd6d7f ^ term7);
						int term13 = term7 & 0xb8c79380 | term7 ^ 0xb8c79380;
						int term14 = ~(term13 & 0xc032d68a | term13 ^ 0xc032d68a);
						int term15 = -(-((term14 & term12 | term12 ^ term14) * 614));
						int term16 = -(-(~(0x5e5399dc | token) * 216));
						int term17 = (0xb905cc64 ^ term16) + ((term16 & 0xb905cc64) << 1);
						int term18 = -(-((0x5ffbd9df & term5 | 0x5ffbd9df ^ term5) * -216));
						int term19 = (term17 & term18) + (term18 | term17);
						int term20 = (~(0x5e5399dc & term5 | term5 ^ 0x5e5399dc) | 0xe6153ea8) * 216;
						if ((term11 ^ term15) + ((term11 & term15) << 1) <= ((term19 | term20) << 1) - (term20 ^ term19)) {
							try {
								try {
									throw null;
								} catch (Exception caught) {
									error = caught;
								}
							} catch (Throwable caught) {
								throw caught;
							}
						}
					}
				}
				line = null;
			}
			// matches is true only when the second decoded file is readable and its first line
			// equals a second decoded string; every exception, including one from a null first
			// line, gives false.
			boolean matches;
			compared: {
				notMatched: {
					try {
						int term7 = -(ViewConfiguration.getKeyRepeatTimeout() >> 16);
						int term8 = term7 * 141 - 2641;
						int term9 = ~term7;
						int term10 = ~(term9 ^ 0x13 | term9 & 0x13);
						int term11 = ~term7;
						int term12 = ~(term11 | token);
						int term13 = (term10 ^ term12 | term10 & term12) * -280;
						int term14 = (term8 & term13) + (term8 | term13);
						int term15 = ~(term11 ^ token | term11 & token);
						int term16 = ~(0xffffffec ^ token | ~0x13 & token);
						int term17 = (term15 ^ term16 | term16 & term15) * 140;
						int term18 = term11 ^ 0xffffffec | ~0x13 & term11;
						int term19 = ~(term18 & token | term18 ^ token);
						int term20 = ~token;
						int term21 = term9 & term20 | term9 ^ term20;
						int term22 = ~(term21 & 0x13 | term21 ^ 0x13);
						int term23 = term19 & term22 | term19 ^ term22;
						int term24 = ~(term7 | (~0x13 & term5 | 0xffffffec ^ term5));
						int term25 = (term14 ^ term17) + ((term17 & term14) << 1) - ~-(-((term23 & term24 | term23 ^ term24) * 140)) - 1;
						int term26 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
						int term27 = term26 * 50 - 3007;
						int term28 = (~(~0x1f & term20 | 0xffffffe0 ^ term20) | ~(0xffffffe0 ^ term26 | ~0x1f & term26)) * 98;
						int term29 = ~(~term26 | term20);
						int term30 = term29 & ~0x1f | 0xffffffe0 ^ term29;
						int term31 = ~(term26 | token);
						int term32 = (term27 ^ term28) + ((term27 & term28) << 1) - ~-(-((term30 & term31 | term30 ^ term31) * -49)) - 1;
						int term33 = ~(0xffffffe0 ^ token | ~0x1f & token);
						int term34 = ~(term26 & 0x1f | term26 ^ 0x1f);
						int term35 = -(-((term34 & term33 | term33 ^ term34) * 49));
						int term36 = (term32 & term35) + (term35 | term32);
						int term37 = -(ViewConfiguration.getEdgeSlop() >> 16);
						int pairValue = SymmetricKeyPair.opaqueValue();
						int term38 = ~term37;
						int term39 = term37 * 319 - 41527 - ~-(-((~(term38 & pairValue | term38 ^ pairValue) | 0xffffff7c) * -318)) - 1;
						int term40 = ~pairValue;
						int term41 = (~(0xffffff7c ^ pairValue | ~0x83 & pairValue) | ~(term40 ^ term37 | term40 & term37 | 0x83)) * 318;
						int term42 = (term39 ^ term41) + ((term39 & term41) << 1);
						int term43 = 0xffffff7c ^ term40 | ~0x83 & term40;
						int term44 = ~(term43 & term37 | term43 ^ term37);
						int term45 = ~(term37 | 0x83 | pairValue);
						int term46 = (term45 & term44 | term44 ^ term45) * 318;
						Object[] decoded = new Object[1];
						decodeChars(term25, term36, true,
								"",
								((term42 | term46) << 1) - (term42 ^ term46), decoded);
						String path = (String) decoded[0];
						File file = new File(path);
						// An unreadable file skips to the counter update and then to matches =
						// false.
						if (file.canRead()) {
							Reader reader = new FileReader(file);
							BufferedReader bufferedReader = new BufferedReader(reader);
							try {
								String otherLine = bufferedReader.readLine();
								int resolveOpacity = Drawable.resolveOpacity(0, 0);
								int term47 = resolveOpacity * -958 - 958;
								int term48 = ~(0xfffffffe ^ term5 | ~1 & term5);
								int term49 = ~resolveOpacity;
								int term50 = ~(term49 & token | term49 ^ token);
								int term51 = term48 & term50 | term48 ^ term50;
								int term52 = ~(term5 ^ resolveOpacity | term5 & resolveOpacity);
								int term53 = -(-((term51 & term52 | term51 ^ term52) * 959));
								int term54 = ~resolveOpacity;
								int term55 = ~(term54 & term20 | term54 ^ term20);
								int term56 = ~(0xfffffffe | token);
								int term57 = term55 & term56 | term55 ^ term56;
								int term58 = ~(resolveOpacity | token);
								int term59 = 0 - ~-TextUtils.indexOf("", "");
								long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
								int term60 = 83 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
								Object[] expected = new Object[1];
								decodeChars((term58 & term57 | term57 ^ term58) * 959 + (~(resolveOpacity ^ 1 | resolveOpacity & 1) * -959
										+ (((term47 | term53) << 1) - (term47 ^ term53))), term59, true, "", term60, expected);
								matches = otherLine.equals((String) expected[0]);
							} finally {
								reader.close();
								bufferedReader.close();
							}
							// Reached only after matches has been set by the comparison above.
							break compared;
						}
					} catch (Exception error) {
						break notMatched;
					}
					int current = checkStep;
					checkCounter = (((current | 0x39) << 1) - (current ^ 0x39)) % 128;
				}
				matches = false;
			}
			// The line-bearing result needs both file comparisons to match and line to be
			// non-null; any other outcome ends in the final result below.
			if (matches) {
				boolean secondMatches;
				comparedSecond: {
					notMatchedSecond: {
						unreadableSecond: {
							try {
								// The third path is decoded with reverse false, like the first.
								int term7 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30;
								long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
								int term8 = -(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
								int pairValue = SymmetricKeyPair.opaqueValue();
								int term9 = term8 * -751;
								int term10 = ((term9 | 0xffff9375) << 1) - (term9 ^ 0xffff9375);
								int term11 = ~term8;
								int term12 = ~(term11 ^ 0xffffffda | term11 & ~0x25);
								int term13 = ~(term11 ^ pairValue | term11 & pairValue);
								int term14 = -(-((term12 & term13 | term12 ^ term13) * 1504));
								int term15 = ~term8;
								int term16 = term15 & 0x25 | term15 ^ 0x25;
								int term17 = ~(pairValue & term16 | term16 ^ pairValue) * -1504 + (((term10 | term14) << 1) - (term10 ^ term14));
								int term18 = ~(term11 & 0x25 | term11 ^ 0x25);
								int term19 = ~(term8 & ~0x25 | 0xffffffda ^ term8);
								int term20 = -(-((term19 & term18 | term18 ^ term19) * 752));
								int term21 = -(android.os.Process.myPid() >> 22);
								int pairValue1 = SymmetricKeyPair.opaqueValue();
								int term22 = ~term21;
								int term23 = ~pairValue1;
								int term24 = term22 & term23 | term22 ^ term23;
								int term25 = ~(term24 & 0x83 | term24 ^ 0x83) * -783 + (term21 * 784 + 914);
								int term26 = ~term21;
								int term27 = ~(term23 | 0x83);
								int term28 = (term26 & term27 | term26 ^ term27) * 783;
								Object[] decoded = new Object[1];
								decodeChars(term7, (term17 & term20) + (term20 | term17), false,
										"",
										(term25 ^ term28) + ((term28 & term25) << 1), decoded);
								String path = (String) decoded[0];
								File file = new File(path);
								// (!canRead ? 65 : 11) == 65 is simply !file.canRead().
								if ((!file.canRead() ? 65 : 11) == 65) {
									break unreadableSecond;
								}
								Reader reader = new FileReader(file);
								BufferedReader bufferedReader = new BufferedReader(reader);
								try {
									String otherLine = bufferedReader.readLine();
									long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
									// term29 is the signum of the thread CPU time compared with -1
									// and becomes the rotation for the expected string; a rotation
									// of 0 or less leaves the order unchanged in decodeChars.
									int term29 = currentThreadTimeMillis1 < -1L ? -1
											: currentThreadTimeMillis1 == -1L ? 0 : 1;
									int term30 = -KeyEvent.getDeadChar(0, 0);
									int term31 = term30 * 868 + 868;
									int term32 = ~term30;
									int term33 = ~token;
									int term34 = ~(term32 | term33);
									int term35 = ~(0xfffffffe ^ term33 | ~1 & term33);
									int term36 = -(-((term34 ^ term35 | term34 & term35) * -867));
									int term37 = ((term31 | term36) << 1) - (term31 ^ term36);
									int term38 = ~term30;
									int term39 = ~(term38 ^ token | term38 & token) | ~(term38 ^ 0xfffffffe | term38 & ~1);
									int term40 = ~(0xfffffffe ^ token | ~1 & token);
									int term41 = (term39 ^ term40 | term39 & term40) * -1734;
									int term42 = ((term37 | term41) << 1) - (term41 ^ term37);
									int term43 = term32 & ~1 | term32 ^ 0xfffffffe;
									int term44 = ~(term43 & term33 | term43 ^ term33);
									int term45 = term38 & 1 | term38 ^ 1;
									int term46 = ~(term45 & token | term45 ^ token);
									int term47 = term46 & term44 | term44 ^ term46;
									int term48 = ~(~1 & term30 | 0xfffffffe ^ term30 | token);
									int term49 = -(-((term48 & term47 | term47 ^ term48) * 867));
									int term50 = (term42 ^ term49) + ((term42 & term49) << 1);
									int term51 = -TextUtils.indexOf("", "");
									int pairValue2 = SymmetricKeyPair.opaqueValue();
									int term52 = term51 * -559 + 46002;
									int term53 = ~pairValue2;
									int term54 = -(-(~(term53 & term51 | term53 ^ term51) * -560));
									int term55 = (term52 ^ term54) + ((term52 & term54) << 1);
									int term56 = ~0x52 & term51 | 0xffffffad ^ term51;
									int term57 = ~(term56 & pairValue2 | term56 ^ pairValue2) * -560;
									int term58 = (term55 ^ term57) + ((term57 & term55) << 1);
									int term59 = ~term51;
									int term60 = ~(term59 & 0x52 | term59 ^ 0x52);
									int term61 = ~(~pairValue2 | 0x52);
									int term62 = -(-((term60 & term61 | term60 ^ term61) * 560));
									Object[] expected = new Object[1];
									decodeChars(term29, term50, true, "", ((term58 | term62) << 1) - (term62 ^ term58), expected);
									// A null first line makes equals throw; finally closes the
									// readers and the catch leads to secondMatches = false.
									secondMatches = otherLine.equals((String) expected[0]);
								} finally {
									reader.close();
									bufferedReader.close();
								}
							} catch (Exception error) {
								break notMatchedSecond;
							}
							checkStep = (checkCounter + 7) % 128;
							break comparedSecond;
						}
						checkCounter = (checkStep + 43) % 128;
					}
					secondMatches = false;
				}
				if (secondMatches) {
					int current = checkCounter;
					checkStep = ((current ^ 0x1b) + ((current & 0x1b) << 1)) % 128;
					// Slot 1 carries the kept first line, and slot 3 is token ^ 0x14 (decimal 20),
					// so slot 3 alone tells this result from the final one.
					if (line != null) {
						Object[] lineResult = new Object[4];
						int[] valueSlot = (int[]) (lineResult[0] = new int[1]);
						int[] tokenSlot = (int[]) (lineResult[2] = new int[1]);
						int[] checkSlot = (int[]) (lineResult[3] = new int[1]);
						tokenSlot[0] = token;
						checkSlot[0] = ~(token & 0x14) & (token | 0x14);
						lineResult[1] = line;
						int term7 = -(-IntMixer.combine(~(token | 0xa77bfffd) | 0x22a7010, 130, ~(0xa77bfffd | term5) * 130 + 1488758008, 16));
						// term8 is mixIn + term7, since (a & b) + (a | b) is a + b, and then goes
						// through the xorshift.
						int term8 = (mixIn & term7) + (term7 | mixIn);
						int term9 = term8 << 13;
						int term10 = term9 & ~term8 | ~term9 & term8;
						int term11 = term10 >>> 17;
						int term12 = ~term10 & term11 | ~term11 & term10;
						int term13 = term12 << 5;
						valueSlot[0] = ~term12 & term13 | ~term13 & term12;
						return lineResult;
					}
				}
			}
			// Default result: slot 3 equals the token and slot 1 is null; it is reached when any
			// file comparison fails or line is null.
			Object[] finalResult = new Object[4];
			finalResult[0] = new int[1];
			int[] tokenSlot = (int[]) (finalResult[2] = new int[1]);
			int[] checkSlot = (int[]) (finalResult[3] = new int[1]);
			tokenSlot[0] = token;
			checkSlot[0] = token;
			finalResult[1] = null;
			// Slot 0 mixes uptime, the token, the value from SymmetricKeyPair.opaqueValue() and
			// mixIn, then applies the 13/17/5 xorshift like the other branches.
			int term7 = (int) SystemClock.uptimeMillis();
			int term8 = (term7 | 0xb04aec) * 104
					+ (~(~term7 | 0x64b14bfc) * -104 + ((~(0x9b5ebccf | term7) | 0xa04220) * 104 + 1009767100));
			int term9 = -(-(term8 * -279));
			// (term9 << 1) - term9 is term9 itself.
			int term10 = (term9 << 1) - term9;
			int term11 = -(-((term8 ^ token | term8 & token) * 140));
			int term12 = (term10 & term11) + (term11 | term10);
			int term13 = ~(0xffffffff ^ term8 | term8);
			int term14 = ~token;
			int term15 = ~(term14 & term8 | term14 ^ term8);
			int term16 = -(-((term13 & term15 | term13 ^ term15) * -280));
			int term17 = (term12 & term16) + (term16 | term12);
			// ~~term8 is term8.
			int term18 = ~~term8;
			int term19 = ~term5;
			int term20 = term18 & term19 | term18 ^ term19;
			int term21 = term8 | 0xffffffff ^ term8;
			int term22 = ~(token & term21 | term21 ^ token);
			int term23 = -(-((term22 & term20 | term20 ^ term22) * 140));
			int term24 = (term17 & term23) + (term23 | term17);
			int pairValue = SymmetricKeyPair.opaqueValue();
			// term25 = term24 * -183 + mixIn * 185, since a - ~b - 1 is a + b.
			int term25 = term24 * -183 - ~-(-(mixIn * 185)) - 1;
			int term26 = ~term24;
			int term27 = ~(term26 ^ mixIn | term26 & mixIn);
			int term28 = ~pairValue;
			int term29 = ~(term28 ^ mixIn | term28 & mixIn);
			int term30 = (term27 & term29 | term27 ^ term29) * 184;
			int term31 = (term25 & term30) + (term25 | term30);
			int term32 = ~mixIn;
			int term33 = ~(term32 & term24 | term32 ^ term24);
			int term34 = -(-((pairValue & term33 | pairValue ^ term33) * -184));
			int term35 = (term31 ^ term34) + ((term34 & term31) << 1) - ~-(-(~(term26 ^ term28 | term26 & term28) * 184)) - 1;
			int term36 = term35 << 13;
			int term37 = term36 & ~term35 | ~term36 & term35;
			int term38 = term37 ^ term37 >>> 17;
			int term39 = term38 << 5;
			((int[]) finalResult[0])[0] = (term38 | term39) & ~(term38 & term39);
			return finalResult;
		} catch (Throwable undeclared) {
			// rethrow throws its argument as it is; this throw only satisfies the compiler, which
			// sees a RuntimeException return.
			throw rethrow(undeclared);
		}
	}

	// Decodes an encoded character sequence, optionally rotated and reversed, into result[0].
	private static void decodeChars(int rotation, int length, boolean reverse, String source, int offset, Object[] result)
	{
		try {
			// Each call moves decodeCounter to (decodeStep + 97) % 128 before decoding starts.
			int step = decodeStep + 97;
			decodeCounter = step % 128;
			if (step % 2 != 0) {
				throw null;
			}
			char[] stream = source != null ? source.toCharArray() : (char[]) ((Object) source);
			// cursor.low indexes the current char in both loops, cursor.high receives the source
			// char, and cursor.mid holds the rotation.
			TripleIndex cursor = new TripleIndex();
			// The output has exactly length chars; a source shorter than length throws
			// ArrayIndexOutOfBoundsException at the first missing char.
			char[] decoded = new char[length];
			cursor.low = 0;
			Throwable failure;
			decoding: while (true) {
				int index = cursor.low;
				if (index < length) {
					// The source char plus offset, cut to 16 bits by the cast, is the input to the
					// per-character method; for offset 3 and source char 97 it is 100.
					char shifted = decoded[index] = (char) (offset + (cursor.high = stream[index]));
					int key = keyConstant;
					char charValue;
					try {
						// The per-character method is fetched from ReflectionCache by id and, when
						// the lookup yields null, resolved with a name from decodeString and two
						// int parameters; its return replaces the stored char.
						Object clazz = ReflectionCache.cached(1681708831);
						if (clazz == null) {
							char c = (char) (14038 - ImageFormat.getBitsPerPixel(0));
							int i = (byte) KeyEvent.getModifierMetaStateMask() + 1580;
							int startRegion = TextUtils.indexOf("", '0', 0) + 19;
							String name = GenericKeysetObject.decodeString((byte) 0, (byte) 0, (byte) 1);
							Class[] arguments = new Class[2];
							arguments[0] = int.class;
							arguments[1] = int.class;
							clazz = ReflectionCache.resolve(c, i, startRegion, 1034320513, false, name, arguments);
						}
						// A return that is not a Character throws ClassCastException, which is
						// caught below as a failure.
						charValue = (Character) ((Method) clazz).invoke(null, new Object[] {
							Integer.valueOf(shifted),
							Integer.valueOf(key)
						});
					} catch (Throwable caught) {
						failure = caught;
						break;
					}
					decoded[index] = charValue;
					try {
						// The second cached method takes cursor twice; nothing else in this loop
						// changes cursor.low, so the loop advances only through this call.
						Object clazz = ReflectionCache.cached(1093251537);
						if (clazz == null) {
							char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 16402);
							int i = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1929;
							int lastIndex = 20 - (ViewConfiguration.getLongPressTimeout() >> 16);
							String name = GenericKeysetObject.decodeString((byte) 0, (byte) 0, (byte) 0);
							Class[] arguments = new Class[2];
							arguments[0] = Object.class;
							arguments[1] = Object.class;
							clazz = ReflectionCache.resolve(c, i, lastIndex, 414391375, false, name, arguments);
						}
						((Method) clazz).invoke(null, new Object[] {
							cursor,
							cursor
						});
					} catch (Throwable caught) {
						failure = caught;
						break;
					}
					decodeCounter = (decodeStep + 1) % 128;
					continue;
				}
				// A positive rotation moves the first rotation chars to the end: for "abcde" and
				// rotation 2 the result is "cdeab"; zero or a negative value leaves the order
				// unchanged, and a value above length throws.
				if (rotation > 0) {
					decodeStep = (decodeCounter + 121) % 128;
					cursor.mid = rotation;
					char[] rotated = new char[length];
					System.arraycopy(decoded, 0, rotated, 0, length);
					int shift = cursor.mid;
					System.arraycopy(rotated, 0, decoded, length - shift, shift);
					int remaining = cursor.mid;
					System.arraycopy(rotated, remaining, decoded, 0, length - remaining);
				}
				// Reversal runs after rotation, so rotation 2 followed by reversal turns "abcde"
				// into "baedc".
				if (reverse) {
					int next = decodeCounter + 99;
					boolean backwards = (next % 2 == 0);
					decodeStep = next % 128;
					char[] reversed = backwards ? new char[length] : new char[length];
					// cursor.low is reset because the first loop left it at length.
					cursor.low = 0;
					while (true) {
						int position = cursor.low;
						if (position >= length) {
							decoded = reversed;
							break;
						}
						// reversed[p] takes decoded[length - 1 - p]; the cursor call below is
						// again the only thing that advances p.
						reversed[position] = decoded[length - position - 1];
						try {
							Object clazz = ReflectionCache.cached(1093251537);
							if (clazz == null) {
								char c = (char) (AndroidCharacter.getMirror('0') + 16353);
								int i = 1929 - (ViewConfiguration.getEdgeSlop() >> 16);
								long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
								int lastIndex = 20 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));
								String name = GenericKeysetObject.decodeString((byte) 0, (byte) 0, (byte) 0);
								Class[] arguments = new Class[2];
								arguments[0] = Object.class;
								arguments[1] = Object.class;
								clazz = ReflectionCache.resolve(c, i, lastIndex, 414391375, false, name, arguments);
							}
							((Method) clazz).invoke(null, new Object[] {
								cursor,
								cursor
							});
						} catch (Throwable caught) {
							failure = caught;
							break decoding;
						}
					}
				}
				result[0] = new String(decoded);
				return;
			}
			// Failures from either reflected call land here; a wrapped cause is rethrown in place
			// of the InvocationTargetException.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Builds a name from the first encoded byte table into result[0].
	private static void decodeStringInto(short count, short seed, short start, Object[] result)
	{
		// The running byte starts at 2*seed + 99, and each later byte adds the next table entry,
		// the mirror of decodeString.
		int current = seed * 2 + 99;
		// The table position starts at 4 - 4*start; the length is 3*count + 1, so count 0 yields
		// one byte and the table is not read.
		int position = 4 - start * 4;
		byte[] table = encodedBytesA;
		int length = count * 3 + 1;
		byte[] buffer = new byte[length];
		int pos;
		// A null table shifts the start value and position but, with count 0, the method still
		// returns after one byte without indexing the table.
		if (table == null) {
			int delta = position;
			position++;
			current += delta;
			pos = 0;
		} else {
			pos = 0;
		}
		while (true) {
			int next = pos + 1;
			buffer[pos] = (byte) current;
			if (next == length) {
				// Bytes become chars in 0..255 through String(byte[], hibyte 0).
				result[0] = new String(buffer, 0);
				return;
			}
			byte delta = table[position];
			position++;
			current += delta;
			pos = next;
		}
	}

	/**
	 * Assigns the table read by decodeStringInto and its companion int; the method is public, so a
	 * later call replaces the table for every caller.
	 */
	public static void initEncodedA()
	{
		GenericKeysetObject.encodedBytesA = new byte[] {

		};
		GenericKeysetObject.encodedKeyA = 41;
	}

	/**
	 * Assigns the table read by decodeString and its companion int; the static initializer calls
	 * this before initEncodedA.
	 */
	public static void initEncodedB()
	{
		GenericKeysetObject.encodedBytesB = new byte[] {

		};
		GenericKeysetObject.encodedKeyB = 230;
	}

	/**
	 * Returns the list reference kept by the constructor, whatever suite is passed; the checkStep
	 * updates around it leave the list untouched.
	 */
	@Override
	public List<SymmetricKey> keys(EncryptionAlgorithm suite)
	{
		int current = checkCounter;
		int next = current + 37;
		checkStep = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		List<SymmetricKey> keys = this.keys;
		current += 45;
		checkStep = current % 128;
		if (current % 2 == 0) {
			int quotient = 83 / 0;
		}
		return keys;
	}

	/**
	 * Lets a checked Throwable leave without a throws clause: the cast to T is unchecked and
	 * erased, so the compiler accepts it, and the RuntimeException return type lets callers write
	 * throw rethrow(x).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
