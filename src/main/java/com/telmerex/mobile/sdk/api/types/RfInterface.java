package com.telmerex.mobile.sdk.api.types;

/**
 * RF interface over which a reader event arrived or which is queried.
 */
public enum RfInterface
{
   BLE_PERIPHERAL,
   BLE_CENTRAL,
   NFC_HCE
}
