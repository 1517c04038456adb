/*
 * Shows dialogs through two routes: one-button information dialogs and two-button alerts go
 * through dialog fragments that receive their text as Bundle arguments, while confirm and message
 * dialogs are built directly with AlertDialog.Builder. showAlertDialog forwards to
 * showAlertDialogFragment with no negative listener, and showSignInPrompt forwards to
 * showInformationDialog. Both fragment routes cast the context to FragmentActivity, so callers
 * must pass one or the cast throws. The only shared state is the text repository.
 */
package com.obvavan.mobile.core.presentation.alert

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.fragments.alert.AlertDialogFragment
import com.obvavan.mobile.fragments.informationDialog.InformationDialog2Fragment
import com.obvavan.mobile.redesign.home.HomeSignOutClickListener
import com.obvavan.mobileapp.R

/**
 * textRepository supplies the OK label for information dialogs and the sign-in prompt text.
 */
class AlertControllerImpl(val textRepository: TextRepository) : AlertController {

    override fun showInformationDialog(
        context: Context,
        title: String?,
        description: String,
        positiveListener: OnPositiveButtonClickListener?,
        dismissListener: DialogInterface.OnDismissListener?
    ) {
        // A context that is not an Activity makes the chain yield null, and null == false is
        // false, so the dialog is silently skipped, as it is when the Activity is finishing.
        if ((context as? Activity)?.isFinishing == false) {
            // A null title is still stored under its key, as a null entry.
            val bundle = Bundle().apply {
                putString("title", title)
                putString("message", description)
                // Falls back to the bundled string when the repository has no text
                val okButtonText = textRepository.getText("global", "ok")
                    .ifEmpty { context.getString(R.string.dialog_ok) }
                putString("close", okButtonText)
            }
            InformationDialog2Fragment().also { fragment ->
                fragment.arguments = bundle
                fragment.positiveClickListener = positiveListener
                // Throws ClassCastException if the Activity is not a FragmentActivity.
                fragment.show((context as FragmentActivity).supportFragmentManager)
                // A null dismissListener leaves the fragment's own listener as it was.
                dismissListener?.let {
                    fragment.dismissListener = it
                }
            }
        }
    }

    /**
     * The positionButton text is forwarded as the positive button label.
     */
    override fun showAlertDialog(
        context: Context,
        title: String?,
        description: String,
        positionButton: String,
        negativeButton: String,
        positiveListener: OnPositiveButtonClickListener?
    ) {
        showAlertDialogFragment(
            context,
            title,
            description,
            positionButton,
            negativeButton,
            positiveListener,
            null
        )
    }

    /**
     * There is no isFinishing check here, so the Activity's state does not affect whether this
     * dialog is shown.
     */
    override fun showAlertDialogFragment(
        context: Context,
        title: String?,
        description: String,
        positiveButton: String,
        negativeButton: String,
        positiveListener: OnPositiveButtonClickListener?,
        negativeListener: OnPositiveButtonClickListener?
    ) {
        val bundle = Bundle().apply {
            putString("title", title)
            putString("message", description)
            putString("positive", positiveButton)
            putString("negative", negativeButton)
        }
        AlertDialogFragment().also { fragment ->
            fragment.arguments = bundle
            fragment.positiveListener = positiveListener
            fragment.negativeListener = negativeListener
            // The fragment is shown under the tag "AlertDialogFragment".
            fragment.show((context as FragmentActivity).supportFragmentManager, "AlertDialogFragment")
        }
    }

    override fun showConfirmDialog(
        context: Context,
        title: String,
        description: String,
        positiveButton: String,
        negativeButton: String,
        onClickListener: DialogInterface.OnClickListener?,
    ) {
        AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(description)
            setPositiveButton(positiveButton, onClickListener)
            // With a null listener, the negative button only dismisses the dialog.
            setNegativeButton(negativeButton, null)
        }.create().apply {
            // The colorizer is registered before show() so it runs once the dialog's buttons
            // exist.
            setOnShowListener(AlertButtonColorizer(this, context, 0))
            show()
        }
    }

    /**
     * Unlike the OK label, the prompt text has no fallback when the repository returns it empty.
     */
    override fun showSignInPrompt(context: Context) {
        showInformationDialog(
            context,
            null,
            textRepository.getText("global", "signInToAccess"),
            HomeSignOutClickListener.OnPositiveSignInButtonClick(context),
        )
    }

    /**
     * The OK label comes straight from the bundled string, not from the repository.
     */
    override fun showMessageDialog(context: Context, description: String) {
        AlertDialog.Builder(context).apply {
            setMessage(description)
            setPositiveButton(context.resources.getString(R.string.dialog_ok), null)
        }.create().apply {
            setOnShowListener(AlertButtonColorizer(this, context, 0))
            show()
        }
    }
}
