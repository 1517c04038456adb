/*
 * Shows a property's document categories as a searchable list and sends taps on list items to
 * navigation, an image viewer or a file download. The view model owns the list. On every search
 * text change, focus change, resume and download, the fragment passes it the query, the focus
 * state and the download handler's file name values, and it publishes rebuilt items through
 * uiPageContent for the adapter. The floating button stack is registered under screenName on start
 * and on each content update, and removed on stop. Content loading and screen tracking run once
 * per view creation, using the navigation arguments.
 */
package com.obvavan.mobile.features.residence.documents.categories

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.ResidenceDocumentCategoriesBinding
import com.obvavan.mobile.core.presentation.model.DownloadResiAttachment
import com.obvavan.mobile.core.presentation.model.OpenResiAttachment
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.adapter.ResiItemOffsetDecoration
import com.obvavan.mobile.features.residence.adapter.ResidenceAdapter
import com.obvavan.mobile.features.residence.documents.categories.ResidenceDocumentCategoriesViewModel.ResidenceDocumentCategoryAction
import com.obvavan.mobile.features.residence.eventDetails.FileDownloadAndShareHandler
import com.obvavan.mobile.features.residence.imageLoader.ResidenceImageLoaderActivity
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobile.widget.FabStackControllerImpl
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidenceDocumentCategoriesFragment :
    BaseBindingFragment<ResidenceDocumentCategoriesBinding, ResidenceDocumentCategoriesViewModel>(
        ResidenceDocumentCategoriesBinding::inflate
    ) {

    override val viewModel: ResidenceDocumentCategoriesViewModel by viewModel()
    private val args: ResidenceDocumentCategoriesFragmentArgs by navArgs()
    internal val textRepository: TextRepository by inject()
    internal val fabStackController: FabStackController by inject()
    private val navigation: Navigation by inject()
    /**
     * The adapter is a fragment property, not a view property, so the same instance is reattached
     * whenever the view is recreated.
     */
    internal val adapter = ResidenceAdapter()
    /**
     * Used both as the page key for the floating button stack and as the analytics screen name, so
     * updateForProperty and removePage must receive the same value.
     */
    internal val screenName = "living_document_categories"

    val fileDownloadHandler: FileDownloadAndShareHandler by inject()

    /**
     * Reruns the filter with the current search state and the handler's current file names, so the
     * items are rebuilt from the latest download results whenever the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        viewModel.filterDocuments(
            binding.searchView.query.toString(),
            binding.searchView.hasFocus(),
            fileDownloadHandler.fileNames.values,
            fileDownloadHandler.failedFileNames.values
        )
    }

    override fun onStart() {
        // Skipped while no content has been published yet; in that case the uiPageContent observer
        // does the registration once content arrives.
        viewModel.uiPageContent.value?.let {
            (fabStackController as FabStackControllerImpl).updateForProperty(
                it.property,
                screenName,
                requireActivity()
            )
        }
        super.onStart()
    }

    override fun onStop() {
        (fabStackController as FabStackControllerImpl).removePage(requireActivity(), screenName)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(
            textRepository.getPlain("resiDocumentCategories", "title")
        )
        binding.emptyState.setText(
            textRepository.getPlain("resiDocumentCategories", "noFiles")
        )
        // Dispatches on the runtime type of the item's clickAction; any other action type falls
        // into the empty else branch and is ignored.
        adapter.itemActionListener = OnItemActionListener { clickedItem ->
            when (val action = clickedItem.clickAction) {
                is ResidenceDocumentCategoryAction -> {
                    // A single subcategory opens its documents directly, otherwise the subcategory list
                    val directions = if (viewModel.hasSingleSubcategory(action.documents)) {
                        // The category's document list is converted to an array because the
                        // generated directions take the documents as an array argument.
                        ResidenceDocumentCategoriesFragmentDirections.actionResidenceDocumentCategoriesFragmentToResidenceDocumentsFragment(
                            args.propertyCode,
                            viewModel.getSubcategoryName(action.documents),
                            action.documents.toTypedArray()
                        )
                    } else {
                        ResidenceDocumentCategoriesFragmentDirections.actionResidenceDocumentCategoriesFragmentToResidenceDocumentSubCategoriesFragment(
                            args.propertyCode,
                            viewModel.uiPageContent.value?.property?.isChatAvailable
                                ?: false,
                            action.category,
                            action.documents.toTypedArray()
                        )
                    }
                    navigation.navigateToDirections(
                        requireView(),
                        ArchComponentsNavigationDirections(directions)
                    )
                }

                is OpenResiAttachment -> {
                    startActivity(
                        ResidenceImageLoaderActivity.createIntent(
                            requireContext(),
                            action.attachment
                        )
                    )
                }

                is DownloadResiAttachment -> {
                    // Query and focus are read once, so the callback given to the handler and the
                    // immediate refilter below use the same search state.
                    val query = binding.searchView.query.toString()
                    val hasFocus = binding.searchView.hasFocus()
                    fileDownloadHandler.openAttachment(
                        this,
                        action.attachment,
                        requireActivity(),
                        childFragmentManager,
                        DeferredCallback(this, query, hasFocus)
                    )
                    // Refilters right after handing the attachment to the handler, passing the
                    // file name values as they stand at that moment.
                    viewModel.filterDocuments(
                        query,
                        hasFocus,
                        fileDownloadHandler.fileNames.values,
                        fileDownloadHandler.failedFileNames.values
                    )
                }

                else -> {}
            }
        }

        binding.recyclerView.addItemDecoration(
            ResiItemOffsetDecoration(
                requireContext(),
                R.dimen.small
            )
        )
        // Without an item animator, the list is redrawn with no change animations when it is
        // resubmitted on each keystroke.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        binding.upNavButton.setOnClickListener { goBack() }

        binding.searchView.setQueryHint(
            textRepository.getPlain("resiDocumentCategories", "queryHint")
        )
        binding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            // Focusing the search switches to (empty) search results; leaving it with an empty
            // query shows the categories again.
            viewModel.filterDocuments(
                binding.searchView.query.toString(),
                hasFocus,
                fileDownloadHandler.fileNames.values,
                fileDownloadHandler.failedFileNames.values
            )
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to SearchView; filtering already happens on
            // every text change.
            override fun onQueryTextSubmit(query: String) = false
            override fun onQueryTextChange(newText: String): Boolean {
                // The icon is hidden as soon as any text is typed. INVISIBLE keeps its layout
                // space, so the search field does not shift.
                binding.searchIcon.visibility = if (newText.isEmpty()) View.VISIBLE else View.INVISIBLE
                viewModel.filterDocuments(
                    newText,
                    binding.searchView.hasFocus(),
                    fileDownloadHandler.fileNames.values,
                    fileDownloadHandler.failedFileNames.values
                )
                // Returning false lets SearchView also apply its default handling of the text
                // change.
                return false
            }
        })

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // against the new binding after recreation.
        viewModel.uiPageContent.observe(viewLifecycleOwner) { content ->
            (fabStackController as FabStackControllerImpl).updateForProperty(
                content.property,
                screenName,
                requireActivity()
            )
            // Content arriving with an empty items list clears the adapter and shows the empty
            // state text.
            adapter.submitItems(content.items)
            // The empty text shows only when there is nothing to list.
            binding.emptyState.visibility = if (content.items.isEmpty()) View.VISIBLE else View.GONE
        }
        // Loading starts after the observer is attached, so the first published content reaches
        // it.
        viewModel.loadContent(
            ownedPropertyId = args.ownedPropertyId,
            propertyCode = args.propertyCode,
        )
        // The screen view is logged once per view creation, with property parameters taken from
        // the analytics manager itself.
        viewModel.analyticsManager.apply {
            trackScreenWithMap(screenName, getPropertyParams())
        }
    }
}
