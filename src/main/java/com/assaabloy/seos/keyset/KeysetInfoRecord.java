/*
 * Implements KeysetInfo as a record of eight fields set once in the constructor. Each getter wraps
 * this in a one-element array and calls dispatch with a fixed selector pair and four
 * NoiseSource.next() values. dispatch mixes these through HashMixer into a case number and reads
 * one field, returning it boxed for the getter to cast. Every read rewrites the static counters
 * tickA and tickB, which all instances share. Only data comes back as a clone; salt is returned as
 * the stored array.
 */
package com.assaabloy.seos.keyset;

import androidx.media3.common.HashMixer;
import com.assaabloy.seos.codec.NoiseSource;

public final class KeysetInfoRecord implements KeysetInfo {
  /**
   * Shared counters, each reduced % 128 whenever a field is read; the field values returned never
   * depend on them.
   */
  private static int tickA;
  private static int tickB = 1;
  private final byte version;
  private final byte mode;
  private final byte level;
  private final byte[] data;
  private final byte policy;
  private final byte[] salt;
  private final int timeout;
  private final boolean enabled;

  private static Object readTimeout(Object[] args) {
    KeysetInfoRecord record = (KeysetInfoRecord) args[0];
    int current = tickA;
    // For example, tickA 0 gives step 37.
    int step = current + 37;
    tickB = step % 128;
    int parity = step % 2;
    int value = record.timeout;
    if (parity == 0) {
      throw null;
    }
    // (current & 0x3a) + (current | 0x3a) is current + 58, and -2 - ~y is y - 1, so tickB ends at
    // current + 57.
    tickB = (-2 - ~((current & 0x3a) + (current | 0x3a))) % 128;
    return value;
  }

  private static Object readVersion(Object[] args) {
    KeysetInfoRecord record = (KeysetInfoRecord) args[0];
    int current = tickB;
    int shared = current & 0x31;
    // (current ^ 0x31) | shared is current | 0x31, so step is current + 49. For example, tickB 1
    // gives 50.
    int step = shared + (current ^ 0x31 | shared);
    tickA = step % 128;
    int parity = step % 2;
    byte value = record.version;
    if (parity != 0) {
      throw null;
    }
    // left is 2 * (current | 0x55) and right is -(current ^ 0x55), so the sum assigned to tickA is
    // current + 85.
    int left = (current ^ 0x55 | current & 0x55) << 1;
    int right = -(~current & 0x55 | current & ~0x55);
    tickA = ((left & right) + (right | left)) % 128;
    return value;
  }

  private static Object readDataCopy(Object[] args) {
    KeysetInfoRecord record = (KeysetInfoRecord) args[0];
    int current = tickB;
    int shared = current & 0x55;
    int merged = current ^ 0x55 | shared;
    // shared ^ merged is current ^ 0x55 and merged & shared is current & 0x55, so tickA becomes
    // current + 85.
    tickA = ((shared ^ merged) + ((merged & shared) << 1)) % 128;
    // data is the only field handed out as a copy.
    byte[] copy = (byte[]) record.data.clone();
    int step = tickA + 63;
    tickB = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return copy;
  }

  private static Object readMode(Object[] args) {
    KeysetInfoRecord record = (KeysetInfoRecord) args[0];
    int current = tickA;
    int shared = current & 0x4d;
    // The XOR part plus twice shared equals current + 77, because -~y - 1 is y. For example, tickA
    // 0 gives 77.
    int step = ((current | 0x4d) & ~shared) - ~-(-(shared << 1)) - 1;
    tickB = step % 128;
    int parity = step % 2;
    byte value = record.mode;
    if (parity == 0) {
      throw null;
    }
    return value;
  }

  private static Object readLevel(Object[] args) {
    KeysetInfoRecord record = (KeysetInfoRecord) args[0];
    int step = (tickB + 53) % 128;
    tickA = step;
    byte value = record.level;
    // left is 2 * (step | 0x25) and right is -(step ^ 0x25), so next is step + 37. For example,
    // tickB 0 gives step 53 and next 90.
    int shared = step & 0x25;
    int left = (step ^ 0x25 | shared) << 1;
    int right = -((step | 0x25) & ~shared);
    int next = (left ^ right) + ((right & left) << 1);
    tickB = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return value;
  }

  /** Reads one field of the record in {@code args[0]}, chosen by a selector mixed from the arguments. */
  public static Object dispatch(
      int selectorA, int noise1, int noise2, int selectorB, Object[] args, int noise3, int noise4) {
    // termA to termD are bitwise mixes of the selectors and noise3 that weight the linear
    // expression given to HashMixer.select.
    int notSelectorB = ~selectorB;
    int termA = ~(notSelectorB | selectorA);
    int notSelectorA = ~selectorA;
    int termB = ~(notSelectorA | selectorB);
    int termC = ~(~noise3 | notSelectorA) | termB;
    int termD = ~(noise3 | notSelectorB) | (termB | termA);
    int mixed = HashMixer.combine(noise2, 1787681333, -168536539 * noise1 + (selectorA + selectorB + noise4));
    switch (HashMixer.select(mixed, -2030960640,
        noise2 * 30625011 + (noise1 * 1252505731 + (noise4 * -925913209
            + (termD * 432 + (termC * 432 + (termA * -864 + (selectorB * -925912777 + (selectorA * -925914073 + 175428941))))))),
        899809280,
        1778253824 * mixed + (216268800 * noise2 + (1604583424 * noise1 + (366215168 * noise4 + (-1289454384 * termD
            + (termC * -1289454384 + (-1716058528 * termA + (-923239215 * selectorB + (-1349843359 * selectorA + 1460535296)))))))))) {
      // Cases 1 to 7 each read one field. Any other value, including 0, falls to the default case.
      case 1:
        return readLevel(args);
      case 2:
        return readVersion(args);
      case 3:
        return readTimeout(args);
      case 4:
        return readMode(args);
      case 5:
        {
          KeysetInfoRecord record = (KeysetInfoRecord) args[0];
          int current = tickA;
          // (current & 0x59) + (current | 0x59) is current + 89. tickB takes that value % 128, and
          // tickA moves 9 beyond it.
          int step = tickB = ((current & 0x59) + (current | 0x59)) % 128;
          boolean value = record.enabled;
          tickA = (step + 9) % 128;
          return value;
        }
      case 6:
        return readDataCopy(args);
      case 7:
        {
          KeysetInfoRecord record = (KeysetInfoRecord) args[0];
          int current = tickA;
          int shared = current & 0x6d;
          int merged = current | 0x6d;
          // With shared = current & 0x6d and merged = current | 0x6d, the sum is current + 109.
          int step = ((shared & merged) + (merged | shared)) % 128;
          tickB = step;
          byte value = record.policy;
          tickA = HashMixer.wrap((step | 0x6c) << 1, step ^ 0x6c, 1, 128);
          return value;
        }
      default:
        {
          KeysetInfoRecord record = (KeysetInfoRecord) args[0];
          int current = tickB;
          tickA = (current + 65) % 128;
          // Returns the stored salt array itself, so a caller's writes change this record.
          byte[] value = record.salt;
          tickA = HashMixer.wrap(current ^ 0x55, ~-(-((current & 0x55) << 1)), 1, 128);
          return value;
        }
    }
  }

  /**
   * salt and data are stored without cloning, so changes the caller makes to those arrays stay
   * visible through this record.
   */
  public KeysetInfoRecord(
      byte mode,
      byte level,
      byte version,
      byte policy,
      byte[] salt,
      int timeout,
      byte[] data,
      boolean enabled) {
    this.mode = mode;
    this.level = level;
    this.version = version;
    this.policy = policy;
    this.salt = salt;
    this.timeout = timeout;
    this.data = data;
    this.enabled = enabled;
  }

  @Override
  public final byte getVersion() {
    Object[] args = {this};
    int noise3 = NoiseSource.next();
    int noise4 = NoiseSource.next();
    return (Byte) dispatch(-1988693593, NoiseSource.next(), NoiseSource.next(), 1988693595, args, noise3, noise4);
  }

  @Override
  public final byte getMode() {
    Object[] args = {this};
    int noise3 = NoiseSource.next();
    int noise4 = NoiseSource.next();
    return (Byte) dispatch(-1252576345, NoiseSource.next(), NoiseSource.next(), 1252576349, args, noise3, noise4);
  }

  @Override
  public final byte getPolicy() {
    Object[] args = {this};
    int noise3 = NoiseSource.next();
    int noise4 = NoiseSource.next();
    return (Byte) dispatch(-1361365544, NoiseSource.next(), NoiseSource.next(), 1361365551, args, noise3, noise4);
  }

  @Override
  public final byte[] getSalt() {
    Object[] args = {this};
    int noise3 = NoiseSource.next();
    int noise4 = NoiseSource.next();
    return (byte[]) dispatch(2069391815, NoiseSource.next(), NoiseSource.next(), -2069391815, args, noise3, noise4);
  }

  @Override
  public final int getTimeout() {
    Object[] args = {this};
    int noise3 = NoiseSource.next();
    int noise4 = NoiseSource.next();
    return ((Integer) dispatch(472377521, NoiseSource.next(), NoiseSource.next(), -472377518, args, noise3, noise4)).intValue();
  }

  @Override
  public final boolean isEnabled() {
    Object[] args = {this};
    int noise3 = NoiseSource.next();
    int noise4 = NoiseSource.next();
    return (Boolean) dispatch(-924547833, NoiseSource.next(), NoiseSource.next(), 924547838, args, noise3, noise4);
  }

  @Override
  public final byte getLevel() {
    Object[] args = {this};
    int noise3 = NoiseSource.next();
    int noise4 = NoiseSource.next();
    return (Byte) dispatch(804645063, NoiseSource.next(), NoiseSource.next(), -804645062, args, noise3, noise4);
  }

  @Override
  public final byte[] getData() {
    Object[] args = {this};
    int noise3 = NoiseSource.next();
    int noise4 = NoiseSource.next();
    return (byte[]) dispatch(1618824613, NoiseSource.next(), NoiseSource.next(), -1618824607, args, noise3, noise4);
  }
}
