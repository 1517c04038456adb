/*
 * Holds one ECC public key and one ECC private key, and both getters route through the static
 * dispatch method. Each getter packs this into an argument array, draws four seeds from
 * Otp.OtpParser.nextSeed and passes its own pair of selector constants. dispatch combines these
 * through a_2.c and a_2.A. Depending on whether the result is 1, it returns the public key or, via
 * privateKeyOf, the private key. The static counters index and state are stepped on both paths
 * without changing which key object is returned.
 */
package com.assaabloy.seos.ecc;

import com.assaabloy.seos.access.crypto.EccKeyPairImpl;
import com.assaabloy.seos.access.crypto.EccPrivateKey;
import com.assaabloy.seos.access.crypto.EccPublicKey;
import com.assaabloy.seos.access.domain.Otp;

/**
 * Key pair holding an ECC public and private key.
 */
public final class SeosEccKeyPair extends EccKeyPairImpl {

    private static int index;

    public static int globalCounter;

    public static int value;

    private static int state = 1;

    private final EccPublicKey publicKey;
    private final EccPrivateKey privateKey;

    /**
     * Reads the key pair from methodArgs[0]; sum reduces to current + 39, so from index 0 the
     * first call gives current 9, sum 48 and index 48.
     */
    private static Object privateKeyOf(Object[] methodArgs) {
        final SeosEccKeyPair keyPair = (SeosEccKeyPair) methodArgs[0];
        int current = (index + 9) % 128;
        state = current;
        final EccPrivateKey result = keyPair.privateKey;
        int sum = (current ^ 0x28) + ((current & 0x28) << 1) - 1;
        index = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns the process start time, refreshed only once every 6335294 calls.
     */
    public static int seedFromElapsedTime() {
        final int count = globalCounter;
        // The first call sees globalCounter 0, so its remainder is 0 and it reads the start time;
        // the long from getStartElapsedRealtime is narrowed to int.
        final int remainder = count % 6335294;
        globalCounter = count + 1;
        if (remainder != 0) {
            return value;
        }
        return value = (int) android.os.Process.getStartElapsedRealtime();
    }

    /**
     * Stores the keys as given, so both getters return these same objects.
     */
    public SeosEccKeyPair(final EccPublicKey publicKey, final EccPrivateKey privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public static Object dispatch(int lastSeed, Object[] methodArgs, int secondSeed, int firstSeed, int thirdSeed, int selectorBase, int selectorOffset) {
        final int orMask = selectorBase | selectorOffset | firstSeed;
        final int firstMask = ~(~firstSeed | selectorOffset) | selectorBase;
        final int baseMask = ~(~selectorBase | selectorOffset);
        final int mixed = androidx.media3.common.a_2.c(lastSeed, -2047965933, 1132004924 * thirdSeed + (selectorBase + selectorOffset + secondSeed));
        // Only a value of exactly 1 from a_2.A takes the public-key branch below; every other
        // value returns the private key.
        if (androidx.media3.common.a_2.A(mixed, -2108293120,
                lastSeed * -1468578859 + (thirdSeed * 1544553956 + (secondSeed * -767559561
                + (baseMask * 544 + (firstMask * 544 + (orMask * -544 + (selectorOffset * -767559017 + (selectorBase * -767560105 - 1188649921))))))),
                -2075787264,
                -1143341056 * mixed + (830210048 * lastSeed + (1823473664 * thirdSeed + (-2079064064 * secondSeed + (565098208 * baseMask
                + (firstMask * 565098208 + (-565098208 * orMask + (-1513965855 * selectorOffset + (1650805025 * selectorBase - 289800192))))))))) != 1) {
            return privateKeyOf(methodArgs);
        }
        final SeosEccKeyPair keyPair = (SeosEccKeyPair) methodArgs[0];
        int current = index;
        state = androidx.media3.common.a_2.D(current & ~0x55 | ~current & 0x55, ~((current & 0x55) << 1), 1, 128);
        final EccPublicKey result = keyPair.publicKey;
        // state ends as (index + 19) % 128, so index 48 gives 67.
        state = (((current ^ 0x13 | current & 0x13) << 1) - (~current & 0x13 | current & ~0x13)) % 128;
        return result;
    }

    @Override
    public final EccPrivateKey getPrivateKey() {
        final Object[] dispatchArgs = new Object[]{this};
        int firstSeed = Otp.OtpParser.nextSeed();
        int secondSeed = Otp.OtpParser.nextSeed();
        int thirdSeed = Otp.OtpParser.nextSeed();
        // Java evaluates arguments left to right, so the fourth nextSeed call runs last and fills
        // lastSeed; this selector pair sums to 0.
        return (EccPrivateKey) dispatch(Otp.OtpParser.nextSeed(), dispatchArgs, secondSeed, firstSeed, thirdSeed, -1783351818, 1783351818);
    }

    @Override
    public final EccPublicKey getPublicKey() {
        final Object[] dispatchArgs = new Object[]{this};
        int firstSeed = Otp.OtpParser.nextSeed();
        int secondSeed = Otp.OtpParser.nextSeed();
        int thirdSeed = Otp.OtpParser.nextSeed();
        // Same call pattern as getPrivateKey, but this selector pair sums to 1.
        return (EccPublicKey) dispatch(Otp.OtpParser.nextSeed(), dispatchArgs, secondSeed, firstSeed, thirdSeed, -1507711146, 1507711147);
    }
}
