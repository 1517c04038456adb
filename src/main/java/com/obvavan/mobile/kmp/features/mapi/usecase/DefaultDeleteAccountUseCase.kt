/*
 * Implements account deletion by casting the repository to DefaultMapiRepository and passing the
 * deletion parameter object and auth header map, unchanged, to its deleteAccount method. Any other
 * repository type makes the cast throw ClassCastException.
 */
package com.obvavan.mobile.kmp.features.mapi.usecase

import com.obvavan.mobile.kmp.features.mapi.model.DeleteAccountParameter
import com.obvavan.mobile.kmp.features.mapi.repository.DefaultMapiRepository
import com.obvavan.mobile.kmp.features.mapi.repository.MapiRepository

class DefaultDeleteAccountUseCase(private val mapiRepository: MapiRepository
) : DeleteAccountUseCase {

    override suspend fun deleteAccount(deleteAccountParameter: DeleteAccountParameter, authHeaders: HashMap<String, String>) =
        (mapiRepository as DefaultMapiRepository).deleteAccount(deleteAccountParameter, authHeaders)
}
