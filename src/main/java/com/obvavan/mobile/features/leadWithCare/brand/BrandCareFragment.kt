/*
 * Shows the brand care content as a list and routes taps on its rows. On view creation it sets up
 * the recycler view and its adapter, installs a click listener that opens the FAQ or hotel status
 * screen and logs FAQ taps, and wires the back button and the error view's retry. It then observes
 * the view model's result. Each Resource that BrandCareViewModel emits passes through onResult,
 * which toggles the progress and error views and hands loaded rows to the adapter. The view model
 * starts loading in its own init, so the fragment only observes and retries.
 */
package com.obvavan.mobile.features.leadWithCare.brand

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.FirebaseEventsTracker
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.FragmentBrandCareBinding
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.BrandCareAdapter
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.BrandCareItemOffsetDecoration
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.CareTextLinkClick
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.HotelStatusCheckClick
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BrandCareFragment : BaseBindingFragment<FragmentBrandCareBinding, BrandCareViewModel>(FragmentBrandCareBinding::inflate) {

    /**
     * Scoped by Koin to this fragment; the same instance backs the viewModel override and every
     * call below.
     */
    private val viewModelLazy: Lazy<BrandCareViewModel> = viewModel<BrandCareViewModel>()

    private val textRepositoryLazy: Lazy<TextRepository> = inject<TextRepository>()
    internal val adapterLazy: Lazy<BrandCareAdapter> = inject<BrandCareAdapter>()
    private val navigationLazy: Lazy<Navigation> = inject<Navigation>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with (binding.recyclerView) {
            addItemDecoration(BrandCareItemOffsetDecoration(requireActivity()))
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = adapterLazy.value
        }

        // The listener is set before the observer below is registered, so it is in place before
        // any rows reach the adapter; payloads other than the two click types are ignored.
        adapterLazy.value.itemActionListener = object : OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem) {
                when (val payload = item?.clickAction) {
                    is CareTextLinkClick -> {
                        val index = payload.index
                        val text = payload.text
                        val view = view ?: return
                        // Opens the FAQ screen of type "Brand" at the tapped index, leaving
                        // propertyCode at the factory's default.
                        val action = BrandCareFragmentDirections.actionBrandCareFragmentToBrandCareFaqsFragment("Brand", index)
                        (navigationLazy.value as ArchitectureComponentsNavigation).navigateToDirections(view, ArchComponentsNavigationDirections(action), false)

                        // tap on faqs
                        viewModelLazy.value.eventsTracker.let {
                            // Spaces in the tapped text become underscores, so "Check in times" is
                            // logged as "Check_in_times"; the same value goes to both the Firebase
                            // event and the analytics manager.
                            val map = hashMapOf(
                                "interaction_type" to "lead_with_care",
                                "interaction_name" to "faq",
                                "interaction_details" to text.replace(" ", "_")
                            )
                            (it as FirebaseEventsTracker).logAttributes(Event.INTERACTION, map)
                            viewModelLazy.value.analyticsManager.trackLeadWithCare("faq", text.replace(" ", "_"))
                        }
                    }
                    is HotelStatusCheckClick -> {
                        val view = view ?: return
                        val action = BrandCareFragmentDirections.actionBrandCareFragmentToFindHotelStatusFragment()
                        (navigationLazy.value as ArchitectureComponentsNavigation).navigateToDirections(view, ArchComponentsNavigationDirections(action), false)
                    }
                    else -> return
                }
            }
        }

        binding.backButton.setOnClickListener {
            goBack()
        }

        // Error view
        val error = textRepositoryLazy.value.getText("global", "error")
        // Retry reloads through the view model, which first emits LOADING and so hides this view
        // again in onResult.
        binding.errorView.showError(error) { viewModelLazy.value.loadBrandCareContent() }

        // Bound to the view lifecycle, so the observer goes away with the view; when the view is
        // recreated, LiveData replays the latest Resource instead of loading again.
        viewModelLazy.value.resultLiveData.observe(viewLifecycleOwner) {
            onResult(it)
        }
    }

    override val viewModel: BrandCareViewModel get() = viewModelLazy.value

    // Loading shows the progress bar, an error the retry view, and a loaded page its rows.
    private fun onResult(resource: Resource<List<RecyclerItem>>) {
        binding.progressBar.isVisible = resource.status == ResourceState.LOADING
        binding.errorView.isVisible = resource.status == ResourceState.ERROR
        // Only a non-null list is submitted, so a Resource whose data is null or not a list leaves
        // the rows already shown.
        @Suppress("UNCHECKED_CAST")
        (resource.data as? List<RecyclerItem>)?.let { adapterLazy.value.submitItems(it) }
    }
}
