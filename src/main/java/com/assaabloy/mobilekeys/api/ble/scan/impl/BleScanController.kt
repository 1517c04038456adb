/*
 * Runs an Android BLE scan on behalf of BaseBleMonitor and turns each scan result into a
 * BleCommand for the monitor's event dispatch. onBleReady and onBleStopped flip the scanning flag
 * and call postStart. checkBleState picks an Android scan mode from the config and that flag,
 * builds one ScanFilter per configured service UUID and starts the scan with a fresh
 * ScanResultCallback. isReady stops the scan held in scanCallback. The callback hands every result
 * to the worker thread, boosts its RSSI through lookupRssi, and then dispatches and recycles the
 * command. Log and exception texts come from companion decoders that invoke helper methods
 * resolved through ReflectionCache.
 */
package com.assaabloy.mobilekeys.api.ble.scan.impl

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import com.assaabloy.mobilekeys.api.ble.ScanMode
import com.assaabloy.mobilekeys.api.ble.codec.BaseBleMonitor
import com.assaabloy.mobilekeys.api.ble.codec.BleCommand
import com.assaabloy.mobilekeys.api.ble.codec.BleConfig
import com.assaabloy.mobilekeys.api.ble.codec.BleController
import com.assaabloy.mobilekeys.api.ble.util.getAllServiceUuids
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.handler.Context2
import com.c.codec.CipherRounds
import com.c.codec.CountHolder
import com.c.codec.LengthHolder
import java.lang.reflect.Method
import java.util.TreeMap

/**
 * Open so subclasses can override createSettingsBuilder and the non-final lifecycle hooks, while
 * the hooks marked final keep their scan handling.
 */
internal open class BleScanController(
    context: Context,
    bleConnection: Context2,
    eventBus: BleController,
    config: BleConfig
) :
    BaseBleMonitor(context, bleConnection, eventBus, config) {

    companion object {
        private val log: Log4KeysLogger =
            Log4KeysLogger.getLogger(Companion::class.java)

        /**
         * Boost in dBm added to a measured RSSI; the boost of an RSSI is the value
         * of the highest threshold strictly below it.
         */
        private val rssiThresholds = TreeMap<Int, Int>().apply {
            put(-43, 10)
            put(-46, 9)
            put(-49, 8)
            put(-52, 7)
            put(-55, 6)
            put(-58, 5)
            put(-61, 4)
            put(-64, 3)
            put(-67, 2)
            put(-70, 1)
            put(Int.MIN_VALUE, 0)
        }

        /**
         * Uses TreeMap.lowerEntry, which returns the greatest key strictly less than the argument.
         * For -50 that is the -52 entry, so the boost is 7 and the callers report -43. For -43
         * itself the -46 entry applies (boost 9), and any value at or below -70 falls to the
         * Int.MIN_VALUE entry (boost 0).
         */
        fun lookupRssi(rssiValue: Int): Int {
            return rssiThresholds.lowerEntry(rssiValue).value
        }

        /**
         * Orders results by ascending RSSI, so the weakest signal sorts first; the difference is
         * negative, zero or positive like any Comparator result.
         */
        private val resultComparator = Comparator<ScanResult> { first, second -> compareRssi(first, second) }

        private fun compareRssi(first: ScanResult, second: ScanResult): Int {
            return first.rssi - second.rssi
        }

        /**
         * The primitive int class, so reflective signatures match helper methods that take int
         * rather than Integer.
         */
        private val INT_TYPE: Class<*> = Int::class.javaPrimitiveType!!

        private val KEY_MASK = 0x84dd3f19c4e772dduL.toLong()

        private var nameBytes: ByteArray? = byteArrayOf()

        /**
         * A and C reach the cipher through maskKey, while B and D are passed as raw character
         * codes.
         */
        private val pairKeyA = '\u29bc'
        private val pairKeyB = '\u518d'
        private val pairKeyC = '\u82f5'
        private val pairKeyD = '\u9659'

        private val subkeys = intArrayOf()

        private var callbackNameBytes: ByteArray? = byteArrayOf()

        private val callbackChars = charArrayOf()

        // Resolves a helper method through the reflection cache and invokes it statically.
        private fun callHidden(
            id: Int,
            seed: Char,
            offset: Int,
            size: Int,
            hash: Int,
            name: String,
            types: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            // A cached Method is reused by id; only on a cache miss are the remaining arguments
            // used to load it.
            try {
                val method = ReflectionCache.get(id)
                    ?: ReflectionCache.load(seed, offset, size, hash, false, name, types)
                // The null receiver means every helper resolved here must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException; rethrowing
                // the cause lets callers see the helper's own exception type.
                throw e.cause ?: e
            }
        }

        // Builds a short Latin-1 string from the running sums of the name table.
        private fun buildName(offset: Byte, length: Short, start: Byte): String {
            val table = nameBytes
            // Output length is 1 - 3 * length, so a length of 0 yields a single byte: the starting
            // value is written and the method returns before any table entry is read.
            val size = 1 - length * 3
            var index = 4 - start * 2
            var value = 115 - offset
            val out = ByteArray(size)
            var pos = 0
            // With no table, the start value and index are derived from size instead of the offset
            // argument.
            if (table == null) {
                value = size + index
                index++
            }
            while (true) {
                out[pos] = value.toByte()
                if (++pos == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each further byte is a running sum: the previous byte's value plus the next
                // table entry.
                value += table!![index]
                index++
            }
        }

        private fun buildCallbackName(start: Short, offset: Byte, length: Byte): String {
            // Unlike buildName, the length grows as 3 * length + 1, and the index is incremented
            // before each table read, so the first entry read is at 4 - 4 * start.
            val size = length * 3 + 1
            var index = 3 - start * 4
            var value = 103 - offset
            val table = callbackNameBytes
            val out = ByteArray(size)
            if (table == null) {
                value = index + size
            }
            var pos = 0
            while (true) {
                out[pos++] = value.toByte()
                if (pos == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value += table!![index]
            }
        }

        private fun maskKey(key: Char): Int {
            // XOR with the 64-bit mask, then narrowing through Int to Char, keeps only the low 16
            // bits of the result.
            return (key.code.toLong() xor KEY_MASK).toInt().toChar().code
        }

        // Decodes a string whose characters are enciphered in pairs over 16 rounds.
        private fun decodePairs(text: String, length: Int): String {
            val input = text.toCharArray()
            val cursor = CountHolder()
            val out = CharArray(input.size)
            cursor.index = 0
            val pair = CharArray(2)
            // Each step reads index and index + 1, so the input must have an even number of
            // characters.
            while (cursor.index < input.size) {
                pair[0] = input[cursor.index]
                pair[1] = input[cursor.index + 1]
                // The running sum starts here for each pair and drops by a fixed step after every
                // round, so each of the 16 rounds mixes in a different sum.
                var sum = 58224
                for (round in 0 until 16) {
                    val high = pair[1]
                    val low = pair[0]
                    pair[1] = callHidden(
                        -333460550, 0.toChar(), 2439, 16, -1249548764, "",
                        arrayOf(INT_TYPE, INT_TYPE, INT_TYPE, INT_TYPE),
                        high.code,
                        (low.code + sum) xor ((low.code shl 4) + maskKey(pairKeyA)),
                        low.code ushr 5,
                        pairKeyB.code
                    ) as Char
                    // The freshly updated second character feeds the update of the first, so the
                    // order of the two helper calls within a round matters.
                    val updated = pair[1]
                    pair[0] = callHidden(
                        -333460550, 0.toChar(), 2439, 16, -1249548764, "",
                        arrayOf(INT_TYPE, INT_TYPE, INT_TYPE, INT_TYPE),
                        pair[0].code,
                        (updated.code + sum) xor ((updated.code shl 4) + maskKey(pairKeyC)),
                        updated.code ushr 5,
                        pairKeyD.code
                    ) as Char
                    sum -= 40503
                }
                out[cursor.index] = pair[0]
                out[cursor.index + 1] = pair[1]
                // The loop never advances cursor.index itself; only this helper call receives the
                // cursor, so progress through the input depends on it.
                callHidden(
                    807485789, 62864.toChar(), 1160, 19, 1773923523, buildName(11, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    cursor, cursor
                )
            }
            // Output is truncated to the requested length, which must not exceed the input size.
            return String(out, 0, length)
        }

        private fun unmaskKeys(keys: IntArray): IntArray {
            // A new array is returned and the input keys are left untouched.
            val result = IntArray(keys.size)
            for (i in keys.indices) {
                result[i] = callHidden(
                    -630460601, 34622.toChar(), 1054, 18, -2081340711, buildName(2, 0, 0),
                    arrayOf(INT_TYPE),
                    keys[i]
                ) as Int
            }
            return result
        }

        // Decodes a string stored as 32-bit words with a 16-round Feistel cipher.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            val state = CipherRounds()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            // At least 18 keys are required: 16 are used by the rounds and the entries at 16 and
            // 17 by the final swap.
            val keyCount = unmaskKeys(subkeys).size
            val roundKeys = IntArray(keyCount)
            System.arraycopy(unmaskKeys(subkeys), 0, roundKeys, 0, keyCount)
            state.index = 0
            while (state.index < data.size) {
                val pos = state.index
                block[0] = (data[pos] shr 16).toChar()
                block[1] = data[pos].toChar()
                block[2] = (data[pos + 1] shr 16).toChar()
                block[3] = data[pos + 1].toChar()
                // Rebuilding the halves from the 16-bit pieces restores each 32-bit word exactly,
                // because toChar keeps only the low 16 bits.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Reversing before the rounds and again after the block leaves the key order
                // unchanged for the next block, so every block sees the same reversed schedule.
                CipherRounds.reverse(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherRounds.mix(state.left)
                    val next = callHidden(
                        -1190968286, 0.toChar(), 1391, 27, -526784068, buildName(0, 0, 0),
                        arrayOf(Any::class.java, INT_TYPE, Any::class.java, Any::class.java),
                        state, mixed, state, state
                    ) as Int
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                // The halves are swapped back once more and the last two keys are XORed in,
                // undoing the swap performed by the sixteenth round.
                state.right = left xor roundKeys[16]
                state.left = right xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherRounds.reverse(roundKeys)
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                // As in decodePairs, only this helper call moves state.index on. Output is written
                // at index * 2 through index * 2 + 3, so each block fills four characters.
                callHidden(
                    1249254046, 21878.toChar(), 1712, 20, 334280448, buildName(3, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    state, state
                )
            }
            return String(out, 0, length)
        }
    }

    final override fun onInit() {
    }

    /**
     * A report delay of 0 asks Android to deliver results one by one through onScanResult instead
     * of in batches.
     */
    open fun createSettingsBuilder(scanMode: Int): ScanSettings.Builder {
        return ScanSettings.Builder()
            .setScanMode(scanMode)
            .setReportDelay(0)
    }

    private fun resolveScanMode(scanning: Boolean): Int {
        // With OPTIMIZE_POWER_CONSUMPTION the scanning flag chooses between a balanced scan (true)
        // and a low-power scan (false), while OPTIMIZE_PERFORMANCE always uses low latency.
        return when (config.scanMode()) {
            ScanMode.OPTIMIZE_POWER_CONSUMPTION -> {
                if (scanning) ScanSettings.SCAN_MODE_BALANCED else ScanSettings.SCAN_MODE_LOW_POWER
            }
            ScanMode.OPTIMIZE_PERFORMANCE -> {
                ScanSettings.SCAN_MODE_LOW_LATENCY
            }
            else -> {
                // Any other config value ends up in checkBleState's generic catch, which logs the
                // failure and returns false.
                throw UnsupportedOperationException(decodeBlocks(intArrayOf(), 21).intern())
            }
        }
    }

    /**
     * Read from the adapter on every access, and null whenever the adapter provides no LE scanner,
     * as it does while Bluetooth is off.
     */
    private val leScanner: BluetoothLeScanner? get() = bluetoothAdapter.bluetoothLeScanner

    final override fun onBleReady() {
        log.debug(decodeBlocks(intArrayOf(), 37).intern())
        // The flag is set before postStart so that work it triggers sees the new value when
        // resolving the scan mode.
        scanning = true
        postStart()
    }

    final override fun onBleStopped() {
        log.debug(decodeBlocks(intArrayOf(), 37).intern())
        scanning = false
        postStart()
    }

    final override fun onPause() {
    }

    @Throws(SecurityException::class)
    override fun isReady(): Boolean {
        log.debug(decodePairs("", 12).intern())
        // A scan is stopped only when a callback is stored. If no scanner is available, a warning
        // is logged and the callback is kept, so a later call can still stop it.
        scanCallback?.let { callback ->
            leScanner?.let { scanner ->
                scanner.stopScan(callback)
                scanCallback = null
            } ?: log.warn(decodePairs("", 46).intern())
        }
        // Returns true whether or not a scan was actually stopped.
        return true
    }

    final override fun hasPermission(): Boolean {
        // True only when the monitor is started and BLE is not yet enabled.
        return isStarted && !isBleEnabled
    }

    /**
     * Both stop and release paths reuse isReady to stop any running scan.
     */
    final override fun prepareStop() {
        isReady()
    }

    override fun prepareRelease() {
        isReady()
    }

    /**
     * Readable outside the class, but changed only by onBleReady and onBleStopped.
     */
    var scanning = false
        private set
    /**
     * Starts at 0, the value of ScanSettings.SCAN_MODE_LOW_POWER, and is updated only after
     * startScan succeeds.
     */
    private var currentMode = 0

    override fun checkBleState(): Boolean {
        try {
            val scanMode = resolveScanMode(scanning)
            // Skips restarting when BLE is enabled and the resolved mode is unchanged; with power
            // optimisation, a change of the scanning flag moves between balanced and low power, so
            // the scan is restarted.
            if (isBleEnabled && scanMode == currentMode) {
                log.warn(decodePairs("", 59).intern(), currentMode)
                return false
            }
            // With no scanner, nothing is started and currentMode keeps its old value.
            val scanner = leScanner ?: return false

            val uuids = config.getAllServiceUuids()
            val codeUuidsInFlux = config.lockServiceCodeUuids()

            log.debug(decodeBlocks(intArrayOf(), 41).intern(), codeUuidsInFlux.keys, scanMode)

            // A config-supplied builder is shared by every filter, so any other criteria it
            // carries apply to each UUID.
            val filterBuilder = config.scanFilterBuilder()?.also {
                log.warn(decodePairs("", 47).intern())
            } ?: ScanFilter.Builder()

            // setServiceUuid changes the shared builder, and build() snapshots it, giving one
            // distinct filter per UUID; an empty UUID list gives an empty filter list.
            val nonEmptyFilter = uuids.map { id ->
                filterBuilder
                    .setServiceUuid(ParcelUuid(id))
                    .build()
            }.toList()

            // Config-supplied settings take precedence and bypass createSettingsBuilder and the
            // resolved scan mode.
            val scanSettings = config.scanSettings()?.also {
                log.warn(decodeBlocks(intArrayOf(), 86).intern())
            } ?: createSettingsBuilder(scanMode).build()

            // The callback is stored before startScan runs, so isReady can later pass this same
            // instance to stopScan, which Android requires.
            scanner.startScan(
                nonEmptyFilter,
                scanSettings,
                ScanResultCallback().also { scanCallback = it }
            )
            currentMode = scanMode
            return true
        } catch (e: SecurityException) {
            log.warn(decodeBlocks(intArrayOf(), 35).intern(), e.message)
            return false
        } catch (e: Exception) {
            log.warn(decodeBlocks(intArrayOf(), 35).intern(), e.message)
            return false
        }
    }

    /**
     * An inner class so it can reach the outer instance's worker, dispatchEvent and postStart.
     */
    inner class ScanResultCallback : ScanCallback() {

        // Decodes a string from the callback character table; the flags select reversal and shifting.
        private fun decodeWithFlags(
            transformArr: IntArray,
            raw: String,
            reverse: Boolean
        ): String {
            val flags = raw.toByteArray(charset(""))
            val cursor = LengthHolder()
            val offset = transformArr[0]
            val len = transformArr[1]
            val ops = transformArr[2]
            val rotateFlag = transformArr[3]
            // The character table is rebuilt on every call by passing each entry of callbackChars
            // through a helper.
            val table = CharArray(callbackChars.size) { i ->
                callHidden(
                    1493061491, 0.toChar(), 2035, 19, 23388909, buildCallbackName(0, 5, 0),
                    arrayOf(INT_TYPE),
                    callbackChars[i].code
                ) as Char
            }
            var chars = CharArray(len)
            // transformArr gives, in order, the table offset, the output length, a shift amount
            // and a rotation count.
            System.arraycopy(table, offset, chars, 0, len)
            val decoded = CharArray(len)
            var previous = '\u0000'
            cursor.index = 0
            while (cursor.index < len) {
                val pos = cursor.index
                // Each position uses one of two helpers, chosen by whether its flag byte equals 1,
                // so raw must supply at least len bytes.
                decoded[pos] = if (flags[pos].toInt() == 1) {
                    callHidden(
                        -533380167, 63608.toChar(), 830, 17, -1179652569, "",
                        arrayOf(INT_TYPE, INT_TYPE),
                        chars[pos].code, previous.code
                    ) as Char
                } else {
                    callHidden(
                        -446307852, 34622.toChar(), 1054, 18, -1124119446, buildCallbackName(0, 0, 0),
                        arrayOf(INT_TYPE, INT_TYPE),
                        chars[pos].code, previous.code
                    ) as Char
                }
                // Each decoded character feeds the decoding of the next one, so positions must be
                // processed in order.
                previous = decoded[cursor.index]
                callHidden(
                    1511616688, 48213.toChar(), 1672, 20, 58973486, buildCallbackName(0, 1, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    cursor, cursor
                )
            }
            chars = decoded
            // Rotates left by rotateFlag; for example, with len 5 and rotateFlag 2, "abcde"
            // becomes "cdeab".
            if (rotateFlag > 0) {
                val rotated = CharArray(len)
                System.arraycopy(chars, 0, rotated, 0, len)
                System.arraycopy(rotated, 0, chars, len - rotateFlag, rotateFlag)
                System.arraycopy(rotated, rotateFlag, chars, 0, len - rotateFlag)
            }
            if (reverse) {
                val reversed = CharArray(len)
                for (i in 0 until len) {
                    reversed[i] = chars[len - i - 1]
                }
                chars = reversed
            }
            // Shifts every character down by transformArr[2], the same value held in ops.
            if (ops > 0) {
                for (i in 0 until len) {
                    chars[i] = (chars[i].code - transformArr[2]).toChar()
                }
            }
            return String(chars)
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            log.debug(decodeWithFlags(intArrayOf(), "", true).intern(), results.size)

            // Sorting in place with resultComparator posts the weakest results to the worker
            // first.
            results.sortWith(resultComparator)

            // Each result becomes its own worker task, so a failure in one does not stop the
            // others.
            results.forEach { src ->
                worker.post {
                    try {
                        val address = src.device.address
                        // For example, an RSSI of -60 falls under the -61 entry, so the dispatched
                        // value is -56.
                        val rssiValue = src.rssi + lookupRssi(src.rssi)
                        // The timestamp is converted from nanoseconds to milliseconds by integer
                        // division: 5_000_000_000 ns gives 5000.
                        val command = BleCommand.obtain(
                            address, rssiValue,
                            src.scanRecord!!.bytes,
                            src.timestampNanos / 1_000_000
                        )
                        dispatchEvent(command)
                        // The command is recycled inside the same worker task, right after
                        // dispatchEvent returns.
                        command.recycle()
                    } catch (e: SecurityException) {
                        log.warn(decodeWithFlags(intArrayOf(), "", false).intern(), e.message)
                    }
                }
            }
        }

        /**
         * A failed scan is logged with Android's error code, and postStart is called again.
         */
        override fun onScanFailed(errorCode: Int) {
            log.error(decodeWithFlags(intArrayOf(), "", false).intern(), errorCode)
            postStart()
        }

        /**
         * Mirrors the per-result handling in onBatchScanResults, but for a single result, which is
         * the delivery path selected by the zero report delay.
         */
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            worker.post {
                try {
                    val device = result.device
                    val rssiValue = result.rssi + lookupRssi(result.rssi)
                    val name = device.address

                    val command = BleCommand.obtain(
                        name,
                        rssiValue,
                        result.scanRecord!!.bytes,
                        result.timestampNanos / 1_000_000
                    )

                    dispatchEvent(command)
                    command.recycle()
                } catch (e: SecurityException) {
                    log.warn(decodeWithFlags(intArrayOf(), "", false).intern(), e.message)
                }
            }
        }
    }


    /**
     * Set in checkBleState and cleared by isReady once the scan has been stopped.
     */
    private var scanCallback: ScanCallback? = null

}
