package com.obvavan.mobile.redesign.newItinerary

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalActivity
import com.obvavan.mobile.fragments.domain.CallbackAdapter
import com.obvavan.mobile.redesign.myStays.presentation.ui.DelegatingFunction0
import com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel.ItineraryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the itinerary Compose navigation graph. Its property code and confirmation number come
 * from the navigation arguments.
 */
class ItineraryFragment : Fragment() {
    companion object

    private val navArgsLazy: NavArgsLazy<ItineraryFragmentArgs> =
        NavArgsLazy(ItineraryFragmentArgs::class) {
            // This check runs on the first read of args, not when the fragment is built.
            // NavArgsLazy then caches the parsed result.
            arguments ?: throw IllegalStateException("Fragment $this has null arguments")
        }

    val args: ItineraryFragmentArgs get() = navArgsLazy.value

    private val viewModel: ItineraryViewModel by viewModel(parameters = DelegatingFunction0(this, 2))

    /**
     * Registered as a field so the launcher exists before the fragment is created, which
     * registerForActivityResult requires.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackAdapter(this, 11)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view lifecycle, not on detach, so it
        // follows view recreation on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ItineraryNavHost(
                viewModel,
                args.propertyCode,
                args.confirmationNumber,
                {
                    // Null and any other action types are ignored here. ACTION_DIAL only pre-fills
                    // the dialer, so no call permission is needed.
                    when (it) {
                        is ItineraryNavigationAction.Activity -> activityLauncher.launch(it.intent)
                        is ItineraryNavigationAction.Dialer -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it.callNumber}")))
                        else -> Unit
                    }
                }
            )
        }
    }

    fun launchSeamlessArrival(id: SeamlessArrivalCategoryId) {
        // A missing confirmation number does not stop the launch. Only the property code is
        // required.
        val confirmationNumber = args.confirmationNumber.orEmpty()
        // Without a property code there is nothing to open.
        val propertyId = args.propertyCode ?: return
        startActivity(
            SeamlessArrivalActivity.createIntent(
                requireActivity(), confirmationNumber, propertyId, id))
    }
}
