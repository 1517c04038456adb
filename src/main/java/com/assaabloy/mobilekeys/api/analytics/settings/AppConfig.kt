/*
 * Reads three integer settings (a timeout, a threshold and a limit) from the app's manifest
 * meta-data into one process-wide AppConfig, created lazily. getInstance locks the companion and
 * calls loadConfig the first time, which fetches ApplicationInfo with GET_META_DATA and passes its
 * bundle to the secondary constructor. That constructor gets each meta-data key name from decode,
 * reads the value with a default, and rejects values above the defaults. decode reads entries from
 * the companion's char table and transforms each one through static methods resolved by
 * ReflectionCache. The accessors and the singleton helpers all update the shared companion
 * counters.
 */
package com.assaabloy.mobilekeys.api.analytics.settings

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.OffsetHolder
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic

/**
 * Both constructors are private, so getInstance, through loadConfig, is the only way to get an
 * instance.
 */
class AppConfig private constructor() {

    /**
     * Default timeout, kept when there is no meta-data or the key is missing.
     */
    private var timeoutMillis: Int = 60000
    /**
     * Default threshold; the constructor rejects anything above 80, so this is also the highest
     * value allowed.
     */
    private var threshold: Int = 80
    /**
     * Default limit; as with threshold, any value above 40 makes the constructor throw.
     */
    private var limit: Int = 40

    /**
     * Returns the stored timeout and updates accessMark from accessState.
     */
    val timeoutMillis0: Int
        get() {
            val next = accessState + 69
            accessMark = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return this.timeoutMillis
        }

    /**
     * Returns the stored threshold and moves both accessMark and accessState forward.
     */
    val threshold0: Int
        get() {
            val next = accessState + 59
            var mark = next % 128
            accessMark = mark
            val parity = next % 2
            val value = this.threshold
            if (parity != 0) {
                val unused = 13 / 0
            }
            mark += 39
            accessState = mark % 128
            return value
        }

    /**
     * Returns the stored limit and updates accessMark.
     */
    val limit0: Int
        get() {
            val state = accessState
            val value = this.limit
            val next = state + 61
            accessMark = next % 128
            if (next % 2 != 0) {
                val unused = 19 / 0
            }
            return value
        }

    /**
     * A null bundle keeps all three defaults; loadConfig passes an empty Bundle instead of null,
     * which has the same effect.
     */
    private constructor(metaData: Bundle?) : this() {
        if (metaData != null) {
            val timeoutKey = arrayOfNulls<Any>(1)
            // The arguments come from platform calls on zero or empty input and reduce to a start
            // index, a key char and a length for decode, which returns the key name in
            // timeoutKey[0].
            decode(
                View.getDefaultSize(0, 0),
                (TextUtils.indexOf("", '0') + 625).toChar(),
                KeyEvent.getModifierMetaStateMask().toByte() + 69,
                timeoutKey
            )
            // getInt falls back to the current field when the key is missing, so an absent entry
            // leaves the default in place.
            this.timeoutMillis = metaData.getInt((timeoutKey[0] as String).intern(), this.timeoutMillis)

            val thresholdKey = arrayOfNulls<Any>(1)
            decode(
                68 - View.MeasureSpec.getMode(0),
                (40216 - TextUtils.getOffsetAfter("", 0)).toChar(),
                SystemClock.elapsedRealtime().compareTo(0L) + 64,
                thresholdKey
            )
            this.threshold = metaData.getInt((thresholdKey[0] as String).intern(), this.threshold)

            val limitKey = arrayOfNulls<Any>(1)
            decode(
                Gravity.getAbsoluteGravity(0, 0) + 133,
                (MotionEvent.axisFromString("") + 18353).toChar(),
                (ViewConfiguration.getTouchSlop() shr 8) + 66,
                limitKey
            )
            this.limit = metaData.getInt((limitKey[0] as String).intern(), this.limit)

            // Only upper bounds are checked. For example, threshold 81 throws and 80 passes, and
            // negative values are accepted.
            if (this.threshold > 80 || this.limit > 40) {
                val start = TextUtils.getOffsetAfter("", 0) + 199
                val complexValue = TypedValue.complexToFloat(0)
                // complexToFloat(0) is 0.0, so this sign test gives a key char with code 0.
                val key = (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toChar()
                val length = 48 - Color.blue(0)
                val message = arrayOfNulls<Any>(1)
                decode(start, key, length, message)
                // Only NameNotFoundException is caught in loadConfig, so this exception passes
                // through getInstance and leaves instance null; the next call tries again.
                throw RuntimeException((message[0] as String).intern())
            }
        }

    }

    /**
     * Holds the singleton, the two decode tables and the counters shared with the accessors.
     */
    companion object Loader {
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        private var instance: AppConfig? = null
        private var cipherKey = 0L
        /**
         * Assigned in initDecodeTable during companion init, before decode can run.
         */
        private lateinit var chars: CharArray

        // Counters that only feed the parity checks in the accessors and the decoder
        private var decodeState = 0
        private var decodeMark = 1
        private var initMark = 0
        private var initState = 1
        private var accessMark = 0
        private var accessState = 1

        /**
         * Both tables are filled before anything else, because the constructor's decode calls
         * depend on them.
         */
        init {
            initNameTable()
            initDecodeTable()
            val next = initState + 37
            initMark = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initDecodeTable() {
            chars = charArrayOf()
            cipherKey = 7328849266589720590L
        }

        @JvmStatic
        fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 205
        }

        /**
         * Stores the singleton and moves accessState forward from accessMark.
         */
        private fun setInstance(config: AppConfig?) {
            val mark = accessMark
            instance = config
            accessState = (mark + 21) % 128
        }

        /**
         * Returns the current singleton, which may be null, and updates accessState as setInstance
         * does.
         */
        private fun peekInstance(): AppConfig? {
            val mark = accessMark
            val current = instance
            accessState = (mark + 71) % 128
            return current
        }

        // Builds a reflective method name from the name table
        private fun buildName(first: Short, second: Short, count: Byte): String {
            val source = nameBytes
            // The output has count * 3 + 1 bytes. For count 0 that is one byte, value second + 66,
            // and the loop returns on its first pass without reading source.
            val last = count * 3
            var value = second + 66
            // Reading starts at offset first * 2 + 4 in the name table.
            var index = first * 2 + 4
            val out = ByteArray(last + 1)
            var pos: Int
            if (source == null) {
                val skipped = index
                index++
                value += skipped
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                // Each output byte is the running sum of the start value and the deltas read so
                // far.
                out[pos] = value.toByte()
                val next = pos + 1
                // The loop writes position last before returning, so every byte of out is filled.
                if (pos == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name length equals
                    // out.size.
                    return String(out, 0, out.size, Charsets.ISO_8859_1)
                }
                val delta = source!![index]
                index++
                value += delta
                pos = next
            }
        }

        // Decodes a string from the char table into out[0]; each entry is mixed with the key and its position
        private fun decode(start: Int, key: Char, length: Int, out: Array<Any?>) {
            // holder.offset is the loop index, and only the reflected step call advances it;
            // neither loop has any other increment.
            val holder = OffsetHolder()
            // Holds one transformed long for each output char.
            val values = LongArray(length)
            holder.offset = 0
            decodeMark = (decodeState + 19) % 128
            try {
                while (holder.offset < length) {
                    decodeMark = (decodeState + 97) % 128
                    val index = holder.offset
                    val encoded = chars[start + index]

                    val codeArgs = arrayOf<Any?>(encoded.code)
                    // A null result from lookup means the method is not cached yet; load then
                    // resolves it from buildName and an int parameter type.
                    var toCode: Any? = ReflectionCache.lookup(-664509302)
                    if (toCode == null) {
                        val alpha = Color.alpha(0).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val id = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1345
                        val size = TextUtils.indexOf("", '0', 0) + 20
                        toCode = ReflectionCache.load(
                            alpha, id, size, -2114008812, false, buildName(0, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    // The method is static (null receiver) and turns the char code into a long.
                    val code = (toCode as Method).invoke(null, *codeArgs) as Long

                    // The position and the key char are inputs, so the same table char at two
                    // positions can decode differently.
                    val mixArgs = arrayOf<Any?>(code, index.toLong(), cipherKey, key.code)
                    var mix: Any? = ReflectionCache.lookup(2033785773)
                    if (mix == null) {
                        val resolved = (View.resolveSize(0, 0) + 50032).toChar()
                        val id = 964 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val size = SystemClock.elapsedRealtimeNanos().compareTo(0L) + 16
                        mix = ReflectionCache.load(
                            resolved, id, size, 547599923, false, "",
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        )
                    }
                    values[index] = (mix as Method).invoke(null, *mixArgs) as Long

                    val stepArgs = arrayOf<Any?>(holder, holder)
                    var step: Any? = ReflectionCache.lookup(-1243096413)
                    if (step == null) {
                        val repeat = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        val id = 2191 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val size = SystemClock.elapsedRealtime().compareTo(0L) + 19
                        step = ReflectionCache.load(
                            repeat, id, size, -327321795, false, buildName(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (step as Method).invoke(null, *stepArgs)
                }

                // The second pass keeps only the low 16 bits of each long as a char.
                val decoded = CharArray(length)
                // Offset is reset so step walks from 0 to length - 1 again.
                holder.offset = 0
                while (holder.offset < length) {
                    val index = holder.offset
                    decoded[index] = values[index].toInt().toChar()

                    val stepArgs = arrayOf<Any?>(holder, holder)
                    var step: Any? = ReflectionCache.lookup(-1243096413)
                    if (step == null) {
                        val gravity = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val id = (ViewConfiguration.getEdgeSlop() shr 16) + 2191
                        val size = 20 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        step = ReflectionCache.load(
                            gravity, id, size, -327321795, false, buildName(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (step as Method).invoke(null, *stepArgs)
                }
                // Callers cast out[0] to String and intern it.
                out[0] = String(decoded)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        /**
         * A missing package gives the all-default config. ApplicationInfoFlags needs Android 13
         * (API 33) or later.
         */
        private fun loadConfig(context: Context): AppConfig {
            val meta = context.packageName
            try {
                val info = context.packageManager.getApplicationInfo(meta, android.content.pm.PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
                val config = AppConfig(info.metaData ?: Bundle())
                return config
            } catch (e: PackageManager.NameNotFoundException) {
                return AppConfig()
            }
        }

        /**
         * Get instance of [AppConfig]
         *
         * @param[context] is an [Context] used to access application meta data.
         */
        @JvmStatic
        fun getInstance(context: Context): AppConfig {
            // The lock on the companion makes the check and the set one step, so concurrent first
            // calls build only one AppConfig.
            synchronized(this) {
                if (peekInstance() == null) {
                    // applicationContext is used so the singleton never holds on to a
                    // shorter-lived context.
                    setInstance(loadConfig(context.applicationContext))
                }

                // The assertion cannot fail here: the instance was either set just above or set on
                // an earlier call.
                return peekInstance()!!
            }
        }
    }
}
