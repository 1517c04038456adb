/*
 * Shows the service menu as a Compose view inside a fragment. When that view is destroyed, it
 * clears the cached guest-services data held by an injected use case.
 */
package com.obvavan.mobile.redesign.serviceMenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import androidx.compose.runtime.currentComposer
import com.obvavan.mobile.redesign.serviceMenu.domain.GetCachedGuestServicesUseCase
import org.koin.android.ext.android.inject

class ServiceMenuFragment : Fragment() {

    /**
     * Koin resolves both use cases lazily, on first access.
     */
    val languageUseCase: GetCurrentLanguageUseCase by inject()
    private val cachedServicesUseCase: GetCachedGuestServicesUseCase by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, not with the
            // fragment itself. It is torn down by onDestroyView and built again by the next
            // onCreateView.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ServiceMenuComposeContent(this@ServiceMenuFragment, 0).invoke(currentComposer, 0)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // All four cache fields are reset together, so a later view finds no cached data, property
        // code, flow type or language left over from this one.
        val useCase = cachedServicesUseCase
        useCase.cachedData = null
        useCase.cachedPropertyCode = null
        useCase.cachedFlowType = null
        useCase.cachedLanguageCode = null
    }
}
