/*
 * Saves or dismisses the email communication screen. The constructor's kind picks the action: 0
 * goes back, and any other value saves. A save reads the user from sharedViewModel.user and the
 * rows from viewModel.uiModel. It turns each mailing-type checkbox into a GuestMailSubscriptions
 * and matches those to the user's stored mail subscriptions by id. Matched rows keep their stored
 * fields with a new opt-in state, and unmatched checked rows become new opt-ins. All of them go
 * out in one sharedViewModel.updateProfile call. A null user sends nothing, while a null uiModel
 * still sends an empty list.
 */
package com.obvavan.mobile.features.profile.emailComm

import android.view.View
import com.obvavan.mobile.datamodule.domain.userRepository.model.MailingType
import com.obvavan.mobile.datamodule.domain.userRepository.model.ProfileMailSubscriptionOptInOption
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileMailSubscriptionUpdateRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileSubRequest
import com.obvavan.mobile.features.profile.home.UpdateProfileType
import com.obvavan.mobile.features.profile.recyclerview.UiCheckBoxButton

class EmailCommunicationClickListener(
    private val fragment: EmailCommunicationFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only kind 0 is the back action; every other value, not just 1, runs the save path.
        when (kind) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()

            else -> {
                // Without a loaded user there are no stored subscriptions to match against, so the
                // tap does nothing.
                val domainUser = fragment.sharedViewModel.user.value

                if (domainUser != null) {
                    with(fragment) {
                        val allSubscriptions = viewModel.uiModel.value
                        val guestMailSubscriptionList =
                            allSubscriptions?.items?.mapNotNull {
                                return@mapNotNull when (it) {
                                    is UiCheckBoxButton -> {
                                        // The "allow communications" row only mirrors the type
                                        // rows and has no subscription record of its own, so it is
                                        // left out of the request.
                                        if (it.id != "allow communications") {
                                            GuestMailSubscriptions(
                                                id = it.id,
                                                selected = it.isEnabled,
                                                mailingType = it.mailingType,
                                            )
                                        } else {
                                            null
                                        }
                                    }

                                    else -> {
                                        // Headers, dividers, text rows and other non-checkbox
                                        // items carry no choice and are dropped here.
                                        return@mapNotNull null
                                    }
                                }
                            } ?: emptyList()

                        val subscriptionUpdate = ArrayList<ProfileMailSubscriptionUpdateRequest>()

                        val domainMailSubscription = domainUser.mailSubscriptions

                        guestMailSubscriptionList.forEach { mailSubscription ->
                            val optInOption =
                                if (mailSubscription.selected) {
                                    ProfileMailSubscriptionOptInOption.OptedIn
                                } else {
                                    ProfileMailSubscriptionOptInOption.OptedOut
                                }

                            // The observer gives a type row the id of its first matching stored
                            // subscription, or else the mailing type value, so an id match means
                            // an existing record; its fields are copied and only optInOption takes
                            // the checkbox state.
                            val profileMailSubscriptionUpdateRequest =
                                domainMailSubscription.firstOrNull { it.id == mailSubscription.id }
                                    ?.let { domainMailSubscription ->
                                        ProfileMailSubscriptionUpdateRequest(
                                            id = domainMailSubscription.id,
                                            active = domainMailSubscription.active,
                                            patron = domainMailSubscription.patron,
                                            optInOption = optInOption.value,
                                            mailingList = domainMailSubscription.mailingList?.value,
                                            consentSource = domainMailSubscription.consentSource,
                                            recordTypeName = domainMailSubscription.recordTypeName,
                                            recordTypeId = domainMailSubscription.recordTypeId,
                                            name = domainMailSubscription.name,
                                        )
                                    }
                            // A selected type without an existing subscription is sent as a new opt-in
                            if (profileMailSubscriptionUpdateRequest == null && mailSubscription.selected) {
                                // Only optInOption, mailingList, consentSource and name are set;
                                // MailingType.from can return null, which leaves mailingList null.
                                val profileMailSubscriptionUpdateRequest = ProfileMailSubscriptionUpdateRequest(
                                    optInOption = ProfileMailSubscriptionOptInOption.OptedIn.value,
                                    mailingList = MailingType.from(mailSubscription.mailingType)?.value,
                                    consentSource = "Web",
                                    name = "NEWSUBSCRIPTION",
                                )
                                subscriptionUpdate.add(profileMailSubscriptionUpdateRequest)
                            } else if (profileMailSubscriptionUpdateRequest != null) {
                                subscriptionUpdate.add(profileMailSubscriptionUpdateRequest)
                            }
                        }
                        // The full list goes in one update on every save, including rows whose
                        // state did not change.
                        sharedViewModel.updateProfile(
                            UpdateProfileType.PreferenceUpdated,
                            UpdateProfileSubRequest(
                                mailSubscriptions = subscriptionUpdate,
                            ),
                            false,
                            "",
                        )
                    }
                }
            }
        }
    }
}
