package com.assaabloy.mobilekeys.api.ble.session

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction
import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.OffsetHolder
import java.lang.reflect.Method

/**
 * Holds a connection mode, an opening trigger action and a reader, and exposes them through
 * getters, equality, hashing and a text form. Every one of these methods also steps the shared
 * companion values counter and state modulo 128, so a call's outcome depends on earlier calls on
 * any instance. Each getter, equals and hashCode throws or returns depending on the parity of the
 * stepped value. toString builds its field labels through decryptChars, which maps companion char
 * table entries through methods obtained at run time from ReflectionCache.
 */
class TriggerContext constructor(
    private val session: ConnectionMode,
    private val trigger: OpeningTriggerAction,
    private val reader: Reader
) {

    /**
     * Returns only when counter is even: with counter 0 the two steps give 119 and 35, both odd,
     * so state ends at 35 and counter is unchanged.
     */
    fun getTrigger(): OpeningTriggerAction {
        var index = counter
        val next = index + 119
        state = next % 128
        if (next % 2 == 0) throw NullPointerException()
        val result = trigger
        index += 35
        state = index % 128
        if (index % 2 == 0) throw NullPointerException()
        return result
    }

    /**
     * Returns only for an even counter; counter 4 gives 7, which becomes state.
     */
    fun getTriggerRef(): OpeningTriggerAction {
        val index = counter
        val result = trigger
        val next = index + 3
        state = next % 128
        if (next % 2 == 0) throw NullPointerException()
        return result
    }

    fun getSession(): ConnectionMode {
        val index = counter
        val result = session
        val next = index + 61
        state = next % 128
        if (next % 2 == 0) throw NullPointerException()
        return result
    }

    /**
     * This getter first rewrites counter from state: state 1 gives counter 122, then 225, so state
     * becomes 97 and the session is returned. An even state makes counter odd and leads to the
     * ArithmeticException.
     */
    fun getSessionRef(): ConnectionMode {
        counter = (state + 121) % 128
        val index = counter
        val result = session
        val next = index + 103
        state = next % 128
        if (next % 2 == 0) throw ArithmeticException("/ by zero")
        return result
    }

    /**
     * Throws when counter is odd; past that check, state is odd. The session is compared by
     * identity, while the trigger and reader use equals.
     */
    override fun equals(other: Any?): Boolean {

        val index = counter + 75
        var next = index % 128
        state = next
        if (index % 2 == 0) throw NullPointerException()

        if (this === other) return true

        if (other !is TriggerContext) return false

        // next is odd here, so adding 15 makes it even and the result is false; counter 0 gives
        // state 75, then counter 90.
        if (session !== other.session) {
            next += 15
            counter = next % 128
            return next % 2 != 0
        }

        if (trigger != other.trigger) return false

        // state is odd here, so state + 125 is even and this also returns false.
        if (reader != other.reader) {
            val after = state + 125
            counter = after % 128
            return after % 2 != 0
        }

        return true

    }

    /**
     * The branch depends on state, and counter is overwritten. An odd state gives an even index
     * and the 31-multiplier combination; state 1 gives index and counter 16.
     */
    override fun hashCode(): Int {

        val index = state + 15
        counter = index % 128
        val result: Int
        if (index % 2 != 0) {
            val scaled = session.hashCode() / 23
            result = (trigger.hashCode() * scaled + 37) shr reader.hashCode()
        } else {
            var combined: Int = session.hashCode()
            combined = combined * 31 + trigger.hashCode()
            combined = combined * 31 + reader.hashCode()
            result = combined
        }

        // state is unchanged since the branch choice, so this passes exactly when the
        // 31-multiplier branch ran.
        val after = state + 125
        counter = after % 128
        if (after % 2 != 0) throw NullPointerException()

        return result
    }

    /**
     * Produces label, session, label, trigger, label, reader and a closing parenthesis. Each label
     * is decoded by decryptChars from an offset, key character and length computed from platform
     * calls on fixed arguments.
     */
    override fun toString(): String {

        val builder = StringBuilder()

        val sessionOffset = -1 - TextUtils.indexOf("", '0', 0, 0)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val sessionKey = (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
        val sessionLength = MotionEvent.axisFromString("") + 52
        val sessionLabel = arrayOfNulls<Any>(1)
        decryptChars(sessionOffset, sessionKey, sessionLength, sessionLabel)
        val withSession = builder.append((sessionLabel[0] as String).intern()).append(session)

        val triggerOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 51
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val triggerKey = (1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
        val zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout()
        val triggerLength = (if (zoomTimeoutAgain < 0L) -1 else if (zoomTimeoutAgain == 0L) 0 else 1) + 8
        val triggerLabel = arrayOfNulls<Any>(1)
        decryptChars(triggerOffset, triggerKey, triggerLength, triggerLabel)
        val withTrigger = withSession.append((triggerLabel[0] as String).intern()).append(trigger)

        val readerOffset = 60 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val readerKey = ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 28587).toChar()
        val readerLength = 9 - View.combineMeasuredStates(0, 0)
        val readerLabel = arrayOfNulls<Any>(1)
        decryptChars(readerOffset, readerKey, readerLength, readerLabel)
        val text = withTrigger
            .append((readerLabel[0] as String).intern())
            .append(reader)
            .append(')')
            .toString()

        // Only state is stepped here; toString has no parity check.
        state = (counter + 123) % 128
        return text

    }

    companion object
    {
        // Rolling counters stepped by the accessors; an even step throws.
        private var slot = 0
        // Only read, as the base for the values written to slot in decryptChars.
        private var nextSlot = 1
        private var counter = 0
        private var state = 1
        // Source characters for decryptChars, read at offset + index for each output character.
        private var charTable: CharArray? = null
        // Bytes that decodeString adds into its running value.
        private var keyBytes: ByteArray? = null
        private var keyOffset = 0
        // Passed, with each character's position, to the second helper method in decryptChars.
        private var seed: Long = 0

        // Runs after the field initializers, so the counters are set again to the same starting
        // values. charTable and seed get their working values only here, after initKeys has set
        // the key fields.
        init
        {
            initKeys()
            slot = 0
            nextSlot = 1
            counter = 0
            state = 1
            charTable = CharArray(0)
            seed = 295564298200048284L
        }

        // Callable from Java as a static method; it sets keyBytes and keyOffset.
        @JvmStatic
        fun initKeys()
        {
            keyBytes = ByteArray(0)
            keyOffset = 110
        }

        // Builds a string of length * 3 + 1 chars by summing the key bytes that follow charOffset + 4.
        private fun decodeString(offset: Byte, charOffset: Short, length: Short): String
        {
            // i is incremented before each read, so the first key byte used would be at charOffset
            // + 5.
            var i = charOffset + 4
            val bytes = keyBytes
            // A null key array starts the running value length * 3 higher.
            var value = offset + 66
            val next = length * 3
            val buf = ByteArray(next + 1)
            var j: Int

            if (bytes == null)
            {
                j = 0
                value = next + value
            } else
            {
                j = 0
            }

            // Each pass stores the low byte of the running sum and stops once index next is
            // written. Every call in decryptChars passes length 0, so only buf[0] = offset + 66 is
            // written and no key byte is read.
            while (true)
            {
                buf[j] = value.toByte()
                i++
                if (j == next) return String(CharArray(buf.size) { (buf[it].toInt() and 0xff).toChar() })
                j++
                value += bytes!![i]
            }
        }

        // Decodes `length` entries of the char table starting at `offset` into all[0],
        // using helper methods resolved at run time.
        private fun decryptChars(offset: Int, separator: Char, length: Int, all: Array<Any?>)
        {
            // holder.index drives both passes and is reset before each. Within a pass only the
            // third helper call receives holder, so each loop ends through that call.
            val holder = OffsetHolder()
            val encoded = LongArray(length)
            holder.index = 0

            while (true)
            {
                val index = holder.index
                if (index >= length) break

                slot = (nextSlot + 103) % 128
                val charAt = charTable!![offset + index]

                val value: Long
                try
                {
                    val params = arrayOf<Any?>(charAt.code)
                    // Each helper is looked up by a fixed id and resolved from the listed
                    // arguments only when the lookup gives null. This one maps the character code
                    // to a Long.
                    var method: Any? = ReflectionCache.lookup(-664509302)
                    if (method == null)
                    {
                        val keyChar = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val keyIndex = 1344 - TextUtils.indexOf("", '0', 0)
                        val keyLength = TextUtils.getCapsMode("", 0, 0) + 19
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        method = ReflectionCache.resolve(
                            keyChar,
                            keyIndex,
                            keyLength,
                            -2114008812,
                            false,
                            decodeString(first, second.toShort(), (second + 1).toByte().toShort()),
                            arrayOf<Class<*>>(java.lang.Integer.TYPE)
                        )
                    }
                    value = (method as Method).invoke(null, *params) as Long
                } catch (th: Throwable)
                {
                    // Method.invoke wraps a target's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the target's own exception.
                    throw th.cause ?: th
                }

                val position = index.toLong()
                val currentSeed = seed
                val decoded: Long
                try
                {
                    // Combines that value with the character's position, the seed and the
                    // separator's code.
                    val params = arrayOf<Any?>(value, position, currentSeed, separator.code)
                    var method: Any? = ReflectionCache.lookup(2033785773)
                    if (method == null)
                    {
                        val keyChar = (View.resolveSizeAndState(0, 0, 0) + 50032).toChar()
                        val keyIndex = 963 - TextUtils.indexOf("", '0', 0, 0)
                        val keyLength = Color.rgb(0, 0, 0) + 16777233
                        method = ReflectionCache.resolve(
                            keyChar,
                            keyIndex,
                            keyLength,
                            547599923,
                            false,
                            "",
                            arrayOf<Class<*>>(
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                java.lang.Integer.TYPE
                            )
                        )
                    }
                    decoded = (method as Method).invoke(null, *params) as Long
                } catch (th: Throwable)
                {
                    throw th.cause ?: th
                }

                encoded[index] = decoded

                try
                {
                    val params = arrayOf<Any?>(holder, holder)
                    var method: Any? = ReflectionCache.lookup(-1243096413)
                    if (method == null)
                    {
                        val keyChar = KeyEvent.getDeadChar(0, 0).toChar()
                        val keyIndex = 2191 - Color.green(0)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val keyLength = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 19
                        val first: Byte = 1
                        val second = (-first).toByte()
                        method = ReflectionCache.resolve(
                            keyChar,
                            keyIndex,
                            keyLength,
                            -327321795,
                            false,
                            decodeString(first, second.toShort(), (second + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *params)
                } catch (th: Throwable)
                {
                    throw th.cause ?: th
                }
            }

            // Second pass: keeps the low 16 bits of each decoded Long as a char, then hands the
            // finished String to the caller through all[0].
            val cArr = CharArray(length)
            holder.index = 0

            while (true)
            {
                val index = holder.index
                if (index >= length)
                {
                    all[0] = String(cArr)
                    return
                }

                slot = (nextSlot + 19) % 128
                cArr[index] = encoded[index].toInt().toChar()

                try
                {
                    val params = arrayOf<Any?>(holder, holder)
                    var method: Any? = ReflectionCache.lookup(-1243096413)
                    if (method == null)
                    {
                        val keyChar = View.resolveSizeAndState(0, 0, 0).toChar()
                        val keyIndex = View.getDefaultSize(0, 0) + 2191
                        val keyLength = 20 - TextUtils.indexOf("", "", 0, 0)
                        val first: Byte = 1
                        val second = (-first).toByte()
                        method = ReflectionCache.resolve(
                            keyChar,
                            keyIndex,
                            keyLength,
                            -327321795,
                            false,
                            decodeString(first, second.toShort(), (second + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *params)
                } catch (th: Throwable)
                {
                    throw th.cause ?: th
                }

                slot = (nextSlot + 27) % 128
            }
        }
    }
}
