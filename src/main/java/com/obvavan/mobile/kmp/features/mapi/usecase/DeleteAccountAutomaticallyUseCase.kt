/*
 * Declares a suspending account deletion that takes identity and contact fields, a profile id and
 * a mutable auth header map.
 */
package com.obvavan.mobile.kmp.features.mapi.usecase

interface DeleteAccountAutomaticallyUseCase {

    suspend fun deleteAccountAutomatically(
        goldenId: String,
        firstName: String,
        lastName: String,
        mobilePhone: String,
        email: String,
        profileId: String,
        authHeaders: HashMap<String, String>
    )
}
