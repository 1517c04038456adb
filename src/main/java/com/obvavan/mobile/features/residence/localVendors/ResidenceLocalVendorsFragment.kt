/*
 * Shows the local vendors of one property: the navigation arguments feed loadContent, and each
 * pageContent emission fills the title and the vendor list. The search view only gets a hint and
 * keyboard handling here, with no query listener. On start the FAB stack is updated for the
 * property, and on stop the page keyed by analyticsScreenName is removed, so both calls depend on
 * the same key.
 */
package com.obvavan.mobile.features.residence.localVendors

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.databinding.FragmentResidenceLocalVendorsBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.adapter.ResidenceAdapter
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobile.widget.FabStackControllerImpl
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidenceLocalVendorsFragment : ViewBindingFragment<FragmentResidenceLocalVendorsBinding>(FragmentResidenceLocalVendorsBinding::inflate) {

    private val viewModel: ResidenceLocalVendorsViewModel by viewModel()
    private val textRepository: TextRepository by inject()
    internal val imageLoader: ImageLoader by inject()
    private val navArgs: ResidenceLocalVendorsFragmentArgs by navArgs()
    internal val fabStackController: FabStackController by inject()
    /**
     * Serves both as the tracked screen name and as the page key given to the FAB stack controller
     * in onStart and onStop.
     */
    internal val analyticsScreenName = "living_vendors"

    private val analyticsManager: AnalyticsManager by inject()

    internal val adapter = ResidenceAdapter()

    override fun initViews() {
        binding.searchView.queryHint = textRepository.getText("bookingFlow", "selectDestination")

        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        adapter.itemActionListener = object : OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem) {
                // Vendor items have no click action on this screen
            }
        }

        // The view model takes the id first and the code second, and both are strings, so swapping
        // them would still compile.
        viewModel.loadContent(navArgs.propertyId, navArgs.propertyCode)

        // Each emission replaces the title and the whole list, and observing with
        // viewLifecycleOwner ties these updates to the view's lifetime.
        viewModel.pageContent.observe(viewLifecycleOwner) { pageContent ->
            binding.title.text = pageContent.subtitle
            adapter.submitItems(pageContent.items)
        }

        binding.searchView.run {
            setIconifiedByDefault(false)
            setOnQueryTextFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Hides the soft keyboard whenever the search field loses focus, using the
                    // search view's own window token.
                    val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(windowToken, 0)
                }
            }
        }

        binding.upNavButton.setOnClickListener {
            findNavController().navigateUp()
        }

        analyticsManager.trackScreenWithMap(analyticsScreenName, analyticsManager.getPropertyParams())
    }

    override fun onStart() {
        // If pageContent has no value yet, the FAB stack is left unchanged on this start. The cast
        // throws ClassCastException if the injected controller is any other implementation.
        viewModel.pageContent.value?.let {
            (fabStackController as FabStackControllerImpl).updateForProperty(
                it.property,
                analyticsScreenName,
                requireActivity()
            )
        }
        super.onStart()
    }

    override fun onStop() {
        (fabStackController as FabStackControllerImpl).apply {
            // Uses the same screen name as onStart, so the page added there is the one removed.
            removePage(requireActivity(), analyticsScreenName)
        }
        super.onStop()
    }
}
