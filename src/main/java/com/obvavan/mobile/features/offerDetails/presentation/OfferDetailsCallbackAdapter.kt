/*
 * Adapts one target object to several RxJava and Android callback interfaces, so a single instance
 * can act as a Function, Consumer, Action, Predicate, swipe-refresh listener or tab configuration
 * strategy. The interface method being called sets the broad kind of call, and inside accept, test
 * and apply the id also picks the target cast and the expected result type. Every method casts
 * target unchecked, so a target that does not match its id fails with ClassCastException only when
 * the callback fires, not at construction.
 */
package com.obvavan.mobile.features.offerDetails.presentation

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.checkOut.ActionDispatchFunction
import com.obvavan.mobile.features.gallery.presentation.ActionLambda
import com.obvavan.mobile.features.hotel.domain.UserPropertyPairer
import com.obvavan.mobile.features.hotel.presentation.PresentationSwitchFunction
import com.obvavan.mobile.features.leadWithCare.findAvailability.FindAvailabilityLambda
import com.obvavan.mobile.features.offers.FeatureKoinModuleFunction
import com.obvavan.mobile.features.profile.languageCountry.ProfileLanguageCountryPageUpdater
import com.obvavan.mobile.features.profile.membership.vouchers.MembershipVouchersFragment
import com.obvavan.mobile.features.propertychat.presentation.PreConversationResultHandler
import com.obvavan.mobile.features.propertychat.presentation.model.ChatPropertyData
import com.obvavan.mobile.features.propertychat.presentation.model.PreConversationUiModel
import com.obvavan.mobile.features.reservationInfo.domain.FetchReservationForUser
import com.obvavan.mobile.features.requestExperiences.choosePreferences.UiActionCallback
import com.obvavan.mobile.features.requestExperiences.experienceList.ExperienceFilteredData
import com.obvavan.mobile.features.requestExperiences.experienceList.ExperienceListFragment
import com.obvavan.mobile.fragments.CreateProfileLoadListener
import com.obvavan.mobile.features.offerDetails.presentation.recyclerview.UiOfferDetailsInfoItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.SingleSource
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// Shared callback wrapper; id selects which wrapped target and call is used
class OfferDetailsCallbackAdapter(
    val target: Any,
    val id: Int
) : Function<Any, Any>, Consumer<Any>, Action, SwipeRefreshLayout.OnRefreshListener, Predicate<Any>, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * As an Action it always treats target as a CreateProfileLoadListener and reports that data
     * loaded; id is never consulted here.
     */
    override fun run() {
        (target as CreateProfileLoadListener).onDataLoaded()
    }

    /**
     * Swipe-to-refresh reloads vouchers by passing the fragment's navigation-argument member
     * detail back into its own view model's loadContent.
     */
    override fun onRefresh() {
        val membershipVouchersFragment = target as MembershipVouchersFragment
        membershipVouchersFragment.viewModel.loadContent(membershipVouchersFragment.args.memberDetail)
    }

    /**
     * Labels each tab from the categories currently held in the experience view model's LiveData.
     * If nothing has been emitted yet, or position is past the list (e.g. position 3 with 3
     * categories), the tab text is left untouched.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val experienceListFragment = target as ExperienceListFragment
        val experienceFilteredData: ExperienceFilteredData? = experienceListFragment.experienceViewModel.filteredDataLiveData.value
        if (experienceFilteredData != null) {
            val categories = experienceFilteredData.categories
            if (position < categories.size) {
                tab.setText(categories[position])
            }
        }
    }

    /**
     * Ids 1, 4, 6, 5, 8, 12, 9, 10 and 21 each pick a specific target type. Every other id falls
     * to PreConversationResultHandler, so an unexpected id is not rejected; it fails only if
     * target is not that handler.
     */
    override fun accept(obj: Any) {
        when (id) {
            1 -> (target as OffersDetailsInputDispatcher).invoke(obj)
            // obj must really be a Boolean; anything else throws ClassCastException before the
            // lambda runs.
            4, 6 -> @Suppress("UNCHECKED_CAST") (target as (Boolean) -> Unit).invoke(obj as Boolean)
            5, 8, 12 -> (target as FindAvailabilityLambda).invoke(obj)
            9, 10 -> (target as ProfileLanguageCountryPageUpdater).invoke(obj)
            21 -> (target as ActionDispatchFunction).invoke(obj)
            else -> (target as PreConversationResultHandler).invoke(obj)
        }
    }

    /**
     * For every id the predicate calls the FeatureKoinModuleFunction target and casts its result
     * to Boolean, so a non-Boolean result throws.
     */
    override fun test(obj: Any): Boolean {
        val function = target as FeatureKoinModuleFunction
        return when (id) {
            14 -> function.invoke(obj) as Boolean
            18 -> function.invoke(obj) as Boolean
            else -> function.invoke(obj) as Boolean
        }
    }

    /**
     * The cast after each invoke checks that id's result type: id 0 must yield a
     * UiOfferDetailsInfoItem and id 16 a SingleSource. An unlisted id such as 4 reaches the final
     * branch, which needs obj to be a DomainUser and target a FetchReservationForUser.
     */
    override fun apply(obj: Any): Any {
        return when (id) {
            0 -> (target as PresentationSwitchFunction).invoke(obj) as UiOfferDetailsInfoItem
            2 -> (target as FeatureKoinModuleFunction).invoke(obj) as List<*>
            3 -> (target as FindAvailabilityLambda).invoke(obj) as List<*>
            11 -> (target as FindAvailabilityLambda).invoke(obj) as Boolean
            15 -> (target as ActionLambda).invoke(obj) as ChatPropertyData
            16 -> (target as ActionDispatchFunction).invoke(obj) as SingleSource<*>
            17 -> (target as UserPropertyPairer).invoke(obj) as ChatPropertyData
            19 -> (target as FeatureKoinModuleFunction).invoke(obj) as PreConversationUiModel
            22 -> (target as ActionLambda).invoke(obj) as SingleSource<*>
            25 -> (target as FindAvailabilityLambda).invoke(obj) as SingleSource<*>
            28 -> (target as UiActionCallback).invoke(obj) as SingleSource<*>
            else -> (target as FetchReservationForUser).invoke(obj as DomainUser) as SingleSource<*>
        }
    }
}
