/*
 * Builds a map from tag id to FileAttributes out of a hex string of BER-TLV records. Tags 0x0A and
 * 0x0B are added first as empty, writable entries. Tags 0, 1 and 2 are stored as they arrive. Each
 * tag 3 record carries a flag byte and one nested record, which becomes a general-purpose entry
 * with those flags. Bad hex, undecodable TLVs or a missing tag 0, 1 or 2 end construction with
 * JustinException(402). Afterwards getTag and putTag read and replace entries, and isComplete
 * checks tags 1 and 2.
 */
package com.oblevex.justinmobile.obscured

import android.text.TextUtils
import com.oblevex.justinmobile.obscured.FileAttributes.FileAccessFlag
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import java.util.concurrent.ConcurrentHashMap
import kotlin.experimental.and

internal abstract class TagTable(hexData: String) {
    /**
     * Keyed by content-equal TagId, so an id built from any array with the same bytes finds the
     * entry.
     */
    private val tags: LinkedHashMap<TagId, FileAttributes>

    init {

        // All parse failures in this constructor report the same code, 402.
        val tagTable = try {
            HexUtils2.hexToBytes(hexData)
        } catch (e: IllegalArgumentException) {
            throw JustinException(402)
        }

        val log = KnownValues.log
        val tempTags = ConcurrentHashMap<TagId, FileAttributes>()
        val bitmasks = BerTlv.bitMasks

        var tlvs: List<Tlv>
        try {
            tlvs = BerTlv.decodeTlvs(0, tagTable!!)
        } catch (e: Exception) {
            throw JustinException(402)
        }

        //Adding Tag(0x0b) and Tag(0x0a) to the table
        val flags1 = ArrayList<FileAccessFlag>()
        // These two seeded entries are never replaced while parsing, since the nested-tag step
        // skips ids already present.
        flags1.add(FileAccessFlag.WRITABLE)
        flags1.add(FileAccessFlag.WRITE_WITHOUT_SECURITY)
        val id1 = TagId(TagConstants.tagEleven)
        val content1 = ByteArray(0)
        tempTags[id1] = FileAttributes(id1, content1, flags1, false)

        val flags2 = ArrayList<FileAccessFlag>()
        flags2.add(FileAccessFlag.WRITABLE)
        flags2.add(FileAccessFlag.WRITE_WITHOUT_SECURITY)
        val id2 = TagId(TagConstants.tagTen)
        val content2 = ByteArray(0)
        tempTags[id2] = FileAttributes(id2, content2, flags2, false)

        for (tlv: Tlv in tlvs) {
            val permissions = ArrayList<FileAccessFlag>()
            val tagNumber = tlv.tagNumber
            val content = tlv.value
            // longToBytes writes 8 big-endian bytes, and stripping leading zeros leaves the short
            // key; tag number 3 gives 00 00 00 00 00 00 00 03, which becomes [0x03] and matches
            // tagThree.
            val tagKey = ByteFormat.stripLeadingZeros(ByteUtils3.longToBytes(tagNumber))

            // Tags listed in KnownValues are dropped entirely.
            val isKnown = KnownValues.containsKnown(tagKey)
            if (isKnown) {
                continue
            }
            else if (tagKey.contentEquals(TagConstants.tagZero)) {
                // Tags 0, 1 and 2 get no permissions and the last flag true; a repeated tag
                // overwrites the earlier value.
                val id = TagId(TagConstants.tagZero)
                tempTags[id] = FileAttributes(id, content, permissions, true)
                continue
            }
            else if (tagKey.contentEquals(TagConstants.tagOne)) {
                val id = TagId(TagConstants.tagOne)
                tempTags[id] = FileAttributes(id, content, permissions, true)
                continue
            }
            else if (tagKey.contentEquals(TagConstants.tagTwo)) {//Tag(0x02) is hardcoded to contain the secId
                val id = TagId(TagConstants.tagTwo)
                tempTags[id] = FileAttributes(id, content, permissions, true)
                continue
            }
            else if (tagKey.contentEquals(TagConstants.tagThree)) {//Tag(0x03) is hardcoded to contain the permissions
                try {
                    // The first content byte is a bitmask, and a flag is added when all of its
                    // bits are set. Empty content throws here and is caught below, so that tag 3
                    // record is logged and skipped.
                    val flags = content[0]

                    if ((FileAccessFlag.WRITE_WITHOUT_SECURITY.value and flags) == FileAccessFlag.WRITE_WITHOUT_SECURITY.value)
                        permissions.add(FileAccessFlag.WRITE_WITHOUT_SECURITY)

                    if ((FileAccessFlag.READ_WITHOUT_SECURITY.value and flags) == FileAccessFlag.READ_WITHOUT_SECURITY.value)
                        permissions.add(FileAccessFlag.READ_WITHOUT_SECURITY)

                    if ((FileAccessFlag.WRITABLE.value and flags) == FileAccessFlag.WRITABLE.value)
                        permissions.add(FileAccessFlag.WRITABLE)

                    if (FileAccessFlag.READABLE.value and flags == FileAccessFlag.READABLE.value)
                        permissions.add(FileAccessFlag.READABLE)

                    if ((FileAccessFlag.REMOVE_IF_ABSENT.value and flags) == FileAccessFlag.REMOVE_IF_ABSENT.value)
                        permissions.add(FileAccessFlag.REMOVE_IF_ABSENT)

                    if ((FileAccessFlag.OVERWRITE_IF_PRESENT.value and flags) == FileAccessFlag.OVERWRITE_IF_PRESENT.value)
                        permissions.add(FileAccessFlag.OVERWRITE_IF_PRESENT)

                    val isSecFile: Boolean

                    val nestedTlv: List<Tlv>
                    try {
                        // Decoding starts at offset 1, past the flag byte.
                        nestedTlv = BerTlv.decodeTlvs(1, content)
                    } catch (e: Exception) {
                        throw JustinException(402)
                    }

                    // Only exactly one nested record counts; zero or several add nothing.
                    isSecFile = (nestedTlv.size == 1)

                    // Parse secFile
                    if (isSecFile) {
                        val firstNestedTlv = nestedTlv[0]
                        val nestedTagKey = ByteFormat.stripLeadingZeros(ByteUtils3.longToBytes(firstNestedTlv.tagNumber))
                        val nestedTagId = TagId(nestedTagKey)
                        val isKnownTag = KnownValues.containsKnown(ByteFormat.stripLeadingZeros(ByteUtils3.longToBytes(firstNestedTlv.tagNumber)))
                        val containsTag = tempTags[nestedTagId] != null

                        // The first qualifying record wins, and nested records cannot replace tags
                        // 0, 1, 2 or a known tag.
                        if (!isKnownTag
                                && !nestedTagKey.contentEquals(TagConstants.tagZero)
                                && !nestedTagKey.contentEquals(TagConstants.tagOne)
                                && !nestedTagKey.contentEquals(TagConstants.tagTwo)
                                && !containsTag) {
                            val nestedContent = firstNestedTlv.value
                            tempTags[nestedTagId] = FileAttributes(nestedTagId, nestedContent, permissions, false)
                        }
                    }

                } catch (e: Exception) {
                    KnownValues.log.logError("Error adding general purpose tags", e)
                }
            }
        }

        // All three of tags 0, 1 and 2 are required; tag 3 records are optional.
        if (!tempTags.containsKey(TagId(TagConstants.tagZero))
                || !tempTags.containsKey(TagId(TagConstants.tagOne))
                    || !tempTags.containsKey(TagId(TagConstants.tagTwo))) {
            throw JustinException(402)
        }

        tags = LinkedHashMap<TagId, FileAttributes>(tempTags)
    }

    //operations
    fun getTag(tagId: TagId): FileAttributes? = tags[tagId]

    /**
     * Tag 2 must hold exactly 32 valid hex characters, and tag 1 any non-empty valid hex. Tag 0 is
     * not checked.
     */
    fun isComplete(): Boolean {
        //Check if tags 1 and 2 exist AND are not empty, and tag 2 holds 32 hex characters

        val secidTagId = TagId(TagConstants.tagTwo)
        val icTagId = TagId(TagConstants.tagOne)

        var condition = false

        if (tags.containsKey(secidTagId)
                && !TextUtils.isEmpty(tags[secidTagId]!!.getContentHexString()) && HexUtils2.isValidHex(tags[secidTagId]!!.getContentHexString() ?: "")
                && (tags[secidTagId]!!.getContentHexString() ?: "").length == 32
                && tags.containsKey(icTagId)
                && !TextUtils.isEmpty(tags[icTagId]!!.getContentHexString())
                && HexUtils2.isValidHex(tags[icTagId]!!.getContentHexString() ?: "")) {
            condition = true
        }

        return condition
    }

    /**
     * Replaces any entry with the same identifier, including seeded and parsed ones.
     */
    fun putTag(tag: FileAttributes) {
        val tagId = tag.identifier
        tags[tagId] = tag
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as TagTable

        // Only the key sets are compared, so tables with the same tag ids but different contents
        // are equal.
        if (tags.keys != other.tags.keys) return false

        return true
    }

    override fun hashCode(): Int {
        // Summing key hashes keeps hashCode consistent with equality by key set.
        return tags.keys.map { it.hashCode() }.reduce { acc, next -> acc + next }
    }

}
