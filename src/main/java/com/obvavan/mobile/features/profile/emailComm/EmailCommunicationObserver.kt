/*
 * Applies data from three sources to the email communication screen, with the constructor's kind
 * choosing which. Kind 0 hands a built model's items to the fragment's adapter, and kind 1 sets
 * the toolbar title. Any other kind rebuilds every row from a DomainUser. That rebuild goes in
 * order: a general header, an "allow all" checkbox, one checkbox per valid mailing type, and then
 * an optional local-list section with an unsubscribe link. The result is written to
 * viewModel.uiModel, the same model that EmailCommunicationClickListener reads when saving.
 */
package com.obvavan.mobile.features.profile.emailComm

import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.UiRecyclerViewDivider
import com.obvavan.mobile.core.presentation.model.UnsubscribeClick
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.userRepository.model.MailingType
import com.obvavan.mobile.datamodule.domain.userRepository.model.ProfileMailSubscriptionOptInOption
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobileapp.R

class EmailCommunicationObserver(
    private val fragment: EmailCommunicationFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * data is cast without checks, so each kind must observe a value of the matching type; a
     * mismatch throws ClassCastException.
     */
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> fragment.profileAdapter.submitItems((data as EmailCommunicationUiModel).items)
            1 -> fragment.binding.toolbar.setTitle(data as String)
            else -> {
                val domainUser: DomainUser = data as DomainUser

                with(fragment.viewModel) {
                    val textRepository = pageMapper.textRepository
                    val validTypes = MailingType.getValidTypes()
                    // Any option other than OptedOut counts as opted in here.
                    val optedInSubscriptions = domainUser.mailSubscriptions.filter {
                        it.optInOption != ProfileMailSubscriptionOptInOption.OptedOut
                    }

                    val items = ArrayList<StringIdRecyclerItem>()
                    items.add(
                        UiStyleableText(
                            "four seasons general",
                            textRepository.getText("profile", "fsGeneral"),
                            R.style.fs2_c1_text_view,
                            0,
                            0,
                            R.dimen.spacing_30,
                            0,
                            R.dimen.spacing_30,
                        )
                    )

                    val allCommunicationsText = textRepository.getText("profile", "subscribeAllCommunications")
                    // "Allow all" is checked only when every valid mailing type is opted in
                    val allSelected = validTypes.all { type ->
                        // With an empty validTypes, all() returns true, so "allow
                        // all" shows checked.
                        optedInSubscriptions.any { it.mailingList == type }
                    }
                    // This id must equal the literal the click listener skips and the ViewModel's
                    // ALL_COMMUNICATIONS, or the row would be saved as a subscription or stop
                    // mirroring the type rows.
                    items.add(
                        pageMapper.createCheckBoxButton("allow communications", allCommunicationsText, allSelected)
                    )

                    for (type in validTypes) {
                        // When several stored subscriptions share a mailing list, only the first
                        // supplies the row id.
                        val subscription = domainUser.mailSubscriptions.firstOrNull {
                            it.mailingList?.value == type.value
                        }
                        // A type with no stored record uses its own value as the id; the click
                        // listener then finds no id match and, if the row is checked, sends a new
                        // subscription.
                        val id = subscription?.id ?: type.value
                        val displayName = type.getDisplayName(textRepository)
                        // A type is checked when any subscription on its list is not opted out,
                        // even if that is not the record whose id the row carries.
                        val selected = optedInSubscriptions.any {
                            it.mailingList == type &&
                                it.optInOption != ProfileMailSubscriptionOptInOption.OptedOut
                        }
                        // Passing mailingType marks these as type rows; the ViewModel tells type
                        // rows apart by a non-empty mailingType, and the click listener copies it
                        // into GuestMailSubscriptions.
                        items.add(
                            pageMapper.createCheckBoxButton(id, displayName, selected, mailingType = type.value)
                        )
                    }

                    // Local subscriptions are found by recordTypeName alone and are listed one row
                    // each, not grouped by mailing type.
                    val localSubscriptions = domainUser.mailSubscriptions.filter {
                        it.recordTypeName == "Local" &&
                            it.optInOption != ProfileMailSubscriptionOptInOption.OptedOut
                    }
                    // The whole local section, including the unsubscribe link, appears only while
                    // at least one local subscription is not opted out.
                    if (localSubscriptions.isNotEmpty()) {
                        items.add(
                            UiRecyclerViewDivider(
                                "four seasons general divider",
                                R.color.grey1,
                                0,
                                paddingStart = 0,
                                paddingTop = 0,
                                paddingEnd = 0,
                                paddingBottom = R.dimen.spacing_20,
                            )
                        )
                        items.add(
                            UiStyleableText(
                                "local mailing list",
                                textRepository.getText("profile", "localMailingList"),
                                R.style.fs2_c1_text_view,
                                0,
                                0,
                                R.dimen.spacing_30,
                                0,
                                R.dimen.spacing_30,
                            )
                        )
                        // Local rows are always shown checked because opted-out ones were filtered
                        // out above; they receive recordTypeName instead of mailingType and show
                        // propertyName as the label.
                        localSubscriptions.forEach {
                            items.add(
                                pageMapper.createCheckBoxButton(
                                    it.id,
                                    it.propertyName,
                                    true,
                                    recordTypeName = it.recordTypeName,
                                )
                            )
                        }
                        items.add(
                            UiStyleableText(
                                "disclaimer",
                                textRepository.getText("profile", "unsubscribeMessage"),
                                R.style.fs5_d2_textview,
                                0,
                                0,
                                R.dimen.spacing_30,
                                0,
                                R.dimen.spacing_30,
                            )
                        )
                        items.add(
                            UiRecyclerViewDivider(
                                "local mailing list",
                                R.color.grey1,
                                0,
                                paddingStart = 0,
                                paddingTop = 0,
                                paddingEnd = 0,
                                paddingBottom = R.dimen.spacing_20,
                            )
                        )
                        // Clicking this row emits UnsubscribeClick rather than toggling a
                        // checkbox.
                        items.add(
                            UiStyleableText(
                                "unsubscribe",
                                textRepository.getText("profile", "unsubscribeToAll"),
                                R.style.fs4_link_button,
                                0,
                                0,
                                0,
                                0,
                                0,
                                0,
                                R.drawable.link_button_black_overlay_background,
                                clickAction = UnsubscribeClick,
                            )
                        )
                    }

                    // A new user value replaces the whole list, so any toggles not yet saved are
                    // lost.
                    uiModel.value = EmailCommunicationUiModel(items)
                }
            }
        }
    }
}
