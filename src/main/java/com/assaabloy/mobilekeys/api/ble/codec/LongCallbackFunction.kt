/*
 * Exposes a one-argument function object that casts its argument to Number and hands the long
 * value to handleValue on a BaseReaderFactory receiver, returning Unit. The reference's name and
 * signature strings are built at construction time by decryptText. decryptText shifts each input
 * char by an offset and replaces it through a method fetched from ReflectionCache. It then
 * optionally rotates and reverses the chars. The companion's counter pairs cursorA/cursorB and
 * sequenceState/sequenceIndex advance modulo 128 on each call, and their parity decides which
 * branch runs, including branches that throw. These counters are unsynchronized statics, so every
 * instance and thread shares and updates them.
 */
package com.assaabloy.mobilekeys.api.ble.codec

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.TripleIndex
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The super-constructor receives arity 1, the bound receiver, BaseReaderFactory as owner, and the
 * results of nameOne and nameTwo as name and signature, so both decodes run on every construction.
 */
internal class LongCallbackFunction(value: Any?) :
    FunctionReferenceImpl(1, value, BaseReaderFactory::class.java, nameOne(), nameTwo(), 0),
    Function1<Any?, Any?> {

    companion object {
        private var decodeTable: ByteArray? = null
        private var decodeOffset: Int = 0
        private var cursorA: Int = 0
        private var cursorB: Int = 0
        private var sequenceState: Int = 0
        private var sequenceIndex: Int = 0
        private var seedValue: Int = 0

        /**
         * Runs once when the class is first used; decodeTable must be set by init() before
         * decodeString reads it, and the counters start at fixed values so the first parity tests
         * have known inputs.
         */
        init {
            decodeOffset = 0
            init()
            cursorA = 0
            cursorB = 1
            sequenceState = 0
            sequenceIndex = 1
            seedValue = -1023632194
        }

        /**
         * The result has level*3+1 bytes. The first byte is 72-2*c, or size+3-2*shift when no
         * table is set, and each later byte adds the next table entry, starting at index
         * 4-2*shift. With level 0 the loop returns after writing one byte and never reads the
         * table.
         */
        private fun decodeString(c: Short, shift: Short, level: Int): String {
            var nextOff = 3 - shift * 2
            val t = decodeTable
            var off = 72 - c * 2
            val size = level * 3
            val buf = ByteArray(size + 1)
            if (t == null) {
                off = size + nextOff
            }
            var i = 0
            while (true) {
                nextOff += 1
                buf[i] = off.toByte()
                if (i == size) {
                    // The hibyte constructor makes each char (0 << 8) | (byte & 0xff), so every
                    // char of the result is in 0..255.
                    return java.lang.String(buf, 0).toString()
                }
                i += 1
                off += t!![nextOff]
            }
        }

        /**
         * Sets decodeOffset to 93, so decodeOffset and 3 is 1. decryptText therefore calls
         * decodeString with c 1, shift 0 and level 0, producing a single char.
         */
        @JvmStatic
        fun init() {
            decodeTable = ByteArray(0)
            decodeOffset = 93
        }

        /**
         * complexToFloat(0) is 0.0 and getCapsMode with no requested modes returns 0. With
         * resolveSize(0, 0) giving 0, the call receives c 170, key 15 and length 24.
         */
        private fun nameOne(): String {
            val complexToFloat = TypedValue.complexToFloat(0)
            val arr = arrayOfNulls<Any>(1)
            decryptText(
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 170,
                false,
                "",
                15 - TextUtils.getCapsMode("", 0, 0),
                View.resolveSize(0, 0) + 24,
                arr
            )
            return (arr[0] as String).intern()
        }

        /**
         * getDeadChar(0, 0) yields 0, and the key-repeat timeout shifted right by 16 is 0 while it
         * stays under 65536 ms. Thread CPU time is never negative, so compareTo(-1) is 1: c 163,
         * key 12, length 40.
         */
        private fun nameTwo(): String {
            val arr = arrayOfNulls<Any>(1)
            decryptText(
                KeyEvent.getDeadChar(0, 0) + 163,
                false,
                "",
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12,
                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 39,
                arr
            )
            return (arr[0] as String).intern()
        }

        // Decodes a string into dst[0]; key rotates the result, s reverses it.
        private fun decryptText(c: Int, s: Boolean, data: String?, key: Int, length: Int, dst: Array<Any?>) {
            val ch: CharArray?
            if (data != null) {
                // An odd cursorB+29 throws before any char is read, so the counters left by
                // earlier calls decide whether this call gets past its first step.
                val i2 = cursorB + 29
                cursorA = i2 % 128
                if (i2 % 2 != 0) {
                    data.toCharArray()
                    throw NullPointerException()
                }
                ch = data.toCharArray()
            } else {
                ch = null
            }
            val range = TripleIndex()
            var buf = CharArray(length)
            range.low = 0

            while (true) {
                val s1 = range.low
                if (s1 >= length) {
                    break
                }
                // range.low is the index, and nothing in this loop increments it except the method
                // invoked with range below, so the loop ends only through that call.
                range.high = ch!![s1].code
                // Adding c to the input code wraps within 16 bits; for example, code 65535 plus c
                // 2 becomes 1.
                val value = (c + range.high).toChar()
                buf[s1] = value
                val seed = seedValue
                // The method cached under 1681708831 is resolved from computed arguments only on a
                // miss; it maps the shifted char together with seedValue to the char actually
                // stored.
                val mapped: Char = try {
                    var o1 = ReflectionCache.lookup(1681708831)
                    if (o1 == null) {
                        val c2 = ((ViewConfiguration.getTapTimeout() shr 16) + 14039).toChar()
                        val i2 = TextUtils.indexOf("", '0', 0) + 1580
                        val i3 = 18 - TextUtils.getCapsMode("", 0, 0)
                        val name = decodeString(0, 0, 0)
                        val types = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        o1 = ReflectionCache.resolve(c2, i2, i3, 1034320513, false, name, types)
                    }
                    (o1 as Method).invoke(null, value.code, seed) as Char
                } catch (ex: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing its
                    // cause surfaces the callee's own exception.
                    throw ex.cause ?: ex
                }
                buf[s1] = mapped
                try {
                    var o1 = ReflectionCache.lookup(1093251537)
                    if (o1 == null) {
                        val c2 = (16401 - TextUtils.getOffsetAfter("", 0)).toChar()
                        val i2 = SystemClock.elapsedRealtime().compareTo(0L) + 1928
                        val i3 = (ViewConfiguration.getTapTimeout() shr 16) + 20
                        val b = (decodeOffset and 3).toByte()
                        val b1 = (b - 1).toByte()
                        o1 = ReflectionCache.resolve(c2, i2, i3, 414391375, false,
                            decodeString(b.toShort(), b1.toShort(), b1.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (o1 as Method).invoke(null, range, range)
                } catch (ex: Throwable) {
                    throw ex.cause ?: ex
                }
                cursorA = (cursorB + 59) % 128
            }

            // Rotates left by key. With length 5, abcde and key 2, the tail copy writes ab at the
            // end and the head copy writes cde at the front, giving cdeab; a key above length
            // makes arraycopy throw.
            if (key > 0) {
                range.mid = key
                val resized = CharArray(length)
                System.arraycopy(buf, 0, resized, 0, length)
                val tail = range.mid
                System.arraycopy(resized, 0, buf, length - tail, tail)
                val head = range.mid
                System.arraycopy(resized, head, buf, 0, length - head)
            }

            // Reverses the chars: out[i] takes buf[length-1-i]. As in the first loop, only the
            // reflective call can advance range.low.
            if (s) {
                val out = CharArray(length)
                range.low = 0
                while (true) {
                    val s1 = range.low
                    if (s1 >= length) {
                        cursorA = (cursorB + 99) % 128
                        buf = out
                        break
                    }
                    out[s1] = buf[length - s1 - 1]
                    try {
                        var o1 = ReflectionCache.lookup(1093251537)
                        if (o1 == null) {
                            val c1 = (16401 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            val i2 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1929
                            val i3 = 19 - ExpandableListView.getPackedPositionChild(0L)
                            val b = (decodeOffset and 3).toByte()
                            val b1 = (b - 1).toByte()
                            o1 = ReflectionCache.resolve(c1, i2, i3, 414391375, false,
                                decodeString(b.toShort(), b1.toShort(), b1.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (o1 as Method).invoke(null, range, range)
                    } catch (ex: Throwable) {
                        throw ex.cause ?: ex
                    }
                }
            }

            val result = String(buf)
            // An even cursorA+53 throws before dst[0] is written, leaving the caller's slot null.
            val i2 = cursorA + 53
            cursorB = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            dst[0] = result
        }
    }

    /**
     * Forwards the value to the bound receiver. handleValue runs before the parity test, so an odd
     * sequenceIndex+51 raises ArithmeticException after the value has already been delivered.
     */
    private fun forward(l: Long) {
        sequenceIndex = (sequenceState + 61) % 128
        (receiver as BaseReaderFactory).handleValue(l)
        val i = sequenceIndex + 51
        sequenceState = i % 128
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The argument must be a Number, and null or another type fails the cast. Both branches call
     * forward once; on odd parity the call still throws afterwards, and the final parity check can
     * also throw instead of returning Unit.
     */
    override fun invoke(p1: Any?): Any? {
        val i = sequenceIndex + 27
        sequenceState = i % 128
        val number = p1 as Number
        if (i % 2 != 0) {
            forward(number.toLong())
            throw NullPointerException()
        }
        forward(number.toLong())
        val unit = Unit
        val i2 = sequenceState + 39
        sequenceIndex = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return unit
    }
}
