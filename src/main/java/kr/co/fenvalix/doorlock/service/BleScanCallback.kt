/*
 * Receives BLE scan hits, drops devices with no name or whose BleDevice type is 0, and forwards
 * the rest to the scanner's CookieService through onStatusUpdate. Before forwarding, it walks the
 * raw advertisement bytes for an iBeacon record. If it finds one, it copies the 16-byte UUID as
 * lowercase hex, plus the major and minor numbers, onto the BleDevice. Batch results and scan
 * failures are only logged.
 */
package kr.co.fenvalix.doorlock.service

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.text.TextUtils
import app.ble.BleDevice
import java.util.Locale
import kr.co.fenvalix.doorlock.Logger2
import kr.co.fenvalix.doorlock.Logger2.LogLevel2

class BleScanCallback(scanner: BleScanner2) : ScanCallback() {

    val scanner = scanner

    override fun onBatchScanResults(results: MutableList<ScanResult>) {
        super.onBatchScanResults(results)
        Logger2.log(LogLevel2.S, "onBatchScanResults = "+results.size)
    }

    override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)
        Logger2.logError(LogLevel2.S, "onScanFailed = "+errorCode)
    }

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        val device: BluetoothDevice = result.device
        val rssi = result.rssi
        val scanRecord = result.scanRecord
        val scanData: ByteArray? = scanRecord?.bytes
        val deviceName = device.name

        if (TextUtils.isEmpty(deviceName)) {
            return
        }

        val deviceItem = BleDevice(device, rssi)
        val deviceType: Int = deviceItem.deviceType

        if (deviceType == 0) {
            try {
                Thread.sleep(0)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            return
        }

        var serviceTag: String? = null
        var major = 0
        var minor = 0
        var j: Int
        var nextIndex: Int

        // Walk the advertising structures looking for an iBeacon record
        var index = 0
        if (scanData != null)
            while (index < scanData.size) {
                // Each structure starts with a length byte that counts its type byte and payload;
                // a zero length marks the end of the data.
                val dataLength = scanData[index].toUByte().toInt()
                if (dataLength == 0) {
                    break
                }
                val nextIndex0 = index+1
                if (nextIndex0 >= scanData.size) {
                    break
                }
                // Both branches move to the next structure at index + length + 1, because each
                // adds the length and index++ adds one: length 3 at index 0 moves to 4.
                if ((scanData[nextIndex0].toInt() and 0xFF) != 22) {
                    nextIndex = index + dataLength
                    // Only the first structure of length 26 is examined, since the loop breaks
                    // after it whether or not its opening bytes match. The index + 25 < size check
                    // guards every read up to its last byte.
                    if (dataLength == 26) {
                        if (index + 25 < scanData.size
                            && (scanData[index + 2].toInt() and 0xFF) == 76
                            && (scanData[index + 3].toInt() and 0xFF) == 0
                            && (scanData[index + 4].toInt() and 0xFF) == 2
                            && (scanData[index + 5].toInt() and 0xFF) == 21) {
                            j = index + 6
                            val stringBuilder = StringBuilder()
                            // Bytes index+6 through index+21 are the 16 UUID bytes, giving 32 hex
                            // characters.
                            while (j < index + 22) {
                                stringBuilder.append(String.format("%02x",
                                    scanData[j].toInt() and 0xFF))
                                j++
                            }
                            serviceTag = stringBuilder.toString().lowercase(Locale.ROOT)
                            // Major and minor are big-endian byte pairs: bytes 0x01 0x02 give 258.
                            major = (scanData[index + 22].toInt() and 0xFF shl 8)+(scanData[index + 23].toInt() and 0xFF)
                            minor = (scanData[index + 24].toInt() and 0xFF shl 8)+(scanData[index + 25].toInt() and 0xFF)
                        }
                        break
                    }
                    index = nextIndex
                } else {
                    index += dataLength
                }
                index++
            }

        // Without a match, the BleDevice keeps its own tag, major and minor.
        if (serviceTag != null) {
            deviceItem.serviceTag = serviceTag
            deviceItem.major = major
            deviceItem.minor = minor
        }

        scanner.cookieService.onStatusUpdate(deviceItem)
    }
}
