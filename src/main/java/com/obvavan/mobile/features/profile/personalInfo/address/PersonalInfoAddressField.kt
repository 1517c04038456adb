/*
 * One address form field, matched by id, with its value and error state.
 */
package com.obvavan.mobile.features.profile.personalInfo.address

data class PersonalInfoAddressField(
    val id: String,
    val value: String = "",
    val hasError: Boolean = false,
    val errorMessage: String? = null,
)
