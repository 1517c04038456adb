/*
 * Holds everything the renderer's layout branch draws in one pass: texts for the title, button and
 * delete option, one module per input field, the primary checkbox styling and the flag that shows
 * the delete views. As a data class it compares by value.
 */
package com.obvavan.mobile.features.profile.personalInfo.address

import com.obvavan.mobile.features.seamlessArrival.adapter.UiDropdownFieldModule
import com.obvavan.mobile.features.seamlessArrival.adapter.UiStyleableCheckbox
import com.obvavan.mobile.features.seamlessArrival.adapter.UiTextFieldModule

data class PersonalInfoAddressUiModel(
    val title: String,
    val buttonText: String,
    val addressTypes: List<String>,
    val countries: java.util.ArrayList<String?>,
    val streetModule: UiTextFieldModule,
    val countryModule: UiDropdownFieldModule,
    val cityModule: UiTextFieldModule,
    val stateModule: UiTextFieldModule,
    val zipCodeModule: UiTextFieldModule,
    val typeModule: UiDropdownFieldModule,
    val primaryCheckBox: UiStyleableCheckbox,
    val deleteAvailable: Boolean,
    val deleteText: String,
) {
}
