/*
 * Filters an array of key names against a JSON object. resolveKeys reads a level number from the
 * object and compares it with the AppConfig level; when they differ, it drops the names whose
 * positions appear in a JSON array of entries. Each JSON key it reads is produced at run time by
 * decryptString, which writes its result into a one-element array that the caller casts and
 * interns. decryptString maps character pairs through a table whose contents and width first pass
 * through methods obtained from ReflectionCache, then finishes with an XOR. All counters and the
 * name bytes live in the companion object, so every instance shares and updates them.
 */
package com.assaabloy.mobilekeys.api.analytics.events

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.media3.common.a_2
import com.assaabloy.mobilekeys.api.analytics.settings.AppConfig
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.TableEntry
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * keyNames is the input list whose positions the JSON entries refer to, and json supplies both the
 * level and the exclusion list.
 */
class EventKeyResolver(private val keyNames: Array<String>, private val json: JSONObject, private val config: AppConfig) {
    /**
     * Returns keyNames itself when the stored level is 0 and the filtered names when the level is
     * present and differs from config.level(). It returns an empty array when the level is
     * missing, when it equals config.level(), or when the exclusion list cannot be read.
     */
    fun resolveKeys(): Array<String> {
        counterA = (counterB + 73) % 128
        // readLevel is called again for each check, but counterA does not change between these
        // calls, so each call reads the same JSON key and sees the same value.
        if (readLevel() == 0) {
            return keyNames
        }

        // readLevel returns -1 when the key is missing or not an int, so a stored -1 takes this
        // same path to the empty result.
        if (readLevel() != -1) {
            counterB = (counterA + 91) % 128
            if (readLevel() != config.level()) {
                var includedKeyNames = arrayOf<String>()
                var excludedIndexes = arrayOf<Int>()
                try {
                    // The length and shift for the list key are computed from framework calls with
                    // fixed arguments before being passed to decryptString.
                    val listLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 7
                    val listShift = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 3).toByte()
                    val listOut = arrayOfNulls<Any>(1)
                    decryptString("", listLength, listShift, listOut)
                    // getJSONArray throws JSONException when the key is absent or not an array,
                    // which lands in the catch below.
                    val entries: JSONArray = json.getJSONArray((listOut[0] as String).intern())
                    for (i in 0 until entries.length()) {
                        // Each element is converted to a string and parsed again as an object, so
                        // an element that is not an object also raises JSONException.
                        val entry = JSONObject(entries.get(i).toString())
                        val indexLength = Color.rgb(0, 0, 0) + 16777224
                        val indexShift = (107 - TextUtils.lastIndexOf("", '0')).toByte()
                        val indexOut = arrayOfNulls<Any>(1)
                        decryptString("", indexLength, indexShift, indexOut)
                        // Positions are gathered in input order; duplicates are kept but have no
                        // extra effect, since only membership is tested later.
                        excludedIndexes += entry.getInt((indexOut[0] as String).intern())
                    }
                } catch (e: JSONException) {
                    // Any malformed entry discards the whole list, and the still-empty
                    // includedKeyNames is returned rather than a partial result.
                    return includedKeyNames
                }
                // Example: keyNames ["a", "b", "c"] with entries carrying indexes 2 and 0 yields
                // ["b"]; an index outside 0..2 matches nothing and is ignored.
                for (i in keyNames.indices) {
                    if (!excludedIndexes.contains(i)) {
                        // counterB is advanced once for each kept name.
                        val next = counterA + 75
                        counterB = next % 128
                        if (next % 2 == 0) {
                            includedKeyNames += keyNames[i]
                            68 / 0
                        } else {
                            includedKeyNames += keyNames[i]
                        }
                    }
                }
                return includedKeyNames
            }
        }

        // Reached when the level is -1 or equals config.level().
        return arrayOf()
    }

    /**
     * Reads the level as an int under one of two JSON keys, chosen by the parity of counterA + 83,
     * and updates counterB along the way.
     */
    private fun readLevel(): Int {
        val next = counterA + 83
        counterB = next % 128
        return try {
            val key: String
            if (next % 2 == 0) {
                val length = 116 shr Gravity.getAbsoluteGravity(0, 1)
                val shift = (74 - TextUtils.lastIndexOf("", 'B', 0)).toByte()
                val out = arrayOfNulls<Any>(1)
                decryptString("", length, shift, out)
                key = out[0] as String
            } else {
                val length = 17 - Gravity.getAbsoluteGravity(0, 0)
                val shift = (TextUtils.lastIndexOf("", '0', 0) + 54).toByte()
                val out = arrayOfNulls<Any>(1)
                decryptString("", length, shift, out)
                key = out[0] as String
            }
            // A JSONException from a missing key or a non-numeric value becomes -1.
            json.getInt(key.intern())
        } catch (error: JSONException) {
            -1
        }
    }

    companion object {
        /**
         * Byte source read by buildMethodName; it is assigned by initNameBytes during class
         * initialization.
         */
        private var nameBytes: ByteArray? = null

        /**
         * Only its lowest bit is used, as the seed that decryptString passes to buildMethodName.
         */
        private var nameSeed = 0

        /**
         * This block runs after the two declarations above, so it overwrites their initial values;
         * placing it above them would let their initializers reset nameBytes to null and nameSeed
         * to 0.
         */
        init {
            initNameBytes()
        }

        /**
         * counterC and counterD are written in decryptString from each other's values and are read
         * nowhere else.
         */
        private var counterC = 0

        private var counterD = 1

        /**
         * counterA and counterB feed each other: resolveKeys sets counterA from counterB, and
         * readLevel and the filtering loop set counterB from counterA.
         */
        private var counterA = 0

        private var counterB = 1

        /**
         * Character table read by decryptString; it is never reassigned, and decryptString works
         * on a transformed local copy.
         */
        private var keyChars: CharArray? = charArrayOf()

        /**
         * Passed through the same reflective method as the table entries; the resulting character
         * code becomes the row width of the table.
         */
        private var widthChar = '\uc010'

        /**
         * Public and static, so calling it again from Java resets nameBytes and nameSeed to these
         * values.
         */
        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 39
        }

        // Builds the name of a reflectively loaded method from nameBytes.
        private fun buildMethodName(seed: Short, lengthCode: Byte, offset: Short): String {
            // Starting byte value; each later byte equals the previous value minus the next byte
            // of nameBytes.
            var value = 121 - seed * 2
            val bytes = nameBytes
            // position is where reading of nameBytes starts and size is the result length, and
            // both scale by 4 with their argument; buildMethodName(0, 0, 0) gives size 1.
            var position = 4 - offset * 4
            val size = 1 - lengthCode * 4
            val result = ByteArray(size)
            var index = 0
            // When nameBytes is null, the start value and position are recomputed from size and
            // position instead.
            if (bytes == null) {
                value = size + -position
                position++
            }
            // The loop writes the current value before checking the length, so a size of 1 returns
            // before any byte of nameBytes is read.
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += -bytes!![position]
                position++
                index = next
            }
        }

        // Decodes character pairs through the key table, then XORs every character.
        private fun decryptString(encStr: String, length: Int, shift: Byte, tmp: Array<Any?>) {
            val eStr = encStr.toCharArray()
            val evntData = TableEntry()
            // table starts as keyChars; when keyChars is non-null, each entry is replaced by its
            // image under the method loaded below, in a new array. With the empty keyChars
            // declared above, the loop runs zero times.
            var table = keyChars
            val intType = Int::class.javaPrimitiveType
            if (table != null) {
                val eKyCr = table.size
                val eChrs = CharArray(eKyCr)
                for (k in 0 until eKyCr) {
                    counterC = (counterD + 3) % 128
                    val eKyChr = table[k]
                    val decoded = try {
                        // A method already held by ReflectionCache under this id is reused;
                        // otherwise one is loaded with a name from buildMethodName and a single
                        // int parameter, then invoked statically with the character code.
                        var method = ReflectionCache.lookup(2113526596)
                        if (method == null) {
                            val seed = (nameSeed and 1).toByte()
                            val lengthCode = (seed - 1).toByte()
                            method = ReflectionCache.load(
                                (android.os.Process.getGidForName("") + 1).toChar(),
                                2172 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                18 - ExpandableListView.getPackedPositionChild(0L),
                                610498266,
                                false,
                                buildMethodName(seed.toShort(), lengthCode, lengthCode.toShort()),
                                arrayOf<Class<*>?>(intType)
                            )
                        }
                        (method as Method).invoke(null, eKyChr.code) as Char
                    } catch (t: Throwable) {
                        // Reflection wraps failures of the invoked method in
                        // InvocationTargetException, so the cause is rethrown when present to
                        // surface the original exception.
                        throw t.cause ?: t
                    }
                    eChrs[k] = decoded
                }
                table = eChrs
            }

            // Uses the same lookup id and parameter type as the table loop, applied to widthChar;
            // the code of the result is used as the table width.
            val yKsAt = try {
                var method = ReflectionCache.lookup(2113526596)
                if (method == null) {
                    val seed = (nameSeed and 1).toByte()
                    val lengthCode = (seed - 1).toByte()
                    method = ReflectionCache.load(
                        (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                        android.os.Process.getGidForName("") + 2173,
                        (ViewConfiguration.getTouchSlop() shr 8) + 19,
                        610498266,
                        false,
                        buildMethodName(seed.toShort(), lengthCode, lengthCode.toShort()),
                        arrayOf<Class<*>?>(intType)
                    )
                }
                (method as Method).invoke(null, widthChar.code) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            // cr holds exactly length characters, and encStr must hold at least that many, because
            // the pairs and the odd tail are read by position.
            val cr = CharArray(length)
            val crLen: Int
            // An odd length leaves one unpaired last character, which is only shifted down, and
            // crLen marks the even part handled in pairs; for example, length 7 gives crLen 6 and
            // cr[6] = eStr[6] minus shift.
            if (length % 2 != 0) {
                counterC = (counterD + 77) % 128
                crLen = length - 1
                cr[crLen] = (eStr[crLen].code - shift).toChar()
            } else {
                crLen = length
            }

            // With crLen 0, which happens for length 0 or 1, no pairs are processed.
            if (crLen > 1) {
                evntData.index = 0
                // evntData carries the current pair and its index into the reflective methods,
                // which receive it as several Object arguments.
                while (true) {
                    var position = evntData.index
                    if (position >= crLen) {
                        break
                    }
                    val first = eStr[position]
                    evntData.first = first
                    val second = eStr[position + 1]
                    evntData.second = second
                    // A pair of identical characters skips the table and is shifted like the odd
                    // tail.
                    if (first == second) {
                        cr[position] = (first.code - shift).toChar()
                        position++
                        cr[position] = (second.code - shift).toChar()
                        counterD = (counterC + 23) % 128
                    } else {
                        // The table is row-major with this width, so entry (row, column) sits at
                        // row * width + column; with width 5, row 2 and column 3 give index 13.
                        val width = yKsAt.code
                        val lookupColumn = try {
                            // The result of this method is compared with evntData.firstColumn just
                            // below to choose how the pair is mapped.
                            var method = ReflectionCache.lookup(1428310327)
                            if (method == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = ReflectionCache.load(
                                    View.resolveSizeAndState(0, 0, 0).toChar(),
                                    2439 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                    (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1) + 15,
                                    213443753,
                                    false,
                                    "",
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
                                evntData, evntData, width,
                                evntData, evntData, width,
                                evntData, evntData, width,
                                evntData, evntData, width,
                                evntData
                            ) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        val firstColumn = evntData.firstColumn
                        if (lookupColumn == firstColumn) {
                            // When they match, the first character's table index comes from
                            // another reflective method, and the second character uses secondRow
                            // and firstColumn.
                            val tableIndex = try {
                                var method = ReflectionCache.lookup(-624333583)
                                if (method == null) {
                                    method = ReflectionCache.load(
                                        (21033 - TextUtils.indexOf("", '0')).toChar(),
                                        TextUtils.getCapsMode("", 0, 0) + 1271,
                                        android.os.Process.getGidForName("") + 19,
                                        -2091662993,
                                        false,
                                        buildMethodName(0, 0, 0),
                                        arrayOf<Class<*>?>(
                                            Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, intType, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null,
                                    evntData, evntData, width, width,
                                    evntData, evntData, width, width,
                                    evntData, width, evntData
                                ) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            val secondIndex = evntData.secondRow * width + evntData.firstColumn
                            val index = evntData.index
                            cr[index] = table!![tableIndex]
                            cr[index + 1] = table!![secondIndex]
                        } else {
                            val firstRow = evntData.firstRow
                            val secondRow = evntData.secondRow
                            // In the same row, both columns are first replaced by a_2.B results
                            // and written back into evntData; then each character uses its own row
                            // with the other character's new column.
                            if (firstRow == secondRow) {
                                counterD = (counterC + 29) % 128
                                val secondColumn = a_2.B(evntData.secondColumn, width, 1, width)
                                evntData.secondColumn = secondColumn
                                val shiftedFirstColumn = a_2.B(firstColumn, width, 1, width)
                                evntData.firstColumn = shiftedFirstColumn
                                val index = evntData.index
                                cr[index] = table!![firstRow * width + secondColumn]
                                cr[index + 1] = table!![secondRow * width + shiftedFirstColumn]
                            } else {
                                // In different rows, each character is taken from its own row and
                                // column.
                                val secondIndex = secondRow * width + evntData.secondColumn
                                val index = evntData.index
                                cr[index] = table!![firstRow * width + firstColumn]
                                cr[index + 1] = table!![secondIndex]
                            }
                        }
                    }
                    // This runs after every branch, including the identical-pair branch, whose
                    // local position increment does not move evntData.index.
                    evntData.index += 2
                }
            }

            // The XOR covers the whole length, including the odd tail, after all table lookups.
            for (i in 0 until length) {
                cr[i] = (cr[i].code xor 0x359a).toChar()
            }

            // The result goes out through the first slot of tmp, which callers allocate with one
            // element and cast to String.
            tmp[0] = String(cr)
        }
    }
}
