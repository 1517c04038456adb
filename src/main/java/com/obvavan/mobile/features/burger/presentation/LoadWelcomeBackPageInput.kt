/*
 * Queues an action to open the welcome back page, passing welcomeBackUrl from the current menu
 * state.
 */
package com.obvavan.mobile.features.burger.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push

class LoadWelcomeBackPageInput : Input<BurgerUiModel> {

    override fun transformState(uiModel: BurgerUiModel): BurgerUiModel =
        uiModel.push(LoadWelcomeBackActivityAction(uiModel.uiMenu.welcomeBackUrl))

}
