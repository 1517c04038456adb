/*
 * Declares twenty public static 32-byte arrays, twice the length of those in KeyConstants. The
 * class is abstract and package-private, so the tables are reached only through static access from
 * this package.
 */
package com.telmerex.mobile.sdk.keystore;

/**
 * Holds the 32 byte key tables.
 */
abstract class KeyTables
{
  /**
   * Each array is allocated once when the class initialises; final stops reassignment but not
   * changes to its bytes, so every reader shares any write.
   */
  public static final byte[] keyTable1 = new byte[32];
  public static final byte[] keyTable2 = new byte[32];
  public static final byte[] keyTable3 = new byte[32];
  public static final byte[] keyTable4 = new byte[32];
  public static final byte[] keyTable5 = new byte[32];
  public static final byte[] keyTable6 = new byte[32];
  public static final byte[] keyTable7 = new byte[32];
  public static final byte[] keyTable8 = new byte[32];
  public static final byte[] keyTable9 = new byte[32];
  public static final byte[] keyTable10 = new byte[32];
  public static final byte[] keyTable11 = new byte[32];
  public static final byte[] keyTable12 = new byte[32];
  public static final byte[] keyTable13 = new byte[32];
  public static final byte[] keyTable14 = new byte[32];
  public static final byte[] keyTable15 = new byte[32];
  public static final byte[] keyTable16 = new byte[32];
  public static final byte[] keyTable17 = new byte[32];
  public static final byte[] keyTable18 = new byte[32];
  public static final byte[] keyTable19 = new byte[32];
  public static final byte[] keyTable20 = new byte[32];
}
