/*
 * Converts a raw string to a field type through getType.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

enum class CustomFieldType(val type: String) {
    Dropdown("DROPDOWN"), TextField("TEXTFIELD");

    companion object {
        /**
         * Only the exact string "DROPDOWN" yields Dropdown, and anything else, even "dropdown",
         * falls back to TextField.
         */
        fun getType(type: String): CustomFieldType {
            return when (type) {
                Dropdown.type -> Dropdown
                else -> TextField
            }
        }
    }
}
