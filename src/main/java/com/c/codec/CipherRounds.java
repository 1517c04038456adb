/*
 * Helpers for word-based ciphers: S-box mixing of a word, and in-place word reversal.
 */
package com.c.codec;

public final class CipherRounds {
  public int left;
  public int right;
  public int round;

  /**
   * Bytes from most to least significant index sBoxes 0 to 3, combined as ((S0 + S1) ^ S2) + S3.
   */
  public static int applyTTable(final int word) {
    return (Command2.tables.sBoxes[0][word >>> 24 & 0xFF]
        + Command2.tables.sBoxes[1][word >>> 16 & 0xFF]
        ^ Command2.tables.sBoxes[2][word >>> 8 & 0xFF])
        + Command2.tables.sBoxes[3][word & 0xFF];
  }

  /**
   * Swaps words in place from both ends; with an odd length, the middle word stays put.
   */
  public static void reverseWords(final int[] words) {
    for (int i = 0; i < words.length / 2; ++i) {
      final int tmp = words[i];
      words[i] = words[words.length - i - 1];
      words[words.length - i - 1] = tmp;
    }
  }
}
