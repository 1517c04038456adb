package com.telmerex.mobile.sdk.api.types;

/**
 * Mode of the LC messages exchanged with a reader: plain, or encrypted and MACed with the file keys.
 */
public enum LcMessageMode
{
   PLAIN,
   ENCRYPTED_MACED_FILE_KEYS
}
