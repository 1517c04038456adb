/*
 * Groups the six identity values that deleteAccount sends; unlike the request models, it is not
 * @Serializable.
 */
package com.obvavan.mobile.kmp.features.mapi.model

data class DeleteAccountParameter(
    val goldenId: String,
    val firstName: String,
    val lastName: String,
    val mobilePhone: String,
    val email: String,
    val profileId: String,
)
