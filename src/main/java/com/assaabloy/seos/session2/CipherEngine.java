/*
 * Defines a byte-array cipher contract with plain encryption, decryption and encryption under a
 * chosen algorithm. The shared instance sends each of its three operations through one static
 * dispatch. Each caller packs the receiver and its arguments into an Object array, and dispatch
 * picks a body from a value mixed out of its six integer arguments. Every body also advances two
 * static counters that all calls share.
 */
package com.assaabloy.seos.session2;

import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.domain.AlgorithmInfo;

import java.util.List;

public interface CipherEngine {

    byte[] encrypt(byte[] data);

    byte[] decrypt(byte[] data);

    byte[] encryptWith(EncryptionAlgorithm type, byte[] data);

    /**
     * The default ignores the list, so implementers need not handle batches of messages.
     */
    default void process(List<byte[]> messages) {
    }

    // Pass-through engine: every operation returns its input unchanged.
    CipherEngine sharedInstance = new CipherEngine() {
        // Both counters stay between 0 and 127, because each write reduces a nonnegative sum
        // modulo 128. Each body reads one counter and derives the new values from it.
        private static int primaryState = 1;
        private static int secondaryState;

        private static Object encryptBody(Object[] args) {
            CipherEngine instance = (CipherEngine) args[0];
            byte[] data = (byte[]) args[1];
            int state = secondaryState;
            // i and i1 together encode a sum bitwise: i is state XOR 0x4b, and i1 is the shared
            // bits doubled.
            int i = state & ~0x4b | ~state & 0x4b;
            int i1 = (state & 0x4b) << 1;
            // (i ^ i1) + ((i1 & i) << 1) equals i + i1, which is state + 0x4b. For example, a
            // state of 0 gives primaryState 75.
            int i2 = ((i ^ i1) + ((i1 & i) << 1)) % 128;
            primaryState = i2;
            // -2 - ~x equals x - 1, and x is i2 + 0x7e, so i3 is i2 + 125. Tracing on, i2 = 75
            // gives i3 = 200 and secondaryState = 72.
            int i3 = -2 - ~((i2 ^ 0x7e) + ((i2 & 0x7e) << 1));
            secondaryState = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 56 / 0;
            }
            return data;
        }

        @Override
        public final byte[] encrypt(byte[] data) {
            Object[] args = {this, data};
            int x = AlgorithmInfo.dispatchSeed();
            int y1 = AlgorithmInfo.dispatchSeed();
            int y = AlgorithmInfo.dispatchSeed();
            // dispatch mixes the two fixed constants with four values from
            // AlgorithmInfo.dispatchSeed to choose a body. The array carries this and the input.
            return (byte[]) dispatch(-1893346916, y1, AlgorithmInfo.dispatchSeed(), x, y, 1893346918, args);
        }

        // Selects the operation body from the mixed arguments.
        public static Object dispatch(int i, int i1, int i2, int i3, int i4, int i5, Object[] args) {
            int i6 = ~i3;
            int i7 = ~(i6 | i5) | ~(i | i5);
            int i8 = i | i3;
            int i9 = ~(i3 | ~i5) | ~(i6 | ~i) | ~i8;
            int mixed = androidx.media3.common.a_2.c(i2, -44904237, 1350191703 * i4 + (i + i5 + i1));
            int i10 = androidx.media3.common.a_2.A(mixed, 155058176,
                    i2 * 1845144771 + (i4 * 1507858311 + (i1 * 1657716305
                    + (i9 * 918 + (i8 * 918 + (i7 * -918 + (i5 * 1657715387 + (i * 1657715387 + 2046152777))))))),
                    417464320,
                    1339949056 * mixed + (-766246912 * i2 + (-71041024 * i4 + (266076160 * i1 + (826660534 * i9
                    + (i8 * 826660534 + (-826660534 * i7 + (-560584373 * i5 + (i * -560584373 - 948043776)))))))));
            // A result of 1 runs the three-argument body inlined below, 2 runs encryptBody, and
            // any other value runs decryptBody.
            if (i10 != 1) {
                if (i10 != 2) {
                    return decryptBody(args);
                }
                return encryptBody(args);
            }
            // Reads the array in the receiver, algorithm and data layout that encryptWith packs.
            CipherEngine instance = (CipherEngine) args[0];
            EncryptionAlgorithm alg = (EncryptionAlgorithm) args[1];
            byte[] data = (byte[]) args[2];
            int state = secondaryState;
            // (state & 0x73) + (state | 0x73) equals state + 115. For example, a state of 20 gives
            // 135 % 128 = 7.
            int i11 = ((state & 0x73) + (state | 0x73)) % 128;
            primaryState = i11;
            // i12 + i13 always equals i11 + 1, for odd and even i11 alike, so secondaryState
            // becomes (i11 + 1) % 128. Tracing on, 7 gives 8.
            int i12 = i11 & 1;
            int i13 = 1 ^ i11 | i12;
            secondaryState = ((i12 & i13) + (i12 | i13)) % 128;
            return data;
        }

        private static Object decryptBody(Object[] args) {
            CipherEngine instance = (CipherEngine) args[0];
            byte[] data = (byte[]) args[1];
            // i1 is state XOR 0x7b and i2 is the shared bits doubled, so i3 equals state + 123.
            // For example, a state of 1 gives 124.
            int state = primaryState;
            int i = state & 0x7b;
            int i1 = ~i & (state | 0x7b);
            int i2 = -(-(i << 1));
            int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
            secondaryState = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            // The same bitwise sum with 0x71 gives state + 113. It overwrites the earlier write to
            // secondaryState, so a state of 1 leaves 114.
            int i4 = state ^ 0x71;
            int i5 = (state & 0x71) << 1;
            int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
            secondaryState = i6 % 128;
            if (i6 % 2 != 0) {
                throw null;
            }
            return data;
        }

        @Override
        public final byte[] decrypt(byte[] data) {
            // The decrypt body expects the receiver and the data, in that order.
            Object[] localData = {this, data};
            int x = AlgorithmInfo.dispatchSeed();
            int y1 = AlgorithmInfo.dispatchSeed();
            int y = AlgorithmInfo.dispatchSeed();
            return (byte[]) dispatch(994506565, y1, AlgorithmInfo.dispatchSeed(), x, y, -994506565, localData);
        }

        @Override
        public final byte[] encryptWith(EncryptionAlgorithm alg, byte[] data) {
            // The algorithm sits between the receiver and the data, matching the layout the
            // three-argument body reads.
            Object[] localData = {this, alg, data};
            int q = AlgorithmInfo.dispatchSeed();
            int q1 = AlgorithmInfo.dispatchSeed();
            int p = AlgorithmInfo.dispatchSeed();
            return (byte[]) dispatch(-31218070, q1, AlgorithmInfo.dispatchSeed(), q, p, 31218071, localData);
        }
    };
}
