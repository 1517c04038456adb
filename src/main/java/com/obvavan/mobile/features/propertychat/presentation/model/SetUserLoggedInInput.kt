package com.obvavan.mobile.features.propertychat.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.core.presentation.pushViewModelAction

/**
 * The sign-in check answered: a signed-in user goes on to load the property's chat data, anyone else
 * is asked to sign in.
 */
data class SetUserLoggedInInput(val user: com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser?) :
    Input<PreConversationUiModel> {
    override fun reduce(uiModel: UiModel): PreConversationUiModel {
        val model = (uiModel as PreConversationUiModel).copy(user = user, isUserLoggedIn = user != null)
        if (user != null) {
            model.pushViewModelAction(GetPropertyContentAction(false, model.propertyCode))
        } else {
            model.pushActivityAction(ShowUserNotSignedInActivityAction)
        }
        return model
    }
}
