/*
 * Holds one scanned Bluetooth device, derives a type code from marker text in its name, and sorts
 * devices with the strongest signal first.
 */
package app.ble

import android.bluetooth.BluetoothDevice

class BleDevice(device: BluetoothDevice, rssi: Int) : Comparable<BleDevice> {
    val name: String = device.name ?: ""
    var address: String = ""
    var lastSeenTime: Long = 0
    val deviceType: Int
    var serviceTag: String = ""
    val rssi = rssi
    var scanCount: Int = -1
    var connectCount: Int = 0

    init {
        this.address = device.address.uppercase()
        this.deviceType = if (this.name.isNotEmpty()) {
            // The checks run in this order, so a name holding both CHDL and CHDS gets 1. A name
            // with no marker, or a missing name, gets 0.
            if (this.name.contains("CHDL")) 1
            else if (this.name.contains("CHDS")) 2
            else if (this.name.contains("CHDA")) 3
            else 0
        } else 0
    }

    fun shortName(): String {
        return if (name.length > 8){
            // Keeps the last 8 characters, so a 10-character name loses its first 2.
            name.substring(name.length-8, name.length)
        } else {
            name
        }
    }

    fun isActive(): Boolean {
        // scanCount starts at -1, so a new device is not active until one of its counters rises
        // above zero.
        return serviceTag.contains("a5") && (connectCount>0 || scanCount>0)
    }

    override fun compareTo(other: BleDevice): Int
    {
        // A higher rssi sorts first, so -40 comes before -70.
        return if (rssi > other.rssi) -1 else if ((rssi == other.rssi)) 0 else 1
    }

    override fun toString() : String {
        return buildString {
            append("Ble {")
            append("N=").append(name)
            append(", A=").append(address)
            append(", R=").append(rssi)
            append(", B=").append(isActive())
            append(", U=").append(serviceTag)
            append("}")
        }
    }
}
