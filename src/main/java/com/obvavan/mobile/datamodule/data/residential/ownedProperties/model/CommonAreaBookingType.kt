/*
 * Maps raw type strings to two booking kinds.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties.model

import androidx.annotation.Keep

@Keep
enum class CommonAreaBookingType(val type: String) {
    CASE("Case"),
    OUT_OF_SERVICE("Out_of_Service__c");

    companion object {
        fun map(type: String): CommonAreaBookingType {
            // Only an exact, case-sensitive match on OUT_OF_SERVICE.type returns OUT_OF_SERVICE;
            // every other input, including an empty string, returns CASE.
            return when (type) {
                OUT_OF_SERVICE.type -> OUT_OF_SERVICE
                else -> CASE
            }
        }
    }
}
