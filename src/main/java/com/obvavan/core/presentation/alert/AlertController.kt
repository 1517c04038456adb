package com.obvavan.core.presentation.alert

import android.content.Context
import android.content.DialogInterface
import com.obvavan.mobile.features.checkIn.presentation.RegistrationCardDismissListener

interface AlertController {
    /**
     * Both listeners default to null, so a caller can show a plain dialog with no button callback
     * and no dismiss callback.
     */
    fun showDialogWithDefaults(
        context: Context,
        title: String?,
        description: String?,
        positiveButtonClickListener: OnPositiveButtonClickListener? = null,
        dismissListener: RegistrationCardDismissListener? = null,
    )

    fun showConfirmDialog(
        context: Context,
        title: String,
        description: String,
        positiveButton: String,
        negativeButton: String,
        onClickListener: DialogInterface.OnClickListener?,
    )

    fun showSignInPrompt(context: Context)
}
