/*
 * Declares a suspending account deletion that takes a parameter object and an auth header map.
 */
package com.obvavan.mobile.kmp.features.mapi.usecase

import com.obvavan.mobile.kmp.features.mapi.model.DeleteAccountParameter

interface DeleteAccountUseCase {

    suspend fun deleteAccount(deleteAccountParameter: DeleteAccountParameter, authHeaders: HashMap<String, String>)
}
