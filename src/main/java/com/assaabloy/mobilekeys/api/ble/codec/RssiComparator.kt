/*
 * Sorts ReaderBase instances so the one with the stronger scan RSSI comes first. The companion
 * also holds probeDeviceState, which returns a four-slot array. Slot 0 holds a hashed int and slot
 * 2 holds the given pid; slot 3 holds pid itself or pid xored with 1 or 0xa, depending on which
 * environment check matched. The class names, method names and keys used by those checks are built
 * at run time by decodeChars, decodeAsciiString and decodeString and resolved through
 * ReflectionCache. Every method moves the shared modulo-128 counters, and their parity picks
 * branches, some of which throw.
 */
package com.assaabloy.mobilekeys.api.ble.codec

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.media3.common.a_2
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.RangeEntry
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Comparator
import unnamed.IntMixer

/** Orders readers by descending scan RSSI. */
class RssiComparator<T> : Comparator<ReaderBase> {

    companion object {
        private var decodeTableA: ByteArray? = null
        private var decodeOffsetA: Int = 0
        private var decodeTableB: ByteArray? = null
        private var decodeOffsetB: Int = 0
        private var cursorA: Int = 0
        private var cursorB: Int = 0
        private var sequenceState: Int = 0
        private var sequenceIndex: Int = 0
        /**
         * Lookup table indexed in decodeChars by encoded value plus or minus idx; init leaves it
         * empty, so the per-entry mapping loop there runs zero times.
         */
        private var charKeys: CharArray? = null
        private var seedValue: Int = 0
        /**
         * Together with activeFlag, chooses which input decodeChars decodes: activeFlag is checked
         * first and returns from its own branch, so enabledFlag matters only once activeFlag is
         * false.
         */
        private var enabledFlag: Boolean = false
        private var activeFlag: Boolean = false

        /**
         * initDecodeTableB and init install non-null empty tables before any decode. Because of
         * this, decodeString and decodeAsciiString take their table branch rather than the null
         * fallback.
         */
        init {
            initDecodeTableB()
            cursorA = 0
            cursorB = 1
            init()
            sequenceState = 0
            sequenceIndex = 1
            charKeys = CharArray(0)
            seedValue = -158217259
            enabledFlag = true
            activeFlag = true
        }

        /**
         * Builds 2*level+1 bytes. The first is 110-4*shift, plus size when no table is set, and
         * each later byte adds the table entry starting at index 4-3*start. Every call here passes
         * level 0, so the result is a single char and the table is never read.
         */
        private fun decodeString(shift: Short, start: Int, level: Int): String {
            var off = 110 - shift * 4
            val t = decodeTableB
            var nextOff = 3 - start * 3
            val size = level * 2 + 1
            val buf = ByteArray(size)
            if (t == null) {
                off += size
            }
            var i = 0
            while (true) {
                buf[i] = off.toByte()
                i += 1
                nextOff += 1
                if (i == size) {
                    return java.lang.String(buf, 0).toString()
                }
                off += t!![nextOff]
            }
        }

        /**
         * Builds c*4+1 bytes. The first is 101-3*shift2, and each later byte subtracts the table
         * entry starting at index 4-4*shift1. With c 0, as in every call below, it stores a
         * one-char string and reads no table entry.
         */
        private fun decodeAsciiString(c: Byte, shift1: Int, shift2: Int, dst: Array<Any?>) {
            val size = c * 4
            var nextOff = 101 - shift2 * 3
            var base = 4 - shift1 * 4
            val t = decodeTableA
            val buf = ByteArray(size + 1)
            if (t == null) {
                var following = base
                following++
                nextOff = -base + size
                base = following
            }
            var i = 0
            while (true) {
                buf[i] = nextOff.toByte()
                if (i == size) {
                    dst[0] = java.lang.String(buf, 0).toString()
                    return
                }
                i += 1
                val step = t!![base]
                base += 1
                nextOff = -step + nextOff
            }
        }

        /**
         * A non-null empty table keeps decodeAsciiString off its null branch, which would reassign
         * the start offsets.
         */
        @JvmStatic
        fun init() {
            decodeTableA = ByteArray(0)
            decodeOffsetA = 192
        }

        /**
         * Same role for decodeString: a non-null decodeTableB keeps the first byte at 110-4*shift
         * without adding size.
         */
        @JvmStatic
        fun initDecodeTableB() {
            decodeTableB = ByteArray(0)
            decodeOffsetB = 210
        }

        // Decodes a string through the key table into dst[0].
        private fun decodeChars(text: String?, idx: Int, enc: IntArray?, data: String?, dst: Array<Any?>) {
            val encBytes: ByteArray? = if (data != null) (data as java.lang.String).getBytes("") else null
            val encChars: CharArray?
            if (text != null) {
                encChars = text.toCharArray()
                cursorA = (cursorB + 71) % 128
            } else {
                encChars = null
            }
            val range = RangeEntry()
            // When keys exist, each one is passed through the method cached under -1360752554 into
            // a copy, so charKeys itself is never changed. On odd parity the mapped char is stored
            // but i does not advance, so the same index repeats until the counters turn even.
            var ks = charKeys
            val intType: Class<*> = Int::class.javaPrimitiveType!!
            if (ks != null) {
                val length = ks.size
                val copy = CharArray(length)
                cursorB = (cursorA + 35) % 128
                var i = 0
                while (i < length) {
                    val key = cursorB + 103
                    cursorA = key % 128
                    if (key % 2 != 0) {
                        val keyChar = ks[i]
                        val mappedChar: Char = try {
                            var o1 = ReflectionCache.lookup(-1360752554)
                            if (o1 == null) {
                                val c3 = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val i3 = 1752 - globalActionKeyTimeout.compareTo(0L)
                                val i4 = TextUtils.indexOf("", "") + 20
                                o1 = ReflectionCache.resolve(c3, i3, i4, -142721592, false,
                                    decodeString(1, 0, 0), arrayOf<Class<*>>(intType))
                            }
                            (o1 as Method).invoke(null, keyChar.code) as Char
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        copy[i] = mappedChar
                        continue
                    }
                    val keyChar = ks[i]
                    val mappedChar: Char = try {
                        var o1 = ReflectionCache.lookup(-1360752554)
                        if (o1 == null) {
                            val c3 = Color.green(0).toChar()
                            val i3 = 1751 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val i4 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 20
                            o1 = ReflectionCache.resolve(c3, i3, i4, -142721592, false,
                                decodeString(1, 0, 0), arrayOf<Class<*>>(intType))
                        }
                        (o1 as Method).invoke(null, keyChar.code) as Char
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    copy[i] = mappedChar
                    i++
                }
                ks = copy
            }
            // The int from method -378051547, fed seedValue, is subtracted from every looked-up
            // key char in all three branches below.
            val seed = seedValue
            val intValue: Int = try {
                val o1 = ReflectionCache.lookup(-378051547)
                ((o1 ?: ReflectionCache.resolve(KeyEvent.getDeadChar(0, 0).toChar(),
                    Color.alpha(0) + 2439, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                    -1326593605, false, "", arrayOf<Class<*>>(intType))) as Method).invoke(null, seed) as Int
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            // Decodes the byte array back to front. out[s] comes from ks[encBytes[end-1-s] + idx]
            // minus intValue, so with end 3 the bytes are read at 2, 1, 0. Even parity starts at
            // index 1, which leaves out[0] as char 0. range.start advances only through the
            // reflective call at -1421955529, which receives range twice.
            if (activeFlag) {
                val key = cursorA + 41
                cursorB = key % 128
                val outA: CharArray
                val startIndex: Int
                if (key % 2 == 0) {
                    range.end = encBytes!!.size
                    outA = CharArray(range.end)
                    startIndex = 1
                } else {
                    range.end = encBytes!!.size
                    outA = CharArray(range.end)
                    startIndex = 0
                }
                range.start = startIndex
                while (true) {
                    val s = range.start
                    var e = range.end
                    if (s >= e) {
                        dst[0] = String(outA)
                        return
                    }
                    e--
                    outA[s] = (ks!![encBytes[e - s] + idx].code - intValue).toChar()
                    try {
                        var o1 = ReflectionCache.lookup(-1421955529)
                        if (o1 == null) {
                            val c4 = (13739 - TextUtils.indexOf("", '0')).toChar()
                            val i3 = (ViewConfiguration.getPressedStateDuration() shr 16) + 1289
                            val minVolume = AudioTrack.getMinVolume()
                            val i4 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 19
                            o1 = ReflectionCache.resolve(c4, i3, i4, -224132183, false,
                                decodeString(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (o1 as Method).invoke(null, range, range)
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                }
            }
            // Same back-to-front walk over the char input, except that idx is subtracted from each
            // char code before indexing the key table.
            if (enabledFlag) {
                range.end = encChars!!.size
                val outB = CharArray(range.end)
                range.start = 0
                while (true) {
                    val s = range.start
                    var e = range.end
                    if (s >= e) {
                        val str = String(outB)
                        cursorB = (cursorA + 123) % 128
                        dst[0] = str
                        return
                    }
                    e--
                    outB[s] = (ks!![encChars[e - s].code - idx].code - intValue).toChar()
                    try {
                        var o1 = ReflectionCache.lookup(-1421955529)
                        if (o1 == null) {
                            val c4 = (TextUtils.getOffsetAfter("", 0) + 13740).toChar()
                            val i3 = (ViewConfiguration.getPressedStateDuration() shr 16) + 1289
                            val i4 = 19 - (ViewConfiguration.getTapTimeout() shr 16)
                            o1 = ReflectionCache.resolve(c4, i3, i4, -224132183, false,
                                decodeString(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (o1 as Method).invoke(null, range, range)
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                }
            }
            // Int-array path: range.start is reset from i2 on each pass, and only the even-parity
            // step reads enc[end-1-i] minus idx and increments i2. The odd step writes a different
            // value and repeats the index.
            var i2 = 0
            range.end = enc!!.size
            val outC = CharArray(range.end)
            while (true) {
                range.start = i2
                i2 = range.start
                var e = range.end
                if (i2 >= e) {
                    break
                }
                val key = cursorB + 43
                cursorA = key % 128
                if (key % 2 != 0) {
                    outC[i2] = (ks!![enc[(e ushr 1) % i2] + idx].code % intValue).toChar()
                    continue
                }
                e--
                outC[i2] = (ks!![enc[e - i2] - idx].code - intValue).toChar()
                i2++
            }
            dst[0] = String(outC)
        }

        // Returns four slots: a mixed int, null, the given pid and a derived check value.
        @JvmStatic
        fun probeDeviceState(context: Context?, pid: Int, flags: Int, histogram: Int): Array<Any?> {
            // Odd parity on entry throws before the context is examined.
            val i = sequenceIndex + 123
            sequenceState = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            // With no context, slots 2 and 3 both hold pid. Slot 0 comes from IntMixer.mix over
            // bits of the current thread id and histogram.
            if (context == null) {
                val resultArr = arrayOf<Any?>(IntArray(1), null, IntArray(1), IntArray(1))
                (resultArr[2] as IntArray)[0] = pid
                (resultArr[3] as IntArray)[0] = pid
                val myTid = Process.myTid()
                val notTid = myTid.inv()
                val tidMask = (myTid or 0xbebbffdd.toInt()).inv()
                val mid = IntMixer.mix((notTid or 0xb8b9ffc0.toInt()).inv(), 713,
                    tidMask * 1426 + ((((0xe1f47222.toInt() or notTid).inv()) or 0x18098dc0 or tidMask) * -713 - 1853293782),
                    histogram)
                // Shift-xor by 13, 17 and 5 is one xorshift32 step; every path below applies the
                // same finish to its slot-0 value.
                val mid1 = mid xor (mid shl 13)
                val mid2 = mid1 xor (mid1 ushr 17)
                (resultArr[0] as IntArray)[0] = mid2 xor (mid2 shl 5)
                return resultArr
            }
            // Decodes a class name and a method name, then calls that no-argument method
            // reflectively on context; target is whatever it returns.
            val target: Any? = try {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val i1 = 128 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val arr1 = arrayOfNulls<Any>(1)
                decodeChars(null, i1, null, "", arr1)
                val cls = Class.forName((arr1[0] as String).intern())
                val i2 = ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 127
                val arr2 = arrayOfNulls<Any>(1)
                decodeChars(null, i2, null, "", arr2)
                cls.getMethod((arr2[0] as String).intern()).invoke(context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val i3 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 127
            val arr3 = arrayOfNulls<Any>(1)
            decodeChars(null, i3, null, "", arr3)
            val cls2 = Class.forName((arr3[0] as String).intern())
            val i4 = View.combineMeasuredStates(0, 0) + 127
            val arr4 = arrayOfNulls<Any>(1)
            decodeChars(null, i4, null, "", arr4)

            var probeArr: Array<Any?>? = null
            // Only when the returned int has bit value 2 set and the counter is even does slot 3
            // become pid xor 1; slot 0 is then derived from elapsedRealtime.
            if ((a_2.i(target, cls2, arr4[0] as String) and 2) != 0) {
                val j = sequenceIndex + 123
                sequenceState = j % 128
                if (j % 2 == 0) {
                    val arr = arrayOf<Any?>(IntArray(1), null, IntArray(1), IntArray(1))
                    (arr[2] as IntArray)[0] = pid
                    (arr[3] as IntArray)[0] = pid xor 1
                    val et = SystemClock.elapsedRealtime().toInt()
                    val eMid = a_2.y((et.inv() or 0xebfeb76f.toInt()).inv() or 0x12c2140, 521,
                        (0xebfeb76f.toInt() or et).inv() * 521 + 1273312716, 16, histogram)
                    val eMid1 = eMid xor (eMid shl 13)
                    val eMid2 = eMid1 xor (eMid1 ushr 17)
                    (arr[0] as IntArray)[0] = eMid2 xor (eMid2 shl 5)
                    probeArr = arr
                }
            }
            // Default when the check above did not fill the array: slot 3 stays pid, and slot 0 is
            // hashed from the app uid.
            if (probeArr == null) {
                val arr = arrayOf<Any?>(IntArray(1), null, IntArray(1), IntArray(1))
                (arr[2] as IntArray)[0] = pid
                (arr[3] as IntArray)[0] = pid
                val uid = Process.myUid()
                val notUid = uid.inv()
                val uidMask = (0x28e215a6 or notUid).inv()
                val midVal = IntMixer.mix(0x140d6850 or uidMask, 516,
                    (((0xd79defd9.toInt() or uid).inv() or (notUid or 0xebf297af.toInt()).inv()) * 516)
                            + ((((0xd71dea59.toInt() or uid).inv() or (0x3c6f7876 or notUid).inv() or uidMask) * -516) - 61447460),
                    histogram)
                val midVal1 = midVal xor (midVal shl 13)
                val midVal2 = midVal1 xor (midVal1 ushr 17)
                (arr[0] as IntArray)[0] = midVal2 xor (midVal2 shl 5)
                probeArr = arr
            }

            // pid xor 1 always differs from pid, so the elapsedRealtime result returns here and
            // skips every later check; the uid result continues.
            if ((probeArr[3] as IntArray)[0] != pid) {
                sequenceIndex = (sequenceState + 67) % 128
                return probeArr
            }

            // Fetches a Set from a no-argument static method and tests whether a static field's
            // value is in it. On a miss a second field is tested the same way, throwing afterwards
            // on odd parity.
            val readerTypeSet: Set<Any?> = try {
                var o1 = ReflectionCache.lookup(-1633822164)
                if (o1 == null) {
                    val c2 = (View.MeasureSpec.makeMeasureSpec(0, 0) + 6437).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val i6 = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1811
                    val i7 = 20 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
                    val os3 = arrayOfNulls<Any>(1)
                    decodeAsciiString(0, 0, 0, os3)
                    o1 = ReflectionCache.resolve(c2, i6, i7, -955811918, false, os3[0] as String,
                        arrayOf<Class<*>>())
                }
                (o1 as Method).invoke(null) as Set<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var readerTypeField = ReflectionCache.lookup(1855523281)
            if (readerTypeField == null) {
                val c2 = (6437 - Color.alpha(0)).toChar()
                val i6 = SystemClock.elapsedRealtimeNanos().compareTo(0L) + 1810
                val i7 = TextUtils.getTrimmedLength("") + 19
                val os3 = arrayOfNulls<Any>(1)
                decodeAsciiString(0, 0, 0, os3)
                readerTypeField = ReflectionCache.resolve(c2, i6, i7, 922985551, false, os3[0] as String, null)
            }
            if (!readerTypeSet.contains((readerTypeField as Field).get(null))) {
                val k = sequenceIndex + 117
                sequenceState = k % 128
                if (k % 2 != 0) {
                    var otherField = ReflectionCache.lookup(1852752718)
                    if (otherField == null) {
                        val c2 = (ExpandableListView.getPackedPositionType(0L) + 6437).toChar()
                        val i7 = (ViewConfiguration.getScrollBarSize() shr 8) + 1811
                        val i8 = TextUtils.indexOf("", '0') + 20
                        val os3 = arrayOfNulls<Any>(1)
                        decodeAsciiString(0, 0, 1, os3)
                        otherField = ReflectionCache.resolve(c2, i7, i8, 938766032, false, os3[0] as String, null)
                    }
                    readerTypeSet.contains((otherField as Field).get(null))
                    throw NullPointerException()
                }
                var otherField = ReflectionCache.lookup(1852752718)
                if (otherField == null) {
                    val c2 = (6437 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                    val i7 = 1811 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val i8 = ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 18
                    val os3 = arrayOfNulls<Any>(1)
                    decodeAsciiString(0, 0, 1, os3)
                    otherField = ReflectionCache.resolve(c2, i7, i8, 938766032, false, os3[0] as String, null)
                }
                readerTypeSet.contains((otherField as Field).get(null))
            }

            // The property checks run only when flag bit 0x20 is clear; with it set the method
            // falls straight through to the pid-derived default.
            if ((flags and 0x20) == 0) {
                val m = sequenceIndex + 57
                sequenceState = m % 128
                val parity = m % 2
                val equals: Boolean = run {
                    val prop: String = try {
                        // SDK_INT at most 33, or at most 79 on odd parity, takes the branch
                        // comparing a looked-up value with a decoded string. Otherwise a decoded
                        // string becomes prop and is checked numerically below.
                        if (if (parity != 0) Build.VERSION.SDK_INT <= 79 else Build.VERSION.SDK_INT <= 33) {
                            val i8 = 128 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
                            val propArr = arrayOfNulls<Any>(1)
                            decodeChars(null, i8, null, "", propArr)
                            val prop2 = (propArr[0] as String).intern()
                            val propValue: Any? = try {
                                var o3 = ReflectionCache.lookup(-915481946)
                                if (o3 == null) {
                                    val c2 = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                                    val i9 = View.resolveSizeAndState(0, 0, 0) + 2251
                                    val i10 = 19 - TextUtils.getCapsMode("", 0, 0)
                                    val os5 = arrayOfNulls<Any>(1)
                                    decodeAsciiString(0, 0, 0, os5)
                                    o3 = ReflectionCache.resolve(c2, i9, i10, -1863026888, false, os5[0] as String,
                                        arrayOf<Class<*>>(String::class.java))
                                }
                                (o3 as Method).invoke(null, prop2)
                            } catch (e1: Throwable) {
                                throw e1.cause ?: e1
                            }
                            val i9 = View.MeasureSpec.getSize(0) + 127
                            val otherArr = arrayOfNulls<Any>(1)
                            decodeChars(null, i9, null, "", otherArr)
                            // A null propValue fails !!, and the resulting NullPointerException is
                            // caught just below, so a missing value yields false rather than an
                            // error.
                            return@run propValue!! == (otherArr[0] as String).intern()
                        }
                        val i8 = 127 - (Process.myPid() shr 22)
                        val exprArr = arrayOfNulls<Any>(1)
                        decodeChars(null, i8, null, "", exprArr)
                        (exprArr[0] as String).intern()
                    } catch (e1: Exception) {
                        return@run false
                    }
                    val longValue: Long = try {
                        var o2 = ReflectionCache.lookup(511811117)
                        if (o2 == null) {
                            val c2 = (3139 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                            val i8 = 2075 - Process.getElapsedCpuTime().compareTo(0L)
                            val i9 = 20 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val offsetArr = arrayOfNulls<Any>(1)
                            decodeAsciiString(0, 0, 1, offsetArr)
                            o2 = ReflectionCache.resolve(c2, i8, i9, 1192965043, false, offsetArr[0] as String,
                                arrayOf<Class<*>>(String::class.java))
                        }
                        (o2 as Method).invoke(null, prop) as Long
                    } catch (e1: Throwable) {
                        // Exceptions from the reflective call yield false; Errors are rethrown to
                        // the caller.
                        val thrown = e1.cause ?: e1
                        if (thrown is Exception) {
                            return@run false
                        }
                        throw thrown
                    }
                    // Folds longValue and pid into l5 with fixed constants, then masks its high
                    // and low 32-bit halves with values built from myPid and pid. Only a combined
                    // result of exactly 1 counts as a match.
                    try {
                        val l = -1241553198L
                        val l1 = -1L
                        val l2 = ((longValue xor l1) or l) xor l1
                        val l3 = (l or pid.toLong()) xor l1
                        val l4 = 658L
                        val l5 = l4 * (l2 or l3) + (l4 * l2
                                + (-658 * ((((l xor l1) or longValue) xor l1) or l2 or l3) + (-657 * longValue + 659 * l))) +
                                1843714922
                        val myPid = Process.myPid()
                        val notPid = pid.inv()
                        val pidMask = (0xd75569b5.toInt() or pid).inv()
                        val high = (l5 shr 32).toInt() and
                                ((((myPid or 0x825986bc.toInt()).inv() or ((0x2caf3111 or myPid).inv() or 0x51004842)) * 623)
                                        + (((myPid.inv() or 0x90010) * -623)
                                        + ((0xaeffb7bd.toInt() or myPid).inv() * 623 + 1273078780)))
                        val low = l5.toInt() and
                                ((((notPid or 0xffebdeff.toInt()).inv() or pidMask) * 252)
                                        + ((((0x2ceb9e5f or notPid).inv() or 0xd30040a0.toInt() or pidMask) * -252)
                                        + 1586841557))
                        if ((high or low) != 1) {
                            return@run false
                        }
                    } catch (e1: Exception) {
                        return@run false
                    }
                    // This counter update happens only on the matching path; every false return
                    // skips it.
                    sequenceIndex = (sequenceState + 15) % 128
                    true
                }
                // On a match slot 3 becomes pid xor 0xa, which callers can tell apart from the
                // plain pid. Slot 0 is then hashed from the uid.
                if (equals) {
                    val mathArr = arrayOf<Any?>(IntArray(1), null, IntArray(1), IntArray(1))
                    (mathArr[2] as IntArray)[0] = pid
                    (mathArr[3] as IntArray)[0] = pid xor 0xa
                    val uid = Process.myUid()
                    val notUid = uid.inv()
                    val y = a_2.y(uid or 0x1a0d6192, 397,
                        (((notUid or 0x37a676c7).inv() or ((0xd254e8aa.toInt() or notUid).inv() or 0x8090110)) * -397)
                                + 1955062914, 16, histogram)
                    val y1 = y xor (y shl 13)
                    val y2 = y1 xor (y1 ushr 17)
                    (mathArr[0] as IntArray)[0] = y2 xor (y2 shl 5)
                    return mathArr
                }
            }

            // Reached when flag 0x20 is set or no check matched. Slot 3 stays pid, and slot 0 is
            // hashed from pid itself; odd parity at the end throws ArithmeticException instead of
            // returning.
            val arr = arrayOf<Any?>(IntArray(1), null, IntArray(1), IntArray(1))
            (arr[2] as IntArray)[0] = pid
            (arr[3] as IntArray)[0] = pid
            val notPid = pid.inv()
            val c2 = IntMixer.mix((pid or 0x3294a8fe).inv() or (notPid or 0x32bce51e).inv(), 950,
                (((notPid or 0x3294a8fe).inv() or (pid or 0x32bce51e).inv()) * -950)
                        + ((((0xcd431ae1.toInt() or notPid).inv() or (0xcd6b5701.toInt() or pid).inv()) * 1900) + 1756115508),
                histogram)
            val c3 = c2 xor (c2 shl 13)
            val c4 = c3 xor (c3 ushr 17)
            (arr[0] as IntArray)[0] = c4 xor (c4 shl 5)
            val n = sequenceIndex + 5
            sequenceState = n % 128
            if (n % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return arr
        }
    }

    /**
     * Arguments are passed to compareValues in swapped order to get descending order. For example,
     * o1 at -40 and o2 at -70 give compareValues(-70, -40) < 0, so o1 sorts first; equal values
     * return 0. On even parity the comparison is computed and then a NullPointerException is
     * thrown.
     */
    override fun compare(o1: ReaderBase, o2: ReaderBase): Int {
        val i = sequenceState + 87
        sequenceIndex = i % 128
        if (i % 2 == 0) {
            compareValues(o2.getScanRssiHolder().rssi(), o1.getScanRssiHolder().rssi())
            throw NullPointerException()
        }
        return compareValues(o2.getScanRssiHolder().rssi(), o1.getScanRssiHolder().rssi())
    }
}
