/*
 * Turns a raw string into an additional validation kind through getType.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

enum class CustomFieldAdditionalValidationType(val type: String) {
    Date("date"), Email("email"), Null("null");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Date" or any unlisted string returns Null and
         * the result is never null.
         */
        fun getType(type: String): CustomFieldAdditionalValidationType {
            return when (type) {
                Date.type -> Date
                Email.type -> Email
                else -> Null
            }
        }
    }
}
