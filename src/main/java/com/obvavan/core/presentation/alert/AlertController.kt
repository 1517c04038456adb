/*
 * Declares the dialogs the presentation layer can show: information, alert, confirm and message
 * dialogs plus a sign-in prompt, each shown in the given Context. Only showDialogWithDefaults has
 * a body. It turns a null description into an empty string and forwards every argument to
 * showInformationDialog. Implementations supply all the other members.
 */
package com.obvavan.core.presentation.alert

import android.content.Context
import android.content.DialogInterface

interface AlertController {
    fun showInformationDialog(
        context: Context,
        title: String?,
        description: String,
        positiveListener: OnPositiveButtonClickListener? = null,
        dismissListener: DialogInterface.OnDismissListener? = null,
    )

    /**
     * The orEmpty call is needed because showInformationDialog takes a non-null description, while
     * callers here may pass null.
     */
    fun showDialogWithDefaults(
        context: Context,
        title: String?,
        description: String?,
        positiveButtonClickListener: OnPositiveButtonClickListener? = null,
        dismissListener: DialogInterface.OnDismissListener? = null,
    ) = showInformationDialog(context, title, description.orEmpty(), positiveButtonClickListener, dismissListener)

    fun showAlertDialog(
        context: Context,
        title: String?,
        description: String,
        positionButton: String,
        negativeButton: String,
        positiveListener: OnPositiveButtonClickListener?,
    )

    fun showAlertDialogFragment(
        context: Context,
        title: String?,
        description: String,
        positiveButton: String,
        negativeButton: String,
        positiveListener: OnPositiveButtonClickListener?,
        negativeListener: OnPositiveButtonClickListener?,
    )

    fun showMessageDialog(context: Context, description: String)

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
