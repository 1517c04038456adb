/*
 * Moves a 16-byte wrapping key out of a file opened through the context and into shared
 * preferences, where it is stored as hex text. The outcome is reported as a provision result, or
 * the failure is rethrown as an ApiException. Every literal name the flow needs comes from one of
 * three decoders in the companion: a keyed stream, a 16-round block cipher, or a square
 * substitution table. All of them call helpers through ReflectionCache. The companion's static
 * initializer must fill methodNameBytes and blockKeys before any decoder runs, and `unwrapping`
 * makes reflective failures surface as their underlying exception.
 */
package com.assaabloy.mobilekeys.api.internal.storage

import android.content.Context
import android.content.SharedPreferences

import androidx.media3.common.a_2

import com.assaabloy.mobilekeys.api.MobileKeysApiAdditionalErrorCode
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode
import com.assaabloy.mobilekeys.api.internal.context.ClockSource
import com.assaabloy.mobilekeys.api.internal.events.KeyProvider
import com.assaabloy.mobilekeys.api.internal.reflect.SelectionLambda
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsCollector
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsEvent
import com.assaabloy.mobilekeys.api.internal.util.ApiException
import com.assaabloy.mobilekeys.api.internal.context.PreferencesLoader
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.seos.access.internal.util.HexUtils
import com.c.codec.BitPermuter
import com.c.codec.CipherRounds
import com.c.codec.TableEntry

import java.io.Closeable
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.security.GeneralSecurityException

/**
 * Serves as the KeyProvider that performs the key migration; the statistics collector and clock
 * are used only to record storage or security failures with a timestamp.
 */
open class WrappingKeyStorage(
    private val context: Context,
    private val statistics: StatisticsCollector,
    private val clockSource: ClockSource
) : KeyProvider {
    /**
     * The logger comes from a static method that takes a Class argument, found by cached handle or
     * resolved on a cache miss, and is invoked with this class.
     */
    private val logger: Log4KeysLogger = unwrapping {
        val method = ReflectionCache.cached(269471670)
            ?: ReflectionCache.resolve(61548.toChar(), 745, 43, 1234526760, false, "",
                arrayOf<Class<*>>(Class::class.java))
        (method as Method).invoke(null, WrappingKeyStorage::class.java) as Log4KeysLogger
    }
    /**
     * Decoded once per instance and interned; both reflective context calls in
     * readWrappingKeyState receive this same name, so they always act on the same file.
     */
    private val preferencesName: String = decodeStreamString("", 1).intern()

    /**
     * The result is STORED only when the key was read in full and the preferences commit
     * succeeded; NOT_STORED means the commit returned false.
     */
    final override fun readWrappingKeyState(): KeyProvider.ProvisionResult {
        return try {
            // The legacy key file is opened reflectively
            val callerInputStream = unwrapping {
                // A method taking one String is looked up on a class whose name is decoded at run
                // time and invoked on the context; the result is cast to Closeable and then
                // FileInputStream, so any other type ends in the generic catch.
                Class.forName(decodeBlockString(intArrayOf(), 23))
                    .getMethod(decodeBlockString(intArrayOf(), 13), String::class.java)
                    .invoke(context, preferencesName)
            }
            (callerInputStream as Closeable).use {
                val stream: InputStream = it as FileInputStream
                val wrappingKey = ByteArray(16)
                // A single read call is made, so a file that delivers fewer than 16 bytes in this
                // call is treated as a failure, and any bytes past the sixteenth are ignored.
                if (stream.read(wrappingKey) != 16) {
                    throw ApiException(InternalErrorCode.INTERNAL_ERROR, decodeTableString("", 46, 126).intern(), MobileKeysApiAdditionalErrorCode.READ_WRAPPING_KEY_FAILED)
                }
                with(getPreferences(context).edit()) {
                    // commit() writes synchronously and returns whether the write succeeded, which
                    // selects the result below.
                    if (putString(decodeTableString("", 21, 109).intern(), HexUtils.toHex(wrappingKey)).commit()) {
                        // This second context call receives the same name but a differently
                        // decoded method; it runs only after a successful commit, so the source is
                        // never touched when the key was not saved, and its Boolean result is
                        // discarded.
                        unwrapping {
                            Class.forName(decodeBlockString(intArrayOf(), 23))
                                .getMethod(decodeBlockString(intArrayOf(), 10), String::class.java)
                                .invoke(context, preferencesName) as Boolean
                        }
                        KeyProvider.ProvisionResult.STORED
                    } else {
                        KeyProvider.ProvisionResult.NOT_STORED
                    }
                }
            }
        } catch (e: FileNotFoundException) {
            KeyProvider.ProvisionResult.NO_KEY_FILE
        } catch (e: Exception) {
            // Only security and I/O failures are added to statistics; every other exception is
            // just logged.
            if (e is GeneralSecurityException || e is IOException) {
                logger.error(decodeStreamString("", 1).intern(), e)
                statistics.record(StatisticsEvent(e, StatisticsEvent.Kind.ERROR, clockSource.now()))
            } else {
                logger.error(decodeStreamString("", 1).intern(), e)
            }
            // Every caught exception except a missing file leaves as an ApiException that keeps
            // the original as its cause.
            throw ApiException(InternalErrorCode.DATA_STORAGE_ENCRYPTION_FAILED, e, decodeTableString("", 32, 25).intern(), MobileKeysApiAdditionalErrorCode.ESP_MIGRATION_FAILED)
        }
    }

    companion object {
        /**
         * Source bytes for methodName; it starts empty and is replaced in the static initializer.
         */
        private var methodNameBytes: ByteArray = ByteArray(0)
        /**
         * Masked round keys for decodeBlockString; they are unmasked on each call and at least 18
         * are needed, since indices 16 and 17 are read.
         */
        private var blockKeys: IntArray = IntArray(0)
        /**
         * Passed directly to the per-character stream decoder, and XORed with a second constant to
         * seed the scramble.
         */
        private const val STREAM_KEY = 1217589124773655107L
        /**
         * Masked cells of the square table used by decodeTableString; each cell is unmasked on
         * every call.
         */
        private val substitutionTable: CharArray = charArrayOf()
        private const val TABLE_WIDTH = '\uc012'

        /**
         * Companion initialization runs when the class loads, so both arrays are set before any
         * instance property calls a decoder.
         */
        init {
            initMethodNameBytes()
            initBlockKeys()
        }

        @JvmStatic
        fun initBlockKeys() {
            blockKeys = intArrayOf()
        }

        @JvmStatic
        fun initMethodNameBytes() {
            methodNameBytes = byteArrayOf()
        }

        @Throws(GeneralSecurityException::class, IOException::class)
        private fun getPreferences(context: Context): SharedPreferences {
            // The context and two decoded strings are handed together as the loader's argument
            // array.
            val arguments = arrayOf<Any?>(
                context,
                decodeTableString("", 34, 123).intern(),
                decodeTableString("", 11, 110).intern()
            )
            // Three selector values are drawn in order, and a fourth draw is taken inside the call
            // and passed first, so reordering these calls changes which value reaches each loader
            // parameter.
            val first = SelectionLambda.next()
            val second = SelectionLambda.next()
            val third = SelectionLambda.next()
            return PreferencesLoader.load(SelectionLambda.next(), second, first, third, arguments, 253239673, -253239666) as SharedPreferences
        }

        // Reflective failures surface as their cause when there is one
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                // Being inline, the try wraps only the block's own code at each call site.
                block()
            } catch (t: Throwable) {
                // A reflective invocation wraps the callee's exception, so its cause is rethrown;
                // a throwable with no cause is rethrown unchanged.
                throw t.cause ?: t
            }

        /**
         * Builds count * 4 + 1 bytes: the first has code 122 - start, and each later byte adds the
         * next source byte, starting at index 4 - 3 * offset. With count 0 the loop returns after
         * one byte and never reads methodNameBytes.
         */
        private fun methodName(count: Int, start: Int, offset: Int): String {
            val source = methodNameBytes
            var value = 122 - start
            var position = 3 - offset * 3
            val last = count * 4
            val name = ByteArray(last + 1)
            var index = 0
            while (true) {
                name[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    return String(name, Charsets.ISO_8859_1)
                }
                index++
                value += source[position]
            }
        }

        // Decodes a string whose characters are chained through a keyed stream
        private fun decodeStreamString(encoded: String, length: Int): String {
            val chars = encoded.toCharArray()
            val permuter = BitPermuter()
            // The scrambled buffer carries a 4-character prefix that acts as the running key and
            // is dropped from the result.
            val buffer = BitPermuter.scramble(STREAM_KEY xor 0xda40ad9ce5062414uL.toLong(), chars, length)
            permuter.position = 4
            while (permuter.position < buffer.size) {
                val position = permuter.position
                permuter.offset = position - 4
                // Each character from index 4 onward is XORed with prefix character position % 4
                // before being decoded with its zero-based output offset and STREAM_KEY.
                val mixed = (buffer[position].code xor buffer[position % 4].code).toLong()
                val offset = (position - 4).toLong()
                val decoded = unwrapping {
                    val method = ReflectionCache.cached(-452635307)
                        ?: ReflectionCache.resolve('\u0000', 1869, 20, -1130366773, false, methodName(0, 0, 0),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE))
                    (method as Method).invoke(null, mixed, offset, STREAM_KEY) as Char
                }
                buffer[position] = decoded
                // This call is the only thing that moves permuter.position, so the loop ends only
                // if the call advances it.
                unwrapping {
                    val method = ReflectionCache.cached(-232675929)
                        ?: ReflectionCache.resolve(17149.toChar(), 1179, 19, -1413806023, false, methodName(0, 0x39, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    (method as Method).invoke(null, permuter, permuter)
                }
            }
            return String(buffer, 4, buffer.size - 4)
        }

        /**
         * Returns a fresh array, leaving the masked input untouched, so the stored keys remain
         * masked between calls.
         */
        private fun unmaskKeys(keys: IntArray): IntArray {
            val unmasked = IntArray(keys.size)
            for (index in keys.indices) {
                unmasked[index] = unwrapping {
                    val method = ReflectionCache.cached(-630460601)
                        ?: ReflectionCache.resolve(34622.toChar(), 1054, 18, -2081340711, false, methodName(0, 9, 0),
                            arrayOf<Class<*>>(java.lang.Integer.TYPE))
                    (method as Method).invoke(null, keys[index]) as Int
                }
            }
            return unmasked
        }

        // Decodes a string stored as 64-bit blocks run through a 16-round Feistel network
        private fun decodeBlockString(blocks: IntArray, length: Int): String {
            val rounds = CipherRounds()
            val block = CharArray(4)
            val output = CharArray(blocks.size * 2)
            // The round keys are unmasked once for their count and once for the copy
            val keyCount = unmaskKeys(blockKeys).size
            val roundKeys = IntArray(keyCount)
            System.arraycopy(unmaskKeys(blockKeys), 0, roundKeys, 0, keyCount)
            rounds.index = 0
            while (rounds.index < blocks.size) {
                val index = rounds.index
                // Each int is split into a high and a low char; recombining them restores the int,
                // for example 0x00410042 becomes 0x0041 and 0x0042 and then 0x00410042 again.
                block[0] = (blocks[index] shr 16).toChar()
                block[1] = blocks[index].toChar()
                block[2] = (blocks[index + 1] shr 16).toChar()
                block[3] = blocks[index + 1].toChar()
                rounds.left = (block[0].code shl 16) + block[1].code
                rounds.right = (block[2].code shl 16) + block[3].code
                // The key schedule is reversed before the rounds and reversed back after each
                // block, so every block starts from the same key order.
                CipherRounds.reverse(roundKeys)
                for (round in 0 until 16) {
                    // Each round XORs the left half with its key and substitutes it; the helper
                    // derives the new right half while the old right half becomes the left.
                    rounds.left = rounds.left xor roundKeys[round]
                    val substituted = CipherRounds.substitute(rounds.left)
                    val next = unwrapping {
                        val method = ReflectionCache.cached(-1190968286)
                            ?: ReflectionCache.resolve('\u0000', 1391, 27, -526784068, false, methodName(0, 7, 0),
                                arrayOf<Class<*>>(Any::class.java, java.lang.Integer.TYPE, Any::class.java, Any::class.java))
                        (method as Method).invoke(null, rounds, substituted, rounds, rounds) as Int
                    }
                    rounds.left = rounds.right
                    rounds.right = next
                }
                // After 16 rounds the halves are swapped back and whitened with keys 16 and 17.
                val left = rounds.left
                val right = rounds.right
                rounds.right = left xor roundKeys[16]
                rounds.left = right xor roundKeys[17]
                block[0] = (rounds.left ushr 16).toChar()
                block[1] = rounds.left.toChar()
                block[2] = (rounds.right ushr 16).toChar()
                block[3] = rounds.right.toChar()
                CipherRounds.reverse(roundKeys)
                // The block index counts ints, so the output offset is twice it; for example,
                // index 2 writes chars 4 through 7.
                val position = rounds.index
                output[position * 2] = block[0]
                output[position * 2 + 1] = block[1]
                output[position * 2 + 2] = block[2]
                output[position * 2 + 3] = block[3]
                // The helper advances rounds.index; the loop depends on it to move to the next
                // block.
                unwrapping {
                    val method = ReflectionCache.cached(1249254046)
                        ?: ReflectionCache.resolve(21878.toChar(), 1712, 20, 334280448, false, methodName(0, 0xa, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    (method as Method).invoke(null, rounds, rounds)
                }
            }
            return String(output, 0, length)
        }

        private fun unmaskChar(value: Char): Char = unwrapping {
            val method = ReflectionCache.cached(2113526596)
                ?: ReflectionCache.resolve('\u0000', 2172, 19, 610498266, false, methodName(0, 3, 0),
                    arrayOf<Class<*>>(java.lang.Integer.TYPE))
            (method as Method).invoke(null, value.code) as Char
        }

        // Decodes a string whose character pairs are looked up in a square substitution table
        private fun decodeTableString(encoded: String, length: Int, shift: Byte): String {
            val chars = encoded.toCharArray()
            val entry = TableEntry()
            val table = CharArray(substitutionTable.size)
            for (index in substitutionTable.indices) {
                table[index] = unmaskChar(substitutionTable[index])
            }
            // The table is treated as width x width, so every cell index below is row * width +
            // column.
            val width = unmaskChar(TABLE_WIDTH).code
            val output = CharArray(length)
            val pairedLength: Int
            // With an odd length, the final unpaired character is only shifted and never looked
            // up.
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = (chars[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                var position = 0
                while (true) {
                    entry.index = position
                    val index = entry.index
                    if (index >= pairedLength) {
                        break
                    }
                    val first = chars[index]
                    entry.first = first
                    val second = chars[index + 1]
                    entry.second = second
                    // A pair of identical characters is shifted rather than looked up in the
                    // table.
                    if (first == second) {
                        output[index] = (first.code - shift).toChar()
                        output[index + 1] = (second.code - shift).toChar()
                    } else {
                        // Called with the table width; the branches below read the row and column
                        // fields of entry afterwards.
                        val located = unwrapping {
                            val method = ReflectionCache.cached(1428310327)
                                ?: ReflectionCache.resolve('\u0000', 2439, 16, 213443753, false, "",
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, java.lang.Integer.TYPE,
                                        Any::class.java, Any::class.java, java.lang.Integer.TYPE,
                                        Any::class.java, Any::class.java, java.lang.Integer.TYPE,
                                        Any::class.java, Any::class.java, java.lang.Integer.TYPE,
                                        Any::class.java
                                    ))
                            (method as Method).invoke(
                                null,
                                entry, entry, width,
                                entry, entry, width,
                                entry, entry, width,
                                entry, entry, width,
                                entry
                            ) as Int
                        }
                        val secondColumn = entry.secondColumn
                        // When the helper's result matches the second column, the first cell comes
                        // from another helper, while the second cell is computed directly from the
                        // second row and column.
                        if (located == secondColumn) {
                            val firstCell = unwrapping {
                                val method = ReflectionCache.cached(-624333583)
                                    ?: ReflectionCache.resolve(21034.toChar(), 1271, 18, -2091662993, false, methodName(0, 1, 0),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, java.lang.Integer.TYPE, java.lang.Integer.TYPE,
                                            Any::class.java, Any::class.java, java.lang.Integer.TYPE, java.lang.Integer.TYPE,
                                            Any::class.java, java.lang.Integer.TYPE, Any::class.java
                                        ))
                                (method as Method).invoke(
                                    null,
                                    entry, entry, width, width,
                                    entry, entry, width, width,
                                    entry, width, entry
                                ) as Int
                            }
                            val secondCell = entry.secondRow * width + entry.secondColumn
                            val cell = entry.index
                            output[cell] = table[firstCell]
                            output[cell + 1] = table[secondCell]
                        } else {
                            val firstRow = entry.firstRow
                            val secondRow = entry.secondRow
                            if (firstRow == secondRow) {
                                // Within a single row, both columns pass through a_2.B with width
                                // and 1, and are stored back into entry before the table is read.
                                val firstColumn = a_2.B(entry.firstColumn, width, 1, width)
                                entry.firstColumn = firstColumn
                                val shiftedSecondColumn = a_2.B(secondColumn, width, 1, width)
                                entry.secondColumn = shiftedSecondColumn
                                val cell = entry.index
                                output[cell] = table[firstRow * width + firstColumn]
                                output[cell + 1] = table[secondRow * width + shiftedSecondColumn]
                            } else {
                                // Otherwise the columns are swapped: with width 5, positions (1,
                                // 0) and (3, 4) read cells 1*5+4 = 9 and 3*5+0 = 15.
                                val secondCell = secondRow * width + entry.firstColumn
                                val cell = entry.index
                                output[cell] = table[firstRow * width + secondColumn]
                                output[cell + 1] = table[secondCell]
                            }
                        }
                    }
                    // Advances by one pair from the index entry holds, not from the local
                    // position.
                    position = entry.index + 2
                }
            }
            for (index in 0 until length) {
                // The XOR is applied to every output character, including the ones that were only
                // shifted.
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }
    }
}
