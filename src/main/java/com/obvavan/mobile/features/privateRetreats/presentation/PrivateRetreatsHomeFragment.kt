/*
 * Shows the private-retreats home screen: a background image over a list, with a progress
 * indicator while the view model's content is loading. The view model's content LiveData drives
 * the spinner, the background and the adapter's items. Each item carries a click action that the
 * adapter's listener routes to the phone dialer, the email composer, the property search activity
 * or the choose-vacation destination. Calls and emails are logged to analytics before they open.
 * Because the fragment holds the adapter longer than its view, the adapter is detached from the
 * RecyclerView in onDestroyView.
 */
package com.obvavan.mobile.features.privateRetreats.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.composeEmail
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.features.privateRetreats.presentation.model.PrivateRetreatsHomeUiModel
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.PrivateRetreatsHomeBinding
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.features.privateRetreats.PrivateRetreatsHomeViewModel
import com.obvavan.mobile.features.privateRetreats.PrivateRetreatsHomeViewModel.ExploreAllClick
import com.obvavan.mobile.features.privateRetreats.PrivateRetreatsHomeViewModel.PrivateRetreatsCarouselItemClicked
import com.obvavan.mobile.features.privateRetreats.PrivateRetreatsHomeViewModel.SearchButtonClick
import com.obvavan.mobile.features.privateRetreats.adapter.PrivateRetreatsRecyclerAdapter
import com.obvavan.mobile.search.presentation.PropertySearchActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivateRetreatsHomeFragment :
    BaseBindingFragment<PrivateRetreatsHomeBinding, PrivateRetreatsHomeViewModel>(PrivateRetreatsHomeBinding::inflate) {

    override val viewModel by viewModel<PrivateRetreatsHomeViewModel>()
    /**
     * Injected lazily on first use in onViewCreated and kept for the fragment's lifetime, so the
     * same instance is reattached each time the view is recreated.
     */
    private val recyclerAdapter by inject<PrivateRetreatsRecyclerAdapter>()
    private val imageLoader by inject<ImageLoader>()
    private val navigation by inject<Navigation>()

    /**
     * Opens the choose-vacation destination. A carousel click passes its id as the selected
     * vacation style, while any other action, including ExploreAllClick or null, navigates with a
     * null selection. Nothing happens when the fragment has no view, because the view is passed to
     * the navigator.
     */
    private fun navigateToChooseVacation(action: ClickAction?) {
        this.view?.let {
            val actionDirection = when (action) {
                is PrivateRetreatsCarouselItemClicked ->
                    PrivateRetreatsHomeFragmentDirections
                        .actionPrivateRetreatsHomeFragmentToPrivateRetreatsChooseVacationFragment(
                            action.id
                        )
                else ->
                    PrivateRetreatsHomeFragmentDirections
                        .actionPrivateRetreatsHomeFragmentToPrivateRetreatsChooseVacationFragment()
            }

            navigation.navigateToDirections(it, ArchComponentsNavigationDirections(actionDirection))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, unlike onViewCreated, so returning from a back-stack
        // destination reuses the loaded content instead of requesting it again.
        viewModel.loadContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            onBackAction()
        }

        // A null item or an unrecognised action type falls to the else branch and is ignored.
        recyclerAdapter.onItemActionListener = OnItemActionListener { item ->

            when (item?.clickAction) {
                is CallAction -> {
                    // The number is tracked as a TEL interaction before the dialer opens.
                    // requireActivity throws if the fragment is detached, whereas the email and
                    // search branches simply skip in that case.
                    val phoneNumberStr = (item.clickAction as CallAction).phoneNumber
                    viewModel.analyticsManager.trackEventMap(
                        "interaction", hashMapOf(
                            "interaction_type" to "TEL",
                            "interaction_name" to phoneNumberStr,
                            "screen_title" to "private_retreats_home"
                        )
                    )
                    requireActivity().dialPhone(phoneNumberStr)
                }

                is EmailAction -> {
                    val emailAddressStr = (item.clickAction as EmailAction).email
                    viewModel.analyticsManager.trackEmailLink(emailAddressStr, "")
                    // Uses the nullable activity, so the composer does not open when the fragment
                    // is detached.
                    activity?.composeEmail(emailAddressStr)
                }

                is PrivateRetreatsCarouselItemClicked -> {
                    val action = item.clickAction as ClickAction?
                    navigateToChooseVacation(action)
                }

                is SearchButtonClick -> {
                    activity?.let {
                        val intent = Intent(it, PropertySearchActivity::class.java)
                        // The search type is passed to the new activity as the propertyType extra
                        // of its intent.
                        intent.putExtra("propertyType", PropertySearchType.PrivateRetreats)
                        startActivity(intent)
                    }
                }

                is ExploreAllClick -> {
                    // An ExploreAllClick is not a carousel click, so navigateToChooseVacation
                    // sends no selected style.
                    navigateToChooseVacation(item.clickAction)
                }

                else -> Unit
            }
        }

        // The layout manager is set only when a context exists, but the adapter below is attached
        // regardless.
        context?.let {
            binding.recyclerView.layoutManager = LinearLayoutManager(it)
        }

        binding.recyclerView.adapter = recyclerAdapter

        // Observing with viewLifecycleOwner ties updates to this view, so no callback reaches the
        // binding after onDestroyView. Each emission shows the spinner only for LOADING and loads
        // the background only for a non-empty URL. It always submits the item list, which is empty
        // when the data is null.
        viewModel.contentLiveData.observe(viewLifecycleOwner) {
            binding.progress.isVisible = it.status == ResourceState.LOADING
            (it.data as PrivateRetreatsHomeUiModel?)?.backgroundImageUrl?.takeIf { url -> url.isNotEmpty() }?.let { url ->
                imageLoader.loadImage(url, binding.backgroundImage)
            }
            recyclerAdapter.submitItems((it.data as PrivateRetreatsHomeUiModel?)?.items.orEmpty() as List<RecyclerItem>)
        }

        // Both calls run on every view creation, so coming back to this screen tracks it again.
        viewModel.setVisitedSearchScreen()
        viewModel.analyticsManager.trackScreen("private_retreats_home")
    }

    /**
     * The screen sits in the home navigation graph, so back returns to the previous destination;
     * with no activity attached the back press does nothing.
     */
    private fun onBackAction() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onDestroyView() {
        // Clearing the adapter lets the destroyed RecyclerView be released, even though the
        // fragment still holds the adapter.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
