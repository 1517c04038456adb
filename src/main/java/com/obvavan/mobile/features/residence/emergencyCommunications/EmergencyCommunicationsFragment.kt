/*
 * Shows the emergency communications screen by returning a ComposeView as the fragment's view. Its
 * composition is disposed when the fragment's view lifecycle is destroyed rather than when the
 * view detaches.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class EmergencyCommunicationsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Builds the content from this fragment and 0, then invokes the result as the
                // composable.
                EmergencyCommunicationsContent(this@EmergencyCommunicationsFragment, 0)()
            }
        }
    }
}
