package com.telmerex.mobile.sdk.api.types;

/**
 * State of an RF interface of this device, as reported by rfInterfaceChangeEvent.
 */
public enum RfInterfaceState
{
   UNKNOWN,
   NOT_HARDWARE_ENABLED,
   HARDWARE_ENABLED,
   NOT_SUPPORTED,
   ACTIVATED,
   DEACTIVATED
}
