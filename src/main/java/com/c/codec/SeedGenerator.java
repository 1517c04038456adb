package com.c.codec;

/**
 * Builds the four-word state used by the stream generator.
 */
public abstract class SeedGenerator {
  /**
   * Expands two ints into a four-word state.
   *
   * @param high upper half of the first word
   * @param low lower half of the first word
   * @return array with seed
   */
  public static long[] createSeed(final int high, final int low) {
    final long[] seed = new long[4];
    // The first word is high in the top 32 bits and low, unsigned, in the bottom. The rest follow
    // the 1812433253 recurrence.
    seed[0] = (seed[0] | high & 0xFFFFFFFFL) << 32;
    seed[0] |= low & 0xFFFFFFFFL;

    for (int k = 1; k < 4; k++) {
      seed[k] = k + 1812433253 * (seed[k - 1] ^ seed[k - 1] >> 30);
    }

    return seed;
  }
}
