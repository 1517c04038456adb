/*
 * Drives the confirmation screen through LiveData. On creation it asks whether the post-booking
 * survey may be shown and builds that survey's parameters. submitSpecialRequest runs the use case
 * and maps its Resource result onto UiState values.
 */
package com.obvavan.mobile.features.bookingFlow.confirmation

import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.bookingFlow.TRetailException
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.features.survey.domain.CanDisplaySurveyUseCase

class BFCheckoutConfirmationViewModel(
  private val interactor: BFCheckoutConfirmationUseCase,
  private val canDisplaySurveyUseCase: CanDisplaySurveyUseCase,
  private val settingsRepository: SettingsRepository
) : BaseBindingViewModel() {

  /**
   * Starts empty and is overwritten with the submitted text only on Resource.Success, so a failed
   * submit keeps the earlier value.
   */
  val specialRequest = MutableLiveData("")
  val uiState = MutableLiveData<UiState>()
  /**
   * Stays an empty map until the init coroutine has finished.
   */
  var surveyParams = mapOf<String, Any>()
  val canDisplaySurvey = MutableLiveData(false)

  init {
      launch{
          canDisplaySurvey.value = canDisplaySurveyUseCase.execute(SurveyType.POST_BOOKING,false, null)
          surveyParams = buildMap {
              put("Phase", "pre-stay")
              put("Intercept_Intercept_ID", settingsRepository.getInterceptId(SurveyType.POST_BOOKING))
          }
      }
  }

  sealed class UiState {
    object Loading : UiState()
    object Success : UiState()
    data class Error(val message: String?) : UiState()
  }

  fun submitSpecialRequest(bookingId: String, specialRequest: String, sendGuestEmail: Boolean) {
    launch {
      // Loading is published before the suspending call, and every branch below replaces it.
      uiState.value = UiState.Loading

      when (val result = interactor.submitPostBookingComment(bookingId, specialRequest, sendGuestEmail)) {
        is Resource.Success -> {
          this@BFCheckoutConfirmationViewModel.specialRequest.value = specialRequest
          uiState.value = UiState.Success
        }

        is Resource.Error -> {
          val message = result.message
          // Only a TRetailException message yields user text, taken from errorDictionary; any
          // other message, or a null dictionary, ends as Error(null).
          if (message is TRetailException) {
              uiState.value = UiState.Error(message.errorDictionary?.message)
          } else {
            uiState.value = UiState.Error(null)
          }
        }

        else -> {
          // Covers any Resource state that is neither Success nor Error.
          uiState.value = UiState.Error(null)
        }
      }
    }
  }
}
