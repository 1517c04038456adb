/*
 * Hosts the arrival checklist screen as a Compose view inside a fragment. It takes the property
 * code and confirmation number from the navigation arguments and hands them to the Koin-provided
 * view model. Results from other screens arrive through fragment result listeners keyed by string,
 * each handled by an ArrivalChecklistCallback built with its own index. navigateToGuestList builds
 * guest-list arguments from a checklist step plus the same two codes, then navigates through the
 * injected Navigation.
 */
package com.obvavan.mobile.redesign.arrivalChecklist

import com.obvavan.core.presentation.ActivityActionCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs

import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStepType
import com.obvavan.mobile.redesign.arrivalDocument.guestList.ArrivalDocumentGuestListArguments

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ArrivalChecklistFragment: Fragment() {
    internal val args: ArrivalChecklistFragmentArgs by navArgs()
    /**
     * Resolved lazily on first access, which reads args, so the fragment's arguments must already
     * be set by then. Koin receives propertyCode first and confirmationNumber second, and the view
     * model's definition must take them in that order.
     */
    internal val viewModel: ArrivalChecklistViewModel by viewModel {
        parametersOf(args.propertyCode, args.confirmationNumber)
    }
    internal val navigation : Navigation by inject()

    internal val resultListener: ActivityActionCallback = ArrivalChecklistActionHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so a result posted while this fragment was not started is
        // delivered once it starts again. Each key must match the one the producing screen sets.
        setFragmentResultListener("CREDIT_CARD_UPDATE", ArrivalChecklistCallback(this, 0))
        setFragmentResultListener("EMERGENCY_CONTACT_UPDATE", ArrivalChecklistCallback(this, 1))
        setFragmentResultListener("VOYAGE_ETA_UPDATE", ArrivalChecklistCallback(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed. A view
            // recreated after returning from the back stack therefore composes fresh content
            // instead of keeping the old composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ArrivalChecklistCallback(this@ArrivalChecklistFragment, 0).Content()
            }
        }
    }
    /**
     * Uses step.value as the guest list's type, alongside this screen's own property code and
     * confirmation number.
     */
    internal fun navigateToGuestList(step: ArrivalChecklistStepType) {
        val arrivalDocumentUserListArguments = ArrivalDocumentGuestListArguments(
            type = step.value,
            confirmationNumber = args.confirmationNumber,
            propertyCode = args.propertyCode
        )

        navigation.navigateFragmentToDirections(
            this,
            ArchComponentsNavigationDirections(
                ArrivalChecklistFragmentDirections.actionArrivalChecklistFragmentToArrivalDocumentUserListFragment(arrivalDocumentUserListArguments)
            ),
            false
        )
    }
}
