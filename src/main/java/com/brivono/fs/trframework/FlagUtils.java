package com.brivono.fs.trframework;

/**
 * Multi-bit masks need every bit set: flags 6 with flag 4 is true, with flag 5 false. A flag of 0
 * always matches.
 */
abstract class FlagUtils {

    /**
     * A util method for checking a flag in a flags value.
     *
     * @param flags The value being checked.
     * @param flag  The specific flag being checked for.
     * @return True if the flags value contains the flag, false otherwise.
     */
    public static boolean hasFlag(int flags, int flag) {
        // All bits of the given flag must be set in the flags value.
        return (flags & flag) == flag;
    }
}
