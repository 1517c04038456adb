/*
 * Drives the guest-selection page of the boarding-pass flow. showGuestSelection picks a path by
 * guest count. With no guests it loads the arrival checklist, then either calls itself again with
 * the loaded guests or navigates straight to the first guest's page. With one guest it calls
 * GetYachtBoardingPassUseCase for that guest and then navigates. With several guests it publishes
 * a selectable list. Results reach the UI through uiState, which starts in LoadingState and
 * becomes an error state if a load fails, while title holds a localized heading.
 */
package com.obvavan.mobile.redesign.arrivalDocument.generateBoardingPass

import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStep
import com.obvavan.mobile.kmp.features.bff.model.yacht.BoardingPassData
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtArrivalChecklistUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtBoardingPassUseCase
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistBoardingPassMapper
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.BoardingPassUiMapper
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.UiBoardingPassPageData
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class BoardingPassListViewModel(
    val arguments: BoardingPassArgsModel,
    textRepository: TextRepository,
    private val mapper: GenerateBoardingPassListPageMapper,
    val getYachtBoardingPassUseCase: GetYachtBoardingPassUseCase,
    val boardingPassMapper: BoardingPassUiMapper,
    val getYachtArrivalChecklistUseCase: GetYachtArrivalChecklistUseCase,
    val arrivalChecklistBoardingPassMapper: ArrivalChecklistBoardingPassMapper
) : BaseBindingViewModel() {
    /**
     * The title text is fetched from the text repository once, when the view model is built.
     */
    private val mutableTitle = MutableStateFlow(
        textRepository.getText(
            "arrivalChecklist",
            "boardingPass"
        )
    )
    /**
     * The title is exposed as the MutableStateFlow itself, unlike uiState, which is read-only.
     */
    val title = mutableTitle

    /**
     * The state stays LoadingState until showGuestSelection publishes a list or an error, and the
     * paths that navigate leave it unchanged.
     */
    private val mutableUiState = MutableStateFlow<UiState>(UiState.LoadingState)
    val uiState = mutableUiState.asStateFlow()

    /**
     * A call with an empty list may end in a second call with the loaded guests, which then takes
     * the one-guest or several-guest path.
     */
    fun showGuestSelection(
        guests: List<BoardingPassGuestItem>,
        navigate: (UiBoardingPassPageData) -> Unit
    ) {
        if (guests.isEmpty()) {
            // Load all guests from the arrival checklist
            launch {
                // Any exception from the load, the mapper's cast or the missing-guest case becomes
                // the submit error state.
                try {
                    val result: List<ArrivalChecklistStep> =
                        getYachtArrivalChecklistUseCase(arguments.confirmationNumber)
                    // Let the user pick guests while any of them has not completed the boarding pass step
                    val listGuestCompleted = arrivalChecklistBoardingPassMapper.mapToGuestItems(result)
                    // For example, three loaded guests with one not completed go to the selection
                    // list. If all three are completed, the code navigates to the first guest's
                    // page without showing a list.
                    if(listGuestCompleted.isNotEmpty() && listGuestCompleted.any { guest -> !guest.completed }){
                        showGuestSelection(listGuestCompleted, navigate)
                    }else{
                        // An empty loaded list makes this throw, and the catch below turns that
                        // into the error state.
                        val data = listGuestCompleted.firstOrNull()?.let { toUiPageData(it.guestId) }
                            ?: throw Exception("UiBoardingPassPageData null on loadArrivalChecklist")
                        navigate(data)
                    }
                } catch (e: Exception) {
                    mutableUiState.value = mapper.buildSubmitErrorState()
                }
            }
            // Returns at once, and the outcome arrives later from the coroutine through navigate
            // or uiState.
            return
        } else if (guests.size == 1) {
            // There is exactly one id here, so single() below cannot fail.
            val guestIds = guests.map { it.guestId }
            launch {
                try {
                    // Navigation happens only after this call finishes without throwing.
                    val result = getYachtBoardingPassUseCase(arguments.confirmationNumber, guestIds)
                    navigate(toUiPageData(guestIds.single()))
                } catch (e: Exception) {
                    mutableUiState.value = mapper.buildSubmitErrorState()
                }
            }
            return
        }
        val listItem = buildList {
            for (guest in guests) {
                // Every guest starts unselected, typed GUEST and keyed by its guest id.
                val model = UiBoardingPassItem(
                    false,
                    guest.name,
                    UiBoardingPassItem.Type.GUEST,
                    guest.guestId
                )
                add(model)
            }
        }.toMutableList()
        // Lists that reach this point have at least two guests, so a select-all row with an empty
        // id is inserted at index 0.
        if (listItem.size > 1) {
            val selectAll = mapper.textRepository.getText("arrivalChecklist", "selectAll")
            listItem.add(
                0,
                UiBoardingPassItem(false, selectAll, UiBoardingPassItem.Type.SELECT_ALL, "")
            )
        }
        //Build initial selection UI
        val model = UiBoardingPassListPageModel(
            description = mapper.textRepository.getText(
                "arrivalChecklist",
                "selectToGeneratePass"
            ),
            buttonText = mapper.textRepository.getText(
                "arrivalChecklist",
                "generateBoardingPass"
            ),
            submitEnabled = false,
            items = ImmutableList.copyOf(listItem)
        )
        // Publishing the list state replaces LoadingState or an earlier error, and submit starts
        // disabled because nothing is selected yet.
        mutableUiState.value = UiState.BoardingListState(model)
    }

    /**
     * The boarding-pass page of one guest of this reservation.
     */
    fun toUiPageData(guestId: String): UiBoardingPassPageData {
        // Combines the given guest id with the confirmation number and property code taken from
        // the arguments.
        return UiBoardingPassPageData(
            guestId = guestId,
            confirmationNumber = arguments.confirmationNumber,
            propertyCode = arguments.propertyCode
        )
    }
}
