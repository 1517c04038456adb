/*
 * Rounds an Int to a multiple: 7.roundUpToNearest(5) = 11/5*5 = 10.
 */
package com.obvavan.inroomdining.extensions

fun Int.roundUpToNearest(multiple: Int): Int =
        (if (this >= 0) this + multiple - 1 else this) / multiple * multiple

fun Int.roundDownToNearest(multiple: Int) =
        (if (this < 0) this - multiple + 1 else this) / multiple * multiple
