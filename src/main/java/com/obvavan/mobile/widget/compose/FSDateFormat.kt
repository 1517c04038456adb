package com.obvavan.mobile.widget.compose

/**
 * Date patterns a date field shows its value in; pattern is a joda-time pattern.
 */
enum class FSDateFormat(val pattern: String) {
    FULL("EEEE, MMMM d, yyyy"),
}
