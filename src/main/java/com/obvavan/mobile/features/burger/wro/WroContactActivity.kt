/*
 * Shows the WRO contact screen, which offers to send an email or to cancel. The activity observes
 * WroContactViewModel's LiveData, asks it to load, and then fills in the texts and wires the email
 * button once a model arrives. Both the close and cancel buttons finish the screen.
 */
package com.obvavan.mobile.features.burger.wro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.databinding.ActivityWroContactBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class WroContactActivity : ViewBindingActivity<ActivityWroContactBinding>(
    ActivityWroContactBinding::inflate
) {

    private val viewModel: WroContactViewModel by viewModel()

    companion object {
        fun createInstance(context: Context) = Intent(context, WroContactActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Asks the system to hide non-system overlay windows while this window is visible.
        window.setHideOverlayWindows(true)

        viewModel.uiModel.observe(this) { uiModel -> initUI(uiModel) }
        viewModel.loadWro()

        with(binding) {
            closeButton.setOnClickListener { cancelClicked() }
            cancelButton.setOnClickListener { cancelClicked() }
        }
    }

    private fun initUI(uiModel: WroContactUiModel) {
        with(binding) {
            titleText.text = uiModel.title
            chatUnavailableText.text = uiModel.message
            sendEmailButton.text = uiModel.sendEmailText
            cancelButton.text = uiModel.cancelText
            // The email listener is attached only here, so taps made before the model arrives do
            // nothing.
            sendEmailButton.setOnClickListener { sendEmailClicked() }
        }
    }

    private fun sendEmailClicked() {
        val email = viewModel.uiModel.value?.email
        if (!email.isNullOrEmpty()) {
            launchSendEmailActivity(emailAddress = email, activity = this)
        }
        // The screen closes whether or not an address was present.
        finish()
    }

    private fun cancelClicked() = finish()
}
