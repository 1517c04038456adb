/*
 * Shows the boarding pass screen as a Compose view hosted in a Fragment. Koin supplies the
 * repository, the QR generator and navigation, and the view model is built with the nav-argument
 * data and that navigation. The content reads a wallet-availability flow that starts false.
 * onViewCreated then asks the repository and writes the answer into the flow, so the page
 * recomposes with the result. openPropertyChat opens the chat for the property code held in the
 * view model's top bar data.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPass

import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.datamodule.domain.digitalPass.DigitalPassRepository
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BoardingPassFragment : Fragment() {

    internal val digitalPassRepository: DigitalPassRepository by inject()

    internal val qrCodeGenerator: QrCodeGenerator by inject()

    internal val navArgs: BoardingPassFragmentArgs by navArgs()

    internal val navigation: Navigation by inject()

    /**
     * The parameter lambda runs on first access to viewModel, so the nav arguments must be present
     * by then.
     */
    internal val viewModel: BoardingPassViewModel by viewModel { parametersOf(navArgs.data, navigation) }

    private val callback = BoardingPassActionHandler(this)

    // State to track if Google Wallet is available on the device
    private val googleWalletAvailability = MutableStateFlow(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is tied to the view tree's lifecycle, so it is disposed with the
        // fragment's view, which can be destroyed while the fragment itself lives on in the back
        // stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            // Recomposes when the flow changes, so the page first draws with false and updates
            // when the repository check finishes.
            val isGoogleWalletAvailable by googleWalletAvailability.collectAsState()
            // The page renders inside the theme with dark mode off, as the guest list does.
            ProvideFSThemeWithDarkMode(false) {
                BoardingPassPage(
                    viewModel = viewModel,
                    isActive = isGoogleWalletAvailable,
                    qrCodeGenerator = qrCodeGenerator::generate,
                    callback = callback
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Check Google Wallet availability
        lifecycleScope.launch {
            // The coroutine runs in the fragment's lifecycle scope and is cancelled if the
            // fragment is destroyed before the call returns.
            val available = digitalPassRepository.getGoogleWalletAvailability()
            googleWalletAvailability.value = available
        }
    }

    fun openPropertyChat() {
        // The property code is read from the state's current value at the moment of the call.
        val intent = PreConversationActivity.buildIntentForProperty(
            requireContext(),
            viewModel.topBarData.value.propertyCode,
            false
        )

        startActivity(intent)
    }

    companion object
}
