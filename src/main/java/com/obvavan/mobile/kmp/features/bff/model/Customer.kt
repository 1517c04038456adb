/*
 * Groups customer ids, name, email and phone; only address may be omitted, defaulting to null.
 */
package com.obvavan.mobile.kmp.features.bff.model

data class Customer(
    val goldenId: String,
    val orsNameId: String,
    val salesForceId: String,
    val name: Name,
    val address: Address? = null,
    val email: Email,
    val phone: Phone,
)
