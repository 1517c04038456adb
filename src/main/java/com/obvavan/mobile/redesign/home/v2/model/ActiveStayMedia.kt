/*
 * Pairs a confirmation number with a media index and a media type.
 */
package com.obvavan.mobile.redesign.home.v2.model

data class ActiveStayMedia(
    val confirmationNumber: String,
    val mediaIndex: Int,
    val mediaType: MediaType
)
