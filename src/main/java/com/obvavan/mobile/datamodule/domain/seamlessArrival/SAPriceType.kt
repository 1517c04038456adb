/*
 * Turns price type strings from the response model into the three pricing kinds used by the domain
 * classes.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SACategoryProductSummariesPriceResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.isComplimentary

enum class SAPriceType(val type: String) {
    PerPerson("PER_PERSON"),
    FlatRate("FLAT_RATE"),
    Complimentary("COMPLIMENTARY");

    companion object {
        /**
         * Only PER_PERSON maps to PerPerson; every other string, including COMPLIMENTARY, yields
         * FlatRate.
         */
        fun getType(type: String): SAPriceType {
            return if (type == PerPerson.type) {
                PerPerson
            } else {
                FlatRate
            }
        }

        fun getType(price: SACategoryProductSummariesPriceResponse?): SAPriceType {
            // Elvis binds tighter than ==, so a missing price, from or type takes the fallback,
            // never matches PER_PERSON, and goes on to the complimentary check.
            return if (price?.from?.type ?: "" == PerPerson.type) {
                PerPerson
            } else if (price.isComplimentary()) {
                Complimentary
            } else {
                FlatRate
            }
        }
    }
}
