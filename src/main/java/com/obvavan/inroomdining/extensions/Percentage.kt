package com.obvavan.inroomdining.extensions

/*
* Any percentage over 1 (1%) needs to be divide by 100.
* This can be rendered as number 0-1 where every percentage above one will be calculated down
* */
fun Double.percentageMultiplier() = if (this > 1.0) this / 100.0 else this
fun Float.percentageMultiplier() = if (this > 1f) this / 100f else this
/**
 * Unlike the Double and Float versions, this always divides: 1 gives 0.01, not 1.
 */
fun Int.percentageMultiplier() = this / 100f
