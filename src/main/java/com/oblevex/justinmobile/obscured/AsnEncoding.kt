package com.oblevex.justinmobile.obscured

/**
 * The encoding types for ASN1 TAGs
 */
internal enum class AsnEncoding(private val value: Byte) {
    /**
     * A primitive TAG holds its value directly; a constructed TAG nests other TAGs.
     */
    Primitive(0x00),
    Constructed(0x01);

    /**
     * Returns the encoding's value
     */
    fun getValue() = value
}
