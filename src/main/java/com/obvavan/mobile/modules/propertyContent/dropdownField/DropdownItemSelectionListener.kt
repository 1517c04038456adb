/*
 * Receives the spinner position of each option the dropdown module applies.
 */
package com.obvavan.mobile.modules.propertyContent.dropdownField

interface DropdownItemSelectionListener {
    fun onItemSelected(position: Int)
}
