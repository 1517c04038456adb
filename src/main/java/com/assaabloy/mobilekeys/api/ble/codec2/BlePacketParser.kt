/*
 * Turns a raw BLE advertisement into ReaderOptions by walking its length-type-value records. It
 * keeps the service UUID, the local name, the transmit power and a reader profile decoded from
 * manufacturer-specific data. Each profile is decoded on top of a base profile, picked by a
 * little-endian token from a table that the constructor builds and seeds with the shared default
 * profile. The companion holds state shared by every instance: the default service UUID, the
 * logger and the default profile, all set once in its init block. It also holds the tables and
 * mode flags that decryptString needs to rebuild string constants, and these must be filled before
 * its first call.
 */
package com.assaabloy.mobilekeys.api.ble.codec2

import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.SparseArray
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.ble.connection.settings.BleProfile
import com.assaabloy.mobilekeys.api.ble.connection.settings.ConnectionParams
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.RangeEntry
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

/**
 * Each entry of array maps a key to raw profile bytes whose first two bytes hold a little-endian
 * token. The rest of the bytes is decoded over the default profile and stored under the key, not
 * under the token.
 */
open class BlePacketParser(array: SparseArray<ByteArray>) {
    /**
     * Holds the base profiles that parseProfile looks up by token. Key 302 starts as the default
     * profile, and a constructor entry with key 302 replaces it, because SparseArray.append falls
     * back to a normal put when the key is not larger than the last key.
     */
    private val profiles: SparseArray<BleProfile> = SparseArray()

    init {
        profiles.append(302, defaultProfile)
        for (i in 0 until array.size()) {
            val keyAt = array.keyAt(i)
            // buffer.short consumes the first two bytes, so decode sees only what follows them; an
            // entry shorter than two bytes throws here, and that exception is not caught during
            // construction.
            val buffer = ByteBuffer.wrap(array.valueAt(i))
            profiles.append(
                keyAt,
                BleProfile.decode(buffer, java.lang.Short.reverseBytes(buffer.short), defaultProfile)
            )
        }
    }

    /**
     * Decodes manufacturer data into a profile: the first two bytes, swapped to little-endian,
     * choose the base profile, and the rest is decoded over it. For bytes 0x2E 0x01 the buffer
     * reads 0x2E01, and reverseBytes gives 0x012E = 302, so the base is the profile under key 302.
     * An unknown token falls back to the default profile.
     */
    private fun parseProfile(byteArray: ByteArray): BleProfile {
        val branch = branchSeed + 123
        branchState = branch % 128
        val result = try {
            val buffer = ByteBuffer.wrap(byteArray)
            val shortToken = java.lang.Short.reverseBytes(buffer.short)
            val bleProfile = profiles.get(shortToken.toInt(), defaultProfile)
            BleProfile.decode(buffer, shortToken, bleProfile)
        } catch (e: RuntimeException) {
            // Any RuntimeException from reading or decoding, such as data shorter than two bytes,
            // yields the default profile instead of ending the whole advertisement scan.
            return defaultProfile
        }
        if (branch % 2 != 0) {
            try {
                75 / 0
            } catch (e: RuntimeException) {
                return defaultProfile
            }
        }
        val next = branchSeed + 89
        branchState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /** Reads the length-type-value records of an advertisement; logs a warning if reading stops on an error. */
    fun parsePackets(packets: ByteArray): ReaderOptions {
        // These are the values returned when no matching record appears: the companion's default
        // UUID and profile, an empty name and no transmit power. A later record of the same type
        // overwrites an earlier one.
        var serviceUuid = serviceUuid
        var profile: BleProfile = defaultProfile
        var localName = ""
        var txPowerLevel: Int? = null
        var reachedEnd = false
        try {
            val inputStream: InputStream = ByteStream(packets)
            while (true) {
                // The length byte counts the type byte plus the data, so a record with length 2
                // carries one data byte. A zero or negative result ends the scan as a normal
                // finish.
                val length = inputStream.read()
                if (length <= 0) {
                    reachedEnd = true
                    break
                }
                val type = inputStream.read()
                // Subtracting one removes the type byte that length includes, so a length of 1
                // gives an empty data array.
                val dataLength = length - 1
                val data = ByteArray(dataLength)
                // A short read means the final record is truncated; the scan ends as a normal
                // finish, and that record is never used.
                if (inputStream.read(data, 0, dataLength) < dataLength) {
                    reachedEnd = true
                    break
                }
                val tag = TokenGenerator(type.toByte(), data)
                branchState = (branchSeed + 47) % 128
                val branch = branchSeed + 65
                branchState = branch % 128
                if (branch % 2 != 0) {
                    tag.type
                    throw NullPointerException()
                }
                val tagType = tag.type
                // The type is compared as a signed byte, so 0xFF arrives as -1. That value marks
                // manufacturer-specific data, which becomes the profile.
                if (tagType != (-1).toByte()) {
                    when (tagType.toInt()) {
                        // Type 7 is a complete list of 128-bit service UUIDs. Only a list holding
                        // exactly one UUID (16 bytes) is used, and longer lists are skipped.
                        7 -> if (tag.data.size == 16) {
                            serviceUuid = parseUuid(tag.data)
                        }
                        // Types 8 and 9 are the shortened and the complete local name.
                        8, 9 -> localName = bytesToString(tag.data)
                        // Type 10 is transmit power as a signed byte, so data 0xF4 gives -12.
                        // Empty data throws, and control lands in the catch below.
                        10 -> txPowerLevel = tag.data[0].toInt()
                    }
                } else {
                    profile = parseProfile(tag.data)
                }
            }
        } catch (e: Exception) {
            // reachedEnd stays false, a warning is logged below
        }
        // reachedEnd stays false only when an exception left the loop. Values read before the
        // failure are still returned.
        if (!reachedEnd) {
            // The warning text is rebuilt by decryptString and interned before logging.
            val offset = 126 - MotionEvent.axisFromString("")
            val decoded = arrayOfNulls<Any>(1)
            decryptString(null, offset, null, "", decoded)
            logger.warn((decoded[0] as String).intern())
        }
        return ReaderOptions(serviceUuid, profile, localName, txPowerLevel)
    }

    companion object {
        /**
         * Byte table read by decodeMethodName and by the reflective lookups in decryptString;
         * initByteTable sets it.
         */
        private var nameTable: ByteArray? = null
        private var nameTableSeed = 0
        /**
         * Substitution table: decryptString maps each encoded element through it after shifting
         * the element by offset.
         */
        private var alphabet: CharArray? = null
        /**
         * When byteMode is true, decryptString takes its encodedBytes path. When it is false,
         * charMode chooses encodedChars over encodedInts.
         */
        private var byteMode = false
        private var charMode = false
        /**
         * A reflectively resolved method turns this value into the key that is subtracted from
         * every decoded character.
         */
        private var alphabetKey = 0

        // Branch counters of the obfuscated control flow
        private var cipherBranchState = 0
        private var cipherBranchSeed = 0
        private var initBranchSeed = 0
        private var initBranchState = 0
        private var branchState = 0
        private var branchSeed = 0

        /**
         * Default service UUID, kept unless a 16-byte type 7 record appears.
         */
        private val serviceUuid: UUID
        private val logger: Log4KeysLogger
        /**
         * Fallback profile: it is the base for unknown tokens, the entry under key 302, and the
         * result when manufacturer data fails to decode.
         */
        private val defaultProfile: BleProfile

        /**
         * initByteTable and initTables must run before the first decryptString call, which reads
         * the tables and mode flags they set.
         */
        init {
            initByteTable()
            cipherBranchState = 0
            cipherBranchSeed = 1
            initBranchSeed = 0
            initBranchState = 1
            branchState = 0
            branchSeed = 1
            initTables()
            val minVolume = AudioTrack.getMinVolume()
            val uuidOffset = 127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val decoded = arrayOfNulls<Any>(1)
            decryptString(null, uuidOffset, null, "", decoded)
            // The decoded text must be a valid UUID string; otherwise UUID.fromString throws and
            // the companion fails to initialise.
            serviceUuid = UUID.fromString((decoded[0] as String).intern())
            // The logger comes from a static method found through ReflectionCache, taken from the
            // cache by id or else resolved, and invoked with this class as its argument.
            logger = try {
                val method = ReflectionCache.lookup(269471670) ?: ReflectionCache.resolve(
                    (TextUtils.lastIndexOf("", '0') + 61549).toChar(),
                    745 - KeyEvent.keyCodeFromString(""),
                    TextUtils.lastIndexOf("", '0') + 44,
                    1234526760,
                    false,
                    "",
                    arrayOf<Class<*>>(Class::class.java)
                )
                (method as Method).invoke(null, BlePacketParser::class.java) as Log4KeysLogger
            } catch (e: Throwable) {
                // Reflective calls wrap the exceptions they throw, so the cause is rethrown to
                // surface the real error. decryptString uses the same pattern.
                throw e.cause ?: e
            }
            // The default profile uses the builder defaults plus the default connection
            // parameters.
            val profileBuilder = BleProfile.BleProfileBuilder()
            profileBuilder.connectionParams = ConnectionParams.DEFAULT
            defaultProfile = profileBuilder.build()
            initBranchState = (initBranchSeed + 51) % 128
        }

        /**
         * Kotlin's String(ByteArray) decodes UTF-8 and replaces malformed sequences rather than
         * throwing.
         */
        private fun bytesToString(byteArray: ByteArray): String {
            val result = String(byteArray)
            val branch = branchState + 121
            branchSeed = branch % 128
            if (branch % 2 == 0) {
                80 / 0
            }
            return result
        }

        /**
         * Sets the empty alphabet, the key seed and both mode flags. Because byteMode is true,
         * decryptString takes its encodedBytes path.
         */
        fun initTables() {
            alphabet = CharArray(0)
            alphabetKey = -158217338
            charMode = true
            byteMode = true
        }

        /** Builds a method name from the byte table; each character is the previous one minus the next table byte. */
        private fun decodeMethodName(count: Int, seed: Int, offset: Short): String {
            // The name is always odd in length, so count 2 gives 5 characters. A negative count
            // makes the length negative, and allocating the ByteArray then throws.
            val length = count * 2 + 1
            // position is incremented before each read, so the first byte subtracted comes from
            // offset + 5.
            var position = offset + 4
            // The first character is seed * 4 + 106, truncated to a byte. When no table is set, it
            // is lowered by the length.
            var value = seed * 4 + 106
            val table = nameTable
            val out = ByteArray(length)
            var index = 0
            if (table == null) {
                value -= length
            }
            while (true) {
                out[index] = value.toByte()
                index++
                position++
                if (index == length) {
                    // ISO-8859-1 maps each byte to the character with the same code from 0 to 255,
                    // so no byte is lost or merged.
                    return String(out, Charsets.ISO_8859_1)
                }
                value -= table!![position]
            }
        }

        /**
         * BLE sends 128-bit UUIDs little-endian, so the first eight bytes are the low half and the
         * next eight the high half, each read with its bytes reversed.
         */
        private fun parseUuid(byteArray: ByteArray): UUID {
            val buffer = ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN)
            val leastSigBits = buffer.long
            val mostSigBits = buffer.long
            val uuid = UUID(mostSigBits, leastSigBits)
            val branch = branchSeed + 33
            branchState = branch % 128
            if (branch % 2 != 0) {
                91 / 0
            }
            return uuid
        }

        /**
         * Fills the byte table and its seed; this must run before decodeMethodName or
         * decryptString.
         */
        fun initByteTable() {
            nameTable = byteArrayOf()
            nameTableSeed = 101
        }

        /** Decodes an obfuscated string constant through the alphabet table and stores it in result[0]. */
        private fun decryptString(
            encodedChars: String?,
            offset: Int,
            encodedInts: IntArray?,
            encodedBytes: String?,
            result: Array<Any?>
        ) {
            val bytes = encodedBytes?.toByteArray(charset(""))
            val chars = encodedChars?.toCharArray()
            val range = RangeEntry()
            // When an alphabet is set, each of its characters first passes through a reflectively
            // resolved int-to-char method. The results replace the table for this call only, and
            // the shared alphabet field keeps its value.
            var table = alphabet
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                var index = 0
                while (index < length) {
                    val branch = cipherBranchSeed + 69
                    cipherBranchState = branch % 128
                    val source = table[index]
                    val charValue = try {
                        val method = ReflectionCache.lookup(-1360752554) ?: if (branch % 2 != 0) {
                            val tableByte = nameTable!![3]
                            val nameSeed = (tableByte + 1).toByte()
                            ReflectionCache.resolve(
                                TextUtils.getTrimmedLength("").toChar(),
                                1751 - View.getDefaultSize(0, 0),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 20,
                                -142721592,
                                false,
                                decodeMethodName(nameSeed.toInt(), nameSeed.toInt(), tableByte.toShort()),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        } else {
                            val tableByte = nameTable!![3]
                            val nameSeed = (tableByte + 1).toByte()
                            ReflectionCache.resolve(
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                TextUtils.indexOf("", '0') + 1752,
                                19 - TextUtils.indexOf("", '0'),
                                -142721592,
                                false,
                                decodeMethodName(nameSeed.toInt(), nameSeed.toInt(), tableByte.toShort()),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = charValue
                    if (branch % 2 == 0) {
                        index++
                    }
                }
                table = decodedTable
            }
            // Another reflected static method derives the key from alphabetKey. The key is
            // subtracted from every character taken from the table.
            val keySource = alphabetKey
            val key = try {
                val method = ReflectionCache.lookup(-378051547) ?: ReflectionCache.resolve(
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                    2439 - (ViewConfiguration.getTapTimeout() shr 16),
                    16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    -1326593605,
                    false,
                    "",
                    arrayOf<Class<*>>(Integer.TYPE)
                )
                (method as Method).invoke(null, keySource) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Three input forms are handled: encodedBytes when byteMode is set, else encodedChars
            // when charMode is set, else encodedInts. The argument for the chosen form must not be
            // null, or its !! throws.
            if (!byteMode) {
                if (charMode) {
                    cipherBranchState = (cipherBranchSeed + 125) % 128
                    range.limit = chars!!.size
                    val decoded = CharArray(range.limit)
                    range.index = 0
                    while (true) {
                        val position = range.index
                        val end = range.limit
                        if (position >= end) {
                            result[0] = String(decoded)
                            return
                        }
                        cipherBranchState = (cipherBranchSeed + 23) % 128
                        // Output is built back to front: position p reads input element end - 1 -
                        // p, so the last encoded character becomes the first decoded one.
                        decoded[position] = (table!![chars[end - 1 - position].code - offset].code - key).toChar()
                        try {
                            // range.index is not advanced in this loop. The reflected call
                            // receives range and must move it forward, or the loop never ends.
                            val method = ReflectionCache.lookup(-1421955529) ?: run {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val tableByte = nameTable!![3]
                                ReflectionCache.resolve(
                                    ((ViewConfiguration.getTouchSlop() shr 8) + 13740).toChar(),
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1289,
                                    19 - KeyEvent.normalizeMetaState(0),
                                    -224132183,
                                    false,
                                    decodeMethodName(
                                        (tableByte + 1).toByte().toInt(),
                                        (-tableByte).toByte().toInt(),
                                        tableByte.toShort()
                                    ),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, range, range)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The int path uses the same reversed lookup, but advances the index inline.
                range.limit = encodedInts!!.size
                val decoded = CharArray(range.limit)
                range.index = 0
                while (true) {
                    val position = range.index
                    val end = range.limit
                    if (position >= end) {
                        break
                    }
                    cipherBranchSeed = (cipherBranchState + 65) % 128
                    decoded[position] = (table!![encodedInts[end - 1 - position] - offset].code - key).toChar()
                    range.index = position + 1
                }
                result[0] = String(decoded)
                return
            }
            range.limit = bytes!!.size
            val decoded = CharArray(range.limit)
            range.index = 0
            while (true) {
                val position = range.index
                val end = range.limit
                if (position >= end) {
                    result[0] = String(decoded)
                    return
                }
                // Here offset is added to each signed byte, while the char and int paths subtract
                // it.
                decoded[position] = (table!![bytes[end - 1 - position] + offset].code - key).toChar()
                try {
                    // As in the char path, advancing range.index is left to the reflected call.
                    val method = ReflectionCache.lookup(-1421955529) ?: run {
                        val tableByte = nameTable!![3]
                        ReflectionCache.resolve(
                            (13740 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1289,
                            19 - TextUtils.indexOf("", ""),
                            -224132183,
                            false,
                            decodeMethodName(
                                (tableByte + 1).toByte().toInt(),
                                (-tableByte).toByte().toInt(),
                                tableByte.toShort()
                            ),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, range, range)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }
}
