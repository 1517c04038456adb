package com.obvavan.mobile.features.mainnavigation.presentation.model

import android.os.Bundle
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction
import com.obvavan.core.presentation.addViewModelAction

data class OnNewNotification(
    val bundle: Bundle
) : Input<MainNavigationUiModel> {

    override fun reduce(uiModel: MainNavigationUiModel): State {
        // Clears the survey flag so each notification starts unhandled. Only a PRIRIMEX_SURVEY
        // push sets it back to true, which keeps the user-data path from dispatching it again.
        val newState = uiModel.copy(
            bundle = bundle,
            isPririmexSurveyPushHandled = false
        )
        // A bundle with no type is still stored, but it triggers no action. Unknown types also
        // fall through with no action.
        val type = bundle.getString("type") ?: return newState
        when(type) {
            "key_ready" -> {
                newState.addActivityAction(OpenMobileKeyFromPush)
            }
            "PRIRIMEX_SURVEY" -> {
                newState.isPririmexSurveyPushHandled = true
                newState.addViewModelAction(
                    HandlePririmexSurveyPushViewModelAction(bundle.getString("extra"))
                )
            }
            "RESI_INVITE",
            "HOA_INVITE" -> {
                newState.addActivityAction(
                    OpenEventDetailsThroughNotificationCenterFromPush(
                        extraJson = bundle.getString("extra"),
                        eventType = type
                    )
                )
            }
            "SINGLE_DOCUMENT_SHARING",
            "MULTIPLE_DOCUMENT_SHARING" -> {
                newState.addActivityAction(
                    OpenDocumentTypeListThroughNotificationCenterFromPush(
                        extraJson = bundle.getString("extra"),
                        eventType = type
                    )
                )
            }
            "EMAIL_BLAST",
            "UNIT_ACCESS",
            "residence" -> {
                newState.addActivityAction(OpenResidenceNotificationCenterFromPush(eventType = type))
            }
        }
        return newState
    }
}
