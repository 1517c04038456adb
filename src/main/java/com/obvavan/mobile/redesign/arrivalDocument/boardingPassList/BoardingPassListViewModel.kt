/*
 * Builds the boarding pass page model once, during construction, and publishes it through state
 * flows that the screen collects. The title is read from the injected TextRepository. The page
 * texts are read through the mapper's repository. uiState starts as LoadingState and is replaced
 * with BoardingListState inside init, before any caller can collect. Nothing in this class changes
 * the model after init.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPassList

import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.google.common.collect.ImmutableList

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BoardingPassListViewModel(
    textRepository: TextRepository,
    val mapper: BoardingPassListPageMapper,
) : BaseBindingViewModel() {
    /**
     * The title text is fetched once here and is not read again.
     */
    val titleState: MutableStateFlow<String> =
        MutableStateFlow(textRepository.getText("arrivalChecklist", "boardingPass"))
    /**
     * Points to the same flow object as titleState, so both names always hold the same value.
     */
    val titleFlow: MutableStateFlow<String> = titleState
    private val mutableUiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.LoadingState)
    /**
     * The same instance as mutableUiState, exposed under a second name.
     */
    val uiState: MutableStateFlow<UiState> = mutableUiState

    init {
        val model = mapper.textRepository.run {
            // Row order matters. A SELECT_ALL entry comes first, followed by eight GUEST entries
            // with fixed names. Every row starts unselected and submitEnabled is false, so the
            // button begins disabled.
            UiBoardingPassListPageModel(
                description = getText("arrivalChecklist", "selectToGeneratePass"),
                buttonText = getText("arrivalChecklist", "generateBoardingPass"),
                submitEnabled = false,
                items = ImmutableList.of(
                    UiBoardingPassItem(
                        isSelected = false,
                        text = getText("arrivalChecklist", "selectAll"),
                        type = UiBoardingPassItem.Type.SELECT_ALL
                    ),
                    UiBoardingPassItem(
                        isSelected = false,
                        text = "John Doe",
                        type = UiBoardingPassItem.Type.GUEST
                    ),
                    UiBoardingPassItem(
                        isSelected = false,
                        text = "Jane Smith",
                        type = UiBoardingPassItem.Type.GUEST
                    ),
                    UiBoardingPassItem(
                        isSelected = false,
                        text = "Alan Johnson",
                        type = UiBoardingPassItem.Type.GUEST
                    ),
                    UiBoardingPassItem(
                        isSelected = false,
                        text = "Emily Davis",
                        type = UiBoardingPassItem.Type.GUEST
                    ),
                    UiBoardingPassItem(
                        isSelected = false,
                        text = "Michael Brown",
                        type = UiBoardingPassItem.Type.GUEST
                    ),
                    UiBoardingPassItem(
                        isSelected = false,
                        text = "Sophia Wilson",
                        type = UiBoardingPassItem.Type.GUEST
                    ),
                    UiBoardingPassItem(
                        isSelected = false,
                        text = "Daniel Martinez",
                        type = UiBoardingPassItem.Type.GUEST
                    ),
                    UiBoardingPassItem(
                        isSelected = false,
                        text = "Olivia Garcia",
                        type = UiBoardingPassItem.Type.GUEST
                    )
                )
            )
        }

        // Set synchronously in init, so the first value a collector sees is this list state, not
        // LoadingState.
        mutableUiState.value = UiState.BoardingListState(model)
    }
}
