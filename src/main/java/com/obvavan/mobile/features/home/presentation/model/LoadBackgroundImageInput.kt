/*
 * When applied, pushes the background action for the card at the current scrolled position.
 */
package com.obvavan.mobile.features.home.presentation.model

import com.obvavan.core.presentation.Input

object LoadBackgroundImageInput : Input<HomeUiModel> {

    override fun transformState(uiModel: HomeUiModel) =
        pushCurrentItemBackgroundImageActivityAction(uiModel)
}
