/*
 * Supplies a storage key: it reads a hex-encoded key from the given SharedPreferences under a name
 * built by decodeText, or generates one with secureRandomKey, writes it back with a synchronous
 * commit, and throws ApiException when that write fails. The outer companion's init fills
 * nameTable and encodedChars and then constructs a Probe, which runs Probe's companion init before
 * any Probe member is used. Probe's companion holds the byte and char tables read by decodeString,
 * decodeBytes and decryptString, and exposes inspectEnvironment, which returns a four-slot array
 * of a mixed hash, the input value and an outcome value. Name and text decoding call helper
 * methods obtained through ReflectionCache, each resolved only when ReflectionCache.get returns
 * null.
 */
package com.assaabloy.mobilekeys.api.internal.storage

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.media3.common.HashMixer
import com.assaabloy.mobilekeys.api.MobileKeysApiAdditionalErrorCode
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.util.ApiException
import com.assaabloy.seos.access.internal.util.HexUtils
import com.c.codec.OffsetHolder
import com.c.codec.RangeEntry
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random
import unnamed.Scrambler

/**
 * Keeps one key in the supplied prefs; the context is handed to ContextAdapter, and the prefs
 * instance is used for both reading and writing.
 */
class PreferenceKeyStore2(context: Context, private val prefs: SharedPreferences) : ContextAdapter(context) {

    /**
     * Delegates on every call with no in-memory copy, so each call reads prefs again and sees
     * whatever key is stored at that moment.
     */
    override fun getKey(): ByteArray = loadOrCreateKey()

    /**
     * The lint suppression covers commit(); its Boolean result is needed to detect a failed write,
     * which apply() would not report.
     */
    @SuppressLint("ApplySharedPref")
    private fun loadOrCreateKey(): ByteArray {
        // The arguments are computed from platform calls: with a positive elapsed time, compareTo
        // yields 1, so the start index is 0; the shifted fade duration adds to the key char, and
        // resolveSizeAndState(0, 0, 0) yields 0, giving a length of 21.
        val nanos = SystemClock.elapsedRealtimeNanos()
        // Single-slot out array; decodeText writes the finished string into slot 0 as its last
        // step, so the cast below only runs after a decode that did not throw.
        val keyNameOut = arrayOfNulls<Any>(1)
        decodeText(
            nanos.compareTo(0L) - 1,
            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 64503).toChar(),
            21 - View.resolveSizeAndState(0, 0, 0),
            keyNameOut
        )
        val keyName = (keyNameOut[0] as String).intern()
        // A null default separates a missing entry from a stored one; an empty stored string is
        // not null and is passed on to hex conversion.
        val hexKey = prefs.getString(keyName, null)
        return if (hexKey != null) {
            // The stored form is hex text, converted back to the raw bytes returned to the caller.
            HexUtils.toBytes(hexKey)
        } else {
            // A new key is generated only when no entry exists under the decoded name.
            val newKey = secureRandomKey()
            // commit() writes synchronously and reports success, so the key is never returned
            // before the write is known to have succeeded.
            val result = prefs.edit().putString(keyName, HexUtils.toHex(newKey)).commit()
            // On failure the generated key is discarded; the next call finds no entry and
            // generates a different key.
            if (!result) {
                // The error message comes from the same decodeText routine, using a different
                // start index and length.
                val messageOut = arrayOfNulls<Any>(1)
                decodeText(
                    21 - Drawable.resolveOpacity(0, 0),
                    Color.alpha(0).toChar(),
                    37 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    messageOut
                )
                // Carries both the internal storage error code and the additional code for a
                // failed shared-preference write.
                throw ApiException(
                    InternalErrorCode.DATA_STORAGE_ENCRYPTION_FAILED,
                    (messageOut[0] as String).intern(),
                    MobileKeysApiAdditionalErrorCode.WRITE_SHARED_PREFERENCE_FAILED
                )
            }
            // Reached only after a successful commit, so the returned key matches what later calls
            // will read.
            newKey
        }
    }

    /**
     * Probe instances carry no state of their own; everything lives in the companion, whose init
     * runs the first time a Probe is constructed.
     */
    class Probe private constructor() {

        /**
         * The byte argument is ignored; this constructor only delegates to the private one, so
         * other code can create an instance.
         */
        constructor(flag: Byte) : this()

        companion object {
            // Byte table read by decodeBytes; filled by initTableB.
            private var tableB: ByteArray? = null
            private var tableBOffset = 0
            // Byte table read by decodeString; filled by initTableC.
            private var tableC: ByteArray? = null
            private var tableCOffset = 0
            // Character table that decryptString maps through the resolved helper before indexing
            // into it.
            private var charTable: CharArray? = null
            // Passed to the shift helper in decryptString; the value returned is subtracted from
            // every decoded character.
            private var shiftSeed = 0
            // decryptString tests decodeFromBytes before this flag, so this flag matters only when
            // decodeFromBytes is false.
            private var decodeFromChars = false
            private var decodeFromBytes = false

            // The tables are set before the flags. Because both flags end up true, every
            // decryptString call takes the encoded-bytes branch.
            init {
                initTableC()
                initTableB()
                charTable = charArrayOf()
                shiftSeed = -158217262
                decodeFromChars = true
                decodeFromBytes = true
            }

            // Builds a reflective member name from tableC.
            private fun decodeString(s: Short, i: Byte, s1: Int): String {
                // The read position starts at 3 - s*4 and is incremented before the first table
                // read, so s = 0 first reads entry 4.
                var index = 3 - s * 4
                // The first output byte is this starting value: s1 = 0 gives 106 and s1 = 1 gives
                // 110, which is how the two callers obtain different names.
                var offset = s1 * 4 + 106
                val keyBytes: ByteArray? = tableC
                // The output holds len + 1 bytes; with i = 0 the loop returns right after writing
                // the first byte, without touching the table.
                val len = i * 3
                val result = ByteArray(len + 1)
                var pos = 0
                // A null table only shifts the starting value; any later byte would still
                // dereference the table.
                if (keyBytes == null) {
                    offset = index + offset
                }
                while (true) {
                    index++
                    result[pos] = offset.toByte()
                    // The exit check comes after each byte is written, so exactly len + 1 bytes
                    // are produced.
                    if (pos == len) {
                        return String(result, Charsets.ISO_8859_1)
                    }
                    pos++
                    offset += keyBytes!![index]
                }
            }

            @JvmStatic
            fun initTableC() {
                // Replaces the table that decodeString reads; it runs from the companion init
                // before any decode call.
                tableC = byteArrayOf()
                tableCOffset = 77
            }

            // Runs the environment checks. Slot 0 receives a mixed hash, slot 2 the input value and
            // slot 3 the input value, altered when a check branch is taken.
            @JvmStatic
            fun inspectEnvironment(context: Context?, value: Int, flags: Int, seed: Int): Array<Any?> {
                // A null context skips every check: the outcome equals the input, and only the
                // hash is computed.
                if (context == null) {
                    val result = arrayOfNulls<Any>(4)
                    val hash = IntArray(1)
                    val input = IntArray(1)
                    val outcome = IntArray(1)
                    result[0] = hash
                    result[2] = input
                    result[3] = outcome
                    input[0] = value
                    outcome[0] = value
                    result[1] = null
                    val inverted = value.inv()
                    // The scrambled value is built from the inverted input and the seed, so the
                    // hash depends on both.
                    var mixed = Scrambler.scramble(
                        (inverted or 0xce9659b2.toInt()).inv() or 0x80000,
                        983,
                        ((0xcc181830.toInt() or inverted).inv() or 0xce9659b2.toInt()) * -983 - 1981024102,
                        seed
                    )
                    // Every return path finishes its hash with the same three xor-shift steps (13,
                    // 17, 5).
                    mixed = mixed xor (mixed shl 13)
                    mixed = mixed xor (mixed ushr 17)
                    hash[0] = mixed xor (mixed shl 5)
                    return result
                }
                // Calls a no-argument method, whose class and method names are decoded, on the
                // context and keeps its result for the flag read below.
                val service: Any? = try {
                    val typeOut = arrayOfNulls<Any>(1)
                    decryptString(null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), null, "", typeOut)
                    val type = Class.forName((typeOut[0] as String).intern())
                    val maxVolume = AudioTrack.getMaxVolume()
                    val methodOut = arrayOfNulls<Any>(1)
                    decryptString(
                        null,
                        128 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        null,
                        "",
                        methodOut
                    )
                    type.getMethod((methodOut[0] as String).intern()).invoke(context)
                } catch (t: Throwable) {
                    // Rethrows the underlying cause so callers see the real exception instead of
                    // the reflection wrapper; a throwable without a cause is rethrown itself.
                    throw t.cause ?: t
                }
                val classOut = arrayOfNulls<Any>(1)
                decryptString(null, TextUtils.lastIndexOf("", '0', 0, 0) + 128, null, "", classOut)
                val serviceType = Class.forName((classOut[0] as String).intern())
                val fieldOut = arrayOfNulls<Any>(1)
                decryptString(null, TextUtils.indexOf("", "", 0) + 127, null, "", fieldOut)

                // Same layout as the other results: slot 0 is the hash, slot 1 is null, slot 2 is
                // the input and slot 3 is the outcome.
                val checked = arrayOfNulls<Any>(4)
                val checkedHash = IntArray(1)
                val checkedInput = IntArray(1)
                val checkedOutcome = IntArray(1)
                checked[0] = checkedHash
                checked[2] = checkedInput
                checked[3] = checkedOutcome
                checkedInput[0] = value
                checked[1] = null
                // When bit 2 is set in the flags read from the service object, the outcome becomes
                // value xor 1. For example, value 6 gives 7, which differs from the input and
                // causes the early return below.
                if ((HashMixer.readFlags(service, serviceType, fieldOut[0] as String) and 2) != 0) {
                    checkedOutcome[0] = value xor 1
                    // In this branch the hash mixes in the process start time, and in the other
                    // branch the process start uptime, so the hash differs between runs and
                    // between branches.
                    val start = Process.getStartElapsedRealtime().toInt()
                    val startInv = start.inv()
                    var mixed = HashMixer.mixValue(
                        (start or 0x341f1014).inv() or 0x1206e08 or (startInv or 0xfbf2ffeb.toInt()).inv(),
                        369,
                        ((0xcbe0efeb.toInt() or startInv).inv() or 0x31327e08) * -369 +
                            ((0x353f7e1c or startInv) * -369 + 1876911224),
                        16,
                        seed
                    )
                    mixed = mixed xor (mixed shl 13)
                    mixed = mixed xor (mixed ushr 17)
                    checkedHash[0] = mixed xor (mixed shl 5)
                } else {
                    checkedOutcome[0] = value
                    val uptime = Process.getStartUptimeMillis().toInt()
                    val uptimeInv = uptime.inv()
                    var mixed = Scrambler.scramble(
                        (uptime or 0x12a2276e).inv() or 0x400d4080,
                        464,
                        (uptime or 0xed5dd9d1.toInt()) * -464 +
                            (((uptimeInv or 0x12a2276e).inv() or ((0xad509951.toInt() or uptimeInv).inv() or 0x400d4080)) *
                                464 + 1297017372),
                        seed
                    )
                    mixed = mixed xor (mixed shl 13)
                    mixed = mixed xor (mixed ushr 17)
                    checkedHash[0] = mixed xor (mixed shl 5)
                }
                // Only the flag-set branch changes the outcome, so this returns exactly when bit 2
                // was set; otherwise the remaining checks run.
                if ((checked[3] as IntArray)[0] != value) {
                    return checked
                }

                @Suppress("UNCHECKED_CAST")
                val set = try {
                    var member = ReflectionCache.get(-1633822164)
                    if (member == null) {
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(-1, 0, 0, nameOut)
                        member = ReflectionCache.resolve(
                            (6437 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 1811,
                            TextUtils.getCapsMode("", 0, 0) + 19,
                            -955811918,
                            false,
                            nameOut[0] as String,
                            arrayOf<Class<*>>()
                        )
                    }
                    (member as Method).invoke(null) as Set<Any?>
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // Resolves a static field and tests whether its value belongs to the set.
                var trackedField = ReflectionCache.get(1855523281)
                if (trackedField == null) {
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(-1, 0, 0, nameOut)
                    trackedField = ReflectionCache.resolve(
                        ((ViewConfiguration.getLongPressTimeout() shr 16) + 6437).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 1811,
                        19 - TextUtils.indexOf("", "", 0, 0),
                        922985551,
                        false,
                        nameOut[0] as String,
                        null
                    )
                }
                // If the first field's value is absent, a second static field is resolved and its
                // value is checked against the same set.
                if (!set.contains((trackedField as Field).get(null))) {
                    var fallbackField = ReflectionCache.get(1852752718)
                    if (fallbackField == null) {
                        val elapsed = SystemClock.elapsedRealtime()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(-1, 0, 1, nameOut)
                        fallbackField = ReflectionCache.resolve(
                            (elapsed.compareTo(0L) + 6436).toChar(),
                            1810 - TextUtils.lastIndexOf("", '0', 0),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19,
                            938766032,
                            false,
                            nameOut[0] as String,
                            null
                        )
                    }
                    set.contains((fallbackField as Field).get(null))
                }

                // Bit 0x20 in flags skips the property check entirely and falls through to the
                // fallback result.
                if ((flags and 0x20) == 0) {
                    val matches = try {
                        // On SDK 33 and below, a string property read through a static
                        // String-taking method is compared with a decoded expected string. On
                        // newer releases, a Long reading is mixed with free memory, random noise
                        // and the input value, and the result is compared with 1.
                        if (Build.VERSION.SDK_INT <= 33) {
                            val cpuTime = Process.getElapsedCpuTime()
                            val propertyOut = arrayOfNulls<Any>(1)
                            decryptString(null, 128 - cpuTime.compareTo(0L), null, "", propertyOut)
                            val property = (propertyOut[0] as String).intern()
                            val propertyValue: Any? = try {
                                var member = ReflectionCache.get(-915481946)
                                if (member == null) {
                                    val elapsed = SystemClock.elapsedRealtime()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeBytes(-1, 0, 0, nameOut)
                                    member = ReflectionCache.resolve(
                                        (elapsed.compareTo(0L) - 1).toChar(),
                                        TextUtils.indexOf("", "") + 2251,
                                        Color.alpha(0) + 19,
                                        -1863026888,
                                        false,
                                        nameOut[0] as String,
                                        arrayOf<Class<*>>(String::class.java)
                                    )
                                }
                                (member as Method).invoke(null, property)
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            val expectedOut = arrayOfNulls<Any>(1)
                            decryptString(null, 127 - TextUtils.getOffsetBefore("", 0), null, "", expectedOut)
                            // Uses equals, so a null property value gives false rather than
                            // throwing.
                            propertyValue == (expectedOut[0] as String).intern()
                        } else {
                            val propertyOut = arrayOfNulls<Any>(1)
                            decryptString(null, (Process.myTid() shr 22) + 127, null, "", propertyOut)
                            val property = (propertyOut[0] as String).intern()
                            val reading: Long = try {
                                var member = ReflectionCache.get(511811117)
                                if (member == null) {
                                    val threadTime = SystemClock.currentThreadTimeMillis()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeBytes(-1, 0, 1, nameOut)
                                    member = ReflectionCache.resolve(
                                        (threadTime.compareTo(-1L) + 3138).toChar(),
                                        TextUtils.lastIndexOf("", '0') + 2075,
                                        20 - View.MeasureSpec.getMode(0),
                                        1192965043,
                                        false,
                                        nameOut[0] as String,
                                        arrayOf<Class<*>>(String::class.java)
                                    )
                                }
                                (member as Method).invoke(null, property) as Long
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            // Combines the reading, a base constant and the free-memory figure in
                            // one 64-bit expression. The high and low 32-bit halves are then
                            // masked separately below.
                            val base = -115340384L
                            val free = Runtime.getRuntime().freeMemory().toInt()
                            val allOnes = -1L
                            val baseInv = base xor allOnes
                            val freeLong = free.toLong()
                            val freeInv = freeLong xor allOnes
                            val weight = 904L
                            val readingInv = reading xor allOnes
                            val freeInvOrBase = freeInv or base
                            val mixed = weight * (((baseInv or reading) xor allOnes) or
                                ((readingInv or freeLong) xor allOnes) or
                                (freeInvOrBase xor allOnes)) +
                                (((((baseInv or readingInv or freeLong) xor allOnes) or
                                    ((freeInvOrBase or reading) xor allOnes)) * weight) +
                                    (-1808 * (((baseInv or freeLong) xor allOnes) or ((freeInv or reading) xor allOnes)) +
                                        (-903 * reading + 905 * base))) +
                                717502108
                            val high = (mixed shr 32).toInt()
                            // The noise depends on a new Random instance, so this comparison can
                            // differ from one call to the next.
                            val noise = Random().nextInt(775284120)
                            val noiseInv = noise.inv()
                            ((high and (((noiseInv or 0xfeeeef7f.toInt()).inv() or 0xa080850a.toInt()) * 241 +
                                (((0xa4e28f6f.toInt() or noiseInv).inv() or 0x5a0c6010) * -241 + 39028304))) or
                                (mixed.toInt() and ((0x4b59af99 or value) * 591 +
                                    (((0x4b59af99 or value.inv()).inv() or 0xa50a610) * -591 - 2038913266)))) == 1
                        }
                    } catch (e: Exception) {
                        false
                    }
                    // A match sets the outcome to value xor 0xa; for example, value 0 gives 10.
                    // This is the third distinct outcome next to value and value xor 1.
                    if (matches) {
                        val matched = arrayOfNulls<Any>(4)
                        val hash = IntArray(1)
                        val input = IntArray(1)
                        val outcome = IntArray(1)
                        matched[0] = hash
                        matched[2] = input
                        matched[3] = outcome
                        input[0] = value
                        outcome[0] = value xor 0xa
                        matched[1] = null
                        val inverted = value.inv()
                        val masked = (inverted or 0x448077a2).inv()
                        var mixed = HashMixer.mixValue(
                            masked or 0x9b2e8805.toInt(),
                            84,
                            ((value or 0xbb7f885d.toInt()).inv() or 0x20d1167a or masked) * -84 +
                                (((0xdf2ee985.toInt() or inverted).inv() or 0x801622 or
                                    (0xbb7f885d.toInt() or inverted).inv() or (0x64d177fa or value).inv()) * -84 -
                                    1542181044),
                            16,
                            seed
                        )
                        mixed = mixed xor (mixed shl 13)
                        mixed = mixed xor (mixed ushr 17)
                        hash[0] = mixed xor (mixed shl 5)
                        return matched
                    }
                }

                // Reached when no check altered the outcome, so slot 3 equals slot 2; the hash
                // mixes in the maximum heap size.
                val fallback = arrayOfNulls<Any>(4)
                val hash = IntArray(1)
                val input = IntArray(1)
                val outcome = IntArray(1)
                fallback[0] = hash
                fallback[2] = input
                fallback[3] = outcome
                input[0] = value
                outcome[0] = value
                fallback[1] = null
                val memoryMask = (Runtime.getRuntime().maxMemory().toInt() or 0xf64ca21).inv()
                var mixed = Scrambler.scramble(
                    memoryMask or 0x508801da,
                    658,
                    (0x5a8809da or memoryMask) * -658 + 426122780,
                    seed
                )
                mixed = mixed xor (mixed shl 13)
                mixed = mixed xor (mixed ushr 17)
                hash[0] = mixed xor (mixed shl 5)
                return fallback
            }

            // Decodes a string through charTable, reading the codes in reverse order.
            private fun decryptString(text: String?, offset: Int, codes: IntArray?, encodedText: String?, out: Array<Any?>) {
                // Bytes are taken only when encodedText is non-null; the byte branch below
                // requires them.
                val encoded: ByteArray? = if (encodedText != null) {
                    (encodedText as java.lang.String).getBytes("")
                } else {
                    null
                }
                // Character form of text, used only by the char branch.
                val decoded = text?.toCharArray()
                // The shared cursor: start is the current position and end is the length. The two
                // reflective branches rely on the helper to move start forward.
                val r = RangeEntry()
                var d = charTable
                val intType = Int::class.javaPrimitiveType!!

                // Map every table entry through the resolved helper first.
                if (d != null) {
                    val out2 = CharArray(d.size)
                    for (idx in d.indices) {
                        val c = d[idx]
                        out2[idx] = try {
                            var member = ReflectionCache.get(-1360752554)
                            if (member == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                member = ReflectionCache.resolve(
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1751,
                                    ImageFormat.getBitsPerPixel(0) + 21,
                                    -142721592,
                                    false,
                                    decodeString(0, 0, 0),
                                    arrayOf<Class<*>>(intType)
                                )
                            }
                            (member as Method).invoke(null, c.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    // Later lookups index the mapped copy, leaving charTable itself unchanged.
                    d = out2
                }

                // The shift is computed once per call from shiftSeed and subtracted from every
                // output character.
                val shift = try {
                    val member = ReflectionCache.get(-378051547) ?: ReflectionCache.resolve(
                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                        2439 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        TextUtils.indexOf("", "") + 16,
                        -1326593605,
                        false,
                        "",
                        arrayOf<Class<*>>(intType)
                    )
                    (member as Method).invoke(null, shiftSeed) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }

                if (decodeFromBytes) {
                    // Input is read from the end: output position idx takes input position
                    // end-1-idx. For a three-byte input, output 0 comes from byte 2 and output 2
                    // from byte 0.
                    r.end = encoded!!.size
                    val finalOut = CharArray(r.end)
                    r.start = 0
                    while (r.start < r.end) {
                        val idx = r.start
                        // The byte value plus offset selects the table entry; a negative byte
                        // value can make this index negative.
                        finalOut[idx] = (d!![encoded[r.end - 1 - idx] + offset].code - shift).toChar()
                        try {
                            var member = ReflectionCache.get(-1421955529)
                            if (member == null) {
                                member = ReflectionCache.resolve(
                                    (TextUtils.getCapsMode("", 0, 0) + 13740).toChar(),
                                    TextUtils.indexOf("", "", 0, 0) + 1289,
                                    ExpandableListView.getPackedPositionChild(0L) + 20,
                                    -224132183,
                                    false,
                                    decodeString(0, 0, 1),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (member as Method).invoke(null, r, r)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    out[0] = String(finalOut)
                    return
                }

                if (decodeFromChars) {
                    r.end = decoded!!.size
                    val finalOut = CharArray(r.end)
                    r.start = 0
                    while (r.start < r.end) {
                        val idx = r.start
                        // Same reversed reading as the byte branch, but the character code minus
                        // offset is used as the index.
                        finalOut[idx] = (d!![decoded[r.end - 1 - idx].code - offset].code - shift).toChar()
                        try {
                            var member = ReflectionCache.get(-1421955529)
                            if (member == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                member = ReflectionCache.resolve(
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 13740).toChar(),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1289,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 18,
                                    -224132183,
                                    false,
                                    decodeString(0, 0, 1),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (member as Method).invoke(null, r, r)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    out[0] = String(finalOut)
                    return
                }

                // Last branch, reached only when both flags are false; it uses the codes array and
                // increments the cursor directly.
                r.end = codes!!.size
                val finalOut = CharArray(r.end)
                r.start = 0
                while (r.start < r.end) {
                    val idx = r.start
                    finalOut[idx] = (d!![codes[r.end - 1 - idx] - offset].code - shift).toChar()
                    r.start = idx + 1
                }
                out[0] = String(finalOut)
            }

            // Builds a reflective member name from tableB.
            private fun decodeBytes(s: Short, b1: Byte, s1: Short, array: Array<Any?>) {
                // Produces b1*2 + 1 bytes; b1 = 0 gives a single byte without reading the table.
                val length = b1 * 2
                val keyBytes: ByteArray? = tableB
                // The starting byte is 101 - s1*3: s1 = 0 gives 101 and s1 = 1 gives 98, which is
                // how the callers get distinct names.
                var offset = 101 - s1 * 3
                // The read position is incremented before use, so s = -1 first reads entry 4.
                var index = s + 4
                val result = ByteArray(length + 1)
                var i = 0
                // A null table lowers the starting value by the length, but any later byte still
                // dereferences the table.
                if (keyBytes == null) {
                    offset += -length
                }
                while (true) {
                    index++
                    result[i] = offset.toByte()
                    if (i == length) {
                        array[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    // Each following byte is the previous one minus the next table entry.
                    offset += -keyBytes!![index]
                    i++
                }
            }

            @JvmStatic
            fun initTableB() {
                // Replaces the table that decodeBytes reads; it runs from Probe's companion init.
                tableB = byteArrayOf()
                tableBOffset = 121
            }
        }
    }

    private companion object {
        /**
         * Byte table read by decodeName.
         */
        private var nameTable: ByteArray? = null
        private var nameTableOffset = 0
        /**
         * Passed unchanged to the transform helper in decodeText for every character.
         */
        private var charKey = 0L
        /**
         * Source characters that decodeText reads, beginning at its start index.
         */
        private var encodedChars: CharArray? = null

        /**
         * The tables are filled before Probe(0), so both companions are initialized before any
         * outer decode call.
         */
        init {
            initNameTable()
            initCharTable()
            Probe(0)
        }

        // Builds a reflective member name from nameTable.
        private fun decodeName(seed: Int, count: Short, start: Short): String {
            // The read position starts at start*2 + 4 and is incremented only after each read, so
            // start = 0 first reads entry 4.
            var index = start * 2 + 4
            // The first byte is seed + 66; seeds 0 and 1 give 66 and 67, so the two callers get
            // different one-character names.
            var value = seed + 66
            // count*3 + 1 bytes are produced; count = 0 returns after the first byte.
            val last = count * 3
            val table = nameTable
            val result = ByteArray(last + 1)
            var pos = 0
            // With a null table the starting value and position shift, but a second byte would
            // still dereference the table.
            if (table == null) {
                value += -last
                index++
            }
            while (true) {
                result[pos] = value.toByte()
                if (pos == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                pos++
                value += -table!![index]
                index++
            }
        }

        @JvmStatic
        fun initNameTable() {
            // Replaces the table that decodeName reads; it runs first in the companion init.
            nameTable = byteArrayOf()
            nameTableOffset = 252
        }

        @JvmStatic
        fun initCharTable() {
            // Sets the source characters and charKey together, so decodeText always sees a
            // matching pair.
            encodedChars = charArrayOf()
            charKey = -5669776798096993305L
        }

        // Decodes `length` characters of encodedChars starting at `start`; the cursor is advanced
        // by a reflectively resolved helper.
        private fun decodeText(start: Int, key: Char, length: Int, out: Array<Any?>) {
            // The cursor's index is moved only by the advance helper in both loops; without it,
            // neither loop ends.
            val cursor = OffsetHolder()
            // The first pass stores one Long per character, and the second pass narrows them, so
            // length must not exceed the remaining encodedChars from start.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                val encoded = encodedChars!![start + index]
                try {
                    var widen = ReflectionCache.get(-664509302)
                    if (widen == null) {
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        widen = ReflectionCache.resolve(
                            ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            1345 - (ViewConfiguration.getTapTimeout() shr 16),
                            packed.compareTo(0L) + 19,
                            -2114008812,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    // Widens the character code to Long through a resolved static int-taking
                    // helper.
                    val widened = (widen as Method).invoke(null, encoded.code) as Long
                    var transform = ReflectionCache.get(2033785773)
                    if (transform == null) {
                        val longType = Long::class.javaPrimitiveType!!
                        transform = ReflectionCache.resolve(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 50033).toChar(),
                            964 - ExpandableListView.getPackedPositionType(0L),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 17,
                            547599923,
                            false,
                            "",
                            arrayOf<Class<*>>(longType, longType, longType, Int::class.javaPrimitiveType!!)
                        )
                    }
                    // Each value depends on the widened character, its position, charKey and key,
                    // so equal source characters at different positions can decode differently.
                    values[index] = (transform as Method).invoke(null, widened, index.toLong(), charKey, key.code) as Long
                    var advance = ReflectionCache.get(-1243096413)
                    if (advance == null) {
                        advance = ReflectionCache.resolve(
                            View.combineMeasuredStates(0, 0).toChar(),
                            2190 - ImageFormat.getBitsPerPixel(0),
                            View.MeasureSpec.getSize(0) + 20,
                            -327321795,
                            false,
                            decodeName(1, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // The second pass keeps the low 16 bits of each Long: toInt and then toChar.
            val decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                // A length of zero skips both loops and produces an empty string.
                decoded[index] = values[index].toInt().toChar()
                try {
                    var advance = ReflectionCache.get(-1243096413)
                    if (advance == null) {
                        advance = ReflectionCache.resolve(
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            2191 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            19 - Process.getGidForName(""),
                            -327321795,
                            false,
                            decodeName(1, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Writing the out slot is the last step, so callers reading slot 0 after a normal
            // return always find a String.
            out[0] = String(decoded)
        }
    }
}
