/*
 * Keeps a central and a peripheral BLE session controller in line with the Bluetooth mode of a
 * scan configuration. It creates, starts, activates and shuts them down as the mode changes, and
 * passes reader connection callbacks on to the API's reader connection controller. Mode changes
 * arrive through onModeChanged, which picks one of three paths: add a peripheral, drop the
 * peripheral, or shut everything down and rebuild. A nested helper holds a nullable ReaderFactory
 * that is shared by both controllers. Its companion builds strings at run time from key material
 * and reflective calls, and runs an environment check that returns a four-slot array of int cells.
 */
package com.assaabloy.mobilekeys.api.ble.session

import android.content.Context
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.analytics.device2.SuspendFlushTask
import com.assaabloy.mobilekeys.api.ble.BleSupportHelper
import com.assaabloy.mobilekeys.api.ble.BluetoothMode
import com.assaabloy.mobilekeys.api.ble.OpeningResult
import com.assaabloy.mobilekeys.api.ble.OpeningStatus
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.ble.connection.ConnectionFactory
import com.assaabloy.mobilekeys.api.ble.connection2.BleSessionHolder
import com.assaabloy.mobilekeys.api.ble.connection2.BleConnectionConfig
import com.assaabloy.mobilekeys.api.ble.codec.ReaderLinkManager
import com.assaabloy.mobilekeys.api.ble.rssi.FilterSettings
import com.assaabloy.mobilekeys.api.internal.ErrorSink
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.errors.SeosReaderSession
import com.assaabloy.mobilekeys.api.internal.handler.HandlerExecutor
import com.assaabloy.mobilekeys.common.reflect.BackgroundTask
import com.c.codec.BitPermuter
import unnamed.IntMixer
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random
import java.util.concurrent.Semaphore

/**
 * Passes itself to the controllers it builds as their connection listener and settings object, and
 * registers itself as a mode listener on configurations that support it, so callbacks from both
 * directions come back through this one object.
 */
internal class BluetoothModeController(
    private val context: Context,
    internal val scanConfiguration: ScanConfiguration,
    private val dispatcher: HandlerExecutor,
    private val mobileKeys: MobileKeys
) : ReaderConnectionListener, FilterSettings, ModeEvents.ModeListener {

    /**
     * Acts only in DUAL mode. It reads peripheralController without an isInitialized check, so
     * that controller must already exist, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    override fun reportDualMode() {
        if (scanConfiguration.bluetoothMode() == BluetoothMode.DUAL) {
            // Forwarded through the peripheral controller's dispatch entry point
            val controllers = arrayOf<Any?>(peripheralController)
            // The seed is drawn first, so it is the earliest of the four sequence values, even
            // though it is passed last; the other three are then drawn left to right in argument
            // order.
            val seed = SuspendFlushTask.nextValue()
            PeripheralController.dispatch(
                SuspendFlushTask.nextValue(),
                SuspendFlushTask.nextValue(),
                SuspendFlushTask.nextValue(),
                controllers,
                1386158782,
                -1386158777,
                seed
            )
        }
    }

    /**
     * Can be called repeatedly: the started and active checks mean a running peripheral is neither
     * restarted nor activated twice. Like reportDualMode, it needs peripheralController to be
     * initialized in DUAL mode.
     */
    override fun ensurePeripheralRunning() {
        if (scanConfiguration.bluetoothMode() == BluetoothMode.DUAL) {
            if (!peripheralController.isStarted()) {
                peripheralController.start(context, scanConfiguration)
            }
            if (!peripheralController.isActive()) {
                peripheralController.activate()
            }
        }
    }

    /**
     * Resolved once, at construction, from the API singleton. The cast throws ClassCastException
     * if that controller is not a ReaderConnectionListener. All three reader callbacks below are
     * forwarded to it.
     */
    private val connectionListener = MobileKeysApi.getInstance().readerConnectionController as ReaderConnectionListener
    /**
     * One instance is shared by every central and peripheral controller this object creates,
     * whichever mode they were built for.
     */
    private var reflectionHelper = ReflectionHelper('\u0000')

    /**
     * Assigned only by createControllers, for the modes whose flags ask for it. Most uses guard
     * with isInitialized because a central-only or peripheral-only mode leaves the other one
     * unset.
     */
    private lateinit var centralController : BleSessionController
    private lateinit var peripheralController : PeripheralController

    /**
     * Same mode does nothing. CENTRAL to DUAL adds a peripheral next to the running central. DUAL
     * to CENTRAL shuts down only the peripheral. Every other change shuts down the old mode's
     * controllers and rebuilds for the new mode.
     */
    override fun onModeChanged(oldMode: BluetoothMode, newMode: BluetoothMode) {

        if (oldMode == newMode) {
            return
        }

        if (oldMode == BluetoothMode.CENTRAL && newMode == BluetoothMode.DUAL) {
            createControllers(BluetoothMode.PERIPHERAL)
            // Runs later on the dispatcher and checks again that BLE is on and the central
            // controller exists and is started, so the new peripheral only joins a live central
            // session. startControllers(PERIPHERAL) starts it, and stopControllers with unlock
            // false then activates it without touching mode listeners.
            dispatcher.post {
                if (BleSupportHelper.isBleEnabled(context) &&
                    ::centralController.isInitialized && centralController.isStarted()
                ) {
                    val mode = BluetoothMode.PERIPHERAL
                    startControllers(mode)
                    stopControllers(mode, false)
                }
            }
            return
        }

        if (oldMode == BluetoothMode.DUAL && newMode == BluetoothMode.CENTRAL) {
            // Passing unlock=false keeps the registered mode listeners, and passing PERIPHERAL
            // limits the shutdown to the peripheral, so the central controller keeps running.
            switchMode(BluetoothMode.PERIPHERAL, false)
            return
        }

        // otherwise all controllers need to be restarted
        switchMode(oldMode)
        // Order matters here. switchMode has already started shutting down the old mode's
        // controllers and, by default, cleared the mode listeners. refreshControllers then
        // replaces the instances for the configuration's current mode and starts them, without
        // waiting for the shutdown callbacks.
        refreshControllers()
        // Passing true re-registers this object as a mode listener (the registration switchMode
        // removed) and activates the controller picked by the new mode's central flag.
        stopControllers(scanConfiguration.bluetoothMode(), true)
    }

    /**
     * No-op; scan start needs no action from this controller.
     */
    override fun onScanStarted() {
    }

    /**
     * No-op; scan stop needs no action from this controller.
     */
    override fun onScanStopped() {
    }

    /**
     * Uses the configuration's current mode flags, not the mode the controllers were built for,
     * and skips any controller that was never created.
     */
    override fun onStop() {
        if (scanConfiguration.bluetoothMode().central) {
            if (::centralController.isInitialized) {
                centralController.onStop()
            }
        }

        if (scanConfiguration.bluetoothMode().peripheral) {
            if (::peripheralController.isInitialized) {
                peripheralController.onStop()
            }
        }
    }

    /**
     * Every constructor ends at the private Byte constructor, and the marker argument is ignored,
     * so all instances start with a null factory. An instance is handed to both controllers as
     * their reflectionHolder.
     */
    class ReflectionHelper private constructor(@Suppress("UNUSED_PARAMETER") marker: Byte) {

        private var factory : ReaderFactory? = null

        constructor(@Suppress("UNUSED_PARAMETER") marker: Char) : this(0.toByte())

        constructor() : this('\u0000')

        /**
         * Reads and writes the factory while stepping the companion's shared counters, which % 128
         * keeps in 0..127. From the initial state (branchSeed 1), a read sets branchIndex to 98,
         * then adds 39 to get 137 and stores branchSeed 137 % 128 = 9. It then returns the
         * factory.
         */
        var connection : ReaderFactory?
            get() {
                val sum = branchSeed + 97
                var next = sum % 128
                branchIndex = next
                val parity = sum % 2
                val value = factory
                if (parity != 0) {
                    18 / 0
                }
                next += 39
                branchSeed = next % 128
                return value
            }
            set(value) {
                // From the initial branchIndex 0, a write sets branchSeed to 81, stores the value,
                // and then sets branchIndex to (81 + 115) % 128 = 68.
                val sum = branchIndex + 81
                var next = sum % 128
                branchSeed = next
                val parity = sum % 2
                factory = value
                if (parity == 0) {
                    78 / 0
                }
                next += 115
                branchIndex = next % 128
                if (next % 2 != 0) {
                    60 / 0
                }
            }

        /**
         * Identity returns true and a non-ReflectionHelper returns false, and each of those paths
         * first updates the shared counters. Otherwise the outcome turns on the factories compared
         * with Kotlin's equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                branchIndex = (branchSeed + 63) % 128
                return true
            }
            if (other !is ReflectionHelper) {
                val sum = branchSeed + 77
                branchIndex = sum % 128
                if (sum % 2 != 0) {
                    34 / 0
                }
                return false
            }
            if (factory != other.factory) {
                val sum = branchIndex + 65
                branchSeed = sum % 128
                return sum % 2 == 0
            }
            return true
        }

        /**
         * Hashes only the factory: a null factory gives 0 and otherwise the factory's own hash is
         * used. This matches equals, which also rests on the factory.
         */
        override fun hashCode(): Int {
            val value = factory
            if (value == null) {
                branchSeed = (branchIndex + 43) % 128
                return 0
            }
            val hash = value.hashCode()
            branchSeed = (branchIndex + 123) % 128
            return hash
        }

        /**
         * The text is a prefix built by decodeString, then the factory's string form, then a
         * closing parenthesis. The seed is -1 minus getPackedPositionChild(0L).
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed = -1 - ExpandableListView.getPackedPositionChild(0L)
            val prefix = arrayOfNulls<Any>(1)
            decodeString("", seed, prefix)
            val text = builder.append((prefix[0] as String).intern()).append(factory).append(')').toString()
            branchSeed = (branchIndex + 67) % 128
            return text
        }

        /**
         * Static state shared by every ReflectionHelper: two byte tables with their markers, the
         * counters for decoding and branching, and the key decodeString uses.
         */
        companion object {
            private var nameTable : ByteArray? = null
            private var nameTableMarker = 0
            private var methodNameTable : ByteArray? = null
            private var methodNameMarker = 0
            private var decodeIndex = 0
            private var decodeSeed = 0
            private var branchIndex = 0
            private var branchSeed = 0
            private var decodeKey = 0L

            /**
             * Sets up the method-name table before the name table, starts both counter pairs at 0
             * and 1, and fixes decodeKey before any string is built.
             */
            init {
                initMethodNameTable()
                decodeIndex = 0
                decodeSeed = 1
                initNameTable()
                branchIndex = 0
                branchSeed = 1
                decodeKey = 6647747635280438216L
            }

            /**
             * Builds a string of 1 - 2 × lengthKey bytes. The first byte is 122 - 57 × valueKey,
             * and each later byte adds the next table entry, read from offsetKey + 5 onward. A
             * lengthKey of 0 gives one byte, and the method returns before it reads the table.
             */
            private fun decodeMethodName(lengthKey: Short, valueKey: Int, offsetKey: Int): String {
                var index = offsetKey + 4
                var value = 122 - valueKey * 57
                val size = 1 - lengthKey * 2
                val table = methodNameTable
                val bytes = ByteArray(size)
                var position = 0
                if (table == null) {
                    // With no table, the first byte becomes the size plus offsetKey + 4 instead of
                    // the valueKey formula.
                    value = size + index
                }
                while (true) {
                    index++
                    bytes[position] = value.toByte()
                    if (++position == size) {
                        // Masking with 0xff maps each byte to a char in 0..255, so negative bytes
                        // do not turn into sign-extended chars.
                        return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    }
                    // Reached only for sizes above one, and then the table must be non-null or the
                    // !! throws.
                    value += table!![index]
                }
            }

            // Environment check; slots 0, 2 and 3 of the result each hold an int[1]
            @JvmStatic
            fun checkEnvironment(context: Context?, value: Int, flags: Int, seed: Int): Array<Any?> {
                // Every exit builds the same layout: slot 2 holds the input value, slot 1 is null,
                // and slot 0 holds a digest finished by a 13/17/5 shift-xor sequence. Slot 3 is a
                // status: it equals value on the null-context and unverified paths, is value xor 1
                // on the probe path, and is value xor 0xa on the verified path. Comparing slot 3
                // with slot 2 tells these outcomes apart.
                val entry = branchSeed + 23
                var index = entry % 128
                branchIndex = index
                if (entry % 2 != 0) {
                    throw NullPointerException()
                }
                // With no context, nothing reflective runs. The status stays equal to value, and
                // the digest mixes the process start uptime with the seed through IntMixer.
                if (context == null) {
                    val missing = arrayOfNulls<Any>(4)
                    missing[0] = IntArray(1)
                    val original = IntArray(1)
                    missing[2] = original
                    val status = IntArray(1)
                    missing[3] = status
                    original[0] = value
                    status[0] = value
                    missing[1] = null
                    val uptime = Process.getStartUptimeMillis().toInt().inv()
                    val masked = (0x1c63ea3b or uptime).inv()
                    val mixed = IntMixer.mix(
                        masked or 0x548e49da, 764,
                        (((uptime or 0x48eda3e1).inv() or 0x1402481a) * -1528) + (((masked or 0x48eda3e1) * 764) - 719950024),
                        seed
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val scrambled = shifted xor (shifted ushr 17)
                    (missing[0] as IntArray)[0] = scrambled xor (scrambled shl 5)
                    return missing
                }
                index += 91
                branchSeed = index % 128
                // Loads a class by a decoded name and invokes a no-argument method on the context.
                // A failure inside the invoked method surfaces as its cause instead of the
                // reflective wrapper.
                val target = try {
                    val shift = ViewConfiguration.getKeyRepeatTimeout() shr 16
                    val className = arrayOfNulls<Any>(1)
                    decodeString("", shift, className)
                    val type = Class.forName((className[0] as String).intern())
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    // currentThreadTimeMillis is never below zero here, so the three-way sign
                    // gives 1 and the decode offset works out to 0.
                    val offset = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString("", offset, methodName)
                    type.getMethod((methodName[0] as String).intern()).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val trimmed = TextUtils.getTrimmedLength("")
                val ownerName = arrayOfNulls<Any>(1)
                decodeString("", trimmed, ownerName)
                val ownerType = Class.forName((ownerName[0] as String).intern())
                val size = View.MeasureSpec.getSize(0)
                val fieldName = arrayOfNulls<Any>(1)
                decodeString("", size, fieldName)
                val probe: Array<Any?>
                // When bit 2 of the returned int is set, the status becomes value xor 1. For value
                // 5 that is 4, which differs from 5, so the check at the end of this branch
                // returns the probe result early.
                if ((androidx.media3.common.a_2.i(target, ownerType, fieldName[0] as String) and 2) != 0) {
                    probe = arrayOfNulls(4)
                    probe[0] = IntArray(1)
                    val original = IntArray(1)
                    probe[2] = original
                    val status = IntArray(1)
                    probe[3] = status
                    original[0] = value
                    status[0] = value xor 1
                    probe[1] = null
                    val memory = Runtime.getRuntime().maxMemory().toInt().inv()
                    val masked = (0x29c96e5b or memory).inv()
                    val mixed = androidx.media3.common.a_2.y(
                        masked or 0x1241719a, 764,
                        (((memory or 0x3b881fc1).inv() or 0x41601a) * -1528) + (((masked or 0x3b881fc1) * 764) - 973513288),
                        16, seed
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val scrambled = shifted xor (shifted ushr 17)
                    (probe[0] as IntArray)[0] = scrambled xor (scrambled shl 5)
                    branchIndex = (branchSeed + 71) % 128
                } else {
                    probe = arrayOfNulls(4)
                    val digest = IntArray(1)
                    probe[0] = digest
                    val original = IntArray(1)
                    probe[2] = original
                    val status = IntArray(1)
                    probe[3] = status
                    original[0] = value
                    status[0] = value
                    probe[1] = null
                    val inverted = value.inv()
                    val mixed = androidx.media3.common.a_2.y(
                        ((0xdb84c4d1.toInt() or inverted).inv() or 0x52122e) or (0xbf29ad11.toInt() or inverted).inv(), 184,
                        (((inverted or 0xbf7bbf3f.toInt()).inv() or (0xdbd6d6ff.toInt() or inverted).inv()) * -184) - 1833735684,
                        -1751051504, seed
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val scrambled = shifted xor (shifted ushr 17)
                    digest[0] = scrambled xor (scrambled shl 5)
                }
                // The only early exit after the reflective probes. It is taken only on the bit-2
                // path, because the other branch leaves the status equal to value.
                if ((probe[3] as IntArray)[0] != value) {
                    branchIndex = (branchSeed + 121) % 128
                    return probe
                }
                // Follows the lookup-then-resolve pattern used throughout: a cached Method is
                // reused by id, and it is resolved and cached only on a miss. The no-argument
                // static call returns the set tested below.
                val features = try {
                    var method: Any? = ReflectionCache.lookup(-1633822164)
                    if (method == null) {
                        val tag = (6437 - TextUtils.getOffsetAfter("", 0)).toChar()
                        val base = 1810 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val length = 19 - TextUtils.indexOf("", "", 0)
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, (second - 1).toByte().toShort(), name)
                        method = ReflectionCache.resolve(tag, base, length, -955811918, false, name[0] as String,
                            arrayOf<Class<*>>())
                    }
                    @Suppress("UNCHECKED_CAST")
                    (method as Method).invoke(null) as Set<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The static field is fetched the same way, from the cache when present and
                // otherwise resolved with a null parameter list, as fields take none.
                var field: Any? = ReflectionCache.lookup(1855523281)
                if (field == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val tag = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 6437).toChar()
                    val base = 1811 - View.resolveSize(0, 0)
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val length = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 19
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second, (second - 1).toByte().toShort(), name)
                    field = ReflectionCache.resolve(tag, base, length, 922985551, false, name[0] as String, null)
                }
                // The fallback field is resolved and read only when the first field's value is
                // missing from the set.
                if (!features.contains((field as Field).get(null))) {
                    var fallback: Any? = ReflectionCache.lookup(1852752718)
                    if (fallback == null) {
                        val tag = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 6437).toChar()
                        val base = 1811 - Gravity.getAbsoluteGravity(0, 0)
                        val length = (ViewConfiguration.getFadingEdgeLength() shr 16) + 19
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, (second - 1).toByte().toShort(), name)
                        fallback = ReflectionCache.resolve(tag, base, length, 938766032, false, name[0] as String, null)
                    }
                    features.contains((fallback as Field).get(null))
                }
                // The deeper check runs only when bit 0x20 of flags is clear. For example, flags
                // 0x21 skips it and goes straight to the unverified result.
                if ((flags and 0x20) == 0) {
                    // Any Exception inside this block counts as no match. A failed reflective call
                    // is rethrown as its cause: an Exception cause is caught here as false, and a
                    // non-Exception cause such as an Error propagates out of checkEnvironment.
                    val matches = run check@{
                        val property = try {
                            // On SDK 33 and below, the result is a plain string comparison: a
                            // value read reflectively under a decoded key is compared with a
                            // decoded expected string. A null read throws at the !!, is caught,
                            // and gives false.
                            if (Build.VERSION.SDK_INT <= 33) {
                                val spec = View.MeasureSpec.makeMeasureSpec(0, 0)
                                val keyName = arrayOfNulls<Any>(1)
                                decodeString("", spec, keyName)
                                val key = (keyName[0] as String).intern()
                                val current = try {
                                    val args = arrayOf<Any?>(key)
                                    var method: Any? = ReflectionCache.lookup(-915481946)
                                    if (method == null) {
                                        val tag = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                                        val friction = ViewConfiguration.getScrollFriction()
                                        val base = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 2250
                                        val length = ExpandableListView.getPackedPositionGroup(0L) + 19
                                        val first: Byte = 0
                                        val second: Byte = first
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(first.toShort(), second, (second - 1).toByte().toShort(), name)
                                        method = ReflectionCache.resolve(tag, base, length, -1863026888, false,
                                            name[0] as String, arrayOf<Class<*>>(String::class.java))
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val cpuTime = Process.getElapsedCpuTime()
                                val offset = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1
                                val expectedName = arrayOfNulls<Any>(1)
                                decodeString("", offset, expectedName)
                                return@check current!!.equals((expectedName[0] as String).intern())
                            }
                            // On newer SDKs, the decoded key is passed on to a reflective
                            // String-to-Long call. The thread priority plus 20, shifted right by
                            // 6, is the decode seed.
                            val priority = (Process.getThreadPriority(0) + 20) shr 6
                            val keyName = arrayOfNulls<Any>(1)
                            decodeString("", priority, keyName)
                            (keyName[0] as String).intern()
                        } catch (e: Exception) {
                            return@check false
                        }
                        val mixed = try {
                            val args = arrayOf<Any?>(property)
                            var method: Any? = ReflectionCache.lookup(511811117)
                            if (method == null) {
                                val tag = (3139 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                                val base = 2074 - TextUtils.indexOf("", "", 0)
                                val friction = ViewConfiguration.getScrollFriction()
                                val length = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 19
                                val first: Byte = 1
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second, (second - 1).toByte().toShort(), name)
                                method = ReflectionCache.resolve(tag, base, length, 1192965043, false,
                                    name[0] as String, arrayOf<Class<*>>(String::class.java))
                            }
                            // The Long reading is combined with value and fixed constants in a
                            // single bitwise and linear expression. Its upper and lower 32 bits
                            // are tested separately below.
                            val reading = (method as Method).invoke(null, *args) as Long
                            val constant = 266620105L
                            val allBits = -1L
                            val notConstant = constant xor allBits
                            val maskedValue = ((value.toLong() xor allBits) or constant) xor allBits
                            val notReading = reading xor allBits
                            (374 * (maskedValue or (allBits xor (notConstant or notReading)))) +
                                ((748 * ((notReading or constant) xor allBits)) +
                                    ((-374 * (((notConstant or reading) xor allBits) or maskedValue)) +
                                        ((-747 * reading) + (375 * constant)))) +
                                335541619
                        } catch (e: Throwable) {
                            val failure = e.cause ?: e
                            if (failure is Exception) {
                                return@check false
                            }
                            throw failure
                        }
                        val high = (mixed shr 32).toInt()
                        try {
                            val uptime = Process.getStartUptimeMillis().toInt()
                            // The random nonce, below 62577400, enters only the mask on the low
                            // half. The process start uptime enters the mask on the high half. The
                            // match needs the combined result to be exactly 1.
                            val nonce = Random().nextInt(62577400)
                            val notNonce = nonce.inv()
                            if (((high and ((((uptime or 0xa775615f.toInt()).inv() or 0x2604055) * 433) +
                                    ((((0x2e048f5 or uptime).inv() or 0xa775615f.toInt()) * -433) +
                                        (((uptime.inv() or 0xff7ff75f.toInt()).inv() * 433) - 1244094220)))) or
                                    (mixed.toInt() and (((nonce or 0x3bd382f0).inv() * 113) +
                                        ((((notNonce or 0xfffbaff6.toInt()).inv() or ((0x19d6d2b9 or nonce).inv() or 0x22010040)) * -113) +
                                            ((((0x3bd382f0 or notNonce).inv() or 0xe6292d46.toInt()) * 226) + 2055568080))))) == 1
                            ) {
                                return@check true
                            }
                        } catch (e: Exception) {
                            // treated as a failed match
                        }
                        false
                    }
                    // A match gives status value xor 0xa, so for value 0 the status is 10. This
                    // path returns directly and does not pass through the bit-2 exit above.
                    if (matches) {
                        branchIndex = (branchSeed + 33) % 128
                        val verified = arrayOfNulls<Any>(4)
                        val digest = IntArray(1)
                        verified[0] = digest
                        val original = IntArray(1)
                        verified[2] = original
                        val status = IntArray(1)
                        verified[3] = status
                        original[0] = value
                        status[0] = value xor 0xa
                        verified[1] = null
                        val masked = (value.inv() or 0x546456cc).inv()
                        val mixed = androidx.media3.common.a_2.y(
                            masked or 0x10641640, 970,
                            ((0x4400408c or masked) * -970) - 217460204,
                            16, seed
                        )
                        val shifted = mixed xor (mixed shl 13)
                        val scrambled = shifted xor (shifted ushr 17)
                        digest[0] = scrambled xor (scrambled shl 5)
                        return verified
                    }
                }
                // Reached when flags bit 0x20 is set or the match fails. The status equals value,
                // and the digest mixes elapsed CPU time with the seed.
                val unverified = arrayOfNulls<Any>(4)
                unverified[0] = IntArray(1)
                val original = IntArray(1)
                unverified[2] = original
                val status = IntArray(1)
                unverified[3] = status
                original[0] = value
                status[0] = value
                unverified[1] = null
                val cpu = Process.getElapsedCpuTime().toInt()
                val notCpu = cpu.inv()
                val mixed = IntMixer.mix(
                    ((cpu or 0xe2968f6).inv() or 0x51000500) or (notCpu or 0xf7feb72f.toInt()).inv(), 369,
                    (((0xf1d69709.toInt() or notCpu).inv() or 0x57282526) * -369) + (((0x5f296df6 or notCpu) * -369) + 1876911224),
                    seed
                )
                val shifted = mixed xor (mixed shl 13)
                val scrambled = shifted xor (shifted ushr 17)
                (unverified[0] as IntArray)[0] = scrambled xor (scrambled shl 5)
                branchIndex = (branchSeed + 31) % 128
                return unverified
            }

            /**
             * Permutes the text's chars with BitPermuter under decodeKey xor a constant, and
             * treats the first four chars as a header. Each later char is replaced by a reflective
             * call on that char xor the header char at position % 4, the step from the header, and
             * decodeKey.
             */
            private fun decodeString(text: String?, seed: Int, out: Array<Any?>) {
                val chars = text?.toCharArray()
                val permuter = BitPermuter()
                val decoded = BitPermuter.permute(decodeKey xor 0xda40ad9ce5062414uL.toLong(), chars, seed)
                permuter.index = 4
                while (true) {
                    val position = permuter.index
                    if (position >= decoded.size) {
                        break
                    }
                    decodeSeed = (decodeIndex + 71) % 128
                    val shift = position - 4
                    permuter.offset = shift
                    val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                    val step = shift.toLong()
                    val key = decodeKey
                    val decodedChar: Char = try {
                        val args = arrayOf<Any?>(mixed, step, key)
                        var method: Any? = ReflectionCache.lookup(-452635307)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val tag = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                            val base = (ViewConfiguration.getPressedStateDuration() shr 16) + 1869
                            val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 20
                            val first: Byte = 0
                            val second: Byte = first
                            val name = decodeMethodName(first.toShort(), second.toInt(), (second - 1).toByte().toInt())
                            val longType = java.lang.Long.TYPE
                            val types = arrayOf<Class<*>>(longType, longType, longType)
                            method = ReflectionCache.resolve(tag, base, length, -1130366773, false, name, types)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = decodedChar
                    // The loop's only exit is permuter.index reaching the array size. Nothing else
                    // in the body changes index, so the loop ends only if this reflective call,
                    // which receives the permuter, advances it.
                    try {
                        val args = arrayOf<Any?>(permuter, permuter)
                        var method: Any? = ReflectionCache.lookup(-232675929)
                        if (method == null) {
                            val tag = (17149 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                            val base = 1179 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            val timeout = ViewConfiguration.getZoomControlsTimeout()
                            val length = 20 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            method = ReflectionCache.resolve(tag, base, length, -1413806023, false,
                                decodeMethodName(first.toShort(), second.toInt(), (-second).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result drops the four-char header. A decoded array of six chars, for
                // example, yields a two-char string.
                val result = String(decoded, 4, decoded.size - 4)
                val sum = decodeIndex + 9
                decodeSeed = sum % 128
                if (sum % 2 == 0) {
                    89 / 0
                    out[0] = result
                    return
                }
                out[0] = result
            }

            /**
             * Works like decodeMethodName, with a first byte of 101 - 3 × valueKey and 1 - 2 ×
             * lengthKey bytes in all. Every call here passes lengthKey 0, so the array holds one
             * byte and the method returns at position 0 without reading the table.
             */
            private fun decodeName(valueKey: Short, lengthKey: Byte, offsetKey: Short, out: Array<Any?>) {
                var value = 101 - valueKey * 3
                val doubled = lengthKey * 2
                var index = offsetKey + 4
                val table = nameTable
                val bytes = ByteArray(1 - doubled)
                val last = 0 - doubled
                var position = 0
                if (table == null) {
                    value += index
                }
                while (true) {
                    index++
                    bytes[position] = value.toByte()
                    val next = position + 1
                    if (position == last) {
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    // Reached only for longer names. Each next byte adds a table entry to the
                    // previous byte, reading from offsetKey + 5.
                    value = table!![index] + value
                    position = next
                }
            }

            /**
             * Called from the companion's init, before decodeName can run, so the table reference
             * is set by then.
             */
            @JvmStatic
            fun initNameTable() {
                nameTable = byteArrayOf()
                nameTableMarker = 194
            }

            /**
             * Also called from the companion's init, ahead of initNameTable.
             */
            @JvmStatic
            fun initMethodNameTable() {
                methodNameTable = byteArrayOf()
                methodNameMarker = 121
            }
        }
    }

    /**
     * Replaces the instances for the current mode and starts them. It does not shut down the
     * instances it replaces, so callers shut those down first, as onModeChanged does through
     * switchMode.
     */
    fun refreshControllers() {
        createControllers(scanConfiguration.bluetoothMode())
        startControllers(scanConfiguration.bluetoothMode())
    }

    /**
     * Each new controller gets its own ConnectionFactory and SeosReaderSession but shares the
     * dispatcher, mobileKeys and reflectionHelper with the other.
     */
    private fun createControllers(mode: BluetoothMode) {
        if (mode.central) {
            centralController = createCentralController(dispatcher, mobileKeys)
        }
        if (mode.peripheral) {
            peripheralController = createPeripheralController(dispatcher, mobileKeys)
        }
    }

    /**
     * The central controller starts whenever its flag is set. The peripheral starts here only when
     * the mode is exactly PERIPHERAL. In other modes with the peripheral flag it stays unstarted;
     * in DUAL, ensurePeripheralRunning starts it.
     */
    private fun startControllers(mode: BluetoothMode) {
        if (mode.central) {
            if (::centralController.isInitialized) {
                centralController.start(context, scanConfiguration)
            }
        }
        if (mode.peripheral) {
            when (mode) {
                BluetoothMode.PERIPHERAL -> {
                    if (::peripheralController.isInitialized) {
                        peripheralController.start(context, scanConfiguration)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Passing this as connectionListener sends reader connection events back through the
     * forwarding overrides below, and passing this as connectionSettings supplies the
     * FilterSettings.
     */
    private fun createCentralController(
        dispatcher: HandlerExecutor,
        mobileKeys: MobileKeys
    ) : BleSessionController = BleSessionController(
        dispatcher = dispatcher,
        connectionListener = this,
        readerLinkManager = ReaderLinkManager(),
        bleSessionHolder = BleSessionHolder(),
        connectionFactory = ConnectionFactory(),
        seosReaderSession = SeosReaderSession(mobileKeys, ErrorSink.DEFAULT),
        connectionSettings = this,
        reflectionHolder = this.reflectionHelper
    )

    /**
     * No connection listener is passed here, unlike the central controller. This object serves
     * only as its settings.
     */
    private fun createPeripheralController(
        dispatcher: HandlerExecutor,
        mobileKeys: MobileKeys
    ) : PeripheralController = PeripheralController(
        dispatcher = dispatcher,
        config = BleConnectionConfig(),
        connectionFactory = ConnectionFactory(),
        seosReaderSession = SeosReaderSession(mobileKeys, ErrorSink.DEFAULT),
        settings = this,
        reflectionHolder = reflectionHelper
    )

    /**
     * Activates rather than stops. It activates the central controller when the mode's central
     * flag is set and the peripheral otherwise, never both. With unlock set, it first registers
     * this object as a mode listener when the configuration supports listeners.
     */
    fun stopControllers(mode: BluetoothMode, unlock: Boolean) {
        if (unlock && scanConfiguration is DerivedTimeValidity) {
            scanConfiguration.addModeListener(this)
        }

        if (mode.central) {
            if (::centralController.isInitialized) {
                centralController.activate()
            }
        } else {
            if (::peripheralController.isInitialized) {
                peripheralController.activate()
            }
        }
    }

    /**
     * Forwarded unchanged, with nulls passed through, to the API's reader connection controller.
     */
    override fun onReaderConnectionFailed(reader: Reader?, type: OpeningType?, status: OpeningStatus?) {
        connectionListener.onReaderConnectionFailed(reader, type, status)
    }

    /**
     * Forwarded unchanged to the API's reader connection controller.
     */
    override fun onReaderConnectionOpened(reader: Reader?, type: OpeningType?) {
        connectionListener.onReaderConnectionOpened(reader, type)
    }

    /**
     * Forwarded unchanged to the API's reader connection controller.
     */
    override fun onReaderConnectionClosed(reader: Reader?, result: OpeningResult?) {
        connectionListener.onReaderConnectionClosed(reader, result)
    }

    /**
     * Starts shutdown of the mode's existing controllers and, if a listener is given, calls it on
     * the dispatcher once all of those shutdowns have reported back. With unlock set, mode
     * listeners are cleared before any shutdown begins.
     */
    fun switchMode(
        mode: BluetoothMode = scanConfiguration.bluetoothMode(),
        unlock: Boolean = true,
        listener: (() -> Unit)? = null
    ) {
        if (unlock && scanConfiguration is DerivedTimeValidity) {
            scanConfiguration.clearModeListeners()
        }
        val lockCount = listOf(mode.peripheral, mode.central).count { it }
        // The permits equal the number of mode flags set, so the acquires below never block the
        // caller. In DUAL with both controllers present, the two acquires take the permits from 2
        // to 0, each shutdown callback releases one, and acquire(2) returns only after both
        // callbacks. A controller that was never created takes no permit, so nothing waits for it.
        val lock = Semaphore(lockCount)
        if (mode.central && ::centralController.isInitialized) {
            lock.acquire()
            centralController.shutdown { lock.release() }
        }
        if (mode.peripheral && ::peripheralController.isInitialized) {
            lock.acquire()
            peripheralController.shutdown { lock.release() }
        }
        // The wait runs on a background task so the calling thread is never blocked. The listener
        // is then posted to the dispatcher, so it runs on the same executor as the rest of the
        // controller work.
        listener?.let {
            BackgroundTask {
                lock.acquire(lockCount)
                dispatcher.post { listener() }
            }.execute()
        }
    }
}
