/*
 * Finds the first option whose value equals the field's value and returns the index of its label
 * in optionLabels. Returns -1 when no option or no label matches.
 */
package com.obvavan.mobile.features.seamlessArrival

import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductField

fun findOptionIndex(
    field: SAProductField,
    optionLabels: ArrayList<String>
): Int {
    val multi = field.options.find {
        it.value == field.value
    }
    optionLabels.forEachIndexed { index, it ->
        if (it == multi?.label) {
            return index
        }
    }
    return -1
}
