/*
 * Holds an id, a version and two byte arrays behind the SecureChannel interface, copying the
 * arrays on the way in and out. getIv returns the array that setSecret replaces, and getCounter
 * returns the id.
 */
package com.telmerex.mobile.sdk.setup;

import com.telmerex.mobile.sdk.core.SecureChannel;
import com.telmerex.mobile.sdk.registration.SdkUtils;

public class DualIdRecord implements SecureChannel {
  public final long id;
  public final long version;
  public byte[] data;
  public final byte[] extra;

  public DualIdRecord(final long id, final long version, final byte[] sec, final byte[] extra) {
    this.id = id;
    this.version = version;
    this.data = sec.clone();
    this.extra = extra.clone();
  }

  @Override
  public final void setSecret(final byte[] secretKey) {
    this.data = secretKey.clone();
  }

  @Override
  public final long getCounter() {
    return this.id;
  }

  @Override
  public final byte[] getEncryptionKey() {
    return this.extra.clone();
  }

  // Four id bytes followed by four version bytes
  @Override
  public final byte[] getMacKey() {
    // On success the key is always eight bytes. Any failure, including fewer than four bytes from
    // longToFourBytes, yields an empty array.
    try {
      byte[] bytesId = SdkUtils.longToFourBytes(this.id);
      byte[] bytesVersion = SdkUtils.longToFourBytes(this.version);
      byte[] macKey = new byte[(4 + 4)];

      System.arraycopy(bytesId, 0, macKey, 0, 4);
      System.arraycopy(bytesVersion, 0, macKey, 4, 4);

      return macKey;
    } catch (Exception ignored) {
      return new byte[0];
    }
  }

  @Override
  public final byte[] getIv() {
    return this.data.clone();
  }
}
