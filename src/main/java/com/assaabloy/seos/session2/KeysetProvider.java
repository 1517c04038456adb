/*
 * Defines lookups of symmetric keys and elliptic-curve private keys by a byte array, each wrapped
 * in a Result2. The default instance sends all three lookups through one static dispatch. That
 * dispatch receives the receiver and arguments in an Object array and picks a body from a value
 * mixed out of its integer arguments. Each body gets its result from Result2.dispatch, using fixed
 * constants and seeds from PrivacyKeysetImpl. Each body also advances two static counters shared
 * by every call.
 */
package com.assaabloy.seos.session2;

import com.assaabloy.mobilekeys.api.ble.internal.transport.session.crypto.ByteUtils2;
import com.assaabloy.seos.access.auth.PrivacyKeysetImpl;
import com.assaabloy.seos.access.crypto.EccPrivateKey;
import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.codec.Result2;

public interface KeysetProvider {

    Result2<SymmetricKey> getSymmetricKey(byte[] lookup);

    Result2<SymmetricKey> getSymmetricKeyFor(EncryptionAlgorithm alg, byte[] lookup);

    Result2<EccPrivateKey> getEccKey(byte[] lookup);

    // Default provider: every lookup yields the same result built from an empty argument list.
    KeysetProvider instance = new KeysetProvider() {
        // Both counters stay between 0 and 127, because every write reduces a nonnegative sum
        // modulo 128. Their values depend on the order in which lookups were called.
        private static int secondaryState;
        private static int primaryState = 1;

        // Selects the lookup body from the mixed arguments.
        public static Object dispatch(int i1, int i2, Object[] objArr, int i3, int i4, int i5, int i6) {
            // i9, i10, i11 and i12 are bitwise combinations of i1, i2 and i5, and they feed the
            // weighted sums that produce i13.
            int i7 = ~i1;
            int i8 = ~i2;
            int i9 = ~(i7 | i8);
            int i10 = i5 | i9;
            int i11 = ~(i7 | i5) | i9 | ~(i8 | i5);
            int i12 = ~(~i5 | i1 | i2);
            int mixed = androidx.media3.common.a_2.c(i6, -1234684791, -2027816600 * i4 + (i1 + i2 + i3));
            int i13 = androidx.media3.common.a_2.A(mixed, 1257177088,
                    i6 * -774025351 + (i4 * 982511336 + (i3 * 572745585
                    + (i12 * 489 + (i11 * -489 + (i10 * -489 + (i2 * 572746074 + (i1 * 572746074 - 905264446))))))),
                    1874919424,
                    1751056384 * mixed + (1100742656 * i6 + (811597824 * i4 + (96206848 * i3 + (-228444679 * i12
                    + (228444679 * i11 + (i10 * 228444679 + (-132237830 * i2 + (i1 * -132237830 + 1711013888)))))))));
            // A result of 1 selects symmetricKeyForBody, 2 selects symmetricKeyBody, and any other
            // value selects eccKeyBody.
            if (i13 != 1) {
                if (i13 != 2) {
                    return eccKeyBody(objArr);
                }
                return symmetricKeyBody(objArr);
            }
            return symmetricKeyForBody(objArr);
        }

        private static Object symmetricKeyForBody(Object[] objArr) {
            KeysetProvider instance = (KeysetProvider) objArr[0];
            EncryptionAlgorithm alg = (EncryptionAlgorithm) objArr[1];
            byte[] data = (byte[]) objArr[2];
            // For example, a primaryState of 1 sets secondaryState to 58.
            secondaryState = (primaryState + 57) % 128;
            Object[] localData = new Object[0];
            int y = PrivacyKeysetImpl.dispatchSeed();
            // This call uses the same pair of opposite constants, 1785779082 and -1785779082, as
            // the other two bodies. Only the four PrivacyKeysetImpl seeds and the empty array are
            // supplied alongside them.
            Result2 r1 = (Result2) Result2.dispatch(localData, PrivacyKeysetImpl.dispatchSeed(), 1785779082, y,
                    PrivacyKeysetImpl.dispatchSeed(), -1785779082, PrivacyKeysetImpl.dispatchSeed());
            int state = primaryState;
            // 2 * (state | 0x63) - (state ^ 0x63) equals state + 99, since OR minus XOR is the
            // AND. For example, a state of 1 gives 100.
            int f = ((state | 0x63) << 1) - (state ^ 0x63);
            secondaryState = f % 128;
            if (f % 2 != 0) {
                throw null;
            }
            return r1;
        }

        private static Object symmetricKeyBody(Object[] objArr) {
            KeysetProvider instance = (KeysetProvider) objArr[0];
            byte[] data = (byte[]) objArr[1];
            // For example, a primaryState of 1 sets secondaryState to 30.
            secondaryState = (primaryState + 29) % 128;
            Object[] localData = new Object[0];
            int y = PrivacyKeysetImpl.dispatchSeed();
            Result2 r1 = (Result2) Result2.dispatch(localData, PrivacyKeysetImpl.dispatchSeed(), 1785779082, y,
                    PrivacyKeysetImpl.dispatchSeed(), -1785779082, PrivacyKeysetImpl.dispatchSeed());
            int state = secondaryState;
            int masked = state & 0x5f;
            // (state ^ 0x5f) | masked equals state | 0x5f, and adding the AND part gives state +
            // 95. Tracing on, a state of 30 gives primaryState 125.
            int f = masked + (state ^ 0x5f | masked);
            primaryState = f % 128;
            if (f % 2 == 0) {
                int unused = 49 / 0;
            }
            return r1;
        }

        @Override
        public final Result2<SymmetricKey> getSymmetricKey(byte[] data) {
            // The receiver comes first and the lookup bytes second, the layout symmetricKeyBody
            // reads. z is drawn before the three seeds written inside the call.
            Object[] localData = {this, data};
            int z = ByteUtils2.dispatchSeed();
            return (Result2) dispatch(-543832422, 543832424, localData, ByteUtils2.dispatchSeed(),
                    ByteUtils2.dispatchSeed(), z, ByteUtils2.dispatchSeed());
        }

        private static Object eccKeyBody(Object[] objArr) {
            KeysetProvider instance = (KeysetProvider) objArr[0];
            byte[] data = (byte[]) objArr[1];
            int state = secondaryState;
            // (state & 0x29) + (state | 0x29) equals state + 41. For example, a state of 100 gives
            // 141, so primaryState is 13 and parity is 1.
            int f = (state & 0x29) + (state | 0x29);
            primaryState = f % 128;
            int parity = f % 2;
            Object[] localData = new Object[0];
            int z = PrivacyKeysetImpl.dispatchSeed();
            int z1 = PrivacyKeysetImpl.dispatchSeed();
            int z2 = PrivacyKeysetImpl.dispatchSeed();
            int z3 = PrivacyKeysetImpl.dispatchSeed();
            if (parity == 0) {
                Result2 r1 = (Result2) Result2.dispatch(localData, z1, 1785779082, z, z2, -1785779082, z3);
                int unused = 35 / 0;
                return r1;
            }
            // With an odd parity, as in the 141 example, the result from Result2.dispatch is
            // returned here directly.
            return (Result2) Result2.dispatch(localData, z1, 1785779082, z, z2, -1785779082, z3);
        }

        @Override
        public final Result2<SymmetricKey> getSymmetricKeyFor(EncryptionAlgorithm alg, byte[] data) {
            // The three-element layout (receiver, algorithm, bytes) matches what
            // symmetricKeyForBody reads.
            Object[] localData = {this, alg, data};
            int z = ByteUtils2.dispatchSeed();
            return (Result2) dispatch(-496036728, 496036729, localData, ByteUtils2.dispatchSeed(),
                    ByteUtils2.dispatchSeed(), z, ByteUtils2.dispatchSeed());
        }

        @Override
        public final Result2<EccPrivateKey> getEccKey(byte[] data) {
            // The receiver and the lookup bytes are packed in the same two-element layout that
            // eccKeyBody reads.
            Object[] localData = {this, data};
            int z = ByteUtils2.dispatchSeed();
            return (Result2) dispatch(1939231622, -1939231622, localData, ByteUtils2.dispatchSeed(),
                    ByteUtils2.dispatchSeed(), z, ByteUtils2.dispatchSeed());
        }
    };
}
