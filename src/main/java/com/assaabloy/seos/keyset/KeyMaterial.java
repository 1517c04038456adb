/*
 * Keeps two byte-array keys, each copied at construction, and hands out fresh copies through
 * getPrimaryKey and getSecondaryKey. Both getters pass a fixed selector pair and four
 * PrivacyKeysetFlags.noise() values to dispatchOp. dispatchOp folds them through HashMixer and
 * either clones secondaryKey itself or defers to clonePrimaryKey. Every path rewrites the static
 * counters stateIndex and stateCount, which all instances share.
 */
package com.assaabloy.seos.keyset;

import androidx.media3.common.HashMixer;
import com.assaabloy.seos.access.domain.PrivacyKeysetFlags;

public final class KeyMaterial {
  /**
   * Static counters that every access rewrites, each reduced % 128; the key bytes returned never
   * depend on them.
   */
  private static int stateIndex = 1;
  private static int stateCount;
  private final byte[] primaryKey;
  private final byte[] secondaryKey;

  /** Returns a copy of one key of the material in {@code args[0]}, chosen by a selector mixed from the arguments. */
  public static Object dispatchOp(
      int noise1, int noise2, Object[] args, int selectorA, int noise3, int selectorB, int noise4) {
    int notSelectorB = ~selectorB;
    int notNoise2 = ~noise2;
    int notSelectorA = ~selectorA;
    int termA = ~(notSelectorB | notNoise2) | ~(notSelectorA | noise2);
    int termB = ~(selectorB | selectorA);
    int termC = ~(noise2 | notSelectorB) | ~(notSelectorA | notNoise2) | termB;
    int termD = termB | termA;
    int mixed = HashMixer.combine(noise4, 640148872, -1585779005 * noise1 + (selectorB + selectorA + noise3));
    // A select result other than 1 clones secondaryKey here. Exactly 1 falls through to
    // clonePrimaryKey.
    if (HashMixer.select(mixed, 145489920,
        noise4 * 669414472 + (noise1 * -1079815989 + (noise3 * -1291221671
            + (termD * 901 + (termC * -901 + (termA * -1802 + (selectorA * -1291220770 + (selectorB * -1291220770 + 263398195))))))),
        -1699479552,
        2089549824 * mixed + (-734003200 * noise4 + (1159200768 * noise1 + (84410368 * noise3 + (224423437 * termD
            + (-224423437 * termC + (-448846874 * termA + (308833806 * selectorA + (selectorB * 308833806 + 153878528))))))))) != 1) {
      KeyMaterial material = (KeyMaterial) args[0];
      int count = stateCount;
      int low = count & 0x71;
      int high = -(-(count ^ 0x71 | low));
      stateIndex = ((low & high) + (high | low)) % 128;
      // The clone keeps callers from changing the stored array.
      byte[] copy = (byte[]) material.secondaryKey.clone();
      int next = stateCount;
      int shared = next & 0x11;
      stateIndex = (((next | 0x11) & ~shared) + (shared << 1)) % 128;
      return copy;
    }
    return clonePrimaryKey(args);
  }

  public final byte[] getSecondaryKey() {
    Object[] args = new Object[]{this};
    int noise2 = PrivacyKeysetFlags.noise();
    int noise3 = PrivacyKeysetFlags.noise();
    return (byte[])
        dispatchOp(
            PrivacyKeysetFlags.noise(),
            noise2,
            args,
            -33720812,
            noise3,
            33720812,
            PrivacyKeysetFlags.noise());
  }

  /**
   * Both arrays are cloned, so later writes to the caller's arrays don't reach the stored keys. A
   * null argument throws NullPointerException at clone.
   */
  public KeyMaterial(byte[] primaryKey, byte[] secondaryKey) {
    this.primaryKey = (byte[]) primaryKey.clone();
    this.secondaryKey = (byte[]) secondaryKey.clone();
  }

  private static Object clonePrimaryKey(Object[] args) {
    KeyMaterial material = (KeyMaterial) args[0];
    int count = stateCount;
    // (count & 0x3e) + (count | 0x3e) equals count + 62, so step is count + 61. For example,
    // stateCount 0 gives 61.
    int step = (count & 0x3e) + (count | 0x3e) - 1;
    stateIndex = step % 128;
    int parity = step % 2;
    byte[] key = material.primaryKey;
    if (parity == 0) {
      key.clone();
      throw null;
    }
    byte[] copy = (byte[]) key.clone();
    int index = stateIndex;
    int shared = index & 0x4d;
    // -~x - 1 equals x, and (index ^ 0x4d) | (index & 0x4d) is index | 0x4d, so next is index +
    // 77. For example, stateIndex 61 gives 138, and stateCount becomes 10.
    int next = shared - ~(index ^ 0x4d | shared) - 1;
    stateCount = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return copy;
  }

  public final byte[] getPrimaryKey() {
    Object[] args = new Object[]{this};
    int noise2 = PrivacyKeysetFlags.noise();
    int noise3 = PrivacyKeysetFlags.noise();
    return (byte[])
        dispatchOp(
            PrivacyKeysetFlags.noise(),
            noise2,
            args,
            667589317,
            noise3,
            -667589316,
            PrivacyKeysetFlags.noise());
  }
}
