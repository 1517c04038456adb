/*
 * Maps wire codes to field kinds. from needs an exact, case-sensitive match, so null or any
 * unmatched code such as "text" falls back to Unknown.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

enum class SAProductFieldType(val value: String) {
    Text("TEXT"),
    Time("TIME"),
    Date("DATE"),
    Number("NUMBER"),
    Dropdown("DROPDOWN"),
    Phone("PHONE"),
    Textarea("TEXTAREA"),
    Radio("RADIO"),
    Hidden("HIDDEN"),
    Unknown("");

    companion object {
        fun from(value: String?): SAProductFieldType =
            entries.find { it.value == value } ?: Unknown
    }
}
