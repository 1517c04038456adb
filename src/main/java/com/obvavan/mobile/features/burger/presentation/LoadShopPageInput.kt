/*
 * Queues an action to open the shop page with the shopUrl of whichever menu is loaded.
 */
package com.obvavan.mobile.features.burger.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push

class LoadShopPageInput : Input<BurgerUiModel> {

    override fun transformState(uiModel: BurgerUiModel): BurgerUiModel =
        uiModel.push(LoadShopPageActivityAction(uiModel.uiMenu.shopUrl))

}
