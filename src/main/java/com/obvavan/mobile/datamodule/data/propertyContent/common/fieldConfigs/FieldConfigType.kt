/*
 * Ties each form field kind to the string used as its type value, and finds the kind for a given
 * string.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs

enum class FieldConfigType(val value: String) {
    Text("text"),
    Textarea("textarea"),
    Select("select"),
    Dropdown("dropdown"),
    Number("number"),
    DateTime("datetime"),
    Contact("contact"),
    Name("name"),
    Photo("photo");

    companion object {
        /**
         * Only an exact match counts, so a null or unknown string gives null.
         */
        fun from(findValue: String?): FieldConfigType? = values().firstOrNull { it.value == findValue }
    }
}
