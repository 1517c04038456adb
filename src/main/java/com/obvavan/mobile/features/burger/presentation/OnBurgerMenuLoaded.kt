/*
 * Replaces the menu with the given one and marks loading done; the first copy argument fills
 * uiMenu.
 */
package com.obvavan.mobile.features.burger.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.mobile.features.burger.domain.UiMenu

class OnBurgerMenuLoaded(private val uiTopMenu: UiMenu) : Input<BurgerUiModel> {

    override fun transformState(uiModel: BurgerUiModel): BurgerUiModel =
        uiModel.copy(uiTopMenu, menuLoaded = true)

}
