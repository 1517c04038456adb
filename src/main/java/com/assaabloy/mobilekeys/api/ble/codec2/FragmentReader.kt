package com.assaabloy.mobilekeys.api.ble.codec2

import android.content.Context
import android.graphics.PointF
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.media3.common.a_2
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.CipherRounds
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random
import unnamed.ComposeAndStringHelpers

class FragmentReader(private val data: ByteArray, private var offset: Int, private var remaining: Int) {
    fun nextFragment(): Fragment2? {
        stateF = (stateA + 23) % 128
        val fragment = FragmentLocator.locate(data, offset, remaining)
        if (fragment != null) {
            stateF = (stateA + 89) % 128
            val length = fragment.length
            if (length <= fragment.maxLength) {
                val end = fragment.start + length

                // Prepare state for next Fragment
                val consumed = end - this.offset
                offset = end
                remaining -= consumed
                return fragment
            }
        }
        val next = stateF + 59
        stateA = next % 128
        return if (next % 2 != 0) {
            throw NullPointerException()
        } else null
    }

    companion object {
        private var stateA = 0
        private var stateF = 1

        // Returns {hash, null, value, status}; status differs from value once a check trips
        @JvmStatic
        fun checkEnvironment(context: Context?, value: Int, flags: Int, seed: Int): Array<Any?> {
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                val hash = IntArray(1)
                result[0] = hash
                val input = IntArray(1)
                result[2] = input
                val status = IntArray(1)
                result[3] = status
                input[0] = value
                status[0] = value
                result[1] = null
                val inverted = value.inv()
                val mixed = ComposeAndStringHelpers.mix(
                    (inverted or 0x65f58a).inv() or 0x64eb9892, 216,
                    (0x9b75f7ef.toInt() or inverted) * -216 + ((value or 0x65f58a).inv() * 216 - 1802502308), seed
                )
                val shifted = mixed xor (mixed shl 13)
                val shifted2 = shifted xor (shifted ushr 17)
                hash[0] = shifted2 xor (shifted2 shl 5)
                return result
            }
            stateA = (stateF + 105) % 128
            val instance: Any?
            try {
                val className = arrayOfNulls<Any>(1)
                decryptInts(intArrayOf(), 23 - (ViewConfiguration.getTouchSlop() shr 8), className)
                val targetClass = Class.forName((className[0] as String).intern())
                val methodName = arrayOfNulls<Any>(1)
                decryptInts(intArrayOf(), 18 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), methodName)
                instance = targetClass.getMethod((methodName[0] as String).intern()).invoke(context)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val ownerClassName = arrayOfNulls<Any>(1)
            decryptInts(intArrayOf(), android.os.Process.getGidForName("") + 35, ownerClassName)
            val ownerClass = Class.forName((ownerClassName[0] as String).intern())
            val fieldName = arrayOfNulls<Any>(1)
            decryptInts(intArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 5, fieldName)
            val result: Array<Any?>
            if ((a_2.i(instance, ownerClass, fieldName[0] as String) and 2) != 0) {
                stateF = (stateA + 89) % 128
                result = arrayOfNulls(4)
                val hash = IntArray(1)
                result[0] = hash
                val input = IntArray(1)
                result[2] = input
                val status = IntArray(1)
                result[3] = status
                input[0] = value
                status[0] = value xor 1
                result[1] = null
                val mixed = a_2.y(
                    (0xde0641ff.toInt() or value).inv() or 0x4357d01c, 376,
                    ((value.inv() or 0x21f9be00).inv() or 0x9c0001e3.toInt()) * -376 +
                        ((0x9d5191e3.toInt() or value) * 376 - 1786194692), 16, seed
                )
                val shifted = mixed xor (mixed shl 13)
                val shifted2 = shifted xor (shifted ushr 17)
                hash[0] = shifted2 xor (shifted2 shl 5)
            } else {
                result = arrayOfNulls(4)
                val hash = IntArray(1)
                result[0] = hash
                val input = IntArray(1)
                result[2] = input
                val status = IntArray(1)
                result[3] = status
                input[0] = value
                status[0] = value
                result[1] = null
                val inverted = value.inv()
                val mixed = ComposeAndStringHelpers.mix(
                    (inverted or 0x37e5b524).inv() or (0xd2942707.toInt() or value).inv(), 979,
                    (value or 0x37e5b524) * -979 + ((0xd2942707.toInt() or inverted).inv() * 979 + 1968605792), seed
                )
                val shifted = mixed xor (mixed shl 13)
                val shifted2 = shifted xor (shifted ushr 17)
                hash[0] = shifted2 xor (shifted2 shl 5)
            }
            if ((result[3] as IntArray)[0] != value) {
                return result
            }
            val set: Set<Any?>?
            try {
                var method = ReflectionCache.lookup(-1633822164)
                if (method == null) {
                    val key = (6437 - View.MeasureSpec.getMode(0)).toChar()
                    val start = 1811 - (ViewConfiguration.getTapTimeout() shr 16)
                    val length = TextUtils.getOffsetBefore("", 0) + 19
                    val name = arrayOfNulls<Any>(1)
                    decodeStringInto(0, 0, 0, name)
                    method = ReflectionCache.resolve(key, start, length, -955811918, false, name[0] as String, arrayOf<Class<*>>())
                }
                @Suppress("UNCHECKED_CAST")
                set = (method as Method).invoke(null) as Set<Any?>?
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            var firstField = ReflectionCache.lookup(1855523281)
            if (firstField == null) {
                val key = (6437 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                val start = (android.os.Process.myPid() shr 22) + 1811
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val length = 20 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                val name = arrayOfNulls<Any>(1)
                decodeStringInto(0, 0, 0, name)
                firstField = ReflectionCache.resolve(key, start, length, 922985551, false, name[0] as String, null)
            }
            if (!set!!.contains((firstField as Field).get(null))) {
                var secondField = ReflectionCache.lookup(1852752718)
                if (secondField == null) {
                    val key = (6437 - KeyEvent.normalizeMetaState(0)).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val start = 1812 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val length = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 19
                    val name = arrayOfNulls<Any>(1)
                    decodeStringInto(1, 0, 0, name)
                    secondField = ReflectionCache.resolve(key, start, length, 938766032, false, name[0] as String, null)
                }
                set.contains((secondField as Field).get(null))
            }
            if ((flags and 0x20) == 0) {
                val matches = run {
                    val propertyName = try {
                        if (Build.VERSION.SDK_INT <= 33) {
                            val queryName = arrayOfNulls<Any>(1)
                            decryptInts(intArrayOf(), 13 - Gravity.getAbsoluteGravity(0, 0), queryName)
                            val query = (queryName[0] as String).intern()
                            val current: Any? = try {
                                var method = ReflectionCache.lookup(-915481946)
                                if (method == null) {
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val key = (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                                    val start = (KeyEvent.getMaxKeyCode() shr 16) + 2251
                                    val length = 18 - ExpandableListView.getPackedPositionChild(0L)
                                    val name = arrayOfNulls<Any>(1)
                                    decodeStringInto(0, 0, 0, name)
                                    method = ReflectionCache.resolve(
                                        key, start, length, -1863026888, false, name[0] as String,
                                        arrayOf<Class<*>>(String::class.java)
                                    )
                                }
                                (method as Method).invoke(null, query)
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val expectedName = arrayOfNulls<Any>(1)
                            decryptInts(intArrayOf(-455847104, -451753125), -TextUtils.lastIndexOf("", '0', 0, 0), expectedName)
                            return@run current == (expectedName[0] as String).intern()
                        }
                        val nameHolder = arrayOfNulls<Any>(1)
                        decryptInts(intArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 28, nameHolder)
                        (nameHolder[0] as String).intern()
                    } catch (e: Exception) {
                        return@run false
                    }
                    val propertyValue: Long = try {
                        var method = ReflectionCache.lookup(511811117)
                        if (method == null) {
                            val key = (TextUtils.getOffsetAfter("", 0) + 3139).toChar()
                            val start = 2074 - View.MeasureSpec.getSize(0)
                            val length = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 20
                            val name = arrayOfNulls<Any>(1)
                            decodeStringInto(1, 0, 0, name)
                            method = ReflectionCache.resolve(
                                key, start, length, 1192965043, false, name[0] as String,
                                arrayOf<Class<*>>(String::class.java)
                            )
                        }
                        (method as Method).invoke(null, propertyName) as Long
                    } catch (e: Throwable) {
                        try {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        } catch (e2: Exception) {
                            return@run false
                        }
                    }
                    val constant: Long = -1080246673
                    val noise = try {
                        Random().nextInt(752643837)
                    } catch (e: Exception) {
                        return@run false
                    }
                    val factor = 764L
                    val allOnes = -1L
                    val notNoise = noise.toLong() xor allOnes
                    val maskA = (notNoise or constant) xor allOnes
                    val maskB = ((constant xor allOnes) or propertyValue) xor allOnes
                    val mixed = factor * ((allOnes xor ((propertyValue xor allOnes) or constant)) or maskB or maskA) +
                        (-1528 * (((notNoise or propertyValue) xor allOnes) or maskB) +
                            ((propertyValue or maskA) * factor + (-1527 * propertyValue + 765 * constant))) + 1682408397
                    val highMask = (0x7ffbffdf or value) * 465 + ((0x6b934bc6 or (0x15e8f61b or value).inv()) * 930 +
                        (((0x6b934bc6 or value).inv() or 0x15e8f61b) * -465 + 1421351226))
                    val lowMask = ComposeAndStringHelpers.mix(
                        (0x83bdd19 or value).inv() or 0x55c422c2 or (0xa219cd3c.toInt() or value).inv(), -1444,
                        (value.inv() or 0x55ddefda) * 1444 + 1153123995, -737048486
                    )
                    if ((((mixed shr 32).toInt() and highMask) or (mixed.toInt() and lowMask)) == 1) {
                        val next = stateA + 75
                        stateF = next % 128
                        if (next % 2 != 0) {
                            return@run true
                        }
                    }
                    false
                }
                if ((if (matches) 62 else 26) != 26) {
                    stateA = (stateF + 93) % 128
                    val flagged = arrayOfNulls<Any>(4)
                    val hash = IntArray(1)
                    flagged[0] = hash
                    val input = IntArray(1)
                    flagged[2] = input
                    val status = IntArray(1)
                    flagged[3] = status
                    input[0] = value
                    status[0] = value xor 0xa
                    flagged[1] = null
                    val inverted = value.inv()
                    val mixed = a_2.y(
                        (inverted or 0xd9edfdd2.toInt()).inv() or 0xc0c07410.toInt() or (value or 0x363b0a2d).inv(), 717,
                        ((inverted or 0x363b0a2d).inv() or 0xc0c07410.toInt() or (0xd9edfdd2.toInt() or value).inv()) * 717 - 851974119,
                        16, seed
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val shifted2 = shifted xor (shifted ushr 17)
                    hash[0] = shifted2 xor (shifted2 shl 5)
                    return flagged
                }
            }
            val passed = arrayOfNulls<Any>(4)
            passed[0] = IntArray(1)
            val input = IntArray(1)
            passed[2] = input
            val status = IntArray(1)
            passed[3] = status
            input[0] = value
            status[0] = value
            passed[1] = null
            val freeMemory = Runtime.getRuntime().freeMemory().toInt()
            val invertedMemory = freeMemory.inv()
            val mixed = a_2.y(
                (freeMemory or 0xc1780987.toInt()).inv() or (invertedMemory or 0xd936685b.toInt()).inv() or 0xc1300803.toInt(), -370,
                ((0xc1780987.toInt() or invertedMemory).inv() or (0xd936685b.toInt() or freeMemory).inv()) * -370 - 718212460,
                929797206, seed
            )
            val shifted = mixed xor (mixed shl 13)
            val shifted2 = shifted xor (shifted ushr 17)
            (passed[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
            return passed
        }

        private var keyTableB: ByteArray? = null
        private var keyOffsetB = 0

        private var keyTableA: ByteArray? = null
        private var keyOffsetA = 0

        private var cursorB = 0
        private var cursorC = 1

        init {
            initKeyTableB()
            initKeyTableA()
        }

        private var tableData: IntArray? = intArrayOf()

        private fun decodeStringInto(offset: Int, len: Short, mask: Short, results: Array<Any?>) {
            val table = keyTableA
            var index = 3 - len * 3
            var cursor = 101 - offset * 3
            val scaled = mask * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0

            if (table == null) {
                cursor += last
            }

            while (true) {
                bytes[position] = cursor.toByte()
                index++
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    results[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                cursor += table!![index]
            }
        }

        @JvmStatic
        fun initKeyTableA() {
            keyTableA = byteArrayOf(); keyOffsetA = 42
        }

        private fun decodeString(start: Short, base: Short, count: Short): String {
            val table = keyTableB
            var cursor = 4 - start * 2
            val length = count * 4
            var cursor2 = base + 112
            val backup = ByteArray(1 - length)
            val last = 0 - length
            var position = 0

            if (table == null) {
                cursor++
                cursor2 += last
            }
            while (true) {
                backup[position] = cursor2.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(backup.size) { (backup[it].toInt() and 0xff).toChar() })
                }
                position++
                val step = table!![cursor]
                cursor++
                cursor2 += step
            }
        }

        @JvmStatic
        fun initKeyTableB() {
            keyTableB = byteArrayOf(); keyOffsetB = 35
        }

        private fun decryptInts(encryptedInts: IntArray, keyOffset: Int, results: Array<Any?>) {
            val cipher = CipherRounds()
            val decryptedChars = CharArray(4)
            val encryptedChars = CharArray(encryptedInts.size * 2)
            val intType: Class<Int> = Integer.TYPE

            var keys = tableData
            if (keys != null) {
                val converted = IntArray(keys.size)
                for (i in keys.indices) {
                    try {
                        var method = ReflectionCache.lookup(-630460601)
                        if (method == null) {
                            val key = (34622 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            val start = View.getDefaultSize(0, 0) + 1054
                            val length = View.MeasureSpec.makeMeasureSpec(0, 0) + 18
                            method = ReflectionCache.resolve(
                                key, start, length, -2081340711, false, decodeString(0, 1, 0),
                                arrayOf<Class<*>>(intType)
                            )
                        }
                        converted[i] = (method as Method).invoke(null, keys[i]) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    cursorC = (cursorB + 61) % 128
                }
                cursorB = (cursorC + 19) % 128
                keys = converted
            }
            val keyCount = keys!!.size
            val keySchedule = IntArray(keyCount)
            var source = tableData
            if (source != null) {
                val converted = IntArray(source.size)
                for (i in source.indices) {
                    try {
                        var method = ReflectionCache.lookup(-630460601)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val key = (34623 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                            val start = (ViewConfiguration.getJumpTapTimeout() shr 16) + 1054
                            val length = Gravity.getAbsoluteGravity(0, 0) + 18
                            method = ReflectionCache.resolve(
                                key, start, length, -2081340711, false, decodeString(0, 1, 0),
                                arrayOf<Class<*>>(intType)
                            )
                        }
                        converted[i] = (method as Method).invoke(null, source[i]) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                source = converted
            }
            System.arraycopy(source, 0, keySchedule, 0, keyCount)
            cipher.index = 0
            while (cipher.index < encryptedInts.size) {
                var position = cipher.index
                cursorB = (cursorC + 19) % 128

                val encoded = encryptedInts[position]
                decryptedChars[0] = (encoded shr 16).toChar()
                decryptedChars[1] = encoded.toChar()
                decryptedChars[2] = (encryptedInts[position + 1] shr 16).toChar()
                position++
                decryptedChars[3] = encryptedInts[position].toChar()

                // Combine the chars into two int halves
                cipher.left = (decryptedChars[0].code shl 16) + decryptedChars[1].code
                cipher.right = (decryptedChars[2].code shl 16) + decryptedChars[3].code

                CipherRounds.updateKeys(keySchedule)

                for (i in 0 until 16) {
                    cursorB = (cursorC + 59) % 128
                    cipher.left = cipher.left xor keySchedule[i]
                    val roundValue = CipherRounds.roundFunction(cipher.left)
                    val roundResult = try {
                        var method = ReflectionCache.lookup(-1190968286)
                        if (method == null) {
                            val key = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                            val start = android.os.Process.getGidForName("") + 1392
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val length = 28 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            method = ReflectionCache.resolve(
                                key, start, length, -526784068, false, decodeString(0, 3, 0),
                                arrayOf<Class<*>>(Any::class.java, intType, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cipher, roundValue, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    cipher.left = cipher.right
                    cipher.right = roundResult
                }

                // Swap the halves and apply the last two keys
                val holdingBuffer = cipher.left
                cipher.left = cipher.right
                val bBuffer = cipher.left
                cipher.right = holdingBuffer
                val finalRight = holdingBuffer xor keySchedule[16]
                cipher.right = finalRight
                val finalLeft = bBuffer xor keySchedule[17]
                cipher.left = finalLeft

                // Split the int halves back into chars
                decryptedChars[0] = (finalLeft ushr 16).toChar()
                decryptedChars[1] = finalLeft.toChar()
                decryptedChars[2] = (finalRight ushr 16).toChar()
                decryptedChars[3] = finalRight.toChar()

                CipherRounds.updateKeys(keySchedule)

                val decryptedCharsOffset = cipher.index
                encryptedChars[decryptedCharsOffset * 2] = decryptedChars[0]
                encryptedChars[decryptedCharsOffset * 2 + 1] = decryptedChars[1]
                encryptedChars[decryptedCharsOffset * 2 + 2] = decryptedChars[2]
                encryptedChars[decryptedCharsOffset * 2 + 3] = decryptedChars[3]

                try {
                    var method = ReflectionCache.lookup(1249254046)
                    if (method == null) {
                        val key = ((ViewConfiguration.getTapTimeout() shr 16) + 21878).toChar()
                        val start = (ViewConfiguration.getWindowTouchSlop() shr 8) + 1712
                        val length = 20 - TextUtils.indexOf("", "")
                        method = ReflectionCache.resolve(
                            key, start, length, 334280448, false, decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            results[0] = String(encryptedChars, 0, keyOffset)
        }
    }
}
