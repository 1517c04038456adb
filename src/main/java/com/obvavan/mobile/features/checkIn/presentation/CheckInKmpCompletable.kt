/*
 * Adapts the view model's checkinKmp call into a Completable source, and also serves as a
 * completion Action that logs success. The secondary constructor takes the Logger first.
 */
package com.obvavan.mobile.features.checkIn.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInUiModel

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.functions.Action

// payload is the CheckInUiModel when subscribed, or the Logger when run as a completion action.
class CheckInKmpCompletable(
  private val viewModel: CheckInFsViewModel,
  private val payload: Any,
) : CompletableOnSubscribe, Action {
  constructor(
    payload: Logger,
    viewModel: CheckInFsViewModel,
  ) : this(viewModel, payload)

  override fun subscribe(emitter: CompletableEmitter) {
    val uiModel = payload as CheckInUiModel

    // Success and failure of checkinKmp pass straight to the emitter.
    viewModel.checkinKmp(uiModel).subscribe(emitter::onComplete, emitter::onError)
  }

  override fun run() {
    (payload as Logger).logDebug(viewModel, "web check in success")
  }
}
