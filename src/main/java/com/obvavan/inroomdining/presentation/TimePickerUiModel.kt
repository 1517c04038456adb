/*
 * Holds a time picker screen's property code, current order time and picker model, and passes
 * three new empty Stacks to UiModel; equals, hashCode and toString use only these three fields.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.UiModel
import com.obvavan.inroomdining.presentation.model.UiIrdTimePicker
import java.util.Stack
import org.joda.time.DateTime

class TimePickerUiModel(
    val propertyCode: String?,
    val currentOrderTime: DateTime,
    val uiIrdTimePicker: UiIrdTimePicker?,
): UiModel(
    Stack(),
    Stack(),
    Stack(),
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimePickerUiModel) return false

        if (propertyCode != other.propertyCode) return false
        if (currentOrderTime != other.currentOrderTime) return false
        if (uiIrdTimePicker != other.uiIrdTimePicker) return false

        return true
    }

    override fun hashCode(): Int {
        // A null propertyCode or picker hashes to 0 through Kotlin's nullable hashCode, and
        // hashCode reads the same fields equals compares, so equal models hash alike.
        var result = propertyCode.hashCode()
        result = 31 * result + currentOrderTime.hashCode()
        result = 31 * result + uiIrdTimePicker.hashCode()
        return result
    }

    override fun toString(): String {
        return "TimePickerUiModel(" +
            "propertyCode=$propertyCode, " +
            "currentOrderTime=$currentOrderTime, " +
            "uiIrdTimePicker=$uiIrdTimePicker)"
    }
}
