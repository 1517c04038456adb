package com.assaabloy.mobilekeys.api.format

import androidx.compose.animation.b

/**
 * Formats the byte value of a number.
 */
val ByteFormatter: (Number) -> String = { value -> b.s(arrayOf<Any>(value.toByte()), 1, "", "") }
