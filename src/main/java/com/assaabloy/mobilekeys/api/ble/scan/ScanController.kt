/*
 * Extends the base BLE scan controller with a 60-second CallbackTask that is rescheduled or
 * restarted on readiness checks, state checks and release, and adjusts the scan settings to
 * aggressive matching. Branches in the overrides are chosen by the parity of static counters that
 * move modulo 128 on each call. When the timer fires, logStatus writes a debug line and calls
 * start() if the controller is running and not already scanning. The companion object builds debug
 * text at run time: it shifts, mixes, rotates and reverses characters, using static methods it
 * looks up through ReflectionCache. It also gets the class logger through a reflected factory
 * method.
 */
package com.assaabloy.mobilekeys.api.ble.scan

import android.bluetooth.le.ScanSettings
import android.content.Context
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.ble.codec.BleConfig
import com.assaabloy.mobilekeys.api.ble.codec.BleController
import com.assaabloy.mobilekeys.api.ble.scan.impl.BleScanController
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.handler.CallbackTask
import com.assaabloy.mobilekeys.api.internal.handler.TaskCallback
import com.assaabloy.mobilekeys.api.internal.handler.TaskScheduler
import com.c.codec.TripleIndex
import java.lang.reflect.Method

/**
 * Serves as its own TaskCallback, so the timer built below calls back into this instance.
 */
open class ScanController(
    context: Context, scheduler: TaskScheduler, bleController: BleController, bleConfig: BleConfig
) : BleScanController(context, scheduler, bleController, bleConfig), TaskCallback<Any?> {
    /**
     * The 60000L delay is given in the units CallbackTask uses; the overrides below reschedule or
     * restart it, so any BLE activity pushes the callback further out.
     */
    private val timer: CallbackTask<Any?> = CallbackTask(scheduler, this, 60000L)

    /**
     * Takes the base builder for the given scan mode and always sets aggressive match mode; only
     * the callback type depends on the counter parity.
     */
    final override fun createSettingsBuilder(scanSettingsScanMode: Int): ScanSettings.Builder {
        val step = stateD + 89
        stateC = step % 128
        val parity = step % 2
        val builder = super.createSettingsBuilder(scanSettingsScanMode)
        // An odd step, for example stateD 0 plus 89, gives callback type 0; an even step gives
        // CALLBACK_TYPE_ALL_MATCHES.
        if (parity != 0) {
            return builder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE).setCallbackType(0)
        }
        return builder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE).setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
    }

    /**
     * Declares SecurityException because the base readiness check can raise it.
     */
    @Throws(SecurityException::class)
    final override fun isReady(): Boolean {
        stateC = (stateD + 89) % 128
        // The timer is rescheduled before the base check runs, so it is pushed out even if that
        // check throws.
        timer.reschedule()
        val ready = super.isReady()
        stateC = (stateD + 105) % 128
        return ready
    }

    /**
     * Restarts the timer and returns the base result on the even-step path.
     */
    final override fun checkBleState(): Boolean {
        val step = stateD + 119
        stateC = step % 128
        if (step % 2 != 0) {
            timer.restart()
            super.checkBleState()
            throw NullPointerException()
        }
        timer.restart()
        val result = super.checkBleState()
        stateC = (stateD + 95) % 128
        return result
    }

    /**
     * Runs as the timer's callback. It logs one of two debug lines chosen by parity, then stops if
     * a scan is already active.
     */
    final override fun logStatus(data: Any?) {
        val step = stateD + 117
        stateC = step % 128
        if (step % 2 != 0) {
            val charOffset = 28558 shl View.resolveSize(1, 0)
            val rotation = 122 shr View.getDefaultSize(0, 0)
            val length = 126 % ExpandableListView.getPackedPositionChild(0L)
            logger.debug(decodeChars(charOffset, false, "", rotation, length).intern())
            // An active scan needs nothing more, so the method returns before the running check.
            if (isScanning()) {
                return
            }
        } else {
            val charOffset = View.resolveSize(0, 0) + 214
            val rotation = View.getDefaultSize(0, 0) + 13
            val length = 12 - ExpandableListView.getPackedPositionChild(0L)
            logger.debug(decodeChars(charOffset, true, "", rotation, length).intern())
            if (isScanning()) {
                return
            }
        }
        stateD = (stateC + 43) % 128
        // When not scanning but still running, it logs a second line and calls start() to resume
        // scanning.
        if (isRunning()) {
            stateD = (stateC + 59) % 128
            val charOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 220
            val rotation = 15 - MotionEvent.axisFromString("")
            val minVolume = AudioTrack.getMinVolume()
            val length = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16
            logger.debug(decodeChars(charOffset, true, "", rotation, length).intern())
            start()
        }
    }

    /**
     * Reschedules the timer before handing off to the base release preparation.
     */
    final override fun prepareRelease() {
        stateD = (stateC + 15) % 128
        timer.reschedule()
        super.prepareRelease()
        val step = stateD + 43
        stateC = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Holds state shared by every instance: the decoding inputs, the round counters and the one
     * logger.
     */
    companion object {
        /**
         * Source bytes that decodeString reads when it needs more than its first output byte;
         * initKeyBytes sets them.
         */
        private var keyBytes: ByteArray? = null

        @Suppress("unused")
        private var keyLength = 0

        /**
         * Passed with each shifted char to the reflected mixing method in decodeChars.
         */
        private var seed = 0

        private var tickA = 0

        private var tickB = 0

        private var stateA = 0

        @Suppress("unused")
        private var stateB = 0

        /**
         * stateC and stateD are updated from each other modulo 128 on each override call, and
         * their parity picks the branch.
         */
        private var stateC = 0

        private var stateD = 0

        /**
         * Set once in the init block from a reflected factory call; if that fails, class
         * initialization fails with it.
         */
        private val logger: Log4KeysLogger

        /**
         * Builds count * 3 + 1 bytes. Each byte is the running value, which starts at 72 - base *
         * 2 and gains the next source byte for each later position. With count 0 the length is 1,
         * so the loop returns after writing one byte and never reads the source.
         */
        private fun decodeString(start: Int, base: Byte, count: Byte): String {
            val length = count * 3 + 1
            var index = 4 - start * 2
            val source = keyBytes
            var value = 72 - base * 2
            val out = ByteArray(length)
            var position: Int
            // Without source bytes, the starting value becomes the output length plus the start
            // index, and the index moves forward by one.
            if (source == null) {
                val previous = index
                index++
                value = length + previous
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                // Reading goes forward from index 4 - start * 2, one source byte for each output
                // byte after the first.
                val step = source!![index]
                index++
                value += step
                position = next
            }
        }

        /**
         * Sets empty source bytes and a length field that nothing here reads.
         */
        @JvmStatic
        fun initKeyBytes() {
            keyBytes = ByteArray(0)
            keyLength = 139
        }

        @JvmStatic
        fun initSeed() {
            seed = -1023632246
        }

        /**
         * Counters and the seed are set before the logger lookup, because that is the first point
         * where decoding state could be used.
         */
        init {
            initKeyBytes()
            tickA = 0
            tickB = 1
            stateA = 0
            stateB = 1
            stateC = 0
            stateD = 1
            initSeed()

            // the logger factory method is resolved through the reflection cache
            logger = try {
                val cached = ReflectionCache.lookup(269471670)
                ((cached ?: ReflectionCache.resolve(
                    ((ViewConfiguration.getScrollBarSize() shr 8) + 61548).toChar(),
                    745 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    43 - View.resolveSize(0, 0),
                    1234526760,
                    false,
                    "",
                    arrayOf<Class<*>>(Class::class.java)
                )) as Method).invoke(null, ScanController::class.java) as Log4KeysLogger
            } catch (e: Throwable) {
                // Unwraps the cause so that an exception thrown inside the reflected method is
                // raised as itself, not as the reflection wrapper.
                throw e.cause ?: e
            }
            stateB = (stateA + 9) % 128
        }

        // Shifts each char, mixes it with the seed, then optionally rotates and reverses the result.
        private fun decodeChars(charOffset: Int, reverse: Boolean, encoded: String, rotation: Int, length: Int): String {
            tickB = (tickA + 9) % 128
            val chars = encoded.toCharArray()
            // TripleIndex carries the loop position, the current char and the rotation shift, and
            // it is passed to the reflected step method.
            val state = TripleIndex()
            var decoded = CharArray(length)
            state.position = 0
            tickB = (tickA + 31) % 128
            // Nothing in this loop body changes state.position directly; the loop depends on the
            // reflected call below, which gets the state object, to move it toward length.
            while (true) {
                val index = state.position
                if (index >= length) {
                    break
                }
                tickB = (tickA + 21) % 128
                state.current = chars[index]
                // First stage: the char code plus charOffset, kept as a Char so the result stays
                // within 16 bits.
                val shifted = (charOffset + state.current.code).toChar()
                decoded[index] = shifted
                val seedValue = seed
                // The cached method is used when present; otherwise it is resolved with a
                // signature of two Int parameters and called with the shifted code and the seed.
                val mixed: Char = try {
                    var method = ReflectionCache.lookup(1681708831)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val id = (14040 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                        val offset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1579
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val size = 19 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        val start: Byte = 0
                        val base: Byte = start
                        val name = decodeString(start.toInt(), base, base)
                        method = ReflectionCache.resolve(
                            id, offset, size, 1034320513, false, name,
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, shifted.code, seedValue) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed char replaces the shifted one, so only the mixed value reaches the
                // output.
                decoded[index] = mixed
                // The same lookup id 1093251537 is used here and in the reverse loop, so both
                // places share one cached method.
                try {
                    var method = ReflectionCache.lookup(1093251537)
                    if (method == null) {
                        val id = (16401 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val offset = 1929 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val size = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 19
                        val start: Byte = 0
                        val base = (start + 1).toByte()
                        method = ReflectionCache.resolve(
                            id, offset, size, 414391375, false, decodeString(start.toInt(), base, (base - 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab", because copy[0..1] goes to the end and copy[2..4] goes to the front.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }

            // Fills a new array from the end of decoded, so with length 3 the output is
            // decoded[2], decoded[1], decoded[0]. Position again moves forward through the
            // reflected call.
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (true) {
                    val index = state.position
                    if (index >= length) {
                        decoded = reversed
                        break
                    }
                    tickA = (tickB + 49) % 128
                    reversed[index] = decoded[length - index - 1]
                    try {
                        var method = ReflectionCache.lookup(1093251537)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val id = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 16400).toChar()
                            val offset = TextUtils.lastIndexOf("", '0') + 1930
                            val size = TextUtils.indexOf("", "", 0) + 20
                            val start: Byte = 0
                            val base = (start + 1).toByte()
                            method = ReflectionCache.resolve(
                                id, offset, size, 414391375, false, decodeString(start.toInt(), base, (base - 1).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // The string has exactly length chars, taken from the rotated or reversed array when
            // those steps ran.
            return String(decoded)
        }
    }
}
