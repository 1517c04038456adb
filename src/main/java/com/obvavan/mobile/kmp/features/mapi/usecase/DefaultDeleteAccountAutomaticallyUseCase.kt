/*
 * Implements automatic account deletion by casting the repository to DefaultMapiRepository and
 * passing all seven values, including the auth header map, to its method of the same name in the
 * same order. Any other repository implementation makes the cast throw ClassCastException.
 */
package com.obvavan.mobile.kmp.features.mapi.usecase

import com.obvavan.mobile.kmp.features.mapi.repository.DefaultMapiRepository
import com.obvavan.mobile.kmp.features.mapi.repository.MapiRepository

class DefaultDeleteAccountAutomaticallyUseCase(
    private val mapiRepository: MapiRepository
) : DeleteAccountAutomaticallyUseCase {

    override suspend fun deleteAccountAutomatically(
        goldenId: String,
        firstName: String,
        lastName: String,
        mobilePhone: String,
        email: String,
        profileId: String,
        authHeaders: HashMap<String, String>
    ) = (mapiRepository as DefaultMapiRepository).deleteAccountAutomatically(
        goldenId, firstName, lastName, mobilePhone, email, profileId, authHeaders
    )
}
