/*
 * Supplies a command factory whose createCommand yields an ApduResponse built with no data, and a
 * nested handler whose parseResponse and isSupported pack their arguments into an Object array and
 * pass them to dispatch. dispatch hashes its integer arguments into a route that selects newEmpty,
 * evaluateCondition or createResult. Those helpers chain the static counters stateIndex and
 * stateSeed, each taking its next value mod 128 from the other. Because the counters are static,
 * all calls share them, so each parity outcome depends on the order of every earlier call.
 */
package com.assaabloy.seos.ake;

import androidx.media3.common.a_2;

import com.assaabloy.seos.access.domain.PrivacyKeysetFlags;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.apdu.session.ApduExchange;
import com.assaabloy.seos.apdu.session.ApduResponse;
import com.assaabloy.seos.keyset.KeysetInfo;

/**
 * Command whose response carries no data.
 */
public final class EmptyMessage implements CommandFactory {

	public static int callCounter;
	private static int flowToggle = 1;
	private static int flowState;
	public static int cachedTimestamp;

	/**
	 * Refreshes cachedTimestamp from a_2.a() only when callCounter is a multiple of 5124080, so
	 * the first call (counter 0) fetches a value and the next 5124079 calls return the cached one;
	 * the counter is incremented on both paths.
	 */
	public static int currentTimestamp() {
		final int t = callCounter;
		final boolean b = (t % 5124080) == 0;
		callCounter = t + 1;
		if (b) {
			return cachedTimestamp = a_2.a();
		} else {
			return cachedTimestamp;
		}
	}

	@Override
	public final ApduExchange createCommand(final SecureChannel secureChannel) {
		final ApduResponse response = new ApduResponse();
		final int state = flowState;
		// These expressions reduce to sum = flowState + 9, because ((s | 9) << 1) minus (s ^ 9)
		// equals s + 9; flowState is never assigned in this class, so sum is 9, which is odd, and
		// the empty response is returned.
		final int doubled = (state ^ 9 | state & 9) << 1;
		final int negated = -(~state & 9 | state & ~9);
		final int sum = ((doubled | negated) << 1) - (negated ^ doubled);
		flowToggle = sum % 128;
		if (sum % 2 == 0) {
			final int trap = 37 / 0;
		}
		return response;
	}

	public static final class MessageDispatcher implements CommandHandler {

		public static int cachedElapsedCpu;
		public static int callCounter;
		private static int stateIndex;
		private static int stateSeed = 1;

		/**
		 * Routes a call to one of the implementations below by a hashed selector.
		 */
		public static Object dispatch(final int key, final int salt, final int keyComplement, final Object[] obj,
				final int saltA, final int saltB, final int saltC) {
			final int notComplement = ~keyComplement;
			final int notKey = ~key;
			final int notSaltC = ~saltC;
			final int mixedOr = ~(notComplement | notSaltC) | notKey;
			final int mixedNor = ~(notSaltC | (notKey | notComplement));
			// The route comes from a_2.c and a_2.A applied to all seven integers; any value other
			// than 1 or 2 falls through to createResult.
			final int hashed = a_2.c(salt, 505796074, -112346298 * saltB + (key + keyComplement + saltA));
			final int route = a_2.A(hashed, 1512636416,
					salt * 745806526 + (saltB * 1075253458 + (saltA * -1233302909
					+ (mixedNor * 751 + (mixedOr * -751 + (notComplement * 751 + (keyComplement * -1233302158 + (key * -1233303660 + 1670658458))))))),
					-1737162752,
					417529856 * hashed + (310902784 * salt + (859308032 * saltB + (1639186432 * saltA + (95578661 * mixedNor
					+ (-95578661 * mixedOr + (notComplement * 95578661 + (1734765094 * keyComplement + (1543607772 * key - 1525940224)))))))));
			if (route != 1) {
				if (route != 2) {
					return createResult(obj);
				}
				return evaluateCondition(obj);
			}
			return newEmpty(obj);
		}

		private static Object newEmpty(final Object[] obj) {
			final EmptyMessage object = new EmptyMessage();
			final int index = stateIndex;
			// Reduces to stateSeed = (stateIndex + 35) % 128; for example, stateIndex 0 gives 35,
			// which is odd, so the new object is returned.
			final int next = (index ^ 0x24) + ((index & 0x24) << 1) - 1;
			stateSeed = next % 128;
			if (next % 2 == 0) {
				final int trap = 30 / 0;
			}
			return object;
		}

		private static Object evaluateCondition(final Object[] obj) {
			final MessageDispatcher dispatcher = (MessageDispatcher) obj[0];
			final KeysetInfo keyset = (KeysetInfo) obj[1];
			// With the initial stateSeed of 1 this gives stateIndex 22, which is even, so the
			// restriction check below runs.
			final int next = stateSeed + 21;
			stateIndex = next % 128;
			if (next % 2 != 0) {
				keyset.isRestricted();
				throw null;
			}
			if (keyset.isRestricted()) {
				final int index = stateIndex;
				final int low = index & 0x5b;
				// Reduces to stateIndex + 91, and its parity picks the accepted level: with
				// stateIndex 22 the sum is 113, which is odd, so a restricted keyset yields TRUE
				// only at level -26 with version 0, while an even sum requires level 45.
				final int sum = low + (index ^ 0x5b | low);
				stateSeed = sum % 128;
				if ((sum % 2 == 0 ? keyset.getLevel() == 45 : keyset.getLevel() == -26) && keyset.getVersion() == 0) {
					stateIndex = (stateSeed + 121) % 128;
					return Boolean.TRUE;
				}
			}
			final int index = stateIndex;
			final int sum = (index & 0x13) + (index | 0x13);
			stateSeed = sum % 128;
			if (sum % 2 == 0) {
				final int trap = 21 / 0;
				return Boolean.FALSE;
			}
			return Boolean.FALSE;
		}

		/**
		 * Reads the arguments packed by parseResponse, but the only value it returns is an
		 * EmptyMessage obtained from dispatch, whatever the response bytes hold.
		 */
		private static Object createResult(final Object[] obj) {
			final MessageDispatcher dispatcher = (MessageDispatcher) obj[0];
			final KeysetInfo info = (KeysetInfo) obj[1];
			final byte[] trackKeyTlv = (byte[]) obj[2];
			final int seed = stateSeed;
			final int masked = seed & 0x3b;
			final int doubled = (seed ^ 0x3b | masked) << 1;
			final int negated = -((seed | 0x3b) & ~masked);
			// Reduces to stateIndex = stateSeed + 59 mod 128; stateSeed 1 gives 60, which is even,
			// so this branch returns the EmptyMessage and then sets stateIndex to stateSeed + 19.
			final int sum = (doubled & negated) + (negated | doubled);
			stateIndex = sum % 128;
			if (sum % 2 == 0) {
				final Object[] noArgs = new Object[0];
				final int tickA = PrivacyKeysetFlags.currentTick();
				final int tickB = PrivacyKeysetFlags.currentTick();
				final int tickC = PrivacyKeysetFlags.currentTick();
				final EmptyMessage ack = (EmptyMessage) dispatch(1468579392, PrivacyKeysetFlags.currentTick(), -1468579391, noArgs, tickB, tickC, tickA);
				final int seedAfter = stateSeed;
				stateIndex = ((seedAfter & 0x13) + (seedAfter | 0x13)) % 128;
				return ack;
			}
			final Object[] noArgs = new Object[0];
			final int tickA = PrivacyKeysetFlags.currentTick();
			final int tickB = PrivacyKeysetFlags.currentTick();
			final int tickC = PrivacyKeysetFlags.currentTick();
			final EmptyMessage ack = (EmptyMessage) dispatch(1468579392, PrivacyKeysetFlags.currentTick(), -1468579391, noArgs, tickB, tickC, tickA);
			throw null;
		}

		private static EmptyMessage createEmpty() {
			final Object[] obj = new Object[0];
			final int tickA = PrivacyKeysetFlags.currentTick();
			final int tickB = PrivacyKeysetFlags.currentTick();
			final int tickC = PrivacyKeysetFlags.currentTick();
			return (EmptyMessage) dispatch(1468579392, PrivacyKeysetFlags.currentTick(), -1468579391, obj, tickB, tickC, tickA);
		}

		/**
		 * Uses the same caching scheme as currentTimestamp with a period of 8959759; the long CPU
		 * time is narrowed to int, so large values wrap.
		 */
		public static int currentElapsedCpu() {
			final int t = callCounter;
			final boolean b = (t % 8959759) == 0;
			callCounter = t + 1;
			if (b) {
				return cachedElapsedCpu = (int) android.os.Process.getElapsedCpuTime();
			} else {
				return cachedElapsedCpu;
			}
		}

		@Override
		public final CommandFactory parseResponse(final KeysetInfo info, final byte[] obj) {
			// Packs this handler, the keyset and the bytes in the order createResult reads them;
			// the cast expects the routed helper to return a CommandFactory.
			final Object[] objArr = new Object[]{this, info, obj};
			final int tickA = PrivacyKeysetFlags.currentTick();
			final int tickB = PrivacyKeysetFlags.currentTick();
			final int tickC = PrivacyKeysetFlags.currentTick();
			return (CommandFactory) dispatch(-308962832, PrivacyKeysetFlags.currentTick(), 308962832, objArr, tickB, tickC, tickA);
		}

		@Override
		public final boolean isSupported(final KeysetInfo info) {
			final Object[] obj = new Object[]{this, info};
			final int tickA = PrivacyKeysetFlags.currentTick();
			final int tickB = PrivacyKeysetFlags.currentTick();
			final int tickC = PrivacyKeysetFlags.currentTick();
			// The Boolean is unboxed on return, so the routed helper has to yield a non-null
			// Boolean, such as the one evaluateCondition returns.
			return (Boolean) dispatch(-2083875627, PrivacyKeysetFlags.currentTick(), 2083875629, obj, tickB, tickC, tickA);
		}

	}

}
