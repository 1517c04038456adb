/*
 * Hosts the private jet screen as Compose content inside a fragment: onCreateView returns a
 * ComposeView whose content comes from PrivateJetScreenContentLambda, built with this fragment and
 * 0.
 */
package com.obvavan.mobile.redesign.privatejet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class PrivateJetScreenFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrivateJetScreenContentLambda(this@PrivateJetScreenFragment, 0)()
            }
        }
    }
}
