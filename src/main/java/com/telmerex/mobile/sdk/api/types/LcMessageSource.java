package com.telmerex.mobile.sdk.api.types;

/**
 * Origin of an LC message: the LC project or the LC mobile app.
 */
public enum LcMessageSource
{
   LC_PROJ,
   LC_MOB
}
