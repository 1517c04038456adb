/*
 * Saves a yacht's card through the repository, then reloads that yacht's arrival checklist, and
 * returns the save result unchanged.
 */
package com.obvavan.mobile.kmp.features.creditcard

import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtArrivalChecklistUseCase
import com.obvavan.mobile.kmp.features.tokenEx.model.CreditCard

class DefaultCreditCardUseCase(
    private val yachtCreditCardRepository: YachtCreditCardRepository,
    private val getYachtArrivalChecklistUseCase: GetYachtArrivalChecklistUseCase
) : CreditCardUseCase {

    suspend fun submitAndSaveCreditCard(
        yachtId: String,
        card: CreditCard
    ): SaveCreditCardResult {
        // The repository interface declares no methods, so the injected instance must be
        // DefaultYachtCreditCardRepository or this cast throws; any exception here also skips the
        // checklist reload.
        val result = (yachtCreditCardRepository as DefaultYachtCreditCardRepository).submitAndSaveCreditCard(yachtId, card)
        // Refresh the arrival checklist once the card has been saved
        getYachtArrivalChecklistUseCase.loadArrivalChecklist(yachtId)
        return result
    }
}
