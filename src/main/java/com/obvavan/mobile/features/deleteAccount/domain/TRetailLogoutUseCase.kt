/*
 * Logs the user out of all TRetail sessions by calling the API off the main thread, with the
 * current language's TRetail code and the two optional IDs.
 */
package com.obvavan.mobile.features.deleteAccount.domain

import com.obvavan.mobile.datamodule.data.bookingFlow.TRetailAPI
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TRetailLogoutUseCase(
    private val tRetailApi: TRetailAPI,
    private val languageRepository: LanguageRepository,
) {

    /**
     * Fixed to IO, so callers may call execute from the main thread.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun execute(
        orsNameId: String?,
        goldenId: String?,
    ) = withContext(dispatcher) {
        tRetailApi.logoutAll(languageRepository.currentLanguage.tRetailCode, orsNameId, goldenId)
    }
}
