package com.assaabloy.mobilekeys.api.internal.keystore

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.BitPermuter
import com.c.codec.LengthHolder
import java.lang.reflect.Method

class KeyStoreLoader {

    companion object {
        private var byteTableA: ByteArray? = null
        private var cipherBytes: ByteArray? = null
        private var dataBytes: ByteArray? = null
        private var flagOffset: Int = 0
        private var charTable: CharArray? = null

        private var cacheStamp: Long = 0L
        private var secondaryStamp: Long = 0L

        private var counterA: Int = 0
        private var counterB: Int = 0

        fun initFields() {
            cipherBytes = byteArrayOf()
            flagOffset = 72
        }

        private fun decodeBytesA(offsetSeed: Byte, valueSeed: Short, lengthSeed: Int, out: Array<Any?>) {
            var index = offsetSeed * 4 + 4
            var value = valueSeed + 97
            val table = byteTableA
            val length = 1 - lengthSeed * 2
            val result = ByteArray(length)
            var position = 0
            if (table == null) {
                var next = index
                next++
                value = -index + length
                index = next
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![index]
                index++
                value = -delta + value
                position = next
            }
        }

        private fun decryptString(encoded: String?, seed: Int, out: Array<Any?>) {
            val chars = encoded?.toCharArray()
            val state = BitPermuter()
            val decoded = BitPermuter.permuteChars(cacheStamp xor -0x25bf52631af9dbecL, chars, seed)
            state.startIndex = 4
            while (state.startIndex < decoded.size) {
                val index = state.startIndex
                counterB = (counterA + 15) % 128
                val offset = index - 4
                state.endIndex = offset
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                val position = offset.toLong()
                val key = cacheStamp
                // Each step runs through a method that is resolved reflectively and cached by id
                val charValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = position
                    args[0] = mixed
                    var method: Any? = ReflectionCache.lookup(-452635307)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val keyChar = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
                        val keyOffset = TextUtils.lastIndexOf("", '0', 0) + 1870
                        val keyLength = 19 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val zeroByte: Byte = 0
                        val nameSeed: Byte = zeroByte
                        val methodName = resolveMethodName(zeroByte.toInt(), nameSeed.toShort(), nameSeed)
                        val longType = Long::class.javaPrimitiveType!!
                        method = ReflectionCache.load(keyChar, keyOffset, keyLength, -1130366773, false, methodName,
                            arrayOf<Class<*>>(longType, longType, longType))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.lookup(-232675929)
                    if (method == null) {
                        val keyChar = (Color.red(0) + 17149).toChar()
                        val keyOffset = 1179 - TextUtils.indexOf("", "")
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val keyLength = 20 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        val zeroByte: Byte = 0
                        val nameSeed: Byte = zeroByte
                        method = ReflectionCache.load(keyChar, keyOffset, keyLength, -1413806023, false,
                            resolveMethodName(zeroByte.toInt(), nameSeed.toShort(), (nameSeed.toInt() or 0x39).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(decoded, 4, decoded.size - 4)
            counterA = (counterB + 9) % 128
            if ((counterB + 9) % 2 != 0) {
                // Fails on purpose for odd counter values
                val trap = 88 / 0
            }
            out[0] = result
        }

        private fun decodeBytesD(lengthSeed: Int, offsetSeed: Int, valueSeed: Short, out: Array<Any?>) {
            var index = offsetSeed + 4
            var value = valueSeed + 97
            val table = dataBytes
            val result = ByteArray(52 - lengthSeed)
            val lastIndex = 51 - lengthSeed
            var position = 0
            if (table == null) value = lastIndex + -index - 5
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == lastIndex) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + -table!![index] - 5
            }
        }

        private fun decodeCharTable(encoded: String?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            val flags = encoded?.toByteArray(Charsets.ISO_8859_1)

            val parsedLength = LengthHolder()
            val start = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]

            var table = charTable
            val intType = Int::class.javaPrimitiveType!!
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                for (i in 0 until length) {
                    val entry = table[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(entry.code)
                        var method: Any? = ReflectionCache.lookup(1493061491)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val keyChar = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                            val elapsedCpuTime1 = android.os.Process.getElapsedCpuTime()
                            val keyOffset = 2036 - (if (elapsedCpuTime1 < 0L) -1 else if (elapsedCpuTime1 == 0L) 0 else 1)
                            val keyLength = View.combineMeasuredStates(0, 0) + 19
                            val zeroByte: Byte = 0
                            val nameSeed: Byte = zeroByte
                            method = ReflectionCache.load(keyChar, keyOffset, keyLength, 23388909, false,
                                resolveMethodName(zeroByte.toInt(), nameSeed.toShort(), (nameSeed.toInt() or 0x18).toByte()),
                                arrayOf<Class<*>>(intType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[i] = charValue
                }
                table = decodedTable
            }

            var chars = CharArray(count)
            System.arraycopy(table, start, chars, 0, count)

            if (flags != null) {
                val mixed = CharArray(count)

                parsedLength.length = 0
                var previous = '\u0000'
                while (parsedLength.length < count) {
                    val index = parsedLength.length
                    if (flags[index].toInt() == 1) {
                        val current = chars[index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.lookup(-533380167)
                            if (method == null) {
                                val keyChar = (63608 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                method = ReflectionCache.load(keyChar,
                                    831 - (if (currentThreadTimeMillis < -1L) -1
                                    else if (currentThreadTimeMillis == -1L) 0 else 1),
                                    TextUtils.getOffsetBefore("", 0) + 17, -1179652569, false, "",
                                    arrayOf<Class<*>>(intType, intType))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[index] = charValue
                    } else {
                        val current = chars[index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.lookup(-446307852)
                            if (method == null) {
                                val keyChar = (ExpandableListView.getPackedPositionGroup(0L) + 34622).toChar()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val keyOffset = 1055 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                val keyLength = 18 - TextUtils.getOffsetBefore("", 0)
                                val zeroByte: Byte = 0
                                val nameSeed: Byte = zeroByte
                                method = ReflectionCache.load(keyChar, keyOffset, keyLength, -1124119446, false,
                                    resolveMethodName(zeroByte.toInt(), nameSeed.toShort(), (nameSeed.toInt() or 0x13).toByte()),
                                    arrayOf<Class<*>>(intType, intType))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[index] = charValue
                    }
                    previous = mixed[parsedLength.length]

                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = parsedLength
                        args[0] = parsedLength
                        var method: Any? = ReflectionCache.lookup(1511616688)
                        if (method == null) {
                            val keyChar = (48213 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                            val keyOffset = 1672 - TextUtils.getTrimmedLength("")
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val keyLength = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 20
                            val zeroByte: Byte = 0
                            val nameSeed: Byte = zeroByte
                            method = ReflectionCache.load(keyChar, keyOffset, keyLength, 58973486, false,
                                resolveMethodName(zeroByte.toInt(), nameSeed.toShort(), (nameSeed.toInt() or 0x14).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                chars = mixed
            }

            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                System.arraycopy(copy, 0, chars, count - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, count - rotation)
            }
            if (reverse) {
                val reversed = CharArray(count)
                parsedLength.length = 0
                while (parsedLength.length < count) {
                    reversed[parsedLength.length] = chars[count - parsedLength.length - 1]
                    parsedLength.length = parsedLength.length + 1
                }
                chars = reversed
            }
            if (shift > 0) {
                parsedLength.length = 0
                while (parsedLength.length < count) {
                    chars[parsedLength.length] = (chars[parsedLength.length].code - params[2]).toChar()
                    parsedLength.length = parsedLength.length + 1
                }
            }
            out[0] = String(chars)
        }
    }
}
