/*
 * Hosts the Compose boarding-pass list screen in a fragment and handles the actions it reports.
 * BoardingPassListScreen gets the view model and a callback. The callback rewrites the view
 * model's uiState when items are toggled or the bottom button is pressed, and navigates up on
 * close or back.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPassList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.redesign.arrivalDocument.OnCloseAction
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.OnBottomButtonAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.google.common.collect.ImmutableList
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BoardingPassListFragment : Fragment() {

    /**
     * Koin supplies this view model, and the callback reads and writes its uiState directly.
     */
    private val viewModel: BoardingPassListViewModel by viewModel()

    private val navigation: Navigation by inject()

    private val callback = object : ActivityActionCallback {
        override fun onAction(action: ActivityAction) {
            when (action) {
                is OnItemCheckedAction -> with(viewModel) {
                    val clickedItem = action.item
                    // Selection changes only apply while the list is shown
                    val itemClicked = uiState.value as? UiState.BoardingListState ?: return
                    // Toggling the select-all row sets every row, itself included, to the new
                    // value, so checking it with three rows selects all three.
                    val items = if (clickedItem.type == UiBoardingPassItem.Type.SELECT_ALL) {
                        itemClicked.pageModel.items.map { it.copy(isSelected = action.isSelected) }
                    } else {
                        // Otherwise only the row equal to the clicked item changes, matched with
                        // ==. Unchecking any row also clears select-all, but checking rows never
                        // sets it back.
                        itemClicked.pageModel.items.map {
                            if (it == clickedItem) {
                                it.copy(isSelected = action.isSelected)
                            } else if (it.type == UiBoardingPassItem.Type.SELECT_ALL && !action.isSelected) {
                                it.copy(isSelected = false)
                            } else {
                                it
                            }
                        }
                    }
                    // Keeps the page texts and enables submit when any row is selected, the
                    // select-all row included.
                    uiState.value = UiState.BoardingListState(
                        pageModel = UiBoardingPassListPageModel(
                            description = itemClicked.pageModel.description,
                            buttonText = itemClicked.pageModel.buttonText,
                            submitEnabled = items.any { it.isSelected },
                            items = ImmutableList.copyOf(items),
                        )
                    )
                }

                is OnBottomButtonAction -> with(viewModel) {
                    // The bottom button always swaps in the pass-generation error state. Button
                    // labels are uppercased with Locale.ROOT, so the casing rules do not depend on
                    // the device language.
                    uiState.value = UiState.SubmitErrorState(
                        title = mapper.textRepository.getText("arrivalChecklist", "generatePassErrorTitle"),
                        content = mapper.textRepository.getText("arrivalChecklist", "generatePassErrorMessage"),
                        topButton = mapper.textRepository.getText("global", "chatWithUsCTA").uppercase(Locale.ROOT),
                        bottomButton = mapper.textRepository.getText("global", "close").uppercase(Locale.ROOT),
                    )
                }

                // Close and back both navigate up from this view. The cast throws if the injected
                // Navigation is another implementation.
                OnCloseAction,
                is NavigateBackActivityAction -> (navigation as ArchitectureComponentsNavigation).navigateUp(requireView())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, tying it
            // to the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { BoardingPassListScreen(viewModel = viewModel, callback = callback) }
        }
    }
}
