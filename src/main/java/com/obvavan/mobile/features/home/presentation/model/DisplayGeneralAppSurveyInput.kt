package com.obvavan.mobile.features.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push

/**
 * Pushes [UiHome.DisplayGeneralAppSurveyAction] with the given embedded data onto the ui model.
 */
data class DisplayGeneralAppSurveyInput(private val embeddedData: Map<String, String>) : Input<HomeUiModel> {

    /**
     * Emits a one-off action and leaves the model's other state fields as they are.
     */
    override fun transformState(uiModel: HomeUiModel) =
        uiModel.push(UiHome.DisplayGeneralAppSurveyAction(embeddedData))
}
