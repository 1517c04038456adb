package com.telmerex.mobile.sdk.api.types;

/**
 * Addressing of a reader connection reported to the app: by the LC project id or by the LC mobile app id.
 */
public enum AddressingMode
{
   LC_PROJECT_ID,
   LC_MOBILE_APP_ID
}
