/*
 * Holds one contextual message's nullable state, name, description, image, icon and link strings.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class VoyageContextualMessages(
    val state: String?,
    val name: String?,
    val description: String?,
    val image: String?,
    val icon: String?,
    val link: String?
)
