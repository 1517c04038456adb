/*
 * Holds one decoded TLV record; the two-argument constructor defaults to a Private, Primitive
 * record.
 */
package com.oblevex.justinmobile.obscured

class Tlv(val tlvClass: TlvClass,
          val contentType: AsnEncoding,
          val tagNumber: Long,
          val value: ByteArray) {

    constructor(number: Long, value: ByteArray): this(TlvClass.Private, AsnEncoding.Primitive, number, value)
}
