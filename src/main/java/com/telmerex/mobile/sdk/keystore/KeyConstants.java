/*
 * Declares ten public static 16-byte arrays for the key tables; final fixes each array reference,
 * but the bytes inside stay writable by any code in this package.
 */
package com.telmerex.mobile.sdk.keystore;

/**
 * Holds the key tables.
 **/
abstract class KeyConstants
{
  public static final byte[] keyTable1 = new byte[16];
  public static final byte[] keyTable2 = new byte[16];
  public static final byte[] keyTable3 = new byte[16];
  public static final byte[] keyTable4 = new byte[16];
  public static final byte[] keyTable5 = new byte[16];
  public static final byte[] keyTable6 = new byte[16];
  public static final byte[] keyTable7 = new byte[16];
  public static final byte[] keyTable8 = new byte[16];
  public static final byte[] keyTable9 = new byte[16];
  public static final byte[] keyTable10 = new byte[16];
}
