/*
 * Forwards GATT events to the owner's operations, and provides a static check, evaluateContext,
 * that always returns a four-slot array holding a hash, null, the input value and a possibly
 * altered copy of it. evaluateContext calls a reflected method on the given context and tests the
 * result through a_2.i. It then reads a set and a static field through ReflectionCache and, unless
 * flag bit 0x20 is set, compares a reflected property lookup with an expected value. Every class,
 * member and property name it uses comes from decodeCharArray, decodeByteString or decodeString,
 * which read the companion's tables. The companion's counters and tables are shared by all these
 * calls, and the init block fills the tables and seeds before any decoding runs.
 */
package com.assaabloy.mobilekeys.api.ble.connection2

import android.bluetooth.BluetoothGatt
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.media3.common.a_2
import com.assaabloy.mobilekeys.api.ble.task.BaseGattHandler
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.OffsetHolder
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random
import unnamed.ComposeAndStringHelpers

/**
 * BLE handler bound to one GATT connection; gattIndex and gattCount are passed unchanged to the
 * owner's operations on every event.
 */
class GattCallbackHandler(gatt: BluetoothGatt, private val owner: GattDelegate,
                          private val gattIndex: Int, private val gattCount: Int,
                          authTokenProvider: AuthTokenProvider
) : BaseGattHandler(gatt, authTokenProvider) {

    /**
     * The work is delegated to owner.operations(); the stepIndex writes before and after only move
     * the shared counter and do not affect the call.
     */
    override fun onGattEvent(gatt: BluetoothGatt) {
        stepIndex = (hashIndex + 35) % 128
        owner.operations().execute(gatt, gattIndex, gattCount)
        stepIndex = (hashIndex + 31) % 128
    }

    companion object {

        /**
         * Source bytes for decodeByteString; its loop subtracts successive bytes from a running
         * key.
         */
        private var byteTable: ByteArray? = null
        private var byteOffset = 0
        /**
         * Source bytes for decodeString, read the same way as byteTable.
         */
        private var altByteTable: ByteArray? = null
        private var altByteOffset = 0
        /**
         * Used by decodeCharArray: sequenceA sets the branch choice in its second pass, and
         * sequenceB is rewritten from it on every step.
         */
        private var sequenceA = 0
        private var sequenceB = 0
        /**
         * Counters kept in the range 0..127 by the % 128 on every write; evaluateContext derives
         * its trap decision from them.
         */
        private var hashIndex = 0
        private var stepIndex = 0
        /**
         * Encoded characters read by decodeCharArray, starting at the offset it is given.
         */
        private var charTable = CharArray(0)
        /**
         * Passed as the third argument to the second reflected call in decodeCharArray, so it
         * affects every decoded character.
         */
        private var seedValue = 0L

        /**
         * Fills both tables and seeds the counters, so this block runs once before any companion
         * method can decode a name.
         */
        init {
            initAltByteTable()
            sequenceA = 0
            sequenceB = 1
            initByteTable()
            hashIndex = 0

            stepIndex = 1
            charTable = CharArray(0)
            seedValue = -2437453912024643942L

        }

        /**
         * Builds a four-slot result: [0] a scrambled hash, [1] unused, [2] the input value and
         * [3] the input value, changed when one of the checks trips.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun evaluateContext(context: Context?, value: Int, flags: Int, seed: Int): Array<Any?> {
            // With hashIndex at 0, as the init block sets it, stepIndex becomes 45.
            stepIndex = (hashIndex + 45) % 128
            // With no context, no reflection or property check runs: slot 3 equals the input, so
            // callers see no change, and the hash comes only from the runtime memory limit and the
            // seed.
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                result[0] = IntArray(1)
                val original = IntArray(1)
                result[2] = original
                val expected = IntArray(1)
                result[3] = expected
                original[0] = value
                expected[0] = value
                result[1] = null
                // When the runtime reports no limit, maxMemory is Long.MAX_VALUE and toInt() gives
                // -1.
                val maxMemory = Runtime.getRuntime().maxMemory().toInt()
                val mixed = a_2.y((maxMemory or 0xeffdfebf.toInt()).inv() or 0xc089a, 446,
                    ((maxMemory.inv() or 0xc55c3c9e.toInt()).inv() or 0x2aa1c221) * 446 - 516163244, 1171273086, seed)
                // xorshift scramble of the mixed value
                val shifted = mixed xor (mixed shl 13)
                val shifted2 = shifted xor (shifted ushr 17)
                (result[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                return result
            }
            // Loads a class and a public no-argument method by decoded names and invokes that
            // method with the context as the receiver. The return value is the object checked
            // below.
            val target = try {
                // Offset, key and length for the class name are taken from platform calls with
                // fixed arguments, so they do not depend on the input.
                val classIndex = TextUtils.indexOf("", "", 0, 0)
                val classKey = (32514 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                val classLength = 22 - ExpandableListView.getPackedPositionChild(0L)
                val classNameArgs = arrayOfNulls<Any>(1)
                decodeCharArray(classIndex, classKey, classLength, classNameArgs)
                // Class.forName throws ClassNotFoundException if the name does not resolve, and
                // the catch below rethrows it.
                val targetClass = Class.forName((classNameArgs[0] as String).intern())
                val methodIndex = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 23
                val elapsed = SystemClock.elapsedRealtimeNanos()
                val methodKey = ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1).toChar()
                val methodLength = 18 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val methodNameArgs = arrayOfNulls<Any>(1)
                decodeCharArray(methodIndex, methodKey, methodLength, methodNameArgs)
                // getMethod with no parameter types matches only a public method that takes no
                // arguments.
                targetClass.getMethod((methodNameArgs[0] as String).intern()).invoke(context)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException,
                // so the underlying cause is rethrown; an exception with no cause is rethrown as
                // it is.
                throw e.cause ?: e
            }
            // Decodes a second class name and a member name; a_2.i tests the target against them.
            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val ownerIndex = 41 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)
            val ownerKey = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
            val ownerLength = 34 - TextUtils.getOffsetAfter("", 0)
            val ownerNameArgs = arrayOfNulls<Any>(1)
            decodeCharArray(ownerIndex, ownerKey, ownerLength, ownerNameArgs)
            val ownerClass = Class.forName((ownerNameArgs[0] as String).intern())
            val memberIndex = View.combineMeasuredStates(0, 0) + 75
            val memberKey = (MotionEvent.axisFromString("") + 1).toChar()
            val memberLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5
            val memberNameArgs = arrayOfNulls<Any>(1)
            decodeCharArray(memberIndex, memberKey, memberLength, memberNameArgs)
            val checked: Array<Any?>
            // Bit value 2 of a_2.i's result selects this branch. It stores value xor 1 in slot 3,
            // so with value 6 slot 3 holds 7, and the mismatch test below fires.
            if ((a_2.i(target, ownerClass, memberNameArgs[0] as String) and 2) != 0) {
                checked = arrayOfNulls(4)
                val hash = IntArray(1)
                checked[0] = hash
                val original = IntArray(1)
                checked[2] = original
                val expected = IntArray(1)
                checked[3] = expected
                original[0] = value
                expected[0] = value xor 1
                checked[1] = null
                val invValue = value.inv()
                val mixed = a_2.y((0xf7ff6de1.toInt() or invValue).inv() or (0xfebf9e3f.toInt() or value).inv()
                        or (0xabeff7df.toInt() or value).inv(), 920,
                    (0x800921e or (0xf6bf0c21.toInt() or invValue).inv()) * 920
                        + (((0xf7ff6de1.toInt() or value).inv() or (invValue or 0xabeff7df.toInt()).inv()) * 920 + 1211816316),
                    16, seed)
                val shifted = mixed xor (mixed shl 13)
                val shifted2 = shifted xor (shifted ushr 17)
                hash[0] = shifted2 xor (shifted2 shl 5)
            } else {
                checked = arrayOfNulls(4)
                val hash = IntArray(1)
                checked[0] = hash
                val original = IntArray(1)
                checked[2] = original
                val expected = IntArray(1)
                checked[3] = expected
                original[0] = value
                expected[0] = value
                checked[1] = null
                val mixed = ComposeAndStringHelpers.getRotateAndAddValue(
                    (0xb8f3c333.toInt() or value.inv()).inv() or 0x59496d9c, 262,
                    ((0xb8f3c333.toInt() or value).inv() or 0x59496d9c) * 262 + 2061275468, seed)
                val shifted = mixed xor (mixed shl 13)
                val shifted2 = shifted xor (shifted ushr 17)
                hash[0] = shifted2 xor (shifted2 shl 5)
                stepIndex = (hashIndex + 99) % 128
            }
            // A mismatch can only come from the a_2.i branch above. With stepIndex at 45, next is
            // 144, which is even, so hashIndex becomes 16 and the array is returned. An odd next
            // reaches the ArithmeticException instead.
            if ((checked[3] as IntArray)[0] != value) {
                val next = stepIndex + 99
                hashIndex = next % 128
                if (next % 2 != 0) {
                    // deliberately throws ArithmeticException
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val trap = 35 / 0
                }
                return checked
            }
            // A static no-argument method is fetched from ReflectionCache by its id, or resolved
            // from a decoded name when the cache has nothing, and its result is cast to a Set.
            val valueSet = try {
                var method = ReflectionCache.lookup(-1633822164)
                if (method == null) {
                    val nameKey = (View.combineMeasuredStates(0, 0) + 6437).toChar()
                    val friction = ViewConfiguration.getScrollFriction()
                    val nameIndex = 1812 - (if (friction > 0f) 1 else if (friction == 0f) 0 else -1)
                    val cpuTime = Process.getElapsedCpuTime()
                    val nameLength = 20 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                    val nameArgs = arrayOfNulls<Any>(1)
                    decodeByteString(0, 0, 0, nameArgs)
                    method = ReflectionCache.resolve(nameKey, nameIndex, nameLength, -955811918, false,
                        nameArgs[0] as String, arrayOf<Class<*>>())
                }
                (method as Method).invoke(null) as Set<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A static field is looked up the same way and read with a null receiver.
            var field = ReflectionCache.lookup(1855523281)
            if (field == null) {
                val nameKey = (View.MeasureSpec.getSize(0) + 6437).toChar()
                val nameIndex = 1811 - Color.argb(0, 0, 0, 0)
                val nameLength = Color.argb(0, 0, 0, 0) + 19
                val nameArgs = arrayOfNulls<Any>(1)
                decodeByteString(0, 0, 0, nameArgs)
                field = ReflectionCache.resolve(nameKey, nameIndex, nameLength, 922985551, false,
                    nameArgs[0] as String, null)
            }
            // When the set does not contain the first field's value, hashIndex moves and a second
            // static field is resolved and read.
            if (!valueSet.contains((field as Field).get(null))) {
                hashIndex = (stepIndex + 97) % 128
                var fallbackField = ReflectionCache.lookup(1852752718)
                if (fallbackField == null) {
                    val nameKey = (6437 - KeyEvent.getDeadChar(0, 0)).toChar()
                    val nameIndex = Color.alpha(0) + 1811
                    val nameLength = 19 - KeyEvent.getDeadChar(0, 0)
                    val nameArgs = arrayOfNulls<Any>(1)
                    decodeByteString(0, 1, 0, nameArgs)
                    fallbackField = ReflectionCache.resolve(nameKey, nameIndex, nameLength, 938766032, false,
                        nameArgs[0] as String, null)
                }
                @Suppress("UNUSED_VARIABLE")
                val fallbackMissing = !valueSet.contains((fallbackField as Field).get(null))
            }
            // The property check runs only when bit 0x20 of flags is clear. For example, flags
            // 0x21 skips straight to the default result below.
            if ((flags and 0x20) == 0) {
                // Any exception during the property check counts as no match
                val matched = try {
                    // SDK levels up to 33 compare a String property with a decoded expected
                    // string. Newer levels read a Long property and test a derived expression
                    // against 1.
                    if (Build.VERSION.SDK_INT <= 33) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val keyIndex = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 107
                        val keyKey = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        val keyLength = TextUtils.lastIndexOf("", '0') + 14
                        val keyArgs = arrayOfNulls<Any>(1)
                        decodeCharArray(keyIndex, keyKey, keyLength, keyArgs)
                        val propertyKey = (keyArgs[0] as String).intern()
                        // The reflected static method takes one String argument, the decoded
                        // property key.
                        val propertyValue = try {
                            var method = ReflectionCache.lookup(-915481946)
                            if (method == null) {
                                val nameKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                                val nameIndex = TextUtils.indexOf("", '0') + 2252
                                val nameLength = View.MeasureSpec.getSize(0) + 19
                                val nameArgs = arrayOfNulls<Any>(1)
                                decodeByteString(0, 0, 0, nameArgs)
                                method = ReflectionCache.resolve(nameKey, nameIndex, nameLength, -1863026888, false,
                                    nameArgs[0] as String, arrayOf<Class<*>>(String::class.java))
                            }
                            (method as Method).invoke(null, propertyKey)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val expectedIndex = View.resolveSizeAndState(0, 0, 0) + 121
                        val uptime = SystemClock.uptimeMillis()
                        val expectedKey = (1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()
                        val expectedLength = -TextUtils.indexOf("", '0')
                        val expectedArgs = arrayOfNulls<Any>(1)
                        decodeCharArray(expectedIndex, expectedKey, expectedLength, expectedArgs)
                        // Kotlin's == calls equals here, so a null property value gives false
                        // rather than throwing.
                        propertyValue == (expectedArgs[0] as String).intern()
                    } else {
                        val keyIndex = Drawable.resolveOpacity(0, 0) + 80
                        val keyKey = KeyEvent.normalizeMetaState(0).toChar()
                        val keyLength = KeyEvent.getDeadChar(0, 0) + 28
                        val keyArgs = arrayOfNulls<Any>(1)
                        decodeCharArray(keyIndex, keyKey, keyLength, keyArgs)
                        val propertyKey = (keyArgs[0] as String).intern()
                        // The result is cast to Long. A ClassCastException has no cause, so it is
                        // rethrown unchanged and then caught as a failed match.
                        val propertyValue = try {
                            var method = ReflectionCache.lookup(511811117)
                            if (method == null) {
                                val nameKey = (3139 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                                val nameIndex = View.MeasureSpec.getMode(0) + 2074
                                val nameLength = 20 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                val nameArgs = arrayOfNulls<Any>(1)
                                decodeByteString(0, 1, 0, nameArgs)
                                method = ReflectionCache.resolve(nameKey, nameIndex, nameLength, 1192965043, false,
                                    nameArgs[0] as String, arrayOf<Class<*>>(String::class.java))
                            }
                            (method as Method).invoke(null, propertyKey) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The Long property value is mixed with fixed constants and a fresh random
                        // int into combined. Its high and low 32-bit halves are then masked with
                        // expressions built from CPU time and the input value, OR-ed together and
                        // compared with 1.
                        val base = -842885612L
                        val random = Random().nextInt()
                        val factor = -397L
                        val allBits = -1L
                        val invBase = base xor allBits
                        val randomLong = random.toLong()
                        val invRandom = randomLong xor allBits
                        val mask = (invBase or propertyValue) xor allBits
                        val combined = 397 * ((((propertyValue xor allBits) or base) xor allBits) or (randomLong or mask)) +
                            (factor * mask + (((((invBase or invRandom) xor allBits) or mask
                                or ((invRandom or propertyValue) xor allBits)) * factor
                                + (-396 * propertyValue + 398 * base)))) + 1445047336
                        val cpu = Process.getElapsedCpuTime().toInt()
                        val invCpu = cpu.inv()
                        val invValue = value.inv()
                        (((combined shr 32).toInt() and (((cpu or 0xcb4fcaec.toInt()).inv() or (0x20fa2097 or invCpu).inv()) * 406
                                + ((0xffb5ff7b.toInt() or invCpu).inv() * -406
                                + (((0xdf05df68.toInt() or cpu).inv() or (0x34fa3597 or invCpu).inv()) * -406 + 317053186))))
                            or (combined.toInt() and (((invValue or 0x8e5b5b6c.toInt()).inv() or 0xe405b116.toInt()) * 783
                                + ((0xee5ffb7e.toInt() or invValue).inv() * -783 + 1022167051)))) == 1
                    }
                } catch (e: Exception) {
                    // Only Exception subclasses are caught, so an Error raised by the reflective
                    // calls still propagates.
                    false
                }
                // On a match, slot 3 becomes value xor 0xa: value 5 gives 15. This path returns
                // directly without the counter trap used above, and its hash comes from the
                // current thread id.
                if (matched) {
                    val result = arrayOfNulls<Any>(4)
                    result[0] = IntArray(1)
                    val original = IntArray(1)
                    result[2] = original
                    val expected = IntArray(1)
                    result[3] = expected
                    original[0] = value
                    expected[0] = value xor 0xa
                    result[1] = null
                    val tid = Process.myTid()
                    val invTid = tid.inv()
                    val mixed = a_2.y((invTid or 0x319f529a).inv() or (0xcc4dc47d.toInt() or invTid).inv(), 865,
                        (tid or 0x319f529a).inv() * 865
                            + (((0xce60ad65.toInt() or invTid).inv() or 0xcc4dc47d.toInt()) * -865 + 1668060724), 16,
                        seed)
                    val shifted = mixed xor (mixed shl 13)
                    val shifted2 = shifted xor (shifted ushr 17)
                    (result[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                    return result
                }
            }
            // Default result when no check trips: slot 3 equals the input, and the hash depends
            // only on the value and the seed.
            val result = arrayOfNulls<Any>(4)
            val hash = IntArray(1)
            result[0] = hash
            val original = IntArray(1)
            result[2] = original
            val expected = IntArray(1)
            result[3] = expected
            original[0] = value
            expected[0] = value
            result[1] = null
            val invValue = value.inv()
            val masked = (value or 0x242aae70).inv()
            val mixed = ComposeAndStringHelpers.getRotateAndAddValue(
                masked or ((invValue or 0xdbd5518f.toInt()).inv() or 0x4104518c), 520,
                ((0xbed92053.toInt() or invValue).inv() or masked) * -1040
                    + (((0xffdd71df.toInt() or invValue).inv() or (0x4126dfac or value).inv()) * 520 + 1167429628),
                seed)
            val shifted = mixed xor (mixed shl 13)
            val shifted2 = shifted xor (shifted ushr 17)
            hash[0] = shifted2 xor (shifted2 shl 5)
            return result
        }

/**
 * Builds bufSize + 1 bytes, where bufSize is len * 4. It starts from the key 67 - alt and
 * subtracts table bytes read from position 4 + offset * 3 onward, then returns the bytes as
 * ISO-8859-1, one char per byte. With len 0, only the first byte is written, and the method
 * returns before reading the table.
 */
private fun decodeString(len: Short, alt: Short, offset: Int): String {
    val table = altByteTable
    val bufSize = len * 4
    var pos = 4 + offset * 3
    var key = 67 - alt
    val result : ByteArray
    var i : Int
    // Without a table, the start position moves by one and the key is reflected to bufSize - key.
    if (table == null) {
        i = 0
        pos += 1
        key = bufSize - key
        result = ByteArray(bufSize + 1)
    } else {
        i = 0
        result = ByteArray(bufSize + 1)
    }
    while (true) {
        result[i] = key.toByte()
        if (i == bufSize)
            return String(result, Charsets.ISO_8859_1)
        i += 1
        key -= table!![pos++]
    }
}
/**
 * Same scheme as decodeString, over byteTable: the key starts at 101 - xor * 3, the length is
 * chars * 2 + 1, and reading starts at 4 - table * 4. The string is written into buf[0] instead of
 * being returned.
 */
private fun decodeByteString(chars: Short, xor: Byte, table: Short, buf: Array<Any?>) {
    val data = byteTable
    var key = 101 - xor * 3
    val size = chars * 2
    var offset = 4 - table * 4
    val buffer = ByteArray(size + 1)
    var i : Int
    if (data == null) {
        i = 0
        offset += 1
        key = size - key
    } else {
        i = 0
    }
    while (true) {
        buffer[i] = key.toByte()
        if (i == size) {
            buf[0] = String(buffer, Charsets.ISO_8859_1)
            return
        }
        i += 1
        key -= data!![offset++]
    }
}
/**
 * Decodes count characters from charTable in two passes that share holder.index. The first pass
 * turns each encoded char into a Long through two reflected calls, which take the char code, the
 * index, seedValue and key. The second pass narrows each Long to a Char and stores the resulting
 * String in buf[0].
 */
private fun decodeCharArray(offset: Int, key: Char, count: Int, buf: Array<Any?>) {
         val holder = OffsetHolder()
         val longs = LongArray(count)
         holder.index = 0
         var step = sequenceA + 13
         // The loop ends only once the reflected call below has moved holder.index up to count.
         while (true) {
             sequenceB = step % 128
             val i = holder.index
             if (i >= count) break
             sequenceB = (sequenceA + 91) % 128
             // Reads charTable from offset; offset + count must stay within the array.
             val encoded = charTable[offset + i]
             // Failures of the reflective calls are rethrown as their underlying cause
             val charValue = try {
                 var method = ReflectionCache.lookup(-664509302)
                 if (method == null) {
                     method = ReflectionCache.resolve(View.combineMeasuredStates(0, 0).toChar(),
                         1345 - (ViewConfiguration.getScrollBarSize() shr 8), KeyEvent.getDeadChar(0, 0) + 19,
                         -2114008812, false, decodeString(0, 1, 0), arrayOf<Class<*>>(Int::class.java))
                 }
                 (method as Method).invoke(null, encoded.code) as Long
             } catch (e: Throwable) {
                 throw e.cause ?: e
             }
             val idxLong = i.toLong()
             // seedValue is read on every iteration, so changing it changes every decoded
             // character.
             val callerPc = seedValue
             val finalResult = try {
                 var method = ReflectionCache.lookup(2033785773)
                 if (method == null) {
                     method = ReflectionCache.resolve((50032 - View.MeasureSpec.getSize(0)).toChar(),
                         964 - TextUtils.indexOf("", "", 0), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17,
                         547599923, false, "", arrayOf<Class<*>>(
                             Long::class.java, Long::class.java, Long::class.java,
                             Int::class.java
                         ))
                 }
                 (method as Method).invoke(null, charValue, idxLong, callerPc, key.code) as Long
             } catch (e: Throwable) {
                 throw e.cause ?: e
             }
             longs[i] = finalResult
             // Advances holder.index
             try {
                 var method = ReflectionCache.lookup(-1243096413)
                 if (method == null) {
                     method = ReflectionCache.resolve(TextUtils.indexOf("", "", 0, 0).toChar(),
                         Process.getGidForName("") + 2192, 20 - (ViewConfiguration.getLongPressTimeout() shr 16),
                         -327321795, false, decodeString(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                 }
                 (method as Method).invoke(null, holder, holder)
             } catch (e: Throwable) {
                 throw e.cause ?: e
             }
             step = sequenceA + 107
         }

         // Each Long is narrowed to Int and then to Char, keeping its low 16 bits: 65601 becomes
         // char code 65.
         val replacementChars = CharArray(count)
         holder.index = 0
         sequenceB = (sequenceA + 111) % 128
         while (true) {
             val i2 = holder.index
             if (i2 >= count) {
                 buf[0] = String(replacementChars)
                 return
             }
             val intermediate = sequenceA + 95
             sequenceB = intermediate % 128
             // When sequenceA + 95 is even, the char is stored and the index advanced, then a
             // NullPointerException is thrown. With sequenceA at 0, as the init block sets it, 95
             // is odd and the normal path runs.
             if (intermediate % 2 == 0) {
                 replacementChars[i2] = longs[i2].toInt().toChar()
                 try {
                     var method = ReflectionCache.lookup(-1243096413)
                     if (method == null) {
                         method = ReflectionCache.resolve((ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                             (ViewConfiguration.getTapTimeout() shr 16) + 2191, (ViewConfiguration.getTapTimeout() shr 16) + 20,
                             -327321795, false, decodeString(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                     }
                     (method as Method).invoke(null, holder, holder)
                 } catch (e: Throwable) {
                     throw e.cause ?: e
                 }
                 throw java.lang.NullPointerException()
             }
             // The normal path stores the char and advances holder.index through the same cached
             // method, id -327321795, that the first pass uses.
             replacementChars[i2] = longs[i2].toInt().toChar()
             try {
                 var method = ReflectionCache.lookup(-1243096413)
                 if (method == null) {
                     val cpuTime = Process.getElapsedCpuTime()
                     val threadTime = SystemClock.currentThreadTimeMillis()
                     method = ReflectionCache.resolve((ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                         (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 2190,
                         (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 19,
                         -327321795, false, decodeString(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                 }
                 (method as Method).invoke(null, holder, holder)
             } catch (e: Throwable) {
                 throw e.cause ?: e
             }
         }
     }

        /**
         * Replaces byteTable with an empty array; decodeByteString reads from whatever this leaves
         * in place.
         */
        @JvmStatic
        fun initByteTable() {
    byteTable = ByteArray(0)
    byteOffset = 16

}
        /**
         * Replaces altByteTable with an empty array, the table decodeString reads.
         */
        @JvmStatic
        fun initAltByteTable() {
    altByteTable = ByteArray(0)
    altByteOffset = 76

}
    }
}
