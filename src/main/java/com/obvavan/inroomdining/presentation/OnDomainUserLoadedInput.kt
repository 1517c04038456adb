/*
 * Reducer step run once a domain user has been loaded: it hands the user to the activity through
 * an activity action and returns the section model without copying or changing its fields.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

class OnDomainUserLoadedInput(val domainUser: DomainUser) : Input<SectionUiModel> {
    override fun reduce(model: UiModel): SectionUiModel {
        val uiModel = (model as SectionUiModel)
        uiModel.pushActivityAction(DomainUserLoadedActivityAction(domainUser))
        return uiModel
    }
}
