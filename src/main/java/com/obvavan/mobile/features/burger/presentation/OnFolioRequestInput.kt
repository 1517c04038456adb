/*
 * Routes a folio request: signed-in users get FolioRequestActivityAction and others get
 * SignInRequiredActivityAction, and the method then returns the same uiModel instance it received.
 */
package com.obvavan.mobile.features.burger.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.SignInRequiredActivityAction
import com.obvavan.core.presentation.push

class OnFolioRequestInput : Input<BurgerUiModel> {

    override fun transformState(uiModel: BurgerUiModel): BurgerUiModel {
        when (uiModel.uiMenu.isSignedIn) {
            true -> uiModel.push(FolioRequestActivityAction)
            false -> uiModel.push(SignInRequiredActivityAction)
        }
        return uiModel
    }
}
