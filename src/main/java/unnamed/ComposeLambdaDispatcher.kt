/*
 * Packs many small callbacks into one class: an integer kind picks the behaviour, and four untyped
 * slots carry the values that behaviour needs. The no-argument composable invoke handles kinds 0
 * to 23. It casts the slots to the types of one screen or widget and passes them on, except kinds
 * 9 and 20, which build their UI inline. The two-argument invoke parses zip extra-field records.
 * Kind 24 reads extended timestamps and every other kind reads NTFS times, each pulling bytes from
 * a BufferedSource slot and writing results into ObjectRef holders that the caller reads
 * afterwards. Results are correct only when the caller pairs each kind with slot values of the
 * matching types.
 */
package unnamed

import android.webkit.WebChromeClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obvavan.mobile.datamodule.domain.elite.EliteOffer
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryActivityAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryToggleButton
import com.obvavan.mobile.features.residence.adapter.UiCardWithIconAndText
import com.obvavan.mobile.redesign.dining.LinkModuleData
import com.obvavan.mobile.redesign.search.ui.SearchFilterItem
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.serviceMenuLandingScreen
import com.obvavan.mobile.redesign.stay.ThingsToDoCarousel
import com.obvavan.mobile.redesign.stay.model.ExperienceActivityAction
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.features.endlessItinerary.presentation.ItineraryType
import com.obvavan.mobile.features.endlessItinerary.presentation.ItineraryTypeSwitch
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ShowMoreLessButton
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
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.ServiceRequestConfirmationScreen
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.ServiceRequestFormScreen
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceMenuLandingViewModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestConfirmationViewModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestFormViewModel
import com.obvavan.mobile.redesign.stay.ExperienceCard
import com.obvavan.mobile.redesign.stay.PerfectYourStaySection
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
     * Fixes kind to 10 and drops unusedFlag. The parameters list fourth before third, the same
     * order in which branch 10 passes them to SearchFilterItemContainer.
     */
    constructor(
        first: Modifier,
        second: Function1<*, *>,
        fourth: FilterItemType,
        third: List<*>,
        unusedFlag: Int,
    ) : this(10, first, second, third, fourth)

    /**
     * Generic form with kind as the last argument. unusedFlag is accepted and discarded, and kind
     * is stored without any range check, so a value outside 0 to 24 renders nothing and parses as
     * NTFS.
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
     * Typed variant of the generic form: third must be a List, second a Comparable such as a
     * String, and fourth a function. The parameters put third ahead of second, the same order in
     * which branch 16 hands them on.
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
     * Builds kind 9. first is the title, second and third are the primary and secondary button
     * labels, and fourth is the callback that both buttons notify.
     */
    constructor(
        first: String,
        second: String,
        fourth: ActivityActionCallback,
        third: String,
    ) : this(9, first, second, third, fourth)

    /**
     * Kinds 0 to 23: the composable content. Each case forwards the four values to one composable.
     */
    @Composable
    operator fun invoke() {
        // A kind outside 0 to 23, including 24, matches no branch here, so nothing is composed and
        // no error is raised.
        when (kind) {
            0 -> {
                // Each cast throws ClassCastException during composition if the slot holds another
                // type. Generic targets such as ArrayList<EliteOffer> are checked only by raw
                // class, so a list with the wrong element type passes here and fails later, where
                // an element is used.
                @Suppress("UNCHECKED_CAST")
                SelectedCategoryOffersContent(
                    first as ArrayList<EliteOffer>,
                    second as PagerState,
                    third as List<String>,
                    fourth as ActivityActionCallback,
                )
            }
            // The callback slot takes an Int, so fourth must be a one-argument function. A
            // function with a different arity fails the cast.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                ItineraryTypeSwitch(
                    first as Modifier,
                    second as ItineraryType,
                    third as List<String>,
                    fourth as (Int) -> Unit,
                )
            }
            // third and fourth are two separate action paths, a listener object and a String
            // callback, and both are handed on unchanged.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                ShowMoreLessButton(
                    first as Modifier,
                    second as UiItineraryToggleButton,
                    third as OnItemActionListener,
                    fourth as (String) -> Unit,
                )
            }
            // first is cast to a nullable String, so a null slot is accepted here, unlike the
            // non-null casts used by most branches.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                PaymentNavHost(
                    first as String?,
                    second as MyFinancePaymentViewModel,
                    third as MyFinanceCreditCardPaymentViewModel,
                    fourth as () -> Unit,
                )
            }
            // Three of the four slots are callbacks, and the view model must come first.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                ActivityDetailsScreen(
                    first as ActivityDetailsViewModel,
                    second as () -> Unit,
                    third as () -> Unit,
                    fourth as (String, String) -> Unit,
                )
            }
            // Every cast target here is a non-generic class, so no unchecked-cast suppression is
            // needed. third must be a StringBuilder, not a String.
            5 -> {
                CreditCardValidation(
                    first as Modifier,
                    second as String,
                    third as StringBuilder,
                    fourth as ActivityActionCallback,
                )
            }
            // first is a nullable Boolean, so null passes the cast. The two String slots are
            // handed on in stored order.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                YesNoSelector(
                    first as Boolean?,
                    second as String,
                    third as String,
                    fourth as (Boolean) -> Unit,
                )
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                QuestionnaireContent(
                    first as Modifier,
                    second as HealthQuestionnaireUiModel,
                    third as (String, Boolean) -> Unit,
                    fourth as ActivityActionCallback,
                )
            }
            // third must be a WebChromeClient instance. Every target is non-generic, so all four
            // casts are fully checked.
            8 -> {
                IncodeVerificationPageContent(
                    first as Modifier,
                    second as UiIncodeVerificationModel,
                    third as WebChromeClient,
                    fourth as ActivityActionCallback,
                )
            }
            9 -> {
                // The four slots map to title, primary label, secondary label and callback, in the
                // order the kind-9 constructor stores them.
                val title = first as String
                val primaryContent = second as String
                val secondaryContent = third as String
                val actionCallback = fourth as ActivityActionCallback
                // The background is applied before both paddings and therefore also fills the
                // padded area.
                val containerModifier = Modifier.fillMaxSize()
                    .background(FSTheme.customColorsPalette.colorSurfacePalette.page)
                    .padding(FSTheme.FSDimens.spacing.cardPaddingS)
                    .padding(bottom = FSTheme.FSDimens.padding.large)
                // Children are spaced by the medium spacing and centred horizontally, at the bottom.
                Column(
                    containerModifier,
                    Arrangement.spacedBy(FSTheme.FSDimens.padding.medium, Alignment.Bottom),
                    Alignment.CenterHorizontally,
                ) {
                    // The title uses the heading text style and sits first, above both buttons.
                    Text(
                        text = title,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        style = FSTheme.typography.titleMedium,
                    )
                    // Upper-casing with Locale.ROOT keeps the label the same on every device. For
                    // example, "book now" becomes "BOOK NOW" everywhere, while a Turkish default
                    // locale could turn the i into a dotted capital.
                    val primaryText = primaryContent.uppercase(Locale.ROOT)
                    val primaryStyle: TextStyle = FSTheme.typography.buttonLabel.copy(
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading,
                    )
                    // Only the container colour is overridden, and the other button colours keep
                    // their defaults. The label colour comes from primaryStyle instead.
                    val primaryColors = ButtonDefaults.buttonColors(
                        containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                    )
                    // The primary button adds an existing reservation, the secondary one books.
                    val onPrimaryClick = remember(actionCallback) {
                        { actionCallback.onAction(EndlessItineraryActivityAction.AddExistingReservationActivityAction) }
                    }
                    FSFilledButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = primaryText,
                        style = primaryStyle,
                        shape = FSTheme.shapes.smallShape,
                        buttonColors = primaryColors,
                        onClick = onPrimaryClick,
                    )
                    val secondaryText = secondaryContent.uppercase(Locale.ROOT)
                    // Keying remember on actionCallback keeps the same click lambda across
                    // recompositions until a different callback arrives, so the button is not
                    // handed a new onClick on every pass.
                    val onSecondaryClick = remember(actionCallback) {
                        { actionCallback.onAction(EndlessItineraryActivityAction.BookNowActivityAction) }
                    }
                    // The outlined button gets the primary button colour as its content colour, so
                    // both buttons share one accent.
                    FSOutlinedButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = secondaryText,
                        contentColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                        onClick = onSecondaryClick,
                    )
                }
            }
            // The slots are passed in the order first, second, fourth, third, the order the
            // kind-10 constructor fills them.
            10 -> {
                @Suppress("UNCHECKED_CAST")
                SearchFilterItemContainer(
                    first as Modifier,
                    second as (FilterItemType) -> Unit,
                    fourth as FilterItemType,
                    third as List<SearchFilterItem>,
                )
            }
            // second and fourth are not read in this branch, so any value in them is ignored. Only
            // the labels and the back callback are used.
            11 -> {
                val labels = first as AmenitiesScreenLabels
                @Suppress("UNCHECKED_CAST")
                val onBack = third as () -> Unit
                FSTopAppBar(
                    title = labels.screenTitle,
                    onNavigationClick = onBack,
                    style = FSTopAppBarStyle.create(
                        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
                        titleColor = FSTheme.customColorsPalette.colorTextPalette.colorTextHeading,
                        navigationIconColor = FSTheme.customColorsPalette.colorTextPalette.colorTextHeading,
                        titleStyle = FSTheme.typography.titleMedium,
                    ),
                )
            }
            // Passes the view model and three callbacks, one without arguments and two that each
            // take a String.
            12 -> {
                @Suppress("UNCHECKED_CAST")
                serviceMenuLandingScreen(
                    first as ServiceMenuLandingViewModel,
                    second as () -> Unit,
                    third as (String) -> Unit,
                    fourth as (String) -> Unit,
                )
            }
            // All three callback slots must be functions without arguments.
            13 -> {
                @Suppress("UNCHECKED_CAST")
                ServiceRequestConfirmationScreen(
                    first as ServiceRequestConfirmationViewModel,
                    second as () -> Unit,
                    third as () -> Unit,
                    fourth as () -> Unit,
                )
            }
            // The view model comes first, and third is the only callback that takes arguments, two
            // Strings.
            14 -> {
                @Suppress("UNCHECKED_CAST")
                ServiceRequestFormScreen(
                    first as ServiceRequestFormViewModel,
                    second as () -> Unit,
                    third as (String, String) -> Unit,
                    fourth as () -> Unit,
                )
            }
            // third must be a Shape, which is handed on with the card model.
            15 -> {
                @Suppress("UNCHECKED_CAST")
                ExperienceCard(
                    first as Modifier,
                    second as UiExperiencesCard,
                    third as Shape,
                    fourth as () -> Unit,
                )
            }
            // The list comes from third and the String from second, the order produced by the
            // typed constructor with kind 16.
            16 -> {
                @Suppress("UNCHECKED_CAST")
                PerfectYourStaySection(
                    first as Modifier,
                    third as List<UiCardWithIconAndText>,
                    second as String,
                    fourth as (String?, Any?) -> Unit,
                )
            }
            // fourth receives a String together with an ExperienceActivityAction, so a callback
            // with one argument fails the cast.
            17 -> {
                @Suppress("UNCHECKED_CAST")
                ThingsToDoCarousel(
                    first as Modifier,
                    second as ThingsToDoExperienceUiModel.Experience,
                    third as ThingsToDoAllClickAction,
                    fourth as (String, ExperienceActivityAction) -> Unit,
                )
            }
            // third is the list of link data, and second is the String handed on before it.
            18 -> {
                @Suppress("UNCHECKED_CAST")
                LinkModules(
                    first as Modifier,
                    second as String,
                    third as List<LinkModuleData>,
                    fourth as ActivityActionCallback,
                )
            }
            // third takes two Strings and fourth takes none. Any other arity fails the cast.
            19 -> {
                @Suppress("UNCHECKED_CAST")
                FSLoginOtpTextField(
                    first as Modifier,
                    second as String,
                    third as (String, String) -> Unit,
                    fourth as () -> Unit,
                )
            }
            // Draws labelKey as a placeholder only when three things hold: the state value is
            // false, value is empty, and labelKey is non-null. For example, value "", state false
            // and labelKey "Email" draws "Email", and one typed character hides it.
            20 -> {
                val value = first as String
                val labelKey = second as String?
                val textStyle = third as TextStyle
                // The state must hold a non-null Boolean, or the cast inside the condition throws.
                val descriptionState = fourth as MutableState<*>
                if (!(descriptionState.value as Boolean) && value.isEmpty() && labelKey != null) {
                    Text(text = labelKey, style = textStyle)
                }
            }
            // The style and the selected country may both be null. The country list comes from
            // third, ahead of second.
            21 -> {
                @Suppress("UNCHECKED_CAST")
                PhoneCountryField(
                    first as FsModuleStyle?,
                    third as List<Country>,
                    second as Country?,
                    fourth as (Country) -> Unit,
                )
            }
            // All four slots are required and non-null.
            22 -> {
                @Suppress("UNCHECKED_CAST")
                FSTopBarWithProgress(
                    first as Modifier,
                    second as FSTopAppBarStyle,
                    third as FSTopBarWithProgressModel,
                    fourth as () -> Unit,
                )
            }
            // Here the String comes first and the Modifier second, the reverse of most branches.
            // Errors reach fourth as an Exception.
            23 -> {
                @Suppress("UNCHECKED_CAST")
                FSWebView(
                    first as String,
                    second as Modifier,
                    third as (Boolean) -> Unit,
                    fourth as (Exception) -> Unit,
                )
            }
        }
    }

    /**
     * For kind 24 and the default branch, `p1` is an `Int` id and `p2` a `Long` size (zip extra
     * fields). A mismatched `kind` and argument types fail with `ClassCastException`.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every kind other than 24, including 0 to 23, falls to the NTFS branch, so its slots must
        // fit that branch's casts.
        when (kind) {
            24 -> {
                // Zip extended timestamp extra field (header id 0x5455).
                val source = first as BufferedSource
                // These holders are nullable, so a caller that starts them at null can tell an
                // absent timestamp from a parsed one.
                @Suppress("UNCHECKED_CAST")
                val lastModifiedAt = second as Ref.ObjectRef<Int?>
                @Suppress("UNCHECKED_CAST")
                val lastAccessedAt = third as Ref.ObjectRef<Int?>
                @Suppress("UNCHECKED_CAST")
                val createdAt = fourth as Ref.ObjectRef<Int?>
                // p1 must be a boxed Int and p2 a boxed Long. An Int passed as the size fails the
                // cast.
                val headerId = p1 as Int
                val dataSize = p2 as Long
                // For any other header id nothing is read, so the source stays where it was.
                if (headerId == 0x5455) {
                    // The flags byte alone needs one byte, so an empty field is rejected before
                    // anything is read.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // readByte is signed, but only the low three bits are tested. A flags byte of
                    // 0x85 still marks the modified and created times as present.
                    val flags = source.readByte().toInt()
                    val hasLastModifiedAt = (flags and 1) == 1
                    val hasLastAccessedAt = (flags and 2) == 2
                    val hasCreatedAt = (flags and 4) == 4
                    // One flags byte plus four bytes per present timestamp.
                    var requiredSize = 1L
                    // Flags 0x07 give 5, then 9 here, and 13 in the comparison below, so dataSize
                    // must be at least 13.
                    if (hasLastModifiedAt) {
                        requiredSize = 5L
                    }
                    if (hasLastAccessedAt) {
                        requiredSize += 4L
                    }
                    // The created time adds its four bytes only inside this comparison, and
                    // requiredSize itself is not changed. The flags byte is already consumed when
                    // this check throws.
                    if (dataSize < (if (hasCreatedAt) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Timestamps are read little-endian in the fixed order modified, accessed,
                    // created. An absent one is skipped and its holder keeps its earlier value,
                    // and any bytes beyond the present timestamps stay unread.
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
                // Here the source is the second slot and the modified-time holder the first, the
                // reverse of kind 24's layout.
                val source = second as BufferedSource
                @Suppress("UNCHECKED_CAST")
                val createdAt = third as Ref.ObjectRef<Long?>
                @Suppress("UNCHECKED_CAST")
                val atimeEntry = fourth as Ref.ObjectRef<Long?>
                // p1 is the attribute tag and p2 its value size, cast as boxed Int and boxed Long.
                val tagValue = p1 as Int
                val fieldValueSize = p2 as Long
                // Only tag 1 is handled. Other tags read nothing and leave their bytes in the
                // source.
                if (tagValue == 0x1) {
                    // A non-null lastModifiedAt means tag 1 was already parsed, so the holder
                    // doubles as a seen marker, and the caller must start it at null for the first
                    // tag to pass.
                    if (lastModifiedAt.element != null) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    }
                    // Exactly 24 bytes are required: a size of 16 or 32 throws before anything is
                    // read.
                    if (fieldValueSize != 24L) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    }
                    // The three values fill the first, third and fourth slots in read order. The
                    // last holder is named atimeEntry.
                    lastModifiedAt.element = source.readLongLe()
                    createdAt.element = source.readLongLe()
                    atimeEntry.element = source.readLongLe()
                }
            }
        }
        // Every branch returns `Unit`. Results reach callers only through the
        // `ObjectRef` values.
        return Unit
    }
}
