/*
 * Reacts to a sign-in redirect type by queuing the booking flow and then clearing the activity
 * intent; any other type returns the model untouched.
 */
package com.obvavan.mobile.features.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.SignInRedirectType
import com.obvavan.core.presentation.push
import com.obvavan.mobile.features.home.presentation.model.UiHome.ClearActivityIntentAction
import com.obvavan.mobile.features.home.presentation.model.UiHome.OpenBookingFlowActivityAction

class OnActivityIntentInput(val type: SignInRedirectType) : Input<HomeUiModel> {

    override fun transformState(uiModel: HomeUiModel): HomeUiModel {
        // OnItemClickInput requests the OpenNBF redirect when MakeBookingClick happens while the
        // user is signed out.
        if (type == SignInRedirectType.OpenNBF) {
            uiModel.push(OpenBookingFlowActivityAction)
            uiModel.push(ClearActivityIntentAction)
        }

        return uiModel
    }
}
