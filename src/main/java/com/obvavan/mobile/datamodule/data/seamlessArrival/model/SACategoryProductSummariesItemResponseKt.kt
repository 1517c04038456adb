@file:JvmName("SACategoryProductSummariesItemResponseKt")

package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.obvavan.mobile.datamodule.extensions.unboxOrFalse

// Complimentary when flagged so, or when the "from" price truncates to zero.
fun SACategoryProductSummariesPriceResponse?.isComplimentary(): Boolean {
    // A null receiver is never complimentary.
    if (this == null) return false
    // A missing flag, price or amount counts as false and does not throw.
    return complimentary.unboxOrFalse() || from?.amount?.let { it.toInt() == 0 }.unboxOrFalse()
}
