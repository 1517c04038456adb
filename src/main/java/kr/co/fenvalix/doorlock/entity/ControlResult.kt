/*
 * Holds the state reported for one door lock or module channel and carries it between Android
 * components as a Parcelable. The constructors build on each other: the channel constructor stamps
 * the current time, and the name and BleDevice variants add the lock name, signal strength and
 * serial on top. writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order, so a field added to one has to go at the same position in the other. toString prints
 * a module section only when moduleName is set.
 */
package kr.co.fenvalix.doorlock.entity

import android.os.Parcel
import android.os.Parcelable
import app.ble.BleDevice
import java.util.Calendar
import java.util.Date

class ControlResult : Parcelable {

    var setup = false
    var enabled = false
    var controlResult = 0
    var mode = 0
    var status = 0
    var rssi = 0
    var serial: String? = null
    var scanCount = 0
    var duration: Long = 0
    var rtcTime: Date? = null

    var hackingState = 0
    var lockState = 0
    var alarmState = 0
    var doorState = 0
    var trespassingState = 0
    var voiceGuide = false

    var lockMode = 0
    var errorCode = 0

    var address: String? = null
    var moduleName: String? = null
    var moduleSerial: String? = null
    var lockName: String? = null
    var deviceName: String? = null
    var extra: String? = null
    var timestamp: Date? = null
    var note: String? = null
    var channel = 0

    /**
     * The channel and control-result constructors chain here first; address and module fields stay
     * null and voice guidance off.
     */
    constructor() {
        this.address = null
        this.moduleName = null
        this.moduleSerial = null
        this.voiceGuide = false
    }

    // The last argument is not used.
    constructor(controlResult: Int, serial: String, reserved: Int) : this() {
        this.setup = false
        this.controlResult = controlResult
        this.serial = serial
    }

    constructor(channel: Int) : this() {
        this.channel = channel
        // Each result records when it was made; updateFromDevice later replaces this with the
        // device's last-seen time.
        timestamp = Calendar.getInstance().time
    }

    constructor(channel: Int, name: String?) : this(channel) {
        this.lockName = name
    }

    constructor(channel: Int, device: BleDevice) : this(channel) {
        this.rssi = device.rssi
        this.serial = device.shortName()
        // Here lockName holds the device's Bluetooth address rather than a display name.
        this.lockName = device.address
    }

    constructor(channel: Int, name: String?, device: BleDevice?) : this(channel, name) {
        // A null device leaves rssi at 0 and serial null, so only channel, name and timestamp are
        // set.
        if (device != null) {
            this.rssi = device.rssi
            this.serial = device.shortName()
        }
    }

    constructor(channel: Int, name: String?, serial: String?) : this(channel, name) {
        this.serial = serial
    }

    // Bare instance filled in by CREATOR; both arguments are ignored.
    constructor(first: Int, second: Int)

    /**
     * Refreshes signal data from a scan hit. duration is the age of the sighting in milliseconds:
     * last seen at 10,000 with the clock at 12,500 gives 2,500.
     */
    fun updateFromDevice(device: BleDevice) {
        deviceName = device.address
        rssi = device.rssi
        duration = System.currentTimeMillis() - device.lastSeenTime
        timestamp = Date(device.lastSeenTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return ("ControlResult {" + "Setup = " + setup + ", ControlResult = " + controlResult + ", Duration = " + duration + ", Serial = " + serial + ", ScanCount = " + scanCount + ", Rssi = " + rssi + ", RtcTime = " + (if (rtcTime == null) "" else rtcTime.toString()) + "}" + (if (moduleName == null) "" else "\nModule {" + moduleName + "_" + moduleSerial + ", " + "Lock = " + lockState + ", Hacking = " + hackingState + ", Trespassing = " + trespassingState + ", VoiceGuide = " + voiceGuide + "}"))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans go out as 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(if (setup) 1 else 0)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(controlResult)
        dest.writeInt(mode)
        dest.writeInt(status)
        dest.writeInt(scanCount)
        dest.writeInt(rssi)
        dest.writeString(address)
        dest.writeString(serial)
        dest.writeString(deviceName)
        dest.writeString(extra)
        dest.writeLong(duration)
        // A null date is written as 0, so it reads back as a Date at epoch zero, not as null.
        dest.writeLong(timestamp?.time ?: 0)
        dest.writeString(note)
        dest.writeLong(rtcTime?.time ?: 0)
        dest.writeInt(channel)
        dest.writeString(lockName)
        dest.writeString(moduleName)
        dest.writeString(moduleSerial)
        dest.writeInt(lockState)
        dest.writeInt(hackingState)
        dest.writeInt(trespassingState)
        dest.writeInt(if (voiceGuide) 1 else 0)
        dest.writeInt(alarmState)
        dest.writeInt(doorState)
        dest.writeInt(lockMode)
        dest.writeInt(errorCode)
    }

    companion object CREATOR : Parcelable.Creator<ControlResult?> {
        override fun createFromParcel(source: Parcel): ControlResult {
            // Reads in exactly the order writeToParcel writes; a shift in either list misassigns
            // every later field.
            val result = ControlResult(0, 0)

            result.setup = (source.readInt() == 1)
            result.enabled = (source.readInt() == 1)
            result.controlResult = source.readInt()
            result.mode = source.readInt()
            result.status = source.readInt()
            result.scanCount = source.readInt()
            result.rssi = source.readInt()
            result.address = source.readString()
            result.serial = source.readString()
            result.deviceName = source.readString()
            result.extra = source.readString()
            result.duration = source.readLong()
            result.timestamp = Date(source.readLong())
            result.note = source.readString()
            result.rtcTime = Date(source.readLong())
            result.channel = source.readInt()
            result.lockName = source.readString()
            result.moduleName = source.readString()
            result.moduleSerial = source.readString()
            result.lockState = source.readInt()
            result.hackingState = source.readInt()
            result.trespassingState = source.readInt()
            result.voiceGuide = (source.readInt() == 1)
            result.alarmState = source.readInt()
            result.doorState = source.readInt()
            result.lockMode = source.readInt()
            result.errorCode = source.readInt()

            return result
        }

        override fun newArray(size: Int): Array<ControlResult?> {
            // Array slots are filled with empty instances rather than left null.
            return Array(size) { ControlResult() }
        }
    }
}
