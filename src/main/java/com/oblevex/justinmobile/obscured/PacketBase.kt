/*
 * One scanned BLE device with its path loss, which the scanner compares to choose the closest;
 * getAddress returns an empty string when the address is null.
 */
package com.oblevex.justinmobile.obscured

import android.bluetooth.BluetoothDevice

@Suppress("unused", "UNUSED_PARAMETER")
open class PacketBase internal constructor (
    val device: BluetoothDevice,
    val pathLoss: Int,
    internal val scanRecord: Packet?,
) {

    fun getAddress(): String {
        return this.device.address ?: ""
    }
    /**
     * Valid when there is no record or the data does not start with -103, 1. With that prefix,
     * byte 2 must be 1 or 2 and bit 1 of byte 4 must be set, as in 0x02.
     */
    fun isAdvertisementValid(): Boolean {
        scanRecord?.let { scanRecord ->
            if ((scanRecord.data[0].equals((-103).toByte()) &&
                        scanRecord.data[1].equals(1.toByte()))
            ) {
                if ((scanRecord.data[2] == (1).toByte() || scanRecord.data[2] == (2).toByte()) &&
                    (scanRecord.data[4].toInt().shr(1).and(1))
                        .equals(1)
                ) {
                    return true
                }
                return false
            }
            return true
        } ?: return true
    }
}
