/*
 * Lists the four steps a date and time picker can be in.
 */
package com.obvavan.mobile.widget.compose

enum class DateTimePickerStep {
    DATE,
    TIME,
    NEW_DATE,
    NEW_TIME
}
