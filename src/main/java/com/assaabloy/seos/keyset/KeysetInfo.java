package com.assaabloy.seos.keyset;

import com.assaabloy.seos.access.internal.util.HexUtils;
import com.assaabloy.seos.codec.ApduConstants;
import com.assaabloy.seos.codec.BitOps;
import com.assaabloy.seos.codec.Check;

import java.util.Arrays;

/**
 * Provides read-only access to keyset metadata: mode, level, policy, version, salt, timeout and
 * data.
 */
public interface KeysetInfo {

  /**
   * Checks the given flag against the mode byte.
   *
   * @param flag The flag to check.
   * @return The result of the check.
   */
  default boolean checkFlag(boolean flag) {
    return Check.matches(getMode(), 0, flag);
  }

  /**
   * Creates a new {@link KeysetInfo} instance with updated mode flags. The new instance uses the
   * default salt; its timeout is 0 when authentication is disabled.
   *
   * @param withDisabledAuthentication New value for the disabled authentication flag.
   * @param withMandatoryAuthentication New value for the mandatory authentication flag.
   * @return A new {@link KeysetInfo} instance with the updated flags.
   */
  default KeysetInfo withFlags(boolean withDisabledAuthentication, boolean withMandatoryAuthentication) {
    byte mode = getMode();
    final byte newMode =
        BitOps.normalize(
            BitOps.setBit(
                BitOps.setBit(BitOps.setBit(mode, 2, withDisabledAuthentication), 3, withDisabledAuthentication),
                4,
                withMandatoryAuthentication));
    return new KeysetInfoRecord(
        newMode,
        getLevel(),
        getVersion(),
        getPolicy(),
        ApduConstants.defaultSalt,
        withDisabledAuthentication ? 0 : getTimeout(),
        getData(),
        isEnabled());
  }

  /**
   * @see KeysetInfo#getModeCode()
   * @return The raw mode byte.
   */
  byte getMode();

  /**
   * @return The authentication level of this keyset.
   */
  byte getLevel();

  /**
   * @return The policy of this keyset.
   */
  byte getPolicy();

  /**
   * @return The version of this keyset.
   */
  byte getVersion();

  /**
   * @return The salt bytes of this keyset.
   */
  byte[] getSalt();

  /**
   * @return The mode code derived from the mode byte.
   */
  default byte getModeCode() {
    return BitOps.extractCode(getMode());
  }

  /**
   * @return The timeout of this keyset.
   */
  int getTimeout();

  boolean isEnabled();

  /**
   * @return The additional data of this keyset.
   */
  byte[] getData();

  /**
   * @return True if bits 2 and 3 of the mode are both set.
   */
  default boolean isTrusted() {
    return BitOps.isBitSet(getMode(), 2) && BitOps.isBitSet(getMode(), 3);
  }

  default boolean isAllowed() {
    return Check.matches(getMode(), 0, true);
  }

  default boolean hasNoFlags() {
    return Check.matches(getMode(), -128, false);
  }

  /**
   * Alias for {@link #hasNoFlags()}.
   *
   * @return True if RESTRICTED mode is used.
   */
  default boolean isRestricted() {
    return hasNoFlags();
  }

  /**
   * @return True if STRICT mode is used.
   */
  default boolean isStrict() {
    return checkFlag(false);
  }

  /**
   * @return True if bit 4 of the mode is set.
   */
  default boolean isLocked() {
    return BitOps.isBitSet(getMode(), 4);
  }

  default String toHex() {
    return HexUtils.toHex(getData());
  }

  /** @return The first four bytes of the data. */
  default byte[] getPrefix() {
    return Arrays.copyOfRange(getData(), 0, 4);
  }
}
