package com.obvavan.mobile.redesign.preArrivalForm

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.view.isVisible

import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.databinding.ActivityPreArrivalFormBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class PreArrivalFormActivity :
    ViewBindingActivity<ActivityPreArrivalFormBinding>(ActivityPreArrivalFormBinding::inflate) {

    private val viewModel by viewModel<PreArrivalFormViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides non-system overlay windows while this form's window is visible.
        window.setHideOverlayWindows(true)

        //Setup Top Bar
        viewModel.topBarModel.observe(this) { model ->
            setupTopBar(model)
        }

        //Load Data
        val confirmationNumber = intent.extras?.getString("confirmationNumber") ?: ""
        // A missing extra becomes an empty string, which is still passed to loadData.
        viewModel.loadData(confirmationNumber)

        //Observe View State
        viewModel.uiState.observe(this) { uiState ->
            onUiStateChanged(uiState)
        }
    }

    private fun setupTopBar(model: TopBarModel) {
        // Replaces the whole Compose content on every topBarModel emission.
        binding.topBarView.setContent {
            // Routes through the dispatcher so registered back callbacks still run.
            PreArrivalTopBar(model) { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun onUiStateChanged(uiState: PreArrivalFormUiState) {
        binding.loading.isVisible = uiState.isLoading
    }

    companion object {
        /**
         * The extra key must match the one onCreate reads.
         */
        fun createIntent(context: Context, confirmationNumber: String): Intent {
            return Intent(context, PreArrivalFormActivity::class.java).apply {
                putExtra("confirmationNumber", confirmationNumber)
            }
        }
    }
}
