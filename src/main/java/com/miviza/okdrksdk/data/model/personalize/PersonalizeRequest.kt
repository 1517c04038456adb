/*
 * Carries a single nullable nonce string and nothing else.
 */
package com.miviza.okdrksdk.data.model.personalize

data class PersonalizeRequest (
    val nonce: String?
)
