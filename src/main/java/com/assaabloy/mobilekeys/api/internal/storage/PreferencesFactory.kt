/*
 * Builds EncryptedPreferences stores on top of SharedPreferences from PreferencesLoader. The store
 * name, an error message and a debug message all come out of decrypt, which turns int arrays into
 * strings. createStore goes through loadPreferences and PreferencesLoader.load; openStore goes
 * through getPreferences and PreferencesLoader.dispatch, and also logs one decoded line. decrypt
 * maps keyTable through methods found by ReflectionCache, then runs data through a 16-round
 * Feistel loop, two ints per block. The object keeps shared counters modulo 128 that choose
 * between paired branches, and its init block must set nameBytes, nameSeed and keyTable before
 * decrypt or decodeName run.
 */
package com.assaabloy.mobilekeys.api.internal.storage

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.assaabloy.mobilekeys.api.MobileKeysApiAdditionalErrorCode
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode
import com.assaabloy.mobilekeys.api.internal.reflect.SelectionLambda
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsCollector
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsEvent
import com.assaabloy.mobilekeys.api.internal.util.ApiException
import com.c.codec.CipherRounds
import java.io.IOException
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.context.PreferencesLoader

object PreferencesFactory {
    /**
     * Source of the increments that decodeName adds to each byte after the first; initNameBytes
     * sets it to an empty array.
     */
    private var nameBytes: ByteArray? = null
    /**
     * decrypt passes nameSeed - 1 to decodeName as its count; initNameBytes sets this to 1, so
     * every call site in decrypt passes count 0.
     */
    private var nameSeed = 0
    /**
     * Raw subkey table for decrypt. Each entry goes through a reflected method before use, and the
     * mapped copy becomes the round keys.
     */
    private var keyTable: IntArray? = null

    // Control-flow counters
    private var decodeCounter = 0
    /**
     * decodeCounter and decodeState are rewritten modulo 128 throughout decrypt, and the parity of
     * their sum with a constant picks which of two paired branches runs.
     */
    private var decodeState = 0
    private var initCounter = 0
    private var initState = 0
    /**
     * callState and callCounter do the same for the public methods: each call moves them modulo
     * 128, and the parity chooses the branch that builds the decrypt length.
     */
    private var callState = 0
    private var callCounter = 0

    /**
     * Set once in init through ReflectionCache; openStore writes its decoded debug message here.
     */
    private val logger: Log4KeysLogger

    init {
        // nameSeed is reset here and then set to 1 by initNameBytes. Both steps must finish before
        // any decrypt call, because decrypt reads nameSeed whenever a method is not yet cached.
        nameSeed = 0
        initNameBytes()
        decodeCounter = 0
        decodeState = 1
        initCounter = 0
        initState = 1
        callState = 0
        callCounter = 1
        // keyTable must be non-null before decrypt runs, because decrypt dereferences it with !!
        // after the optional mapping pass.
        initKeyTable()
        logger = try {
            val args = arrayOf<Any?>(PreferencesFactory::class.java)
            // Uses a cached Method for this id if there is one. Otherwise resolve builds one from
            // the char, start, span, id and a single Class parameter type. The Method is then
            // invoked statically, with this class as its only argument.
            val cached = ReflectionCache.lookup(269471670)
            (if (cached == null) {
                ReflectionCache.resolve((AndroidCharacter.getMirror('0').code + 61500).toChar(),
                    Color.blue(0) + 745,
                    TextUtils.getOffsetAfter("", 0) + 43,
                    1234526760,
                    false,
                    "",
                    arrayOf<Class<*>>(Class::class.java))
            } else {
                cached
            } as Method).invoke(null, *args) as Log4KeysLogger
        } catch (e: Throwable) {
            // Reflective calls wrap a failure in the target in an exception whose cause is the
            // real error. Rethrowing the cause lets callers see that error, and a failure with no
            // cause is rethrown as it is.
            throw e.cause ?: e
        }
        // Advances the init counter modulo 128 once the logger is in place.
        initCounter = (initState + 65) % 128
    }

    @JvmStatic
    fun initKeyTable() {
        // Leaves keyTable as an empty array. decrypt then maps zero entries and builds a
        // zero-length keys array.
        keyTable = intArrayOf()
    }

    @JvmStatic
    fun initNameBytes() {
        // An empty nameBytes is only safe because every decodeName call uses count 0 and so never
        // reads from it.
        nameBytes = byteArrayOf()
        nameSeed = 1
    }

    /**
     * Produces count * 3 + 1 bytes as an ISO-8859-1 string. The first byte is 115 - offset; each
     * later byte adds the next nameBytes entry, with the first read at index 4 - seed * 4. With
     * count 0, as at every call site, last is 0, so the method returns after one byte and never
     * reads nameBytes.
     */
    private fun decodeName(count: Int, offset: Byte, seed: Short): String {
        val last = count * 3
        var index = 3 - seed * 4
        val source = nameBytes
        var value = 115 - offset
        val result = ByteArray(last + 1)
        var position: Int
        // A null nameBytes raises the starting value by last. Both branches start writing at
        // position 0.
        if (source == null) {
            value = last + value
            position = 0
        } else {
            position = 0
        }
        while (true) {
            // The index moves before each byte is written, so the first read uses 3 - seed * 4
            // plus one.
            index++
            result[position] = value.toByte()
            val next = position + 1
            // Stops once the byte at index last has been written, which fills all last + 1 slots.
            if (position == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            value += source!![index]
            position = next
        }
    }

    /**
     * Loads the SharedPreferences named by a decrypted string for groupName through
     * PreferencesLoader.load, keeping the first element of the result. Security and I/O failures
     * are recorded as STORAGE_ERROR when a collector is given, then turned into an ApiException
     * with INTERNAL_ERROR and LOAD_ESP_FAILED.
     */
    private fun loadPreferences(context: Context, groupName: String, statisticsCollector: StatisticsCollector?): SharedPreferences {
        // The counter update and parity only decide how the decrypt length is computed. Both
        // branches then decode and load the same way.
        val step = callState + 35
        callCounter = step % 128
        val parity = step % 2
        val preferences = try {
            val first = if (parity == 0) {
                val data = intArrayOf()
                val length = 38 ushr KeyEvent.getDeadChar(0, 0)
                val out = arrayOfNulls<Any>(1)
                decrypt(data, length, out)
                // The decoded name is interned before it is used as the store name.
                PreferencesLoader.load(context, (out[0] as String).intern(), groupName).first
            } else {
                val data = intArrayOf()
                val length = 34 - KeyEvent.getDeadChar(0, 0)
                val out = arrayOfNulls<Any>(1)
                decrypt(data, length, out)
                PreferencesLoader.load(context, (out[0] as String).intern(), groupName).first
            }
            first as SharedPreferences
        } catch (e: GeneralSecurityException) {
            statisticsCollector?.record(StatisticsEvent(e, StatisticsEvent.Category.STORAGE_ERROR, null))
            throw ApiException(InternalErrorCode.INTERNAL_ERROR,
                e,
                MobileKeysApiAdditionalErrorCode.LOAD_ESP_FAILED)
        } catch (e: IOException) {
            statisticsCollector?.record(StatisticsEvent(e, StatisticsEvent.Category.STORAGE_ERROR, null))
            throw ApiException(InternalErrorCode.INTERNAL_ERROR,
                e,
                MobileKeysApiAdditionalErrorCode.LOAD_ESP_FAILED)
        }
        // This counter update runs only on success, because a thrown ApiException skips it.
        callCounter = (callState + 53) % 128
        return preferences
    }

    /**
     * Gives the same kind of result as loadPreferences but goes through
     * PreferencesLoader.dispatch. It passes an argument array of context, decoded name and
     * groupName, plus four SelectionLambda tokens and two fixed ints. Its failure path also
     * decrypts a message for the ApiException.
     */
    @JvmStatic
    fun getPreferences(context: Context,
        groupName: String,
        statisticsCollector: StatisticsCollector?): SharedPreferences {
        val step = callState + 11
        callCounter = step % 128
        val parity = step % 2
        return try {
            val result = if (parity == 0) {
                val data = intArrayOf()
                val length = (ViewConfiguration.getLongPressTimeout() shr 39) * 16
                val args = arrayOfNulls<Any>(3)
                args[0] = context
                val out = arrayOfNulls<Any>(1)
                decrypt(data, length, out)
                args[1] = (out[0] as String).intern()
                args[2] = groupName
                // Three tokens are drawn here and a fourth is drawn inline. dispatch receives them
                // in the order fourth, second, first, third, so reordering these next() calls
                // changes what dispatch sees.
                val firstToken = SelectionLambda.next()
                val secondToken = SelectionLambda.next()
                val thirdToken = SelectionLambda.next()
                PreferencesLoader.dispatch(SelectionLambda.next(), secondToken, firstToken, thirdToken, args, 253239673, -253239666)
            } else {
                val data = intArrayOf()
                val length = (ViewConfiguration.getLongPressTimeout() shr 16) + 34
                val args = arrayOfNulls<Any>(3)
                args[0] = context
                val out = arrayOfNulls<Any>(1)
                decrypt(data, length, out)
                args[1] = (out[0] as String).intern()
                args[2] = groupName
                val firstToken = SelectionLambda.next()
                val secondToken = SelectionLambda.next()
                val thirdToken = SelectionLambda.next()
                PreferencesLoader.dispatch(SelectionLambda.next(), secondToken, firstToken, thirdToken, args, 253239673, -253239666)
            }
            result as SharedPreferences
        } catch (e: GeneralSecurityException) {
            // The counter moves only when a collector is present. With a null collector, both the
            // record and the update are skipped.
            if (statisticsCollector != null) {
                statisticsCollector.record(StatisticsEvent(e, StatisticsEvent.Category.STORAGE_ERROR, null))
                callCounter = (callState + 53) % 128
            }
            val code = InternalErrorCode.INTERNAL_ERROR
            val data = intArrayOf()
            val length = 18 - Drawable.resolveOpacity(0, 0)
            val out = arrayOfNulls<Any>(1)
            decrypt(data, length, out)
            val message = (out[0] as String).intern()
            val additionalCode = MobileKeysApiAdditionalErrorCode.LOAD_ESP_FAILED
            // Unlike loadPreferences, this ApiException carries a decoded message along with the
            // cause and LOAD_ESP_FAILED.
            throw ApiException(code, e, message, additionalCode)
        } catch (e: IOException) {
            if (statisticsCollector != null) {
                statisticsCollector.record(StatisticsEvent(e, StatisticsEvent.Category.STORAGE_ERROR, null))
                callCounter = (callState + 53) % 128
            }
            val code = InternalErrorCode.INTERNAL_ERROR
            val data = intArrayOf()
            val length = 18 - Drawable.resolveOpacity(0, 0)
            val out = arrayOfNulls<Any>(1)
            decrypt(data, length, out)
            val message = (out[0] as String).intern()
            val additionalCode = MobileKeysApiAdditionalErrorCode.LOAD_ESP_FAILED
            // The IOException path matches the security path step for step, including the decoded
            // message.
            throw ApiException(code, e, message, additionalCode)
        }
    }

    /**
     * Wraps the preferences from loadPreferences in an EncryptedPreferences that shares the same
     * collector. Load failures reach the caller as the ApiException that loadPreferences throws.
     */
    @JvmStatic
    fun createStore(context: Context,
        groupName: String,
        statisticsCollector: StatisticsCollector?): EncryptedPreferences {
        val preferences = this.loadPreferences(context, groupName, statisticsCollector)
        val store = EncryptedPreferences(preferences, statisticsCollector)
        // callState moves only after a store is built, which shifts the parity that the next call
        // sees.
        callState = (callCounter + 77) % 128
        return store
    }

    /**
     * Works like createStore, but loads through getPreferences and writes one decoded debug line
     * before building the store.
     */
    @JvmStatic
    fun openStore(context: Context,
        groupName: String,
        statisticsCollector: StatisticsCollector?): EncryptedPreferences {
        val preferences = getPreferences(context, groupName, statisticsCollector)
        val data = intArrayOf()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // Subtracts the sign of the converted value (-1, 0 or 1) from 46 to get the number of
        // chars decrypt keeps.
        val length = 46 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val out = arrayOfNulls<Any>(1)
        decrypt(data, length, out)
        logger.debug((out[0] as String).intern())
        val store = EncryptedPreferences(preferences, statisticsCollector)
        callCounter = (callState + 103) % 128
        return store
    }

    // Decodes the encoded blocks in data and stores the first length chars as a String in out[0].
    private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
        // state carries the two 32-bit halves and the block position between the rounds and the
        // reflected helpers.
        val state = CipherRounds()
        val block = CharArray(4)
        // Each int of data yields two chars, one per 16-bit half, so this array holds every
        // decoded char.
        val chars = CharArray(data.size * 2)
        var table = keyTable
        val intType = Int::class.javaPrimitiveType!!
        // The first pass maps keyTable entries through the reflected method. Below, only its size
        // is used, as the length of keys.
        if (table != null) {
            val step = decodeState + 79
            decodeCounter = step % 128
            val tableSize: Int
            val transformed: IntArray
            var index: Int
            if (step % 2 != 0) {
                tableSize = table.size
                transformed = IntArray(tableSize)
                index = 1
            } else {
                tableSize = table.size
                transformed = IntArray(tableSize)
                index = 0
            }
            while (index < tableSize) {
                val entry = table[index]
                val value = try {
                    val args = arrayOf<Any?>(entry)
                    var method = ReflectionCache.lookup(-630460601)
                    if (method == null) {
                        // If the Method is not cached, its lookup name comes from decodeName with
                        // count nameSeed - 1 and seed offset - 2. After init, both of these are 0.
                        val keyChar = ((ViewConfiguration.getScrollBarSize() shr 8) + 34622).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val start = 1055 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        val span = View.resolveSizeAndState(0, 0, 0) + 18
                        val count = (nameSeed - 1).toByte()
                        val offset = (count + 2).toByte()
                        method = ReflectionCache.resolve(keyChar, start, span, -2081340711, false,
                            decodeName(count.toInt(), offset, (offset - 2).toByte().toShort()), arrayOf<Class<*>>(intType))
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[index] = value
                index++
            }
            decodeState = (decodeCounter + 37) % 128
            table = transformed
        }
        // keys has one slot per keyTable entry. The rounds read indexes 0 to 17, so the table
        // needs at least 18 entries once data is non-empty.
        val size = table!!.size
        val keys = IntArray(size)
        // The second pass maps every keyTable entry again, this time keeping the values; they
        // become the round keys copied into keys.
        var source = keyTable
        if (source != null) {
            val step = decodeState + 101
            decodeCounter = step % 128
            val sourceSize: Int
            val transformed: IntArray
            if (step % 2 != 0) {
                sourceSize = source.size
                transformed = IntArray(sourceSize)
            } else {
                sourceSize = source.size
                transformed = IntArray(sourceSize)
            }
            for (index in 0 until sourceSize) {
                // decodeState is refreshed for each entry, so the parity seen by later steps
                // depends on how many entries were mapped.
                decodeState = (decodeCounter + 57) % 128
                val entry = source[index]
                val value = try {
                    val args = arrayOf<Any?>(entry)
                    var method = ReflectionCache.lookup(-630460601)
                    if (method == null) {
                        val keyChar = (-16742594 - Color.rgb(0, 0, 0)).toChar()
                        val start = 1054 - (android.os.Process.myPid() shr 22)
                        val span = TextUtils.getOffsetAfter("", 0) + 18
                        val count = (nameSeed - 1).toByte()
                        val offset = (count + 2).toByte()
                        method = ReflectionCache.resolve(keyChar, start, span, -2081340711, false,
                            decodeName(count.toInt(), offset, (offset - 2).toByte().toShort()), arrayOf<Class<*>>(intType))
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[index] = value
            }
            source = transformed
        }
        // Copies size entries. source and table are both mapped from keyTable, so their lengths
        // match.
        System.arraycopy(source, 0, keys, 0, size)
        // Block position starts at the first int of data. An empty data array skips the loop and
        // leaves chars empty.
        state.position = 0
        decodeState = (decodeCounter + 123) % 128
        while (true) {
            var position = state.position
            // Each block reads two ints. The high and low 16 bits of data[position] and
            // data[position + 1] give four chars, which are joined back into 32-bit halves: a word
            // 0x00410042 gives chars 0x0041 and 0x0042, and left becomes 0x00410042 again.
            if (position < data.size) {
                val word = data[position]
                val first = (word shr 16).toChar()
                block[0] = first
                val second = word.toChar()
                block[1] = second
                val third = (data[position + 1] shr 16).toChar()
                block[2] = third
                position++
                val fourth = data[position].toChar()
                block[3] = fourth
                state.left = (first.code shl 16) + second.code
                state.right = (third.code shl 16) + fourth.code
                // CipherRounds.reverse is applied to keys before the rounds and again after the
                // block, so each block starts from the same key order.
                CipherRounds.reverse(keys)
                var round = 0
                // In each round, left is xored with keys[round] and passed through
                // CipherRounds.mix and a reflected method that also gets state. right then moves
                // into left and the method's result into right, the Feistel swap.
                while (round < 16) {
                    val step = decodeState + 109
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        state.left = state.left xor keys[round]
                        val mixed = CipherRounds.mix(state.left)
                        val value = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            var method = ReflectionCache.lookup(-1190968286)
                            if (method == null) {
                                val keyChar = TextUtils.getOffsetAfter("", 0).toChar()
                                val start = 1391 - Color.red(0)
                                val minVolume = AudioTrack.getMinVolume()
                                val span = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 27
                                val count = (nameSeed - 1).toByte()
                                val offset = count
                                method = ReflectionCache.resolve(keyChar, start, span, -526784068, false,
                                    decodeName(count.toInt(), offset, offset.toShort()),
                                    arrayOf<Class<*>>(Any::class.java, intType, Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = value
                        round += 104
                        continue
                    }
                    state.left = state.left xor keys[round]
                    val mixed = CipherRounds.mix(state.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.lookup(-1190968286)
                        if (method == null) {
                            val keyChar = Gravity.getAbsoluteGravity(0, 0).toChar()
                            val start = 1391 - TextUtils.indexOf("", "", 0, 0)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val span = 27 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                            val count = (nameSeed - 1).toByte()
                            val offset = count
                            method = ReflectionCache.resolve(keyChar, start, span, -526784068, false,
                                decodeName(count.toInt(), offset, offset.toShort()),
                                arrayOf<Class<*>>(Any::class.java, intType, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                    round++
                }
                // After the rounds the halves are swapped back. Then right becomes the old left
                // xor keys[16] and left becomes the old right xor keys[17], which uses the last
                // two of the 18 subkeys.
                val left = state.left
                val swapped = state.right
                state.left = swapped
                state.right = left
                val newRight = left xor keys[16]
                state.right = newRight
                val newLeft = swapped xor keys[17]
                state.left = newLeft
                // Splits the halves back into four 16-bit chars, high half first.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                CipherRounds.reverse(keys)
                // state.position counts ints and each int gives two chars, so the block's four
                // chars go at position * 2 onward.
                val index = state.position
                chars[index * 2] = block[0]
                chars[index * 2 + 1] = block[1]
                chars[index * 2 + 2] = block[2]
                chars[index * 2 + 3] = block[3]
                // The local position increment above does not change state.position. This
                // reflected call gets state twice, and the loop ends only once state.position
                // reaches data.size.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.lookup(1249254046)
                    if (method == null) {
                        val keyChar = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 21878).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val start = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1711
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val span = 21 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        val count = (nameSeed - 1).toByte()
                        val offset = (count + 3).toByte()
                        method = ReflectionCache.resolve(keyChar, start, span, 334280448, false,
                            decodeName(count.toInt(), offset, (offset - 3).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                continue
            }
            // Only the first length chars are kept, so the caller's length sets the string size
            // whatever the number of decoded blocks.
            out[0] = String(chars, 0, length)
            return
        }
    }
}
