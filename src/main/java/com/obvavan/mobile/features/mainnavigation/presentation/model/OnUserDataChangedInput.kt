/*
 * Reacts to each user-data update by storing it and queuing the signed-in or signed-out navigation
 * action. It then replays whatever the stored notification bundle and launch uri ask for. The
 * bundle comes from OnCreatedInput or OnNewNotification and is never cleared here, so its push
 * action is queued again on every update. The survey is the exception, because its flag guards it.
 * The uri is sent only while isDeepLinkHandled is false, and sending it sets the flag.
 */
package com.obvavan.mobile.features.mainnavigation.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.core.presentation.pushViewModelAction
import com.obvavan.mobile.core.domain.useCase.UserData

data class OnUserDataChangedInput(
    val userData: UserData
) : Input<MainNavigationUiModel> {
    fun reduce(uiModel: MainNavigationUiModel): MainNavigationUiModel {
        val previousState = uiModel
        val newState = previousState.copy(
            userData = userData
        )

        val bundle = previousState.bundle

        // Queued first, ahead of any push or deep-link action below.
        if (userData.isUserSignedIn) {
            newState.pushActivityAction(SetSignedInNavigationActivityAction)
        } else {
            newState.pushActivityAction(SetSignedOutNavigationActivityAction)
        }

        bundle?.getString("type")?.let { type ->
            when(type) {
                "OPEN_PROFILE" -> {
                    newState.pushActivityAction(OpenProfileActivityAction)
                }
                "key_ready" -> {
                    newState.pushActivityAction(OpenMobileKeyFromPush)
                }
                "PRIRIMEX_SURVEY" -> {
                    if (!newState.isPririmexSurveyPushHandled) {
                        newState.isPririmexSurveyPushHandled = true
                        newState.pushViewModelAction(
                            HandlePririmexSurveyPushViewModelAction(bundle.getString("extra"))
                        )
                    }
                }
                "RESI_INVITE",
                "HOA_INVITE" -> {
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
        }

        // Fallback: a signed-in user with no survey push still gets one survey check with a null
        // extra. The flag then blocks repeats on later updates until OnNewNotification resets it.
        // Signed-out updates leave the flag false, so the check waits for sign-in.
        if (userData.isUserSignedIn && !newState.isPririmexSurveyPushHandled) {
            newState.isPririmexSurveyPushHandled = true
            newState.pushViewModelAction(
                HandlePririmexSurveyPushViewModelAction(null)
            )
        }

        // A null uri leaves the flag false, so a uri stored later can still be dispatched by a
        // following update.
        if (!previousState.isDeepLinkHandled) {
            previousState.uri?.let {
                newState.isDeepLinkHandled = true
                newState.pushActivityAction(HandleDeepLinkActivityAction(it))
            }
        }

        return newState
    }

    override fun reduce(uiModel: UiModel): MainNavigationUiModel = reduce(uiModel as MainNavigationUiModel)
}
