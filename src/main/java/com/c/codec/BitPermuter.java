package com.c.codec;

public final class BitPermuter {
    public int startIndex;

    public int endIndex;

    /**
     * Reorders characters by the bits of a mask. Up to four characters whose bit in {@code mask}
     * equals {@code bit} come first; the others fill the array from index four, and once it is
     * full they take the next leading slot.
     *
     * @param mask bits selecting the characters
     * @param chars characters to reorder
     * @param bit bit value that selects a character for the leading slots
     * @return a new array with the reordered characters
     */
    public static char[] permuteChars(final long mask, final char[] chars, final int bit) {
        // The result has the same length as the input.
        final char result[] = new char[chars.length];

        int leadingIndex = 0;
        int trailingIndex = 4;

        // With fewer than five chars, trailingIndex starts at or past the end, so each char lands
        // at result[leadingIndex] and the order is kept.
        for (int j = 0; j < chars.length; j++) {
            // Long shifts use only the low six bits of j, so mask bits repeat every 64 chars.
            if ((mask >>> j & 1) == bit && leadingIndex < 4) {
                // we are in the range where we are looking for the given bit.
                result[leadingIndex] = chars[j];
            } else if (trailingIndex < result.length) {
                result[trailingIndex++] = chars[j];
                continue;
            } else {
                result[leadingIndex] = chars[j];
            }

            leadingIndex++;
        }

        return result;
    }
}
