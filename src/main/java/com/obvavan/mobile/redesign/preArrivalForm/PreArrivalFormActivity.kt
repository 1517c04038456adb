/*
 * Screen that hosts the pre-arrival form. In onCreate it reads the confirmation number from the
 * launching Intent and passes it to the Koin-provided view model's loadData. It then sends top-bar
 * and UI-state LiveData updates to handler objects, which are tied to this activity's lifecycle.
 * createIntent writes the same extra key that onCreate reads.
 */
package com.obvavan.mobile.redesign.preArrivalForm

import android.content.Context
import android.content.Intent
import android.os.Bundle


import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.databinding.ActivityPreArrivalFormBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class PreArrivalFormActivity :
    ViewBindingActivity<ActivityPreArrivalFormBinding>(ActivityPreArrivalFormBinding::inflate) {

    internal val viewModel by viewModel<PreArrivalFormViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setHideOverlayWindows(true)

        //Setup Top Bar
        val topBarHandler = PreArrivalTopBarModelHandler(this)
        viewModel.topBarModel.observe(this) { topBarHandler(it) }

        //Load Data
        val confirmationNumber = intent.extras?.getString("confirmationNumber") ?: ""
        viewModel.loadData(confirmationNumber)

        //Observe View State
        val uiHandler = PreArrivalFormUiHandler(this)
        viewModel.uiState.observe(this) { uiHandler(it) }
    }

    /**
     * The returned lambda sends taps to the normal back-press handling.
     */
    fun setupTopBarCallback(): () -> Unit = { onBackPressedDispatcher.onBackPressed() }

    companion object {
        fun createIntent(context: Context, confirmationNumber: String): Intent {
            return Intent(context, PreArrivalFormActivity::class.java).apply {
                putExtra("confirmationNumber", confirmationNumber)
            }
        }
    }
}
