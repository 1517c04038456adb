/*
 * SecureChannel record keyed by an id and a name; the constructor's key parameter is stored as
 * name, and the MAC key combines the id with that name. getIv returns the array setSecret
 * replaces, and arrays are copied on construction, in setSecret and in each getter.
 */
package com.telmerex.mobile.sdk.setup;

import com.telmerex.mobile.sdk.core.SecureChannel;
import com.telmerex.mobile.sdk.registration.SdkUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class NamedRecord implements SecureChannel {
  public final long id;
  public final String name;
  public byte[] data;
  public final byte[] extra;

  public NamedRecord(final long id, final String key, final byte[] sec, final byte[] extra) {
    this.id = id;
    this.name = key;
    this.data = sec.clone();
    this.extra = extra.clone();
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

  // Four id bytes followed by the name bytes (UTF-8, else the default charset)
  @Override
  public final byte[] getMacKey() {
    try {
      byte[] bytesId = SdkUtils.longToFourBytes(this.id);
      String name = this.name;
      byte[] nameBytes;
      try {
        // The key length follows the encoded name: name "ab" gives 4 + 2 = 6 bytes. A null name
        // throws NullPointerException here, which the outer catch turns into an empty key.
        nameBytes = name.getBytes("UTF-8");
      } catch (UnsupportedEncodingException ex) {
        nameBytes = name.getBytes(Charset.defaultCharset());
      }
      byte[] macKey = new byte[(4 + nameBytes.length)];

      System.arraycopy(bytesId, 0, macKey, 0, 4);
      System.arraycopy(nameBytes, 0, macKey, 4, nameBytes.length);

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
