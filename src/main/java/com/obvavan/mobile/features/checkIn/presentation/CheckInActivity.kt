/*
 * Runs the check-in screen: it reads a property code and a confirmation number from the intent
 * extras and pushes them to the view model as a LoadDataInput. State updates go to
 * CheckInStateObserver. createIntent writes the extras that onCreate reads back under the same
 * keys. The error view's retry action sends the same request again.
 */
package com.obvavan.mobile.features.checkIn.presentation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import android.view.View
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.databinding.ActivityCheckInBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.checkIn.presentation.model.LoadDataInput
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckInActivity : ViewBindingActivity<ActivityCheckInBinding>(ActivityCheckInBinding::inflate) {
    internal val viewModel by viewModel<CheckInFsViewModel>()
    private val logger by inject<Logger>()
    private val textRepository by inject<TextRepository>()

    /**
     * The exit slide is the reverse of the entry slide set in onCreate, so leaving the screen
     * mirrors opening it.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setHideOverlayWindows(true)
        overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out)

        binding.checkInErrorNavUp.setOnClickListener { finish() }

        viewModel.uiModelLiveData.observe(this, CheckInStateObserver(this, 0))

        // If the extras or either key are missing, the value is an empty string, so a request is
        // still sent, with empty codes.
        val confirmationNumber = intent.extras?.getString("confirmationNumber", "") ?: ""
        val propertyCode = intent.extras?.getString("propertyCode", "") ?: ""
        logger.logDebug(this, "Confirmation number: $confirmationNumber, Property code: $propertyCode")

        binding.checkInPageLoadErrorView.showError(
            textRepository.getText("checkInReservation", "loadingReservationFailure"),
        ) {
            binding.checkInPageLoadErrorView.visibility = View.GONE
            viewModel.inputSubject.onNext(LoadDataInput(confirmationCode = confirmationNumber, propertyCode = propertyCode))
        }

        // lastRequestKey is assigned before the first request is pushed to inputSubject.
        viewModel.lastRequestKey = propertyCode
        viewModel.inputSubject.onNext(LoadDataInput(confirmationCode = confirmationNumber, propertyCode = propertyCode))
    }

    companion object {
        fun createIntent(context: FragmentActivity, propertyCode: String, confirmationNumber: String): Intent {
            val args = Bundle()
            val intent = Intent(context, CheckInActivity::class.java)
            // These keys must match the ones read in onCreate; renaming only one side makes
            // onCreate receive empty strings.
            args.putString("propertyCode", propertyCode)
            args.putString("confirmationNumber", confirmationNumber)

            intent.putExtras(args)
            return intent
        }
    }
}
