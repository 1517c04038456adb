/*
 * Hosts the legal and privacy Compose screen in a Fragment. onCreateView builds a ComposeView that
 * renders LegalAndPrivacyScreen with the Koin-provided view model. Every action the screen emits
 * goes to a LegalAndPrivacyActionHandler that was built with this fragment. The navigation, text
 * repository and alert controller are lazy Koin injections, resolved only when first read.
 */
package com.obvavan.mobile.redesign.legalandprivacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LegalAndPrivacyFragment : Fragment() {

    /**
     * This is a Lazy held as a plain property rather than with `by`, so readers use `.value`. The
     * view model is scoped to this fragment.
     */
    val viewModel = viewModel<LegalAndPrivacyViewModel>()
    val navigation = inject<Navigation>()
    val textRepository = inject<TextRepository>()
    val alertController = inject<AlertController>()
    /**
     * Created along with the fragment and given this fragment; it receives every action the screen
     * dispatches.
     */
    internal val observer = LegalAndPrivacyActionHandler(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view's lifecycle, so the composition ends when the fragment's
            // view does, even if the fragment outlives it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // the screen reads the theme's palette: dark mode off, as LegalAndPrivacyContentLambda gives it
                ProvideFSThemeWithDarkMode(false) {
                LegalAndPrivacyScreen(
                    viewModel = viewModel.value,
                    callback = object : ActivityActionCallback {
                        override fun onAction(action: ActivityAction) {
                            observer.onAction(action)
                        }
                    }
                )
                }
            }
        }
    }

    companion object
}
