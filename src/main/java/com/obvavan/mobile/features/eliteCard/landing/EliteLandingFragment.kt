/*
 * Shows the elite card landing screen as a list and turns taps on its rows into list changes,
 * outside apps, navigation or view model requests. The injected adapter hands each tap to the
 * listener set in onViewCreated, which switches on the action's type. View model content, view
 * model actions and the Pay API availability result each go to an EliteLandingCallback built with
 * its own integer tag. All wiring happens in onViewCreated, so payClient and the listener exist
 * only after it has run.
 */
package com.obvavan.mobile.features.eliteCard.landing

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.StringIdExpandableItem
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.core.presentation.composeEmail
import com.obvavan.mobile.FragmentEliteLandingBinding
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteBenefitClick
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteLandingAdapter
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.SaveToWalletAction
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EliteLandingFragment : BaseBindingFragment<FragmentEliteLandingBinding, EliteLandingViewModel>(FragmentEliteLandingBinding::inflate) {

    /**
     * Koin's viewModel() ties the instance to this fragment, so it outlives view recreation.
     */
    override val viewModel: EliteLandingViewModel by viewModel()

    /**
     * Resolved lazily by Koin on first access; internal so other code in this module can reach it.
     */
    internal val adapter: EliteLandingAdapter by inject()
    /**
     * These hold Lazy wrappers rather than instances, so users must read .value to get the object.
     */
    internal val alertControllerLazy = inject<AlertController>()
    internal val textRepositoryLazy = inject<TextRepository>()
    private val navigation: Navigation by inject()
    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var payClient: PayClient

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireActivity())
            // Inside run, "adapter" and getAdapter() mean the RecyclerView's own, so the fragment's
            // getAdapter() is named to reach the injected adapter.
            adapter = this@EliteLandingFragment.getAdapter()
            (itemAnimator as SimpleItemAnimator).run {
                // With change animations off, notifyItemChanged rebinds a row in place instead of
                // cross-fading it, which keeps expand and collapse toggles from flickering.
                supportsChangeAnimations = false
                changeDuration = 0
                endAnimations()
            }
        }

        getAdapter().itemActionListener = object : OnItemActionListener {
            override fun onItemAction(clickedRecyclerItem: ClickedRecyclerItem) {
                // A when with no else branch, so any action type not listed is ignored.
                when (val clickAction = clickedRecyclerItem?.clickAction) {
                    is EliteBenefitClick -> {
                        getAdapter().apply {
                            val clickedElementPosition = clickAction.position
                            val benefit =
                                getItem(clickedElementPosition) as? StringIdExpandableItem
                            benefit?.let { item ->
                                if (item.expanded) {
                                    item.expanded = false
                                    val updatedItems: MutableList<RecyclerItem> =
                                        items.toMutableList()
                                    // removeAll drops every element equal to any child, wherever
                                    // it sits in the list.
                                    updatedItems.removeAll(item.children)
                                    submitItems(updatedItems)
                                    // The parent row is rebound so its own expanded state is drawn
                                    // again.
                                    notifyItemChanged(clickedElementPosition)
                                } else {
                                    item.expanded = true
                                    val updatedItems: MutableList<RecyclerItem> =
                                        items.toMutableList()
                                    // Children go right after their parent: a benefit at 2 with
                                    // three children fills 3 to 5 and shifts later rows by three.
                                    updatedItems.addAll(
                                        clickedElementPosition + 1, item.children
                                    )
                                    submitItems(updatedItems)
                                    notifyItemChanged(clickedElementPosition)
                                }
                            }
                        }
                    }

                    is CallAction -> requireActivity().dialPhone(clickAction.phoneNumber)
                    is EmailAction -> requireActivity().composeEmail(clickAction.email)
                    is SaveToWalletAction -> {
                        // Rebinds the save row first, then asks the view model for the pass token.
                        getAdapter().notifyItemChanged(clickAction.position)
                        viewModel.requestElitePassJwt()
                    }

                    is EliteLandingViewModel.ScrollToItemAction -> {
                        // indexOfFirst gives -1 when no row has the id "contact", and the scroll
                        // is then skipped.
                        val scrollPosition = getAdapter().items.indexOfFirst {
                            it is StringIdRecyclerItem && it.id == "contact"
                        }
                        if (scrollPosition != -1) {
                            binding.recyclerView.scrollToPosition(scrollPosition)
                        }
                    }
                    is EliteLandingViewModel.OfferCardItemAction -> {
                        val intent = FullScreenActivity.createWebViewIntent(
                            context = requireContext(),
                            title = null,
                            url = clickAction.contentUrl
                        )
                        startActivity(intent)
                    }
                    is EliteLandingViewModel.ViewAllOffersAction -> {
                        // Returns from onItemAction when the fragment's view is already gone,
                        // since navigation needs a view.
                        val view = this@EliteLandingFragment.view ?: return
                        (navigation as ArchitectureComponentsNavigation).navigateToDirections(
                            view,
                            ArchComponentsNavigationDirections(EliteLandingFragmentDirections.actionEliteLandingFragmentToEliteOffersFragment()),
                            false
                        )
                    }
                }
            }
        }

        binding.backButton.setOnClickListener { activity?.onBackPressed() }

        // Observing with viewLifecycleOwner removes both observers when the view is destroyed.
        viewModel.content.observe(viewLifecycleOwner, EliteLandingCallback(this, 0)::invoke)
        viewModel.actions.observe(viewLifecycleOwner, EliteLandingCallback(this, 1)::invoke)

        payClient = Pay.getClient(requireActivity())
        // On failure the listener passes NOT_ELIGIBLE to the same tag-2 callback, so that path
        // receives a status whether or not the query succeeds.
        payClient.getPayApiAvailabilityStatus(2)
            .addOnSuccessListener { EliteLandingCallback(this, 2).invoke(it) }
            .addOnFailureListener { EliteLandingCallback(this, 2).invoke(PayClient.PayApiAvailabilityStatus.NOT_ELIGIBLE) }
    }

    /**
     * Returns the injected adapter; the first call resolves it from Koin.
     */
    private fun getAdapter(): EliteLandingAdapter = adapter
}
