/*
 * Redeems an invitation code with a server and then runs the setup commands the server sends back,
 * as one CommandExecutor step that ends in a CallbackResult. execute gets a session id and sends
 * the first request through processQueue. That request is either a fresh redeem or a request left
 * queued by an earlier failed send. While responses succeed and carry a body, executeCommand
 * parses each body into a SetupCommand and handles it. A poll waits, and an AKE command runs APDUs
 * on a lazily opened readerSession. The result goes back as an acknowledgement. Every failure path
 * resets the stored environment through setUpEnvironment and reports statistics. The finally block
 * always attempts closeSession. Runtime message strings come from decodeString, which writes into
 * a one-slot array.
 */
package com.assaabloy.mobilekeys.api.internal.endpoint

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.media3.common.a_2
import com.assaabloy.mobilekeys.api.ApplicationProperty
import com.assaabloy.mobilekeys.api.EndpointInfo
import com.assaabloy.mobilekeys.api.MobileKeysApiAdditionalErrorCode
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.Region
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.crypto.CallbackResult
import com.assaabloy.mobilekeys.api.internal.crypto.CommandExecutor
import com.assaabloy.mobilekeys.api.internal.crypto.ExecutionResult
import com.assaabloy.mobilekeys.api.internal.device.secure.SecureElement
import com.assaabloy.mobilekeys.api.internal.keys.EndpointInfoResolver
import com.assaabloy.mobilekeys.api.internal.request.QueuedRequest
import com.assaabloy.mobilekeys.api.internal.request.RequestSender
import com.assaabloy.mobilekeys.api.internal.request.Response
import com.assaabloy.mobilekeys.api.internal.request.ServerCommunicationException
import com.assaabloy.mobilekeys.api.internal.statistics.SessionStatistics
import com.assaabloy.mobilekeys.api.internal.storage.EnvironmentStore
import com.assaabloy.mobilekeys.api.internal.util.ApiException
import com.assaabloy.mobilekeys.api.session.ReaderSession
import com.assaabloy.mobilekeys.api.tsm.Environment
import com.assaabloy.mobilekeys.endpointApi.dto.AkeCommand
import com.assaabloy.mobilekeys.endpointApi.dto.CommandStatus
import com.assaabloy.mobilekeys.endpointApi.dto.PollForMoreData
import com.assaabloy.mobilekeys.endpointApi.dto.SetupCommand
import com.assaabloy.mobilekeys.endpointApi.dto.v2.RedeemInvitationRequest
import com.assaabloy.mobilekeys.endpointApi.dto.v2.SetupAcknowledge
import com.assaabloy.seos.access.apdu.ApduCommand
import com.assaabloy.seos.access.util.SeosConstants
import com.c.codec.BitPermuter
import com.cipher.codec.CharDecodeState
import com.cipher.codec.StringDecodeState
import com.google.gson.Gson
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Array as ReflectArray
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Queue
import unnamed.ComposeAndStringHelpers

/**
 * Runs one redemption using the collaborators passed in. pendingQueue is used as a replay slot.
 * sendCommand keeps a request in it only while the send is in flight, so a send that throws leaves
 * that request to be dispatched on the next processQueue call against the same queue.
 */
open class InvitationHandler(
    private val pendingQueue: Queue<QueuedRequest>,
    private val environment: Environment,
    private val requestSender: RequestSender,
    private val invitationCode: String,
    private val callback: MobileKeysCallback,
    private val sessionConfig: SessionConfig,
    sessionStatistics: SessionStatistics,
    private val environmentStore: EnvironmentStore,
    private vararg val applicationProperties: ApplicationProperty
) : CommandExecutor {

    /**
     * Opened by handleAke on the first AKE command, and again whenever it is null or closed. It is
     * reused by later AKE commands while they ask to keep the session. It is closed by
     * closeSession.
     */
    private var readerSession: ReaderSession? = null
    /**
     * Set at the start of execute and sent with every request, both redeem and acknowledge. It is
     * also written into the session statistics when endpoint info is found.
     */
    private var sessionId: String? = null
    /**
     * Holds the same statistics object the reporter wraps. The success path records the seos id
     * and session id in it; setUpEnvironment records only the invitation code.
     */
    private var sessionStatisticsField: SessionStatistics = sessionStatistics
    /**
     * Reports redeem status, each command, discovery, errors and success for this run.
     */
    private val statisticsReporter: StatisticsReporter = StatisticsReporter(sessionStatistics)

    /**
     * Carries an InternalErrorCode, which may be null. redeemInvitation throws it for rejected
     * codes, and executeCommand throws it when it wraps a failed command's ApiException. execute
     * reads the code through errorCodeOf.
     */
    open class InvitationException(message: String?, private val errorCode: InternalErrorCode?) : Exception(message) {
        companion object {
            /**
             * Byte table read by decodeName. Entry source supplies the delta added to build the
             * next byte.
             */
            private var nameBytes: ByteArray? = null
            private var nameOffset: Int = 0
            /**
             * Key mixed into BitPermuter.permute and passed to the per-character method in
             * decodeKeyed.
             */
            private var charSeed: Long = 0L
            /**
             * Key that, xored with a fixed constant, masks every value produced in decodeSeeded.
             */
            private var longSeed: Long = 0L

            /**
             * Runs once when the companion is first used. The table is set before the seeds, so
             * both exist before any decode call.
             */
            init {
                initNameTable()
                charSeed = -4539534200874577559L
                longSeed = -682296835115872563L
            }

            @JvmStatic
            fun initNameTable() {
                // Resets the table to an empty array.
                nameBytes = ByteArray(0)
                nameOffset = 157
            }

            // Builds a name from the byte table for the reflection cache.
            @JvmStatic
            private fun decodeName(start: Byte, base: Byte, count: Int): String {
                // Starts the first byte at base plus 65. The read position starts at 3 minus twice
                // start, and every later byte adds the next table entry to the previous value.
                var value = base + 65
                var source = 3 - start * 2
                val table = nameBytes
                val doubled = count * 2
                // For count 0 the array holds one byte and last is 0, so the loop writes that byte
                // and returns before reading the table.
                val bytes = ByteArray(1 - doubled)
                val last = 0 - doubled
                var index = 0
                // With no table, the first byte is taken from source plus last instead of from
                // base.
                if (table == null) {
                    value = source + last
                }
                while (true) {
                    bytes[index] = value.toByte()
                    source++
                    if (index == last) {
                        // The hibyte String constructor with 0 maps each byte to a char with a
                        // zero high byte, giving chars 0 to 255.
                        return java.lang.String(bytes, 0).toString()
                    }
                    val delta = table!![source]
                    index++
                    value = delta + value
                }
            }

            // Compares objects built from encoded names with values read through the context;
            // every result carries a mixed token in its first slot.
            @JvmStatic
            fun checkContext(context: Context?, token: Int, salt: Int): Array<Any?> {
                // A null context returns without any reflection. Slots 2 and 3 both hold token,
                // which is how this result differs from the match result further down.
                if (context == null) {
                    val result = arrayOfNulls<Any>(4)
                    val hashSlot = IntArray(1)
                    result[0] = hashSlot
                    val tokenSlot = IntArray(1)
                    result[2] = tokenSlot
                    val tokenCopySlot = IntArray(1)
                    result[3] = tokenCopySlot
                    tokenSlot[0] = token
                    tokenCopySlot[0] = token
                    result[1] = null
                    // The token is folded with fixed masks into the arguments of mix, and salt
                    // passes through unchanged. The result is spread by the shift-xor steps below.
                    val mixed = ComposeAndStringHelpers.mix(
                        (token or 0xd7adefb2.toInt()).inv(), 345,
                        ((0xd30d8f32.toInt() or token.inv()).inv() or 0x100d0d02) * 345
                            + (((0xd30d8f32.toInt() or token).inv() or 0x2852104d) * 345 - 630650272),
                        salt
                    )
                    // Shifts of 13, 17 and 5 are the xorshift32 step. Slot 0 receives the
                    // scrambled value, while slot 1 stays null.
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    hashSlot[0] = folded xor (folded shl 5)
                    return result
                }
                // Every class and method name below comes from decodeKeyed or decodeSeeded. A
                // missing class, missing method or bad cast anywhere jumps to the catch and yields
                // the default result.
                try {
                    val arrayType = arrayOfNulls<Any>(1)
                    decodeKeyed("", (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1, arrayType)
                    @Suppress("UNCHECKED_CAST")
                    val expected = ReflectArray.newInstance(Class.forName((arrayType[0] as String).intern()), 2) as Array<Any?>
                    val keyCodeFromString = KeyEvent.keyCodeFromString("")

                    val firstValue = arrayOfNulls<Any>(1)
                    decodeKeyed("", keyCodeFromString + 1, firstValue)
                    val firstArgument = (firstValue[0] as String).intern()
                    val length = PointF.length(0.0f, 0.0f)
                    val firstType = arrayOfNulls<Any>(1)
                    decodeKeyed("", 1 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), firstType)
                    // The first expected value is built through the decoded class's String
                    // constructor, using the decoded argument.
                    expected[0] = Class.forName((firstType[0] as String).intern())
                        .getDeclaredConstructor(String::class.java).newInstance(firstArgument)

                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val secondValue = arrayOfNulls<Any>(1)
                    decodeKeyed("", if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1, secondValue)
                    val secondArgument = (secondValue[0] as String).intern()
                    val secondType = arrayOfNulls<Any>(1)
                    decodeKeyed("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1, secondType)
                    // The second expected value is built the same way, from a different decoded
                    // class and argument.
                    expected[1] = Class.forName((secondType[0] as String).intern())
                        .getDeclaredConstructor(String::class.java).newInstance(secondArgument)

                    val minVolume = AudioTrack.getMinVolume()
                    val contextType = arrayOfNulls<Any>(1)
                    decodeKeyed("", (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1, contextType)
                    val contextClass = Class.forName((contextType[0] as String).intern())
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val contextGetter = arrayOfNulls<Any>(1)
                    decodeSeeded("", (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 45942, contextGetter)
                    // Calls a no-argument method of the decoded class on the context. Its result
                    // is the receiver for the lookup below.
                    val contextValue = contextClass.getMethod((contextGetter[0] as String).intern()).invoke(context)

                    val ownerType = arrayOfNulls<Any>(1)
                    decodeKeyed("", (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1, ownerType)
                    val ownerClass = Class.forName((ownerType[0] as String).intern())
                    val nameGetter = arrayOfNulls<Any>(1)
                    decodeKeyed("", -TextUtils.lastIndexOf("", '0', 0), nameGetter)
                    // Calls a second no-argument getter on the context. The value it returns
                    // becomes the first argument to the lookup.
                    val contextName = ownerClass.getMethod((nameGetter[0] as String).intern()).invoke(context)

                    val lookupType = arrayOfNulls<Any>(1)
                    decodeSeeded("", Color.alpha(0) + 45127, lookupType)
                    val lookupClass = Class.forName((lookupType[0] as String).intern())
                    val lookupName = arrayOfNulls<Any>(1)
                    decodeSeeded("", Color.rgb(0, 0, 0) + 16830075, lookupName)
                    // Invokes a two-argument method on contextValue with contextName and the int
                    // flag 64. The returned object is read for an array field next.
                    val lookupResult = lookupClass
                        .getMethod((lookupName[0] as String).intern(), String::class.java, Int::class.java)
                        .invoke(contextValue, contextName, 64)

                    val resultType = arrayOfNulls<Any>(1)
                    decodeSeeded("", 10651 - (ViewConfiguration.getJumpTapTimeout() shr 16), resultType)
                    val resultClass = Class.forName((resultType[0] as String).intern())
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeKeyed("", 1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), fieldName)
                    // Walks each element of an array field read from the lookup result. The first
                    // element that matches an expected value ends the search.
                    for (item in resultClass.getField((fieldName[0] as String).intern()).get(lookupResult) as Array<*>) {
                        val factoryArgument = arrayOfNulls<Any>(1)
                        decodeKeyed("", KeyEvent.getDeadChar(0, 0) + 1, factoryArgument)
                        val argument = (factoryArgument[0] as String).intern()
                        val factoryType = arrayOfNulls<Any>(1)
                        decodeSeeded("", 58189 - (android.os.Process.myPid() shr 22), factoryType)
                        val factoryClass = Class.forName((factoryType[0] as String).intern())
                        val factoryMethod = arrayOfNulls<Any>(1)
                        decodeKeyed("", (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1, factoryMethod)
                        // Obtains a factory by calling a static method with one decoded String
                        // argument.
                        val factory = factoryClass.getMethod((factoryMethod[0] as String).intern(), String::class.java)
                            .invoke(null, argument)

                        val itemType = arrayOfNulls<Any>(1)
                        decodeSeeded("", 18040 - ImageFormat.getBitsPerPixel(0), itemType)
                        val itemClass = Class.forName((itemType[0] as String).intern())
                        val bytesGetter = arrayOfNulls<Any>(1)
                        decodeSeeded("", TextUtils.lastIndexOf("", '0', 0) + 39020, bytesGetter)
                        // Reads the current element's bytes through a no-argument method and wraps
                        // them in a stream for the parser.
                        val bytes = itemClass.getMethod((bytesGetter[0] as String).intern()).invoke(item) as ByteArray
                        val stream = ByteArrayInputStream(bytes)

                        val parserType = arrayOfNulls<Any>(1)
                        decodeSeeded("", 58189 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), parserType)
                        val parserClass = Class.forName((parserType[0] as String).intern())
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val parseMethod = arrayOfNulls<Any>(1)
                        decodeKeyed(
                            "",
                            if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1,
                            parseMethod
                        )
                        // Parses the stream with the factory. A value is then read from the parsed
                        // object through another getter.
                        val parsed = parserClass.getMethod((parseMethod[0] as String).intern(), InputStream::class.java)
                            .invoke(factory, stream)
                        // Tries both expected values against the parsed value, using equals, for
                        // each element.
                        for (index in 0 until 2) {
                            val candidate = expected[index]
                            val valueType = arrayOfNulls<Any>(1)
                            decodeSeeded("", Color.rgb(0, 0, 0) + 16778303, valueType)
                            val valueClass = Class.forName((valueType[0] as String).intern())
                            val valueGetter = arrayOfNulls<Any>(1)
                            decodeSeeded("", 48571 - (ViewConfiguration.getTouchSlop() shr 8), valueGetter)
                            val value = valueClass.getMethod((valueGetter[0] as String).intern()).invoke(parsed)
                            if (candidate == value) {
                                val result = arrayOfNulls<Any>(4)
                                result[0] = IntArray(1)
                                val tokenSlot = IntArray(1)
                                result[2] = tokenSlot
                                val flippedSlot = IntArray(1)
                                result[3] = flippedSlot
                                tokenSlot[0] = token
                                // On a match, slot 3 holds token with its lowest bit flipped, so
                                // slots 2 and 3 differ. For example, token 6 gives slot 2 = 6 and
                                // slot 3 = 7.
                                flippedSlot[0] = token xor 1
                                result[1] = null
                                // The match result mixes the inverted process id through a_2.y
                                // rather than the token. It is then scrambled with the same
                                // xorshift32 step.
                                val pidMask = android.os.Process.myPid().inv()
                                val mixed = a_2.y(
                                    pidMask or 0x53eefd16, -828,
                                    ((pidMask or 0x53eefd16).inv() or 0x11629106) * -828 + 421081260,
                                    -2029688404, salt
                                )
                                val shifted = mixed xor (mixed shl 13)
                                val folded = shifted xor (shifted ushr 17)
                                (result[0] as IntArray)[0] = folded xor (folded shl 5)
                                return result
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure falls back to the default result below.
                }
                // Reached when no element matches or anything throws. Like the null-context case,
                // slots 2 and 3 are equal, but slot 0 is mixed with different constants.
                val result = arrayOfNulls<Any>(4)
                val hashSlot = IntArray(1)
                result[0] = hashSlot
                val tokenSlot = IntArray(1)
                result[2] = tokenSlot
                val tokenCopySlot = IntArray(1)
                result[3] = tokenCopySlot
                tokenSlot[0] = token
                tokenCopySlot[0] = token
                result[1] = null
                val mixed = ComposeAndStringHelpers.mix(
                    (token or 0xe99671ad.toInt()).inv() or 0xb1180035.toInt(), 318,
                    ((0x16698e52 or token).inv() or 0x48867188) * -318
                        + (((0xf99e71bd.toInt() or token).inv() or (token.inv() or 0x5eefffda).inv()) * -318 - 1839038164),
                    salt
                )
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                hashSlot[0] = folded xor (folded shl 5)
                return result
            }

            @JvmStatic
            fun errorCodeOf(e: InvitationException): InternalErrorCode? {
                // Gives execute access to the private code. It can be null when the exception was
                // built from an ApiException without one.
                return e.errorCode
            }

            // Decodes an encoded string through the bit permuter into out[0].
            @JvmStatic
            private fun decodeKeyed(encoded: String?, seed: Int, out: Array<Any?>) {
                // Permutes the input with a key derived from charSeed. The first four permuted
                // chars act as a key block. Each later char is xored with key char (position % 4),
                // passed through a cached method together with its offset and charSeed, and
                // written back.
                try {
                    val chars = encoded?.toCharArray()
                    val permuter = BitPermuter()
                    val permuted = BitPermuter.permute(charSeed xor 0xda40ad9ce5062414uL.toLong(), chars, seed)
                    // Starts after the four-char key block. offset counts from 0 at position 4.
                    permuter.position = 4
                    while (true) {
                        val position = permuter.position
                        if (position >= permuted.size) {
                            break
                        }
                        val offset = position - 4
                        permuter.offset = offset
                        // The key char index wraps every four positions. For example, position 9
                        // uses key char 1 and offset 5. Chars 0 to 3 are never overwritten, so
                        // every position uses the original key block.
                        val mixed = (permuted[position].code xor permuted[position % 4].code).toLong()
                        val offsetValue = offset.toLong()
                        val key = charSeed
                        // The method is looked up by id. Only when lookup gives null is it
                        // resolved from these arguments and the name returned by decodeName.
                        var charMethod = ReflectionCache.lookup(-452635307)
                        if (charMethod == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val zero: Byte = 0
                            charMethod = ReflectionCache.resolve(
                                (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                                1870 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 20,
                                -1130366773,
                                false,
                                decodeName(zero, (zero.toInt() or 0x39).toByte(), zero.toInt()),
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                            )
                        }
                        permuted[position] = (charMethod as Method).invoke(null, mixed, offsetValue, key) as Char
                        var stepMethod = ReflectionCache.lookup(-232675929)
                        if (stepMethod == null) {
                            val zero: Byte = 0
                            val copy: Byte = zero
                            stepMethod = ReflectionCache.resolve(
                                (AndroidCharacter.getMirror('0').code + 17101).toChar(),
                                View.MeasureSpec.getSize(0) + 1179,
                                16777235 + Color.rgb(0, 0, 0),
                                -1413806023,
                                false,
                                decodeName(zero, copy, copy.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (stepMethod as Method).invoke(null, permuter, permuter)
                    }
                    // The result drops the four key chars. For example, 10 permuted chars give a
                    // 6-char string.
                    out[0] = String(permuted, 4, permuted.size - 4)
                } catch (e: Throwable) {
                    // Unwraps the cause so that an exception thrown inside a Method.invoke target
                    // reaches callers directly rather than wrapped.
                    throw e.cause ?: e
                }
            }

            // Decodes an encoded string char by char from a seed into out[0].
            @JvmStatic
            private fun decodeSeeded(encoded: String?, seed: Int, out: Array<Any?>) {
                // Works in two passes over the input. The first computes a long per char from the
                // char code and the decode state, then masks it. The second turns each long into a
                // char. A null input fails at the non-null assertion below.
                try {
                    val chars = encoded?.toCharArray()
                    val state = CharDecodeState()
                    state.seed = seed
                    // The values array matches the input length, so the output string has exactly
                    // as many chars as the input.
                    val length = chars!!.size
                    val values = LongArray(length)
                    state.position = 0
                    while (state.position < chars.size) {
                        val position = state.position
                        val current = chars[position]
                        var valueMethod = ReflectionCache.lookup(-1984557015)
                        if (valueMethod == null) {
                            val zero: Byte = 0
                            valueMethod = ReflectionCache.resolve(
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 62864).toChar(),
                                1160 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                TextUtils.indexOf("", "", 0) + 19,
                                -802374217,
                                false,
                                decodeName(zero, (zero.toInt() or 6).toByte(), zero.toInt()),
                                arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        val value = (valueMethod as Method).invoke(null, current.code, state, state) as Long
                        // Each value is masked with longSeed xored with a fixed constant before
                        // being stored.
                        values[position] = value xor (longSeed xor 0xaf958f5b002668efuL.toLong())
                        var advanceMethod = ReflectionCache.lookup(-330060620)
                        if (advanceMethod == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val tableSize = nameBytes!!.size.toByte()
                            advanceMethod = ReflectionCache.resolve(
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 8938).toChar(),
                                2135 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                ExpandableListView.getPackedPositionChild(0L) + 21,
                                -1245118166,
                                false,
                                decodeName(0, tableSize, (tableSize - 4).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    }
                    val decoded = CharArray(length)
                    // Resets the position so that the second pass walks the same indices from 0.
                    state.position = 0
                    while (state.position < chars.size) {
                        val position = state.position
                        // Keeps only the low 16 bits of each value. For example, 0x10041 becomes
                        // char 0x0041.
                        decoded[position] = values[position].toInt().toChar()
                        var advanceMethod = ReflectionCache.lookup(-330060620)
                        if (advanceMethod == null) {
                            val tableSize = nameBytes!!.size.toByte()
                            advanceMethod = ReflectionCache.resolve(
                                (8938 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                2134 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                KeyEvent.normalizeMetaState(0) + 20,
                                -1245118166,
                                false,
                                decodeName(0, tableSize, (tableSize - 4).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    }
                    out[0] = String(decoded)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    /**
     * Drives the whole redemption and always returns a CallbackResult, never throws. Success,
     * server errors and exceptions each become a result for callback, and the finally block
     * attempts to close the reader session on every path.
     */
    final override fun execute(): ExecutionResult {
        var attempt = 0
        try {
            // A stored id is reused. A new one is created only when none is stored.
            sessionId = sessionConfig.idStore.storedId()
            if (sessionId == null) {
                sessionId = sessionConfig.idStore.createId()
            }
            // Sends a fresh redeem when the queue is empty, or replays the queued request
            // otherwise.
            var response = processQueue(this)
            // attempt stays 0 if the first request throws. After that it counts handled commands
            // and is passed to statistics and closeSession.
            attempt = 1
            // Keeps answering setup commands while a successful response carries one.
            while (true) {
                val status = response.statusCode
                // A success status with a non-empty body is treated as a setup command. For
                // example, 202 with a body runs the command and the acknowledge response is
                // checked next, while 200 with an empty body ends the loop.
                if (status == 200 || status == 201 || status == 202 || status == 204) {
                    val body = response.body
                    if (body != null && body.isNotEmpty()) {
                        response = executeCommand(response, attempt)
                        attempt++
                        continue
                    }
                }
                break
            }
            // The loop exits either on an empty successful body or on a failing status. This
            // re-check separates the two cases.
            val statusCode = response.statusCode
            if (statusCode != 200 && statusCode != 201 && statusCode != 202 && statusCode != 204) {
                // A failing status resets the environment before the error is built, just as the
                // exception paths do through buildError.
                setUpEnvironment()
                val errorCode = InternalErrorCode.fromStatusCode(response.statusCode)
                val builder = StringBuilder()
                val uptimeMillis = SystemClock.uptimeMillis()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val prefix = arrayOfNulls<Any>(1)
                decodeString(
                    -19 - Drawable.resolveOpacity(0, 0),
                    -42748492 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                    -1792697917 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    (89 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
                    (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toShort(),
                    prefix
                )
                // The message is the decoded prefix, then the status code, then the decoded
                // separator, then the response body.
                builder.append((prefix[0] as String).intern()).append(response.statusCode)
                val separator = arrayOfNulls<Any>(1)
                decodeString(
                    -44 - android.os.Process.getGidForName(""),
                    -25971315 + Color.rgb(0, 0, 0),
                    -1792697886 - View.MeasureSpec.getMode(0),
                    (Color.rgb(0, 0, 0) + 16777204).toByte(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort(),
                    separator
                )
                val apiException = ApiException(
                    errorCode,
                    builder.append((separator[0] as String).intern()).append(response.body).toString(),
                    null
                )
                statisticsReporter.reportError(apiException, attempt, invitationCode)
                return CallbackResult(callback, apiException)
            }

            // On success, endpoint info resolved from the secure element replaces the default URL
            // with the direct download URL. It also stores the seos id with the current time and
            // records it with sessionId.
            val endpointInfo = fetchEndpointInfo(sessionConfig.secureElement)
            if (endpointInfo != null) {
                val region = sessionConfig.region
                statisticsReporter.reportDiscovery(Environments.forServer(endpointInfo.server, region).displayName(), region)
                environmentStore.setUrl(endpointInfo.directDownloadURL)
                environmentStore.setSeosId(endpointInfo.seosId, System.currentTimeMillis())
                sessionStatisticsField.update(endpointInfo.seosId, sessionId, null)
            } else {
                // Without endpoint info, success still falls back to the handler's own environment
                // and region handling.
                setUpEnvironment()
            }

            statisticsReporter.reportSuccess()
            return CallbackResult(callback)
        } catch (e: ServerCommunicationException) {
            // Only thrown errors land here; status failures were returned above. A network failure
            // maps to SERVER_COMMUNICATION_FAILED with no additional code.
            return buildError(InternalErrorCode.SERVER_COMMUNICATION_FAILED, e, attempt, null)
        } catch (e: InvitationException) {
            // Keeps the error code carried by the exception and derives the additional code from
            // it and the message.
            return buildError(
                InvitationException.errorCodeOf(e),
                e,
                attempt,
                InternalErrorCode.toAdditionalErrorCode(InvitationException.errorCodeOf(e), e.message)
            )
        } catch (e: Exception) {
            // Any other exception, including the IllegalArgumentException for an unknown command
            // type, becomes UNKNOWN_ERROR with INVALID_APDU_COMMAND.
            val errorCode = InternalErrorCode.UNKNOWN_ERROR
            val errorCode2 = MobileKeysApiAdditionalErrorCode.INVALID_APDU_COMMAND
            return buildError(errorCode, e, attempt, errorCode2)
        } finally {
            // Runs after every return above, so an AKE session kept open, or left open by a
            // failing APDU, is closed here.
            closeSession(attempt)
        }
    }

    /**
     * Points the store at the handler's environment URL and reports it as the discovered
     * environment. It records the invitation code in statistics and clears the stored region
     * unless the secure element reports a personalized endpoint.
     */
    private fun setUpEnvironment() {
        environmentStore.setUrl(environment.url())
        statisticsReporter.reportDiscovery(environment.displayName(), environmentStore.storedRegion())
        sessionStatisticsField.update(null, null, invitationCode)
        val endpointInfo = fetchEndpointInfo(sessionConfig.secureElement)
        if (endpointInfo != null) {
            // The region survives only when endpoint info exists and is personalized. Missing info
            // or a failed lookup clears it just like unpersonalized info does.
            if (!endpointInfo.isPersonalized) {
                environmentStore.setRegion(null as Region?)
            }
        } else {
            environmentStore.setRegion(null as Region?)
        }
    }

    /**
     * Shared by the catch blocks of execute. i is the attempt count at the moment of failure.
     */
    private fun buildError(
        errorCode: InternalErrorCode?,
        originalException: Exception,
        i: Int,
        additionalErrorCode: MobileKeysApiAdditionalErrorCode?
    ): CallbackResult {
        // Resets the environment before reporting, so every thrown failure leaves the store
        // pointing at the default environment.
        setUpEnvironment()
        val apiException = ApiException(errorCode, originalException, originalException.message, additionalErrorCode)
        statisticsReporter.reportError(apiException, i, invitationCode)
        return CallbackResult(callback, apiException)
    }

    private fun pollAndDispatch(): Response {
        // processQueue calls this only when the queue is non-empty. Queue.poll removes the head,
        // and sendCommand puts the same request back while it is in flight.
        val pendingActItem = pendingQueue.poll()
        return sendCommand(pendingActItem.url(), pendingActItem.body(), pendingActItem.method())
    }

    private fun closeSession(i: Int) {
        // Does nothing when no AKE command has opened a session.
        val session = readerSession ?: return
        try {
            // Calls close only while the session is still open, so a second call after handleAke
            // already closed it is harmless.
            if (session.isSessionOpen) {
                session.close()
            }
        } catch (e: Exception) {
            val message = arrayOfNulls<Any>(1)
            decodeString(
                View.MeasureSpec.getMode(0) - 28,
                Color.rgb(0, 0, 0) - 25971274,
                Color.alpha(0) - 1792697769,
                (TextUtils.indexOf("", "", 0, 0) + 103).toByte(),
                (android.os.Process.myTid() shr 22).toShort(),
                message
            )
            // A close failure is only reported to statistics. It is never thrown, so it cannot
            // replace the result execute is returning.
            val apiException = ApiException(
                InternalErrorCode.UNKNOWN_ERROR,
                e,
                (message[0] as String).intern(),
                MobileKeysApiAdditionalErrorCode.CLOSE_SESSION_FAILED
            )
            statisticsReporter.reportError(apiException, i, invitationCode)
        }
    }

    @Throws(IllegalArgumentException::class)
    private fun handleSetupCommand(command: SetupCommand, i: Int): SetupAcknowledge {
        // POLL waits for the server's interval and acknowledges OK without touching the secure
        // element.
        if (command.commandType === SetupCommand.Type.POLL) {
            waitPollInterval(command)
            return SetupAcknowledge().withCommandStatus(CommandStatus.OK)
        }
        if (command.commandType === SetupCommand.Type.AKE) {
            // AKE commands go through handleAke with this handler and the attempt count packed
            // into an argument array.
            return handleAke(arrayOf<Any?>(this, command as AkeCommand, i))
        }
        val builder = StringBuilder()
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val message = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.lastIndexOf("", '0', 0) - 26,
            TextUtils.indexOf("", "", 0) - 42748490,
            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) - 1792697830,
            (54 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16).toShort(),
            message
        )
        // Any other command type ends the run through the generic Exception branch of execute,
        // with the type appended to the message.
        throw IllegalArgumentException(
            builder.append((message[0] as String).intern()).append(command.commandType).toString()
        )
    }

    private fun fetchEndpointInfo(environment: SecureElement): EndpointInfo? {
        // Resolves endpoint info from the secure element together with the store and the handler's
        // environment.
        return try {
            val resolver = EndpointInfoResolver(environment, environmentStore, this.environment)
            resolver.resolve()
        } catch (e: Exception) {
            val message = arrayOfNulls<Any>(1)
            decodeString(
                -23 - (ViewConfiguration.getScrollBarSize() shr 8),
                -42748505 + (ViewConfiguration.getTapTimeout() shr 16),
                -1792697880 - TextUtils.indexOf("", '0', 0, 0),
                (((android.os.Process.getThreadPriority(0) + 20) shr 6) - 122).toByte(),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort(),
                message
            )
            // Any resolution failure is logged as a warning and becomes null. Callers therefore
            // treat failure exactly like absent info.
            logger.warn((message[0] as String).intern(), e)
            null
        }
    }

    private fun resolvePath(path: String): String {
        // Builds the acknowledge URL for one command id under the current environment URL.
        return EndpointUrls.commandUrl(getEnvironmentUrl(), path)
    }

    @Throws(InvitationException::class, ServerCommunicationException::class)
    private fun executeCommand(response: Response, i: Int): Response {
        // The response body is parsed into the command that the acknowledgement will refer to by
        // id.
        val command = SetupCommandParser.parse(response.body)
        try {
            val ackResponse = handleSetupCommand(command, i)
            ackResponse.setInvitationCode(invitationCode)
            val resolvedPath = resolvePath(command.commandId)
            val ackJson = Gson().toJson(ackResponse)
            // The acknowledgement carries the invitation code and goes to the command's own path.
            // Its response becomes the next response examined by the loop in execute.
            return sendCommand(resolvedPath, ackJson, RequestSender.RequestMethod.ACKNOWLEDGE)
                .also { statisticsReporter.reportCommand(command, it.statusCode) }
        } catch (e: ApiException) {
            // A command failing with ApiException is still acknowledged, with status FAILED, so
            // the server learns of the failure before the run stops.
            val failAck = SetupAcknowledge().withCommandStatus(CommandStatus.FAILED)
            failAck.setInvitationCode(invitationCode)
            val resolvedPath = resolvePath(command.commandId)
            val failJson = Gson().toJson(failAck)
            val failResponse = sendCommand(resolvedPath, failJson, RequestSender.RequestMethod.ACKNOWLEDGE)
            statisticsReporter.reportCommandFailure(command, e.errorCode, failResponse.statusCode)
            // Rethrows as InvitationException, keeping the message and error code so that execute
            // can map them. If this failure acknowledgement itself fails to send, that exception
            // propagates instead.
            throw InvitationException(e.message, e.errorCode)
        }
    }

    private fun runAkeCommand(akeCommand: AkeCommand, i: Int): SetupAcknowledge {
        // Runs an AKE command through the same static path as handleSetupCommand.
        return handleAke(arrayOf<Any?>(this, akeCommand, i))
    }

    private fun nextResponse(): Response {
        // Delegates to processQueue for this handler.
        return processQueue(this)
    }

    // Keeps the request queued while it is sent so that a failed send can be retried.
    private fun sendCommand(path: String?, body: String?, method: RequestSender.RequestMethod?): Response {
        // The queue holds the request for exactly the duration of the send. If send throws, the
        // entry stays for processQueue to replay.
        pendingQueue.add(QueuedRequest(path, body, method))
        val response = requestSender.send(path, body, method, sessionId)
        // clear removes every queued entry, not just this one, so after any completed send the
        // queue is empty.
        pendingQueue.clear()
        return response
    }

    private fun redeemInvitation(): Response {
        // Builds the redeem body from the invitation code and properties derived from the session
        // config and application properties.
        val properties = EndpointProperties.from(sessionConfig, applicationProperties)
        val redeemRequest = RedeemInvitationRequest()
        redeemRequest.setInvitationCode(invitationCode)
        redeemRequest.setProperties(properties)
        // Redeem bypasses the queue, so a failed redeem leaves nothing to replay. The next
        // processQueue call redeems again.
        val response = requestSender.send(
            getEncodedUrl(),
            Gson().toJson(redeemRequest),
            RequestSender.RequestMethod.REDEEM,
            sessionId
        )
        // The status is reported before it is checked, so rejected codes are counted as well.
        statisticsReporter.reportRedeemStatus(response.statusCode)
        val statusCode = response.statusCode
        // Only 404 (0x194) and 400 (0x190) are treated as an unknown invitation. Every other
        // status, including other errors, is returned for execute to classify.
        if (statusCode != 0x194 && statusCode != 0x190) {
            return response
        }
        val message = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 28,
            (ViewConfiguration.getTouchSlop() shr 8) - 42748502,
            KeyEvent.normalizeMetaState(0) - 1792697852,
            (Color.argb(0, 0, 0, 0) + 84).toByte(),
            (ViewConfiguration.getLongPressTimeout() shr 16).toShort(),
            message
        )
        // Thrown as UNKNOWN_INVITATION_CODE and mapped by the InvitationException branch of
        // execute.
        throw InvitationException((message[0] as String).intern(), InternalErrorCode.UNKNOWN_INVITATION_CODE)
    }

    private fun getEncodedUrl(): String {
        return EndpointUrls.redeemUrl(getEnvironmentUrl())
    }

    private fun getEnvironmentUrl(): String {
        return environment.url()
    }

    /**
     * Tables and keys used by decodeString and decodeName. They are filled in init before logger
     * is created.
     */
    companion object {
        private var stringKeyTable: ByteArray? = null
        private var stringKeyOffset: Int = 0
        private var decodeKeyA: Int = 0
        private var decodeKeyB: Int = 0
        private var decodeKeyC: Int = 0
        /**
         * Read by decodeString when its byte table is absent.
         */
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null

        /**
         * Sets the string tables first and then the keys, so both are ready before any message is
         * decoded.
         */
        init {
            initStringTables()
            initDecodeKeys()
        }

        private val logger: Log4KeysLogger = Log4KeysLogger.getLogger(InvitationHandler::class.java)

        @JvmStatic
        fun initStringTables() {
            // Resets the key table read by decodeName to an empty array.
            stringKeyTable = ByteArray(0)
            stringKeyOffset = 0xb8
        }

        @JvmStatic
        fun initDecodeKeys() {
            // Key B offsets table indices, key A offsets lengths, and key C goes to the first-char
            // method.
            decodeKeyB = 784101500
            decodeKeyA = 1147541106
            decodeKeyC = 1189764318
            byteTable = "".toByteArray()
        }

        // Builds a name from the key table for the reflection cache.
        @JvmStatic
        private fun decodeName(count: Int, start: Short, base: Short): String {
            val table = stringKeyTable
            // Mirrors the exception's decodeName with different constants. It starts from base
            // times 4 plus 109 and subtracts each table delta rather than adding it.
            val doubled = count * 2
            var source = 4 - start * 3
            var value = base * 4 + 109
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            // With no table, the first byte comes from source plus minus last, and source moves
            // forward.
            if (table == null) {
                value = source++ + -last
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // As with the other decoder, each byte becomes a char from 0 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                val delta = table!![source]
                source++
                value += -delta
            }
        }

        // Decodes an encoded string constant from the key tables into out[0].
        @JvmStatic
        private fun decodeString(lengthSeed: Int, startSeed: Int, indexSeed: Int, mask: Byte, shift: Short, out: Array<Any?>) {
            // Decodes a string from six numbers. The length comes from lengthSeed and key A, where
            // -1 means the length is read from a table. The first char comes from a cached method.
            // Each later char adds a table value, offset by shift and xored with mask, to the
            // previous char, reading the table backward.
            try {
                val state = StringDecodeState()
                val builder = StringBuilder()
                val lengthKey = decodeKeyA
                var lengthMethod = ReflectionCache.lookup(-447617580)
                if (lengthMethod == null) {
                    lengthMethod = ReflectionCache.resolve(
                        (50032 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        TextUtils.lastIndexOf("", '0') + 965,
                        17 - Color.blue(0),
                        -1127528374,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                // The length comes from a cached two-int method applied to lengthSeed and key A.
                var length = (lengthMethod as Method).invoke(null, lengthSeed, lengthKey) as Int
                // The sentinel -1 means the real length is stored in a table.
                val fromTable = if (length == -1) 1 else 0
                if (fromTable != 0) {
                    var table = byteTable
                    if (table != null) {
                        // Transforms each byte through a cached method into a new array. table is
                        // non-null exactly when byteTable is.
                        val decoded = ByteArray(table.size)
                        var index = 0
                        while (index < table.size) {
                            val current = table[index]
                            var byteMethod = ReflectionCache.lookup(-630579765)
                            if (byteMethod == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val zero: Byte = 0
                                val copy: Byte = zero
                                byteMethod = ReflectionCache.resolve(
                                    ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 34622).toChar(),
                                    1054 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    TextUtils.getOffsetBefore("", 0) + 18,
                                    -2081378219,
                                    false,
                                    decodeName(zero.toInt(), copy.toShort(), copy.toShort()),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            decoded[index] = (byteMethod as Method).invoke(null, current.toInt()) as Byte
                            index++
                        }
                        table = decoded
                    }
                    if (table != null) {
                        val keyTable = byteTable
                        val indexKey = decodeKeyB
                        var indexMethod = ReflectionCache.lookup(-447617580)
                        if (indexMethod == null) {
                            indexMethod = ReflectionCache.resolve(
                                (View.combineMeasuredStates(0, 0) + 50032).toChar(),
                                964 - ExpandableListView.getPackedPositionType(0L),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 17,
                                -1127528374,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        // The table index comes from the same cached method, this time applied to
                        // indexSeed and key B.
                        val tableIndex = (indexMethod as Method).invoke(null, indexSeed, indexKey) as Int
                        // The stored byte is unmasked and offset by key A. The sum is truncated to
                        // a byte, so the length wraps within -128 to 127.
                        length = ((keyTable!![tableIndex].toLong() xor 0x12d95bcd44661641L).toInt().toByte()
                            + (decodeKeyA.toLong() xor 0x12d95bcd44661641L).toInt()).toByte().toInt()
                    } else {
                        length = ((shortTable!![indexSeed + (decodeKeyB.toLong() xor 0x12d95bcd44661641L).toInt()].toLong()
                            xor 0x12d95bcd44661641L).toInt().toShort()
                            + (decodeKeyA.toLong() xor 0x12d95bcd44661641L).toInt()).toShort().toInt()
                    }
                }
                // A length of 0 or less skips decoding, and the output is an empty string.
                if (length > 0) {
                    // The index starts here and counts down. It is one higher when the length came
                    // from the table.
                    val start = indexSeed + length - 2 + (decodeKeyB.toLong() xor 0x12d95bcd44661641L).toInt()
                    val adjust = if (fromTable != 0) 1 else 0
                    state.index = start + adjust
                    val charKey = decodeKeyC
                    var appendMethod = ReflectionCache.lookup(71450614)
                    if (appendMethod == null) {
                        appendMethod = ReflectionCache.resolve(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            846 - ImageFormat.getBitsPerPixel(0),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 17,
                            1574474344,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    // The first char comes from a cached method given the state, startSeed, key C
                    // and the builder. The builder it returns receives state.current.
                    val target = (appendMethod as Method).invoke(null, state, startSeed, charKey, builder)
                    (target as StringBuilder).append(state.current)
                    state.previous = state.current
                    var table = byteTable
                    if (table != null) {
                        val decoded = ByteArray(table.size)
                        for (index in 0 until table.size) {
                            decoded[index] = (table[index].toLong() xor 0x12d95bcd44661641L).toInt().toByte()
                        }
                        table = decoded
                    }
                    // Chooses the byte table when it exists and the short table otherwise, and
                    // keeps that choice for every char.
                    val useBytes = if (table != null) 1 else 0
                    state.count = 1
                    while (state.count < length) {
                        if (useBytes != 0) {
                            // Post-decrement reads the table from high index to low, one entry per
                            // char.
                            val value = (byteTable!![state.index--].toLong() xor 0x12d95bcd44661641L).toInt().toByte()
                            // Byte addition wraps: value 120 plus shift 10 gives -126. Example:
                            // previous 'a' (97), with value plus shift 3 and mask 1, gives 3 xor 1
                            // = 2, so the next char is 'c'.
                            state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = (shortTable!![state.index--].toLong() xor 0x12d95bcd44661641L).toInt().toShort()
                            state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        // Stops after length chars, counting the first one appended above.
                        state.count = state.count + 1
                    }
                }
                out[0] = builder.toString()
            } catch (e: Throwable) {
                // Unwraps reflective invocation failures so that callers see the underlying cause.
                throw e.cause ?: e
            }
        }

        @JvmStatic
        private fun handleAke(args: Array<Any?>): SetupAcknowledge {
            // Arguments arrive as [handler, command, attempt]. The attempt count is used only when
            // the session is closed here.
            val handler = args[0] as InvitationHandler
            val akeCmd = args[1] as AkeCommand
            val i = (args[2] as Number).toInt()
            // Opens a session on the secure element applet when none exists or the previous one
            // was closed. An open session is reused across AKE commands.
            if (handler.readerSession == null || !handler.readerSession!!.isSessionOpen) {
                val secureElement = handler.sessionConfig.secureElement
                val aid = SeosConstants.getSeosAppletAid()
                handler.readerSession = secureElement.openSession(aid, false)
            }
            val responses = ArrayList<String>()
            val commands = akeCmd.commands
            // Runs the APDUs in order. The collected responses keep the same order as the
            // commands.
            for (hex in commands) {
                val command = ApduCommand.parseHexString(hex)
                val result = handler.readerSession!!.process(command)
                // The first invalid status throws SECURE_ELEMENT_ERROR and skips the remaining
                // commands. The session stays open here and is closed by the finally block of
                // execute.
                if (result.isValidStatus) {
                    responses.add(result.toHexString())
                } else {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val message = arrayOfNulls<Any>(1)
                    decodeString(
                        AndroidCharacter.getMirror('0').code - 60,
                        -42748502 - TextUtils.getCapsMode("", 0, 0),
                        -1792697807 - View.resolveSizeAndState(0, 0, 0),
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 103).toByte(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort(),
                        message
                    )
                    throw ApiException(
                        InternalErrorCode.SECURE_ELEMENT_ERROR,
                        (message[0] as String).intern(),
                        MobileKeysApiAdditionalErrorCode.INVALID_COMMAND_RESULT
                    )
                }
            }
            // A command that asks to keep the session leaves it open for the next AKE command.
            if (!akeCmd.isKeepSession) {
                handler.closeSession(i)
            }
            val ack = SetupAcknowledge()
            ack.setCommandStatus(CommandStatus.OK)
            // An empty command list still acknowledges OK with an empty response list.
            ack.setResponseApdus(responses)
            return ack
        }

        @JvmStatic
        private fun waitPollInterval(command: SetupCommand) {
            // The cast assumes a POLL command is a PollForMoreData, which handleSetupCommand
            // ensures by checking the type first.
            val pollIntervalMs = (command as PollForMoreData).pollIntervalMillis
            try {
                // An interrupt ends the wait early, and setup continues as though the interval had
                // passed.
                Thread.sleep(pollIntervalMs.toLong())
            } catch (ignored: InterruptedException) {
            }
        }

        @JvmStatic
        private fun processQueue(handler: InvitationHandler): Response {
            // An empty queue means a fresh redeem. A leftover request from a failed send is
            // replayed instead.
            return if (handler.pendingQueue.isEmpty()) {
                handler.redeemInvitation()
            } else {
                handler.pollAndDispatch()
            }
        }
    }
}
