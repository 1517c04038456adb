/*
 * Implements one click listener shared by many screens: each instance stores a target object and
 * an integer kind. onClick casts the target to the type that kind expects before acting on it,
 * such as dismissing dialogs, navigating back, requesting a verification code, clearing an
 * uploaded photo, opening a time picker or forwarding a positive-button callback. Target type and
 * kind must be paired correctly at construction, since a mismatch only surfaces as a
 * ClassCastException when the view is clicked.
 */
package com.obvavan.mobile.fragments.informationDialog

import android.app.TimePickerDialog
import android.view.View

import com.bumptech.glide.Glide
import com.obvavan.core.extensions.hideKeyboardFromFragment
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import androidx.fragment.app.Fragment
import com.obvavan.mobile.fragments.spa.SpaTreatmentFragment
import com.obvavan.mobile.fragments.verificationCode.VerificationCodeDestinationFragment
import com.obvavan.mobile.fragments.verificationCode.VerificationCodeDestinationFragmentArgs
import com.obvavan.mobile.fragments.verificationCode.VerificationCodeDestinationListener
import com.obvavan.mobile.modules.propertyContent.photo.PhotoModule
import com.obvavan.mobile.modules.propertyContent.timeField.TimeFieldModule
import com.obvavan.mobile.modules.propertyContent.timeField.TimeFieldTimeSetListener
import com.obvavan.mobile.search.presentation.PropertySearchActivity
import com.obvavan.mobile.widget.CustomSpinnerButton
import com.obvavan.mobile.widget.LaunchErrorView
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.google.android.material.datepicker.MaterialDatePicker

import org.joda.time.DateTime

// Shared click listener; [kind] selects which action is run on [target].
public class ClickDispatcher(
  private val target: Any,
  private val kind: Int,
) : View.OnClickListener {

  override fun onClick(v: View) {
      when (kind) {
          0 -> {
              val informationDialog = target as InformationDialog2Fragment
              // The dialog is dismissed first; when positiveClickListener is null, the dismissal
              // is the only effect.
              informationDialog.dismiss()
              informationDialog.positiveClickListener?.onPositiveButtonClick()
          }
          1 -> {
              (target as Fragment).activity?.onBackPressed()
          }
          2 -> {
              (target as SpaTreatmentFragment).activity?.onBackPressed()
          }
          3 -> {
              // The bare cast smart-casts target for the rest of this branch, so later lines use
              // it as a VerificationCodeDestinationFragment without repeating the cast.
              target as VerificationCodeDestinationFragment

              target.hideKeyboardFromFragment()

              target.binding.verifyCodeDesiNextButton.showProgress()

              val args = target.navArgs

              // The email radio button picks the contact: when checked, args.email is sent with
              // type EMAIL, and otherwise args.phone is sent with type PHONE.
              val email = if (target.binding.verifyCodeDesiEmailRadioButton.isChecked) {
                  args.email
              } else {
                  args.phone
              }

              val userNameType = if (target.binding.verifyCodeDesiEmailRadioButton.isChecked) UserNameType.EMAIL else UserNameType.PHONE

              // A null contact is sent to generateOTPCode as an empty string, while the listener
              // still receives the original nullable value.
              target.signInViewModel.generateOTPCode(
                  username = email ?: "",
                  type = userNameType,
                  onDataLoadedListener = VerificationCodeDestinationListener(
                      username = email,
                      userNameType = userNameType,
                      fragment = target,
                      view = v,
                  ),
              )
          }
          4 -> {
              val photoModule = target as PhotoModule
              Glide.with(photoModule.getContext()).clear(photoModule.binding.uploadedPhoto)
              photoModule.binding.uploadedPhotoLayout.hide()
          }
          5 -> {
              val timeFieldModule = target as TimeFieldModule
              val time = DateTime()
              // This value is taken in the property's time zone and moved one hour ahead, so 14:20
              // property time becomes 15:20, and it is handed to the listener. The dialog itself
              // opens at the device's current hour and minute in 24-hour mode.
              val propertyTimeInAnHour = org.joda.time.DateTime().withZone(timeFieldModule.propertyTimeZone).plusHours(1)
              val timePickerDialog = TimePickerDialog(
                  timeFieldModule.getContext(),
                  R.style.dialogTheme2,
                  TimeFieldTimeSetListener(timeFieldModule, propertyTimeInAnHour),
                  time.getHourOfDay(),
                  time.getMinuteOfHour(),
                  true
              )
              val pickerTextView = timeFieldModule.binding.timeEditText
              val dateBackground = timeFieldModule.spareInteger
              // spareInteger, when set, replaces the default selector background on the time field
              // before the dialog is shown.
              pickerTextView.setBackgroundResource(dateBackground ?: R.drawable.fs3_edit_text_selector)
              timePickerDialog.show()
          }
          6 -> {
              val propertySearchActivity = target as PropertySearchActivity
              propertySearchActivity.finish()
          }
          7 -> {
              (target as CustomSpinnerButton).binding.spinner.performClick()
          }
          8 -> {
              val launchErrorView = target as LaunchErrorView
              launchErrorView.actionListener?.onPositiveButtonClick()
          }
          else -> {
              // Any kind outside 0 to 8, including negatives, falls through to this branch and
              // requires a MaterialDatePicker target.
              val materialDatePicker = target as MaterialDatePicker<*>
              materialDatePicker.dismiss()
          }
      }
  }
}
