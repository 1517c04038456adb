/*
 * SecureChannel record keyed either by an id plus a name and code, or by a serial alone. The
 * serial constructor stores the serial in text and sets id to 0 and name, code and extra to empty
 * values. The MAC key combines the id with name and code, and arrays are copied on the way in and
 * out.
 */
package com.telmerex.mobile.sdk.setup;

import com.telmerex.mobile.sdk.core.SecureChannel;
import com.telmerex.mobile.sdk.registration.SdkUtils;

public class ReaderRecord implements SecureChannel {
  public final long id;
  public byte[] data;
  public final String name;
  public final String code;
  public final byte[] extra;
  public final String text;

  public ReaderRecord(final long id, final byte[] sec, final String key, final String value, final byte[] extra) {
    this.id = id;
    this.data = sec.clone();
    this.name = key;
    this.code = value;
    this.extra = extra.clone();

    this.text = "";
  }

  public ReaderRecord(final String serial, final byte[] commonSecret) {
    this.id = 0;
    this.data = commonSecret.clone();
    this.name = "";
    this.code = "";
    this.extra = new byte[0];
    this.text = serial;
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

  // Four id bytes followed by the UTF-8 bytes of name and code
  @Override
  public final byte[] getMacKey() {
    try {
      byte[] bytesId = SdkUtils.longToFourBytes(this.id);
      // Name and code are joined with no separator, so name "ab" with code "c" gives the same key
      // as "a" with "bc"; a null part becomes the text "null" instead of throwing.
      byte[] bytes = ByteCodec.encodeString(this.name + this.code);
      byte[] macKey = new byte[(bytes.length + 4)];

      System.arraycopy(bytesId, 0, macKey, 0, 4);
      System.arraycopy(bytes, 0, macKey, 4, bytes.length);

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
