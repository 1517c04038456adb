/*
 * Shows the user's primary phone number read-only, filling the screen from the profile view model
 * shared with the activity. Each time the user LiveData emits, the close and info buttons get
 * ViewPhoneNumberClickListener instances with actions 0 and 1. The first primary entry in
 * phoneNumbers then fills the number, the type label and both checkboxes. A screen view is tracked
 * once, when the views are set up.
 */
package com.obvavan.mobile.features.profile.personalInfo.phone

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.databinding.FragmentPersonalInfoViewPhoneNumberBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.profile.personalInfo.home.PhoneTypeMapper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PersonalInfoViewPhoneNumberFragment :
    ViewBindingFragment<FragmentPersonalInfoViewPhoneNumberBinding>(
        FragmentPersonalInfoViewPhoneNumberBinding::inflate
    ) {
    val profileSharedViewModel: ProfileSharedViewModel by activityViewModel()
    val textRepository: TextRepository by inject()
    val alertController: AlertController by inject()
    val phoneTypeMapper: PhoneTypeMapper by inject()
    val analyticsManager: AnalyticsManager by inject()

    override fun initViews() {
        // Listeners are reattached on every emission; if there is no user or no primary number,
        // the fields keep whatever they showed before.
        profileSharedViewModel.user.observe(viewLifecycleOwner) { user ->
            with(binding) {
                closeButton.setOnClickListener(
                    ViewPhoneNumberClickListener(
                        this@PersonalInfoViewPhoneNumberFragment, 0
                    )
                )
                info.setOnClickListener(
                    ViewPhoneNumberClickListener(
                        this@PersonalInfoViewPhoneNumberFragment, 1
                    )
                )
                // Shows the user's primary phone number
                user?.phoneNumbers?.firstOrNull { it.isPrimary }?.let { phone ->
                    phoneNumber.text = phone.number
                    // phoneTypeMapper turns the stored type into the label shown.
                    type.text = phoneTypeMapper.toLabel(phone.type)
                    primaryPhoneCheckbox.isChecked = phone.isPrimary
                    loginPhoneCheckbox.isChecked = phone.isLoginPhone
                }
            }
        }

        analyticsManager.trackScreen("profile:personal_information:primary_number", AnalyticsManager.memberParams())
    }
}
