/*
 * Holds a common area's terms and displayed charges text; equality compares every field.
 */
package com.obvavan.mobile.datamodule.data.mcmProperty.model

data class MCMCommonAreaTermsAndConditions(
    val id: Int,
    val displayedChargesText: String,
    val goldenId: String,
    val name: String,
    val termsAndConditionsText: String
)
