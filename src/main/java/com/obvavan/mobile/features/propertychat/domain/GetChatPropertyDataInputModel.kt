package com.obvavan.mobile.features.propertychat.domain

/**
 * Which property's chat data to load.
 */
data class GetChatPropertyDataInputModel(
    val preventNavigateWhenAuthError: Boolean,
    val propertyCode: String,
)
