/*
 * Turns a push notification that arrives while the app runs into navigation. The bundle is stored,
 * and its "type" string picks one activity or view-model action; an unknown or missing type
 * changes only the stored state. OnUserDataChangedInput has the same type table and replays the
 * stored bundle when user data changes.
 */
package com.obvavan.mobile.features.mainnavigation.presentation.model

import android.os.Bundle
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.core.presentation.pushViewModelAction

data class OnNewNotification(
    val bundle: Bundle
) : Input<MainNavigationUiModel> {

    fun reduce(uiModel: MainNavigationUiModel): MainNavigationUiModel {
        // Clears the survey flag so each notification starts unhandled. Only a PRIRIMEX_SURVEY
        // push sets it back to true, which keeps the user-data path from dispatching it again.
        val newState = uiModel.copy(
            bundle = bundle,
            isPririmexSurveyPushHandled = false
        )
        // A bundle with no "type" still replaces the stored bundle and resets the survey flag, but
        // queues nothing.
        val type = bundle.getString("type") ?: return newState
        // Matching is exact and case-sensitive, and any type outside these branches pushes no
        // action.
        when(type) {
            "key_ready" -> {
                newState.pushActivityAction(OpenMobileKeyFromPush)
            }
            "PRIRIMEX_SURVEY" -> {
                newState.isPririmexSurveyPushHandled = true
                newState.pushViewModelAction(
                    HandlePririmexSurveyPushViewModelAction(bundle.getString("extra"))
                )
            }
            "RESI_INVITE",
            "HOA_INVITE" -> {
                // Both invite types share one action, with eventType telling them apart; the extra
                // may be null.
                newState.pushActivityAction(
                    OpenEventDetailsThroughNotificationCenterFromPush(
                        extraJson = bundle.getString("extra"),
                        eventType = type
                    )
                )
            }
            "SINGLE_DOCUMENT_SHARING",
            "MULTIPLE_DOCUMENT_SHARING" -> {
                newState.pushActivityAction(
                    OpenDocumentTypeListThroughNotificationCenterFromPush(
                        extraJson = bundle.getString("extra"),
                        eventType = type
                    )
                )
            }
            "EMAIL_BLAST",
            "UNIT_ACCESS",
            "residence" -> {
                newState.pushActivityAction(OpenResidenceNotificationCenterFromPush(eventType = type))
            }
        }
        return newState
    }

    override fun reduce(uiModel: UiModel): MainNavigationUiModel = reduce(uiModel as MainNavigationUiModel)
}
