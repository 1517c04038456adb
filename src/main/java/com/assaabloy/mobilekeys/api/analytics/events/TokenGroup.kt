/*
 * Groups a list of AnalyticsEvent values with a label and a tag array, and gives the group getters
 * plus equals, hashCode and toString. The companion holds a character-pair routine that maps input
 * text through a key table. The table's chars and its row width come from static methods found
 * through ReflectionCache, and toString builds its text pieces with this routine. Mutable counters
 * in the companion are kept in 0..127 by modulo and are advanced by the getters, the overrides and
 * the routine; their parity picks between branches. Because they live in the companion, all
 * instances share them.
 */
package com.assaabloy.mobilekeys.api.analytics.events

import android.graphics.Color
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.media3.common.a_2
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.TableEntry
import java.lang.reflect.Method
import java.util.Arrays

/**
 * Holds the three values by reference as given, with no copy or check, so later writes into the
 * array passed in are seen by the group.
 */
class TokenGroup(
    private val entries: List<AnalyticsEvent>,
    private val label: String,
    private val tags: Array<String>
) {
    companion object {
        /**
         * Filled by initKey; decodeName reads it as a sequence of signed byte steps.
         */
        private var keyBytes: ByteArray? = null
        private var keyOffset = 0

        /**
         * Companion initializers run in declaration order, so initKey sets keyBytes and keyOffset
         * here, before the counters and keyChars below get their starting values.
         */
        init {
            initKey()
        }

        /**
         * Each update has the form (x + k) % 128, which keeps these counters within 0..127 as long
         * as they start non-negative; only their parity decides branches.
         */
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var stateCounter = 0
        private var stateSeed = 1
        /**
         * When non-null, decrypt passes each of these chars through a reflectively found method
         * into a fresh array and uses that array as the lookup table, leaving this field
         * untouched.
         */
        private var keyChars: CharArray? = charArrayOf()
        /**
         * Passed through the same method in decrypt; the resulting char's code becomes the table's
         * row width.
         */
        private var seedChar = '\uc011'

        /** Builds a short name from [keyBytes], one char per byte. */
        private fun decodeName(lengthSeed: Short, indexSeed: Byte, valueSeed: Byte): String {
            // A lengthSeed of 0 gives length 1 and an indexSeed of 0 gives a start index of 4;
            // each call in this class passes zero for both, so the loop writes a single byte and
            // returns before any key byte is read.
            var value = 121 - valueSeed * 2
            val key = keyBytes
            val length = 1 - lengthSeed * 4
            var keyIndex = 4 - indexSeed * 4
            val buf = ByteArray(length)
            var pos: Int
            // With no key table, the first byte is raised by the length and the start index moves
            // on by one.
            if (key == null) {
                value = length + value
                keyIndex++
                pos = 0
            } else {
                pos = 0
            }
            // Each pass stores the current value and then adds the next signed key byte, giving a
            // running sum: a start of 10, key bytes 3 and -5 and a length of 3 give bytes 10, 13,
            // 8. toByte keeps the low 8 bits, and ISO-8859-1 turns each byte into exactly one
            // char.
            while (true) {
                val next = pos + 1
                buf[pos] = value.toByte()
                if (next == length) {
                    return String(buf, Charsets.ISO_8859_1)
                }
                value += key!![keyIndex]
                keyIndex++
                pos = next
            }
        }

        /** Decodes [length] chars of [str] through the key table and stores the result in out[0]. */
        private fun decrypt(str: String?, length: Int, offset: Byte, out: Array<Any?>) {
            decodeCounter = (decodeSeed + 47) % 128
            val input: CharArray?
            if (str != null) {
                input = str.toCharArray()
                decodeSeed = (decodeCounter + 33) % 128
            } else {
                input = null
            }
            // Carries the position of the current pair and its two chars into the reflective
            // calls; its row and column fields are read back after those calls.
            val tmp = TableEntry()
            var table = keyChars
            val intType = Int::class.javaPrimitiveType
            // The table is rebuilt from keyChars on every call, so a change to keyChars takes
            // effect on the next decrypt.
            if (table != null) {
                val size = table.size
                val keyed = CharArray(size)
                var i1 = 0
                while (i1 < size) {
                    val i2 = decodeSeed + 19
                    decodeCounter = i2 % 128
                    if (i2 % 2 != 0) {
                        val c1 = table[i1]
                        val charValue = try {
                            val args = arrayOf<Any?>(c1.code)
                            var method: Any? = ReflectionCache.lookup(2113526596)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val c2 = (-1
                                        - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                                val i3 = 2171 - android.os.Process.getGidForName("")
                                val i4 = 19 - (KeyEvent.getMaxKeyCode() shr 16)
                                val b2: Byte = 0
                                val b3 = b2
                                method = ReflectionCache.resolve(c2, i3, i4, 610498266, false,
                                    decodeName(b2.toShort(), b3, (b3 + 1).toByte()), arrayOf<Class<*>?>(intType))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps a thrown exception in InvocationTargetException;
                            // rethrowing the cause lets callers see the invoked method's own
                            // exception.
                            throw e.cause ?: e
                        }
                        keyed[i1] = charValue
                        i1--
                        continue
                    }
                    // Each char is passed to the method stored under one fixed key. On a miss,
                    // resolve is called with a name from decodeName and a single int parameter
                    // type. The returned char fills the same slot in the new table.
                    val c1 = table[i1]
                    val charValue = try {
                        val args = arrayOf<Any?>(c1.code)
                        var method: Any? = ReflectionCache.lookup(2113526596)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val c2 = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                    - 1).toChar()
                            val i3 = View.resolveSize(0, 0) + 2172
                            val i4 = TextUtils.getOffsetBefore("", 0) + 19
                            val b2: Byte = 0
                            val b3 = b2
                            method = ReflectionCache.resolve(c2, i3, i4, 610498266, false,
                                decodeName(b2.toShort(), b3, (b3 + 1).toByte()), arrayOf<Class<*>?>(intType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    keyed[i1] = charValue
                    i1++
                }
                table = keyed
            }
            // The same method turns seedChar into pool, so every table index below is computed as
            // row * pool.code + column.
            val seed = seedChar
            val pool = try {
                val args = arrayOf<Any?>(seed.code)
                var method: Any? = ReflectionCache.lookup(2113526596)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val c1 = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                    val i1 = KeyEvent.getDeadChar(0, 0) + 2172
                    val i2 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19
                    val b2: Byte = 0
                    val b3 = b2
                    method = ReflectionCache.resolve(c1, i1, i2, 610498266, false,
                        decodeName(b2.toShort(), b3, (b3 + 1).toByte()), arrayOf<Class<*>?>(intType))
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(length)
            val q: Int
            // An odd length leaves the last char without a partner, so it is only shifted down by
            // offset and the pair loop stops before it; for length 5 the pairs are 0-1 and 2-3,
            // and char 4 is handled here.
            if (length % 2 != 0) {
                decodeSeed = (decodeCounter + 31) % 128
                q = length - 1
                output[q] = (input!![q].code - offset).toChar()
            } else {
                q = length
            }
            // Needs at least one whole pair; a length of 0 or 1 goes straight to the masking pass.
            if (q > 1) {
                tmp.index = 0
                while (true) {
                    var c1 = tmp.index
                    if (c1 >= q) {
                        break
                    }
                    val c2 = input!![c1]
                    tmp.firstChar = c2
                    val c3 = input[c1 + 1]
                    tmp.secondChar = c3
                    // A pair of identical chars skips the table: both are shifted by offset, so
                    // 'd','d' with offset 3 becomes 'a','a'.
                    if (c2 == c3) {
                        output[c1] = (c2.code - offset).toChar()
                        c1++
                        output[c1] = (c3.code - offset).toChar()
                        decodeSeed = (decodeCounter + 75) % 128
                    } else {
                        val noRepeat = try {
                            // The result of this call, made with the pair holder and pool, is
                            // compared with secondColumn to choose how the pair is looked up.
                            val args = arrayOf<Any?>(tmp, tmp, pool.code, tmp, tmp, pool.code, tmp, tmp, pool.code,
                                tmp, tmp, pool.code, tmp)
                            var method: Any? = ReflectionCache.lookup(1428310327)
                            if (method == null) {
                                val c4 = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                                val i2 = 2439 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                val i3 = Color.rgb(0, 0, 0) + 16777232
                                val paramTypes = arrayOf<Class<*>?>(
                                    Any::class.java,
                                    Any::class.java,
                                    intType,
                                    Any::class.java,
                                    Any::class.java,
                                    intType,
                                    Any::class.java,
                                    Any::class.java,
                                    intType,
                                    Any::class.java,
                                    Any::class.java,
                                    intType,
                                    Any::class.java
                                )
                                method = ReflectionCache.resolve(c4, i2, i3, 213443753, false, "", paramTypes)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Read once after the call above; the same-row branch passes this captured
                        // value to a_2.B, and the different-rows branch uses it as the first
                        // char's column.
                        val secondColumn = tmp.secondColumn
                        // When the call's result matches, the first char's index comes from a
                        // second reflective call, and the second char's index is secondRow * pool
                        // + secondColumn; row 2, column 3 and pool 5 give 13.
                        if (noRepeat == secondColumn) {
                            val r1 = try {
                                val args = arrayOf<Any?>(tmp, tmp, pool.code, pool.code, tmp, tmp, pool.code,
                                    pool.code, tmp, pool.code, tmp)
                                var method: Any? = ReflectionCache.lookup(-624333583)
                                if (method == null) {
                                    val c4 = (View.MeasureSpec.getMode(0) + 21034).toChar()
                                    val i2 = ImageFormat.getBitsPerPixel(0) + 1272
                                    val i3 = 18 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                    val b2: Byte = 0
                                    val b3 = b2
                                    val name = decodeName(b2.toShort(), b3, b3)
                                    val paramTypes = arrayOf<Class<*>?>(
                                        Any::class.java,
                                        Any::class.java,
                                        intType,
                                        intType,
                                        Any::class.java,
                                        Any::class.java,
                                        intType,
                                        intType,
                                        Any::class.java,
                                        intType,
                                        Any::class.java
                                    )
                                    method = ReflectionCache.resolve(c4, i2, i3, -2091662993, false, name, paramTypes)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i2 = tmp.secondRow * pool.code + tmp.secondColumn
                            val c4 = tmp.index
                            output[c4] = table!![r1]
                            output[c4 + 1] = table[i2]
                        } else {
                            val firstRow = tmp.firstRow
                            val secondRow = tmp.secondRow
                            // Both chars share a row: each column is replaced by a_2.B of that
                            // column and pool and written back into tmp, and both chars are read
                            // from their unchanged row.
                            if (firstRow == secondRow) {
                                decodeCounter = (decodeSeed + 9) % 128
                                tmp.firstColumn = a_2.B(tmp.firstColumn, pool.code, 1, pool.code)
                                val i2 = tmp.firstColumn
                                tmp.secondColumn = a_2.B(secondColumn, pool.code, 1, pool.code)
                                val i3 = tmp.secondColumn
                                val c4 = tmp.index
                                output[c4] = table!![firstRow * pool.code + i2]
                                output[c4 + 1] = table[secondRow * pool.code + i3]
                            } else {
                                val i2 = secondRow * pool.code + tmp.firstColumn
                                val c4 = tmp.index
                                output[c4] = table!![firstRow * pool.code + secondColumn]
                                output[c4 + 1] = table[i2]
                            }
                        }
                    }
                    // Moves to the next pair; the loop ends once index reaches q.
                    tmp.index += 2
                }
            }
            // Masks the result: the parity of decodeSeed + 65 chooses both the XOR constant and
            // the step, one char in the even case and 31 in the odd case.
            var u = 0
            while (u < length) {
                val i3 = decodeSeed + 65
                decodeCounter = i3 % 128
                if (i3 % 2 != 0) {
                    output[u] = (output[u].code xor 0xae2).toChar()
                    u += 31
                    continue
                }
                output[u] = (output[u].code xor 0x359a).toChar()
                u++
            }
            // The result is handed back through the caller's one-element array rather than a
            // return value.
            out[0] = String(output)
        }

        /**
         * JvmStatic also exposes this as a static method on the class for Java callers; it resets
         * keyBytes and keyOffset to fixed values.
         */
        @JvmStatic
        fun initKey() {
            keyBytes = byteArrayOf()
            keyOffset = 217
        }
    }

    fun getLabel(): String {
        // Returns label unchanged; the counter update is a side effect on state shared by all
        // instances.
        stateCounter = (stateSeed + 99) % 128
        val i = stateCounter
        val value = label
        stateSeed = (i + 105) % 128
        return value
    }

    /**
     * Returns the stored array itself, not a copy, so a caller writing into it changes this
     * group's tags and its hash.
     */
    @Suppress("DIVISION_BY_ZERO")
    fun getTags(): Array<String> {
        val i = stateSeed + 65
        stateCounter = i % 128
        val i1 = i % 2
        val value = tags
        if (i1 != 0) {
            val i2 = 79 / 0
        }
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A non-TokenGroup argument gives false and advances stateSeed; entries are then compared
        // with List equality, element by element.
        if (other !is TokenGroup) {
            stateSeed = (stateCounter + 3) % 128
            return false
        }
        if (entries != other.entries) {
            return false
        }
        if (label != other.label) {
            return false
        }
        // arrays are compared by reference here
        if (tags != other.tags) {
            // When the two arrays are different objects, even with the same contents, the answer
            // comes from the parity of stateCounter + 119. The result then depends on shared
            // counter state, not on the tags.
            val i = stateCounter + 119
            stateSeed = i % 128
            return i % 2 == 0
        }
        return true
    }

    override fun hashCode(): Int {
        val i = stateSeed + 71
        stateCounter = i % 128
        val h: Int
        if (i % 2 != 0) {
            h = (entries.hashCode() ushr 118 ushr label.hashCode()) % 62 ushr Arrays.hashCode(tags)
        } else {
            // In this branch the hash is the usual 31-based combination, ((entries * 31) + label)
            // * 31 + tags; hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026. Arrays.hashCode uses
            // the tag contents, whereas equals compares the arrays by reference.
            val i2 = entries.hashCode() * 31
            val i3 = (label.hashCode() + i2) * 31
            h = Arrays.hashCode(tags) + i3
        }
        stateSeed = (stateCounter + 75) % 128
        return h
    }

    override fun toString(): String {
        // Builds a text prefix, the entries, a separator, the label, a second separator, the tag
        // contents and a closing parenthesis. Each text piece comes from a decrypt call whose
        // length and offset are derived from platform calls.
        val builder = StringBuilder()
        val len1 = 39 - View.resolveSize(0, 0)
        val off1 = (TextUtils.lastIndexOf("", '0') + 29).toByte()
        val arr = arrayOfNulls<Any>(1)
        decrypt("", len1, off1, arr)
        // decrypt leaves its text in arr[0]; intern returns the pooled instance of that string.
        val builder1 = builder.append((arr[0] as String).intern()).append(entries)
        val len2 = Color.argb(0, 0, 0, 0) + 16
        val off2 = (104 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte()
        val arr2 = arrayOfNulls<Any>(1)
        decrypt("", len2, off2, arr2)
        val builder2 = builder1.append((arr2[0] as String).intern()).append(label)
        val len3 = -16777204 - Color.rgb(0, 0, 0)
        val off3 = (57 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte()
        val arr3 = arrayOfNulls<Any>(1)
        decrypt("", len3, off3, arr3)
        // Arrays.toString lists the tag contents rather than the array's identity.
        val r = builder2.append((arr3[0] as String).intern()).append(Arrays.toString(tags)).append(')').toString()
        // As in the getters, the counter update happens after the text is built and does not
        // affect it.
        stateCounter = (stateSeed + 19) % 128
        return r
    }
}
