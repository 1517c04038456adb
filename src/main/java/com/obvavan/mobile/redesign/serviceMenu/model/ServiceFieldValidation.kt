/*
 * Field validation settings: a required flag and nullable minimum and maximum lengths.
 */
package com.obvavan.mobile.redesign.serviceMenu.model

data class ServiceFieldValidation(
    val isRequired: Boolean,
    val minLength: Int?,
    val maxLength: Int?,
)
