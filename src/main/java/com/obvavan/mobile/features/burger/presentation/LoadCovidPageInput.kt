/*
 * Queues an action to open the COVID page with the menu's covid19Url, read when the input is
 * handled.
 */
package com.obvavan.mobile.features.burger.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push

class LoadCovidPageInput : Input<BurgerUiModel> {

    override fun transformState(uiModel: BurgerUiModel): BurgerUiModel =
        uiModel.push(LoadCovidActivityAction(uiModel.uiMenu.covid19Url))

}
