/*
 * Implements a one-argument function object whose integer kind selects one branch of invoke. The
 * values in first and second feed that branch, and the call argument supplies one more value. The
 * branches push UI input into view models or callbacks, fill Compose LazyListScope, LazyGridScope
 * or NavGraphBuilder receivers, set up a WebView and media player bindings inside a
 * DisposableEffectScope, and turn screen events into navigation actions or view-model calls. Every
 * branch casts first, second and the argument to the types it expects, so each kind must be paired
 * with matching values or the call fails with a ClassCastException. Kind 4 builds a kind 5
 * instance through the secondary constructor and uses it to map a loaded property to residence
 * units. The fields are read-only and no branch writes to the instance, so one instance can be
 * called many times.
 */
package com.obvavan.mobile.features.reservationInfo.presentation

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SACategoryProductResponse
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.reservationInfo.domain.ReservationInfoMapper
import com.obvavan.mobile.features.reservationInfo.presentation.model.UpdateEtaSuccessInput
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmCommPhoneViewModel
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel
import com.obvavan.mobile.features.residenceUnits.ResidenceUnitsFsViewModel
import com.obvavan.mobile.features.residenceUnits.domain.GetResidenceUnitsUseCase
import com.obvavan.mobile.features.residenceUnits.presentation.recycleView.UiResidenceUnit
import com.obvavan.mobile.features.seamlessArrival.adapter.CheckboxItemActionClick
import com.obvavan.mobile.features.seamlessArrival.adapter.SANumberChanged
import com.obvavan.mobile.features.seamlessArrival.adapter.UiSANumberSelector
import com.obvavan.mobile.features.seamlessArrival.adapter.UiStyleableCheckbox
import com.obvavan.mobile.features.searchhome.domain.LoadSearchHomeUiItemsUseCase
import com.obvavan.mobile.fragments.globalSettings.FeatureFlagRow
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsActionCallback
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsDemoRoutes
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsNavRoutes
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsViewModel
import com.obvavan.mobile.fragments.spa.service.UiSpaServiceModel
import com.obvavan.mobile.fragments.spa.service.showDescription
import com.obvavan.mobile.fragments.spa.service.showHeaderImage
import com.obvavan.mobile.fragments.spa.service.showTreatmentCard
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiPaymentMethodData
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.CreditCardWebViewClient
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentInputType
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.OnInputFieldUpdate
import com.obvavan.mobile.redesign.arrivalDocument.guestList.GuestItemCard
import com.obvavan.mobile.redesign.arrivalDocument.guestList.OnGuestSelected
import com.obvavan.mobile.redesign.arrivalDocument.guestList.UiArrivalDocumentGuestListContent
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.HealthQuestionnaireDivider
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.HealthQuestionnaireFooter
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.HealthQuestionnaireUiModel
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.MedicalHeaderItemView
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.MedicalItemView
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.MedicalQuestionView
import com.obvavan.mobile.redesign.dining.DiningDetailFooter
import com.obvavan.mobile.redesign.dining.DiningDetailItemView
import com.obvavan.mobile.redesign.dining.UiDiningDetailPageContent
import com.obvavan.mobile.redesign.folio.DayActivities
import com.obvavan.mobile.redesign.folio.FolioContentLambda
import com.obvavan.mobile.redesign.folio.FolioFooter
import com.obvavan.mobile.redesign.folio.FolioHeaderLambda
import com.obvavan.mobile.redesign.folio.UiFolioPageContent
import com.obvavan.mobile.redesign.home.HomeViewModel
import com.obvavan.mobile.redesign.home.ui.PlayerEventListener
import com.obvavan.mobile.redesign.home.v2.model.HomeNavigationAction
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenEvent
import com.obvavan.mobile.redesign.home.v2.model.StayCardEvent
import com.obvavan.mobile.redesign.home.v2.model.StayCardUiModel
import com.obvavan.mobile.redesign.home.v2.model.StayCarouselEvent
import com.obvavan.mobile.redesign.home.v2.model.StayType
import com.obvavan.mobile.redesign.home.v2.model.StayUiModel
import com.obvavan.mobile.redesign.home.v2.presentation.HomeViewModelV2
import com.obvavan.mobile.redesign.legalandprivacy.LegalAndPrivacyUiState
import com.obvavan.mobile.redesign.legalandprivacy.NavItemRow
import com.obvavan.mobile.redesign.myStays.model.MyStaysEvent
import com.obvavan.mobile.redesign.myStays.model.MyStaysNavigationAction
import com.obvavan.mobile.redesign.myStays.presentation.viewmodel.MyStaysViewModel
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryNavigationAction
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryScreenEvent
import com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel.ItineraryViewModel
import com.obvavan.mobile.redesign.newItinerary.repository.ItineraryActivityCatalogLoader
import com.obvavan.mobile.redesign.preArrivalForm.guests.AddChildButton
import com.obvavan.mobile.redesign.preArrivalForm.guests.AddChildGuestAction
import com.obvavan.mobile.redesign.preArrivalForm.guests.AdultGuestRow
import com.obvavan.mobile.redesign.preArrivalForm.guests.ChildGuestRow
import com.obvavan.mobile.redesign.preArrivalForm.guests.GuestSection
import com.obvavan.mobile.redesign.preArrivalForm.guests.GuestsHeader
import com.obvavan.mobile.redesign.preArrivalForm.guests.UiPreArrivalGuest.UiPreArrivalAdultGuest
import com.obvavan.mobile.redesign.preArrivalForm.guests.UiPreArrivalGuest.UiPreArrivalChildGuest
import com.obvavan.mobile.redesign.preArrivalForm.guests.UiPreArrivalGuests
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.JourneyGridCell
import androidx.compose.foundation.lazy.grid.itemsIndexed as gridItemsIndexed

/**
 * Single-argument function whose behaviour is selected by [kind]; [first] and [second]
 * hold the values captured for that behaviour.
 */
class DispatchingLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    /** Maps a loaded [DomainProperty] to residence units; [useCase] is not retained. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        useCase: GetResidenceUnitsUseCase,
        ownedProperties: ArrayList<DomainPropertyOwned>,
        domainUser: DomainUser,
    ) : this(5, ownedProperties, domainUser)

    /**
     * Picks the branch by kind and returns what that branch produces. Many branches return Unit.
     * Kind 4 returns the mapped load result, kinds 5 and 26 return lists, kind 8 returns the use
     * case result and kind 12 returns a WebView. Kinds 19 and 21 return the result of onDispose.
     * Casts to generic types such as MutableState<Boolean>, List<...> or function types are not
     * checked at runtime, so a wrong element or parameter type only fails later, where the value
     * is actually used.
     */
    @Suppress("MagicNumber", "CyclomaticComplexMethod", "UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(value: Any?): Any? =
        when (kind) {
            // Wraps the finished reservation and the captured mapper into one
            // UpdateEtaSuccessInput. It then hands that input to the view model through its
            // inputSubject, so the view model, not this code, decides what the update does to its
            // state.
            0 ->
                {
                    val viewModel = first as ReservationInfoFsViewModel
                    val mapper = second as ReservationInfoMapper
                    val reservation = value as DomainReservation
                    // The mapper travels inside the input rather than being applied here, so the
                    // conversion of the reservation happens wherever the input is consumed.
                    viewModel.inputSubject.onNext(
                        UpdateEtaSuccessInput(reservation, mapper),
                    )
                    Unit
                }

            // Applies an SMS opt-in toggle in two places: the Compose state that drives the
            // checkbox and the view model's own _hasSmsOptIn. Both are written before the form
            // state is recomputed.
            1 ->
                {
                    val viewModel = first as EmCommPhoneViewModel
                    val hasSmsOptIn = second as MutableState<Boolean>
                    val selected = value as Boolean
                    // The local MutableState is written first so the checkbox reflects the new
                    // choice on the next recomposition, independent of the view model.
                    hasSmsOptIn.value = selected
                    viewModel._hasSmsOptIn.value = selected
                    // Runs only after both writes, so the recomputation starts with the new opt-in
                    // value already stored in the view model.
                    viewModel.updateFormState()
                    Unit
                }

            // Copies the chosen saved payment method into the view model, then opens the edit
            // screen for that method's id. For example, id 42 navigates to "edit_payment/42".
            2 ->
                {
                    val viewModel = first as MyFinanceCreditCardPaymentViewModel
                    val navController = second as NavHostController
                    val paymentMethod = value as ResiPaymentMethodData
                    // The expiry is passed with every slash removed, so "12/27" becomes "1227".
                    // All other card fields are passed unchanged.
                    viewModel.updateCardDetails(
                        paymentMethod.id,
                        paymentMethod.cardNumber,
                        paymentMethod.expiredAt.replace("/", ""),
                        paymentMethod.nameOnCard,
                        paymentMethod.postCode,
                        paymentMethod.country,
                    )
                    // Navigation happens after the view model already holds the card details, so
                    // the edit destination is opened with those details set.
                    navController.navigate("edit_payment/${paymentMethod.id}")
                    Unit
                }

            // Logs a failed residence unit load, using the view model as the logging source. The
            // throwable is interpolated into the message, so a null argument is logged as the text
            // "null".
            3 ->
                {
                    val logger = first as Logger
                    val viewModel = second as ResidenceUnitsFsViewModel
                    val throwable = value as Throwable?
                    logger.logError(viewModel, "fail to load residence units - $throwable")
                    Unit
                }

            // Loads the property for the captured code and maps it to residence units for just the
            // user's holdings at that property. For example, a user owning entries with codes A, B
            // and A, with propertyCode A, yields two units. A user with no match still loads the
            // property but yields an empty list.
            4 ->
                {
                    val useCase = first as GetResidenceUnitsUseCase
                    val propertyCode = second as String
                    val domainUser = value as DomainUser
                    // The filtered entries go into a fresh ArrayList because that is the type the
                    // secondary constructor takes. Their order follows the user's ownedProperties
                    // list, and that order later fixes which image each unit gets.
                    val ownedProperties = domainUser.ownedProperties.filterTo(ArrayList<DomainPropertyOwned>()) { it.propertyCode == propertyCode }
                    // The secondary constructor drops the use case and stores the filtered list as
                    // first and the user as second under kind 5. Calling this object with a
                    // DomainProperty therefore runs the mapping branch below.
                    val toResidenceUnits = DispatchingLambda(useCase, ownedProperties, domainUser)
                    // Each property emitted by the loader is turned into a list of units. The
                    // return value is whatever map yields on the loader's result type.
                    useCase.getDomainProperty.execute(propertyCode).map { domainProperty ->
                        toResidenceUnits(domainProperty)
                    }
                }

            // Builds one UiResidenceUnit per owned property, in list order. Display name and
            // images come from the shared DomainProperty, and goldenId comes from the user. Every
            // unit therefore shows the property's name, while type, number, access flags and ids
            // come from the owned entry.
            5 ->
                {
                    val ownedProperties = first as List<DomainPropertyOwned>
                    val domainUser = second as DomainUser
                    val domainProperty = value as DomainProperty
                    // These images are handed out per unit in turn. backgroundImage is the
                    // fallback when no usable entry exists for a unit.
                    val imageList = domainProperty.residentialUnitBackgroundImages
                    val defaultImage = domainProperty.backgroundImage
                    ownedProperties.mapIndexed { index, ownedProperty ->
                        // Images are reused in turn when there are more units than images.
                        val imageCount = imageList.size
                        // The imageCount check keeps the modulo from dividing by zero when there
                        // are no unit images. For example, with 3 images and 5 units the units get
                        // images 0, 1, 2, 0, 1. With no images, or a null or empty entry at that
                        // slot, the unit falls back to the property's backgroundImage.
                        val image = (if (imageCount > 0) imageList.getOrNull(index % imageCount) else null).orEmpty().ifEmpty { defaultImage }
                        // id and propertyOwnedId are both filled from the owned entry's
                        // propertyOwnedId, so the two fields always hold the same value.
                        UiResidenceUnit(
                            id = ownedProperty.propertyOwnedId,
                            unitName = domainProperty.name,
                            unitType = ownedProperty.propertyType,
                            unitNumber = ownedProperty.unitNumber,
                            hasDigitalAccess = ownedProperty.hasDigitalAccess,
                            propertyOwnedId = ownedProperty.propertyOwnedId,
                            backgroundImageUrl = image,
                            customerType = ownedProperty.customerType,
                            unitUsageType = ownedProperty.unitUsageType,
                            propertyCode = ownedProperty.propertyCode,
                            goldenId = domainUser.goldenId,
                            propertyId = ownedProperty.propertyId,
                        )
                    }
                }

            // Reports a new number from a number selector as a SANumberChanged action carrying the
            // selector's id. With a null listener the change is dropped silently.
            6 ->
                {
                    val onItemActionListener = first as OnItemActionListener?
                    val uiSANumberSelector = second as RecyclerItem
                    // This local shadows the invoke parameter; from here on, value is the selected
                    // Int.
                    val value = value as Int
                    // second is declared as a plain RecyclerItem but is cast to UiSANumberSelector
                    // when building the action, so any other item type fails with a
                    // ClassCastException. ClickedRecyclerItem gets null as its second argument
                    // here, unlike the checkbox branch, which passes the item itself.
                    onItemActionListener?.onItemAction(
                        ClickedRecyclerItem(
                            SANumberChanged(
                                itemId = (uiSANumberSelector as UiSANumberSelector).id,
                                number = value,
                            ),
                            null,
                        ),
                    )
                    Unit
                }

            // Reports a checkbox click by passing the CheckboxItemActionClick marker together with
            // the clicked UiStyleableCheckbox, so the listener can tell which checkbox fired. With
            // a null listener nothing is sent.
            7 ->
                {
                    val onItemActionListener = first as OnItemActionListener?
                    val uiCheckboxItem = second as UiStyleableCheckbox
                    val position = value as Int
                    onItemActionListener?.onItemAction(ClickedRecyclerItem(CheckboxItemActionClick, uiCheckboxItem))
                    Unit
                }

            // Returns the result of executing the captured use case for the captured
            // propertySearchType. The call argument must be a Boolean for the cast to pass.
            8 ->
                {
                    val useCase = first as LoadSearchHomeUiItemsUseCase
                    val propertySearchType = second as PropertySearchType
                    val isTnpOwned = value as Boolean
                    useCase.execute(propertySearchType)
                }

            // Adds one FeatureFlagRow per name and state pair to the list scope. Each row shows
            // the pair's stored state. Toggling it calls onRequestUpdate with the flag name and
            // the new checked value, so changing a flag is left entirely to the captured callback.
            9 ->
                {
                    val flags = first as List<Pair<String, Boolean>>
                    val onRequestUpdate = second as (String, Boolean) -> Unit

                    (value as LazyListScope).items(flags) { flag ->
                        FeatureFlagRow(text = flag.first, checked = flag.second) { onRequestUpdate(flag.first, it) }
                    }
                }

            // Registers the five settings destinations on the nav graph. Three routes go to
            // GlobalSettingsNavRoutes with indices 0 to 2, and two go to GlobalSettingsDemoRoutes
            // with indices 0 and 1. Each destination builds its route object and calls it right
            // away with the composable's scope and back stack entry. Route strings and indices are
            // paired only here, so a renamed route must match every navigate call that targets it.
            10 ->
                {
                    val viewModel = first as GlobalSettingsViewModel
                    val activityCallback = second as GlobalSettingsActionCallback
                    (value as NavGraphBuilder).apply {
                        // "home" is the first destination registered. Whether it is the start
                        // destination depends on the NavHost that owns this builder.
                        composable(route = "home") {
                            GlobalSettingsNavRoutes(viewModel, activityCallback, 0)(this, it)
                        }

                        composable(route = "reservationState") {
                            GlobalSettingsNavRoutes(viewModel, activityCallback, 1)(this, it)
                        }

                        composable(route = "featureFlags") {
                            GlobalSettingsNavRoutes(viewModel, activityCallback, 2)(this, it)
                        }

                        composable(route = "icons") {
                            GlobalSettingsDemoRoutes(activityCallback, 0)(this, it)
                        }

                        composable(route = "bookingFlowPush") {
                            GlobalSettingsDemoRoutes(activityCallback, 1)(this, it)
                        }
                    }
                    Unit
                }

            // Lays out a spa service page: an optional header image, one treatment card per item,
            // then a description footer.
            11 ->
                {
                    val uiModel = first as UiSpaServiceModel
                    val callback = second as ActivityActionCallback
                    (value as LazyListScope).apply {
                        // The header is added only when both the image URL and the title are
                        // non-empty. If either is empty the list starts directly with the
                        // treatment cards.
                        if (uiModel.headerImageUrl.isNotEmpty() && uiModel.title.isNotEmpty()) {
                            item {
                                showHeaderImage(modifier = Modifier, imageUrl = uiModel.headerImageUrl, title = uiModel.title)
                            }
                        }
                        // Every treatment card gets the same callback, so card actions reach the
                        // activity through one channel. The index from itemsIndexed is not used in
                        // the card.
                        itemsIndexed(uiModel.items) { index, item ->
                            showTreatmentCard(item, Modifier, callback)
                        }
                        // The footer is appended unconditionally, so a service with no items still
                        // shows the footer message.
                        item {
                            showDescription(uiModel.footerMessage)
                        }
                    }
                    Unit
                }

            12 ->
                {
                    // Creates a new WebView for the given Context on every call and returns it,
                    // set up for a card entry page. The CreditCardWebViewClient receives the view
                    // itself, the shared urlBuilder and the optional callback.
                    val urlBuilder = first as StringBuilder
                    val activityActionCallback = second as ActivityActionCallback?
                    (value as Context).run {
                        WebView(this).apply {
                            settings.apply {
                                // JavaScript, DOM storage and script-opened windows are turned on,
                                // and zoom controls are turned off. Mixed content is handled in
                                // compatibility mode.
                                javaScriptEnabled = true
                                domStorageEnabled = true
                                builtInZoomControls = false
                                javaScriptCanOpenWindowsAutomatically = true
                                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                            }
                            // MATCH_PARENT in both directions makes the view fill the container it
                            // is added to.
                            layoutParams =
                                ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                )
                            // The client is given the WebView it is attached to and the same
                            // urlBuilder instance captured here. Anything the client reads from or
                            // writes to that builder is therefore shared with whoever built this
                            // object.
                            webViewClient =
                                CreditCardWebViewClient(
                                    webView = this,
                                    urlBuilder = urlBuilder,
                                    activityActionCallback = activityActionCallback,
                                )
                            // A default WebChromeClient is attached, which the platform needs
                            // before it delivers browser UI callbacks such as progress and
                            // JavaScript dialogs.
                            webChromeClient = WebChromeClient()
                        }
                    }
                }

            // Forwards each change to a phone input as an OnInputFieldUpdate keyed by the input's
            // id, so the receiver can tell which field changed. The full new text is sent, not a
            // diff.
            13 ->
                {
                    val activityActionCallback = first as ActivityActionCallback
                    val inputType = second as ArrivalDocumentInputType.PhoneInput
                    val value = value as String
                    activityActionCallback.onAction(
                        OnInputFieldUpdate(
                            id = inputType.id,
                            newValue = value,
                        ),
                    )
                    Unit
                }

            // Adds one GuestItemCard per guest. A null disabledText is shown as an empty string.
            // Clicks send OnGuestSelected with the guest's id and done flag, and are ignored when
            // the callback is null.
            14 ->
                {
                    val uiModel = first as UiArrivalDocumentGuestListContent
                    val activityActionCallback = second as ActivityActionCallback?

                    (value as LazyListScope).items(uiModel.items) { item ->
                        GuestItemCard(
                            modifier = Modifier,
                            label = item.label,
                            name = item.name,
                            done = item.done,
                            enabled = item.enabled,
                            disabledText = item.disabledText.orEmpty(),
                            onClick = { activityActionCallback?.onAction(OnGuestSelected(item.id, item.done)) },
                        )
                    }
                }

            // Builds the health questionnaire in a fixed order: header, summary item, divider, one
            // row per question, then footer. Questions appear in list order.
            15 ->
                {
                    val uiModel = first as HealthQuestionnaireUiModel
                    val onValueChange = second as (Int, String) -> Unit

                    (value as LazyListScope).apply {
                        item { MedicalHeaderItemView(data = uiModel) }
                        item { MedicalItemView(data = uiModel) }
                        item { HealthQuestionnaireDivider() }
                        // Every question row receives the same onValueChange, so telling the rows
                        // apart relies on the Int the row passes back.
                        items(uiModel.questions) { question ->
                            MedicalQuestionView(question = question, onValueChange = onValueChange)
                        }
                        item { HealthQuestionnaireFooter() }
                    }
                    Unit
                }

            // Lists the dining detail items, all sharing one callback, and always ends with the
            // footer, even when there are no items.
            16 ->
                {
                    val uiModel = first as UiDiningDetailPageContent
                    val activityActionCallback = second as ActivityActionCallback

                    (value as LazyListScope).apply {
                        items(uiModel.items) { item ->
                            DiningDetailItemView(data = item, callback = activityActionCallback)
                        }
                        item { DiningDetailFooter() }
                    }
                    Unit
                }

            // Builds the folio page in list order: the content block, the header block, one
            // DayActivities entry per activity item, then the footer. Both the content and header
            // blocks are built from the same uiModel.
            17 ->
                {
                    val uiModel = first as UiFolioPageContent
                    val activityActionCallback = second as ActivityActionCallback

                    (value as LazyListScope).apply {
                        // FolioContentLambda is created inside the item and invoked with the item
                        // scope, so it is rebuilt whenever this item is composed.
                        item { FolioContentLambda(uiModel, activityActionCallback).invokeItem(this) }
                        item { FolioHeaderLambda(uiModel)(this) }
                        items(uiModel.activityItems) { item ->
                            DayActivities(Modifier, item)
                        }
                        item { FolioFooter() }
                    }
                    Unit
                }

            // Sends ProfilePreferencesClosedAction when the profile sheet is no longer visible.
            // Only sheetState.isVisible decides this; the passed Throwable is cast but not read.
            18 ->
                {
                    val sheetState = first as SheetState

                    val actionCallback = second as ActivityActionCallback
                    (value as Throwable?).let {
                        // Visibility is read at the moment of the call, so a sheet that is still
                        // visible at that point causes no action.
                        if (!sheetState.isVisible) {
                            actionCallback.onAction(HomeViewModel.ProfilePreferencesClosedAction)
                        }
                    }
                    Unit
                }

            // Registers a PlayerEventListener that forwards player events to the handler. It
            // returns the onDispose result, which removes that same listener when the effect
            // leaves composition.
            19 ->
                {
                    val exoPlayer = first as Player
                    val handler = second as (Any?) -> Unit

                    (value as DisposableEffectScope).run {
                        // The listener instance added to the player is the one captured for
                        // removal. Each call adds a new listener, so each effect run is paired
                        // with exactly one removal.
                        PlayerEventListener(onEvent = handler).also(exoPlayer::addListener).let { listener ->
                            onDispose { exoPlayer.removeListener(listener) }
                        }
                    }
                }

            // Translates stay card events into carousel events. Confirmation number, property
            // codes and reservation type are copied from the captured card model. The button
            // action, and the confirmation number for ConfirmationClicked, come from the event
            // itself.
            20 ->
                {
                    val handler = first as (Any?) -> Unit
                    val uiModel = second as StayCardUiModel

                    (value as StayCardEvent).run {
                        // The when covers three event types and is a statement whose result is
                        // discarded. Events of any other type are ignored here.
                        when (this) {
                            is StayCardEvent.CardClicked ->
                                handler(
                                    StayCarouselEvent.StayClicked(
                                        confirmationNumber = uiModel.confirmationNumber,
                                        propertyCode = uiModel.propertyCode,
                                        irisPropertyCode = uiModel.irisPropertyCode,
                                        reservationType = uiModel.reservationType,
                                    ),
                                )
                            is StayCardEvent.ButtonClicked ->
                                handler(
                                    StayCarouselEvent.ButtonClicked(
                                        confirmationNumber = uiModel.confirmationNumber,
                                        action = action,
                                        propertyCode = uiModel.propertyCode,
                                        irisPropertyCode = uiModel.irisPropertyCode,
                                        reservationType = uiModel.reservationType,
                                    ),
                                )
                            is StayCardEvent.ConfirmationClicked ->
                                handler(
                                    StayCarouselEvent.ConfirmationClicked(confirmationNumber = confirmationNumber),
                                )
                        }
                    }
                    Unit
                }

            // Binds the player to the view while the effect is active and returns the onDispose
            // result. The view only holds the player between effect start and disposal.
            21 ->
                {
                    val playerView = first as PlayerView
                    val player = second as Player
                    (value as DisposableEffectScope).run {
                        playerView.player = player
                        // Clearing the view's player on disposal stops the view from keeping a
                        // reference to the player after the effect ends. The player itself is not
                        // released here.
                        onDispose { playerView.player = null }
                    }
                }

            // Routes home screen events. Events that leave the screen or need the host become
            // HomeNavigationAction values passed to onEvent. Refresh, dialog, snackbar, onboarding
            // and tracking events go to the view model's onEvent unchanged. The when lists each
            // event case, so a new event type needs a branch here.
            22 ->
                {
                    val onEvent = first as (HomeNavigationAction) -> Unit
                    val homeViewModel = second as HomeViewModelV2

                    (value as HomeScreenEvent).run {
                        when (this) {
                            HomeScreenEvent.OpenBottomSheet ->
                                onEvent(HomeNavigationAction.OpenHamburgerMenu)

                            HomeScreenEvent.OpenSearch ->
                                onEvent(HomeNavigationAction.OpenSearch)

                            HomeScreenEvent.OpenChat ->
                                onEvent(HomeNavigationAction.OpenChat)

                            HomeScreenEvent.OpenElite ->
                                onEvent(HomeNavigationAction.OpenElite)

                            HomeScreenEvent.OpenMobileKey ->
                                onEvent(HomeNavigationAction.OpenMobileKey)

                            HomeScreenEvent.OpenSingleResidence ->
                                onEvent(HomeNavigationAction.OpenSingleResidence)

                            HomeScreenEvent.OpenMultipleResidences ->
                                onEvent(HomeNavigationAction.OpenMultipleResidences)

                            is HomeScreenEvent.FeatureBadgeClicked ->
                                // Badge types are matched by their declaration order.
                                when (badgeType.ordinal) {
                                    // Reordering the badge type constants changes which screen a
                                    // badge opens. Any ordinal other than 0 or 1 throws
                                    // NoWhenBranchMatchedException.
                                    0 -> onEvent(HomeNavigationAction.OpenMultipleResidences)
                                    1 -> onEvent(HomeNavigationAction.OpenMobileKey)
                                    else -> throw NoWhenBranchMatchedException()
                                }

                            is HomeScreenEvent.OpenReservation ->
                                onEvent(
                                    HomeNavigationAction.OpenReservation(
                                        stay = StayUiModel(
                                            confirmationNumber = confirmationNumber,
                                            propertyCode = propertyCode,
                                            propertyId = irisPropertyCode,
                                            stayType = when (reservationType) {
                                                // Maps each reservation type to the stay type of the
                                                // same name. The property id is taken from
                                                // irisPropertyCode rather than propertyCode.
                                                ReservationType.HOTEL -> StayType.HOTEL
                                                ReservationType.YACHT -> StayType.YACHT
                                                ReservationType.RESIDENCE -> StayType.RESIDENCE
                                            },
                                        ),
                                    ),
                                )

                            is HomeScreenEvent.OpenVoyageReservation ->
                                onEvent(
                                    HomeNavigationAction.OpenVoyageReservation(
                                        stay = StayUiModel(
                                            confirmationNumber = confirmationNumber,
                                            propertyCode = propertyCode,
                                            propertyId = "",
                                            stayType = StayType.YACHT,
                                        ),
                                    ),
                                )

                            is HomeScreenEvent.HandlePromoCard ->
                                onEvent(
                                    HomeNavigationAction.HandlePromoCard(
                                        action = promoCardAction,
                                        content = content,
                                        isUserSignedIn = isUserSignedIn,
                                    ),
                                )

                            is HomeScreenEvent.OpenItinerary ->
                                onEvent(
                                    HomeNavigationAction.OpenItinerary(
                                        confirmationNumber = confirmationNumber,
                                        propertyCode = propertyCode,
                                        reservationType = reservationType,
                                    ),
                                )

                            // These four events each map to the navigation action of the same
                            // name, with no data attached.
                            HomeScreenEvent.OpenSignIn ->
                                onEvent(HomeNavigationAction.OpenSignIn)

                            HomeScreenEvent.OpenBookingFlow ->
                                onEvent(HomeNavigationAction.OpenBookingFlow)

                            HomeScreenEvent.OpenStayItinerary ->
                                onEvent(HomeNavigationAction.OpenStayItinerary)

                            HomeScreenEvent.OpenGuestCalendar ->
                                onEvent(HomeNavigationAction.OpenGuestCalendar)

                            is HomeScreenEvent.CopyConfirmation ->
                                onEvent(HomeNavigationAction.CopyConfirmation(confirmationNumber = confirmationNumber))

                            HomeScreenEvent.StartProfilePreferences ->
                                onEvent(HomeNavigationAction.StartProfilePreferences)

                            // These two events go to the view model exactly as received. The next
                            // group does the same.
                            HomeScreenEvent.ProfilePreferencesClosed,
                            HomeScreenEvent.TrackOnboardingPrompt,
                            ->
                                homeViewModel.onEvent(event = this)

                            // Refresh, maintenance dialog, snackbar, onboarding card and tracking
                            // events are handled inside the view model. None of them produces a
                            // navigation action here.
                            HomeScreenEvent.PullToRefresh,

                            HomeScreenEvent.Reload,

                            HomeScreenEvent.ShowMaintenanceDialog,

                            HomeScreenEvent.DismissMaintenanceDialog,

                            HomeScreenEvent.DismissSnackbar,

                            HomeScreenEvent.HideOnboardingCard,

                            HomeScreenEvent.TrackHomeScreenView,

                            is HomeScreenEvent.TrackContextualCardClick,

                            is HomeScreenEvent.TrackStayCardClick,
                            -> homeViewModel.onEvent(event = this)
                        }
                    }
                    Unit
                }

            23 ->
                {
                    val uiState = first as LegalAndPrivacyUiState
                    val handler = second as ActivityActionCallback
                    (value as LazyListScope).apply {
                        items(uiState.items) { item ->
                            NavItemRow(name = item.name) { handler.onAction(item.action) }
                        }
                    }
                    Unit
                }

            // Routes My Stays events. Header, booking and card events become
            // MyStaysNavigationAction values for onEvent, each carrying the event's own ids,
            // labels or arguments. Tab selection, pull to refresh and reload are passed unchanged
            // to the view model.
            24 ->
                {
                    val onEvent = first as (MyStaysNavigationAction) -> Unit
                    val viewModel = second as MyStaysViewModel

                    (value as MyStaysEvent).run {
                        // Every case copies its fields straight across, so the event and action
                        // types must expose matching data. For example, StayButtonClicked passes
                        // its confirmation number, action, propertyCode and irisPropertyCode.
                        when (this) {
                            // Header nav
                            MyStaysEvent.OpenHamburgerMenu ->
                                onEvent(MyStaysNavigationAction.OpenHamburgerMenu)

                            MyStaysEvent.OpenChat -> onEvent(MyStaysNavigationAction.OpenChat)

                            MyStaysEvent.AddReservationClicked ->
                                onEvent(MyStaysNavigationAction.AddReservation)

                            MyStaysEvent.BookStayClicked ->
                                onEvent(MyStaysNavigationAction.BookStay)

                            // Nav out
                            is MyStaysEvent.StayCardClicked ->
                                onEvent(
                                    MyStaysNavigationAction.OpenStayDetails(
                                        confirmationNumber = confirmationNumber,
                                        propertyCode = propertyCode,
                                        irisPropertyCode = irisPropertyCode,
                                    ),
                                )

                            is MyStaysEvent.StayButtonClicked ->
                                onEvent(
                                    MyStaysNavigationAction.OpenStayAction(
                                        confirmationNumber = confirmationNumber,
                                        action = action,
                                        propertyCode = propertyCode,
                                        irisPropertyCode = irisPropertyCode,
                                    ),
                                )

                            is MyStaysEvent.ConfirmationCopied ->
                                onEvent(
                                    MyStaysNavigationAction.CopyConfirmation(
                                        confirmationNumber = confirmationNumber,
                                        clipboardLabel = clipboardLabel,
                                        copiedMessage = copiedMessage,
                                    ),
                                )

                            is MyStaysEvent.ActivityCardClicked ->
                                onEvent(
                                    MyStaysNavigationAction.OpenActivityDetails(arguments = arguments),
                                )

                            is MyStaysEvent.YachtVoyageClicked ->
                                onEvent(
                                    MyStaysNavigationAction.OpenVoyageDetails(
                                        confirmationNumber = confirmationNumber,
                                        propertyCode = propertyCode,
                                    ),
                                )

                            is MyStaysEvent.YachtActivityClicked ->
                                onEvent(
                                    MyStaysNavigationAction.OpenYachtActivityDetails(
                                        activityId = activityId,
                                        confirmationNumber = confirmationNumber,
                                        propertyCode = propertyCode,
                                    ),
                                )

                            is MyStaysEvent.YachtOpenThingsToDo ->
                                onEvent(
                                    MyStaysNavigationAction.OpenYachtThingsToDo(
                                        confirmationNumber = confirmationNumber,
                                        propertyCode = propertyCode,
                                        yachtItineraryId = yachtItineraryId,
                                        departmentType = departmentType,
                                    ),
                                )

                            is MyStaysEvent.TabSelected,

                            MyStaysEvent.PullToRefresh,

                            MyStaysEvent.Reload,
                            -> viewModel.onEvent(event = this)
                        }
                    }
                    Unit
                }

            // Routes itinerary events. Header, banner and timeline events become
            // ItineraryNavigationAction values for onEvent. Filter, tracking and data events call
            // specific view model methods instead of one shared onEvent, so each new local event
            // needs its own call here.
            25 ->
                {
                    val onEvent = first as (ItineraryNavigationAction) -> Unit
                    val viewModel = second as ItineraryViewModel

                    (value as ItineraryScreenEvent).run {
                        when (this) {
                            // Header icons
                            ItineraryScreenEvent.OpenHamburgerMenu ->
                                onEvent(ItineraryNavigationAction.OpenHamburgerMenu)

                            // Header and banner events carry no data and map one to one onto
                            // actions of the same name.
                            ItineraryScreenEvent.OpenChat ->
                                onEvent(ItineraryNavigationAction.OpenChat)

                            // CTA banners
                            ItineraryScreenEvent.ExploreProperty ->
                                onEvent(ItineraryNavigationAction.ExploreProperty)

                            ItineraryScreenEvent.UpdateArrival ->
                                onEvent(ItineraryNavigationAction.UpdateArrival)

                            ItineraryScreenEvent.BookArrivalTransportation ->
                                onEvent(ItineraryNavigationAction.BookArrivalTransportation)

                            ItineraryScreenEvent.BookDepartureTransportation ->
                                onEvent(ItineraryNavigationAction.BookDepartureTransportation)

                            ItineraryScreenEvent.ExploreThingsToDo ->
                                onEvent(ItineraryNavigationAction.ExploreThingsToDo)

                            // Timeline
                            is ItineraryScreenEvent.AddToRoom ->
                                onEvent(ItineraryNavigationAction.AddToRoom(isChatAvailable = isChatAvailable))

                            is ItineraryScreenEvent.OpenDetails ->
                                onEvent(
                                    ItineraryNavigationAction.OpenDetails(
                                        itineraryId = itineraryId,
                                        reservationNo = reservationNo,
                                    ),
                                )

                            // Local state
                            is ItineraryScreenEvent.FilterChanged ->
                                viewModel.onFilterChanged(filterMode)

                            // Things to do overlay analytics
                            ItineraryScreenEvent.TrackThingsToDoOverlayExpand ->
                                viewModel.trackOverlayExpand()

                            // The tracking events only call view model tracking methods and cause
                            // no navigation from this code.
                            ItineraryScreenEvent.TrackThingsToDoOverlayView ->
                                viewModel.trackOverlayView()

                            is ItineraryScreenEvent.TrackThingsToDoOverlayViewAllClick ->
                                viewModel.trackViewAllClick(experienceType)

                            is ItineraryScreenEvent.TrackThingsToDoOverlayViewAllPage ->
                                viewModel.trackViewAllPage(category = category)

                            is ItineraryScreenEvent.TrackThingsToDoOverlayApplyFilter ->
                                viewModel.trackApplyFilter(filtersApplied = filtersApplied)

                            // Data lifecycle
                            ItineraryScreenEvent.Reload ->
                                viewModel.reload()

                            // Reload and Refresh go to separate view model methods, so the two
                            // stay distinct here.
                            ItineraryScreenEvent.Refresh ->
                                viewModel.refresh()
                        }
                    }
                    Unit
                }

            // Turns one catalog product into pairs of an id and an image URL, or null. Each id
            // listed under the product's sku in mappedResults gets the product's first usable
            // image. For example, sku "X" mapped to ["a", "b"], with carousel images whose first
            // non-blank entry is "u1", gives [("a", "u1"), ("b", "u1")].
            26 ->
                {
                    val mappedResults = first as Map<String, List<String>>
                    val loader = second as ItineraryActivityCatalogLoader
                    val product = value as SACategoryProductResponse

                    // A null or blank sku, or a sku missing from mappedResults, ends the chain
                    // with null before the product is mapped. The mapper therefore only runs for
                    // products with a match.
                    product.sku
                        ?.takeIf { it.isNotBlank() }
                        ?.let { sku -> mappedResults[sku] }
                        ?.let { sauIds ->
                            val categoryProduct = loader.seamlessArrivalMapper.mapProduct(product)
                            // The image is the first non-blank carousel entry, then the landscape
                            // image, then the portrait image. If none is non-blank, return@let
                            // yields null for the whole product instead of a list with no image.
                            val imageUrl = categoryProduct.imageCarousel.firstOrNull { it.isNotBlank() }
                                ?: categoryProduct.landscapeImageUrl.takeIf { it.isNotBlank() }
                                ?: categoryProduct.portraitImageUrl.takeIf { it.isNotBlank() }
                                ?: return@let null
                            // The ids keep the order they have in mappedResults, and all of them
                            // share the one image chosen above.
                            val items = sauIds.map { it to imageUrl }
                            items
                        }
                }

            // Builds the pre-arrival guest list: header, one row per guest by subtype, an optional
            // add-child button, then the back and save section. Every row and button reports
            // through the same callback.
            27 ->
                {
                    val uiModel = first as UiPreArrivalGuests
                    val activityActionCallback = second as ActivityActionCallback

                    (value as LazyListScope).apply {
                        item { GuestsHeader(Modifier, uiModel) }
                        // The when picks the row composable by guest subtype; adult and child rows
                        // differ only in which composable draws them here.
                        items(uiModel.guests) { guest ->
                            when (guest) {
                                is UiPreArrivalAdultGuest -> AdultGuestRow(guest, activityActionCallback)
                                is UiPreArrivalChildGuest -> ChildGuestRow(guest, activityActionCallback)
                            }
                        }
                        // The add-child button appears only when showAddChild is set. Tapping it
                        // sends the AddChildGuestAction object with no guest data.
                        if (uiModel.showAddChild) {
                            item {
                                AddChildButton(text = uiModel.addChildCta) { activityActionCallback.onAction(AddChildGuestAction) }
                            }
                        }
                        // The section always renders with isTablet false, whatever the device, and
                        // takes its texts from the back and save CTAs.
                        item { GuestSection(primaryText = uiModel.backCta, buttonText = uiModel.saveCta, isTablet = false, callback = activityActionCallback) }
                    }
                    Unit
                }

            // Appends every row's items to the grid in order, one JourneyGridCell each. itemIndex
            // restarts at 0 for each row, while rowIndex is the row's position. The full rows list
            // and the row's items are also passed, so a cell can see its neighbours. No line or
            // span setting is given, so placement follows the grid's column settings.
            28 ->
                {
                    val rows = first as List<List<Any?>>
                    val onActionClick = second as (Any?) -> Unit

                    (value as LazyGridScope).also { lazyGridScope ->
                        rows.forEachIndexed { index, items ->
                            lazyGridScope.gridItemsIndexed(items) { itemIndex, item ->
                                JourneyGridCell(
                                    item = item,
                                    itemIndex = itemIndex,
                                    rowItems = items,
                                    rowIndex = index,
                                    rows = rows,
                                    onActionClick = onActionClick,
                                )
                            }
                        }
                    }
                    Unit
                }

            else ->
                {
                    // Runs for every kind not matched above, including negative values. It calls
                    // onClicked with the captured string and returns that call's result.
                    val onClicked = first as (clicked: String) -> Unit
                    val clicked = second as String
                    onClicked(clicked)
                }
        }
}
