/*
 * Receives BLE scan results, splits each raw scan record into advertisement tags keyed by AD type,
 * and works out path loss as advertised Tx power minus RSSI. A device is listed when it carries a
 * legacy clock-based service UUID tag or a vendor-specific packet with a valid-period header;
 * near-only devices beyond parent.maxPathLoss are dropped. Accepted devices are merged by address
 * into the parent's deviceAdapter list, and a path loss under 45 dB starts the parent's pollTask
 * at once. The parent's scanning flag is checked repeatedly, so results that arrive after the scan
 * stops are ignored.
 */
package com.oblevex.justinmobile.obscured

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import com.oblevex.justinmobile.sdk.common.TechnologyVersion
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.util.Arrays
import java.util.Locale

@SuppressLint("MissingPermission")
open class BluetoothScanner(
    context: Context,
    technologyVersion: TechnologyVersion,
    bluetoothManager: BluetoothManager,
    blePermissionUtils: BlePermissionUtils
) : BleScannerBase(
    context,
    technologyVersion,
    bluetoothManager,
    blePermissionUtils
) {
    /**
     * Holds a back reference to this scanner and reads its scanning flag, deviceAdapter, logger,
     * maxPathLoss and pollTask for every result.
     */
    val scanCallbackHandler: ScanCallbackHandler = ScanCallbackHandler(
        this
    )
    val scanLogger =
        LoggerFactory.createLogger(
            BluetoothScanner::class.java
        )

    class ScanCallbackHandler(val parent: BluetoothScanner) : ScanCallback() {
        override fun onBatchScanResults(results: List<ScanResult>) {
            for (scanResult in results) {
                handleResult(scanResult)
            }
        }

        // The scan is stopped before the error is reported; with no callback set, the failure is
        // only logged.
        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            parent.scanLogger.logWarning("Scan failed with error code: $errorCode")
            parent.stopScan()
            val callback = parent.callback ?: return
            val exception = JustinException(416)
            callback.bleUnlocker.onError(exception)
        }

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            handleResult(result)
        }

        // Tx power carried by the Tx Power Level AD tag
        private fun txPowerOf(serviceData: BleCallback): Byte {
            // Callers only pass the tag stored under key 10 after checking that its data is not
            // empty, so the exception and data[0] do not fail in that path.
            if (serviceData.type != 10) {
                throw IllegalArgumentException()
            }
            return serviceData.data[0]
        }

        // Service UUID carried by a clock based AD tag, in reversed byte order
        private fun reversedUuidOf(serviceData: BleCallback): ByteArray? {
            // Returning null for any other type makes the Arrays.equals check against
            // ServiceUuid.BYTES false.
            if (serviceData.type != 7) {
                return null
            }
            return serviceData.data.reversedArray()
        }

        fun handleResult(result: ScanResult) {
            val rssi = result.rssi
            val device = result.device
            // Results without a scan record or raw bytes are dropped silently.
            val scanRecord = result.scanRecord ?: return
            val bytes = scanRecord.bytes ?: return
            val deviceAdapter = parent.deviceAdapter
            val logger = parent.logger
            // Drops results delivered after the parent cleared its scanning flag.
            if (!parent.scanning.get()) {
                return
            }
            // Only negative RSSI values are processed; a result with RSSI 0 or above is ignored
            // entirely.
            if (rssi < 0) {

                val msg: String = String.format(
                    Locale.US,
                    "New Device: %s @ %d %s", device.name, rssi,
                    device.address
                )

                val adTag = 10 // 0x0A
                var advertisementTxPower: Byte = -8 // Default

                // Recorrem tots els packets del ScanRecord convertint-los a AdvertisementTag
                val advertisementTags = HashMap<Int, BleCallback>()
                // Each AD structure is a length byte L, a type byte, then L-1 data bytes; for
                // example 02 0A F8 gives type 0x0A with data [F8], and the next structure starts
                // at index 3. A later tag of the same type replaces the earlier one in the map.
                var startIndex = 0
                while (startIndex < bytes.size) {
                    val advertisementFieldSize = (bytes[startIndex++].toInt() and 0xFF)
                    // A zero length byte (trailing padding) or a length byte with no type byte
                    // after it ends parsing.
                    if (advertisementFieldSize < 1 || startIndex >= bytes.size) {
                        break
                    }
                    val advertisementTypeValue = (bytes[startIndex++].toInt() and 0xFF)
                    if (advertisementTypeValue < 1) {
                        break
                    }
                    val dataSize = advertisementFieldSize - 1
                    val dataStartIndex = startIndex
                    val dataEndIndex = startIndex + dataSize

                    // Data running past the end of the record is zero-padded
                    val advertisementData = Arrays.copyOfRange(bytes, dataStartIndex, dataEndIndex)
                    val advertisementTag = BleCallback(advertisementTypeValue, advertisementData)
                    advertisementTags[advertisementTypeValue] = advertisementTag

                    startIndex = dataEndIndex
                }

                // Tx Power
                val txPowerTag = advertisementTags.get(adTag)
                val hasTxPower = txPowerTag != null && txPowerTag.data.isNotEmpty()
                if (hasTxPower) {
                    advertisementTxPower = txPowerOf(txPowerTag!!)
                }
                // Byte minus Int yields an Int; with the default -8 and RSSI -60, path loss is 52
                // dB.
                val pathLoss = advertisementTxPower - rssi

                // Logs the parsed tags only when at least one structure was read.
                if (advertisementTags.isNotEmpty()) {
                    val mac = device.address
                    val logMsg =
                        ("Scan Record: MAC=" + mac) + " PathLoss=" + pathLoss + "dBm" + " TxPower=" + (if (!hasTxPower
                        ) "null" else txPowerOf(
                            advertisementTags.get(adTag)!!
                        ).toInt()) + "dBm" + " Rssi=" + rssi + "dBm" + " " + advertisementTags
                    logger.logInfo(logMsg)
                }
                // Map keys are unsigned type values, so these bytes are looked up via toInt() and
                // 0xFF; 0xFF becomes key 255.
                val clk: Byte = 0x07 // Clock Based
                val vSsp: Byte = 0xFF.toByte() // Vendor specific

                // Legacy device: clock based tag carrying the service UUID
                val isValidClk =
                    advertisementTags.containsKey(clk.toInt() and 0xFF) && Arrays.equals(
                        ServiceUuid.BYTES,
                        reversedUuidOf(advertisementTags[clk.toInt() and 0xFF]!!)
                    )
                var pkt: Packet? = null
                var hasValidPeriod = false
                var isNearOnly = false
                // A Packet that rejects the vendor data with IllegalArgumentException leaves pkt
                // null, so the device can then be reported only as a legacy device.
                if (advertisementTags.containsKey(vSsp.toInt() and 0xFF)) {
                    val obtainedVLce = advertisementTags.get(vSsp.toInt() and 0xFF)!!

                    // Ensure vendorID
                    if ((obtainedVLce.type and 0xFF) == (vSsp.toInt() and 0xFF)) {
                        pkt = try {
                            Packet(obtainedVLce.data.copyOf())
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    }

                    // Valid Period
                    val validPeriodProtocolPacketId: Byte = 0x99.toByte()
                    val validPeriodProtocolVersion: Byte = 0x01 // v1
                    // A valid-period packet needs at least 5 data bytes, 0x99 then 0x01 at the
                    // start; bit 0 of byte 4 set means REMOTE, clear means NEAR. For example byte
                    // 4 = 0x02 has bit 0 clear, so the device is near-only.
                    if (pkt != null && pkt.data.size > 4 && (pkt.data[0] == validPeriodProtocolPacketId) && (pkt.data[1] == validPeriodProtocolVersion)) {
                        // This PacketBase feeds only the log line; a fresh one is built below once
                        // the device is accepted.
                        val ir = PacketBase(
                            device,
                            pathLoss,
                            pkt
                        )

                        val logMsg =
                            ("New device found: mac=" + device.address + ", name=" + device.name + ", rssi=" +
                                    rssi + ", path_loss=" + pathLoss
                                    + ", tx_power=" + advertisementTxPower
                                    + ", isDigitalKeyReady: " + ir.isAdvertisementValid
                                    + ", isNearOnly: " + (ProximityMode.NEAR == if (1 == (pkt.data[4].toInt() and 0x01)) ProximityMode.REMOTE else ProximityMode.NEAR))
                        logger.logInfo(logMsg)

                        hasValidPeriod = true
                        isNearOnly =
                            ProximityMode.NEAR == if (1 == (pkt.data[4].toInt() and 0x01)) ProximityMode.REMOTE else ProximityMode.NEAR
                    }
                }

                // Legacy devices and devices with a valid period are reported
                var reportDevice = isValidClk || hasValidPeriod

                // Near only devices farther than maxPathLoss are ignored, unless they are legacy devices
                if (!isValidClk && isNearOnly && (pathLoss > parent.maxPathLoss)) {
                    logger.logInfo(
                        "Near only device detected, ignoring device with path loss " + pathLoss.toString() + " dBm"
                    )
                    reportDevice = false
                }

                // For a legacy device without a vendor packet, pkt is null here and PacketBase is
                // built without it.
                if (reportDevice && parent.scanning.get()) {
                    // Create a PacketBase object containing all the data needed about the device
                    val ir = PacketBase(
                        device,
                        pathLoss,
                        pkt
                    )

                    if (parent.scanning.get() && ir.isAdvertisementValid) {
                        // deviceAdapter must be set by the time a device is accepted; the !!
                        // throws otherwise.
                        val adapter = deviceAdapter!!
                        val newDevices = adapter.newDevices
                        var index = -1
                        // Walks backwards from the end, so the last entry with the same address is
                        // replaced; after previous() returns element 1, nextIndex() is 1, which is
                        // that element's index.
                        val li = newDevices.listIterator(newDevices.size)
                        while (li.hasPrevious()) {
                            if (li.previous().address == ir.address) {
                                index = li.nextIndex()
                                break
                            }
                        }
                        if (index >= 0) {
                            newDevices[index] = ir
                        } else {
                            newDevices.add(ir)
                        }
                        // The adapter is notified on every accepted result, including updates of
                        // known devices.
                        adapter.notifyDataSetChanged()
                        // The integer path loss is compared against 45.0f; with Tx -8 and RSSI -50
                        // the loss is 42, so pollTask runs right away inside the scan callback.
                        if (pathLoss < 45.0f) {
                            logger.logInfo("\u04ff Found a device with a strong path loss (" + pathLoss.toString() + " dBm), connect directly")
                            parent.pollTask.run()
                        }
                    }
                }
            }
        }
    }
}
