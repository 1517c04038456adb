/*
 * Routes a contact tap: signed-in users get a chat action with the fixed "FSWRO" argument and
 * others get OpenWroContactActivityAction, and the model that push returns is the result.
 */
package com.obvavan.mobile.features.burger.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push
import com.obvavan.mobile.core.presentation.model.ChatActivityAction

class OnWroContactInput : Input<BurgerUiModel> {

    override fun transformState(uiModel: BurgerUiModel): BurgerUiModel =
        when (uiModel.uiMenu.isSignedIn) {
            true -> uiModel.push(ChatActivityAction("FSWRO"))
            false -> uiModel.push(OpenWroContactActivityAction)
        }
}
