/*
 * Encodes and decodes BER-style tag-length-value records. decodeTlvs walks a byte array by calling
 * decodeTlv repeatedly; each call reports success and the number of bytes it used. Constructed
 * values come back as raw bytes and are not parsed further. encodeTlvs builds each tag by
 * splitting the tag number into 7-bit groups with bitMasks, shiftLeft and orBytes, then appends a
 * short- or long-form length and the value. decodeTlv reverses the grouping with shiftRight,
 * padToPowerOfTwo and bytesToLong.
 */
package com.oblevex.justinmobile.obscured

import java.nio.ByteBuffer
import kotlin.math.ceil
import kotlin.math.ln
import kotlin.math.pow

object BerTlv {
    /**
     * Stops at the first position where decodeTlv fails, whether at the end of data or on a
     * malformed or truncated record, and returns the records read before it. A bad record
     * therefore shortens the list without any error, and an offset at or past the end gives an
     * empty list.
     */
    fun decodeTlvs(offset: Int, data: ByteArray): ArrayList<Tlv> {
        var index = offset
        val tlvs = ArrayList<Tlv>()

        while (true) {
            val result = decodeTlv(index, data)

            if (!result.first)
                break

            // result.second.second counts the tag, length and value bytes together, so index lands
            // on the first byte of the next record.
            index += result.second.second

            result.second.first?.let { tlvs.add(it) }
        }

        return tlvs
    }

    @Throws(CloneNotSupportedException::class)
    fun encodeTlvs(tlvs: List<Tlv>): ByteArray {
        val encodedTlvs: MutableList<ByteArray> = ArrayList()
        for (tlv: Tlv in tlvs) {
            val tlvClass = tlv.tlvClass
            val tlvBytes = tlv.value
            // The class goes into bits 7-6 and the constructed flag 0x20 into bit 5 of the first
            // tag byte; both are ORed in only after the tag bytes are built.
            val tlvClassArray: Int = ((tlvClass.bits shl 6) and 0xC0).toByte().toInt()
            val tlvContentTypeArray: Int = if (tlv.contentType == AsnEncoding.Constructed) 0x20 else 0
            // The tag number is written as a 4-byte big-endian int, and the four masks cover only
            // its low 28 bits.
            val tlvBytesArray = ByteBuffer.allocate(4).putInt(tlv.tagNumber.toInt()).array()

            // spread the tag number over 7-bit groups, one group per byte
            val initialTag = ByteArray(tlvBytesArray.size)
            initialTag.fill(0)
            var packedTag: ByteArray? = initialTag
            // Step i keeps bits 7i to 7i+6 through bitMasks[i] and shifts them left by i, which
            // places them in the low 7 bits of byte 3-i. Example: 200 (0xC8) becomes 00 00 01 48.
            for (i in tlvBytesArray.indices) {
                val previous = packedTag ?: break
                val masked = andBytes(tlvBytesArray, bitMasks[i])!!
                packedTag = orBytes(shiftLeft(masked, i), previous)
            }

            val newTlvTagField = ZeroTrimmer.trimLeadingZeros(packedTag!!)
            // An all-zero tag trims to empty and becomes a single 0 byte, and a single group of 30
            // or less fits in the one-byte form.
            val tagField = if (newTlvTagField.isEmpty()) {
                byteArrayOf(0)
            } else if (newTlvTagField.size == 1 && newTlvTagField[0] <= 30) {
                byteArrayOf(newTlvTagField[0])
            } else {
                for (i in 0 until newTlvTagField.size - 1)
                    newTlvTagField[i] = (newTlvTagField[i].toInt() or 128).toByte()
                newTlvTagField[newTlvTagField.size - 1] = (newTlvTagField[newTlvTagField.size - 1].toInt() and 127).toByte()
                prependByte(31.toByte(), newTlvTagField)
            }
            tagField[0] = (tagField[0].toInt() or tlvClassArray or tlvContentTypeArray).toByte()

            // A zero length trims to empty and becomes 00, and one byte below 0x80 is the short
            // form. Otherwise the first byte is 0x80 plus the count of length bytes, so 200 gives
            // 81 C8 and 300 gives 82 01 2C.
            val tlvValueLengthBytesArray = ByteBuffer.allocate(4).putInt(tlvBytes.size).array()
            val newTlvValueLengthField = ZeroTrimmer.trimLeadingZeros(tlvValueLengthBytesArray)
            val newTlvValueLengthFieldBytes = if (newTlvValueLengthField.isEmpty()) {
                byteArrayOf(0)
            } else if (newTlvValueLengthField.size == 1 && newTlvValueLengthField[0].toUInt() < 0x80u) {
                byteArrayOf(newTlvValueLengthField[0])
            } else {
                concatBytes(byteArrayOf((newTlvValueLengthField.size or 0x80).toByte()), newTlvValueLengthField)
            }
            val encodedTlvBytes = tagField + newTlvValueLengthFieldBytes!! + tlvBytes
            encodedTlvs.add(encodedTlvBytes)
        }

        // Records are joined in list order with nothing between them, and an empty list gives an
        // empty array.
        return encodedTlvs.fold(ByteArray(0)) { acc: ByteArray, bytes: ByteArray -> acc + bytes }
    }

    /**
     * Returns (true, (tlv, bytesConsumed)) on success and (false, (null, 0)) when data runs out or
     * a field is out of range. Every read is checked against data.size first.
     */
    private fun decodeTlv(position: Int, data: ByteArray): Pair<Boolean, Pair<Tlv?, Int>> {
        var index = position

        if (index >= data.size)
            return Pair(false, Pair(null, 0))

        val firstByte = data[index]

        // Bits 7-6 select the class; the two-bit mask leaves only values 0 to 3, so the else
        // branch cannot run.
        val tlvClass = when ((firstByte.toInt() shr 6) and 0x03) {
            0 -> TlvClass.Universal
            1 -> TlvClass.Application
            2 -> TlvClass.ContextSpecific
            3 -> TlvClass.Private
            else -> { //this should never happen
                throw IllegalArgumentException("this should never happen.")
            }
        }

        val bit6 = (firstByte.toInt() shr 5) and 0x01

        val encoding = if (0 == bit6) {
            AsnEncoding.Primitive
        } else {
            AsnEncoding.Constructed
        }
        val tagBits = (firstByte.toInt() and 0x1F).toByte()
        index++
        val tagNumberResult = if (tagBits != 0x1F.toByte()) {
            Pair(byteArrayOf(tagBits), index)
        } else {
            val tagOctets = ArrayList<Byte>()
            var tagOctet: Int
            do {
                if (index >= data.size || tagOctets.size >= java.lang.Long.BYTES)
                    return Pair(false, Pair(null, 0))
                tagOctet = data[index++].toInt()
                tagOctets.add((tagOctet and 0x7F).toByte())
            } while (((tagOctet shr 7) and 1) == 1)

            Pair(tagOctets.toByteArray(), index)
        }

        index = tagNumberResult.second

        // join the 7-bit tag groups into contiguous bits
        val tagOctets = tagNumberResult.first
        var packedTag: ByteArray? = ByteArray(tagOctets.size)
        var sourceIndex = tagOctets.size - 1
        var shift = 0
        while (shift < tagOctets.size) {
            val isolated = ByteArray(tagOctets.size)
            isolated[sourceIndex] = tagOctets[sourceIndex]
            packedTag = if (packedTag != null) {
                orBytes(shiftRight(isolated, shift), packedTag)
            } else {
                null
            }
            shift++
            sourceIndex--
        }

        // padToPowerOfTwo left-pads the packed tag to 1, 2, 4 or 8 bytes before it is passed to
        // bytesToLong.
        val tagNumber = bytesToLong(padToPowerOfTwo(packedTag!!))

        if (index >= data.size)
            return Pair(false, Pair(null, 0))

        val firstLengthByte = data[index++]
        val lengthBits = (firstLengthByte.toInt() and 0x7F).toByte()

        // The long form is rejected when its byte count is 0, above 8, or larger than the bytes
        // left, so a first length byte of exactly 0x80 fails.
        if ((firstLengthByte.toInt() and 0x80) != 0 &&
            (lengthBits.toInt() == 0 || lengthBits.toInt() > java.lang.Long.BYTES || lengthBits.toInt() > data.size - index)
        )
            return Pair(false, Pair(null, 0))

        // Short form: bit 7 is clear and the low seven bits are the length itself, so 0x05 means
        // five value bytes.
        val tlvValueLengthBytes = if ((firstLengthByte.toInt() and 0x80) == 0) {
            //short format
            Pair(byteArrayOf(lengthBits), index)
        } else {
            val tmpValueObject = ByteArray(lengthBits.toInt())
            for (i in 0 until lengthBits.toInt()) {
                tmpValueObject[i] = data[index++]
            }
            Pair(tmpValueObject, index)
        }

        val valueLength = bytesToLong(padToPowerOfTwo(tlvValueLengthBytes.first))
        // A length that is negative or runs past the end of data fails this record, which also
        // ends decodeTlvs. Example: 82 01 2C needs 300 more bytes.
        if (valueLength < 0 || valueLength > (data.size - tlvValueLengthBytes.second).toLong())
            return Pair(false, Pair(null, 0))

        val valueEnd = valueLength.toInt() + tlvValueLengthBytes.second
        val tlvValue = data.copyOfRange(
            tlvValueLengthBytes.second,
            valueEnd
        )
        index = valueEnd

        val tlv = Tlv(
            tlvClass,
            encoding,
            tagNumber,
            tlvValue
        )

        // The consumed count runs from the record's first tag byte to the end of its value.
        val length = index - position

        return Pair(true, Pair(tlv, length))
    }

    // left-pads with zeros up to the next power-of-two size
    private fun padToPowerOfTwo(bytes: ByteArray): ByteArray {
        // Size 3 gives ln3/ln2 ≈ 1.58, whose ceiling 2 gives a target of 4, so one zero byte goes
        // in front. Sizes 1, 2, 4 and 8 need no padding and are returned as they are.
        val padding = 2.0.pow(ceil(ln(bytes.size.toDouble()) / ln(2.0))).toInt() - bytes.size
        if (padding > 0) {
            val rightJustifiedArray = ByteArray(bytes.size + padding)
            System.arraycopy(bytes, 0, rightJustifiedArray, padding, bytes.size)
            return rightJustifiedArray
        }
        return bytes
    }

    /**
     * Bytewise AND that returns null when the sizes differ; encodeTlvs always passes two 4-byte
     * arrays.
     */
    private fun andBytes(data: ByteArray, that: ByteArray): ByteArray? {
        if (data.size != that.size)
            return null
        return ByteArray(data.size) { (data[it].toInt() and that[it].toInt()).toByte() }
    }

    // shifts the whole array right by the given number of bits
    private fun shiftRight(data: ByteArray, bits: Int): ByteArray {
        // Bits move toward higher indexes, zeros fill the vacated start and bits pushed past the
        // end are lost. A multiple of 8 runs as one full 8-bit step with the offset one byte
        // smaller, so a shift of 8 copies data[i-1] into i.
        val size = data.size
        val shifted = ByteArray(size)
        val remainder = bits % 8
        val bitShift = if (bits == 0) 0 else if (remainder == 0) 8 else remainder
        val byteShift = bits / 8
        val carryShift = 8 - bitShift
        val lowMask = ((1 shl carryShift) - 1).toByte().toInt()
        val highMask = lowMask.inv()
        for (i in 0 until byteShift) {
            shifted[i] = 0
        }
        val offset = if (byteShift != 0 && bitShift == 8) byteShift - 1 else byteShift
        for (i in byteShift until size) {
            val current = i - offset
            val previous = current - 1
            val previousByte: Byte = if (previous in 0 until size) data[previous] else 0
            val currentByte: Byte = if (current in 0 until size) data[current] else 0
            shifted[i] = (((currentByte.toInt() shr bitShift) and lowMask) or
                    ((previousByte.toInt() shl carryShift) and highMask)).toByte()
        }
        return shifted
    }

    // shifts the whole array left by the given number of bits
    private fun shiftLeft(data: ByteArray, bits: Int): ByteArray {
        // Mirror of shiftRight: bits move toward index 0 and zeros enter at the end. A shift of 0
        // returns a copy, and a shift of 1 turns 00 00 3F 80 into 00 00 7F 00.
        val size = data.size
        val shifted = ByteArray(size)
        val remainder = bits % 8
        val bitShift = if (bits == 0) 0 else if (remainder == 0) 8 else remainder
        val byteShift = bits / 8
        val lowMask = ((1 shl bitShift) - 1).toByte().toInt()
        val highMask = lowMask.inv()
        for (i in 0 until byteShift) {
            shifted[size - i - 1] = 0
        }
        val offset = if (byteShift != 0 && bitShift == 8) byteShift - 1 else byteShift
        for (i in size - byteShift - 1 downTo 0) {
            val current = i + offset
            val next = current + 1
            val currentByte: Byte = if (current in 0 until size) data[current] else 0
            val nextByte: Byte = if (next in 0 until size) data[next] else 0
            shifted[i] = ((highMask and 0xFF and (currentByte.toInt() shl bitShift)) or
                    ((nextByte.toInt() ushr (8 - bitShift)) and lowMask)).toByte()
        }
        return shifted
    }

    /**
     * Mask i selects bits 7i to 7i+6 of a big-endian 4-byte int; encodeTlvs pairs it with
     * shiftLeft by i.
     */
    val bitMasks = listOf(
        byteArrayOf(0x00, 0x00, 0x00, 0x7F),
        byteArrayOf(0x00, 0x00, 0x3F, 0x80.toByte()),
        byteArrayOf(0x00, 0x1F, 0xC0.toByte(), 0x00),
        byteArrayOf(0x0F, 0xE0.toByte(), 0x00, 0x00)
    )
}

object ZeroTrimmer {
    /**
     * Returns a copy without leading zero bytes, so 00 00 01 2C gives 01 2C. An empty or all-zero
     * input gives an empty array, which encodeTlvs turns into a single 0 byte.
     */
    fun trimLeadingZeros(array: ByteArray): ByteArray {
        var firstIndex = 0

        while (firstIndex < array.size && array[firstIndex] == 0.toByte()) {
            firstIndex++
        }

        return if (firstIndex != array.size) {
            array.copyOfRange(firstIndex, array.size)
        } else {
            ByteArray(0)
        }
    }
}
