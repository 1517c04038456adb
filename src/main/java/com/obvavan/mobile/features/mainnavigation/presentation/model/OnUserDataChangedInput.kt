package com.obvavan.mobile.features.mainnavigation.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction
import com.obvavan.core.presentation.addViewModelAction
import com.obvavan.mobile.core.domain.useCase.UserData

data class OnUserDataChangedInput(
    val userData: UserData
) : Input<MainNavigationUiModel> {
    override fun reduce(uiModel: MainNavigationUiModel): State {
        val previousState = uiModel
        val newState = previousState.copy(
            userData = userData
        )

        // Same bundle as newState's, since copy keeps it.
        val bundle = previousState.bundle

        if (userData.isUserSignedIn) {
            newState.addActivityAction(SetSignedInNavigationActivityAction)
        } else {
            newState.addActivityAction(SetSignedOutNavigationActivityAction)
        }

        // OPEN_PROFILE appears only here, not in OnNewNotification.
        bundle?.getString("type")?.let { type ->
            when(type) {
                "OPEN_PROFILE" -> {
                    newState.addActivityAction(OpenProfileActivityAction)
                }
                "key_ready" -> {
                    newState.addActivityAction(OpenMobileKeyFromPush)
                }
                "PRIRIMEX_SURVEY" -> {
                    // Skipped if OnNewNotification already dispatched this survey push, so it is
                    // sent at most once per flag reset.
                    if (!newState.isPririmexSurveyPushHandled) {
                        newState.isPririmexSurveyPushHandled = true
                        newState.addViewModelAction(
                            HandlePririmexSurveyPushViewModelAction(bundle.getString("extra"))
                        )
                    }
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
        }

        // Fallback survey check with no extra, for signed-in users only. It runs after the bundle
        // branch so a push's own extra takes precedence.
        if (userData.isUserSignedIn && !newState.isPririmexSurveyPushHandled) {
            newState.isPririmexSurveyPushHandled = true
            newState.addViewModelAction(
                HandlePririmexSurveyPushViewModelAction(null)
            )
        }

        // Uses the previous state's flag and uri, so a stored link is dispatched once and then
        // guarded by isDeepLinkHandled.
        if (!previousState.isDeepLinkHandled) {
            previousState.uri?.let {
                newState.isDeepLinkHandled = true
                newState.addActivityAction(HandleDeepLinkActivityAction(it))
            }
        }

        return newState
    }
}
