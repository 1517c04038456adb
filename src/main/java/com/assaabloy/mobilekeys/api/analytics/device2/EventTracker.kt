/*
 * Records analytics events: global properties and per-event start times are loaded from a
 * prefs-backed store and written back to it, and each tracked event is wrapped in an envelope and
 * enqueued on an EventDispatcher, which also handles flush, reset and store flushing. The instance
 * methods share the store, the in-memory property object and the start-time map. An
 * updateProperties or timeEvent call therefore shapes every later track call, and survives a
 * restart because both are persisted. Envelope keys and some fixed values are produced at run time
 * by the companion's decodeBlocks and decodePairs, 16-round block routines whose inner steps are
 * methods fetched through ReflectionCache. The companion also holds checkEnvironment, which
 * returns a four-slot array whose slot 3 equals the seed only on some paths, and counters kept in
 * 0..127 that every instance shares.
 */
package com.assaabloy.mobilekeys.api.analytics.device2

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.analytics.AnalyticsRecord
import com.assaabloy.mobilekeys.api.analytics.core.defaults.DefaultAnalyticsTransport
import com.assaabloy.mobilekeys.api.analytics.core.device.DeviceDetails
import com.assaabloy.mobilekeys.api.analytics.core.network.NetworkMonitor
import com.assaabloy.mobilekeys.api.analytics.storage.AnalyticsStore
import com.assaabloy.mobilekeys.api.analytics.core.storage.EventQueueStore
import com.assaabloy.mobilekeys.api.analytics.storage.PrefsAnalyticsStore
import com.assaabloy.mobilekeys.api.analytics.core.storage.StorageSettings
import com.assaabloy.mobilekeys.api.analytics.core.util.AnalyticsUtils
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.CipherRounds
import com.c.codec.CountHolder
import org.json.JSONObject
import unnamed.ValueMixer
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.lang.reflect.Method
import java.util.UUID

/**
 * Collects analytics events, timed events and global properties and hands
 * the resulting event envelopes to the [EventDispatcher].
 */
class EventTracker(
    context: Context,
    private val config: AnalyticsRecord
) {

    /**
     * Declared before the init block, and Kotlin runs property initializers and init blocks in
     * declaration order, so settings already exists when init reads settings.preferences and
     * settings.namespace; moving this below init would leave it unset there.
     */
    private val settings: StorageSettings = StorageSettings(context, config)
    /**
     * Owns queueing and sending; the tracker only builds envelopes and forwards flush, reset and
     * flushStore to it.
     */
    private val dispatcher: EventDispatcher
    private val store: AnalyticsStore
    /**
     * Keyed by event name with wall-clock start times in milliseconds; track reads an entry once
     * and then removes it from both this map and the store.
     */
    private val startTimes: MutableMap<String, Long>
    /**
     * Merged into every event payload by track, after the caller's params, so a global property
     * overrides a param with the same key.
     */
    private val globalProperties: JSONObject
    private val deviceProperties: DeviceProperties
    /**
     * Loaded once from the store in init and written into every event payload, so all events from
     * this store share the same value.
     */
    private val instanceId: String

    init {
        val networkMonitor = NetworkMonitor.getInstance(context)
        val queueStore = EventQueueStore(settings.preferences, AnalyticsUtils.keyPrefix(settings.namespace))
        val deviceDetails = DeviceDetails(context)
        // Uses the transport from config when one is set, otherwise a DefaultAnalyticsTransport.
        val transport = config.transport ?: DefaultAnalyticsTransport()
        dispatcher = EventDispatcher(config, networkMonitor, queueStore, deviceDetails, transport)
        store = PrefsAnalyticsStore(settings.preferences, AnalyticsUtils.keyPrefix(settings.namespace))
        // Start times, properties and the instance id are read from the store only here;
        // afterwards every change is written to memory and to the store by the method making it.
        startTimes = store.loadStartTimes()
        globalProperties = store.loadProperties()
        deviceProperties = DeviceProperties(context)
        instanceId = store.loadInstanceId()
    }

    /**
     * Persists the given properties and merges them into the properties
     * added to every tracked event.
     */
    fun updateProperties(delta: Map<String, Any>) {
        // Persists the whole delta before touching memory, so if persistProperties throws,
        // globalProperties is left as it was.
        store.persistProperties(JSONObject(delta))
        val iterator = delta.entries.iterator()
        while (iterator.hasNext()) {
            // Updates the shared companion counters; the % 128 keeps them in 0..127 and they do
            // not change what is stored.
            flowParity = (flowCounter + 97) % 128
            val entry = iterator.next()
            // put replaces an existing key, so later values win: properties {a=1} plus delta {a=2}
            // leaves a=2 in every later event.
            globalProperties.put(entry.key, entry.value)
            flowParity = (flowCounter + 77) % 128
        }
    }

    /**
     * Remembers the start time of an event; the elapsed time is added when
     * the event is tracked.
     */
    fun timeEvent(name: String) {
        flowParity = (flowCounter + 25) % 128
        // Wall-clock time, the same clock track reads, so the two differ only by time elapsed, in
        // milliseconds.
        val currentTimeMillis = System.currentTimeMillis()
        // Calling timeEvent again for the same name before track overwrites the earlier start in
        // memory and, on the next line, in the store.
        startTimes[name] = currentTimeMillis
        store.saveStartTime(name, currentTimeMillis)
        val step = flowCounter + 43
        flowParity = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Hands the callback to the dispatcher's flush; the tracker keeps no pending events of its
     * own, so nothing here is cleared.
     */
    fun flush(callback: () -> Unit) {
        val step = flowParity + 1
        flowCounter = step % 128
        if (step % 2 != 0) {
            dispatcher.flush(callback)
            throw NullPointerException()
        }
        dispatcher.flush(callback)
        flowParity = (flowCounter + 75) % 128
    }

    /**
     * Forwards to the dispatcher's reset. The tracker's own start times, global properties and
     * instance id are not cleared here.
     */
    fun reset(callback: () -> Unit) {
        val step = flowCounter + 103
        flowParity = step % 128
        if (step % 2 == 0) {
            dispatcher.reset(callback)
            val trap = 6 / 0
        } else {
            dispatcher.reset(callback)
        }
        flowParity = (flowCounter + 21) % 128
    }

    /**
     * Forwards to the dispatcher's flushStore with no callback; the counter step before it only
     * updates the shared counters.
     */
    fun flushStore() {
        val step = flowParity + 19
        flowCounter = step % 128
        if (step % 2 != 0) {
            dispatcher.flushStore()
            throw NullPointerException()
        }
        dispatcher.flushStore()
    }

    /**
     * Builds the event envelope for the given event and enqueues it.
     */
    fun track(name: String, params: Map<String, Any>?) {
        // The counter step writes flowCounter from flowParity; both stay in 0..127.
        val step = flowParity + 15
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val event: JSONObject
        // A null params map gives an empty payload, so an event always carries at least the
        // instance id, global properties and device properties.
        if (params != null) {
            event = JSONObject(params)
        } else {
            event = JSONObject()
            flowParity = (flowCounter + 43) % 128
        }
        // Each decode routine returns its string through a one-element array; the result is
        // interned before it is used as a JSON key.
        val instanceKeyHolder = arrayOfNulls<Any>(1)
        // getScrollBarFadeDuration() is far below 65536, so the shift by 16 gives 0 and the
        // decoded length is 12.
        decodeBlocks(intArrayOf(), 12 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), instanceKeyHolder)
        event.put((instanceKeyHolder[0] as String).intern(), instanceId)
        val currentTimeMillis = System.currentTimeMillis()
        // Global properties are copied after the params, so on a shared key the global value
        // replaces the caller's value.
        val keys = globalProperties.keys()
        while (keys.hasNext()) {
            flowParity = (flowCounter + 47) % 128
            val key = keys.next()
            event.put(key, globalProperties.get(key))
            flowCounter = (flowParity + 67) % 128
        }
        // Device properties are added last, after params and global properties.
        deviceProperties.addTo(event)
        // Only events started with timeEvent carry a duration; other names skip this block.
        val startTime = startTimes[name]
        if (startTime != null) {
            val durationKeyHolder = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), View.MeasureSpec.getSize(0) + 9, durationKeyHolder)
            // Duration is in seconds as a double: start 1,000,000 ms and now 1,002,500 ms give
            // 1002.5 - 1000.0 = 2.5.
            event.put((durationKeyHolder[0] as String).intern(), currentTimeMillis / 1000.0 - startTime / 1000.0)
            // The start time is consumed, so a second track of the same name without a new
            // timeEvent has no duration.
            startTimes.remove(name)
            store.removeStartTime(name)
        }
        // A fresh random UUID per call, used both as an envelope field and as the id passed to
        // enqueue, so the two always match.
        val eventId = UUID.randomUUID().toString()
        val envelope = JSONObject()
        val nameKeyHolder = arrayOfNulls<Any>(1)
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so the length is 3 -
        // (-1) = 4.
        decodePairs("", 3 - TextUtils.indexOf("", '0', 0, 0), nameKeyHolder)
        envelope.put((nameKeyHolder[0] as String).intern(), name)
        val idKeyHolder = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(-1050222608, 989596364), 2 - (ViewConfiguration.getFadingEdgeLength() shr 16), idKeyHolder)
        envelope.put((idKeyHolder[0] as String).intern(), eventId)
        val typeKeyHolder = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 15, typeKeyHolder)
        val typeKey = (typeKeyHolder[0] as String).intern()
        val typeValueHolder = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), typeValueHolder)
        envelope.put(typeKey, (typeValueHolder[0] as String).intern())
        val uptimeMillis = SystemClock.uptimeMillis()
        val applicationIdKeyHolder = arrayOfNulls<Any>(1)
        // uptimeMillis is positive on a running device, so the sign term is 1 and the length is 12
        // - 1 = 11.
        decodePairs("", 12 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), applicationIdKeyHolder)
        envelope.put((applicationIdKeyHolder[0] as String).intern(), config.applicationId)
        val applicationNameKeyHolder = arrayOfNulls<Any>(1)
        // resolveSizeAndState(0, 0, 0) returns 0, giving length 6.
        decodePairs("", 6 - View.resolveSizeAndState(0, 0, 0), applicationNameKeyHolder)
        envelope.put((applicationNameKeyHolder[0] as String).intern(), config.applicationName)
        val platformKeyHolder = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 10 - KeyEvent.getModifierMetaStateMask().toByte(), platformKeyHolder)
        val platformKey = (platformKeyHolder[0] as String).intern()
        val platformValueHolder = arrayOfNulls<Any>(1)
        // Packed position 0 has type 0, so the length is 9.
        decodeBlocks(intArrayOf(), 9 - ExpandableListView.getPackedPositionType(0L), platformValueHolder)
        envelope.put(platformKey, (platformValueHolder[0] as String).intern())
        val timestampKeyHolder = arrayOfNulls<Any>(1)
        decodePairs("", 3 - KeyEvent.getModifierMetaStateMask().toByte(), timestampKeyHolder)
        // Formats the same currentTimeMillis used for the duration, so the timestamp and duration
        // refer to one instant.
        envelope.put((timestampKeyHolder[0] as String).intern(), AnalyticsUtils.formatTimestamp(currentTimeMillis))
        val eventKeyHolder = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(-723356540, 363116806), ExpandableListView.getPackedPositionType(0L) + 4, eventKeyHolder)
        // The payload built above goes into the envelope as a nested JSON object, not flattened.
        envelope.put((eventKeyHolder[0] as String).intern(), event)
        // Hands the envelope to the dispatcher; queueing and sending from here on are the
        // dispatcher's.
        dispatcher.enqueue(eventId, envelope)
    }

    /**
     * Removes the key from the store, then from memory; a name that is absent raises no error,
     * since JSONObject.remove just returns null.
     */
    fun removeProperty(name: String) {
        flowCounter = (flowParity + 49) % 128
        store.removeProperty(name)
        globalProperties.remove(name)
        flowCounter = (flowParity + 113) % 128
    }

    companion object {
        /**
         * Companion-level state, so every EventTracker instance and every static call shares these
         * fields, with no locking around them.
         */
        private var lookupBytes: ByteArray? = null
        private var lookupKey = 0
        private var nameBytes: ByteArray? = null
        private var nameKey = 0
        private var decodeCounter = 0
        private var decodeParity = 0
        /**
         * flowCounter and flowParity are updated as (x + k) % 128 throughout, so from non-negative
         * starts they stay in 0..127.
         */
        private var flowCounter = 0
        private var flowParity = 0
        private var keyTable: IntArray? = null
        /**
         * The four char keys are read by decodePairs on every round; they are set only in the
         * companion init.
         */
        private var secondRoundKey = '\u0000'
        private var secondMixKey = '\u0000'
        private var firstRoundKey = '\u0000'
        private var firstMixKey = '\u0000'

        /**
         * Runs the byte-table setup before any decode can run, then sets the counters to 0 and 1
         * and fills the key table and round keys.
         */
        init {
            initNameBytes()
            decodeCounter = 0
            decodeParity = 1
            initLookupBytes()
            flowCounter = 0
            flowParity = 1
            keyTable = intArrayOf()
            secondRoundKey = '\ud295'
            secondMixKey = '\udeb9'
            firstRoundKey = '\ua433'
            firstMixKey = '\ua298'
        }

        /**
         * Runs the environment checks. The result holds the mixed hash in slot 0,
         * a line read during the checks (or null) in slot 1, the seed in slot 2
         * and the check value in slot 3.
         */
        @JvmStatic
        fun checkEnvironment(seed: Int, salt: Int): Array<Any?> {
            var outcome: Array<Any?>? = null
            try {
                val classKey = intArrayOf()
                val classNameLength = 18 - android.os.Process.getGidForName("")
                val methodNames = arrayOfNulls<String>(2)
                val firstNameHolder = arrayOfNulls<Any>(1)
                decodeBlocks(classKey, classNameLength, firstNameHolder)
                methodNames[0] = (firstNameHolder[0] as String).intern()
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                // Packed position 0 gives a sign term of 0, so the second name length is 18.
                val secondNameLength = 18 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                val secondNameHolder = arrayOfNulls<Any>(1)
                decodePairs("", secondNameLength, secondNameHolder)
                methodNames[1] = (secondNameHolder[0] as String).intern()
                var index = 0
                // Tries the two decoded method names in turn; the first one whose call returns
                // true ends the loop.
                while (index < 2) {
                    val methodName = methodNames[index]
                    val checkClassKey = intArrayOf()
                    val metaState = KeyEvent.normalizeMetaState(0)
                    val classNameHolder = arrayOfNulls<Any>(1)
                    decodeBlocks(checkClassKey, metaState + 16, classNameHolder)
                    val checkClass = Class.forName((classNameHolder[0] as String).intern())
                    // getMethod takes no parameter types and invoke passes the class as receiver,
                    // which a static method ignores; the result must be a Boolean or the cast
                    // throws.
                    if (checkClass.getMethod(methodName).invoke(checkClass) as Boolean) {
                        val result = arrayOfNulls<Any>(4)
                        val hashSlot = IntArray(1)
                        result[0] = hashSlot
                        val seedSlot = IntArray(1)
                        result[2] = seedSlot
                        val checkSlot = IntArray(1)
                        result[3] = checkSlot
                        seedSlot[0] = seed
                        checkSlot[0] = seed xor 1
                        result[1] = null
                        val inverted = seed.inv()
                        val mixed = androidx.media3.common.a_2.y(
                            (inverted or 0xd08a2935.toInt()).inv() or 0xc0000825.toInt(), 564,
                            ((0xf5dbbf77.toInt() or seed).inv() * 1128)
                                + ((((0xca2448ad.toInt() or inverted).inv() or 0xd08a2935.toInt()
                                or (0x35dbb752 or seed).inv()) * -564) + 2110011836), 16, salt)
                        // The three shift-xor steps (13, 17, 5) are the xorshift32 pattern applied
                        // to the mixed value; every branch finishes its hash this way.
                        val shifted = mixed xor (mixed shl 13)
                        val folded = shifted xor (shifted ushr 17)
                        hashSlot[0] = folded xor (folded shl 5)
                        outcome = result
                        break
                    }
                    index++
                }
                // Neither call returned true; slot 3 equals the seed, so the method goes on to the
                // later checks.
                if (outcome == null) {
                    val result = arrayOfNulls<Any>(4)
                    val hashSlot = IntArray(1)
                    result[0] = hashSlot
                    val seedSlot = IntArray(1)
                    result[2] = seedSlot
                    val checkSlot = IntArray(1)
                    result[3] = checkSlot
                    seedSlot[0] = seed
                    checkSlot[0] = seed
                    result[1] = null
                    val mixed = ValueMixer.mix(
                        (seed.inv() or 0x51851cb0).inv() or 0x13cc716c, 56,
                        (((seed or 0x13cc716c).inv() or 0x51851cb0) * 56) - 1871837356, salt)
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    hashSlot[0] = folded xor (folded shl 5)
                    outcome = result
                }
            } catch (ignored: Exception) {
            }
            // Reached only when an exception was caught above; seed xor 2 differs from the seed,
            // so this result is returned at once.
            if (outcome == null) {
                val result = arrayOfNulls<Any>(4)
                result[0] = IntArray(1)
                val seedSlot = IntArray(1)
                result[2] = seedSlot
                val checkSlot = IntArray(1)
                result[3] = checkSlot
                seedSlot[0] = seed
                checkSlot[0] = seed xor 2
                result[1] = null
                // Hash input comes from the current uptime, so this slot differs from call to
                // call.
                val invertedUptime = SystemClock.uptimeMillis().toInt().inv()
                val mixed = androidx.media3.common.a_2.y(
                    (invertedUptime or 0x6206a85c).inv() or 0xfcb51a3f.toInt(), 783,
                    ((0xfeb7ba7f.toInt() or invertedUptime).inv() * -783) + 2003191659, 16, salt)
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                (result[0] as IntArray)[0] = folded xor (folded shl 5)
                outcome = result
            }
            // Any check value other than the seed ends the method here with the result built so
            // far.
            if (seed != (outcome[3] as IntArray)[0]) {
                return outcome
            }
            val timestamp: Long = try {
                // The method is fetched by id from ReflectionCache and loaded with the computed
                // name arguments on a miss; it is invoked as static with no arguments and must
                // return a Long.
                var method = ReflectionCache.get(-1037446268)
                if (method == null) {
                    val nameChar = (android.os.Process.myTid() shr 22).toChar()
                    val nameStart = ExpandableListView.getPackedPositionGroup(0L) + 1869
                    val nameLength = ExpandableListView.getPackedPositionChild(0L) + 21
                    val methodNameHolder = arrayOfNulls<Any>(1)
                    decodeLookupName(0, 0, 0, methodNameHolder)
                    method = ReflectionCache.load(nameChar, nameStart, nameLength, -1682735590, false,
                        methodNameHolder[0] as String, arrayOf<Class<*>>())
                }
                (method as Method).invoke(null) as Long
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so callers see the cause the invoked method
                // threw, or the original throwable when there is none.
                throw e.cause ?: e
            }
            val base = -469839528L
            val factor = 520L
            val allBits = -1L
            val notBase = base xor allBits
            val notTimestamp = timestamp xor allBits
            val seedLong = seed.toLong()
            val notSeed = seedLong xor allBits
            val neitherSeedNorBase = (seedLong or base) xor allBits
            // Mixes timestamp, seed and the base constant into one 64-bit value; only its high and
            // low 32-bit halves are used below.
            val combined = (factor * (neitherSeedNorBase or (((notBase or notSeed) xor allBits)
                or ((notTimestamp or base) xor allBits))))
                + ((-1040 * (((notTimestamp or notSeed) xor allBits) or neitherSeedNorBase))
                + (((((notBase or notTimestamp or notSeed) xor allBits) or ((timestamp or seedLong) xor allBits)) * factor)
                + ((521 * timestamp) + (-519 * base))))
                + 822221957
            val inverted = seed.inv()
            val upperMask = (0x345dd8c2 or inverted).inv()
            val lowerMask = (0xc3fec378.toInt() or inverted).inv()
            val verdict: Array<Any?>
            // The high half and the low half are each masked with a seed-derived int and the two
            // are or-ed; the branch is taken only when the combination equals exactly 1.
            if ((((combined shr 32).toInt() and (((upperMask or 0xdeb38317.toInt()) * 712)
                    + ((((0xfeffdbd7.toInt() or inverted).inv() or (0x355dfcea or seed).inv()) * -712)
                    + (((0x1002428 or upperMask) * -712) + 1298325338))))
                    or (combined.toInt() and (((0x18011802 or lowerMask) * 84)
                    + (((((0x3c013c87 or seed).inv() or 0xe656e6dd.toInt() or lowerMask) * -84)
                    + ((((0x19a91922 or inverted).inv() or 0xc256c258.toInt() or (0x3c013c87 or inverted).inv()
                    or (0xe7fee7fd.toInt() or seed).inv()) * -84) - 1905160647)))))) == 1) {
                flowParity = (flowCounter + 113) % 128
                val result = arrayOfNulls<Any>(4)
                result[0] = IntArray(1)
                val seedSlot = IntArray(1)
                result[2] = seedSlot
                val checkSlot = IntArray(1)
                result[3] = checkSlot
                seedSlot[0] = seed
                checkSlot[0] = seed xor 0xa
                result[1] = null
                val cpuTime = android.os.Process.getElapsedCpuTime().toInt()
                val invertedCpuTime = cpuTime.inv()
                val mixed = androidx.media3.common.a_2.y(
                    (cpuTime or 0xc05e74e0.toInt()).inv() or 0x1000e0 or (0x3fa18b1f or invertedCpuTime).inv(), 988,
                    ((((0x25b002fd or invertedCpuTime).inv() or 0x1a018902) * -1976)
                        + (((cpuTime or 0x1000e0) * 988) + 305096936)), 16, salt)
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                (result[0] as IntArray)[0] = folded xor (folded shl 5)
                verdict = result
            } else {
                val result = arrayOfNulls<Any>(4)
                val hashSlot = IntArray(1)
                result[0] = hashSlot
                val seedSlot = IntArray(1)
                result[2] = seedSlot
                val checkSlot = IntArray(1)
                result[3] = checkSlot
                seedSlot[0] = seed
                // Check value equals the seed, so the file checks below run.
                checkSlot[0] = seed
                result[1] = null
                val mixed = ValueMixer.mix(
                    (0xc52e2903.toInt() or inverted).inv() or 0xd58048df.toInt(), 68,
                    ((0xffd1deff.toInt() or inverted).inv() * -68)
                        + (((((0xd5ae69df.toInt() or inverted).inv() or 0xc5000803.toInt()
                        or (0x3ad1d6fc or seed).inv()) * -68) + 260118444)), salt)
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                hashSlot[0] = folded xor (folded shl 5)
                verdict = result
            }
            if (seed != (verdict[3] as IntArray)[0]) {
                val step = flowCounter + 5
                var parity = step % 128
                flowParity = parity
                if (step % 2 == 0) {
                    val trap = 65 / 0
                }
                parity += 31
                flowCounter = parity % 128
                if (parity % 2 != 0) {
                    val trap = 25 / 0
                }
                return verdict
            }
            // Ends up non-null only when the first file is readable and its first line differs
            // from the expected string; that line may later go into slot 1.
            var firstLine: String?
            try {
                val pathHolder = arrayOfNulls<Any>(1)
                // Color.alpha(0) is 0, so the decoded path length is 40.
                decodePairs("", 40 - Color.alpha(0), pathHolder)
                val file = File((pathHolder[0] as String).intern())
                if (file.canRead()) {
                    val reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    val matches: Boolean
                    try {
                        firstLine = bufferedReader.readLine()
                        val expectedHolder = arrayOfNulls<Any>(1)
                        decodeBlocks(intArrayOf(-314490338, 1776353030),
                            3 - (ViewConfiguration.getLongPressTimeout() shr 16), expectedHolder)
                        // readLine returns null on an empty file, and !! then throws; the inner
                        // catch closes both readers and rethrows, and the outer catch sets
                        // firstLine to null.
                        matches = firstLine!! == (expectedHolder[0] as String).intern()
                    } catch (e: Throwable) {
                        reader.close()
                        bufferedReader.close()
                        throw e
                    }
                    // Both branches close the readers; only a match clears firstLine, so a
                    // mismatch keeps the line that was read.
                    if (!matches) {
                        reader.close()
                        bufferedReader.close()
                    } else {
                        reader.close()
                        bufferedReader.close()
                        firstLine = null
                    }
                } else {
                    firstLine = null
                }
            } catch (e: Exception) {
                firstLine = null
            }
            var secondMatches: Boolean
            try {
                val scale = TypedValue.complexToFloat(0)
                // complexToFloat(0) is 0.0, so the sign term is 0 and the path length is 31.
                val pathLength = 31 - (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1)
                val pathHolder = arrayOfNulls<Any>(1)
                decodePairs("", pathLength, pathHolder)
                val file = File((pathHolder[0] as String).intern())
                if (file.canRead()) {
                    val reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    try {
                        val line = bufferedReader.readLine()
                        val lineScale = TypedValue.complexToFloat(0)
                        // Same zero sign term, so the expected string has length 1.
                        val expectedLength = 1 - (if (lineScale > 0.0f) 1 else if (lineScale == 0.0f) 0 else -1)
                        val expectedHolder = arrayOfNulls<Any>(1)
                        decodePairs("", expectedLength, expectedHolder)
                        // The finally block closes the readers on both a match and an exception; a
                        // missing or empty line counts as no match through the outer catch.
                        secondMatches = line!! == (expectedHolder[0] as String).intern()
                    } finally {
                        reader.close()
                        bufferedReader.close()
                    }
                } else {
                    secondMatches = false
                }
            } catch (e: Exception) {
                secondMatches = false
            }
            // The third file is read only when the second matched.
            if (secondMatches) {
                var thirdMatches: Boolean
                try {
                    val pathHolder = arrayOfNulls<Any>(1)
                    // indexOf on an empty string returns -1, so the path length is 35 - (-1) = 36.
                    decodeBlocks(intArrayOf(), 35 - TextUtils.indexOf("", '0', 0), pathHolder)
                    val file = File((pathHolder[0] as String).intern())
                    if (file.canRead()) {
                        val reader = FileReader(file)
                        val bufferedReader = BufferedReader(reader)
                        try {
                            val line = bufferedReader.readLine()
                            val expectedHolder = arrayOfNulls<Any>(1)
                            // combineMeasuredStates(0, 0) is 0, so the expected string has length
                            // 1.
                            decodePairs("", View.combineMeasuredStates(0, 0) + 1, expectedHolder)
                            thirdMatches = line!! == (expectedHolder[0] as String).intern()
                        } finally {
                            reader.close()
                            bufferedReader.close()
                        }
                    } else {
                        thirdMatches = false
                    }
                } catch (e: Exception) {
                    thirdMatches = false
                }
                // The 20/52 choice is 52 only when firstLine is null, so the test reads: third
                // file matched and firstLine is non-null.
                if (thirdMatches && (if (firstLine != null) 20 else 52) != 52) {
                    flowCounter = (flowParity + 15) % 128
                    val result = arrayOfNulls<Any>(4)
                    result[0] = IntArray(1)
                    val seedSlot = IntArray(1)
                    result[2] = seedSlot
                    val checkSlot = IntArray(1)
                    result[3] = checkSlot
                    seedSlot[0] = seed
                    // The only path that puts a non-null value in slot 1: the first-file line that
                    // failed to match.
                    checkSlot[0] = seed xor 0x14
                    result[1] = firstLine
                    val threadId = android.os.Process.myTid()
                    val mixed = androidx.media3.common.a_2.y(
                        (threadId.inv() or 0xda7b6dda.toInt()).inv(), -948,
                        ((((0xd07b0dc8.toInt() or threadId).inv() or 0xca33641a.toInt()) * -948) + 603010500),
                        -157533772, salt)
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    (result[0] as IntArray)[0] = folded xor (folded shl 5)
                    return result
                }
            }
            // Default result when the file checks did not all line up: check value equals the seed
            // and slot 1 is null, hashed from the runtime's max memory.
            val result = arrayOfNulls<Any>(4)
            result[0] = IntArray(1)
            val seedSlot = IntArray(1)
            result[2] = seedSlot
            val checkSlot = IntArray(1)
            result[3] = checkSlot
            seedSlot[0] = seed
            checkSlot[0] = seed
            result[1] = null
            val maxMemory = Runtime.getRuntime().maxMemory().toInt()
            val mixed = ValueMixer.mix(
                (maxMemory or 0xda7d3fde.toInt()).inv(), 345,
                ((((0xda35324c.toInt() or maxMemory.inv()).inv() or 0x1a040048) * 345)
                    + ((((0xda35324c.toInt() or maxMemory).inv() or 0x2582c021) * 345) - 630650272)),
                salt)
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            (result[0] as IntArray)[0] = folded xor (folded shl 5)
            return result
        }

        // Builds a method name from the name byte table.
        private fun decodeName(seed: Int, offset: Short, count: Short): String {
            // With count 0, size = 0 * 4 + 1 = 1, so the loop writes bytes[0] = seed + 104 and
            // returns before reading the table; larger counts step through the table, subtracting
            // each entry from the running value.
            var index = 3 - offset * 4
            var value = seed + 104
            val table = nameBytes
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var position = 0
            if (table == null) {
                value = -value + size
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                index++
                if (next == size) {
                    // The java.lang.String(bytes, hibyte) constructor makes each char from hibyte
                    // 0 and the byte's low 8 bits, so every char falls in 0..255.
                    return java.lang.String(bytes, 0).toString()
                }
                value = -table!![index] + value
                position = next
            }
        }

        @JvmStatic
        fun initLookupBytes() {
            // Called from the companion init, before any decode can read lookupBytes.
            lookupBytes = byteArrayOf()
            lookupKey = 217
        }

        @JvmStatic
        fun initNameBytes() {
            // Called first in the companion init, so nameBytes is set before decodeBlocks or
            // decodePairs build method names through decodeName.
            nameBytes = byteArrayOf()
            nameKey = 165
        }

        // Decodes a string stored as int blocks through sixteen cipher rounds per block.
        private fun decodeBlocks(data: IntArray, length: Int, out: Array<Any?>) {
            // Holds the two 32-bit halves and the block index shared with the reflected round and
            // advance methods.
            val state = CipherRounds()
            val block = CharArray(4)
            // Two output chars per input int: each int carries two 16-bit chars.
            val decoded = CharArray(data.size * 2)
            var keys = keyTable
            val intType = Int::class.javaPrimitiveType!!
            // First pass over the key table: each entry goes through a reflected one-int method
            // whose result is an Int; only the size of this result is used below.
            if (keys != null) {
                val step = decodeCounter + 3
                decodeParity = step % 128
                val size = keys.size
                val transformed = IntArray(size)
                var index = if (step % 2 == 0) 1 else 0
                while (index < size) {
                    val branch = decodeCounter + 73
                    decodeParity = branch % 128
                    if (branch % 2 == 0) {
                        val key = keys[index]
                        transformed[index] = try {
                            val args = arrayOf<Any?>(key)
                            var method = ReflectionCache.get(-630460601)
                            if (method == null) {
                                val nameChar = (34621 - MotionEvent.axisFromString("")).toChar()
                                val nameStart = TextUtils.indexOf("", "") + 1054
                                val nameLength = TextUtils.indexOf("", "") + 18
                                method = ReflectionCache.load(nameChar, nameStart, nameLength, -2081340711, false,
                                    decodeName(9, 0, 0), arrayOf<Class<*>>(intType))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        continue
                    }
                    val key = keys[index]
                    transformed[index] = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.get(-630460601)
                        if (method == null) {
                            val nameChar = ((android.os.Process.myPid() shr 22) + 34622).toChar()
                            val nameStart = View.MeasureSpec.makeMeasureSpec(0, 0) + 1054
                            val nameLength = 18 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            method = ReflectionCache.load(nameChar, nameStart, nameLength, -2081340711, false,
                                decodeName(9, 0, 0), arrayOf<Class<*>>(intType))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                keys = transformed
            }
            // roundKeys takes its length from the first pass and its values from the second pass
            // over keyTable; indexes 16 and 17 are read after the rounds, so at least 18 keys are
            // needed.
            val size = keys!!.size
            val roundKeys = IntArray(size)
            var sourceKeys = keyTable
            if (sourceKeys != null) {
                val sourceSize = sourceKeys.size
                val transformed = IntArray(sourceSize)
                for (index in 0 until sourceSize) {
                    val key = sourceKeys[index]
                    transformed[index] = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.get(-630460601)
                        if (method == null) {
                            val nameChar = (34622 - ExpandableListView.getPackedPositionType(0L)).toChar()
                            val nameStart = Color.rgb(0, 0, 0) + 16778270
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val nameLength = 19 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                            method = ReflectionCache.load(nameChar, nameStart, nameLength, -2081340711, false,
                                decodeName(9, 0, 0), arrayOf<Class<*>>(intType))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = transformed
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, size)
            // Nothing in this method advances state.index; the loop relies on the reflected call
            // at the end of each block to move it forward.
            state.index = 0
            while (state.index < data.size) {
                var blockIndex = state.index
                val first = data[blockIndex]
                // Each pair of ints splits into four 16-bit chars, rebuilt into the left and right
                // 32-bit halves.
                block[0] = (first shr 16).toChar()
                block[1] = first.toChar()
                block[2] = (data[blockIndex + 1] shr 16).toChar()
                blockIndex++
                block[3] = data[blockIndex].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Reversing the keys before the rounds and again after them runs the keys in
                // reverse order for this block and restores them for the next one.
                CipherRounds.reverseKeys(roundKeys)
                var round = 0
                while (round < 16) {
                    val branch = decodeParity + 41
                    decodeCounter = branch % 128
                    if (branch % 2 != 0) {
                        // Each round xors the left half with a round key, feeds the scrambled
                        // value and the shared state to the reflected round method, and swaps
                        // halves.
                        state.left = state.left xor roundKeys[round]
                        val scrambled = CipherRounds.scramble(state.left)
                        val next = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = scrambled
                            args[0] = state
                            var method = ReflectionCache.get(-1190968286)
                            if (method == null) {
                                val nameChar = (Color.rgb(0, 0, 0) + 16777216).toChar()
                                val nameStart = 1391 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                val nameLength = 27 - Color.green(0)
                                method = ReflectionCache.load(nameChar, nameStart, nameLength, -526784068, false,
                                    decodeName(11, 0, 0),
                                    arrayOf<Class<*>>(Any::class.java, intType, Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                        round += 43
                        continue
                    }
                    state.left = state.left xor roundKeys[round]
                    val scrambled = CipherRounds.scramble(state.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = scrambled
                        args[0] = state
                        var method = ReflectionCache.get(-1190968286)
                        if (method == null) {
                            val nameChar = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                            val nameStart = 1391 - View.getDefaultSize(0, 0)
                            val nameLength = 27 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            method = ReflectionCache.load(nameChar, nameStart, nameLength, -526784068, false,
                                decodeName(11, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, intType, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }
                // Undoes the last swap, then xors the halves with keys 16 and 17 to give the
                // output block.
                val previousLeft = state.left
                val swapped = state.right
                state.left = swapped
                state.right = previousLeft
                val finalRight = previousLeft xor roundKeys[16]
                state.right = finalRight
                val finalLeft = swapped xor roundKeys[17]
                state.left = finalLeft
                block[0] = (finalLeft ushr 16).toChar()
                block[1] = finalLeft.toChar()
                block[2] = (finalRight ushr 16).toChar()
                block[3] = finalRight.toChar()
                CipherRounds.reverseKeys(roundKeys)
                // The four output chars go at position * 2, so block index 0 fills chars 0..3.
                val position = state.index
                decoded[position * 2] = block[0]
                decoded[position * 2 + 1] = block[1]
                decoded[position * 2 + 2] = block[2]
                decoded[position * 2 + 3] = block[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.get(1249254046)
                    if (method == null) {
                        val nameChar = (21878 - TextUtils.indexOf("", "")).toChar()
                        val nameStart = View.resolveSize(0, 0) + 1712
                        val nameLength = 20 - ExpandableListView.getPackedPositionType(0L)
                        method = ReflectionCache.load(nameChar, nameStart, nameLength, 334280448, false,
                            decodeName(8, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars; length must not exceed the decoded size or the
            // String constructor throws.
            val text = String(decoded, 0, length)
            val step = decodeParity + 123
            decodeCounter = step % 128
            if (step % 2 != 0) {
                val trap = 63 / 0
                out[0] = text
                return
            }
            out[0] = text
        }

        // Decodes a string stored as character pairs through sixteen cipher rounds per pair.
        private fun decodePairs(source: String, length: Int, out: Array<Any?>) {
            // Chars are read two at a time, so the source needs an even length; an empty source
            // skips the loop and gives an empty decoded array.
            val chars = source.toCharArray()
            val state = CountHolder()
            val decoded = CharArray(chars.size)
            state.position = 0
            val pair = CharArray(2)
            val intType = Int::class.javaPrimitiveType!!
            // The counter update only advances the shared counters; it does not affect the decoded
            // text.
            decodeCounter = (decodeParity + 107) % 128
            while (state.position < chars.size) {
                val start = state.position
                pair[0] = chars[start]
                pair[1] = chars[start + 1]
                // 16 x 40503 = 648048, and 648048 - 9 x 65536 = 58224, so the start equals sixteen
                // steps of the delta reduced to 16 bits; after 16 rounds of subtracting 40503 the
                // sum is -589824, a multiple of 65536.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Combines the left char with the running sum and a 16-bit key made by xoring
                    // firstRoundKey with a fixed 64-bit constant and truncating it to a char.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (firstRoundKey.code.toLong() xor -0x7b22c0e63b188d23L).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val mixKey = firstMixKey
                    // The reflected four-int method returns the new right char from the old right
                    // char, the mixed value, the shifted value and firstMixKey.
                    val updatedRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = mixKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        var method = ReflectionCache.get(-333460550)
                        if (method == null) {
                            val nameChar = Color.red(0).toChar()
                            val nameStart = 2438 - MotionEvent.axisFromString("")
                            val scale = TypedValue.complexToFloat(0)
                            method = ReflectionCache.load(nameChar, nameStart,
                                (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1) + 16,
                                -1249548764, false, "", arrayOf<Class<*>>(intType, intType, intType, intType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = updatedRight
                    val previousLeft = pair[0]
                    // Second half of the round: the same steps with the updated right char,
                    // secondRoundKey and secondMixKey produce the new left char.
                    val mixedRight = (updatedRight.code + sum) xor
                        ((updatedRight.code shl 4) + (secondRoundKey.code.toLong() xor -0x7b22c0e63b188d23L).toInt().toChar().code)
                    val shiftedRight = updatedRight.code ushr 5
                    val secondKey = secondMixKey
                    val updatedLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = previousLeft.code
                        var method = ReflectionCache.get(-333460550)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val nameChar = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                            val nameStart = 2438 - android.os.Process.getGidForName("")
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = ReflectionCache.load(nameChar, nameStart,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16,
                                -1249548764, false, "", arrayOf<Class<*>>(intType, intType, intType, intType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = updatedLeft
                    sum -= 40503
                    round++
                }
                // Writes the two output chars at the same position they were read from; advancing
                // state.position is left to the reflected call below.
                val position = state.position
                decoded[position] = pair[0]
                decoded[position + 1] = pair[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.get(807485789)
                    if (method == null) {
                        val nameChar = (TextUtils.indexOf("", "") + 62864).toChar()
                        val nameStart = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1160
                        val nameLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19
                        method = ReflectionCache.load(nameChar, nameStart, nameLength, 1773923523, false,
                            decodeName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // As in decodeBlocks, length must not exceed the decoded size.
            val text = String(decoded, 0, length)
            val step = decodeParity + 85
            decodeCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        // Builds a method name from the lookup byte table.
        private fun decodeLookupName(seed: Int, offset: Short, shift: Byte, out: Array<Any?>) {
            // With all arguments 0, index is 3, value is 99 and the array has one byte; position 0
            // equals last, so the method returns after one write without reading the table.
            var index = 3 - shift * 3
            val scaled = seed * 3
            var value = 99 - offset * 3
            val table = lookupBytes
            // A positive seed would make the size 1 - 3 x seed negative and the array allocation
            // throw, so callers pass 0 or a negative seed.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            if (table == null) {
                value += index
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value = table!![index] + value
            }
        }
    }
}
