/*
 * Turns a numeric status code into a JustinException: 1 gives 414, 5 gives 402, and any other
 * value, including null, gives 400.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.exceptions.JustinException

abstract class ErrorMapper {
    companion object {
        @JvmStatic
        fun toException(code: Int?): JustinException {
            return JustinException(
                when (code) {
                    1 -> 414
                    5 -> 402
                    else -> 400
                }
            )
        }
    }
}
