/*
 * Shows a property's care page as a recycler list, loads it through the view model and routes row
 * taps to other screens. onViewCreated wires the list, the tap handling, the back button, the
 * retry action and the unavailable text. It then observes resourceLiveData before starting the
 * first load, so every loading, error or success state reaches onResourceUpdated, which toggles
 * the indicator, error and empty views and submits the rows. The property code comes from the
 * navigation arguments and is reused for every load, retry and navigation.
 */
package com.obvavan.mobile.features.leadWithCare.property

import androidx.core.view.isVisible
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.FragmentPropertyCareBinding
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.CareTextLinkClick
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.CareFindServiceViewMoreClick
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.ChatClickAction
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.PropertyCareAdapter
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.PropertyCareItemOffsetDecoration
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PropertyCareFragment :
    BaseBindingFragment<FragmentPropertyCareBinding, PropertyCareViewModel>(
        FragmentPropertyCareBinding::inflate
    ) {

    /**
     * Resolved lazily from Koin on first access.
     */
    private val adapter by inject<PropertyCareAdapter>()
    private val navigation by inject<Navigation>()
    private val textRepository by inject<TextRepository>()
    /**
     * When this fragment is the graph's start, these are the activity's intent extras, which carry
     * propertyCode.
     */
    val navArgs by navArgs<PropertyCareFragmentArgs>()

    override val viewModel by viewModel<PropertyCareViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.addItemDecoration(PropertyCareItemOffsetDecoration(requireActivity()))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter

        // Each tap is dispatched by the type of its click action, and a tap whose action matches
        // none of the three checked types does nothing.
        adapter.clickCallback = object : OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem) {

                val clickAction = item?.clickAction

                if(clickAction is CareTextLinkClick) {
                    val index = clickAction.index
                    val text = clickAction.text
                    // Navigating needs the fragment's root view, so if the view is already gone
                    // the tap is dropped and no event is tracked.
                    this@PropertyCareFragment.view?.let {
                        navigation.navigateToDirections(
                            it, ArchComponentsNavigationDirections(
                                PropertyCareFragmentDirections.actionPropertyCareFragmentToCareFaqsFragment(
                                    index, navArgs.propertyCode
                                )
                            ), false
                        )

                        // Spaces in the link text become underscores in the tracked label, for
                        // example "Check in times" is sent as "Check_in_times".
                        viewModel.trackEvent("faq", text.replace(" ", "_"))
                    }
                } else if(clickAction is ChatClickAction) {
                    val propertyCode = clickAction.propertyCode
                    // Chat opens as a separate activity and is not part of this navigation graph.
                    startActivity(PreConversationActivity.buildIntentForProperty(requireContext(), propertyCode, false))
                } else if(clickAction is CareFindServiceViewMoreClick) {
                    this@PropertyCareFragment.view?.let {
                        navigation.navigateToDirections(it, ArchComponentsNavigationDirections(
                            PropertyCareFragmentDirections.actionPropertyCareFragmentToCareFindServiceStateFragment(
                                navArgs.propertyCode.toString())), false)

                        // This event is tracked with no label, unlike the FAQ tap above.
                        viewModel.trackEvent("services_and_amenities_table")
                    }
                }
            }
        }

        binding.topNavBar.setBackClickListener {
            // Back closes the whole activity instead of popping the navigation stack.
            requireActivity().finish()
        }

        binding.errorView.showError(
            textRepository.getText("global", "error"),
            {
                // Retry reloads the same property code that the first load used.
                viewModel.loadProperty(navArgs.propertyCode.toString())
            }
        )

        binding.contentUnavailableText.setTextProcessed(
            textRepository.getText(
                "lwc",
                "propertyContentUnavailable"
            )
        )

        viewModel.resourceLiveData.observe(viewLifecycleOwner) {
            // Null resources are skipped, so the views keep whatever state they last had.
            resource -> resource?.let(this::onResourceUpdated)
        }

        viewModel.loadProperty(navArgs.propertyCode.toString())
    }

    // Loading shows the indicator, an error the retry view, and a loaded page its rows or the
    // unavailable text.
    private fun onResourceUpdated(resource: Resource<*>) {
        binding.loadingIndicator.isVisible = resource.status == ResourceState.LOADING
        binding.errorView.isVisible = resource.status == ResourceState.ERROR
        // If the data is null or not a PropertyCareUiModel, there is no model: the unavailable
        // text is hidden and the title and rows keep their last values.
        val model = resource.data as? PropertyCareUiModel
        binding.contentUnavailableText.isVisible = model?.noContent == true
        if (model != null) {
            binding.topNavBar.setPlainTitle(model.pageTitle)
            adapter.submitItems(model.items)
        }
    }
}
