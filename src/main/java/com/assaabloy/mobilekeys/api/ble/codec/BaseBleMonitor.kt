/*
 * Drives the start-up lifecycle of a Bluetooth Low Energy monitor. Bluetooth on/off callbacks from
 * a state receiver cancel or schedule a start task through the session listener. That task polls
 * checkBleState, calls startMonitoring and stores the outcome in the private enabled flag, which
 * later decides whether it reschedules itself. Subclasses supply the readiness, stop and release
 * hooks, and the base class owns all scheduling. Log text, a system service name and many
 * reflective handles come from companion decoders that pass encoded characters through methods
 * fetched from ReflectionCache. A static checkEnvironment routine inspects the runtime
 * reflectively and returns a four-slot result array.
 */
package com.assaabloy.mobilekeys.api.ble.codec

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.assaabloy.mobilekeys.api.ble.BleSupportHelper
import com.assaabloy.mobilekeys.api.ble.BluetoothStateChangeReceiver
import com.assaabloy.mobilekeys.api.ble.rssi.FilterSettings
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.handler.Context2
import com.c.codec.IndexPair
import com.c.codec.OffsetHolder
import com.c.codec.TableEntry

import java.lang.reflect.Field
import java.lang.reflect.Method

import androidx.media3.common.a_2
import unnamed.ComposeAndStringHelpers

// Unwraps reflective invocation failures to their underlying cause.
private inline fun <T> rethrowCause(block: () -> T): T {
    // Every Throwable is caught here, not only reflective invocation wrappers. Anything that has a
    // cause is replaced by that cause, so lookup, cast and invocation failures all surface as the
    // inner exception. A throwable without a cause is rethrown unchanged.
    try {
        return block()
    } catch (t: Throwable) {
        throw t.cause ?: t
    }
}

/**
 * Subclasses implement the BLE work itself: checkBleState, startMonitoring, isReady, prepareStop,
 * prepareRelease, onBleReady and onBleStopped. This base class decides when that work runs.
 * sessionListener acts as the scheduler for both tasks, and bleController receives forwarded
 * events, shutdown and release calls, and retry requests.
 */
abstract class BaseBleMonitor(
    protected val context: Context,
    val sessionListener: Context2,
    private val bleController: BleController,
    val config: BleConfig,
) : BluetoothStateChangeReceiver.BluetoothStateChangedListener, FilterSettings {
    /**
     * Written only through the companion setRunning, which the start and retry tasks call. It
     * records the result of the most recent startMonitoring call and stays true until a retry task
     * clears it.
     */
    private var enabled = false
    /**
     * Set only from outside through setStopped. While it is true, start() logs a warning and
     * schedules nothing.
     */
    private var stopped = false
    /**
     * A single instance is reused for every post, so the removeCallbacks call in cancelTasks is
     * handed the same Runnable that postDelayed queued.
     */
    private var startTask: Runnable = BleStartTask(this)
    /**
     * This class only cancels this task. It is built once, so cancel always targets the same
     * Runnable object.
     */
    private var retryTask: Runnable = BleRetryTask(this)
    /**
     * Created eagerly, but it delivers no callbacks until registerReceiver runs.
     */
    private val stateReceiver: BluetoothStateChangeReceiver =
        BluetoothStateChangeReceiver(this, context)

    /**
     * Must run before onBluetoothEnabled/onBluetoothDisabled can fire. shutdown and release
     * unregister the receiver again, so restarting needs another call here.
     */
    fun registerReceiver() {
        stateReceiver.register()
    }

    /**
     * Shuts the controller down first and then cancels both tasks, so a start already queued
     * cannot run after the adapter turns off.
     */
    override fun onBluetoothDisabled() {
        // The sign of the scroll friction (1, 0 or -1) feeds the length argument that decodeText
        // receives.
        val friction = ViewConfiguration.getScrollFriction()
        logger.info(
            decodeText(
                89 - Color.alpha(0),
                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 17
            ).intern()
        )
        bleController.shutdown()
        cancelTasks()
    }

    /**
     * Schedules the start after START_DELAY (1000 ms) instead of immediately. It does not cancel
     * first, unlike start().
     */
    override fun onBluetoothEnabled() {
        logger.debug(
            decodeText(
                73 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                (56589 - (android.os.Process.myTid() shr 22)).toChar(),
                17 - Gravity.getAbsoluteGravity(0, 0)
            ).intern()
        )
        postDelayed(START_DELAY)
    }

    /**
     * Always cancels pending tasks before deciding, so a start already queued is dropped and at
     * most the zero-delay post below is added.
     */
    fun start() {
        logger.debug(
            decodeText(
                1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                (40467 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                View.resolveSizeAndState(0, 0, 0) + 21
            ).intern()
        )
        cancelTasks()
        // Only a monitor that is not stopped gets scheduled. A zero delay queues the start task at
        // once through the session listener.
        if (!stopped) {
            postDelayed(0L)
            return
        }
        logger.warn(
            decodeText(
                21 - TextUtils.indexOf("", ""),
                (android.os.Process.myPid() shr 22).toChar(),
                42 - Color.alpha(0)
            ).intern()
        )
    }

    /**
     * The two tasks are withdrawn through different listener calls: removeCallbacks for the start
     * task and cancel for the retry task.
     */
    fun cancelTasks() {
        sessionListener.removeCallbacks(startTask)
        sessionListener.cancel(retryTask)
    }

    /**
     * Same scheduling as onBluetoothEnabled, with no prior cancelTasks call.
     */
    fun postStart() {
        postDelayed(START_DELAY)
    }

    /**
     * Every scheduling path in this class ends here with the shared startTask. delayMillis is in
     * milliseconds, and 0 means run as soon as the listener allows.
     */
    fun postDelayed(delayMillis: Long) {
        sessionListener.postDelayed(startTask, delayMillis)
    }

    /**
     * Passes the event straight to the controller and adds no state handling.
     */
    fun handleEvent(event: BleEvent) {
        bleController.handleEvent(event)
    }

    abstract override fun onBleReady()

    abstract override fun onBleStopped()

    /**
     * shutdown, release and the retry task each invoke this after their other steps.
     */
    abstract fun isReady(): Boolean

    /**
     * Toggles the gate checked by start(). Pending tasks are not touched here.
     */
    fun setStopped(stopped: Boolean) {
        this.stopped = stopped
    }

    /**
     * Reports the flag that the start and retry tasks set through setRunning. It is not a live
     * adapter query.
     */
    fun isBluetoothRunning(): Boolean {
        return this.enabled
    }

    val isBluetoothStopped: Boolean
        get() = this.stopped

    /**
     * Asks BleSupportHelper on each access and caches nothing.
     */
    val isBleEnabled: Boolean
        get() {
            return BleSupportHelper.isBleEnabled(this.context)
        }

    /**
     * Re-decodes the service name and looks the service up on every access. The cast throws if the
     * service comes back null or is not a BluetoothManager. Once the manager is obtained, its
     * adapter may still be null.
     */
    val bluetoothAdapter: BluetoothAdapter?
        get() {
            val serviceName = decodeText(
                63 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                (62341 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                SystemClock.uptimeMillis().compareTo(0L) + 8
            )
            return (context.getSystemService(serviceName.intern()) as BluetoothManager).adapter
        }

    /**
     * Runs the subclass stop hook and then unregisters the receiver. It does not cancel queued
     * tasks, so a caller that needs that must also call cancelTasks.
     */
    fun shutdown() {
        this.prepareStop()
        this.stateReceiver.unRegister()
        isReady()
    }

    /**
     * Differs from shutdown only in calling prepareRelease. It also leaves queued tasks in place.
     */
    fun release() {
        this.prepareRelease()
        this.stateReceiver.unRegister()
        isReady()
    }

    /**
     * Gate for BleStartTask. startMonitoring is called only when this returns true.
     */
    abstract fun checkBleState(): Boolean

    abstract fun prepareStop()

    abstract fun prepareRelease()

    /**
     * Its return value becomes the running flag through setRunning in BleStartTask.
     */
    abstract fun startMonitoring(): Boolean

    /**
     * Runs isReady, clears the monitor's running flag whether or not isReady failed, and asks the
     * controller to post a retry.
     */
    class BleRetryTask(private val monitor: BaseBleMonitor) : Runnable {
        override fun run() {
            // Only isReady is guarded, and only for Exception. A failure there is logged and the
            // flag reset and retry request still happen. An Error escapes and skips both.
            try {
                monitor.isReady()
            } catch (e: Exception) {
                getLogger().error(
                    decodeLabel("", View.resolveSizeAndState(0, 0, 0) + 54907).intern(),
                    e
                )
            }
            // Clearing the flag here means a later BleStartTask run will not release the
            // controller until startMonitoring succeeds again.
            setRunning(monitor, false)
            getController(monitor).postRetry()
        }

        companion object {
            private val memberBytes: ByteArray? = byteArrayOf()
            /**
             * Only its lowest bit is read. 95 and 1 gives 1, so the callers pass base 1 and a
             * start and count of 0 to decodeMember.
             */
            private val memberSeed = 95
            private val labelBytes: ByteArray? = byteArrayOf()
            /**
             * XORed with a fixed constant in decodeLabel to form the single mask applied to every
             * mapped value.
             */
            private val decodeKey = -7865924306128110338L

            /**
             * Builds 1 - 3*count bytes. It starts from base*2+69 at table offset start*4+4, and
             * each later byte is the previous value minus the next table byte. The result is read
             * as ISO-8859-1, so each byte becomes one character from 0 to 255.
             */
            private fun decodeStepName(base: Byte, count: Byte, start: Short): String {
                val bytes = labelBytes
                var position = start * 4 + 4
                val scaled = count * 3
                var value = base * 2 + 69
                // count must be zero or negative. A positive count gives a negative array size and
                // NegativeArraySizeException. With count 0 the array holds one byte, and the loop
                // returns before reading the table.
                val output = ByteArray(1 - scaled)
                val last = 0 - scaled
                var index: Int
                // Without a table, the start value and position are shifted before the loop. Any
                // step that then reads bytes!! throws, so only the one-byte case can finish.
                if (bytes == null) {
                    value = -value + last
                    position++
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    output[index] = value.toByte()
                    // last is -3*count, so the loop writes exactly last+1 bytes before returning.
                    if (index == last) {
                        return String(output, Charsets.ISO_8859_1)
                    }
                    val step = bytes!![position]
                    index++
                    value = -step + value
                    position++
                }
            }

            /**
             * Same scheme as decodeStepName, but it holds 1 - 2*count bytes, starts from base*3+98
             * at offset 3 - start*4, and adds each table byte instead of subtracting it.
             */
            private fun decodeMember(base: Int, start: Int, count: Byte): String {
                val scaled = count * 2
                val bytes = memberBytes
                var value = base * 3 + 98
                var position = 3 - start * 4
                val output = ByteArray(1 - scaled)
                val last = 0 - scaled
                var index: Int
                if (bytes == null) {
                    value += position
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    // The position moves before each table read, so the first step byte comes from
                    // the offset one past the computed start.
                    position++
                    output[index] = value.toByte()
                    if (index == last) {
                        return String(output, Charsets.ISO_8859_1)
                    }
                    val step = bytes!![position]
                    index++
                    value = step + value
                }
            }

            // Decodes a string whose characters are transformed through reflectively resolved helpers.
            private fun decodeLabel(encoded: String?, key: Int): String {
                // A null encoded value makes the !! below throw a NullPointerException.
                val input = encoded?.toCharArray()
                // TableEntry carries the key and the loop index. Both helper methods receive this
                // same object.
                val state = TableEntry()
                state.key = key
                val length = input!!.size
                val values = LongArray(length)
                state.index = 0
                // This loop never increments state.index itself. Progress depends entirely on the
                // second helper advancing it, and the loop would not end otherwise.
                while (state.index < input.size) {
                    val position = state.index
                    val source = input[position]
                    // The first helper turns a character code plus the shared state into a Long.
                    // The handle comes from ReflectionCache by id, or is resolved from the listed
                    // arguments when the cache has no entry.
                    val mapped = rethrowCause {
                        val method = ReflectionCache.lookup(-1984557015) ?: run {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            ReflectionCache.resolve(
                                (elapsedRealtimeNanos.compareTo(0L) + 62863).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 1160,
                                TextUtils.indexOf("", "", 0) + 19,
                                -802374217, false, decodeStepName(1, 0, 0),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, source.code, state, state) as Long
                    }
                    // The mask is the same for every character because both operands are
                    // constants.
                    values[position] = mapped xor (decodeKey xor 0xaf958f5b002668efUL.toLong())
                    // This helper takes the state twice and is the step that moves state.index
                    // forward.
                    rethrowCause {
                        val method = ReflectionCache.lookup(-330060620) ?: run {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            ReflectionCache.resolve(
                                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 8938).toChar(),
                                2134 - View.getDefaultSize(0, 0),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 20,
                                -1245118166, false, decodeStepName(0, 0, 0),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
                // The second pass keeps only the low 16 bits of each masked Long as the output
                // character.
                val chars = CharArray(length)
                state.index = 0
                while (state.index < input.size) {
                    val position = state.index
                    chars[position] = values[position].toInt().toChar()
                    // The same advancing helper drives this loop as well, so both passes visit
                    // positions in the same order.
                    rethrowCause {
                        val method = ReflectionCache.lookup(-330060620) ?: ReflectionCache.resolve(
                            (8938 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 2133,
                            (KeyEvent.getMaxKeyCode() shr 16) + 20,
                            -1245118166, false, decodeStepName(0, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                        (method as Method).invoke(null, state, state)
                    }
                }
                return String(chars)
            }

            /**
             * Fills a four-slot array. Slot 0 holds a one-element IntArray with a scrambled value,
             * slot 1 stays null, and slot 2 holds the seed. Slot 3 holds the seed, or seed xor 1
             * or seed xor 0xa when one of the checks below triggers. Failures in the reflective
             * manager, class or field lookup are not caught and propagate out.
             */
            @JvmStatic
            fun checkEnvironment(context: Context?, seed: Int, flags: Int, salt: Int): Array<Any?> {
                // With no context the method returns at once. Slot 3 equals the seed, and the
                // mixed value comes from the thread id and salt.
                if (context == null) {
                    val result = arrayOfNulls<Any>(4)
                    result[0] = IntArray(1)
                    val expected = IntArray(1)
                    result[2] = expected
                    val actual = IntArray(1)
                    result[3] = actual
                    expected[0] = seed
                    actual[0] = seed
                    result[1] = null
                    val myTid = android.os.Process.myTid()
                    val mixed = ComposeAndStringHelpers.combine(
                        myTid or 0xfedf97ff.toInt(), 668,
                        (0x3c1e95f6 or (0xd6cd07d9.toInt() or myTid).inv()) * 1336
                            + (((myTid or 0x3c1e95f6).inv() or 0xd6cd07d9.toInt()) * -668 + 615739172),
                        salt
                    )
                    // Each branch finishes with the xorshift32 steps 13, 17 and 5, using ushr so
                    // the right shift brings in zeros. For example, mixed 1 becomes 8193, then
                    // stays 8193, then ends as 8193 xor 262176 = 270369.
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    (result[0] as IntArray)[0] = folded xor (folded shl 5)
                    return result
                }
                // Calls a no-argument method, whose name is decoded, on the context to get an
                // object. That object is then passed to a_2.i together with a decoded class and
                // field name.
                val manager = rethrowCause {
                    val className = decodeLabel("", 49727 - (ViewConfiguration.getScrollBarFadeDuration() shr 16))
                    val owner = Class.forName(className.intern())
                    val methodName = decodeLabel("", TextUtils.indexOf("", '0', 0, 0) + 4452)
                    owner.getMethod(methodName.intern()).invoke(context)
                }
                val fieldOwner = Class.forName(
                    decodeLabel("", (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 24967).intern()
                )
                val fieldName = decodeLabel("", 61927 - View.resolveSizeAndState(0, 0, 0))
                val result: Array<Any?>
                // Bit value 2 of the a_2.i result selects the branch. When it is set, slot 3
                // becomes seed xor 1, for example 6 becomes 7, and the mix comes from a_2.y.
                // Otherwise slot 3 keeps the seed and the mix comes from
                // ComposeAndStringHelpers.combine.
                if ((a_2.i(manager, fieldOwner, fieldName) and 2) != 0) {
                    result = arrayOfNulls(4)
                    val first = IntArray(1)
                    result[0] = first
                    val expected = IntArray(1)
                    result[2] = expected
                    val actual = IntArray(1)
                    result[3] = actual
                    expected[0] = seed
                    actual[0] = seed xor 1
                    result[1] = null
                    val mixed = a_2.y(
                        (0xf7d39e37.toInt() or seed.inv()).inv() or 0x12010814, 521,
                        (0xf7d39e37.toInt() or seed).inv() * 521 + 518331744, 16, salt
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    first[0] = folded xor (folded shl 5)
                } else {
                    result = arrayOfNulls(4)
                    val first = IntArray(1)
                    result[0] = first
                    val expected = IntArray(1)
                    result[2] = expected
                    val actual = IntArray(1)
                    result[3] = actual
                    expected[0] = seed
                    actual[0] = seed
                    result[1] = null
                    val inverted = seed.inv()
                    val combined = (0xa5fd8ac0.toInt() or inverted).inv() or 0x50006522 or (0xb4f18dd or inverted).inv()
                    val mixed = ComposeAndStringHelpers.combine(
                        (inverted or 0x5a02753f).inv() or (0xf4b0e722.toInt() or inverted).inv(), 590,
                        combined * -1180 + (((0xfeb2f73f.toInt() or seed).inv() or combined) * 590 - 961513480),
                        salt
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    first[0] = folded xor (folded shl 5)
                }
                // Returns early whenever slot 3 no longer matches the seed, so the feature and
                // property checks run only after the else branch above.
                if ((result[3] as IntArray)[0] != seed) {
                    return result
                }
                // Obtains a Set from a static no-argument method resolved through ReflectionCache.
                // A non-Set result fails the cast.
                val features = rethrowCause {
                    val getter = ReflectionCache.lookup(-1633822164) ?: run {
                        val complex = TypedValue.complexToFloat(0)
                        val memberBase = (memberSeed and 1).toByte()
                        val memberStart = (memberBase - 1).toByte()
                        ReflectionCache.resolve(
                            ((if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 6437).toChar(),
                            1812 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 18,
                            -955811918, false,
                            decodeMember(memberBase.toInt(), memberStart.toInt(), memberStart),
                            arrayOfNulls<Class<*>>(0)
                        )
                    }
                    (getter as Method).invoke(null) as Set<*>
                }
                // Reads a static field (the field is resolved with a null owner argument), whose
                // value is then looked up in the feature set.
                val requiredField = ReflectionCache.lookup(1855523281) ?: run {
                    val memberBase = (memberSeed and 1).toByte()
                    val memberStart = (memberBase - 1).toByte()
                    ReflectionCache.resolve(
                        (6437 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        1811 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        19 - View.MeasureSpec.getSize(0),
                        922985551, false,
                        decodeMember(memberBase.toInt(), memberStart.toInt(), memberStart),
                        null
                    )
                }
                if (!features.contains((requiredField as Field).get(null))) {
                    val fallbackField = ReflectionCache.lookup(1852752718) ?: ReflectionCache.resolve(
                        (TextUtils.indexOf("", "", 0, 0) + 6437).toChar(),
                        1811 - TextUtils.getTrimmedLength(""),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 19,
                        938766032, false, decodeMember(0, 0, 0),
                        null
                    )
                    features.contains((fallbackField as Field).get(null))
                }
                // Bit 0x20 in flags skips the whole property check, so the method goes straight to
                // the plain result.
                if ((flags and 0x20) == 0) {
                    // Any Exception raised inside the check counts as no match.
                    val matched: Boolean = try {
                        // At SDK level 33 or lower, a decoded key is passed to a static
                        // String-argument getter and the result is compared with another decoded
                        // string. On later levels, a Long is read through a different getter and
                        // folded with the seed.
                        if (Build.VERSION.SDK_INT <= 33) {
                            val key = decodeLabel("", 19739 - View.resolveSizeAndState(0, 0, 0)).intern()
                            val value = rethrowCause {
                                val getter = ReflectionCache.lookup(-915481946) ?: run {
                                    val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    val memberBase = (memberSeed and 1).toByte()
                                    val memberStart = (memberBase - 1).toByte()
                                    ReflectionCache.resolve(
                                        (-1 - packedChild.compareTo(0L)).toChar(),
                                        2251 - packedGroup.compareTo(0L),
                                        (ViewConfiguration.getScrollBarSize() shr 8) + 19,
                                        -1863026888, false,
                                        decodeMember(memberBase.toInt(), memberStart.toInt(), memberStart),
                                        arrayOf<Class<*>?>(String::class.java)
                                    )
                                }
                                (getter as Method).invoke(null, key)
                            }
                            // Kotlin's == on these operands calls equals, and a null value simply
                            // yields false.
                            value == decodeLabel("", 28771 - TextUtils.getOffsetAfter("", 0)).intern()
                        } else {
                            val key = decodeLabel(
                                "",
                                android.os.Process.getElapsedCpuTime().compareTo(0L) + 42736
                            ).intern()
                            val number = rethrowCause {
                                val getter = ReflectionCache.lookup(511811117) ?: run {
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    ReflectionCache.resolve(
                                        ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 3139).toChar(),
                                        View.resolveSize(0, 0) + 2074,
                                        20 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                        1192965043, false, decodeMember(0, 0, 0),
                                        arrayOf<Class<*>?>(String::class.java)
                                    )
                                }
                                (getter as Method).invoke(null, key) as Long
                            }
                            // These constants feed an arithmetic blend of number, seed and the
                            // mask. Its high and low 32-bit halves are each ANDed with a
                            // seed-derived expression, and the OR of the two is compared with 1.
                            val mask = -72524186L
                            val lowWeight = -518L
                            val highWeight = 519L
                            val allBits = -1L
                            val seedBits = seed.toLong()
                            val combined = (mask xor allBits) or (seedBits xor allBits)
                            val digest = highWeight * (mask or ((number or seedBits) xor allBits)) + (-519 *
                                (((combined or number) xor allBits) or ((mask or number or seedBits) xor allBits)) +
                                ((number or (combined xor allBits)) * highWeight + (lowWeight * number + lowWeight * mask))) +
                                674685910
                            val inverted = seed.inv()
                            (((digest shr 32).toInt() and
                                (((0xfb2d4999.toInt() or seed).inv() or 0xa582f3ee.toInt()) * 529 +
                                    (((inverted or 0xfb2d4999.toInt()).inv() or 0x482b266) * 529 + 1520786966))) or
                                (digest.toInt() and
                                    ((0x64304d73 or seed) * 104 + ((inverted or 0x66355df3).inv() * -104 +
                                        (((0xb9daa31d.toInt() or seed).inv() or 0x44204c62) * 104 + 2005432269))))) == 1
                        }
                    } catch (e: Exception) {
                        false
                    }
                    // A match gives slot 3 the value seed xor 0xa, for example seed 6 becomes 12,
                    // and mixes the thread id and salt through a_2.y.
                    if (matched) {
                        val flagged = arrayOfNulls<Any>(4)
                        flagged[0] = IntArray(1)
                        val expected = IntArray(1)
                        flagged[2] = expected
                        val actual = IntArray(1)
                        flagged[3] = actual
                        expected[0] = seed
                        actual[0] = seed xor 0xa
                        flagged[1] = null
                        val invertedTid = android.os.Process.myTid().inv()
                        val mixed = a_2.y(
                            (invertedTid or 0xc6601ef9.toInt()).inv() or 0x2bb1ad16, 160,
                            ((invertedTid or 0x2bb1ad16).inv() or 0xc44012e9.toInt()) * -160 - 1101975044, 16, salt
                        )
                        val shifted = mixed xor (mixed shl 13)
                        val folded = shifted xor (shifted ushr 17)
                        (flagged[0] as IntArray)[0] = folded xor (folded shl 5)
                        return flagged
                    }
                }
                // Reached when no check changed slot 3, so slots 2 and 3 both equal the seed. The
                // mix comes from the seed and salt.
                val plain = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                plain[0] = first
                val expected = IntArray(1)
                plain[2] = expected
                val actual = IntArray(1)
                plain[3] = actual
                expected[0] = seed
                actual[0] = seed
                plain[1] = null
                val mixed = ComposeAndStringHelpers.combine(
                    (seed or 0xffb3bef3.toInt()).inv() or 0x2810, 235,
                    ((0xcd312c73.toInt() or seed).inv() or 0x3282ba90) * -470 +
                        (((seed.inv() or 0xcd312c73.toInt()).inv() or 0x3282ba90) * -235 - 986692608),
                    salt
                )
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                first[0] = folded xor (folded shl 5)
                return plain
            }
        }
    }

    /**
     * Repeats until monitoring runs. When checkBleState allows it, the task starts monitoring and
     * records the result. A monitor already flagged as running gets the controller released, and
     * the task ends. Otherwise it reschedules itself: after 10 s when BLE permission is missing,
     * or after START_DELAY when it is present.
     */
    class BleStartTask(private val monitor: BaseBleMonitor) : Runnable {
        override fun run() {
            // Ten times START_DELAY. It is used only in the missing-permission case.
            val retryDelay = 10000L
            if (monitor.checkBleState()) {
                val logger = getLogger()
                logger.debug(
                    decodePairs(
                        "",
                        ImageFormat.getBitsPerPixel(0) + 22,
                        (15 - ImageFormat.getBitsPerPixel(0)).toByte()
                    ).intern()
                )
                setRunning(monitor, monitor.startMonitoring())
            }
            // Checked even when checkBleState returned false. A flag left true by an earlier
            // successful start therefore also ends the loop and releases the controller.
            if (isRunning(monitor)) {
                getController(monitor).release()
                return
            }
            // The permission check depends on the Bluetooth mode in the monitor's config.
            if (!BleSupportHelper.hasBlePermission(monitor.context, monitor.config.bluetoothMode())) {
                val logger = getLogger()
                logger.warn(
                    decodePairs(
                        "",
                        TextUtils.indexOf("", '0') + 49,
                        (View.resolveSizeAndState(0, 0, 0) + 9).toByte()
                    ).intern()
                )
                monitor.postDelayed(retryDelay)
                return
            }
            val logger = getLogger()
            logger.trace(
                decodePairs(
                    "",
                    SystemClock.uptimeMillis().compareTo(0L) + 43,
                    (27 - Color.green(0)).toByte()
                ).intern()
            )
            // Permission is present but monitoring did not start, so the task tries again after
            // one second.
            monitor.postDelayed(START_DELAY)
        }

        companion object {
            private val nameBytes: ByteArray? = byteArrayOf()
            /**
             * Only its low three bits are read. 137 and 7 gives 1, so decodeLookupName gets base
             * 1, length 0 and offset -1.
             */
            private val nameSeed = 137
            private val encodedTable: CharArray? = charArrayOf()
            private val tableKey = '\uc012'

            /**
             * Writes length*4+1 bytes. It starts from 121 - 2*base, and each later byte subtracts
             * the next table byte read after offset+4. Because the index starts at -1 and is
             * incremented first, the first byte lands at index 0. With length 0 a single byte is
             * written and the table is never read.
             */
            private fun decodeLookupName(base: Short, length: Short, offset: Short): String {
                val last = length * 4
                var value = 121 - base * 2
                var position = offset + 4
                val bytes = nameBytes
                val output = ByteArray(last + 1)
                var index = -1
                if (bytes == null) {
                    value = last - position
                    index = -1
                }
                while (true) {
                    index++
                    output[index] = value.toByte()
                    if (index == last) {
                        return String(output, Charsets.ISO_8859_1)
                    }
                    position++
                    value -= bytes!![position]
                }
            }

            // Decodes a string pair-wise against a character table; both table and key pass through reflective helpers.
            private fun decodePairs(encoded: String?, length: Int, shift: Byte): String {
                // input is dereferenced only when length is positive, and a null encoded value
                // then throws.
                val input = encoded?.toCharArray()
                val state = IndexPair()
                // The table is remapped character by character into a fresh array on every call,
                // so encodedTable itself is never modified.
                var table = encodedTable
                val intType = Int::class.javaPrimitiveType
                if (table != null) {
                    val size = table.size
                    val mapped = CharArray(size)
                    for (index in 0 until size) {
                        val source = table[index]
                        val value = rethrowCause {
                            val method = ReflectionCache.lookup(2113526596) ?: run {
                                val nameBase = (nameSeed and 7).toByte()
                                val nameLength = (nameBase - 1).toByte()
                                ReflectionCache.resolve(
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                    KeyEvent.getDeadChar(0, 0) + 2172,
                                    View.resolveSizeAndState(0, 0, 0) + 19,
                                    610498266, false,
                                    decodeLookupName(nameBase.toShort(), nameLength.toShort(), (nameLength - 1).toShort()),
                                    arrayOf<Class<*>?>(intType)
                                )
                            }
                            (method as Method).invoke(null, source.code) as Char
                        }
                        mapped[index] = value
                    }
                    table = mapped
                }
                // The key character, after the same mapping, becomes the row width. Table
                // positions are computed as row*key+column.
                val key = rethrowCause {
                    val method = ReflectionCache.lookup(2113526596) ?: run {
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val nameBase = (nameSeed and 7).toByte()
                        val nameLength = (nameBase - 1).toByte()
                        ReflectionCache.resolve(
                            View.combineMeasuredStates(0, 0).toChar(),
                            packedChild.compareTo(0L) + 2173,
                            19 - (ViewConfiguration.getScrollBarSize() shr 8),
                            610498266, false,
                            decodeLookupName(nameBase.toShort(), nameLength.toShort(), (nameLength - 1).toShort()),
                            arrayOf<Class<*>?>(intType)
                        )
                    }
                    (method as Method).invoke(null, tableKey.code) as Char
                }.code
                val output = CharArray(length)
                val limit: Int
                // With an odd length the last character is decoded alone by subtracting shift, and
                // only the even prefix goes through pairs. For example, length 5 gives limit 4:
                // pairs (0,1) and (2,3), with index 4 handled here.
                if (length % 2 != 0) {
                    limit = length - 1
                    output[limit] = (input!![limit].code - shift).toChar()
                } else {
                    limit = length
                }
                // A limit of 0, for length 0 or 1, skips pair decoding entirely.
                if (limit > 1) {
                    state.index = 0
                    while (state.index < limit) {
                        val position = state.index
                        val first = input!![position]
                        state.first = first
                        val second = input[position + 1]
                        state.second = second
                        // Two identical characters bypass the table and are each reduced by shift.
                        if (first == second) {
                            output[position] = (first.code - shift).toChar()
                            output[position + 1] = (second.code - shift).toChar()
                        } else {
                            // This helper must fill firstRow, secondRow, firstColumn and
                            // secondColumn in state, because those fields are read next without
                            // being set in this method. Its return value is compared with
                            // firstColumn.
                            val column = rethrowCause {
                                val method = ReflectionCache.lookup(1428310327) ?: run {
                                    val friction = ViewConfiguration.getScrollFriction()
                                    val distance = PointF.length(0.0f, 0.0f)
                                    ReflectionCache.resolve(
                                        (1 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar(),
                                        2439 - Color.blue(0),
                                        16 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1),
                                        213443753, false, "",
                                        arrayOf<Class<*>?>(
                                            Any::class.java, Any::class.java, intType,
                                            Any::class.java, Any::class.java, intType,
                                            Any::class.java, Any::class.java, intType,
                                            Any::class.java, Any::class.java, intType,
                                            Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, key,
                                    state, state, key,
                                    state, state, key,
                                    state, state, key,
                                    state
                                ) as Int
                            }
                            val firstColumn = state.firstColumn
                            // When the helper result equals firstColumn, a second helper gives the
                            // index for the first output character. The second character comes
                            // from secondRow and firstColumn.
                            if (column == firstColumn) {
                                val row = rethrowCause {
                                    val method = ReflectionCache.lookup(-624333583) ?: ReflectionCache.resolve(
                                        (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 21033).toChar(),
                                        1271 - View.MeasureSpec.getSize(0),
                                        View.MeasureSpec.getSize(0) + 18,
                                        -2091662993, false, decodeLookupName(0, 0, -1),
                                        arrayOf<Class<*>?>(
                                            Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, intType, Any::class.java
                                        )
                                    )
                                    (method as Method).invoke(
                                        null,
                                        state, state, key, key,
                                        state, state, key, key,
                                        state, key, state
                                    ) as Int
                                }
                                val secondIndex = state.secondRow * key + state.firstColumn
                                val at = state.index
                                output[at] = table!![row]
                                output[at + 1] = table[secondIndex]
                            } else {
                                val firstRow = state.firstRow
                                val secondRow = state.secondRow
                                // When the pair shares a row, both columns are replaced through
                                // a_2.B with the key before lookup. The second column's new value
                                // indexes the first character, and the first column's new value
                                // indexes the second.
                                if (firstRow == secondRow) {
                                    state.secondColumn = a_2.B(state.secondColumn, key, 1, key)
                                    val secondColumn = state.secondColumn
                                    state.firstColumn = a_2.B(firstColumn, key, 1, key)
                                    val shiftedFirstColumn = state.firstColumn
                                    val at = state.index
                                    output[at] = table!![firstRow * key + secondColumn]
                                    output[at + 1] = table[secondRow * key + shiftedFirstColumn]
                                } else {
                                    val secondIndex = secondRow * key + state.secondColumn
                                    val at = state.index
                                    output[at] = table!![firstRow * key + firstColumn]
                                    output[at + 1] = table[secondIndex]
                                }
                            }
                        }
                        // Pairs advance the index by two here, unlike the helper-driven loops in
                        // the other decoders.
                        state.index += 2
                    }
                }
                // Every output character, including an odd trailing one, is XORed with 0x359a at
                // the end. For example, code 0x359b becomes 1.
                for (index in 0 until length) {
                    output[index] = (output[index].code xor 0x359a).toChar()
                }
                return String(output)
            }
        }
    }

    companion object {
        /**
         * Shared delay in milliseconds for onBluetoothEnabled, postStart and the start task's
         * retry when permission is present.
         */
        private const val START_DELAY = 1000L
        private val nameBytes: ByteArray? = byteArrayOf()
        private val encodedChars = charArrayOf()
        private val charKey = 6236263743005628652L

        // The logger factory is resolved reflectively.
        private val logger: Log4KeysLogger = rethrowCause {
            val factory = ReflectionCache.lookup(269471670) ?: ReflectionCache.resolve(
                (Color.red(0) + 61548).toChar(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 745,
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 43,
                1234526760, false, "",
                arrayOf<Class<*>?>(Class::class.java)
            )
            (factory as Method).invoke(null, BaseBleMonitor::class.java) as Log4KeysLogger
        }

        /**
         * The nested tasks read and write the monitor's private state through these static
         * accessors.
         */
        @JvmStatic
        fun isRunning(monitor: BaseBleMonitor): Boolean {
            return monitor.enabled
        }

        /**
         * Returns its argument so the call can be used inline.
         */
        @JvmStatic
        fun setRunning(monitor: BaseBleMonitor, running: Boolean): Boolean {
            monitor.enabled = running
            return running
        }

        @JvmStatic
        fun getController(monitor: BaseBleMonitor): BleController {
            return monitor.bleController
        }

        @JvmStatic
        fun getLogger(): Log4KeysLogger {
            return logger
        }

        /**
         * Writes length*2+1 bytes, starting from 67 - base at offset start*4+4 and subtracting the
         * next table byte each step. With length 0 only one byte is written, and the table is not
         * read.
         */
        private fun decodeName(length: Int, start: Short, base: Short): String {
            var position = start * 4 + 4
            val last = length * 2
            var value = 67 - base
            val bytes = nameBytes
            val output = ByteArray(last + 1)
            var index: Int
            if (bytes == null) {
                val previous = position
                index = 0
                position++
                value = previous - last
            } else {
                index = 0
            }
            while (true) {
                output[index] = value.toByte()
                if (index == last) {
                    return String(output, Charsets.ISO_8859_1)
                }
                index++
                val step = bytes!![position]
                position++
                value -= step
            }
        }

        // Decodes a slice of the encoded character table through reflectively resolved helpers.
        private fun decodeText(offset: Int, key: Char, length: Int): String {
            val state = OffsetHolder()
            val values = LongArray(length)
            state.index = 0
            // The loop body never increments state.index. The helper invoked last must advance it,
            // or the loop would not end.
            while (state.index < length) {
                val position = state.index
                val encoded = encodedChars[offset + position]
                val mapped = rethrowCause {
                    val method = ReflectionCache.lookup(-664509302) ?: run {
                        val minVolume = AudioTrack.getMinVolume()
                        ReflectionCache.resolve(
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            View.combineMeasuredStates(0, 0) + 1345,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 19,
                            -2114008812, false, decodeName(0, 0, 1),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                }
                // The stored Long depends on the position as well as the mapped character, so the
                // same encoded character at two offsets can decode differently.
                values[position] = rethrowCause {
                    val method = ReflectionCache.lookup(2033785773) ?: ReflectionCache.resolve(
                        (View.resolveSize(0, 0) + 50032).toChar(),
                        964 - (android.os.Process.myTid() shr 22),
                        TextUtils.getTrimmedLength("") + 17,
                        547599923, false, "",
                        arrayOf<Class<*>?>(
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    )
                    (method as Method).invoke(null, mapped, position.toLong(), charKey, key.code) as Long
                }
                rethrowCause {
                    val method = ReflectionCache.lookup(-1243096413) ?: ReflectionCache.resolve(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        2191 - View.getDefaultSize(0, 0),
                        View.getDefaultSize(0, 0) + 20,
                        -327321795, false, decodeName(0, 0, 0),
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                }
            }
            // The second pass keeps only the low 16 bits of each Long, and it also relies on the
            // same helper to step the index.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                chars[position] = values[position].toInt().toChar()
                rethrowCause {
                    val method = ReflectionCache.lookup(-1243096413) ?: ReflectionCache.resolve(
                        (48 - AndroidCharacter.getMirror('0').code).toChar(),
                        2192 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 20,
                        -327321795, false, decodeName(0, 0, 0),
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                }
            }
            return String(chars)
        }
    }
}
