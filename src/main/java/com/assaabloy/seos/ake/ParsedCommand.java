/*
 * Turns a card response into a ParsedCommand, and that command into the reply sent over the secure
 * channel. ParsedCommandParser.parse checks the keyset's version and policy and reads at most two
 * TLV entries under tag 77. From them it takes a one-byte 0/1 flag under tag 128 and the bytes of
 * any other tag, and it keeps the keyset's trust flag. createCommand later uses these flags to set
 * the channel state and to nest a two-byte value as tag 128 inside tag 77. Error texts come from
 * decodeChars, which shifts, maps, rotates and optionally reverses characters through methods that
 * ReflectionCache resolves.
 */
package com.assaabloy.seos.ake;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import co.elastic.otel.android.internal.api.d;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.session.SeosStatusException;
import com.assaabloy.seos.session.SessionState2;
import com.assaabloy.seos.apdu.session.ApduExchange;
import com.assaabloy.seos.apdu.session.ApduResponse;
import com.assaabloy.seos.codec.ErrorFactory;
import com.assaabloy.seos.session.codec.ListMatcher;
import com.assaabloy.seos.tlv2.TlvBuilder;
import com.assaabloy.seos.tlv.TlvParser;
import com.assaabloy.seos.keyset.KeysetInfo;
import com.c.codec.TripleIndex;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class ParsedCommand implements CommandFactory {

	public static int callCounter;
	public static int cachedUptime;
	private static int flowState;
	private static int flowToggle = 1;

	/**
	 * Set from KeysetInfo.isTrusted() by parse; when it is false, createCommand never reaches the
	 * extended branch.
	 */
	private final boolean expectsReply;
	/**
	 * True only when the response's tag-128 entry held the byte 1.
	 */
	private final boolean useExtended;
	private final byte[] payload;

	public ParsedCommand(final boolean expectsReply, final boolean useExtended, final byte[] payload) {
		this.expectsReply = expectsReply;
		this.useExtended = useExtended;
		this.payload = payload;
	}

	/**
	 * Refreshes cachedUptime on call 0 and then on every 5561096th call; the long is narrowed to
	 * int, so an uptime beyond about 24.8 days (2^31 ms) wraps negative.
	 */
	public static int currentUptimeMillis() {
		final int count = callCounter;
		final boolean ready = (count % 5561096) == 0;
		callCounter = count + 1;
		if (!ready) {
			return cachedUptime;
		}
		final long uptime = android.os.SystemClock.uptimeMillis();
		cachedUptime = (int) uptime;
		return (int) uptime;
	}

	@Override
	public final ApduExchange createCommand(final SecureChannel secureChannel) {
		// Reduces to sum = flowState + 67; with flowState 0 that is 67, which is odd, so the
		// else-if branch decides.
		final int state = flowState;
		final int doubled = (state ^ 0x43 | state & 0x43) << 1;
		final int negated = -(~state & 0x43 | state & ~0x43);
		final int sum = ((doubled | negated) << 1) - (negated ^ doubled);
		flowToggle = sum % 128;

		final byte[] payload;
		select:
		{
			if (sum % 2 == 0) {
				final boolean trusted = expectsReply;
				final int trap = 95 / 0;
				if (!trusted) {
					secureChannel.setState(SessionState2.AUTHENTICATED);
					payload = new byte[2];
					flowToggle = (flowState + 73) % 128;
					break select;
				}
			} else if (!expectsReply) {
				// An untrusted keyset ends in AUTHENTICATED with two zero bytes, whatever
				// useExtended holds.
				secureChannel.setState(SessionState2.AUTHENTICATED);
				payload = new byte[2];
				flowToggle = (flowState + 73) % 128;
				break select;
			}

			if (useExtended) {
				// switch into the extended profile
				secureChannel.setState(SessionState2.EXTENDED);
				secureChannel.markFinished();
				payload = new byte[]{(byte) 0x00, (byte) 0x02};
				final int toggle = flowToggle;
				final int shifted = (toggle | 0x29) << 1;
				final int negatedToggle = -(~toggle & 0x29 | toggle & ~0x29);
				// Reduces to flowState = (flowToggle + 41) % 128, for example 67 gives 108; this
				// is the only place flowState changes, so later calls see a different sum.
				flowState = ((shifted ^ negatedToggle) + ((negatedToggle & shifted) << 1)) % 128;
			} else {
				secureChannel.setState(SessionState2.AUTHENTICATED);
				payload = new byte[2];
				flowToggle = (flowState + 73) % 128;
			}
		}

		// Nests the chosen two bytes as a tag-128 TLV inside a tag-77 TLV, the same outer tag that
		// parse reads from responses.
		final ApduResponse response = new ApduResponse(TlvBuilder.newBuilder()
				.append(77, TlvBuilder
						.newBuilder()
						.writeTlv(128, payload)
				)
				.toByteArray());
		final int adjusted = flowState + 50;
		// ~a + (a << 1) equals a - 1, so flowToggle becomes (flowState + 49) % 128.
		flowToggle = (~adjusted + (adjusted << 1)) % 128;
		return response;
	}

	public static final class ParsedCommandParser implements CommandHandler {

		private static byte[] decodeTable;
		private static int decodeOffset;
		private static int decodeCounter;
		private static int decodeState;
		private static int stateIndex;
		private static int stateSeed;
		private static int keyConstant;

		static {
			// initDecodeTable runs before the counters and keyConstant are given their starting
			// values.
			initDecodeTable();
			decodeCounter = 0;
			decodeState = 1;
			stateIndex = 0;
			stateSeed = 1;
			keyConstant = -1023632265;
		}

		public static boolean matchesEntry(final TlvParser.TlvTag tlvTag) {
			return isNonControl(tlvTag);
		}

		@Override
		public final boolean isRetryable() {
			// Returns true exactly when stateIndex is even, because stateIndex + 49 is then odd;
			// the counters stay in 0..127. For example, 0 gives 49 and true, and stateSeed ends as
			// 51.
			int index = stateIndex;
			final int next = index + 49;
			stateSeed = next % 128;
			final boolean result = next % 2 != 0;
			index += 51;
			stateSeed = index % 128;
			return result;
		}

		@Override
		public final CommandFactory parseResponse(final KeysetInfo keysetInfo, final byte[] apduData) {
			// Advances stateSeed before parse and stateIndex after it; an exception from parse
			// propagates and skips the second update.
			stateSeed = (stateIndex + 33) % 128;
			final ParsedCommand parsedCommand = parse(keysetInfo, apduData);
			stateIndex = (stateSeed + 41) % 128;
			return parsedCommand;
		}

		private static SeosStatusException buildDefault() {
			// The parity of stateSeed + 35 chooses between two sets of decode parameters, each
			// derived from platform calls; the decoded text is interned before
			// ErrorFactory.wrongData wraps it, and a new exception is built on every call.
			final int next = stateSeed + 35;
			stateIndex = next % 128;
			final Object decoded;
			if (next % 2 != 0) {
				final float minVolume = AudioTrack.getMinVolume();
				final int offset = 27763 << (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1);
				final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(1, 1);
				final int rotation = 101 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
				final long uptimeMillis = SystemClock.uptimeMillis();
				final int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19;
				final Object[] out = new Object[1];
				decodeChars(offset, false,
						"",
						rotation, length, out);
				decoded = out[0];
			} else {
				final float minVolume = AudioTrack.getMinVolume();
				final int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 232;
				final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				final int rotation = 9 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
				final long uptimeMillis = SystemClock.uptimeMillis();
				final int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 28;
				final Object[] out = new Object[1];
				decodeChars(offset, true,
						"",
						rotation, length, out);
				decoded = out[0];
			}
			final SeosStatusException wrongData = ErrorFactory.wrongData(((String) decoded).intern());
			stateSeed = (stateIndex + 37) % 128;
			return wrongData;
		}

		@SuppressWarnings("unchecked")
		private static ParsedCommand parse(
				final KeysetInfo keysetInfo, final byte[] apduData
		) {
			// Only version 64 with policy 0 passes; anything else throws the error built from
			// those two values before any byte is read.
			if (keysetInfo.getVersion() != 64 || keysetInfo.getPolicy() != 0) {
				throw ErrorFactory.buildErrorFromBytes(keysetInfo.getVersion(), keysetInfo.getPolicy());
			}

			// These defaults stand when apduData is empty, so an empty response yields a
			// non-extended command with an empty data array.
			boolean extended = false;
			byte[] data = new byte[0];
			if (apduData.length != 0) {
				final List<TlvParser.TlvTag> parsedObject = (List<TlvParser.TlvTag>) TlvParser
						.parse(apduData, apduData.length, 77)
						.collect(new d(20));

				// More than two entries are rejected outright; otherwise ListMatcher.anyMatch
				// decides, and a match also throws wrongData with a decoded message.
				boolean malformed = parsedObject.size() > 2;
				if (!malformed) {
					stateIndex = (stateSeed + 9) % 128;
					malformed = ListMatcher.anyMatch(parsedObject, new d(21));
				}
				if (malformed) {
					final float maxVolume = AudioTrack.getMaxVolume();
					final int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 231;
					final int rotation = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10;
					final int length = TextUtils.indexOf("", '0') + 30;
					final Object[] out = new Object[1];
					decodeChars(offset, true,
							"",
							rotation, length, out);
					throw ErrorFactory.wrongData(((String) out[0]).intern());
				}

				// Tag 128 has to hold exactly one byte of 0 or 1, and any other tag's bytes become
				// data; with duplicate tags the last entry wins. For example, a tag-128 entry
				// holding 01 followed by another tag holding AB CD gives extended true and data AB
				// CD.
				for (final TlvParser.TlvTag e : parsedObject) {
					if (e.tagClass == 128) {
						if (e.length != 1) {
							stateSeed = (stateIndex + 5) % 128;
							final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							final int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
									+ 225;
							final int rotation = AndroidCharacter.getMirror('0') - 9;
							final int length = View.MeasureSpec.getSize(0) + 43;
							final Object[] out = new Object[1];
							decodeChars(offset, false,
									"",
									rotation, length, out);
							throw ErrorFactory.wrongData(((String) out[0]).intern());
						}
						final byte x = apduData[e.start];
						if (x != 0 && x != 1) {
							final float complexToFloat = TypedValue.complexToFloat(0);
							final int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
									+ 234;
							final int rotation = 88 - AndroidCharacter.getMirror('0');
							final int length = 41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
							final Object[] out = new Object[1];
							decodeChars(offset, false,
									"",
									rotation, length, out);
							throw ErrorFactory.wrongData(((String) out[0]).intern());
						}
						extended = x == 1;
					} else {
						data = Arrays.copyOfRange(apduData, e.start, e.end);
					}
				}
			}
			// The trust flag comes from the keyset, not from the response bytes.
			final ParsedCommand parsedCommand = new ParsedCommand(keysetInfo.isTrusted(), extended, data);
			stateIndex = (stateSeed + 25) % 128;
			return parsedCommand;
		}

		@Override
		public final boolean isSupported(final KeysetInfo keysetInfo) {
			// Supported only when checkFlag accepts the current isRetryable() result and the level
			// is 112; isRetryable advances stateSeed before checkFlag runs.
			if (keysetInfo.checkFlag(isRetryable()) && keysetInfo.getLevel() == 112) {
				stateSeed = (stateIndex + 45) % 128;
				return true;
			}
			final int next = stateIndex + 43;
			stateSeed = next % 128;
			if (next % 2 == 0) {
				throw null;
			}
			return false;
		}

		/**
		 * Builds a method name from the decode table.
		 */
		private static String decodeString(final byte start, final int count, final byte seed) {
			// Writes count * 2 + 1 bytes: the first is seed * 2 + 70, and each later byte adds the
			// next decodeTable entry, starting at index start + 5, to a running value. With count
			// 0, as every caller here passes, the table is never read. new String(buf, 0) puts 0
			// in each char's high byte.
			int tableIndex = start + 4;
			int value = seed * 2 + 70;
			final int last = count * 2;
			final byte[] table = decodeTable;
			final byte[] buf = new byte[last + 1];
			int position;
			if (table == null) {
				value = tableIndex + value;
				position = 0;
			} else {
				position = 0;
			}
			while (true) {
				tableIndex++;
				buf[position] = (byte) value;
				if (position == last) {
					return new String(buf, 0);
				}
				position++;
				value = table[tableIndex] + value;
			}
		}

		private static boolean isNonControl(final TlvParser.TlvTag e) {
			// Sets stateSeed to stateIndex + 107 mod 128, and for tags 128 and 129 only, sets
			// stateIndex to that value plus 61 mod 128; for example, 0 gives 107 and then 40.
			int next = (stateIndex + 107) % 128;
			stateSeed = next;
			final int tag = e.tagClass;
			if (tag != 128 && tag != 129) {
				return true;
			}
			next += 61;
			stateIndex = next % 128;
			return false;
		}

		public static SeosStatusException getDefault() {
			return buildDefault();
		}

		/**
		 * Decodes a string: shifts and maps each character, then rotates and optionally reverses the result.
		 * The decoded string is stored in {@code ret[0]}.
		 */
		private static void decodeChars(final int offset, final boolean reverse, final String s, final int rotation, final int charsLength, final Object[] ret) {
			// Every failure, including the unwrapped cause rethrown below, passes through
			// sneakyThrow, so it leaves the method unchecked.
			try {
				final Object source;
				if (s != null) {
					final int next = decodeState + 1;
					decodeCounter = next % 128;
					if (next % 2 != 0) {
						s.toCharArray();
						throw null;
					}
					source = s.toCharArray();
				} else {
					source = s;
				}
				final char[] origChars = (char[]) source;
				// data.low is the loop position; only the reflected advance call moves it, so the
				// loop ends once that call has stepped it to charsLength.
				final TripleIndex data = new TripleIndex();
				char[] result = new char[charsLength];
				data.low = 0;
				Throwable failure;
				decode:
				while (true) {
					final int position = data.low;
					if (position >= charsLength) {
						// Rotates left by rotation: for ABCDE and rotation 2, the first arraycopy
						// puts AB at the end and the second puts CDE at the front, giving CDEAB.
						// rotation can't exceed charsLength, or arraycopy throws.
						if (rotation > 0) {
							decodeState = (decodeCounter + 41) % 128;
							data.mid = rotation;
							final char[] run = new char[charsLength];
							System.arraycopy(result, 0, run, 0, charsLength);
							final int shift = data.mid;
							System.arraycopy(run, 0, result, charsLength - shift, shift);
							final int remaining = data.mid;
							System.arraycopy(run, remaining, result, 0, charsLength - remaining);
						}
						// reverse
						if (reverse) {
							final char[] reversed = new char[charsLength];
							data.low = 0;
							while (true) {
								final int reversePosition = data.low;
								if (reversePosition >= charsLength) {
									break;
								}
								reversed[reversePosition] = result[charsLength - reversePosition - 1];
								try {
									final Object[] callArgs = new Object[2];
									callArgs[1] = data;
									callArgs[0] = data;
									Object advance = ReflectionCache.lookup(1093251537);
									if (advance == null) {
										final char lookupKey = (char) (16400 - ExpandableListView.getPackedPositionChild(0L));
										final int lookupOffset = 1928 - (byte) KeyEvent.getModifierMetaStateMask();
										final int lookupLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20;
										final byte nameStart = (byte) -1;
										final byte nameCount = (byte) (nameStart + 1);
										advance = ReflectionCache.resolve(lookupKey, lookupOffset, lookupLength, 414391375, false,
												decodeString(nameStart, nameCount, (byte) nameCount),
												new Class[]{Object.class, Object.class});
									}
									((Method) advance).invoke(null, callArgs);
								} catch (Throwable error) {
									failure = error;
									break decode;
								}
								decodeCounter = (decodeState + 109) % 128;
							}
							result = reversed;
						}
						// ret[0] is set only here, after both passes succeed.
						ret[0] = new String(result);
						return;
					}
					// Each output char starts as offset plus the source char, which is also stored
					// in data.current, and is then replaced by the char the mapper returns for
					// that value and keyConstant.
					final char shifted = result[position] = (char) (offset + (data.current = origChars[position]));
					final int key = keyConstant;
					final char mapped;
					try {
						final Object[] callArgs = new Object[2];
						callArgs[1] = key;
						callArgs[0] = (int) shifted;
						// The mapper is looked up by id in ReflectionCache and resolved by name
						// only when that lookup returns null; its two int parameters receive the
						// shifted char and keyConstant.
						Object mapper = ReflectionCache.lookup(1681708831);
						if (mapper == null) {
							final char lookupKey = (char) (14039 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
							final int lookupOffset = 1579 - (ViewConfiguration.getEdgeSlop() >> 16);
							final int lookupLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 18;
							final byte nameStart = (byte) -1;
							final byte nameCount = (byte) (nameStart + 1);
							final String methodName = decodeString(nameStart, nameCount, (byte) (nameCount + 1));
							final Class[] parameterTypes = new Class[2];
							parameterTypes[1] = parameterTypes[0] = int.class;
							mapper = ReflectionCache.resolve(lookupKey, lookupOffset, lookupLength, 1034320513, false,
									methodName, parameterTypes);
						}
						mapped = (Character) ((Method) mapper).invoke(null, callArgs);
					} catch (Throwable error) {
						failure = error;
						break;
					}
					result[position] = mapped;
					try {
						final Object[] callArgs = new Object[2];
						callArgs[1] = data;
						callArgs[0] = data;
						Object advance = ReflectionCache.lookup(1093251537);
						if (advance == null) {
							final char lookupKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 16402);
							final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							final int lookupOffset = 1930 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
							final int lookupLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20;
							final byte nameStart = (byte) -1;
							final byte nameCount = (byte) (nameStart + 1);
							advance = ReflectionCache.resolve(lookupKey, lookupOffset, lookupLength, 414391375, false,
									decodeString(nameStart, nameCount, (byte) nameCount),
									new Class[]{Object.class, Object.class});
						}
						((Method) advance).invoke(null, callArgs);
						continue;
					} catch (Throwable error) {
						failure = error;
					}
					break;
				}
				// A reflective invoke wraps the target's exception, so the cause is rethrown when
				// present and the caught Throwable otherwise.
				final Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		public static void initDecodeTable() {
			decodeTable = new byte[]{};
			decodeOffset = 91;
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

}
