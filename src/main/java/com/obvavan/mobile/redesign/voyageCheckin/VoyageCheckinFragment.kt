/*
 * Hosts the voyage check-in Compose page inside a fragment and builds its view model from the
 * check-in data in the navigation arguments. UI actions reach the fragment through
 * VoyageCheckinActionHandler. System back goes through navigateBack, which reports a successful
 * submission to the previous screen before navigating up.
 */
package com.obvavan.mobile.redesign.voyageCheckin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VoyageCheckinFragment : Fragment() {

    val navArgs by navArgs<VoyageCheckinFragmentArgs>()
    val viewModel: VoyageCheckinViewModel by viewModel(parameters = { parametersOf(navArgs.voyageCheckinData) })
    private val navigation: Navigation by inject()

    fun navigateBack() {
        // The result is posted only after a submission. It uses the key VOYAGE_ETA_UPDATE, with a
        // boolean of the same name set to true, so a listener on the previous screen can react.
        if (viewModel.submitted) {
            val result = Bundle().apply { putBoolean("VOYAGE_ETA_UPDATE", true) }
            setFragmentResult("VOYAGE_ETA_UPDATE", result)
        }

        navigation.navigateUp(requireView())
    }

    fun openPreConversation() {
        val context = requireContext()
        val intent = PreConversationActivity.buildIntentForProperty(
            context = context,
            propertyCode = viewModel.topBarState.value.propertyCode,
            isOutDatedBundle = false
        )
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Ties disposal of the composition to the view's lifecycle, since the fragment can
            // outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProvideFSThemeWithDarkMode(false) {
                    VoyageCheckinPage(viewModel, VoyageCheckinActionHandler(this@VoyageCheckinFragment))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with viewLifecycleOwner so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
    }
}
