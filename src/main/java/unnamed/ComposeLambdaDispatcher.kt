package unnamed

import android.webkit.WebChromeClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.features.endlessItinerary.presentation.ItineraryType
import com.obvavan.mobile.features.endlessItinerary.presentation.ItineraryTypeSwitch
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ShowMoreLessButton
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryToggleButton
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.PaymentNavHost
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobile.redesign.activityDetails.presentation.ActivityDetailsScreen
import com.obvavan.mobile.redesign.activityDetails.presentation.ActivityDetailsViewModel
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.CreditCardValidation
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.HealthQuestionnaireUiModel
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.QuestionnaireContent
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.YesNoSelector
import com.obvavan.mobile.redesign.arrivalDocument.incode.IncodeVerificationPageContent
import com.obvavan.mobile.redesign.arrivalDocument.incode.UiIncodeVerificationModel
import com.obvavan.mobile.redesign.search.ui.FilterItemType
import com.obvavan.mobile.redesign.search.ui.SearchFilterItemContainer
import com.obvavan.mobile.redesign.serviceMenu.model.AmenitiesScreenLabels
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.ServiceMenuActionLambda
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.ServiceMenuLandingScreen
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.ServiceRequestConfirmationScreen
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.ServiceRequestFormScreen
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceMenuLandingViewModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestConfirmationViewModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestFormViewModel
import com.obvavan.mobile.redesign.stay.ExperienceCard
import com.obvavan.mobile.redesign.stay.PerfectYourStaySection
import com.obvavan.mobile.redesign.stay.ThingsToDoRow
import com.obvavan.mobile.redesign.stay.model.ThingsToDoAllClickAction
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.section.LinkModules
import com.obvavan.mobile.widget.FSLoginOtpTextField
import com.obvavan.mobile.widget.compose.FSFilledButton
import com.obvavan.mobile.widget.compose.FSOutlinedButton
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle
import com.obvavan.mobile.widget.compose.FSTopBarWithProgress
import com.obvavan.mobile.widget.compose.FSTopBarWithProgressModel
import com.obvavan.mobile.widget.compose.FSWebView
import com.obvavan.mobile.widget.compose.PhoneCountryField
import java.io.IOException
import java.util.Locale
import kotlin.jvm.internal.Ref
import okio.BufferedSource
import okio.RealBufferedSource

/**
 * Shared two-argument lambda; [kind] selects which body runs with the four captured values.
 */
class ComposeLambdaDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * This fixes `kind` to 10 (search filter item). Parameters arrive as first, second, fourth,
     * third and are stored in field order. `unusedFlag` is ignored.
     */
    constructor(
        first: Modifier,
        second: Function1<*, *>,
        fourth: FilterItemType,
        third: List<*>,
        unusedFlag: Int,
    ) : this(10, first, second, third, fourth)

    /**
     * This is the general form. `kind` picks the body, and `unusedFlag` is ignored.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        unusedFlag: Int,
        kind: Int,
    ) : this(kind, first, second, third, fourth)

    /**
     * `third` and `second` are taken in swapped order and stored by field name. `unusedFlag` is
     * ignored.
     */
    constructor(
        first: Any?,
        third: List<*>,
        second: Comparable<*>,
        fourth: Function<*>,
        unusedFlag: Int,
        kind: Int,
    ) : this(kind, first, second, third, fourth)

    /**
     * This fixes `kind` to 9 (title with two buttons). `third` is passed after the callback but is
     * stored as the third value.
     */
    constructor(
        first: String,
        second: String,
        fourth: ActivityActionCallback,
        third: String,
    ) : this(9, first, second, third, fourth)

    /**
     * For kinds 0 to 23, `p1` is the `Composer` and `p2` the changed flags as an `Int`. For kind
     * 24 and the default branch, `p1` is an `Int` id and `p2` a `Long` size. A mismatched `kind`
     * and argument types fail with `ClassCastException`.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // `Composer.Empty` marks a remembered slot that has never been written.
        val empty = Composer.Empty
        when (kind) {
            // Most kinds forward the four values unchanged to one composable. `p2` is not passed
            // on, and each call gets a fixed `updateChangedFlags` value.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                SelectedCategoryOffersContent(
                    list = first as ArrayList<HotelUpgradesModel.OfferModel>,
                    pagerState = second as PagerState,
                    listOffsetModel = third as List<Int>,
                    activityActionCallback = fourth as ActivityActionCallback,
                    composer = p1 as Composer,
                    changedKey = updateChangedFlags(1),
                )
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                ItineraryTypeSwitch(
                    modifier = first as Modifier,
                    type = second as ItineraryType,
                    itineraryTypes = third as List<UiItineraryToggleButton>,
                    onClickChange = fourth as (ItineraryType) -> Unit,
                    composer = p1 as Composer,
                    changedKey = updateChangedFlags(1),
                )
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                ShowMoreLessButton(
                    modifier = first as Modifier,
                    showMoreDescription = second as UiItineraryToggleButton,
                    onActionListener = third as OnItemActionListener,
                    onClick = fourth as (UiItineraryToggleButton) -> Unit,
                    composer = p1 as Composer,
                    changedKey = updateChangedFlags(1),
                )
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                PaymentNavHost(
                    hotelCode = first as String,
                    viewModel = second as MyFinancePaymentViewModel,
                    creditCardViewModel = third as MyFinanceCreditCardPaymentViewModel,
                    onBackClicked = fourth as () -> Unit,
                    composer = p1 as Composer,
                    changedKey = updateChangedFlags(1),
                )
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                ActivityDetailsScreen(
                    detailsVieModel = first as ActivityDetailsViewModel,
                    onHotelBack = second as () -> Unit,
                    onOpenModuleBack = third as () -> Unit,
                    goToWebView = fourth as (Any?, Any?) -> Unit,
                    composer = p1 as Composer,
                    changedKey = updateChangedFlags(1),
                )
            }
            5 -> {
                CreditCardValidation(
                    modifier = first as Modifier,
                    validateMinimumAmount = second as String,
                    negativeReason = third as StringBuilder,
                    actionCallback = fourth as ActivityActionCallback,
                    composer = p1 as Composer,
                    changedKey = updateChangedFlags(1),
                )
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                YesNoSelector(
                    useRawButtons = first as Boolean,
                    positiveButtonLableKey = second as String,
                    negativeButtonLableKey = third as String,
                    onClick = fourth as (String) -> Unit,
                    composer = p1 as Composer,
                    changedKey = updateChangedFlags(1),
                )
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                QuestionnaireContent(
                    modifier = first as Modifier,
                    viewModel = second as HealthQuestionnaireUiModel,
                    navigate = third as (Any?, Any?) -> Unit,
                    actionCallback = fourth as ActivityActionCallback,
                    composer = p1 as Composer,
                    changedKey = updateChangedFlags(1),
                )
            }
            8 -> {
                IncodeVerificationPageContent(
                    modifier = first as Modifier,
                    viewModel = second as UiIncodeVerificationModel,
                    webViewObject = third as WebChromeClient,
                    actionCallback = fourth as ActivityActionCallback,
                    composer = p1 as Composer,
                    changedKey = updateChangedFlags(1),
                )
            }
            9 -> {
                val title = first as String
                val primaryContent = second as String
                val secondaryContent = third as String
                val actionCallback = fourth as ActivityActionCallback
                val composer = p1 as Composer
                // The low two bits of `p2` equal to 2, together with `composer.skipping`, mean the
                // previous output can be kept, so the whole group is skipped. Any other value runs
                // the body below in full.
                if (((p2 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // `align` comes from `BoxScope`, so this column sits at the bottom centre of
                    // an enclosing box. The background is applied before both paddings and
                    // therefore also fills the padded area.
                    val containerModifier = with(BoxScopeInstance) {
                        Modifier.fillMaxSize()
                            .background(FSTheme.customColorsPalette.backgrounds.primary)
                            .align(Alignment.BottomCenter)
                    }
                        .padding(FSTheme.dimens.padding.content)
                        .padding(bottom = FSTheme.dimens.spacing.large)
                    // Children are spaced by the medium spacing and centred horizontally.
                    val measurePolicy = columnMeasurePolicy(
                        Arrangement.spacedBy(FSTheme.dimens.spacing.medium),
                        Alignment.CenterHorizontally,
                        composer,
                        0,
                    )
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(containerModifier)
                    val factory = ComposeUiNode.Constructor
                    // Node emission must stay in this order: start the node, create or reuse it,
                    // set the measure policy, locals, key hash and modifier, emit the children,
                    // then `endNode`. Every `startReusableNode` needs exactly one `endNode` on the
                    // same path.
                    composer.startReusableNode()
                    // A new `ComposeUiNode` is built only while inserting. On recomposition the
                    // node already in the tree is reused and only its properties are reapplied.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only for a new node or when the remembered hash
                    // differs, which avoids a redundant write on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    Text(
                        text = title,
                        modifier = null,
                        color = FSTheme.customColorsPalette.text.primary,
                        fontSize = 0L,
                        fontStyle = null,
                        fontWeight = null,
                        fontFamily = null,
                        letterSpacing = 0L,
                        textDecoration = null,
                        textAlign = null,
                        lineHeight = 0L,
                        overflow = 0,
                        softWrap = false,
                        maxLines = 0,
                        minLines = 0,
                        onTextLayout = null,
                        style = FSTheme.typography.headline,
                        composer = composer,
                        changedKey = 0,
                        mask0 = 0,
                        mask1 = 65530,
                    )
                    // `Locale.ROOT` keeps upper-casing independent of the device language. For
                    // example, "title" always becomes "TITLE".
                    val primaryText = primaryContent.uppercase(Locale.ROOT)
                    val primaryStyle: TextStyle = FSTheme.typography.button.copy(
                        color = FSTheme.customColorsPalette.buttons.content,
                    )
                    val primaryShape = FSTheme.dimens.corners.button
                    // Only the container colour is overridden. The other button colours come from
                    // `ButtonDefaults`.
                    val primaryColors = ButtonDefaults.buttonColors(
                        containerColor = FSTheme.customColorsPalette.buttons.container,
                        composer = composer,
                        mask0 = 14,
                    )
                    // `changedInstance` and `rememberedValue` each consume a slot in turn. This
                    // primary-button block must keep running before the secondary one, in the same
                    // order on every pass, or each button would read the other's remembered
                    // lambda.
                    val primaryCallbackChanged = composer.changedInstance(actionCallback)
                    var onPrimaryClick = composer.rememberedValue()
                    // The click lambda is rebuilt only on first composition (slot still
                    // `Composer.Empty`) or when `actionCallback` is a different instance.
                    // Otherwise the same object is reused, so the button sees an unchanged
                    // `onClick`.
                    if (primaryCallbackChanged || onPrimaryClick === empty) {
                        // Body 11 of `CallbackLambdaDispatcher` over `actionCallback` is the
                        // primary button's click.
                        onPrimaryClick = CallbackLambdaDispatcher(actionCallback, 11)
                        composer.updateRememberedValue(onPrimaryClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    FSFilledButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = primaryText,
                        style = primaryStyle,
                        enabled = false,
                        isLoading = false,
                        isCentered = false,
                        shape = primaryShape,
                        buttonColors = primaryColors,
                        paddingValues = null,
                        onClick = onPrimaryClick as () -> Unit,
                        composer = composer,
                        changedKey = 6,
                        mask0 = 312,
                    )
                    val secondaryModifier = Modifier.fillMaxWidth()
                    val secondaryStyle: TextStyle = FSTheme.typography.button.copy(
                        color = FSTheme.customColorsPalette.buttons.container,
                    )
                    val secondaryText = secondaryContent.uppercase(Locale.ROOT)
                    // This block repeats the primary button's remember pattern on its own slots.
                    // It wraps the same `actionCallback` but selects body 12 instead of 11.
                    val secondaryCallbackChanged = composer.changedInstance(actionCallback)
                    var onSecondaryClick = composer.rememberedValue()
                    if (secondaryCallbackChanged || onSecondaryClick === empty) {
                        onSecondaryClick = CallbackLambdaDispatcher(actionCallback, 12)
                        composer.updateRememberedValue(onSecondaryClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    FSOutlinedButton(
                        modifier = secondaryModifier,
                        text = secondaryText,
                        style = secondaryStyle,
                        minWidth = null,
                        minHeight = null,
                        contentPadding = null,
                        leadingIcon = null,
                        onClick = onSecondaryClick as () -> Unit,
                        composer = composer,
                        changedKey = 6,
                        mask0 = 120,
                    )
                    // This closes the node opened by `startReusableNode`. The title and both
                    // buttons above become its children, laid out by the column policy.
                    composer.endNode()
                }
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                SearchFilterItemContainer(
                    modifier = first as Modifier,
                    itemSelected = second as (String) -> Unit,
                    contentType = fourth as FilterItemType,
                    list = third as List<UiListItemLabel>,
                    composer = p1 as Composer,
                    changedKey = updateChangedFlags(1),
                )
            }
            11 -> {
                val labels = first as AmenitiesScreenLabels
                val requestState = second as State<*>
                @Suppress("UNCHECKED_CAST")
                val onBack = third as () -> Unit
                // `navController` is captured by the back lambda but is not among the values
                // checked before rebuilding it.
                val navController = fourth as MutableState<*>
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = labels.title
                    // `or` is used instead of `||` so both `changed` calls always run. Each call
                    // reads a slot, and short-circuiting would shift every later remembered value
                    // whenever `requestState` changed.
                    val inputsChanged = composer.changed(requestState) or composer.changed(onBack)
                    var onStartIconClicked = composer.rememberedValue()
                    if (inputsChanged || onStartIconClicked === empty) {
                        onStartIconClicked = ServiceMenuActionLambda(onBack, requestState, navController, 1)
                        composer.updateRememberedValue(onStartIconClicked)
                    }
                    @Suppress("UNCHECKED_CAST")
                    FSTopAppBar(
                        modifier = null,
                        title = title,
                        leftIconVisibility = 0,
                        iconResource = 0,
                        onStartIconClicked = onStartIconClicked as () -> Unit,
                        endIcon = null,
                        shouldShowEndIcon = false,
                        topAppBarStyle = FSTopAppBarStyle.create(
                            backgroundColor = FSTheme.customColorsPalette.topBar.background,
                            titleColor = FSTheme.customColorsPalette.text.heading,
                            iconColor = FSTheme.customColorsPalette.text.heading,
                            textStyle = FSTheme.typography.toolbarTitle,
                            composer,
                            32,
                        ),
                        startIconClickEvent = null,
                        endIconClickEvent = null,
                        startImageIcon = null,
                        composer = composer,
                        changedKey = 0,
                        mask0 = 1901,
                    )
                }
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                ServiceMenuLandingScreen(
                    viewModel = first as ServiceMenuLandingViewModel,
                    onAmenities = second as () -> Unit,
                    navigateToLanding = third as (Any?) -> Unit,
                    navController = fourth as (Any?) -> Unit,
                    composer = p1 as Composer,
                    changedKey = updateChangedFlags(1),
                )
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                ServiceRequestConfirmationScreen(
                    viewModel = first as ServiceRequestConfirmationViewModel,
                    onAmenities = second as () -> Unit,
                    navToRequestAmenities = third as () -> Unit,
                    navigateToLanding = fourth as () -> Unit,
                    composer = p1 as Composer,
                    changedKey = updateChangedFlags(1),
                )
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                ServiceRequestFormScreen(
                    viewModel = first as ServiceRequestFormViewModel,
                    navigateToLanding = second as () -> Unit,
                    navigateTo = third as (Any?, Any?) -> Unit,
                    navController = fourth as () -> Unit,
                    composer = p1 as Composer,
                    changedKey = updateChangedFlags(1),
                )
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                ExperienceCard(
                    modifier = first as Modifier,
                    uiModel = second as UiExperiencesCard,
                    shape = third as Shape,
                    onClick = fourth as () -> Unit,
                    composer = p1 as Composer,
                    changedKey = updateChangedFlags(1),
                )
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                PerfectYourStaySection(
                    modifier = first as Modifier,
                    buttonList = third as List<ThingsToDoPerfectYourStayButton>,
                    preloadedUrl = second as String,
                    onClick = fourth as (Any?, Any?) -> Unit,
                    composer = p1 as Composer,
                    changedKey = updateChangedFlags(1),
                )
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                ThingsToDoRow(
                    modifier = first as Modifier,
                    experiences = second as ThingsToDoExperienceUiModel.Experience,
                    allClickAction = third as ThingsToDoAllClickAction,
                    onClick = fourth as (Any?, Any?) -> Unit,
                    composer = p1 as Composer,
                    changedKey = updateChangedFlags(1),
                )
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                LinkModules(
                    modifier = first as Modifier,
                    hotelCode = second as String,
                    title = third as List<LinkModuleModel>,
                    actionCallback = fourth as ActivityActionCallback,
                    composer = p1 as Composer,
                    changedKey = updateChangedFlags(7),
                )
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                FSLoginOtpTextField(
                    modifier = first as Modifier,
                    contentDescription = second as String,
                    labelKeyWithEditState = third as (Any?, Any?) -> Unit,
                    onNext = fourth as () -> Unit,
                    composer = p1 as Composer,
                    changedKey = updateChangedFlags(3073),
                )
            }
            20 -> {
                val value = first as String
                val labelKey = second as String?
                val textStyle = third as TextStyle
                val descriptionState = fourth as MutableState<*>
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label placeholder shows only while the description state holds `false`
                    // and `value` is empty. A non-Boolean or null state value throws on this cast.
                    if (!(descriptionState.value as Boolean) && value.isEmpty()) {
                        // Groups are opened with fixed keys, so each branch keeps its own slot
                        // structure. The outer group is closed at the last `endReplaceGroup`, and
                        // the inner one, opened in either inner branch, is closed just before it.
                        composer.startReplaceGroup(1519804490)
                        if (labelKey != null) {
                            composer.startReplaceGroup(880311503)
                            Text(
                                text = labelKey,
                                modifier = null,
                                color = 0L,
                                fontSize = 0L,
                                fontStyle = null,
                                fontWeight = null,
                                fontFamily = null,
                                letterSpacing = 0L,
                                textDecoration = null,
                                textAlign = null,
                                lineHeight = 0L,
                                overflow = 0,
                                softWrap = false,
                                maxLines = 0,
                                minLines = 0,
                                onTextLayout = null,
                                style = textStyle,
                                composer = composer,
                                changedKey = 0,
                                mask0 = 0,
                                mask1 = 65534,
                            )
                        } else {
                            // This shares its key with the outer else-branch's group. Both emit
                            // nothing, so they keep matching slot structure.
                            composer.startReplaceGroup(1514832462)
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1514832462)
                    }
                    composer.endReplaceGroup()
                }
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                PhoneCountryField(
                    style = first as FsModuleStyle,
                    items = third as List<String>,
                    selectedItem = second as Country,
                    onCountryChanged = fourth as (Any?) -> Unit,
                    composer = p1 as Composer,
                    changedKey = updateChangedFlags(1),
                )
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                FSTopBarWithProgress(
                    modifier = first as Modifier,
                    barStyle = second as FSTopAppBarStyle,
                    fsTopBarWithProgressModel = third as FSTopBarWithProgressModel,
                    onClick = fourth as () -> Unit,
                    composer = p1 as Composer,
                    changedKey = updateChangedFlags(1),
                )
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                FSWebView(
                    url = first as String,
                    modifier = second as Modifier,
                    onBackPress = third as (Any?) -> Unit,
                    onPageEnded = fourth as (Any?) -> Unit,
                    composer = p1 as Composer,
                    changedKey = updateChangedFlags(49),
                )
            }
            // This reads one extended timestamp extra field from `source`. Each present time goes
            // into its `ObjectRef`.
            24 -> {
                // Zip extended timestamp extra field (header id 0x5455).
                val source = first as BufferedSource
                @Suppress("UNCHECKED_CAST")
                val lastModifiedAt = second as Ref.ObjectRef<Int?>
                @Suppress("UNCHECKED_CAST")
                val lastAccessedAt = third as Ref.ObjectRef<Int?>
                @Suppress("UNCHECKED_CAST")
                val createdAt = fourth as Ref.ObjectRef<Int?>
                val headerId = p1 as Int
                val dataSize = p2 as Long
                // Other header ids read nothing from `source` and leave all three refs untouched.
                if (headerId == 0x5455) {
                    // At least the one flags byte must be present before it is read.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Bits 0, 1 and 2 of the flags byte mark which 4-byte times follow. Higher
                    // bits are ignored.
                    val flags = source.readByte().toInt()
                    val hasLastModifiedAt = (flags and 1) == 1
                    val hasLastAccessedAt = (flags and 2) == 2
                    val hasCreatedAt = (flags and 4) == 4
                    // One flags byte plus four bytes per present timestamp.
                    var requiredSize = 1L
                    if (hasLastModifiedAt) {
                        requiredSize = 5L
                    }
                    if (hasLastAccessedAt) {
                        requiredSize += 4L
                    }
                    // The whole declared size is checked before any timestamp is read, so a short
                    // field throws instead of reading into the following bytes. For example, flags
                    // 0x07 need 1 + 4 + 4 + 4 = 13 bytes, while flags 0x01 need 5.
                    if (dataSize < (if (hasCreatedAt) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Times are read in bit order as little-endian 32-bit ints. A time whose bit
                    // is clear leaves its ref unchanged.
                    if (hasLastModifiedAt) {
                        lastModifiedAt.element = source.readIntLe()
                    }
                    if (hasLastAccessedAt) {
                        lastAccessedAt.element = source.readIntLe()
                    }
                    if (hasCreatedAt) {
                        createdAt.element = source.readIntLe()
                    }
                }
            }
            else -> {
                // NTFS extra field, attribute tag 0x0001 holds three 8-byte file times.
                @Suppress("UNCHECKED_CAST")
                val lastModifiedAt = first as Ref.ObjectRef<Long?>
                val source = second as RealBufferedSource
                @Suppress("UNCHECKED_CAST")
                val createdAt = third as Ref.ObjectRef<Long?>
                @Suppress("UNCHECKED_CAST")
                val atimeEntry = fourth as Ref.ObjectRef<Long?>
                val tagValue = p1 as Int
                val fieldValueSize = p2 as Long
                // Other tag values read nothing, so their bytes stay in `source`.
                if (tagValue == 0x1) {
                    // A non-null `lastModifiedAt` means tag 0x0001 was already seen in this field.
                    // A second occurrence throws instead of overwriting.
                    if (lastModifiedAt.element != null) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    }
                    // The tag must be exactly 24 bytes, three 8-byte values. Any other size throws
                    // before reading.
                    if (fieldValueSize != 24L) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    }
                    // The three little-endian longs are stored in read order into `first`, `third`
                    // and `fourth`.
                    lastModifiedAt.element = source.readLongLe()
                    createdAt.element = source.readLongLe()
                    atimeEntry.element = source.readLongLe()
                }
            }
        }
        // Every branch returns `Unit`. Results reach callers only through the `Composer` or the
        // `ObjectRef` values.
        return Unit
    }
}
