/*
 * Defines a composable lambda that shows the user info page on a white background with a
 * placeholder subtitle, an empty item list and a Continue button.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestInfoForm

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback

/**
 * The callback's empty onAction drops every action the page reports, including OnContinueAction
 * from the button, so nothing happens in response here.
 */
internal val arrivalDocumentUserInfoPageContent: @Composable () -> Unit = {
    ArrivalDocumentUserInfoPage(
        modifier = Modifier.background(color = Color.White),
        subtitle = "title",
        items = emptyList(),
        buttonText = "Continue",
        buttonAction = OnContinueAction,
        callback = object : ActivityActionCallback { override fun onAction(activityAction: ActivityAction) {} },
    )
}
