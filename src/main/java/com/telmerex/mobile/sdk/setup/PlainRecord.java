/*
 * SecureChannel record whose MAC key is only the four id bytes. One constructor takes an id and
 * extra bytes and leaves name empty. The other takes a name and fixes id at 0 and extra at an
 * empty array, so getEncryptionKey then returns zero bytes.
 */
package com.telmerex.mobile.sdk.setup;

import com.telmerex.mobile.sdk.core.SecureChannel;
import com.telmerex.mobile.sdk.registration.SdkUtils;

public class PlainRecord implements SecureChannel {
  public final long id;
  public byte[] data;
  public final byte[] extra;
  public final String name;

  public PlainRecord(final long id, final byte[] sec, final byte[] extra) {
    this.id = id;
    this.data = sec.clone();
    this.extra = extra.clone();

    this.name = "";
  }

  public PlainRecord(final String key, final byte[] sec) {
    this.id = 0;
    this.data = sec.clone();
    this.extra = new byte[0];
    this.name = key;
  }

  @Override
  public final void setSecret(final byte[] key) {
    this.data = key.clone();
  }

  @Override
  public final long getCounter() {
    return this.id;
  }

  @Override
  public final byte[] getEncryptionKey() {
    return this.extra.clone();
  }

  @Override
  public final byte[] getMacKey() {
    try {
      // An exception from the conversion yields an empty array.
      return SdkUtils.longToFourBytes(this.id);
    } catch (Exception ignored) {
      return new byte[0];
    }
  }

  @Override
  public final byte[] getIv() {
    return this.data.clone();
  }
}
