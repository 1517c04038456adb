/*
 * Serializable id-and-name pair; either field may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.myFinance

import kotlinx.serialization.Serializable

@Serializable
data class SharedContact(
    val id: String?,
    val name: String?,
)
