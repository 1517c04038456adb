package com.telmerex.mobile.sdk.device;

/**
 * RF interface of this device that a reader talks over; EventDispatcher maps ordinals 1 to 3 onto
 * the API's RfInterface (BLE peripheral, BLE central, NFC HCE).
 */
public enum RfInterfaceType {
    UNKNOWN,
    BLE_PERIPHERAL,
    BLE_CENTRAL,
    HCE
}
