package com.assaabloy.mobilekeys.api.internal.storage

import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.util.ApiException
import com.assaabloy.seos.runtime.guard.Guard
import com.c.codec.RangeEntry
import java.lang.reflect.Method
import java.util.Arrays

internal class KeyWrapper(private val keyStore: CtsCipher): BaseCipher() {

    /**
     * The only value returned is null. The method also updates the shared counters: with callState
     * 1, step is 6, callParity becomes 6 and the method returns null.
     */
    override fun resolveName(name: String): String? {
        val step = callState + 5
        callParity = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return null
    }

    /**
     * Encrypts data with a key fetched fresh from keyStore on every call. It refuses the key when
     * its contents equal CtsCipher.EXPECTED_KEY, and returns the cipher text together with its IV.
     * The name parameter is not read.
     */
    @Throws(ApiException::class)
    override fun wrap(data: ByteArray, name: String): CipherMode {
        val step = callState + 89
        callParity = step % 128
        val key: ByteArray
        val reserved: Boolean
        if (step % 2 != 0) {
            key = keyStore.getKey()
            // Arrays.equals compares contents, not references, so any key array holding the same
            // bytes as EXPECTED_KEY counts as reserved.
            reserved = Arrays.equals(CtsCipher.EXPECTED_KEY, key)
            69 / 0
        } else {
            key = keyStore.getKey()
            reserved = Arrays.equals(CtsCipher.EXPECTED_KEY, key)
        }

        /* The reserved key is never used for encryption */
        if (reserved) {
            // This offset is added to every text byte inside decode before it indexes the
            // character table, so it selects which table entries form the logged message.
            val errorOffset = (ViewConfiguration.getScrollBarSize() shr 8) + 127
            val message = arrayOfNulls<Any>(1)
            decode(null, errorOffset, null,
                    "",
                    message)
            // decode returns its string through message[0]. That slot must be filled by the time
            // of the cast, or the cast throws.
            logger.error((message[0] as String).intern())
            // The reason uses its own offset, derived from the calling thread's priority. So the
            // logged text and the exception text are decoded separately.
            val reasonOffset = 127 - ((Process.getThreadPriority(0) + 20) shr 6)
            val reason = arrayOfNulls<Any>(1)
            decode(null, reasonOffset, null,
                    "",
                    reason)
            // Throwing here means encryption never runs and no CipherMode is built for the
            // reserved key.
            throw SecurityException((reason[0] as String).intern())
        }

        // A new IV is drawn for every wrap and stored in the returned CipherMode beside the cipher
        // text, so the pair travels together.
        val iv = EaxDataCipher.newRandomBytes()
        val cipherData = EaxDataCipher.encrypt(data, key, iv)

        // Overwrites the fetched key bytes once encryption is done, so this array no longer holds
        // the key.
        Arrays.fill(key, 0.toByte())
        // The third CipherMode argument is left null on wrap.
        val result = CipherMode(cipherData, iv, null)
        callParity = (callState + 71) % 128
        return result
    }

    /**
     * Updates callState from callParity. With callParity 0, step is 113, so callState becomes 113
     * and the method returns normally.
     */
    override fun reset() {
        val step = callParity + 113
        callState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Decrypts with a freshly fetched key. The cipher text comes from data.cipherText(). The value
     * passed where wrap passed the IV comes from CipherMode.dispatch, called with data as its only
     * argument.
     */
    @Throws(ApiException::class)
    override fun unwrap(data: CipherMode): ByteArray {
        callState = (callParity + 37) % 128
        val key = keyStore.getKey()
        val cipherData = data.cipherText()
        val args = arrayOf<Any?>(data)
        val token = Guard.token()
        val plain = EaxDataCipher.decrypt(cipherData, key,
                CipherMode.dispatch(-20453311, Guard.token(), Guard.token(), 20453311, token, args,
                        Guard.token()) as ByteArray)
        // As in wrap, the key bytes are zeroed once they are no longer needed.
        Arrays.fill(key, 0.toByte())
        callState = (callParity + 49) % 128
        return plain
    }
    
    /**
     * All state lives here, so every KeyWrapper instance shares the same tables, flags and
     * counters.
     */
    companion object {

        /**
         * Filled by initNames and read only by decodeName, which indexes it past the start
         * position.
         */
        private var nameTable: ByteArray? = null

        private var nameSeed: Int = 0

        /**
         * Filled by initTable. decode maps each entry through a resolved method and then indexes
         * the mapped copy.
         */
        private var charTable: CharArray? = null

        private var useChars: Boolean = false

        /**
         * Passed through a resolved method to get the value decode subtracts from each looked-up
         * character.
         */
        private var tableKey: Int = 0

        private var useBytes: Boolean = false

        /**
         * decodeState and decodeParity are advanced inside decode; staticState and staticParity
         * only in the initializer.
         */
        private var decodeState: Int = 0

        private var decodeParity: Int = 0

        private var staticState: Int = 0

        private var staticParity: Int = 0

        /**
         * callParity and callState are stepped by the instance methods, each new value taken
         * modulo 128.
         */
        private var callParity: Int = 0

        private var callState: Int = 0

        private val logger: Log4KeysLogger
        
        /**
         * Order matters here. initNames and initTable must run before anything calls decode or
         * decodeName, since both read the tables and flags. The logger must be assigned before
         * wrap can log a rejection.
         */
        init {
            initNames()
            decodeState = 0
            decodeParity = 1
            staticState = 0
            staticParity = 1
            callParity = 0
            callState = 1
            initTable()
            logger = try {
                // A cached method is used when the lookup id finds one; otherwise one taking a
                // Class parameter is resolved. It is invoked statically with KeyWrapper's class to
                // produce the logger.
                val method = ReflectionCache.lookup(269471670)
                        ?: ReflectionCache.resolve((61548
                                - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                View.combineMeasuredStates(0, 0) + 745,
                                43 - View.MeasureSpec.getSize(0), 1234526760, false, "",
                                arrayOf<Class<*>>(Class::class.java))
                (method as Method).invoke(null, KeyWrapper::class.java) as Log4KeysLogger
            } catch (e: Throwable) {
                // Reflective calls wrap thrown exceptions in an InvocationTargetException, so
                // rethrowing the cause surfaces the original exception to the caller.
                throw e.cause ?: e
            }
            val step = staticState + 47
            staticParity = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Sets an empty character table and turns both flags on. Since useBytes is checked first,
         * decode takes the byte path and returns from it.
         */
        @JvmStatic
        fun initTable() {
            charTable = charArrayOf()
            tableKey = -158217265
            useChars = true
            useBytes = true
        }

        @JvmStatic
        fun initNames() {
            nameTable = byteArrayOf()
            nameSeed = 69
        }

        /**
         * Builds a string of 1 - 2*size bytes, each char having a zero high byte. With size 0, as
         * every caller passes, last is 0. The loop then stores seed*4+106 (106 for seed 0, 110 for
         * seed 1) and returns a one-character string before reading nameTable.
         */
        private fun decodeName(start: Int, size: Short, seed: Short): String {
            var value = seed * 4 + 106
            val doubled = size * 2
            var cursor = start + 4
            val source = nameTable
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (source == null) {
                index = 0
                // When nameTable is null, value is shifted by last. That shift is 0 for size 0.
                value += last
            } else {
                index = 0
            }
            while (true) {
                cursor++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one character with a zero high byte
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // Each further byte adds the next nameTable entry to the running value, so each
                // output byte is a prefix sum.
                val step = source!![cursor]
                index++
                value += step
            }
        }

        /* Builds a string from the character table; the result is placed in out[0] */
        private fun decode(chars: String?, offset: Int, codes: IntArray?, text: String?, out: Array<Any?>) {
            var bytes: ByteArray? = null
            if (text != null) {
                val step = decodeState + 119
                decodeParity = step % 128
                if (step % 2 == 0) {
                    text.toByteArray(Charsets.ISO_8859_1)
                    throw NullPointerException()
                }
                // ISO-8859-1 gives exactly one byte per character for codes up to 255, so the byte
                // count matches the character count.
                bytes = text.toByteArray(Charsets.ISO_8859_1)
            }
            val charCodes = chars?.toCharArray()
            val range = RangeEntry()
            var table = charTable
            val intType: Class<*> = Int::class.javaPrimitiveType!!
            // Every table character is passed through a resolved method, and the results form a
            // new table. An empty table skips the loop and yields an empty array.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val source = table[index]
                    val value = try {
                        var method = ReflectionCache.lookup(-1360752554)
                        if (method == null) {
                            val seed = (-1).toByte()
                            val next = (seed + 1).toByte()
                            method = ReflectionCache.resolve(KeyEvent.normalizeMetaState(0).toChar(),
                                    TextUtils.getTrimmedLength("") + 1751,
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 20, -142721592, false,
                                    decodeName(seed.toInt(), next.toShort(), next.toShort()), arrayOf(intType))
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                decodeState = (decodeParity + 43) % 128
                table = mapped
            }
            val key = tableKey
            val keyValue = try {
                val method = ReflectionCache.lookup(-378051547)
                        ?: ReflectionCache.resolve((TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2439,
                                64 - AndroidCharacter.getMirror('0').code, -1326593605, false, "", arrayOf(intType))
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte path. text must be non-null here, since bytes!! throws otherwise. Output
            // position p reads source[length-1-p], so the text is reversed: with length 3,
            // position 0 reads source[2]. Table index is the signed byte plus offset.
            if (useBytes) {
                decodeState = (decodeParity + 61) % 128
                val source = bytes!!
                range.length = source.size
                val result = CharArray(range.length)
                range.position = 0
                while (true) {
                    val position = range.position
                    var limit = range.length
                    if (position >= limit) {
                        val decoded = String(result)
                        decodeState = (decodeParity + 37) % 128
                        out[0] = decoded
                        return
                    }
                    limit--
                    result[position] = (table!![source[limit - position] + offset].code - keyValue).toChar()
                    try {
                        // range.position is not changed in this loop. The loop ends only when this
                        // call, handed range twice, advances it to the length.
                        var method = ReflectionCache.lookup(-1421955529)
                        if (method == null) {
                            val marker = ((KeyEvent.getMaxKeyCode() shr 16) + 13740).toChar()
                            val base = 1288 - TextUtils.lastIndexOf("", '0')
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val span = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 18
                            val seed = (-1).toByte()
                            val next = (seed + 1).toByte()
                            method = ReflectionCache.resolve(marker, base, span, -224132183, false,
                                    decodeName(seed.toInt(), next.toShort(), (next + 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, range, range)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            var index = 0
            // Character path, reached only when useBytes is false. It requires chars to be
            // non-null, and reads characters in reverse, subtracting offset instead of adding it.
            if (useChars) {
                val source = charCodes!!
                range.length = source.size
                val result = CharArray(range.length)
                range.position = 0
                while (true) {
                    val position = range.position
                    var limit = range.length
                    if (position >= limit) {
                        val decoded = String(result)
                        val step = decodeState + 47
                        decodeParity = step % 128
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                        out[0] = decoded
                        return
                    }
                    limit--
                    result[position] = (table!![source[limit - position].code - offset].code - keyValue).toChar()
                    try {
                        var method = ReflectionCache.lookup(-1421955529)
                        if (method == null) {
                            val marker = (13739 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            val base = ExpandableListView.getPackedPositionGroup(0L) + 1289
                            val span = 19 - KeyEvent.getDeadChar(0, 0)
                            val seed = (-1).toByte()
                            val next = (seed + 1).toByte()
                            method = ReflectionCache.resolve(marker, base, span, -224132183, false,
                                    decodeName(seed.toInt(), next.toShort(), (next + 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, range, range)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Int path, reached only when both flags are false, and it requires codes. Here index
            // is advanced locally, and each code minus offset indexes the table.
            val source = codes!!
            range.length = source.size
            val result = CharArray(range.length)
            while (true) {
                range.position = index
                index = range.position
                var limit = range.length
                if (index >= limit) {
                    break
                }
                decodeParity = (decodeState + 53) % 128
                limit--
                result[index] = (table!![source[limit - index] - offset].code - keyValue).toChar()
                index++
            }
            out[0] = String(result)
        }
    }
    
}
