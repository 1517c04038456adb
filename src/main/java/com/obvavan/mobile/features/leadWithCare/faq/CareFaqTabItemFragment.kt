/*
 * Shows one FAQ tab as a vertical list. The fragment picks its tab from the "index" argument and
 * reads the tab's items from a view model shared at activity level. It then hands them to an
 * injected adapter each time the content changes.
 */
package com.obvavan.mobile.features.leadWithCare.faq

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.FragmentCareFaqTabBinding
import com.obvavan.mobile.features.leadWithCare.faq.recyclerview.CareFaqAdapter
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.spaceDecoration.ItemOffsetDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CareFaqTabItemFragment : BaseBindingFragment<FragmentCareFaqTabBinding, CareFaqsViewModel>(
    FragmentCareFaqTabBinding::inflate,
) {

    /**
     * Being activity-scoped, every tab fragment in the activity reads the same CareFaqsViewModel.
     */
    override val viewModel by activityViewModel<CareFaqsViewModel>()

    internal val adapter by inject<CareFaqAdapter>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.run {
            addItemDecoration(ItemOffsetDecoration(this@CareFaqTabItemFragment.requireActivity(), R.dimen.small))
            layoutManager = LinearLayoutManager(requireActivity())
            // The qualified this is needed: inside run, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@CareFaqTabItemFragment.adapter
        }

        viewModel
            .contentLiveData
            .observe(viewLifecycleOwner) {
                // An index past the list's end gives null and so an empty list: with 2 tabs, index
                // 3 shows nothing. Items that are not RecyclerItem are dropped.
                adapter.submitItems(it.getOrNull(requireArguments().getInt("index"))?.items.orEmpty().filterIsInstance<RecyclerItem>())
            }
    }

    companion object
}
