/*
 * Wires a ProfileStayPreferencesFragment to three function objects that each react to one kind of
 * value. The string handler sets the toolbar title, and the page handler hands the model's items
 * to the fragment's adapter. The user handler turns a DomainUser into the page model and assigns
 * it to the view model's uiModel, which is the model type the page handler renders. All three read
 * fragment state at call time, so they must only run while the fragment's binding, adapter and
 * view model exist.
 */
package com.obvavan.mobile.features.profile.stayPreferences

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.UiRecyclerViewDivider
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.profile.recyclerview.UiProfileInfoEditAction
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobileapp.R

class ProfileStayPreferencesHandler(
    private val fragment: ProfileStayPreferencesFragment
) : (String) -> Unit {
    /**
     * The received string becomes the toolbar title; binding is read on each call, not captured
     * when the handler is built.
     */
    override fun invoke(owner: String) {
        val profileBinding = fragment.binding

        profileBinding.toolbar.setTitle(owner)
    }
}

class ProfileStayPreferencesPageUiModelHandler(
    private val fragment: ProfileStayPreferencesFragment
): (ProfileStayPreferencesUiModel) -> Unit {
    override fun invoke(p1: ProfileStayPreferencesUiModel) {
        // filterIsInstance keeps only elements that are RecyclerItem, so any other element in
        // items is silently dropped rather than failing.
        fragment.profileAdapter.submitItems(p1.items.filterIsInstance<RecyclerItem>())
    }
}

class ProfileStayPreferencesDomainUserHandler(
    private val fragment: ProfileStayPreferencesFragment
): (DomainUser) -> Unit {
    override fun invoke(p1: DomainUser) {
        // The text repository comes from the page mapper, so every title and display name on this
        // page is looked up through the same source.
        val uiModel = fragment.viewModel.uiModel
        val pageMapper = fragment.viewModel.pageMapper
        val textRepository = pageMapper.textRepository

        // Candidates are scanned in enum declaration order, so if the user's list matches two
        // mattress types, the one declared first wins and the other is ignored.
        val selectedMattress = ProfilePreferenceType.values().filter { it.category == PreferenceCategory.Mattress }
            .mapNotNull { item -> item.takeIf { ProfileStayPreferencesPageMapper.hasMasterCode(it.code, p1.preferenceList) } }
            .firstOrNull()

        // map followed by filterNotNull gives the same result as mapNotNull in the other two
        // categories.
        val selectedPillow = ProfilePreferenceType.values().filter { it.category == PreferenceCategory.Pillow }
            .map { item -> item.takeIf { ProfileStayPreferencesPageMapper.hasMasterCode(it.code, p1.preferenceList) } }
            .filterNotNull()
            .firstOrNull()

        val selectedRoom = ProfilePreferenceType.values().filter { it.category == PreferenceCategory.Room }
            .mapNotNull { item -> item.takeIf { ProfileStayPreferencesPageMapper.hasMasterCode(it.code, p1.preferenceList) } }
            .firstOrNull()

        // Each row falls back to the default option when the user has no saved preference in that category
        val data = buildList<RecyclerItem> {
            // The title text also serves as the item's first argument, so changing the copy
            // changes that value too.
            val title = textRepository.getText("stayPreference", "stayPrefTitle")
            add(
                UiStyleableText(
                    title,
                    text = title,
                    style = R.style.fs5_h2_textview,
                    paddingStart = R.dimen.spacing_default,
                    paddingEnd = R.dimen.spacing_large,
                    paddingTop = R.dimen.spacing_default,
                    paddingBottom = R.dimen.spacing_default,
                )
            )
            val mattressTitle = textRepository.getText("stayPreference", "mattressType")
            // Each edit row carries its own StayPreferencesAction, which is what lets a click on
            // the row be told apart from the other two.
            add(
                UiProfileInfoEditAction(
                    mattressTitle,
                    mattressTitle,
                    false,
                    selectedMattress?.getDisplayName(textRepository) ?: ProfilePreferenceType.SignatureMattress.getDisplayName(textRepository),
                    0,
                    R.drawable.ic_profile_edit,
                    StayPreferencesAction.SelectMattress
                )
            )
            // Divider keys are fixed, distinct strings, so the two dividers never share a key with
            // each other.
            add(
                UiRecyclerViewDivider(
                    "mattressDivider",
                    R.color.light_gray_2,
                    paddingStart = R.dimen.spacing_20,
                    paddingTop = R.dimen.spacing_30,
                    paddingEnd = R.dimen.spacing_20,
                    paddingBottom = R.dimen.spacing_10
                )
            )
            val pillowTitle = textRepository.getText("stayPreference", "pillowType")
            add(
                UiProfileInfoEditAction(
                    pillowTitle,
                    pillowTitle,
                    false,
                    selectedPillow?.getDisplayName(textRepository) ?: ProfilePreferenceType.FeatherPillow.getDisplayName(textRepository),
                    0,
                    R.drawable.ic_profile_edit,
                    StayPreferencesAction.SelectPillow
                )
            )
            add(
                UiRecyclerViewDivider(
                    "pillowDivider",
                    R.color.light_gray_2,
                    paddingStart = R.dimen.spacing_20,
                    paddingTop = R.dimen.spacing_30,
                    paddingEnd = R.dimen.spacing_20,
                    paddingBottom = R.dimen.spacing_10
                )
            )
            val roomTitle = textRepository.getText("stayPreference", "roomType")
            add(
                UiProfileInfoEditAction(
                    roomTitle,
                    roomTitle,
                    false,
                    selectedRoom?.getDisplayName(textRepository) ?: ProfilePreferenceType.NonSmokingRoom.getDisplayName(textRepository),
                    0,
                    R.drawable.ic_profile_edit,
                    StayPreferencesAction.SelectRoom
                )
            )
        }

        // Assigning a new model replaces the whole list, so each user emission rebuilds all six
        // items.
        uiModel.value = ProfileStayPreferencesUiModel(data)
    }
}
