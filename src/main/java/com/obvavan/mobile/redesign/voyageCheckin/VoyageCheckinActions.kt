package com.obvavan.mobile.redesign.voyageCheckin

import com.obvavan.core.presentation.ActivityAction

/** The form's submit button: sends the chosen arrival time. */
object OnSubmitAction : ActivityAction

/** Sends the arrival time again (the error screen's retry). */
object OnUpdateAction : ActivityAction

/** Closes the check-in screen (the result screens' close button). */
object OnCloseAction : ActivityAction
