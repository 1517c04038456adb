/*
 * Checks a private SharedPreferences file for a stored secret and, when its first entry exists and
 * a marker entry is absent, decrypts the two stored parts and pads the secret to 32767 bytes. It
 * then stores the re-encrypted parts again. Preference file names, keys and the log message are
 * not literals: decodeString rebuilds each one from a shared character table at the point of use.
 * Helper methods are looked up through ReflectionCache and invoked statically. provisionKey is the
 * entry point, and it gets its cipher from createCipher.
 */
package com.assaabloy.mobilekeys.api.internal.storage

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.events.KeyProvider
import com.c.codec.LengthHolder
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.util.Arrays

/**
 * Implements KeyProvider by inspecting, and when needed rewriting, an encrypted secret kept in
 * preferences opened from the given context. Every preference name it uses comes from
 * decodeString.
 */
internal class PreferenceKeyStore(private val context: Context) : KeyProvider {

    companion object {
        /**
         * Target size in bytes of the stored secret. provisionKey pads shorter secrets up to this
         * length.
         */
        private const val maxLength = 32767

        /**
         * Byte table that decodeName reads as successive increments. It is set once by
         * initNameBytes from the companion init.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * Character table that decodeString maps entry by entry and then slices, using the start
         * and length from its data array.
         */
        private var encodedChars: CharArray? = null
        /**
         * Each counter pair is updated modulo 128 from its partner's current value plus a
         * constant, so every value stays within 0 to 127.
         */
        private var decodeCounter = 0
        private var decodeOffset = 1
        private var staticCounter = 0
        private var staticOffset = 1
        private var callCounter = 0
        private var callOffset = 1

        /**
         * Runs once when the companion is first used, so both tables are filled before decodeName
         * or decodeString can read them.
         */
        init {
            initNameBytes()
            initEncodedChars()
            staticOffset = (staticCounter + 91) % 128
        }

        @JvmStatic
        fun initEncodedChars() {
            encodedChars = charArrayOf()
        }

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 31
        }

        // Builds a reflective method name from the byte table.
        private fun decodeName(count: Byte, start: Short, seed: Short): String {
            // Starts from seed + 98 and writes its low byte first. For each of the count * 4
            // further positions, it adds the next table byte, starting at index start + 5, and
            // writes the new low byte. The result has count * 4 + 1 bytes. For example, count 0
            // yields one byte and never reads the table.
            var value = seed + 98
            var index = start + 4
            val source = nameBytes
            val last = count * 4
            val result = ByteArray(last + 1)
            var position = -1
            if (source == null) {
                value += last
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // The String(byte[], int) constructor turns each byte into a char with a zero
                    // high byte.
                    return java.lang.String(result, 0).toString()
                }
                index++
                value += source!![index]
            }
        }

        // Rebuilds a stored string from the encoded character table and writes it to out[0].
        private fun decodeString(data: IntArray, mask: String?, reverse: Boolean, out: Array<Any?>) {
            // Works in stages: map the whole table, copy a slice, optionally mix with the mask,
            // rotate, optionally reverse, then subtract shift. data supplies start, length, shift
            // and rotation at indices 0 to 3, so it needs at least four entries.
            decodeCounter = (decodeOffset + 63) % 128
            val maskBytes = mask?.toByteArray(Charset.forName(""))
            val holder = LengthHolder()
            val start = data[0]
            val length = data[1]
            val shift = data[2]
            val rotation = data[3]
            var source = encodedChars
            val intType = Int::class.javaPrimitiveType
            // With a table present, every entry is replaced by a reflected one-argument method's
            // result for its code before slicing.
            if (source != null) {
                val mapped = CharArray(source.size)
                for (index in source.indices) {
                    decodeOffset = (decodeCounter + 43) % 128
                    val original = source[index]
                    val value = try {
                        // The Method is fetched from the cache by an integer id. On a miss it is
                        // resolved from arguments computed at run time, then invoked statically
                        // with a null receiver.
                        var method = ReflectionCache.cached(1493061491)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val type = ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar()
                            val offset = 2035 - TextUtils.getTrimmedLength("")
                            val size = 18 - TextUtils.lastIndexOf("", '0', 0)
                            val seed: Byte = 0
                            val shifted = (seed - 1).toByte()
                            method = ReflectionCache.resolve(
                                type, offset, size, 23388909, false,
                                decodeName(seed, shifted.toShort(), (shifted + 1).toByte().toShort()),
                                arrayOf(intType)
                            )
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown when present, otherwise the caught
                        // throwable itself.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Copies the slice from start to start + length of the mapped table. The table must
            // hold that many characters or arraycopy throws.
            System.arraycopy(source, start, chars, 0, length)
            if (maskBytes != null) {
                val mixed = CharArray(length)
                holder.value = 0
                var previous = '\u0000'
                while (true) {
                    // holder.value is the loop index. Nothing in this loop changes it except the
                    // reflected call at the bottom, which receives the holder twice, so the loop
                    // ends only once that call raises it to length.
                    val position = holder.value
                    if (position >= length) {
                        chars = mixed
                        break
                    }
                    if (maskBytes[position].toInt() == 1) {
                        val current = chars[position]
                        val value = try {
                            var method = ReflectionCache.cached(-533380167)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    (63608 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                    Color.rgb(0, 0, 0) + 16778046,
                                    (ViewConfiguration.getTouchSlop() shr 8) + 17,
                                    -1179652569, false, "", arrayOf(intType, intType)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = value
                    } else {
                        val current = chars[position]
                        val value = try {
                            var method = ReflectionCache.cached(-446307852)
                            if (method == null) {
                                val type = (34622 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                                val offset = TextUtils.lastIndexOf("", '0', 0) + 1055
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val size = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 18
                                val seed: Byte = 0
                                val shifted = (seed - 1).toByte()
                                method = ReflectionCache.resolve(
                                    type, offset, size, -1124119446, false,
                                    decodeName(seed, shifted.toShort(), (shifted.toInt() and 5).toByte().toShort()),
                                    arrayOf(intType, intType)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = value
                    }
                    // Chains the next position to the character just produced rather than to the
                    // input.
                    previous = mixed[holder.value]
                    try {
                        var method = ReflectionCache.cached(1511616688)
                        if (method == null) {
                            val type = (KeyEvent.normalizeMetaState(0) + 48213).toChar()
                            val offset = View.getDefaultSize(0, 0) + 1672
                            val size = TextUtils.getCapsMode("", 0, 0) + 20
                            val seed: Byte = 0
                            method = ReflectionCache.resolve(
                                type, offset, size, 58973486, false,
                                decodeName(seed, (seed - 1).toByte().toShort(), nameBytes!!.size.toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            var index = 0
            // Rotates left by rotation. For example, "abcde" with rotation 2 gives split 3: "ab"
            // moves to the end, producing "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Writes the characters back to front, so position i receives the character at length
            // - 1 - i.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    holder.value = index
                    index = holder.value
                    if (index >= length) {
                        break
                    }
                    decodeCounter = (decodeOffset + 35) % 128
                    reversed[index] = chars[length - index - 1]
                    index++
                }
                chars = reversed
            }
            // Subtracts the shift from every character code. For example, shift 3 turns 'd' into
            // 'a'. It reads data[2], which is the same value as shift.
            if (shift > 0) {
                decodeOffset = (decodeCounter + 81) % 128
                holder.value = 0
                while (true) {
                    var position = holder.value
                    if (position >= length) {
                        break
                    }
                    chars[position] = chars[position] - data[2]
                    position++
                    holder.value = position
                }
            }
            // The result goes into out[0] instead of being returned. Callers pass a one-element
            // array and cast that slot to String.
            out[0] = String(chars)
        }
    }

    /**
     * Obtained by invoking a reflected static method with this class as the argument and casting
     * the result. Lookup failures are rethrown as their cause, so construction fails with them.
     */
    private val logger: Log4KeysLogger = try {
        var method = ReflectionCache.cached(269471670)
        if (method == null) {
            method = ReflectionCache.resolve(
                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 61548).toChar(),
                745 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                KeyEvent.getModifierMetaStateMask().toByte() + 44,
                1234526760, false, "", arrayOf<Class<*>>(Class::class.java)
            )
        }
        (method as Method).invoke(null, PreferenceKeyStore::class.java) as Log4KeysLogger
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    /**
     * Assigned once in init. MODE_PRIVATE restricts the file to the calling app.
     */
    private val preferences: SharedPreferences

    init {
        val name = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), null, true, name)
        // The name must be decoded before getSharedPreferences runs. intern() returns the
        // canonical instance of the decoded string.
        preferences = context.getSharedPreferences((name[0] as String).intern(), Context.MODE_PRIVATE)
    }

    /**
     * Returns NOT_REQUIRED unless the first entry exists and the marker entry is absent. In that
     * case it decrypts the two stored text parts and rewrites both only when the secret is shorter
     * than maxLength. It reports the commit outcome as SUCCEEDED or FAILED.
     */
    override fun provisionKey(): KeyProvider.ProvisionResult {
        val firstKey = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), null, true, firstKey)
        if (preferences.getString((firstKey[0] as String).intern(), null) != null) {
            val markerKey = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), "", false, markerKey)
            // A present marker entry means the stored secret needs no work.
            if (preferences.getString((markerKey[0] as String).intern(), null) == null) {
                callCounter = (callOffset + 79) % 128
                val cipher: EntryCipher = createCipher()
                val storedFirstKey = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), null, true, storedFirstKey)
                val first = preferences.getString((storedFirstKey[0] as String).intern(), null)
                val secondKey = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), "", true, secondKey)
                val second = preferences.getString((secondKey[0] as String).intern(), null)
                // Both stored parts go to decrypt as TEXT entries. The first was just checked for
                // non-null, while the second is read without a check. The size of the returned
                // array drives the padding decision.
                val decrypted = cipher.decrypt(
                    CipherMode(
                        first,
                        CipherMode.EntryType.TEXT,
                        second,
                        CipherMode.EntryType.TEXT,
                        null
                    )
                )
                // Short secrets are padded to the full length and stored again.
                if (decrypted.size < maxLength) {
                    val message = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), "", true, message)
                    // Logs the actual size and the target size through a decoded message template.
                    logger.warn((message[0] as String).intern(), decrypted.size, maxLength)

                    // Arrays.copyOf appends zero bytes. For example, a 100-byte secret gains 32667
                    // zeros to reach 32767.
                    val padded = Arrays.copyOf(decrypted, maxLength)
                    // Re-encrypts the padded secret. Its two values are written under keys decoded
                    // with the same arguments used when reading.
                    val entry = cipher.encrypt(padded, null)
                    val editor = preferences.edit()
                    val entryFirstKey = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), null, true, entryFirstKey)
                    editor.putString((entryFirstKey[0] as String).intern(), entry.primaryValue())
                    val entrySecondKey = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), "", true, entrySecondKey)
                    editor.putString((entrySecondKey[0] as String).intern(), entry.secondaryValue())

                    // commit() writes synchronously and returns whether the write reached storage,
                    // which decides between the success path and FAILED.
                    if (editor.commit()) {
                        val next = callOffset + 65
                        callCounter = next % 128
                        val result: KeyProvider.ProvisionResult
                        if (next % 2 != 0) {
                            result = KeyProvider.ProvisionResult.SUCCEEDED
                            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                            val trap = 28 / 0
                        } else {
                            result = KeyProvider.ProvisionResult.SUCCEEDED
                        }
                        callOffset = (callCounter + 67) % 128
                        return result
                    }
                    // Returned only when commit reports false.
                    return KeyProvider.ProvisionResult.FAILED
                }
                // Reached when the decrypted secret is already maxLength bytes or longer, so
                // nothing is rewritten.
                return KeyProvider.ProvisionResult.NOT_REQUIRED
            }
        }
        // Reached when the first entry is missing or the marker entry is present.
        callOffset = (callCounter + 105) % 128
        return KeyProvider.ProvisionResult.NOT_REQUIRED
    }

    /**
     * Builds a fresh KeyWrapper over a ContextAdapter for this store's context on every call, so
     * no cipher is kept between calls.
     */
    private fun createCipher(): StorageCipher {
        val contextAdapter = ContextAdapter(context)
        val wrapper = KeyWrapper(contextAdapter)
        callOffset = (callCounter + 49) % 128
        return wrapper
    }
}
