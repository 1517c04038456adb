/*
 * Hosts the create-profile Compose screen in a fragment: onCreateView returns a ComposeView whose
 * content is CreateProfileScreen. The screen receives the fragment itself, so it can reach the
 * injected navigation and the navigation arguments.
 */
package com.obvavan.mobile.redesign.registration.createProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import org.koin.android.ext.android.inject

class CreateNewProfileFragment : Fragment() {

    val navigation: Lazy<Navigation> = inject()
    val navArgs: CreateNewProfileFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view rather than the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                CreateProfileScreen(this@CreateNewProfileFragment)
            }
        }
    }
}
