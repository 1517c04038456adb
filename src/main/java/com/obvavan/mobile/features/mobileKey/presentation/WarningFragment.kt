package com.obvavan.mobile.features.mobileKey.presentation

import android.content.Context
import com.obvavan.core.presentation.alert.AlertController

/**
 * Warnings of the door screen: a dialog with the message and the default button.
 */
object WarningFragment {
    fun showWarning(alertController: AlertController, context: Context, message: String) =
        alertController.showDialogWithDefaults(context, null, message)
}
