package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.addActivityAction
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

class OnDomainUserLoadedInput(val domainUser: DomainUser) : Input<SectionUiModel> {
    /**
     * Hands the loaded user to the activity without changing any state fields.
     */
    override fun reduce(model: UiModel): State {
        val uiModel = (model as SectionUiModel)
        uiModel.addActivityAction(DomainUserLoadedActivityAction(domainUser))
        return uiModel
    }
}
