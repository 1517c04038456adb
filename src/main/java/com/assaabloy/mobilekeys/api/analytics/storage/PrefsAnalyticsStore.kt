/*
 * Persists one analytics store in a private SharedPreferences file: a JSON document under one key,
 * a random UUID under another, and Long counters under keys that share a prefix. The file name and
 * the keys are decoded at construction, and the file is opened lazily on first use. The companion
 * object holds the string decoders, which resolve helper methods through ReflectionCache and call
 * them reflectively. It also holds checkEnvironment, which runs a chain of runtime probes and
 * returns a scrambled hash with a status word. Every write uses commit, so a write has reached
 * storage before the call returns.
 */
package com.assaabloy.mobilekeys.api.analytics.storage

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.media3.common.a_2
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.BitPermuter
import com.c.codec.IndexPair
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.UUID
import kotlin.math.sign
import org.json.JSONObject
import unnamed.ComposeAndStringHelpers

/**
 * Writes go through commit rather than apply, so a later read in the same process sees each change
 * at once.
 */
@SuppressLint("ApplySharedPref")
class PrefsAnalyticsStore(private val context: Context, private val instanceName: String) :
    AnalyticsStore {

    /**
     * Appending instanceName gives each store instance its own file, while instances with equal
     * names share one file. The decode seed is computed at runtime from a ViewConfiguration value.
     */
    private val prefsFileName =
        decodeWide("", 50849 - (ViewConfiguration.getScrollBarSize() shr 8)).intern() + instanceName
    /**
     * The whole JSON document is kept as one string under this key, so each save or removal
     * rewrites all of it.
     */
    private val jsonKey = decodePermuted("", 1 - (ViewConfiguration.getScrollBarSize() shr 8)).intern()
    /**
     * Every counter key starts with this prefix, and getSession uses that prefix to pick counters
     * out of the other entries.
     */
    private val keyPrefix: String =
        decodeWide("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 30677).intern()
    /**
     * This key holds the per-file UUID that createPrefs seeds and getKeyStore returns.
     */
    private val uuidKey = decodePermuted("", 1 - View.MeasureSpec.getSize(0)).intern()

    /**
     * Kotlin's lazy is synchronized by default, so the file is opened and the UUID is seeded once,
     * on first access to credentials, not in the constructor.
     */
    private val prefsLazy = lazy { context.createPrefs() }
    /**
     * Each access re-reads and re-parses the stored string, so callers get a fresh object; editing
     * it changes nothing stored until saveJson is called. When no document is stored, the decoded
     * default text is parsed instead, and the JSONObject constructor throws JSONException on
     * invalid text.
     */
    private val json: JSONObject
        get() = JSONObject(
            this.credentials.getString(
                jsonKey,
                decodePermuted("", 1 - (ViewConfiguration.getTapTimeout() shr 16)).intern()
            )!!
        )
    private val credentials: SharedPreferences get() = prefsLazy.value

    /**
     * The UUID is written only when absent, so it stays the same for the life of the file. Because
     * commit is synchronous, any later getString for uuidKey finds a value.
     */
    private fun Context.createPrefs(): SharedPreferences =
        getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).apply {
            val uuid = this.getString(uuidKey, null)

            if (uuid == null) {
                edit().putString(uuidKey, UUID.randomUUID().toString()).commit()
            }
        }

    /**
     * Returns the stored document as a parsed copy and leaves storage unchanged.
     */
    override fun reset(): JSONObject = json

    /**
     * Runs a read-modify-write: the key is removed from a freshly parsed copy and the whole
     * document is written back. A key that is absent still causes a rewrite of the same content.
     */
    override fun removeJsonKey(key: String) {
        val json = json.apply { remove(key) }
        credentials.edit().putString(jsonKey, json.toString()).commit()
    }

    /**
     * Replaces the stored document outright; nothing from the previous one is merged in.
     */
    override fun saveJson(json: JSONObject) {
        credentials.edit().putString(jsonKey, json.toString()).commit()
    }

    /**
     * Reading credentials runs createPrefs first, so the UUID has been seeded before this
     * getString and the !! holds for files opened through this class.
     */
    override fun getKeyStore() = credentials.getString(uuidKey, null)!!

    /**
     * Only the prefixed entry is removed, so a counter and a JSON field with the same name never
     * collide.
     */
    override fun removeCounter(key: String) {
        credentials.edit().remove(keyPrefix + key).commit()
    }

    /**
     * Counters live under keyPrefix + key, the layout that getSession reverses.
     */
    override fun putCounter(key: String, value: Long) {
        credentials
            .edit()
            .putLong(keyPrefix + key, value)
            .commit()
    }

    /**
     * Builds a snapshot by scanning every entry in the file and keeping those whose key starts
     * with keyPrefix, with the prefix stripped. For example, an entry stored by
     * putCounter("opens", 3) comes back as "opens" to 3. Converting through toString().toLong()
     * throws NumberFormatException if a prefixed entry holds a non-numeric value.
     */
    override fun getSession(): Map<String, Long> {
        val map = HashMap<String, Long>()
        for (entry in credentials.all.entries) {
            if (entry.key.startsWith(keyPrefix)) {
                map[entry.key.substringAfter(keyPrefix, "")] = entry.value.toString().toLong()
            }
        }
        return map
    }

    /**
     * Holds the environment probe and the string decoders; the name builders read the two byte
     * tables as running deltas.
     */
    companion object {
        /**
         * This value is xored with another literal constant to form the mask applied to every
         * value that decodeWide produces.
         */
        private const val CHAR_KEY = 6067495780543121265L
        /**
         * decodePermuted passes this key both xored with a constant, to BitPermuter.permute, and
         * unchanged, to the per-character reflective call.
         */
        private const val PERMUTE_KEY = -8519281895618613721L

        private val memberNameTable = byteArrayOf()
        private val nameTable = byteArrayOf()

        /**
         * Probes the runtime environment and returns `[hash, null, token, status]`, each value but the
         * second wrapped in a one-element int array. The status equals the token unless the application
         * is debuggable (token xor 1) or the reflective probe matches (token xor 0xa).
         */
        @JvmStatic
        fun checkEnvironment(context: Context?, token: Int, flags: Int, seed: Int): Array<Any?> {
            // Without a context no probe runs; a hash is mixed from the token alone and the status
            // equals the token.
            if (context == null) {
                val inverted = token.inv()
                val masked = (token or 0x3bbfedfc).inv()
                val hash = ComposeAndStringHelpers.mix(
                    masked or (inverted or 0xfdf7b3f3.toInt()).inv(),
                    252,
                    ((0xd46613d3.toInt() or inverted).inv() or 0x2991a020 or masked) * -252 + 1353395612,
                    seed
                )
                return result(scramble(hash), token, token)
            }
            // The object read by the first probe comes from a no-argument method on a class whose
            // name is decoded at runtime; unwrapping makes a failure inside that method surface as
            // its own exception.
            val applicationInfo = unwrapping {
                val holder = Class.forName(decodePermuted("", (Process.myPid() shr 22) + 1).intern())
                holder.getMethod(decodePermuted("", 1 - TextUtils.indexOf("", "")).intern()).invoke(context)
            }
            val infoClass = Class.forName(decodePermuted("", Color.green(0) + 1).intern())
            val fieldName = decodePermuted("", -TextUtils.indexOf("", '0'))
            // Bit 2 of the field read through a_2.i selects this branch. The status that results
            // differs from the token, so the check below returns at once.
            val outcome = if ((a_2.i(applicationInfo, infoClass, fieldName) and 2) != 0) {
                val myPid = Process.myPid()
                val hash = a_2.y(
                    (myPid.inv() or 0x1a3d4caa).inv() or 0xb4ebbe8d.toInt(),
                    305,
                    (0xa4c2b205.toInt() or (myPid or 0x1a3d4caa).inv()) * 305 + 461103066,
                    16,
                    seed
                )
                result(scramble(hash), token, token xor 1)
            } else {
                val startElapsed = Process.getStartElapsedRealtime().toInt()
                val inverted = startElapsed.inv()
                val masked = (0x329b7676 or inverted).inv()
                val hash = ComposeAndStringHelpers.mix(
                    (0xcd49e859.toInt() or inverted).inv() or 0x240180 or masked,
                    594,
                    ((0xcd49e859.toInt() or startElapsed).inv() or 0x96050 or masked) * 594 +
                        (((0x32b617a6 or inverted).inv() or 0x96050) * -1188 + 2097458576),
                    seed
                )
                result(scramble(hash), token, token)
            }
            // Any status other than the token ends the probe chain here; only a status equal to
            // the token goes on to the later probes.
            if ((outcome[3] as IntArray)[0] != token) {
                return outcome
            }
            // ReflectionCache.cached is consulted by id first, and resolve is reached only when
            // nothing is cached; every reflective lookup in this file follows that pattern.
            val features = unwrapping {
                val method = ReflectionCache.cached(-1633822164) ?: ReflectionCache.resolve(
                    (6437 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                    1811 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    ViewConfiguration.getZoomControlsTimeout().sign + 18,
                    -955811918,
                    false,
                    buildMemberName(1, -1, 0),
                    arrayOf<Class<*>>()
                )
                (method as Method).invoke(null) as Set<*>
            }
            // A static field is resolved the same way and its value is looked up in the set
            // returned above.
            val feature = ReflectionCache.cached(1855523281) ?: ReflectionCache.resolve(
                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 6437).toChar(),
                KeyEvent.keyCodeFromString("") + 1811,
                20 - SystemClock.elapsedRealtime().sign,
                922985551,
                false,
                buildMemberName(1, -1, 0),
                null
            )
            if (!features.contains((feature as Field).get(null))) {
                val fallback = ReflectionCache.cached(1852752718) ?: ReflectionCache.resolve(
                    (6436 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                    1811 - TextUtils.indexOf("", "", 0, 0),
                    19 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    938766032,
                    false,
                    buildMemberName(0, -1, 0),
                    null
                )
                features.contains((fallback as Field).get(null))
            }
            // Setting bit 0x20 in flags skips the property probe completely, and control goes
            // straight to the total-memory hash.
            if ((flags and 0x20) == 0) {
                val matches = try {
                    // Through API 33 the probe reads a string property and compares it with a
                    // decoded value. On newer releases it reads a long property and reduces it
                    // through the arithmetic below.
                    if (Build.VERSION.SDK_INT <= 33) {
                        val propertyName = decodePermuted("", AndroidCharacter.getMirror('0').code - 47).intern()
                        val value = unwrapping {
                            val method = ReflectionCache.cached(-915481946) ?: ReflectionCache.resolve(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                Color.rgb(0, 0, 0) + 16779467,
                                19 - ExpandableListView.getPackedPositionForGroup(0).sign,
                                -1863026888,
                                false,
                                buildMemberName(1, -1, 0),
                                arrayOf<Class<*>>(String::class.java)
                            )
                            (method as Method).invoke(null, propertyName)
                        }
                        // The value returned by invoke is typed Any?, so == here calls equals and
                        // compares string content; a null result never matches.
                        value == decodePermuted("", (ViewConfiguration.getTouchSlop() shr 8) + 1).intern()
                    } else {
                        val propertyName = decodeWide("", 11578 - TextUtils.indexOf("", '0', 0, 0)).intern()
                        val longValue = unwrapping {
                            val method = ReflectionCache.cached(511811117) ?: ReflectionCache.resolve(
                                (3140 - ViewConfiguration.getZoomControlsTimeout().sign).toChar(),
                                2074 - (ViewConfiguration.getTouchSlop() shr 8),
                                KeyEvent.getModifierMetaStateMask().toByte() + 21,
                                1192965043,
                                false,
                                buildMemberName(0, -1, 0),
                                arrayOf<Class<*>>(String::class.java)
                            )
                            (method as Method).invoke(null, propertyName) as Long
                        }
                        // The property value, the elapsed realtime and these constants are mixed
                        // into one Long, whose high and low words are then reduced separately.
                        val salt = -1321549587L
                        val elapsed = SystemClock.elapsedRealtime().toInt()
                        val weight = 959L
                        val allBits = -1L
                        val invertedValue = longValue xor allBits
                        val elapsedLong = elapsed.toLong()
                        val invertedElapsed = elapsedLong xor allBits
                        val mixed = weight * (((invertedElapsed or salt) xor allBits) or ((invertedValue or elapsedLong) xor allBits)) +
                            (-959 * invertedValue +
                                ((((invertedValue or invertedElapsed) xor allBits) or ((salt or elapsedLong) xor allBits)) * weight +
                                    (-1917 * longValue + 960 * salt))) +
                            1923711311
                        // Each half of mixed is ANDed with a mask built from the process uid (high
                        // word) or the free heap size (low word). A match needs the OR of the two
                        // results to be exactly 1.
                        val myUid = Process.myUid()
                        val invertedUid = myUid.inv()
                        val maskedUid = (myUid or 0xefeed7ff.toInt()).inv()
                        val freeMemory = Runtime.getRuntime().freeMemory().toInt()
                        val invertedFree = freeMemory.inv()
                        val high = (mixed shr 32).toInt() and
                            ((invertedUid or 0xefa4824a.toInt()).inv() * 713 +
                                (maskedUid * 1426 +
                                    (((0xbab1280a.toInt() or invertedUid).inv() or 0x45048240 or maskedUid) * -713 - 814698006)))
                        val low = mixed.toInt() and
                            (((freeMemory or 0x814b0af9.toInt()).inv() or 0x1000049 or (0x2ba0b54f or invertedFree).inv()) * 904 +
                                (((invertedFree or 0x7fb4f54f).inv() or (0xd55f4af9.toInt() or freeMemory).inv()) * 904 +
                                    (((0xd45f4ab0.toInt() or freeMemory).inv() or (0x7eb4f506 or invertedFree).inv()) * -1808 +
                                        1255451677)))
                        (high or low) == 1
                    }
                } catch (e: Exception) {
                    // Any exception, including one rethrown by unwrapping or a failed cast, counts
                    // as no match, so a failing probe never produces the 0xa status.
                    false
                }
                if (matches) {
                    val startUptime = Process.getStartUptimeMillis().toInt()
                    val inverted = startUptime.inv()
                    val masked = (0x3702da4d or inverted).inv()
                    val hash = a_2.y(
                        (inverted or 0xd1b14c30.toInt()).inv() or 0x84c2182 or masked,
                        594,
                        ((startUptime or 0xd1b14c30.toInt()).inv() or 0x11004800 or masked) * 594 +
                            (((0x2e4eb3cf or inverted).inv() or 0x11004800) * -1188 + 615884842),
                        16,
                        seed
                    )
                    // A matching property yields status token xor 0xa and a hash seeded from the
                    // process start uptime.
                    return result(scramble(hash), token, token xor 0xa)
                }
            }
            // When every probe passes or is skipped, the hash comes from total heap memory and the
            // status equals the token.
            val totalMask = Runtime.getRuntime().totalMemory().toInt().inv() or 0x2150d011
            val hash = ComposeAndStringHelpers.mix(totalMask.inv() or 0x9001, 495, totalMask * 495 + 1681595932, seed)
            return result(scramble(hash), token, token)
        }

        /**
         * The layout is fixed: index 0 is the hash, index 1 is null, index 2 is the token and
         * index 3 is the status, each int in its own one-element array.
         */
        private fun result(hash: Int, token: Int, status: Int): Array<Any?> =
            arrayOf(intArrayOf(hash), null, intArrayOf(token), intArrayOf(status))

        // xorshift step applied to every hash before it is returned
        private fun scramble(value: Int): Int {
            // Example: scramble(1) gives first = 8193, second = 8193 because 8193 ushr 17 is 0,
            // and a result of 8193 xor 262176 = 270369. Zero maps to zero.
            val first = value xor (value shl 13)
            val second = first xor (first ushr 17)
            return second xor (second shl 5)
        }

        // Reflective calls report the underlying failure rather than the wrapper.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // The cause of a reflective wrapper is rethrown; a throwable with no cause is
                // rethrown as it is.
                throw e.cause ?: e
            }

        /**
         * Decodes in two passes over a shared IndexPair. The first pass turns each input char into
         * a Long through a reflective call and masks it; the second pass narrows each value to a
         * char. The output always has the same length as the input.
         */
        private fun decodeWide(encoded: String, seed: Int): String {
            val chars = encoded.toCharArray()
            val pair = IndexPair()
            pair.seed = seed
            val length = chars.size
            val values = LongArray(length)
            pair.index = 0
            while (pair.index < chars.size) {
                val index = pair.index
                val char = chars[index]
                val longValue = unwrapping {
                    val method = ReflectionCache.cached(-1984557015) ?: ReflectionCache.resolve(
                        (62912 - AndroidCharacter.getMirror('0').code).toChar(),
                        1160 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        19 - KeyEvent.normalizeMetaState(0),
                        -802374217,
                        false,
                        buildName(0, 0, 6),
                        arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, char.code, pair, pair) as Long
                }
                // The same combined mask is applied to every position, so the reflective call
                // alone decides how a value varies with its index.
                values[index] = longValue xor (CHAR_KEY xor 0xaf958f5b002668efuL.toLong())
                // The loop never increments pair.index itself; this reflective call on pair is
                // what moves the loop forward.
                unwrapping {
                    val minVolume = AudioTrack.getMinVolume()
                    val method = ReflectionCache.cached(-330060620) ?: ReflectionCache.resolve(
                        (8937 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 2134,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 20,
                        -1245118166,
                        false,
                        buildName(0, 0, nameTable.size.toByte().toShort()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, pair, pair)
                }
            }
            val result = CharArray(length)
            pair.index = 0
            while (pair.index < chars.size) {
                val index = pair.index
                // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                result[index] = values[index].toInt().toChar()
                unwrapping {
                    val method = ReflectionCache.cached(-330060620) ?: ReflectionCache.resolve(
                        (8938 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2134,
                        19 - ImageFormat.getBitsPerPixel(0),
                        -1245118166,
                        false,
                        buildName(0, 0, nameTable.size.toByte().toShort()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, pair, pair)
                }
            }
            return String(result)
        }

        /**
         * The permuted array starts with four key characters. Each later position is xored with
         * the key character at position % 4 and then rewritten through a reflective call with its
         * offset from the key. For example, position 6 mixes with decoded[2] and passes offset 2.
         * The key characters are dropped from the result, so permute must return at least four
         * chars or the String constructor throws.
         */
        private fun decodePermuted(encoded: String, seed: Int): String {
            val chars = encoded.toCharArray()
            val permuter = BitPermuter()
            val decoded = BitPermuter.permute(PERMUTE_KEY xor 0xda40ad9ce5062414uL.toLong(), chars, seed)
            // Position starts past the four key characters; the reflective call on permuter at the
            // end of each step is what moves it forward.
            permuter.position = 4
            while (permuter.position < decoded.size) {
                val position = permuter.position
                permuter.index = position - 4
                val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                val offset = (position - 4).toLong()
                val key = PERMUTE_KEY
                val charValue = unwrapping {
                    val method = ReflectionCache.cached(-452635307) ?: ReflectionCache.resolve(
                        TextUtils.getTrimmedLength("").toChar(),
                        ImageFormat.getBitsPerPixel(0) + 1870,
                        21 - SystemClock.elapsedRealtimeNanos().sign,
                        -1130366773,
                        false,
                        buildName(0, 0, 0x39),
                        arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                    )
                    (method as Method).invoke(null, mixed, offset, key) as Char
                }
                decoded[position] = charValue
                unwrapping {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val method = ReflectionCache.cached(-232675929) ?: ReflectionCache.resolve(
                        (TextUtils.indexOf("", "") + 17149).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 1179,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 19,
                        -1413806023,
                        false,
                        buildName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, permuter, permuter)
                }
            }
            return String(decoded, 4, decoded.size - 4)
        }

        /**
         * Builds 1 - 4 * lengthFactor bytes, so lengthFactor must be zero or negative. The first
         * byte is base + 65, and each later byte adds the next nameTable entry, starting at index
         * 4 - 4 * offsetFactor. For example, lengthFactor -1 gives five bytes and reads four table
         * entries.
         */
        private fun buildName(lengthFactor: Byte, offsetFactor: Byte, base: Short): String {
            var cursor = 4 - offsetFactor * 4
            var value = base + 65
            val span = lengthFactor * 4
            val out = ByteArray(1 - span)
            val last = -span
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return latin1(out)
                }
                position++
                value += nameTable[cursor]
                cursor++
            }
        }

        /**
         * Builds 2 * lengthFactor + 1 bytes. The first byte is base * 3 + 98, and each later byte
         * subtracts the next memberNameTable entry, starting at index offset + 5. With
         * lengthFactor 0 a single byte is returned and the table is never read.
         */
        private fun buildMemberName(base: Byte, offset: Short, lengthFactor: Byte): String {
            val last = lengthFactor * 2
            var cursor = offset + 4
            var value = base * 3 + 98
            val out = ByteArray(last + 1)
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return latin1(out)
                }
                // The cursor advances before the read, so the first subtracted entry sits one past
                // offset + 4.
                cursor++
                position++
                value -= memberNameTable[cursor]
            }
        }

        // Each byte becomes the char with the same low eight bits and a zero high byte.
        private fun latin1(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }
}
