/*
 * Shows app icons in a two-column grid under a search box. The view model's uiState stream feeds
 * section lists into the adapter. Each change to the search text is sent back to the view model.
 */
package com.obvavan.mobile.fragments.global.icon

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.databinding.FragmentIconsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class IconsFragment : ViewBindingFragment<FragmentIconsBinding>(
    FragmentIconsBinding::inflate
) {
    companion object {
        const val TAG = "IconsFragment"
    }

    private val iconAdapter: IconsAdapter by inject()
    /**
     * Scoped to this fragment, so the state and search filtering survive configuration changes.
     */
    private val viewModel: IconsViewModel by viewModel()

    override fun initViews() {
        // The grid and adapter are attached before observing, so the first emitted list has
        // somewhere to go.
        setupView()
        // Tied to viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner, {
            iconAdapter.setData(it)
        })
    }

    private fun setupView() {
        binding.topNavBar.setTitle("App Icons")
        binding.topNavBar.setBackClickListener {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default behaviour.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Configure RecyclerView
        val layoutManager = GridLayoutManager(requireContext(), 2) // 2 columns
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = iconAdapter

        // Headings fill the whole row. For example, a heading at position 0 takes both columns,
        // and the icons at positions 1 and 2 share the next row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = iconAdapter.getItemViewType(position)
                // Comparing with the ordinal matches the adapter, which turns view types back into
                // the enum with fromOrdinal.
                return if (viewType == RecyclerViewType.StyleableText.ordinal) {
                    // Header spans all 2 columns
                    2
                } else {
                    // Icons span 1 column
                    1
                }
            }
        }

        // Configure the SearchView
        binding.iconSearchView.setIconifiedByDefault(false)

        // Set up listener for text changes
        binding.iconSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Runs on every change, including clearing the box to an empty string. Returning true
            // marks the change as handled.
            override fun onQueryTextChange(newText: String): Boolean {
                // This is called for every key stroke from user
                // newText contains current text in search view
                viewModel.onSearchTextChange(newText)
                return true
            }

            // Filtering already happens as the user types. Returning false leaves the submit
            // action to SearchView's default handling.
            override fun onQueryTextSubmit(query: String): Boolean {
                // Called when user presses search
                return false
            }
        })
    }
}
