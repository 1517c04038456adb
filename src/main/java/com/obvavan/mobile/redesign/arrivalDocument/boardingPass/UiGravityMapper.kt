/*
 * Maps an alignment name to an Android Gravity constant; null and unrecognised names fall back to
 * START.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPass

import android.view.Gravity

object UiGravityMapper {
    fun toGravity(value: String?): Int {
        return when (value) {
            "center" -> Gravity.CENTER
            "left", "natural" -> Gravity.START
            "right" -> Gravity.END
            else -> Gravity.START
        }
    }
}
