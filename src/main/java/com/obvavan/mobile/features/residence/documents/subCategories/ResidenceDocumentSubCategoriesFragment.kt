/*
 * Shows the subcategories of one residence document category as a list and sends the user on to a
 * document list when a subcategory is tapped. Everything it shows comes from navigation arguments:
 * the category title, the property code and the raw documents, which the view model turns into
 * list items. A chat button for the property is registered with the shared FAB stack controller in
 * onStart and removed in onStop. Both calls use the same screen name, which is also the name
 * reported to analytics.
 */
package com.obvavan.mobile.features.residence.documents.subCategories

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.ResidenceDocumentSubcategoriesBinding
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.features.residence.adapter.ResiItemOffsetDecoration
import com.obvavan.mobile.features.residence.adapter.ResidenceAdapter
import com.obvavan.mobile.features.residence.documents.categories.ResidenceDocumentCategoriesViewModel.ResidenceDocumentCategoryAction
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobile.widget.FabStackControllerImpl
import com.obvavan.mobileapp.R

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

public class ResidenceDocumentSubCategoriesFragment :
    BaseBindingFragment<ResidenceDocumentSubcategoriesBinding, ResidenceDocumentSubCategoriesViewModel>(
        ResidenceDocumentSubcategoriesBinding::inflate
    ) {

    override val viewModel: ResidenceDocumentSubCategoriesViewModel by viewModel()

    private val navArgs: ResidenceDocumentSubCategoriesFragmentArgs by navArgs()

    private val fabStackController: FabStackController by inject()
    private val navigation: Navigation by inject()

    /**
     * One key ties together the FAB page registered in onStart, its removal in onStop and the
     * tracked screen name, so all three must match.
     */
    private val screenName = "living_document_subcategories"

    private val adapter = ResidenceAdapter()


    /**
     * The controller is cast to its concrete class to reach showChatForProperty. Any other
     * injected implementation would make this cast throw ClassCastException.
     */
    override fun onStart() {
        (fabStackController as FabStackControllerImpl).showChatForProperty(
            requireActivity(),
            navArgs.propertyCode,
            screenName,
            navArgs.isChatAvailable
        )
        super.onStart()
    }

    /**
     * This removes the page that onStart added under the same screenName, so the chat button does
     * not outlive the visible fragment.
     */
    override fun onStop() {
        (fabStackController as FabStackControllerImpl).removePage(requireActivity(), screenName)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = navArgs.category
        // Only clicks that carry a ResidenceDocumentCategoryAction lead anywhere; any other click
        // action is ignored.
        adapter.itemActionListener = object : OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem) {
                if (item.clickAction is ResidenceDocumentCategoryAction) {
                    val clickAction = item.clickAction as ResidenceDocumentCategoryAction

                    // The tapped subcategory's name and its own documents are passed on, together
                    // with the unchanged property code, as arguments to the documents screen.
                    navigation.navigateToDirections(
                        requireView(),
                        ArchComponentsNavigationDirections(
                            ResidenceDocumentSubCategoriesFragmentDirections
                                .actionResidenceDocumentSubCategoriesFragmentToResidenceDocumentsFragment(
                                    navArgs.propertyCode,
                                    clickAction.category,
                                    clickAction.documents.toTypedArray()
                                )
                        )
                    )
                }
            }
        }
        binding.recyclerView.addItemDecoration(
            ResiItemOffsetDecoration(
                requireContext(),
                R.dimen.small
            )
        )
        binding.recyclerView.adapter = adapter

        // The argument array is copied into a list for the view model. The items it builds are
        // submitted once, when the view is created.
        adapter.submitItems(viewModel.loadSubcategories(navArgs.documents.toList()))

        binding.upNavButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // The screen is tracked once per view creation, together with whatever property parameters
        // the analytics manager supplies.
        viewModel.analyticsManager.run {
            trackScreenWithMap(screenName, getPropertyParams())
        }
    }
}
