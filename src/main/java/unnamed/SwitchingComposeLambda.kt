package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DividerKt
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.inroomdining.presentation.InRoomDiningOutlines
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFDestination
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFRegion
import com.obvavan.mobile.features.deleteAccount.presentation.screen.verification.DeleteAccountVerificationContent
import com.obvavan.mobile.features.deleteAccount.presentation.screen.verification.SwitchingFunctionLambda
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryActionCallback
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryScreen
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryViewModel
import com.obvavan.mobile.features.endlessItinerary.presentation.UiEndlessItineraryStaticTexts
import com.obvavan.mobile.features.profile.ProfileTopBanner
import com.obvavan.mobile.features.residence.adapter.SwitchFromResidenceToTripViewHolder
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.WarningCard
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.MakePaymentFormState
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceComposableLambda
import com.obvavan.mobile.fragments.globalSettings.FeatureFlagContentUI
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.BoardingPassPage
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.BoardingPassViewModel
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.CreditCardInputPageContent
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.UiCreditCardInputPageModel
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentInputType
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.EmergencyContactTextInput
import com.obvavan.mobile.redesign.dining.slr.ReserveTableBottomSheet
import com.obvavan.mobile.redesign.dining.slr.ReserveTableDiningOption
import com.obvavan.mobile.redesign.dining.slr.ReserveTableViewModel
import com.obvavan.mobile.redesign.myStays.model.MyStaysUiStatus
import com.obvavan.mobile.redesign.newItinerary.model.DateButtonUiModel
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.components.DateButton
import com.obvavan.mobile.redesign.preArrivalForm.arrivalTime.PreArrivalTimeScreen
import com.obvavan.mobile.redesign.preArrivalForm.arrivalTime.PreArrivalTimeViewModel
import com.obvavan.mobile.redesign.residenceLanding.ResidenceLandingScreen
import com.obvavan.mobile.redesign.residenceLanding.ResidenceLandingViewModel
import com.obvavan.mobile.redesign.search.SearchBackLambda
import com.obvavan.mobile.redesign.search.SearchQueryLambda
import com.obvavan.mobile.redesign.search.ui.PropertyListItem
import com.obvavan.mobile.redesign.search.ui.RegionListItem
import com.obvavan.mobile.redesign.search.ui.SearchFilterChip
import com.obvavan.mobile.redesign.search.ui.SearchFilterItem
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityOptionUiItem
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuItemUiModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.ServiceMenuItem
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.ServiceMenuList
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesBottomSheetState
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesEventType
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesViewModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSExpandableCard
import com.obvavan.mobile.widget.compose.FSSearchBar
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle
import com.obvavan.mobileapp.R

// Several composable and callback lambda bodies merged into one class; caseId selects the body that runs.
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SwitchingComposeLambda : Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch of invoke. Values 0 to 23 have their own branch, and any other value
     * falls through to the expandable card at the end.
     */
    val caseId: Int
    /**
     * capturedA, capturedB and capturedC are untyped, and each branch casts them to the types it
     * needs. A constructor call whose arguments do not match the branch for its caseId fails with
     * ClassCastException on the first invoke, not at construction.
     */
    val capturedA: Any?
    val capturedC: Any?
    val flag: Boolean
    val capturedB: Any?

    constructor(modifier: Modifier, value: Any?, flag: Boolean, onChange: Function1<*, *>, changed: Int, caseId: Int) {
        this.caseId = caseId
        capturedA = modifier
        capturedC = value
        this.flag = flag
        capturedB = onChange
    }

    /**
     * Always builds case 14. onBack is stored in capturedC and actions in capturedB, which is the
     * order case 14 reads them back.
     */
    constructor(viewModel: PreArrivalTimeViewModel, onBack: Function0<*>, actions: Any?, flag: Boolean, changed: Int) {
        caseId = 14
        capturedA = viewModel
        capturedC = onBack
        capturedB = actions
        this.flag = flag
    }

    constructor(first: Any?, second: Any?, third: Any?, flag: Boolean, changed: Int, caseId: Int) {
        this.caseId = caseId
        capturedA = first
        capturedB = second
        capturedC = third
        this.flag = flag
    }

    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, caseId: Int) {
        this.caseId = caseId
        capturedA = first
        capturedB = second
        this.flag = flag
        capturedC = third
    }

    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, changed: Int, caseId: Int) {
        this.caseId = caseId
        capturedA = first
        capturedB = second
        this.flag = flag
        capturedC = third
    }

    constructor(first: Any?, flag: Boolean, second: Any?, third: Any?, changed: Int, caseId: Int) {
        this.caseId = caseId
        capturedA = first
        this.flag = flag
        capturedB = second
        capturedC = third
    }

    /**
     * Always builds case 12. status goes to capturedA and selectedIndex to capturedC, even though
     * they are passed in the other order; this matches the reads in case 12.
     */
    constructor(onAction: Function1<*, *>, flag: Boolean, status: MutableState<*>, selectedIndex: MutableState<*>) {
        caseId = 12
        capturedB = onAction
        this.flag = flag
        capturedA = status
        capturedC = selectedIndex
    }

    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?, caseId: Int) {
        this.caseId = caseId
        this.flag = flag
        capturedA = first
        capturedB = second
        capturedC = third
    }

    constructor(flag: Boolean, first: Any?, onChange: Function1<*, *>, callback: Function<*>, changed: Int, caseId: Int) {
        this.caseId = caseId
        this.flag = flag
        capturedA = first
        capturedB = onChange
        capturedC = callback
    }

    /**
     * For the composable cases p1 is the Composer and p2 the changed flags as an Int. Case 20
     * instead receives an index and an item.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseId) {
            0 -> {
                // In this and the other single-call branches p2 is not read. The callee gets fixed
                // flags from updateChangedFlags instead.
                val composer = p1 as Composer
                FSCountryCodePicker(
                    flag,
                    capturedA as List<*>,
                    capturedB as Function1<*, *>,
                    capturedC as Function0<*>,
                    composer,
                    updateChangedFlags(3073),
                )
            }
            1 -> {
                val composer = p1 as Composer
                DeleteAccountVerificationContent(
                    capturedA as List<*>,
                    capturedB as UserNameType,
                    flag,
                    capturedC,
                    composer,
                    updateChangedFlags(1),
                )
            }
            // Endless itinerary top bar with an optional profile banner below it.
            2 -> {
                val title = capturedA as String
                val callback = capturedB as ActivityActionCallback
                val texts = capturedC as UiEndlessItineraryStaticTexts
                val composer = p1 as Composer
                // When the low two bits equal 2 and the composer is skipping, the previous output
                // is reused. None of the remembered slots below are read on that path.
                if (((p2 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val background = FSTheme.colors(composer).background.primary
                    val titleStyle = FSTheme.typography(composer).toolbarTitle
                    val contentColor = FSTheme.colors(composer).text.primary
                    val iconColor = FSTheme.colors(composer).text.primary
                    val style = FSTopAppBarStyle(background, contentColor, iconColor, titleStyle, false)
                    // Each rememberedValue/updateRememberedValue pair takes the next slot in this
                    // group, so the menu, chat and banner callbacks must stay in this order. Each
                    // wrapper is rebuilt only when the callback instance changes.
                    val menuChanged = composer.changedInstance(callback)
                    var onMenuClick = composer.rememberedValue()
                    if (menuChanged || onMenuClick === Composer.Empty) {
                        onMenuClick = EndlessItineraryActionCallback(callback, 0)
                        composer.updateRememberedValue(onMenuClick)
                    }
                    val chatChanged = composer.changedInstance(callback)
                    var onChatClick = composer.rememberedValue()
                    if (chatChanged || onChatClick === Composer.Empty) {
                        onChatClick = EndlessItineraryActionCallback(callback, 1)
                        composer.updateRememberedValue(onChatClick)
                    }
                    FSTopAppBar(
                        null,
                        title,
                        R.drawable.ic_redesign_hamburger,
                        R.drawable.ic_chat_bubble,
                        onMenuClick as Function0<Unit>,
                        onChatClick as Function0<Unit>,
                        false,
                        style,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        1857,
                    )
                    // The two branches open replace groups with different keys. Toggling flag
                    // therefore drops or recreates the banner's remembered callback instead of
                    // shifting the slots after it.
                    if (flag) {
                        composer.startReplaceGroup(1968556806)
                        val bannerText = texts.profileBannerText
                        val bannerChanged = composer.changedInstance(callback)
                        var onBannerClick = composer.rememberedValue()
                        if (bannerChanged || onBannerClick === Composer.Empty) {
                            onBannerClick = EndlessItineraryActionCallback(callback, 2)
                            composer.updateRememberedValue(onBannerClick)
                        }
                        ProfileTopBanner(bannerText, onBannerClick as Function0<Unit>, composer, 0)
                    } else {
                        composer.startReplaceGroup(1964289098)
                    }
                    // Closes whichever replace group was opened above, so it must run on both
                    // paths.
                    composer.endReplaceGroup()
                }
            }
            3 -> {
                val composer = p1 as Composer
                EndlessItineraryScreen(
                    capturedA as EndlessItineraryViewModel,
                    flag,
                    capturedB,
                    capturedC as ActivityActionCallback,
                    composer,
                    updateChangedFlags(1),
                )
            }
            4 -> {
                val composer = p1 as Composer
                SwitchFromResidenceToTripViewHolder(
                    capturedA as Modifier,
                    flag,
                    capturedB as String,
                    capturedC as String,
                    composer,
                    updateChangedFlags(1),
                )
            }
            // Make-payment column: optional warning card, divider and the pay button.
            5 -> {
                // content may be null; the warning card then shows an empty string.
                val content = capturedA as UiMyFinanceInformationContent?
                val formState = capturedB as MakePaymentFormState
                val onMakePayment = capturedC as Function0<Unit>
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = Modifier
                    // The column node opened here is closed by the last endNode at the end of this
                    // branch. The warning box, divider and button box are all its children.
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.currentCompositeKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = materializeModifier(composer, companion)
                    val factory = ComposeUiNode.Constructor
                    // A new layout node is created only while inserting. On recomposition the
                    // existing node is reused and only its properties are set again.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only when inserting or when it differs
                    // from the remembered value. Recompositions that change nothing skip the
                    // write.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeOutlines.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                    // The same alignment is used for both the warning box and the button box.
                    val boxAlignment = Alignment.Companion.b
                    // The warning box node exists only when flag is true. Its endNode sits inside
                    // this branch, so node starts and ends stay balanced whichever branch runs.
                    if (flag) {
                        composer.startReplaceGroup(-416406039)
                        val fullWidth = companion.fillMaxWidth(1.0f)
                        val start = FSTheme.dimens(composer).spacing.medium
                        val end = FSTheme.dimens(composer).spacing.medium
                        val warningModifier = fullWidth.padding(
                            start,
                            FSTheme.dimens(composer).spacing.small,
                            end,
                            FSTheme.dimens(composer).spacing.large,
                        )
                        val warningPolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
                        val warningHash = composer.currentCompositeKeyHash
                        val warningLocals = composer.currentCompositionLocalMap
                        val warningBoxModifier = materializeModifier(composer, warningModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(warningPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(warningLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != warningHash) {
                            ComposeOutlines.setCompositeKeyHash(warningHash, composer, warningHash, setHash)
                        }
                        Updater<ComposeUiNode>(composer).set(warningBoxModifier, setModifier)
                        val warningMessage = if (content != null) content.warningMessage else null
                        val warningText = warningMessage ?: ""
                        val warningBackground = FSTheme.colors(composer).warning.background
                        val warningBorder = FSTheme.colors(composer).warning.border
                        val warningTextColor = FSTheme.colors(composer).warning.text
                        WarningCard(
                            warningText,
                            null,
                            null,
                            warningBackground,
                            warningBorder,
                            FSTheme.colors(composer).warning.icon,
                            warningTextColor,
                            composer,
                            0,
                            6,
                        )
                        composer.endNode()
                    } else {
                        composer.startReplaceGroup(-433412918)
                    }
                    composer.endReplaceGroup()
                    // A full-width 1 dp divider in the primary outline colour at 15% opacity. It
                    // is drawn whether or not the warning appears.
                    DividerKt.b(
                        companion.fillMaxWidth(1.0f),
                        1.dp,
                        FSTheme.colors(composer).outline.primary.copy(alpha = 0.15f),
                        composer,
                        54,
                        0,
                    )
                    val fullWidth = companion.fillMaxWidth(1.0f)
                    val start = FSTheme.dimens(composer).spacing.sectionHorizontal
                    val end = FSTheme.dimens(composer).spacing.sectionHorizontal
                    val buttonBoxModifier = fullWidth.padding(
                        start,
                        FSTheme.dimens(composer).spacing.sectionTop,
                        end,
                        FSTheme.dimens(composer).spacing.sectionBottom,
                    )
                    val buttonBoxPolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
                    val buttonBoxHash = composer.currentCompositeKeyHash
                    val buttonBoxLocals = composer.currentCompositionLocalMap
                    val buttonBoxMaterialized = materializeModifier(composer, buttonBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(buttonBoxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(buttonBoxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonBoxHash) {
                        ComposeOutlines.setCompositeKeyHash(buttonBoxHash, composer, buttonBoxHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(buttonBoxMaterialized, setModifier)
                    // The button is disabled while the form state reports submission as not
                    // enabled.
                    val enabled = formState.isSubmitEnabled
                    val buttonModifier = SizeKt.e(companion.fillMaxWidth(1.0f), FSTheme.dimens(composer).spacing.large)
                    // The corner radius is 5 percent of the button's smaller side.
                    val shape = RoundedCornerShape(5)
                    val colors = ButtonDefaults.buttonColors(
                        FSTheme.colors(composer).button.container,
                        FSTheme.colors(composer).button.content,
                        FSTheme.colors(composer).button.disabledContainer,
                        FSTheme.colors(composer).button.content,
                        composer,
                        0,
                    )
                    // Passed as both elevation values below, so the button draws with no
                    // elevation.
                    val noElevation = 0.dp
                    Button(
                        onMakePayment,
                        buttonModifier,
                        enabled,
                        shape,
                        colors,
                        ButtonDefaults.b(noElevation, noElevation, 28),
                        null,
                        null,
                        null,
                        ComposableLambdaKt.b(2020073474, MyFinanceComposableLambda(content, 1), composer),
                        composer,
                        805306368,
                        448,
                    )
                    // The first endNode closes the button box and the second closes the column
                    // opened at the start of this branch.
                    composer.endNode()
                    composer.endNode()
                }
            }
            6 -> {
                val composer = p1 as Composer
                FeatureFlagContentUI(
                    capturedA as Modifier,
                    capturedC as String,
                    flag,
                    capturedB as Function1<*, *>,
                    composer,
                    updateChangedFlags(1),
                )
            }
            7 -> {
                val composer = p1 as Composer
                BoardingPassPage(
                    capturedA as BoardingPassViewModel,
                    flag,
                    capturedB as Function1<*, *>,
                    capturedC as ActivityActionCallback,
                    composer,
                    updateChangedFlags(1),
                )
            }
            8 -> {
                val composer = p1 as Composer
                CreditCardInputPageContent(
                    capturedA as Modifier,
                    capturedB as UiCreditCardInputPageModel,
                    flag,
                    capturedC as ActivityActionCallback,
                    composer,
                    updateChangedFlags(1),
                )
            }
            9 -> {
                val composer = p1 as Composer
                EmergencyContactTextInput(
                    capturedA as Modifier,
                    capturedB as ArrivalDocumentInputType.TextInput,
                    capturedC as ActivityActionCallback,
                    flag,
                    composer,
                    updateChangedFlags(7),
                )
            }
            10 -> {
                val composer = p1 as Composer
                ReserveTableBottomSheet(
                    flag,
                    capturedA as ReserveTableViewModel,
                    capturedB as Function1<*, *>,
                    capturedC as Function1<*, *>,
                    composer,
                    updateChangedFlags(3073),
                )
            }
            11 -> {
                val composer = p1 as Composer
                ReserveTableDiningOption(
                    capturedA as String,
                    capturedB as String,
                    flag,
                    capturedC as Function0<Unit>,
                    composer,
                    updateChangedFlags(1),
                )
            }
            // My stays top bar; the title follows the load status and the selected stay.
            12 -> {
                val onAction = capturedB as Function1<*, *>
                val status = capturedA as MutableState<*>
                val selectedIndex = capturedC as MutableState<*>
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // status must hold a MyStaysUiStatus; any other value fails the cast.
                    val value = status.value as MyStaysUiStatus
                    val title: String = when (value) {
                        is MyStaysUiStatus.Success -> {
                            val model = value.model
                            val noStays = model.stays.isEmpty()
                            val showSelectedStay = model.showStayTitle
                            var selectedTitle = model.title
                            // The per-stay title replaces model.title only when at least one stay
                            // exists and the model asks for it.
                            if (!noStays && showSelectedStay) {
                                val stayTitles = model.stayTitles
                                // getOrNull keeps model.title when the index is out of range. For
                                // example, with two stay titles and selectedIndex 2 the fallback
                                // is used. A null entry at a valid index keeps it too.
                                val stayTitle = stayTitles.getOrNull((selectedIndex.value as Number).toInt()) as String?
                                if (stayTitle != null) {
                                    selectedTitle = stayTitle
                                }
                            }
                            selectedTitle
                        }
                        is MyStaysUiStatus.Error -> value.message
                        // While loading, the title is empty.
                        MyStaysUiStatus.Loading -> ""
                    }
                    val companion = FSTopAppBarStyle.Companion
                    val background = FSTheme.colors(composer).background.secondary.copy(alpha = 0.6f)
                    val titleStyle = FSTheme.typography(composer).toolbarTitle
                    val contentColor = FSTheme.colors(composer).text.primary
                    val iconColor = FSTheme.colors(composer).text.primary
                    val style = companion.fromColors(
                        background,
                        contentColor,
                        InRoomDiningOutlines.boxColor(iconColor, companion),
                        titleStyle,
                        composer,
                        32,
                    )
                    val iconSize = FSTheme.dimens(composer).spacing.appBarIconSize
                    val navIconSize = FSTheme.dimens(composer).spacing.appBarNavIconSize
                    val topPadding = FSTheme.dimens(composer).spacing.appBarTopPadding
                    // Uses equality rather than identity on onAction. The menu and chat wrappers
                    // are each rebuilt when onAction changes, and their slot order must stay menu
                    // then chat.
                    val menuChanged = composer.changed(onAction)
                    var onMenuClick = composer.rememberedValue()
                    if (menuChanged || onMenuClick === Composer.Empty) {
                        onMenuClick = SwitchingFunctionLambda(12, onAction)
                        composer.updateRememberedValue(onMenuClick)
                    }
                    val menuCallback = onMenuClick as Function0<Unit>
                    val chatChanged = composer.changed(onAction)
                    var onChatClick = composer.rememberedValue()
                    if (chatChanged || onChatClick === Composer.Empty) {
                        onChatClick = SwitchingFunctionLambda(13, onAction)
                        composer.updateRememberedValue(onChatClick)
                    }
                    val chatCallback = onChatClick as Function0<Unit>
                    FSTopAppBar(
                        null,
                        title,
                        R.drawable.ic_redesign_hamburger,
                        R.drawable.ic_chat_bubble,
                        menuCallback,
                        chatCallback,
                        flag,
                        style,
                        iconSize,
                        navIconSize,
                        topPadding,
                        composer,
                        0,
                        1,
                    )
                }
            }
            13 -> {
                val composer = p1 as Composer
                DateButton(
                    capturedA as DateButtonUiModel,
                    flag,
                    capturedB as Modifier,
                    capturedC as Function0<Unit>,
                    composer,
                    updateChangedFlags(1),
                )
            }
            14 -> {
                val composer = p1 as Composer
                PreArrivalTimeScreen(
                    capturedA as PreArrivalTimeViewModel,
                    capturedC as Function0<Unit>,
                    capturedB,
                    flag,
                    composer,
                    updateChangedFlags(1),
                )
            }
            15 -> {
                val composer = p1 as Composer
                ResidenceLandingScreen(
                    capturedA as String,
                    flag,
                    capturedB as ResidenceLandingViewModel.UiState,
                    capturedC,
                    composer,
                    updateChangedFlags(1),
                )
            }
            // Search screen header: top bar plus search field.
            16 -> {
                val title = capturedA as String
                val actions = capturedB
                val query = capturedC as String
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = Modifier
                    // The background sits on the column modifier, so it is drawn behind both the
                    // top bar and the search field.
                    val screenModifier = SizeKt.s(companion, 3)
                        .background(FSTheme.colors(composer).background.primary, RectangleShape)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.currentCompositeKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = materializeModifier(composer, screenModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeOutlines.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                    val style = FSTopAppBarStyle(
                        FSTheme.colors(composer).background.primary,
                        FSTheme.colors(composer).text.primary,
                        FSTheme.colors(composer).text.primary,
                        FSTheme.typography(composer).toolbarTitle,
                        false,
                    )
                    // Three remembered wrappers depend on the actions instance: back, query change
                    // and search submit. They share this group's slots in that order.
                    val backChanged = composer.changedInstance(actions)
                    var onBackClick = composer.rememberedValue()
                    if (backChanged || onBackClick === Composer.Empty) {
                        onBackClick = SearchBackLambda(actions, 1)
                        composer.updateRememberedValue(onBackClick)
                    }
                    FSTopAppBar(
                        null,
                        title,
                        0,
                        0,
                        onBackClick as Function0<Unit>,
                        null,
                        flag,
                        style,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        1837,
                    )
                    val searchModifier = companion.padding(
                        FSTheme.dimens(composer).spacing.medium,
                        FSTheme.dimens(composer).spacing.small,
                    )
                    val queryChanged = composer.changedInstance(actions)
                    var onQueryChange = composer.rememberedValue()
                    if (queryChanged || onQueryChange === Composer.Empty) {
                        onQueryChange = SearchQueryLambda(actions, 1)
                        composer.updateRememberedValue(onQueryChange)
                    }
                    val queryCallback = onQueryChange as Function1<String, Unit>
                    val searchChanged = composer.changedInstance(actions)
                    var onSearch = composer.rememberedValue()
                    if (searchChanged || onSearch === Composer.Empty) {
                        onSearch = SearchQueryLambda(actions, 2)
                        composer.updateRememberedValue(onSearch)
                    }
                    FSSearchBar(searchModifier, query, queryCallback, onSearch as Function1<String, Unit>, null, composer, 0, 16)
                    // Closes the column opened above. The top bar and search bar are its children.
                    composer.endNode()
                }
            }
            17 -> {
                val composer = p1 as Composer
                PropertyListItem(
                    capturedA as Modifier,
                    capturedC as UiBFDestination,
                    flag,
                    capturedB as Function1<*, *>,
                    composer,
                    updateChangedFlags(1),
                )
            }
            18 -> {
                val composer = p1 as Composer
                RegionListItem(
                    capturedA as Modifier,
                    capturedC as UiBFRegion,
                    flag,
                    capturedB as Function1<*, *>,
                    composer,
                    updateChangedFlags(1),
                )
            }
            19 -> {
                val composer = p1 as Composer
                SearchFilterChip(
                    capturedA as Modifier,
                    capturedC as SearchFilterItem,
                    flag,
                    capturedB as Function1<*, *>,
                    composer,
                    updateChangedFlags(1),
                )
            }
            // Amenity option picked: patch the pending item when one is set, otherwise select it.
            20 -> {
                // A plain callback case with no Composer. p1 is the option's index and p2 the
                // option item.
                val viewModel = capturedA as AmenitiesViewModel
                val sheetState = capturedB as AmenitiesBottomSheetState
                val pendingPatchId = capturedC as MutableState<String?>
                val index = p1 as Int
                val item = p2 as AmenityOptionUiItem
                // The patch path needs both flag and a pending id. Clearing the id afterwards
                // makes the next pick a normal selection.
                if (flag && pendingPatchId.value != null) {
                    viewModel.onEvent(AmenitiesEventType.PATCH_ITEM, pendingPatchId.value, item)
                    pendingPatchId.value = null
                } else {
                    // On this path sheetState must be the item selector; any other sheet state
                    // fails the cast.
                    viewModel.onEvent(
                        AmenitiesEventType.ITEM_SELECTED,
                        (sheetState as AmenitiesBottomSheetState.ItemSelector).amenity.id,
                        index,
                        item,
                    )
                }
            }
            21 -> {
                val composer = p1 as Composer
                ServiceMenuList(
                    capturedA as List<*>,
                    capturedB as Function1<*, *>,
                    capturedC as Modifier,
                    flag,
                    composer,
                    updateChangedFlags(1),
                )
            }
            22 -> {
                val composer = p1 as Composer
                ServiceMenuItem(
                    capturedA as ServiceMenuItemUiModel,
                    capturedB as Modifier,
                    flag,
                    capturedC as Function0<Unit>,
                    composer,
                    updateChangedFlags(1),
                )
            }
            // Action icon; falls back to a generated content description.
            23 -> {
                val vector = capturedA as ImageVector
                val description = capturedB as String
                val label = capturedC as String
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // An empty description becomes "Action for " plus the label, so label "Share"
                    // gives "Action for Share". A non-empty description is used as is.
                    val contentDescription = if (description.length == 0) ComposeOutlines.concat("Action for ", label) else description
                    val tint: Color
                    // flag picks the primary text colour, otherwise the secondary one. Each branch
                    // opens and closes its own group with a distinct key.
                    if (flag) {
                        composer.startReplaceGroup(-1702315393)
                        tint = FSTheme.colors(composer).text.primary
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1702312224)
                        tint = FSTheme.colors(composer).text.secondary
                        composer.endReplaceGroup()
                    }
                    Icon(vector, contentDescription, null, tint, composer, 0, 4)
                }
            }
            else -> {
                // Reached for every caseId not listed above, including negative values.
                val composer = p1 as Composer
                FSExpandableCard(
                    capturedA as String,
                    capturedB as Int?,
                    flag,
                    capturedC as Function0<Unit>,
                    composer,
                    updateChangedFlags(1),
                )
            }
        }
    }
}
