/*
 * Shows a sign-out confirmation screen, filling its labels from the text repository, and forwards
 * the user's choice to the injected view model. Cancel only closes the screen. Confirm pushes a
 * sign-out input, and the screen then closes when the UI model lists FinishActivity or from the
 * error dialog shown on failure.
 */
package com.obvavan.mobile.features.signOut.presentation

import android.os.Bundle
import android.view.View
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.databinding.ActivitySignOutBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.core.presentation.FinishActivity
import com.obvavan.mobile.features.signOut.presentation.model.OnUserSignOutInput
import org.koin.android.ext.android.inject

class SignOutActivity : ViewBindingActivity<ActivitySignOutBinding>(ActivitySignOutBinding::inflate) {

    private val viewModel: SignOutFsViewModel by inject()
    private val alertController: AlertController by inject()
    private val textRepository: TextRepository by inject()

    fun cancelClicked(view: View) {
        finish()
    }

    fun confirmClicked(view: View) {
        viewModel.inputSubject.onNext(OnUserSignOutInput())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides non-system overlay windows while this screen is visible.
        window.setHideOverlayWindows(true)

        binding.signOutTitle.text = textRepository.getText("signOutDialog", "title")
        binding.signOutMessage.text = textRepository.getText("signOutDialog", "message")
        binding.signOutConfirm.text = textRepository.getText("signOutDialog", "confirm")
        binding.signOutCancel.text = textRepository.getText("signOutDialog", "cancel")

        // Wires up the sign-out chain in onCreate, so it is listening before the confirm button
        // can be pressed.
        viewModel.subscribe(::showSignOutErrorDialog)
        viewModel.uiModelLiveData.observe(this) {
            if (it.getActivityActions().contains(FinishActivity)) {
                finish()
            }
        }
    }

    /**
     * The passed callback finishes the screen, so after a failed sign-out the user leaves it from
     * the dialog.
     */
    private fun showSignOutErrorDialog() {
        alertController.showDialogWithDefaults(
            this,
            textRepository.getText("global", "error"),
            textRepository.getText("global", "requestError"),
            { finish() },
        )
    }
}
