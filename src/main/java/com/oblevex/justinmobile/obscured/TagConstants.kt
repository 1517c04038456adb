/*
 * Single-byte tag identifiers, with leading zeros stripped, used as TagTable keys.
 */
package com.oblevex.justinmobile.obscured

object TagConstants {

    val tagZero = byteArrayOf(0x00)
    val tagOne = byteArrayOf(0x01)
    val tagTwo = byteArrayOf(0x02)
    val tagThree = byteArrayOf(0x03)
    val tagTen = byteArrayOf(0x0A)
    val tagEleven = byteArrayOf(0x0B)
    val tagSixteen = byteArrayOf(0x10)
}
