/*
 * Queues the fitness page action, which unlike the shop and COVID inputs needs no URL from the
 * menu.
 */
package com.obvavan.mobile.features.burger.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push

class LoadFitnessPageInput : Input<BurgerUiModel> {

    override fun transformState(uiModel: BurgerUiModel): BurgerUiModel =
        uiModel.push(LoadFitnessPageActivityAction)

}
