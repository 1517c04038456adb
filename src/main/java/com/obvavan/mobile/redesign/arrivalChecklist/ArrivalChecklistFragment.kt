package com.obvavan.mobile.redesign.arrivalChecklist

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
    private val args: ArrivalChecklistFragmentArgs by navArgs()
    /**
     * Built lazily on first access, so args are read from the fragment's arguments then; both
     * values key the view model to one reservation.
     */
    private val viewModel: ArrivalChecklistViewModel by viewModel {
        parametersOf(args.propertyCode, args.confirmationNumber)
    }
    private val navigation : Navigation by inject()

    private val resultListener = ArrivalChecklistResultListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so a result posted while this fragment was not started is
        // delivered once it starts again. Each key must match the one the producing screen sets. A
        // missing "result" or "errorMessage" reaches the listener as null.
        setFragmentResultListener("CREDIT_CARD_UPDATE") { requestKey, bundle ->
            resultListener.onSpPreAuthResult(
                action = SpAuthAction.CREDIT_CARD_UPDATE,
                result = bundle.getString("result"),
                errorMessage = bundle.getString("errorMessage")
            )
        }
        setFragmentResultListener("EMERGENCY_CONTACT_UPDATE") { requestKey, bundle ->
            resultListener.onSpPreAuthResult(
                action = SpAuthAction.EMERGENCY_CONTACT_UPDATE,
                result = bundle.getString("result"),
                errorMessage = bundle.getString("errorMessage")
            )
        }
        setFragmentResultListener("VOYAGE_ETA_UPDATE") { requestKey, bundle ->
            resultListener.onSpPreAuthResult(
                action = SpAuthAction.VOYAGE_ETA_UPDATE,
                result = bundle.getString("result"),
                errorMessage = bundle.getString("errorMessage")
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view lifecycle, not the fragment's. It is
            // rebuilt each time the view is recreated, for example on return from the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ArrivalChecklistScreen(
                    interactor = viewModel,
                )
            }
        }
    }
    private fun navigateToGuestList(step: ArrivalChecklistStepType) {
        val arrivalDocumentUserListArguments = ArrivalDocumentGuestListArguments(
            step = step.value,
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
