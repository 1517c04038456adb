/*
 * Links a service's id, name and icon to its required VoyageRequestForm.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class VoyageService(
    val icon: String,
    val requestForm: VoyageRequestForm,
    val name: String,
    val id: String
)
