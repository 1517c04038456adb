/*
 * Shows a bottom sheet that lists the options of the product held in the activity-scoped request
 * view model. The sheet's own view model builds the list items from the current product, option
 * and property code. Tapping an option writes that option back into the shared selection and then
 * moves on to the preferences screen.
 */
package com.obvavan.mobile.features.requestExperiences.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.databinding.BottomSheetExperienceOptionsBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.requestExperiences.RequestExperiencesViewModel
import com.obvavan.mobile.features.requestExperiences.adapter.RequestExperiencesAdapter
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.spaceDecoration.VerticalSpaceItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExperienceOptionsBottomSheet : BottomSheetDialogFragment() {

    /**
     * This view model is scoped to this sheet and only supplies the list items.
     */
    private val optionsViewModel: ExperienceOptionsBottomSheetViewModel by viewModel()
    /**
     * Scoped to the host activity, so the selection written here stays visible to the screens that
     * come after this sheet.
     */
    private val requestExperiencesViewModel: RequestExperiencesViewModel by activityViewModel()
    private val navigation: Navigation by inject()
    private val textRepository: TextRepository by inject()

    override fun getTheme() = R.style.Theme_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BottomSheetExperienceOptionsBinding.inflate(inflater)
        // The title is looked up by section and key in the text repository, not taken from string
        // resources.
        binding.textBottomSheetTitle.text = textRepository.getPlain("seamlessArrival", "chooseOptions")
        binding.buttonBottomSheetClose.setOnClickListener {
            // Dismissing with state loss allowed avoids the exception that a normal dismiss throws
            // after the host's state has been saved.
            dismissAllowingStateLoss()
        }

        val adapter = RequestExperiencesAdapter()
        binding.recyclerBottomSheetActions.adapter = adapter
        optionsViewModel.optionsLiveData.observe(viewLifecycleOwner) {
            adapter.submitItems(it)
        }
        binding.recyclerBottomSheetActions.addItemDecoration(
            VerticalSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_default))
        )

        // A missing property code is passed as an empty string.
        optionsViewModel.init(
            requestExperiencesViewModel.selectedData.selectedProduct,
            requestExperiencesViewModel.selectedData.selectedOption,
            requestExperiencesViewModel.selectedData.propertyCode.orEmpty()
        )

        // Only select-option actions react. Any other click action, or a null item, does nothing.
        adapter.onItemActionListener = OnItemActionListener { item ->
            when (val action = item?.clickAction) {
                is ExperienceOptionsBottomSheetViewModel.SelectOptionAction -> {
                    val selectedProduct = requestExperiencesViewModel.selectedData.selectedProduct
                    // With no product selected, the selection stays as it is, but navigation still
                    // happens.
                    if (selectedProduct != null) {
                        // If no option has a matching id, find returns null, and the selected
                        // option is cleared.
                        val selectedOption = selectedProduct.options.find { it.id == action.optionId }
                        // copy keeps every other field of the selection and replaces only the
                        // option.
                        requestExperiencesViewModel.selectedData =
                            requestExperiencesViewModel.selectedData.copy(selectedOption = selectedOption)
                    }
                    (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                        this,
                        ArchComponentsNavigationDirections(
                            ActionOnlyNavDirections(R.id.action_experienceOptionsBottomSheet_to_experiencePreferencesFragment)
                        ),
                        true
                    )
                }
                else -> {}
            }
        }
        return binding.root
    }
}
