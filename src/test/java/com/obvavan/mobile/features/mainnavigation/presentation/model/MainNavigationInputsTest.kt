package com.obvavan.mobile.features.mainnavigation.presentation.model

import android.net.Uri
import android.os.Bundle
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.mobile.core.domain.useCase.UserData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainNavigationInputsTest {

    private fun Input<*>.reduceFrom(model: MainNavigationUiModel) = reduce(model as UiModel) as MainNavigationUiModel

    private fun model(
        signedIn: Boolean = false,
        uri: Uri? = null,
        bundle: Bundle? = null,
        deepLinkHandled: Boolean = false,
        surveyHandled: Boolean = false,
    ) = MainNavigationUiModel(UserData(signedIn, false), deepLinkHandled, uri, bundle, surveyHandled)

    private fun push(type: String?, extra: String? = null) = Bundle().apply {
        type?.let { putString("type", it) }
        extra?.let { putString("extra", it) }
    }

    @Test
    fun `notification types dispatch their actions`() {
        assertEquals(
            OpenMobileKeyFromPush,
            OnNewNotification(push("key_ready")).reduceFrom(model()).getActivityActions().single()
        )
        assertEquals(
            OpenResidenceNotificationCenterFromPush(eventType = "UNIT_ACCESS"),
            OnNewNotification(push("UNIT_ACCESS")).reduceFrom(model()).getActivityActions().single()
        )
        assertEquals(
            OpenDocumentTypeListThroughNotificationCenterFromPush("{}", "SINGLE_DOCUMENT_SHARING"),
            OnNewNotification(push("SINGLE_DOCUMENT_SHARING", "{}")).reduceFrom(model()).getActivityActions().single()
        )
    }

    @Test
    fun `survey push is queued once and marks the model handled`() {
        val result = OnNewNotification(push("PRIRIMEX_SURVEY", "survey-extra")).reduceFrom(model(surveyHandled = false))

        assertTrue(result.isPririmexSurveyPushHandled)
        assertEquals(HandlePririmexSurveyPushViewModelAction("survey-extra"), result.getViewModelActions().single())
    }

    @Test
    fun `a push without type or with an unknown type is stored but triggers nothing`() {
        val noType = push(null)
        val result = OnNewNotification(noType).reduceFrom(model(surveyHandled = true))
        assertTrue(result.bundle === noType)
        assertFalse(result.isPririmexSurveyPushHandled)
        assertTrue(result.getActivityActions().isEmpty())
        assertTrue(result.getViewModelActions().isEmpty())

        val unknown = OnNewNotification(push("OPEN_PROFILE")).reduceFrom(model())
        assertTrue(unknown.getActivityActions().isEmpty())
    }

    @Test
    fun `signed-in user data sets navigation, runs the fallback survey and routes the stored link once`() {
        val link = Uri.parse("app://offers")
        val first = OnUserDataChangedInput(UserData(true, false)).reduceFrom(model(uri = link))

        assertEquals(
            listOf(SetSignedInNavigationActivityAction, HandleDeepLinkActivityAction(link)),
            first.getActivityActions().toList()
        )
        assertEquals(HandlePririmexSurveyPushViewModelAction(null), first.getViewModelActions().single())
        assertTrue(first.isDeepLinkHandled)

        val second = OnUserDataChangedInput(UserData(true, false)).reduceFrom(first)
        assertEquals(listOf(SetSignedInNavigationActivityAction), second.getActivityActions().toList())
        assertTrue(second.getViewModelActions().isEmpty())
    }

    @Test
    fun `a link from a new intent before the first user data is routed once`() {
        val link = Uri.parse("app://offers")
        val opened = OnNewIntentInput(link).reduceFrom(model())
        assertEquals(HandleDeepLinkActivityAction(link), opened.getActivityActions().single())

        val signedIn = OnUserDataChangedInput(UserData(true, false)).reduceFrom(opened)
        assertEquals(listOf(SetSignedInNavigationActivityAction), signedIn.getActivityActions().toList())
    }

    @Test
    fun `signed-out user data with a profile push opens the profile and skips the survey`() {
        val result = OnUserDataChangedInput(UserData(false, false)).reduceFrom(model(bundle = push("OPEN_PROFILE")))

        assertEquals(
            listOf(SetSignedOutNavigationActivityAction, OpenProfileActivityAction),
            result.getActivityActions().toList()
        )
        assertTrue(result.getViewModelActions().isEmpty())
        assertFalse(result.isPririmexSurveyPushHandled)
    }

    @Test
    fun `a survey push already handled by the notification is not queued again on user data change`() {
        val result = OnUserDataChangedInput(UserData(true, false))
            .reduceFrom(model(bundle = push("PRIRIMEX_SURVEY", "x"), surveyHandled = true))

        assertTrue(result.getViewModelActions().isEmpty())
    }
}
