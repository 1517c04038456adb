/*
 * Turns one async result into the matching view model input and pushes it back into the view
 * model's input subject. The integer kind is fixed when the handler is built and selects the
 * input.
 */
package com.obvavan.mobile.features.propertychat.presentation

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.propertychat.presentation.model.ChatPropertyData
import com.obvavan.mobile.features.propertychat.presentation.model.LoadPropertyDataFailedInput
import com.obvavan.mobile.features.propertychat.presentation.model.LoadPropertyDataSuccessInput
import com.obvavan.mobile.features.propertychat.presentation.model.SetUserLoggedInInput

// kind: 0 = property data failed to load, 1 = property data loaded, otherwise = user info loaded
class PreConversationResultHandler(val viewModel: PreConversationActivityViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any kind other than 0 or 1 is the user case, where a non-DomainUser value such as Unit
        // becomes null.
        when (kind) {
            // The result value is ignored here.
            0 -> viewModel.inputSubject.onNext(LoadPropertyDataFailedInput)
            // The cast throws if the value is not ChatPropertyData.
            1 -> viewModel.inputSubject.onNext(LoadPropertyDataSuccessInput(p1 as ChatPropertyData))
            else -> viewModel.inputSubject.onNext(SetUserLoggedInInput(p1 as? DomainUser))
        }
    }
}
