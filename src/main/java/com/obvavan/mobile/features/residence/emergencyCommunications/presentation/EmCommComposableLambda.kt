/*
 * Renders seven unrelated pieces of Compose UI from one callable class and picks which one by an
 * integer case index fixed at construction. Each instance holds six untyped captured values, and
 * invoke casts them back to the types its case expects. invoke treats its second argument as the
 * active Composer and its third as change-flag bits. The cases are an emergency-communications
 * opt-in toggle, a required email field, an opt-out confirmation sheet, a finance entry row, two
 * transport options, a pull-to-refresh checklist, an alternative-restaurants section and an
 * amenities screen. The typed secondary constructors only reorder arguments into the capture slots
 * their case reads, so a constructor and its branch must change together.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.extensions.isWithinLastFortyFiveDays
import com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode.EnterCodeComposableLambda
import com.obvavan.mobile.features.residence.emergencyCommunications.data.ResiEmailFormValidation
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommEmailPage.FloatingLabelEmailTextField
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.EmCommOptOutBottomSheet
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.optInToggleSection
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatCurrencyAmount
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.PaymentStatusDisplay
import com.obvavan.mobile.features.seamlessArrival.bookTransport.BookTransportCallbackLambda
import com.obvavan.mobile.features.seamlessArrival.bookTransport.`SeamlessBookTransportFragment$onCreateView$1$2$1$1`
import com.obvavan.mobile.features.seamlessArrival.bookTransport.TransportOptionItem
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.OptInStatusData
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.ResiEmergencyCommunicationRolloutStatusResponse
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistContentLambda
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistViewModel
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistViewModelLambda
import com.obvavan.mobile.redesign.dining.slr.AlternativeRestaurantsSection
import com.obvavan.mobile.redesign.dining.slr.UiReserveTablePageContent
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest
import com.obvavan.mobile.redesign.myStays.presentation.ui.MyStaysComposeLambda
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.LandingPageLambda
import com.obvavan.mobile.redesign.serviceMenu.model.AmenitiesUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.UiState
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.AmenitiesContent
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityCartButtonUiModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesViewModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSErrorScreen
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

import unnamed.ComposeNodeSupport

/**
 * Composable body callable as a three-argument function. The first argument is a layout scope or
 * PaddingValues, the second the Composer and the third the change flags. The captures are set once
 * and never reassigned, and their slot order is fixed per case. Cases 0, 3, 4, 5 and the default
 * case have no typed constructor, so they must be built through this primary constructor with each
 * value in exactly the slot its branch casts.
 */
class EmCommComposableLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
    @JvmField val fifthCapture: Any?,
    @JvmField val sixthCapture: Any?,
    @JvmField val caseIndex: Int,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, kotlin.Unit> {

    /**
     * Builds case 2, the opt-out sheet. The state argument moves to the fourth slot, and
     * originalEmail and showOptOutSheet move to the fifth and sixth. The order here must mirror
     * the casts in that branch, because the captures are untyped and nothing checks them at
     * construction.
     */
    constructor(
        viewModel: EmergencyCommunicationsViewModel,
        email: String,
        dismissBottomSheetCallback: Function0<Unit>,
        originalEmail: MutableState<String>,
        showOptOutSheet: MutableState<Boolean>,
        uiEmergencyCommunicationsState: MutableState<UiEmCommResidenceInformationContent?>,
    ) : this(viewModel, email, dismissBottomSheetCallback, uiEmergencyCommunicationsState, originalEmail, showOptOutSheet, 2)

    /**
     * Builds case 6. onBackClick goes to the second slot and onRestaurantClick to the third, the
     * reverse of the parameter order, because that is how the case 6 branch reads them.
     */
    constructor(
        pageContent: UiReserveTablePageContent,
        onRestaurantClick: Function1<Any?, Unit>,
        onBackClick: Function0<Unit>,
        onTimeSlotClick: Function2<Any?, Any?, Unit>,
        onReserveClick: Function1<Any?, Unit>,
        reserveTableRequest: ReserveTableRequest?,
    ) : this(pageContent, onBackClick, onRestaurantClick, onTimeSlotClick, onReserveClick, reserveTableRequest, 6)

    /**
     * Builds case 1. The nullable content goes first, the visibility state fifth and the focus
     * callback sixth, so case 1 finds each in the slot it casts.
     */
    constructor(
        currentEmail: String,
        onEmailChanged: Function1<String, Unit>,
        emCommResidenceInformationContent: UiEmCommResidenceInformationContent?,
        emailFormValidation: ResiEmailFormValidation,
        focusOutRequester: Function0<Unit>,
        isEmailDifferentFromOriginal: MutableState<Boolean>,
    ) : this(
        emCommResidenceInformationContent,
        currentEmail,
        onEmailChanged,
        emailFormValidation,
        isEmailDifferentFromOriginal,
        focusOutRequester,
        1,
    )

    /**
     * Dispatches on caseIndex. Any value other than 0 to 6 runs the amenities branch with whatever
     * the captures hold, so an unexpected index is not rejected here.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            // Case 0: the opt-in toggle section, which ignores p1.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                kotlin.run {
                    val emCommResidenceInformationContent = firstCapture as UiEmCommResidenceInformationContent?
                    val optInContent = secondCapture as ResiEmergencyCommunicationRolloutStatusResponse?
                    val onOptInChanged = thirdCapture as kotlin.jvm.functions.Function1<OptInStatusData?, kotlin.Unit>
                    val optInStatusData = fourthCapture as OptInStatusData?
                    val showOptInSheet = fifthCapture as androidx.compose.runtime.MutableState<kotlin.Boolean>
                    val isOptInChecked = sixthCapture as androidx.compose.runtime.MutableState<kotlin.Boolean>
                    val composer = p2 as Composer
                    val changed = p3 as Int
                    // Skips this pass only when the flags show no forced recomposition and the
                    // composer allows skipping. For example, changed = 16 gives 16 and 0x11 = 16,
                    // so it skips; changed = 17 has the low bit set, gives 17 and recomposes.
                    if ((changed and 0x11) == 16 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // Recomputed from the rollout response on every pass rather than
                        // remembered.
                        val isRecentlyRolledOut = optInContent?.rolloutStatus.isWithinLastFortyFiveDays()
                        // Reading the state value during composition subscribes this body to it,
                        // so any change to isOptInChecked triggers a new pass with the fresh
                        // value.
                        val isChecked = isOptInChecked.value
                        // The handler is rebuilt only when one of its four captures differs from
                        // the last pass. `or` is used instead of `||` so every changed or
                        // changedInstance call runs on each pass and keeps its own slot in step.
                        // changedInstance compares optInStatusData by identity; the other values
                        // are compared by equality.
                        val invalid = composer.changed(onOptInChanged) or composer.changedInstance(optInStatusData) or
                            composer.changed(showOptInSheet) or composer.changed(isOptInChecked)
                        // Reads the next remembered slot. Composer.Empty on the first pass means
                        // nothing is stored yet, which forces a build even when no capture is
                        // reported changed.
                        var onCheckedChange = composer.rememberedValue()
                        if (invalid || onCheckedChange === Composer.Empty) {
                            // Turning the toggle on reports the current opt-in data to the caller
                            // at once. In both directions the local checked state takes the new
                            // value, so the toggle shows off while the confirmation sheet is open.
                            onCheckedChange = { checked: Boolean ->
                                // Turning the toggle off asks for confirmation first
                                if (checked) {
                                    onOptInChanged(optInStatusData)
                                } else {
                                    showOptInSheet.value = true
                                }
                                isOptInChecked.value = checked
                            }
                            // Stores the handler in the slot it was read from, so later passes
                            // reuse the same instance until a capture changes.
                            composer.updateRememberedValue(onCheckedChange)
                        }
                        // Receives the checked value read above and the remembered handler, cast
                        // back from the untyped slot value to Function1. The trailing zero passes
                        // no change information, so the callee compares its own arguments.
                        optInToggleSection(
                            emCommResidenceInformationContent,
                            isRecentlyRolledOut,
                            isChecked,
                            onCheckedChange as Function1<Boolean, Unit>,
                            composer,
                            0,
                        )
                    }
                }
            }
            // Case 1: the required email field. Like case 0, it ignores p1 and uses the same skip
            // test.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                kotlin.run {
                    val currentEmail = secondCapture as kotlin.String
                    val onEmailChanged = thirdCapture as kotlin.jvm.functions.Function1<kotlin.String, kotlin.Unit>
                    val emCommResidenceInformationContent = firstCapture as UiEmCommResidenceInformationContent?
                    val emailFormValidation = fourthCapture as ResiEmailFormValidation
                    val focusOutRequester = sixthCapture as kotlin.jvm.functions.Function0<kotlin.Unit>
                    val isEmailDifferentFromOriginal = fifthCapture as androidx.compose.runtime.State<kotlin.Boolean>
                    val composer = p2 as Composer
                    val changed = p3 as Int
                    if ((changed and 0x11) == 16 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // For example, an emailLabel of "Email" gives the label "Email*", and null
                        // content gives just "*". invalidType is true whenever the validation
                        // reports the type as invalid. Help text shows only when the email differs
                        // from the original and the field is blank, as after the user clears it.
                        FloatingLabelEmailTextField(
                            currentValue = currentEmail,
                            onValueChange = onEmailChanged,
                            label = (emCommResidenceInformationContent?.emailLabel.orEmpty()) + "*",
                            isRequired = 0,
                            invalidType = !emailFormValidation.isTypeValid,
                            errorMessage = emailFormValidation.emailError,
                            onFocusLost = focusOutRequester,
                            showHelpText = isEmailDifferentFromOriginal.value && currentEmail.isBlank(),
                            composer = composer,
                            changed = 0,
                        )
                    }
                }
            }
            // Case 2: the opt-out confirmation sheet, built from three remembered handlers.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                kotlin.run {
                    val viewModel = firstCapture as EmergencyCommunicationsViewModel
                    val email = secondCapture as kotlin.String
                    val dismissBottomSheetCallback = thirdCapture as kotlin.jvm.functions.Function0<kotlin.Unit>
                    val originalEmail = fifthCapture as androidx.compose.runtime.MutableState<kotlin.String>
                    val showOptOutSheet = sixthCapture as androidx.compose.runtime.MutableState<kotlin.Boolean>
                    // Typed only as State<*>, so the branch casts its value each time it reads it.
                    val uiEmergencyCommunicationsState = fourthCapture as androidx.compose.runtime.State<*>
                    val composer = p2 as Composer
                    val changed = p3 as Int
                    if ((changed and 0x11) == 16 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // Both content and description read the state on this pass. Null content
                        // yields an empty description rather than failing.
                        val content = uiEmergencyCommunicationsState.value as UiEmCommResidenceInformationContent?
                        val description =
                            (uiEmergencyCommunicationsState.value as UiEmCommResidenceInformationContent?)?.optOutDescription.orEmpty()
                        // The confirm handler depends on five captures. viewModel is compared by
                        // identity and the rest by equality, and all five calls run because `or`
                        // does not short-circuit.
                        val confirmInvalid = composer.changedInstance(viewModel) or composer.changed(email) or
                            composer.changed(dismissBottomSheetCallback) or composer.changed(originalEmail) or
                            composer.changed(showOptOutSheet)
                        var onConfirm = composer.rememberedValue()
                        if (confirmInvalid || onConfirm === Composer.Empty) {
                            // Runs in this order: it pushes the email into the view model, records
                            // it as the new original, closes the sheet, then calls the caller's
                            // dismiss callback. Once originalEmail equals email, any later
                            // comparison of the two sees no difference.
                            onConfirm = {
                                viewModel.onEmailChanged(email)
                                originalEmail.value = email
                                showOptOutSheet.value = false
                                dismissBottomSheetCallback()
                            }
                            composer.updateRememberedValue(onConfirm)
                        }
                        // The dismiss and cancel handlers have identical bodies but separate
                        // remembered slots. Each is keyed only on the sheet state object, so
                        // changes to email or the view model do not rebuild them.
                        val dismissInvalid = composer.changed(showOptOutSheet)
                        var onDismiss = composer.rememberedValue()
                        if (dismissInvalid || onDismiss === Composer.Empty) {
                            onDismiss = { showOptOutSheet.value = false }
                            composer.updateRememberedValue(onDismiss)
                        }
                        val cancelInvalid = composer.changed(showOptOutSheet)
                        var onCancel = composer.rememberedValue()
                        if (cancelInvalid || onCancel === Composer.Empty) {
                            onCancel = { showOptOutSheet.value = false }
                            composer.updateRememberedValue(onCancel)
                        }
                        // The handlers come back from their slots as Any? and are cast to
                        // Function0 here. The numeric arguments after them are passed through
                        // unchanged.
                        EmCommOptOutBottomSheet(
                            content,
                            description,
                            onConfirm as Function0<Unit>,
                            onDismiss as Function0<Unit>,
                            onCancel as Function0<Unit>,
                            0.0f,
                            composer,
                            0,
                            32,
                        )
                    }
                }
            }
            // Case 3: a finance entry row. The node tree is an outer row holding a weighted text
            // column, a spacer and an amount row with a chevron. Every node opened with
            // startReusableNode is closed by endNode in reverse order.
            3 -> {
                kotlin.run {
                    val title = firstCapture as String?
                    val dueDate = secondCapture as String
                    val paymentStatus = thirdCapture as String?
                    val financeContent = fourthCapture as UiMyFinanceInformationContent?
                    val amount = fifthCapture as String
                    val currencyCode = sixthCapture as String
                    val composer = p2 as Composer
                    val changed = p3 as Int
                    if ((changed and 0x11) == 16 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // The outer row spans the full width with the theme's card padding. Its
                        // policy places children left to right, aligned to the top.
                        val rowModifier = Modifier.fillMaxWidth(1.0f).padding(FSTheme.dimensions(composer).padding.card)
                        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top)
                        // The key hash and composition locals are read before the node starts, so
                        // they describe this position in the composition.
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowMaterializedModifier = composer.materializeModifier(rowModifier)
                        val nodeFactory = ComposeUiNode.Constructor
                        // Opens a reusable layout node. When inserting, a new node is created from
                        // ComposeUiNode.Constructor; otherwise the node already at this position
                        // is reused and only its properties are updated below.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        // Updater.set applies a value only when inserting or when it differs from
                        // the value last applied to this node, so unchanged policies and locals
                        // cost nothing on recomposition.
                        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                        val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                        Updater<ComposeUiNode>(composer).set(rowLocalMap, setCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The hash is applied on insert, or when the remembered hash differs from
                        // the current one. The work goes to
                        // ComposeNodeSupport.applyCompositeKeyHash together with the
                        // SetCompositeKeyHash setter.
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            ComposeNodeSupport.applyCompositeKeyHash(rowKeyHash, composer as ComposerImpl, rowKeyHash, setCompositeKeyHash)
                        }
                        val setModifier = ComposeUiNode.SetModifier
                        Updater<ComposeUiNode>(composer).set(rowMaterializedModifier, setModifier)

                        // Weight 1 gives the text column all the width left after the spacer and
                        // the amount row, so the amount keeps its natural width.
                        val columnModifier = with(RowScopeInstance) { Modifier.weight(1.0f) }
                        val columnPolicy = columnMeasurePolicy(Arrangement.Center, Alignment.Start)
                        val columnKeyHash = composer.compoundKeyHash
                        val columnLocalMap = composer.currentCompositionLocalMap
                        val columnMaterializedModifier = composer.materializeModifier(columnModifier)
                        // Starts a second reusable node nested inside the row, because the row's
                        // node has not been ended yet. It reuses the same factory and setters.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(columnLocalMap, setCompositionLocals)
                        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                            ComposeNodeSupport.applyCompositeKeyHash(columnKeyHash, composer as ComposerImpl, columnKeyHash, setCompositeKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(columnMaterializedModifier, setModifier)

                        // A null title becomes an empty string; otherwise the title is shown
                        // uppercased.
                        val titleText = title?.uppercase().orEmpty()
                        val titleStyle = FSTheme.typography(composer).overline
                        val titleColor = FSTheme.colors(composer).text.primary
                        Text(
                            text = titleText,
                            color = titleColor,
                            overflow = TextOverflow.Ellipsis,
                            style = titleStyle,
                        )
                        // The due-date line and the payment-status line exclude each other. A
                        // non-blank due date shows "Due: " plus the uppercased date and no status.
                        // A blank one, including only spaces, falls to the status logic.
                        if (!dueDate.isBlank()) {
                            // Each branch opens a replace group with a different key, so switching
                            // branches replaces the content instead of trying to match slots left
                            // by the other branch.
                            composer.startReplaceGroup(405174103)
                            Spacer(Modifier.height(FSTheme.dimensions(composer).sizes.textSpacing))
                            val dueText = "Due: " + dueDate.uppercase()
                            val dueStyle = FSTheme.typography(composer).caption
                            Text(
                                text = dueText,
                                color = FSTheme.colors(composer).text.secondary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = dueStyle,
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(405703056)
                            val refundColor = FSTheme.colors(composer).accent.positive
                            val declinedColor = FSTheme.colors(composer).feedback.negative
                            val secondaryTextColor = FSTheme.colors(composer).text.secondary
                            // Traced cases: null, blank or "accepted" in any case hides the line.
                            // "REFUND" shows refundLabel in the positive accent, and "declined"
                            // shows declinedLabel in the negative feedback colour. "pending" shows
                            // "PENDING" in the secondary colour. A null financeContent still
                            // leaves the line visible, with empty text.
                            val display = if (paymentStatus != null && !paymentStatus.isBlank() &&
                                !paymentStatus.equals("Accepted", ignoreCase = true)
                            ) {
                                val statusPair = if (paymentStatus.equals("Refund", ignoreCase = true)) {
                                    Pair(financeContent?.refundLabel.orEmpty(), refundColor)
                                } else if (paymentStatus.equals("Declined", ignoreCase = true)) {
                                    Pair(financeContent?.declinedLabel.orEmpty(), declinedColor)
                                } else {
                                    Pair(paymentStatus.uppercase(), secondaryTextColor)
                                }
                                val statusText = statusPair.first
                                val statusColor = statusPair.second
                                PaymentStatusDisplay(statusColor, true, statusText)
                            } else {
                                PaymentStatusDisplay(secondaryTextColor, false, "")
                            }
                            // Both paths open a group, so the two endReplaceGroup calls below
                            // always close this inner group first and then the outer status group.
                            // On the hidden path the inner group is empty.
                            if (display.isVisible) {
                                composer.startReplaceGroup(406353932)
                                Spacer(Modifier.height(FSTheme.dimensions(composer).sizes.textSpacing))
                                val statusStyle = FSTheme.typography(composer).caption
                                Text(
                                    text = display.text,
                                    color = display.color,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    style = statusStyle,
                                )
                            } else {
                                composer.startReplaceGroup(401290640)
                            }
                            composer.endReplaceGroup()
                            composer.endReplaceGroup()
                        }
                        // Closes the weighted column, so the following spacer and amount row
                        // become siblings inside the outer row.
                        composer.endNode()

                        Spacer(Modifier.width(FSTheme.dimensions(composer).sizes.columnSpacing))
                        // The amount row has an empty modifier and centres the amount and the
                        // chevron vertically against each other.
                        val amountRowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically)
                        val amountRowKeyHash = composer.compoundKeyHash
                        val amountRowLocalMap = composer.currentCompositionLocalMap
                        val amountRowMaterializedModifier = composer.materializeModifier(Modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(amountRowPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(amountRowLocalMap, setCompositionLocals)
                        if (composer.inserting || composer.rememberedValue() != amountRowKeyHash) {
                            ComposeNodeSupport.applyCompositeKeyHash(amountRowKeyHash, composer as ComposerImpl, amountRowKeyHash, setCompositeKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(amountRowMaterializedModifier, setModifier)
                        // Receives the raw amount string and the currency code; the formatting
                        // rules live in formatCurrencyAmount.
                        val amountText = formatCurrencyAmount(amount, currencyCode)
                        val amountStyle = FSTheme.typography(composer).amount
                        Text(
                            text = amountText,
                            color = FSTheme.colors(composer).text.primary,
                            style = amountStyle,
                        )
                        Spacer(Modifier.width(FSTheme.dimensions(composer).sizes.iconSpacing))
                        // The chevron uses a fixed drawable with the content description
                        // "chevron", sized and tinted from the theme.
                        val chevronPainter = painterResource(com.obvavan.mobileapp.R.drawable.ic_chevron_bold)
                        val chevronTint = FSTheme.colors(composer).icon.primary
                        Icon(
                            chevronPainter,
                            "chevron",
                            Modifier.size(FSTheme.dimensions(composer).sizes.iconSize),
                            chevronTint,
                        )
                        // The first endNode closes the amount row and the second the outer row.
                        // Together with the one above, this matches the three startReusableNode
                        // calls in this branch.
                        composer.endNode()
                        composer.endNode()
                    }
                }
            }
            // Case 4: two transport options stacked in a column padded by the enclosing layout.
            4 -> {
                kotlin.run {
                    val firstOptionTitle = firstCapture as String
                    val firstOptionDescription = secondCapture as String
                    val actionLabel = thirdCapture as String
                    val fragmentCallbacks = fourthCapture as `SeamlessBookTransportFragment$onCreateView$1$2$1$1`
                    val secondOptionTitle = fifthCapture as String
                    val secondOptionDescription = sixthCapture as String
                    // Unlike the earlier cases, p1 is used here, as the padding supplied by the
                    // enclosing layout.
                    val padding = p1 as PaddingValues
                    val composer = p2 as Composer
                    val changed = p3 as Int
                    // When the flags carry no information about the padding (bits 1 and 2 clear),
                    // the composer is asked: 4 marks it changed and 2 marks it unchanged. For
                    // example, changed = 16 with the same padding gives dirty = 18, and with new
                    // padding gives 20.
                    val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                    // With dirty = 18, 18 and 0x13 = 18, so the pass skips if the composer allows
                    // it. With 20 the result is 16 and the body recomposes.
                    if ((dirty and 0x13) == 18 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // The padding is applied before fillMaxSize and background, so the
                        // background fills only the area inside the padding.
                        val columnModifier = Modifier.padding(padding).fillMaxSize()
                            .background(FSTheme.colors(composer).background.secondary, RectangleShape)
                        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start)
                        val columnKeyHash = composer.compoundKeyHash
                        val columnLocalMap = composer.currentCompositionLocalMap
                        val columnMaterializedModifier = composer.materializeModifier(columnModifier)
                        val nodeFactory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(columnLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                            ComposeNodeSupport.applyCompositeKeyHash(columnKeyHash, composer as ComposerImpl, columnKeyHash, setCompositeKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(columnMaterializedModifier, ComposeUiNode.SetModifier)
                        // Each option's handler has its own remembered slot and is rebuilt only
                        // when the fragmentCallbacks instance changes. The two handlers differ
                        // only in the index, 1 or 2, given to BookTransportCallbackLambda.
                        val firstInvalid = composer.changedInstance(fragmentCallbacks)
                        var onFirstOptionClick = composer.rememberedValue()
                        if (firstInvalid || onFirstOptionClick === Composer.Empty) {
                            onFirstOptionClick = BookTransportCallbackLambda(fragmentCallbacks, 1)
                            composer.updateRememberedValue(onFirstOptionClick)
                        }
                        // Both options share the same actionLabel and differ in title, description
                        // and handler.
                        @Suppress("UNCHECKED_CAST")
                        TransportOptionItem(
                            firstOptionTitle,
                            firstOptionDescription,
                            actionLabel,
                            onFirstOptionClick as Function0<Unit>,
                            composer,
                            0,
                        )
                        val secondInvalid = composer.changedInstance(fragmentCallbacks)
                        var onSecondOptionClick = composer.rememberedValue()
                        if (secondInvalid || onSecondOptionClick === Composer.Empty) {
                            onSecondOptionClick = BookTransportCallbackLambda(fragmentCallbacks, 2)
                            composer.updateRememberedValue(onSecondOptionClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        TransportOptionItem(
                            secondOptionTitle,
                            secondOptionDescription,
                            actionLabel,
                            onSecondOptionClick as Function0<Unit>,
                            composer,
                            0,
                        )
                        // Closes the column opened at the start of this branch.
                        composer.endNode()
                    }
                }
            }
            // Case 5: the arrival checklist inside a pull-to-refresh box.
            5 -> {
                @Suppress("UNCHECKED_CAST")
                kotlin.run {
                    val viewModel = firstCapture as ArrivalChecklistViewModel
                    val pullToRefreshState = secondCapture as PullToRefreshState
                    val isRefreshingState = thirdCapture as State<Boolean>
                    val activityActionCallback = fourthCapture as ActivityActionCallback
                    val checklistState = fifthCapture as State<*>
                    val checklistItemsState = sixthCapture as State<*>
                    val contentPadding = p1 as PaddingValues
                    val composer = p2 as Composer
                    val changed = p3 as Int
                    // Uses the same padding check and skip test as case 4, so a padding change
                    // forces a new pass.
                    val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(contentPadding)) 4 else 2) else changed
                    if ((dirty and 0x13) == 18 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        val modifier = Modifier.padding(contentPadding).fillMaxSize()
                        // Reading the refreshing state here subscribes this body, so the box
                        // receives the new value when a refresh starts or ends.
                        val isRefreshing = isRefreshingState.value
                        // onRefresh is rebuilt only when the view model instance changes.
                        val invalid = composer.changedInstance(viewModel)
                        var onRefresh = composer.rememberedValue()
                        if (invalid || onRefresh === Composer.Empty) {
                            onRefresh = ArrivalChecklistViewModelLambda(viewModel, 1)
                            composer.updateRememberedValue(onRefresh)
                        }
                        // The indicator and content are wrapped by rememberComposableLambda with
                        // fixed keys and tracking on. The same lambda instance is kept across
                        // passes while its captured values are updated. The indicator receives the
                        // pull and refreshing states; the content receives the view model, the
                        // activity callback and the two checklist states.
                        PullToRefreshBox(
                            isRefreshing = isRefreshing,
                            onRefresh = onRefresh as Function0<Unit>,
                            modifier = modifier,
                            state = pullToRefreshState,
                            indicator = rememberComposableLambda(
                                1549915079,
                                true,
                                EnterCodeComposableLambda(8, pullToRefreshState, isRefreshingState),
                            ) as @Composable BoxScope.() -> Unit,
                            content = rememberComposableLambda(
                                -947601754,
                                true,
                                ArrivalChecklistContentLambda(viewModel, activityActionCallback, checklistState, checklistItemsState),
                            ) as @Composable BoxScope.() -> Unit,
                        )
                    }
                }
            }
            // Case 6: the alternative-restaurants section, with every callback passed through as
            // received.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                kotlin.run {
                    val pageContent = firstCapture as UiReserveTablePageContent
                    val onRestaurantClick = thirdCapture as Function1<Any?, Unit>
                    val onBackClick = secondCapture as Function0<Unit>
                    val onTimeSlotClick = fourthCapture as Function2<Any?, Any?, Unit>
                    val onReserveClick = fifthCapture as Function1<Any?, Unit>
                    val reserveTableRequest = sixthCapture as ReserveTableRequest?
                    val composer = p2 as Composer
                    val changed = p3 as Int
                    if ((changed and 0x11) == 16 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        val title = pageContent.alternativeRestaurantsTitle
                        val alternativeRestaurants = pageContent.alternativeRestaurants
                        // True when at least one alternative restaurant has any available time. An
                        // empty list gives false, as does a list where every restaurant has empty
                        // availableTimes.
                        val hasAvailableTimes = alternativeRestaurants.any { it.availableTimes.isNotEmpty() }
                        // No remembering is needed here, because the callbacks are captured values
                        // rather than lambdas created during this pass.
                        AlternativeRestaurantsSection(
                            title,
                            alternativeRestaurants,
                            hasAvailableTimes,
                            pageContent.restaurantName,
                            pageContent.alternativesDescription,
                            onRestaurantClick,
                            onBackClick,
                            onTimeSlotClick,
                            onReserveClick,
                            reserveTableRequest,
                            composer,
                            0,
                        )
                    }
                }
            }
            else -> {
                // Default case: the amenities screen, which picks loading, error or content from
                // the UI state and overlays a snackbar host.
                @Suppress("UNCHECKED_CAST")
                kotlin.run {
                    val viewModel = firstCapture as AmenitiesViewModel
                    val onBackClick = secondCapture as Function0<Unit>
                    val uiState = thirdCapture as State<UiState<*>>
                    val cartButtonState = fourthCapture as State<AmenityCartButtonUiModel?>
                    val isCartSheetOpen = fifthCapture as MutableState<Boolean>
                    val snackbarHostState = sixthCapture as SnackbarHostState
                    val contentPadding = p1 as PaddingValues
                    val composer = p2 as Composer
                    val changed = p3 as Int
                    // Uses the same padding check and skip test as cases 4 and 5.
                    val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(contentPadding)) 4 else 2) else changed
                    if ((dirty and 0x13) == 18 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // The unpadded fill modifier is reused for AmenitiesContent, while the
                        // padding goes only on the outer box, so the content fills the padded box.
                        val contentModifier = Modifier.fillMaxSize()
                        val boxModifier = contentModifier.padding(contentPadding)
                        // The outer box places children at the top start and does not pass its
                        // minimum constraints down to them.
                        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocalMap = composer.currentCompositionLocalMap
                        val boxMaterializedModifier = composer.materializeModifier(boxModifier)
                        val nodeFactory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                        val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                        Updater<ComposeUiNode>(composer).set(boxLocalMap, setCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            ComposeNodeSupport.applyCompositeKeyHash(boxKeyHash, composer as ComposerImpl, boxKeyHash, setCompositeKeyHash)
                        }
                        val setModifier = ComposeUiNode.SetModifier
                        Updater<ComposeUiNode>(composer).set(boxMaterializedModifier, setModifier)
                        // The state is read once, so every branch test below sees the same value
                        // in this pass.
                        val state = uiState.value
                        if (state is UiState.Loading) {
                            // Loading, Error and Success each open their own replace group with a
                            // distinct key, so a state change swaps the content instead of reusing
                            // the other branch's slots.
                            composer.startReplaceGroup(-249977056)
                            FSLottieLoadingContent(null, composer, 0)
                            composer.endReplaceGroup()
                        } else if (state is UiState.Error) {
                            composer.startReplaceGroup(-249974552)
                            // The error screen data is created again on every pass through this
                            // branch; only the retry handler is remembered.
                            val errorScreenData = viewModel.errorScreenFactory.create()
                            val invalid = composer.changedInstance(viewModel)
                            var onRetry = composer.rememberedValue()
                            if (invalid || onRetry === Composer.Empty) {
                                // The retry handler is rebuilt only when the view model instance
                                // changes.
                                onRetry = MyStaysComposeLambda(viewModel, 12)
                                composer.updateRememberedValue(onRetry)
                            }
                            // The handler is cast back to Function0. The back callback is passed
                            // through unchanged, as are the empty string and the flag value.
                            FSErrorScreen(errorScreenData, onRetry as Function0<Unit>, onBackClick, "", composer, 3072)
                            composer.endReplaceGroup()
                        } else {
                            // Any state that is not Loading, Error or Success ends composition by
                            // throwing the value returned from
                            // ComposeNodeSupport.noWhenBranchMatched.
                            if (state !is UiState.Success<*>) {
                                throw ComposeNodeSupport.noWhenBranchMatched(composer as ComposerImpl, -249978065, false)
                            }
                            composer.startReplaceGroup(-249962029)
                            // The Success data must be an AmenitiesUiModel, or this cast fails.
                            val amenities = state.data as AmenitiesUiModel
                            // Keyed on the state by equality and the view model by identity, so
                            // new Success data produces a handler that captures it.
                            val invalid = composer.changed(state) or composer.changedInstance(viewModel)
                            var onAmenityAction = composer.rememberedValue()
                            if (invalid || onAmenityAction === Composer.Empty) {
                                onAmenityAction = LandingPageLambda(6, state, viewModel)
                                composer.updateRememberedValue(onAmenityAction)
                            }
                            // For example, a non-null cart model with the sheet closed shows the
                            // button, but opening the sheet or a null model hides it.
                            val showCartButton = cartButtonState.value != null && !isCartSheetOpen.value
                            AmenitiesContent(
                                amenities,
                                onAmenityAction as Function2<Any?, Any?, Unit>,
                                contentModifier,
                                showCartButton,
                                0.0f,
                                composer,
                                384,
                            )
                            composer.endReplaceGroup()
                        }
                        // The snackbar box comes after the content inside the outer box, so it
                        // draws above it, aligned to the top centre.
                        val snackbarModifier = with(BoxScopeInstance) { Modifier.align(Alignment.TopCenter) }
                        val snackbarPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val snackbarKeyHash = composer.compoundKeyHash
                        val snackbarLocalMap = composer.currentCompositionLocalMap
                        val snackbarMaterializedModifier = composer.materializeModifier(snackbarModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(snackbarPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(snackbarLocalMap, setCompositionLocals)
                        if (composer.inserting || composer.rememberedValue() != snackbarKeyHash) {
                            ComposeNodeSupport.applyCompositeKeyHash(snackbarKeyHash, composer as ComposerImpl, snackbarKeyHash, setCompositeKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(snackbarMaterializedModifier, setModifier)
                        SnackbarHost(snackbarHostState)
                        // The first endNode closes the snackbar box and the second closes the
                        // outer box, matching the two nodes opened in this branch.
                        composer.endNode()
                        composer.endNode()
                    }
                }
            }
        }
    }
}
