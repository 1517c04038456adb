package com.obvavan.mobile.features.profile.personalInfo.address

data class PersonalInfoAddressUiForm(
    var street: PersonalInfoAddressField,
    var country: PersonalInfoAddressField,
    var city: PersonalInfoAddressField,
    var state: PersonalInfoAddressField,
    var zipCode: PersonalInfoAddressField,
    var type: PersonalInfoAddressField,
    var isPrimary: Boolean,
    val isValid: Boolean,
) {
    fun updateField(
        id: String,
        value: String,
    ) {
        // The first field whose id matches is updated, and an unknown id changes nothing. An empty
        // value turns on hasError, and a non-empty one turns it off.
        when (id) {
            street.id -> street = street.copy(value = value, hasError = value.isEmpty())
            country.id -> country = country.copy(value = value, hasError = value.isEmpty())
            city.id -> city = city.copy(value = value, hasError = value.isEmpty())
            state.id -> state = state.copy(value = value, hasError = value.isEmpty())
            zipCode.id -> zipCode = zipCode.copy(value = value, hasError = value.isEmpty())
            type.id -> type = type.copy(value = value, hasError = value.isEmpty())
        }
    }
}
