/*
 * Builds the ordered list of recycler items for the elite landing screen by combining the user
 * stream with the elite benefits stream, then exposes the result as LiveData. Nothing is emitted
 * until both streams have produced a value; after that, every new value from either stream
 * rebuilds the whole list from scratch. The list always runs welcome, an optional offers section,
 * an optional benefits section, the card, contact and disclaimer. All screen text is fetched from
 * the mapper's text repository by a group key (ROOT or GLOBAL) and an item key from the companion
 * constants.
 */
package com.obvavan.mobile.features.eliteCard.landing.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.adapters.viewholders.UiSecondaryCard
import com.obvavan.mobile.adapters.viewholders.UiSecondaryCardList
import com.obvavan.mobile.datamodule.domain.elite.EliteCardRepository
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.features.eliteCard.landing.EliteLandingPageMapper
import com.obvavan.mobile.features.eliteCard.landing.EliteLandingViewModel
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteCardState
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteUiButton
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteBenefit
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteBenefitDesc
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteCard
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteContact
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteDisclaimer
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteViewBenefits
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteWelcome
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow

class GetEliteLandingUseCase(
    private val getUser: GetDomainUserUseCase,
    private val eliteCardRepository: EliteCardRepository,
    private val settingsRepository: SettingsRepository,
    private val mapper: EliteLandingPageMapper
) {
    /**
     * isPayApiAvailable only reaches the card item; it does not change which items are built.
     */
    suspend fun getContent(isPayApiAvailable: Boolean): LiveData<List<StringIdRecyclerItem>> {

        // Read once per call, before the streams start, so a later change to this setting is not
        // seen until getContent is called again.
        val eliteCardImageUrl = settingsRepository.eliteCardImageUrl

        // The user result is turned into a Flowable and then a Flow so it can be combined with the
        // benefits Flow.
        return getUser.execute().toFlowable().asFlow()
            .combine(eliteCardRepository.getEliteBenefits()) { user, card ->
                val items = mutableListOf<StringIdRecyclerItem>()

                // Passes the placeholder key together with the user's first name, so the welcome
                // text can fill in the name.
                val clubTitle = mapper.textRepository.getText(ROOT, WELCOME, FIRST_NAME, user.firstName)

                // An empty setting falls back to a fixed image URL, so the welcome item always has
                // a background.
                val landscapeImageBackground = if (eliteCardImageUrl.isEmpty()) {
                    "https://www.hotel-media.example/content/dam/images/web/SEY/SEY_966_1080x1920.jpg"
                } else {
                    eliteCardImageUrl
                }
                items.add(
                    UiEliteWelcome(
                        bgImageUrl = landscapeImageBackground,
                        title = mapper.textRepository.getText(ROOT, SERVICE),
                        description = clubTitle,
                        buttonText = mapper.textRepository.getText(GLOBAL, CONTACT_US),
                        buttonAction = EliteLandingViewModel.ScrollToItemAction()
                    )
                )

                // The offers block is built only when offers exist; otherwise it yields an empty
                // list and adds nothing. With 9 offers it adds three items: the header, one
                // horizontal list holding the first 6 offers as cards offer0 to offer5, and the
                // view-all button.
                val offers = card.offers.takeIf { it.isNotEmpty() }?.let { offers ->
                    val offerItems = mutableListOf<StringIdRecyclerItem>()
                    // The fixed id keeps this header distinct from the benefits header, which has
                    // the same item type.
                    val offersHeader = UiEliteViewBenefits(
                        "viewOffers",
                        mapper.textRepository.getText(ROOT, OFFERS_TITLE),
                        mapper.textRepository.getText(ROOT, OFFER_DESCRIPTION)
                    )
                    offerItems.add(offersHeader)
                    // Ids come from list position, so they stay unique within the list but move if
                    // the order of offers changes.
                    val secondary = offers.take(6).mapIndexed { index, item ->
                        UiSecondaryCard(
                            id = "offer$index",
                            url = item.imageUrl,
                            text = item.title,
                            clickAction = EliteLandingViewModel.OfferCardItemAction(item.contentUrl)
                        )
                    }
                    // All offer cards go into one item, so the whole group takes a single row in
                    // the outer list.
                    val cardList =
                        UiSecondaryCardList(secondary)
                    offerItems.add(cardList)
                    offerItems.add(
                        EliteUiButton(
                            buttonText = mapper.textRepository.getText(ROOT, VIEW_ALL_OFFERS)
                        )
                    )
                    offerItems
                } ?: listOf()
                items.addAll(offers)

                // The benefits block is also skipped when empty. Otherwise it is a header followed
                // by one item per benefit, each with a single description child; for 2 benefits it
                // gives viewBenefits, benefit0 and benefit1, with children child0 and child1.
                val benefit = card.benefits.takeIf { it.isNotEmpty() }?.let { benefits ->
                    val eliteBenefit = benefits.mapIndexed { index, item ->
                        val desc = UiEliteBenefitDesc(
                            id = "child$index",
                            desc = item.desc
                        )
                        // Each benefit carries exactly one child, built from that benefit's
                        // description.
                        UiEliteBenefit(
                            id = "benefit$index",
                            children = listOf(desc),
                            imageUrl = item.imageUrl,
                            title = item.title
                        )
                    }
                    val viewBenefit = UiEliteViewBenefits(
                        "viewBenefits",
                        mapper.textRepository.getText(ROOT, BENEFITS_TITLE),
                        mapper.textRepository.getText(ROOT, BENEFITS_DESC)
                    )
                    // The header goes first, so it sits above the benefit items.
                    listOf(viewBenefit) + eliteBenefit
                } ?: listOf()
                items.addAll(benefit)


                // Always added and always starts in ADD_TO_WALLET, whatever the user data holds; a tap
                // turns it to REQUESTING until the pass comes.
                items.add(
                    UiEliteCard(
                        isPayApiAvailable = isPayApiAvailable,
                        title = mapper.textRepository.getText(ROOT, CARD_TITLE),
                        guestName = user.fullName,
                        guestId = user.eliteId,
                        message = mapper.textRepository.getText(ROOT, SAVE_MESSAGE),
                        state = EliteCardState.ADD_TO_WALLET
                    )
                )

                // Combines the user's own elite phone and email with global contact text taken
                // from the text repository.
                items.add(
                    UiEliteContact(
                        title = mapper.textRepository.getText(ROOT, CONTACT_TITLE),
                        contactTitle = mapper.textRepository.getText(ROOT, CONTACT_DEDICATED_TITLE),
                        phone = user.elitePhone,
                        email = user.eliteEmail,
                        globalContactTitle = mapper.textRepository.getText(ROOT, CONTACT_GLOBAL_TITLE),
                        globalPhone = mapper.textRepository.getText(ROOT, GLOBAL_PHONE),
                        globalEmail = mapper.textRepository.getText(ROOT, GLOBAL_EMAIL),
                        description = mapper.textRepository.getText(ROOT, CONTACT_DESC)
                    )
                )

                // Added last, so the disclaimer always ends the page.
                items.add(
                    UiEliteDisclaimer(
                        title = mapper.textRepository.getText(ROOT, TC_TITLE),
                        disclaimer = mapper.textRepository.getText(ROOT, DISCLAIMER)
                    )
                )

                // A new list is returned on each emission, so the LiveData observer receives a
                // fresh list every time.
                return@combine items
            }.asLiveData()
    }


    /**
     * The text keys stay private to this class; ROOT and GLOBAL select a group, and the rest
     * select an entry within it.
     */
    companion object {
        // Text
        private const val ROOT = "elite"
        private const val GLOBAL = "global"
        private const val CONTACT_US = "contactUs"
        /**
         * A placeholder token, not a lookup key; it is passed with the user's first name when the
         * welcome text is fetched.
         */
        private const val FIRST_NAME = "{first_name}"
        private const val CARD_TITLE = "cardTitle"
        private const val SAVE_MESSAGE = "saveMessage"
        private const val DISCLAIMER = "disclaimer"
        private const val TC_TITLE = "tcTitle"
        private const val CONTACT_TITLE = "contactTitle"
        private const val CONTACT_DESC = "contactDesc"
        private const val CONTACT_DEDICATED_TITLE = "contactDedicatedTitle"
        private const val CONTACT_GLOBAL_TITLE = "contactGlobalTitle"
        private const val BENEFITS_TITLE = "benefitsTitle"
        private const val BENEFITS_DESC = "benefitsDesc"
        private const val GLOBAL_PHONE = "globalPhone"
        private const val GLOBAL_EMAIL = "globalEmail"
        private const val OFFER_DESCRIPTION = "offerDescription"
        private const val OFFERS_TITLE = "offersTitle"
        private const val VIEW_ALL_OFFERS = "viewAllOffers"
        private const val SERVICE = "service"
        private const val WELCOME = "welcome"


    }
}
