/*
 * Builds two int tables once, at class load, indexed by enum ordinal: SHA_1 maps to 1 and SHA_256
 * to 2, and KekMode STATIC maps to 1 and DYNAMIC to 2. Each entry is set in its own labelled
 * block. A NoSuchFieldError in that block leaves the slot at 0 and skips the rest of the block.
 * The private counters index and switchState are stepped along the way, but no table entry depends
 * on them.
 */
package com.assaabloy.seos.ecc;

import com.assaabloy.seos.access.crypto.HashAlgorithm;
import com.assaabloy.seos.access.domain.AuthenticationKeysetFlags;

/**
 * Ordinal lookup tables for switches over hash algorithms and KEK modes.
 */
final class KeySwitchMaps {

    static final int[] $SwitchMap$com$assaabloy$seos$access$crypto$HashAlgorithm;

    private static int switchState;

    static final int[] $SwitchMap$com$assaabloy$seos$access$domain$AuthenticationKeysetFlags$KekMode;

    private static int index;

    static {
        index = 1;
        // Sized from values() so every constant has a slot; any constant not assigned below keeps
        // 0.
        $SwitchMap$com$assaabloy$seos$access$crypto$HashAlgorithm = new int[HashAlgorithm.values().length];
        sha1: {
            try {
                $SwitchMap$com$assaabloy$seos$access$crypto$HashAlgorithm[HashAlgorithm.SHA_1.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                break sha1;
            }
            int current = index;
            int low = current & 0x47;
            int doubled = (current ^ 0x47 | low) << 1;
            int negated = -((current | 0x47) & ~low);
            // The expression reduces to index + 0x47, so with index 1 switchState becomes 72.
            switchState = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        }
        sha256: {
            try {
                $SwitchMap$com$assaabloy$seos$access$crypto$HashAlgorithm[HashAlgorithm.SHA_256.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break sha256;
            }
            int current = index;
            int mixed = current & ~0x49 | ~current & 0x49;
            int doubled = -(-((current & 0x49) << 1));
            // Reduces to index + 0x49, which sets switchState to 74 when index is 1.
            switchState = ((mixed & doubled) + (doubled | mixed)) % 128;
        }
        $SwitchMap$com$assaabloy$seos$access$domain$AuthenticationKeysetFlags$KekMode = new int[AuthenticationKeysetFlags.KekMode.values().length];
        staticMode: {
            try {
                $SwitchMap$com$assaabloy$seos$access$domain$AuthenticationKeysetFlags$KekMode[AuthenticationKeysetFlags.KekMode.STATIC.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                break staticMode;
            }
            // With switchState 74, index becomes 159 % 128 = 31.
            index = (switchState + 85) % 128;
        }
        dynamicMode: {
            try {
                $SwitchMap$com$assaabloy$seos$access$domain$AuthenticationKeysetFlags$KekMode[AuthenticationKeysetFlags.KekMode.DYNAMIC.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break dynamicMode;
            }
            int current = switchState;
            int sum = ((current ^ 0x3d | current & 0x3d) << 1) - ~-(~current & 0x3d | current & ~0x3d) - 1;
            // sum reduces to switchState + 0x3d, so 74 gives 135 and index becomes 7.
            index = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
        }
    }
}
