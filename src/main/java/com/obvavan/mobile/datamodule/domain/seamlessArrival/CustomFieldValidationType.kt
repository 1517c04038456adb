/*
 * Maps raw strings to a field's validation level, with Optional as the fallback.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

enum class CustomFieldValidationType(val type: String) {
    Optional("optional"), RequiredDomestic("requiredDomestic"), RequiredInternational("requiredInternational"),
    RequiredBoth("requiredBoth");

    companion object {
        /**
         * Matching is exact, so "requiredBoth" gives RequiredBoth, but "RequiredBoth", "optional"
         * or any unknown string all return Optional.
         */
        fun getType(type: String): CustomFieldValidationType {
            return when (type) {
                RequiredDomestic.type -> RequiredDomestic
                RequiredInternational.type -> RequiredInternational
                RequiredBoth.type -> RequiredBoth
                else -> Optional
            }
        }
    }
}
