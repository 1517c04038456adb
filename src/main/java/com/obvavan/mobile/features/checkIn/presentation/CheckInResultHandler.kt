/*
 * Turns property and check-in results into view model updates. Index 0 starts loading web check-in
 * content, and the other indexes push load or check-in outcomes into inputSubject.
 */
package com.obvavan.mobile.features.checkIn.presentation

import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInData
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInErrorInput
import com.obvavan.mobile.features.checkIn.presentation.model.LoadDataErrorInput
import com.obvavan.mobile.features.checkIn.presentation.model.LoadDataSuccessInput
import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalRequestState


// Shared view model callback whose behaviour is selected by caseIndex.
class CheckInResultHandler(
  private val viewModel: CheckInFsViewModel,
  private val caseIndex: Int,
) : (Any?) -> Any {
  override fun invoke(value: Any?): Any =
    when (caseIndex) {
      0 -> {
        val property = value as Property?
        val propertyId = property?.mAemId ?: ""
        // Loading is set before loadWebCheckInContent is called, so observers see it first.
        viewModel.requestState.value = SeamlessArrivalRequestState.Loading

        viewModel.loadWebCheckInContent(propertyId)
        Unit
      }

      1 -> {
        viewModel.inputSubject.onNext(LoadDataSuccessInput(value as CheckInData))
        Unit
      }

      2 -> {
        viewModel.inputSubject.onNext(LoadDataErrorInput)
        Unit
      }

      // The property lookup in CheckInActionDispatcher uses index 3, which emits the same error as
      // index 2.
      3 -> {
        viewModel.inputSubject.onNext(LoadDataErrorInput)
        Unit
      }

      else -> {
        // Any index other than 0–3 lands here, and the check-in pipeline uses 4.
        viewModel.inputSubject.onNext(CheckInErrorInput(value as Throwable))
        Unit
      }
    }
}
