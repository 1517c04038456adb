/*
 * Decodes every top-level TLV in the array, starting at offset zero.
 */
package com.oblevex.justinmobile.obscured

object TlvParser {
    fun parse(encoded: ByteArray) = BerTlv.decodeTlvs(0, encoded)
}
