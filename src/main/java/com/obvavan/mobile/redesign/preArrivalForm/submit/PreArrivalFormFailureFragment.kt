/*
 * Shows the screen reached when the pre-arrival form submission fails. On creation it asks its own
 * view model to load content for the property code from the navigation arguments, and the Compose
 * view renders that view model's state, routing actions through the callback. It also uses the
 * activity-scoped form view model to record the screen view and switch the top bar to back
 * navigation. A back press finishes the whole activity rather than returning to the form.
 */
package com.obvavan.mobile.redesign.preArrivalForm.submit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalFormViewModel
import com.obvavan.mobile.widget.compose.FsTopBarWithProgressStyle
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreArrivalFormFailureFragment : Fragment() {

    private val navArgs by navArgs<PreArrivalFormFailureFragmentArgs>()
    internal val failureViewModel: PreArrivalFormFailureViewModel by viewModel()
    private val activityViewModel: PreArrivalFormViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val propertyCode = navArgs.propertyCode

        failureViewModel.loadContent(propertyCode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposing with the view tree lifecycle ties the composition to the fragment's view,
        // which can be destroyed and recreated while the fragment itself lives on.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            PreArrivalFormFailureContent(
                failureViewModel.uiState.value,
                PreArrivalFormFailureActionCallback(this@PreArrivalFormFailureFragment)
            )
        }
        activityViewModel.trackScreen("stay:arrival_details:update_failed")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel.run {
            topBarModel.value =
                topBarModel.value?.copy(topBarStyle = FsTopBarWithProgressStyle.BACK_NAVIGATION_TYPE)
        }
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // finishing on back applies only while this screen is shown.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            })
    }

    companion object
}
