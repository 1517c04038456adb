/*
 * Routes check-in callbacks through one function object. Index 0 builds the pipeline that loads a
 * property, and index 4 builds the pipeline that submits web check-in. Indexes 1–3 and 5 log
 * errors, and any other index renders an ActivityAction on the check-in fragment. Each pipeline
 * chains a CheckInResultHandler, which feeds the view model's input stream, ahead of an
 * error-logging instance of this same class, so the view model hears of a failure before it is
 * logged. The fragment branch reads views through the binding and texts through textRepository,
 * and navigates through fragment.navigation or the NavController.
 */
package com.obvavan.mobile.features.checkIn.presentation

import android.app.TimePickerDialog
import android.os.Bundle

import androidx.navigation.fragment.findNavController

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.utilities.resumeOnErrorWithNever
import com.obvavan.mobile.core.presentation.navigation.CheckInToRegistrationCardFragment
import com.obvavan.mobile.core.presentation.navigation.CheckInToAdditionalDetailsFragment
import com.obvavan.mobile.databinding.FragmentCheckInBinding
import com.obvavan.mobile.features.checkIn.presentation.model.CallPropertyActivityAction
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInUiModel
import com.obvavan.mobile.features.checkIn.presentation.model.HideInvalidEmailActivityAction
import com.obvavan.mobile.features.checkIn.presentation.model.HideInvalidFlightNumberActivityAction
import com.obvavan.mobile.features.checkIn.presentation.model.HideMissingArrivalTimeActivityAction
import com.obvavan.mobile.features.checkIn.presentation.model.LoadPropertyViewModelAction
import com.obvavan.mobile.features.checkIn.presentation.model.NavigateToCheckInAdditionalDetailsActivityAction
import com.obvavan.mobile.features.checkIn.presentation.model.NavigateToRegistrationCardActivityAction
import com.obvavan.mobile.features.checkIn.presentation.model.OpenChatViewModelAction
import com.obvavan.mobile.features.checkIn.presentation.model.OpenPriceBreakdownFragmentActivityAction
import com.obvavan.mobile.features.checkIn.presentation.model.SetUserEmailActivityAction
import com.obvavan.mobile.features.checkIn.presentation.model.ShowArrivalTimeCloseToCurrentTimeWarningActivityAction
import com.obvavan.mobile.features.checkIn.presentation.model.ShowArrivalTimeWarningActivityAction
import com.obvavan.mobile.features.checkIn.presentation.model.ShowCurrentTimeWarningActivityAction
import com.obvavan.mobile.features.checkIn.presentation.model.ShowInvalidEmailActivityAction
import com.obvavan.mobile.features.checkIn.presentation.model.ShowInvalidFlightNumberActivityAction
import com.obvavan.mobile.features.checkIn.presentation.model.ShowMissingArrivalTimeActivityAction
import com.obvavan.mobile.features.checkIn.presentation.model.ShowPushPromoteActivityAction
import com.obvavan.mobile.features.checkIn.presentation.model.ShowTimePickerActivityAction
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobileapp.R

import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleDoOnError

// Shared callback whose behaviour is selected by caseIndex.
class CheckInActionDispatcher(
  private val caseIndex: Int,
  private val target: Any,
  private val payload: Any,
) : (Any?) -> Any {
  /**
   * Takes the logger first and the index last, which is how the two pipelines below create their
   * logging instances with indexes 2 and 5.
   */
  constructor(
    payload: Logger,
    target: CheckInFsViewModel,
    caseIndex: Int,
  ) : this(caseIndex, target, payload)

  /**
   * Each branch casts target, payload and value to the types it expects, so a mismatch throws
   * ClassCastException. Index 0 returns the result of resumeOnErrorWithNever, index 4 returns a
   * Completable, and every other branch returns Unit.
   */
  override fun invoke(value: Any?): Any =
    when (caseIndex) {
      0 -> {
        val viewModel = target as CheckInFsViewModel
        val logger = payload as Logger
        val action = value as LoadPropertyViewModelAction

        val property = viewModel.propertyRepository.getProperty(action.propertyCode)
        // SingleDoOnError runs its consumer on failure and then passes the error on. A failed
        // lookup therefore first reaches CheckInResultHandler index 3, which emits
        // LoadDataErrorInput, and then reaches index 2 of this class, which logs it.
        val mapped = SingleDoOnError(property, CheckInRxDelegate(CheckInResultHandler(viewModel, 3), 13))
        val logged = SingleDoOnError(mapped, CheckInRxDelegate(CheckInActionDispatcher(logger, viewModel, 2), 14))
        logged.resumeOnErrorWithNever()
      }

      // Indexes 1, 2, 3 and 5 are the same step: the view model held in target and the Throwable
      // go to Logger.logException, and Unit is returned.
      1 -> {
        (payload as Logger).logException(target, value as Throwable)
        Unit
      }

      2 -> {
        (payload as Logger).logException(target, value as Throwable)
        Unit
      }

      3 -> {
        (payload as Logger).logException(target, value as Throwable)
        Unit
      }

      4 -> {
        val viewModel = target as CheckInFsViewModel
        val logger = payload as Logger
        val uiModel = value as CheckInUiModel

        // Completable.create is cold, so checkinKmp runs only when the returned Completable is
        // subscribed, and it runs again for each subscription.
        val completeSubscribe = Completable.create(CheckInKmpCompletable(viewModel, uiModel))
        // Handler index 4 falls into CheckInResultHandler's else branch and emits
        // CheckInErrorInput carrying the failure.
        val completeHandler = CheckInResultHandler(viewModel, 4)
        val completeDelegate = CheckInRxDelegate(completeHandler, 16)
        val errorHandler = CheckInActionDispatcher(logger, viewModel, 5)
        val errorDelegate = CheckInRxDelegate(errorHandler, 17)
        // This delegate is attached with doOnComplete below, so it is reached only when checkinKmp
        // completes.
        val errorConsumer = CheckInRxDelegate(viewModel, 18)
        // On error the two doOnError hooks run in order: first the CheckInErrorInput emission,
        // then the log. Because doOnComplete sits upstream of onErrorComplete, a failure never
        // triggers it.
        val observed =
          completeSubscribe
            .doOnError(completeDelegate)
            .doOnError(errorDelegate)
            .doOnComplete(errorConsumer)

        // onErrorComplete turns any error into completion, so the caller's subscription finishes
        // normally whether check-in succeeded or failed. Failures surface only through the hooks
        // above.
        observed.onErrorComplete()
      }

      5 -> {
        (payload as Logger).logException(target, value as Throwable)
        Unit
      }

      else -> {
        // Here target is the CheckInFragment, payload is the CheckInUiModel captured when this
        // instance was built, and value is the emitted ActivityAction.
        val fragment = target as CheckInFragment
        val uiModel = payload as CheckInUiModel
        // Used as a statement, this when does nothing for any ActivityAction subtype that is not
        // listed.
        when (val action = value as ActivityAction) {
          is SetUserEmailActivityAction -> {
            (fragment.binding as FragmentCheckInBinding).checkInEmail.setText(action.userEmail)
          }

          is ShowTimePickerActivityAction -> {
            // The picker starts at the action's hour and minutes, and the final true selects the
            // 24-hour clock. The chosen time goes back through CheckInTimeSetListener.
            TimePickerDialog(
              fragment.activity,
              R.style.dialogTheme2,
              CheckInTimeSetListener(fragment),
              action.hour,
              action.minutes,
              true,
            ).show()
          }

          is ShowCurrentTimeWarningActivityAction -> {
            // The three arrival warnings share the arrivalDialogTitle title and differ only in
            // their message key.
            fragment.alertController.showDialogWithDefaults(
              fragment.requireActivity(),
              fragment.textRepository.getText("checkInReservation", "arrivalDialogTitle"),
              fragment.textRepository.getText("checkInReservation", "arrivalDialogCurrentTimeWarning"),
            )
          }

          is ShowArrivalTimeWarningActivityAction -> {
            fragment.alertController.showDialogWithDefaults(
              fragment.requireActivity(),
              fragment.textRepository.getText("checkInReservation", "arrivalDialogTitle"),
              fragment.textRepository.getText("checkInReservation", "arrivalDialogTimeWarning"),
            )
          }

          is ShowArrivalTimeCloseToCurrentTimeWarningActivityAction -> {
            fragment.alertController.showDialogWithDefaults(
              fragment.requireActivity(),
              fragment.textRepository.getText("checkInReservation", "arrivalDialogTitle"),
              fragment.textRepository.getText("checkInReservation", "arrivalDialogCloseToCurrentTimeWarning"),
            )
          }

          is HideMissingArrivalTimeActivityAction -> {
            (fragment.binding as FragmentCheckInBinding).checkInArrivalTextInputLayout.error = ""
            (fragment.binding as FragmentCheckInBinding).checkInArrivalText.setBackgroundResource(R.drawable.fs4_blue_gray)
          }

          is ShowMissingArrivalTimeActivityAction -> {
            (fragment.binding as FragmentCheckInBinding).checkInArrivalTextInputLayout.error =
              fragment.textRepository.getText("checkInReservation", "timeRequired")
            (fragment.binding as FragmentCheckInBinding).checkInArrivalText.setBackgroundResource(R.drawable.fs4_edit_text_error_background)
          }

          is HideInvalidFlightNumberActivityAction -> {
            (fragment.binding as FragmentCheckInBinding).checkInFlightNumber.setBackgroundResource(R.drawable.fs4_blue_gray)
          }

          is ShowInvalidFlightNumberActivityAction -> {
            (fragment.binding as FragmentCheckInBinding).checkInFlightNumber.setBackgroundResource(R.drawable.fs4_edit_text_error_background)
          }

          is HideInvalidEmailActivityAction -> {
            (fragment.binding as FragmentCheckInBinding).checkInEmail.setBackgroundResource(R.drawable.fs4_blue_gray)
          }

          is ShowInvalidEmailActivityAction -> {
            (fragment.binding as FragmentCheckInBinding).checkInEmail.setBackgroundResource(R.drawable.fs4_edit_text_error_background)
          }

          is NavigateToRegistrationCardActivityAction -> {
            fragment.navigation.navigateToAction(
              (fragment.binding as FragmentCheckInBinding).checkInNextButton,
              CheckInToRegistrationCardFragment,
              false,
            )
          }

          is NavigateToCheckInAdditionalDetailsActivityAction -> {
            // Without registration-card fields the registration card comes next; with them, the
            // additional-details step.
            if ((fragment.viewModel.webCheckInContent.value?.registrationCard?.customFields ?: emptyList()).isEmpty()) {
              // A null webCheckInContent value, registrationCard or customFields all count as
              // empty. For example, content that has not loaded yet leads to the registration
              // card.
              fragment.navigation.navigateToAction(
                (fragment.binding as FragmentCheckInBinding).checkInNextButton,
                CheckInToRegistrationCardFragment,
                false,
              )
            } else {
              fragment.navigation.navigateToAction(
                (fragment.binding as FragmentCheckInBinding).checkInNextButton,
                CheckInToAdditionalDetailsFragment,
                false,
              )
            }
          }

          is CallPropertyActivityAction -> {
            // The call, chat and price-breakdown actions read the ui model captured at
            // construction, not a fresh one. When its checkInData is null, they do nothing.
            uiModel.checkInData?.let {
              fragment.requireActivity().dialPhone(it.propertyPhoneNumber)
            }
          }

          is OpenChatViewModelAction -> {
            uiModel.checkInData?.let {
              fragment.startActivity(
                PreConversationActivity.buildIntentForProperty(
                  fragment.requireContext(),
                  it.propertyCode,
                  true,
                ),
              )
            }
          }

          is OpenPriceBreakdownFragmentActivityAction -> {
            uiModel.checkInData?.let {
              // Both values travel in the bundle under the keys confirmationNumber and
              // propertyCode, and no NavOptions are passed.
              val confirmationNumber = it.uiReservation.confirmationNumber
              val propertyCode = it.propertyCode
              val bundle =
                Bundle().apply {
                  putString("confirmationNumber", confirmationNumber)
                  putString("propertyCode", propertyCode)
                }

              fragment.findNavController().navigate(R.id.action_checkInFragment_to_reservationPriceBreakdownFragment, bundle, null)
            }
          }

          is ShowPushPromoteActivityAction -> {
            // All four texts are read before the dialog is built: the title and message from
            // mobileKey, and the yes and no labels from global.
            val context = fragment.requireContext()
            val title = fragment.textRepository.getText("mobileKey", "notificationPromoteTitle")
            val message = fragment.textRepository.getText("mobileKey", "notificationPromoteMessage")
            val positive = fragment.textRepository.getText("global", "yes")
            val negative = fragment.textRepository.getText("global", "no")

            // The two CheckInPermissionDialogListener instances, indexes 0 and 1, follow the
            // positive and negative labels in argument order.
            fragment.alertController.showAlertDialogFragment(
              context,
              title,
              message,
              positive,
              negative,
              CheckInPermissionDialogListener(fragment, 0),
              CheckInPermissionDialogListener(fragment, 1),
            )
          }
        }
        // Unit lets every fragment action satisfy the (Any?) -> Any return type.
        Unit
      }
    }
}
