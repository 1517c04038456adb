package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsLambda
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.components.ChildTransactionSectionKt
import com.obvavan.mobile.features.residence.myfinance.presentation.components.TransactionDetail
import com.obvavan.mobile.features.residence.myfinance.presentation.components.TransactionDetailsSectionKt
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.ActivityExtensionsKt
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.CurrencyFormatUtilsKt
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.FormattedAmountInfo
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.Activity
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.PaymentDetails
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSHTMLViewerKt
import unnamed.ComposerOutlines

/**
 * Composable content of the My Finance screens; [kind] selects the content:
 * 0 = information page with an HTML body, 1 = a title/amount row, 2 = transaction details.
 */
class MyFinanceInformationLambda : Function3<Any, Composer, Int, Unit> {
    val kind: Int
    val information: UiMyFinanceInformationContent?
    val data: Any

    /**
     * data holds the text as given: kind 0 renders it as the HTML body and kind 1 as the amount.
     * Any other kind makes invoke cast data to Activity, so a String would throw there.
     */
    constructor(information: UiMyFinanceInformationContent?, text: String, kind: Int) {
        this.kind = kind
        this.information = information
        this.data = text
    }

    /**
     * This constructor always sets kind 2, so invoke takes the transaction-details path and data
     * is an Activity.
     */
    constructor(activity: Activity, information: UiMyFinanceInformationContent?) {
        this.kind = 2
        this.data = activity
        this.information = information
    }

    /**
     * The receiver must be PaddingValues for kinds 0 and 2, where it is cast; kind 1 never reads
     * it.
     */
    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val html = data as String
                val values = receiver as PaddingValues
                // When the low bits of changed (mask 6) are 0, they are filled with 4 or 2 from
                // the result of f(values). The skip check below then reads them through mask 0x13.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).f(values)) 4 else 2)
                } else {
                    changed
                }
                // Rendering is skipped only when the masked bits equal exactly 18 and B() also
                // holds. Any other value recomposes the whole column.
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).B()) {
                    (composer as ComposerImpl).P()
                } else {
                    val companion = Modifier.Companion
                    val fill: FillElement = SizeKt.c
                    val modifier1 = PaddingKt.h(
                        ScrollKt.c(PaddingKt.f(companion.j(fill), values), ScrollKt.b(composer)),
                        FSTheme.dimensions(composer).spacing.screenHorizontal,
                        FSTheme.dimensions(composer).spacing.screenVertical
                    )
                    val arrangement: Arrangement.Vertical = Arrangement.c
                    val policy: ColumnMeasurePolicy = ColumnKt.a(arrangement, Alignment.Companion.n, composer, 0)
                    val impl1 = composer as ComposerImpl
                    val hash = impl1.P
                    val map: PersistentCompositionLocalMap = impl1.m()
                    val modifier2 = ComposedModifierKt.c(composer, modifier1)
                    val constructor = ComposeUiNode.Companion.b
                    impl1.a0()
                    if (impl1.O) {
                        impl1.l(constructor)
                    } else {
                        impl1.j0()
                    }
                    Updater.b(composer, policy, ComposeUiNode.Companion.f)
                    Updater.b(composer, map, ComposeUiNode.Companion.e)
                    val setHash = ComposeUiNode.Companion.g
                    if (impl1.O || impl1.K() != hash) {
                        ComposerOutlines.updateCompositeKeyHash(hash, impl1, hash, setHash)
                    }
                    Updater.b(composer, modifier2, ComposeUiNode.Companion.d)

                    // A null header becomes an empty title. "ACCOUNT SUMMARY" becomes ["account",
                    // "summary"], and each word goes through the remembered transform before being
                    // joined with single spaces. Repeated spaces give empty words, which are kept.
                    val header = (information?.headerTitle ?: "").lowercase()
                    val words = header.split(" ")
                    // remembered word transform, created once per composition
                    var transform: Any? = impl1.K()
                    // The transform is built only when the read value equals Composer.Companion.b.
                    // Otherwise the instance stored by g0 on an earlier pass is reused.
                    if (transform === Composer.Companion.b) {
                        transform = EmergencyCommunicationsLambda(18)
                        impl1.g0(transform)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val title = words.joinToString(" ", transform = transform as (String) -> CharSequence)
                    val body: TextStyle = FSTheme.typography(composer).body
                    // Weight 400 is the normal font weight, applied over the body style.
                    val weight = FontWeight(400)
                    TextKt.b(
                        title, null, FSTheme.colors(composer).text.secondary, 0L, null, weight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, body, composer, 196608, 0, 65498
                    )
                    SpacerKt.a(composer, SizeKt.e(companion, FSTheme.dimensions(composer).spacing.sectionGap))
                    FSHTMLViewerKt.FSHTMLViewer(html, null, 0, 0, false, composer, 1794048)
                    impl1.q(true)
                }
            }

            1 -> {
                val amount = data as String
                // Unlike kinds 0 and 2, this check uses only mask 0x11 of changed, because the
                // receiver plays no part in the row.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    (composer as ComposerImpl).P()
                } else {
                    val companion = Modifier.Companion
                    val modifier = SizeKt.d(companion, 1.0f)
                    val policy: RowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48)
                    val impl1 = composer as ComposerImpl
                    val hash = impl1.P
                    val map: PersistentCompositionLocalMap = impl1.m()
                    val modifier1 = ComposedModifierKt.c(composer, modifier)
                    val constructor = ComposeUiNode.Companion.b
                    impl1.a0()
                    if (impl1.O) {
                        impl1.l(constructor)
                    } else {
                        impl1.j0()
                    }
                    Updater.b(composer, policy, ComposeUiNode.Companion.f)
                    Updater.b(composer, map, ComposeUiNode.Companion.e)
                    val setHash = ComposeUiNode.Companion.g
                    if (impl1.O || impl1.K() != hash) {
                        ComposerOutlines.updateCompositeKeyHash(hash, impl1, hash, setHash)
                    }
                    Updater.b(composer, modifier1, ComposeUiNode.Companion.d)

                    // A missing label renders as an empty text, so the amount stays at the row's
                    // end.
                    val label = information?.accountLabel ?: ""
                    val heading: TextStyle = FSTheme.typography(composer).heading
                    val color = FSTheme.colors(composer).text.primary
                    val modifier2 = RowScopeInstance.a.a(companion, 1.0f)
                    TextKt.b(
                        label, modifier2, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                        heading, composer, 0, 3120, 55288
                    )
                    val body: TextStyle = FSTheme.typography(composer).body
                    val weight = FontWeight(400)
                    TextKt.b(
                        amount, null, FSTheme.colors(composer).text.primary, 0L, null, weight, null, 0L, null, null,
                        0L, 2, false, 2, 0, null, body, composer, 196608, 3120, 55258
                    )
                    impl1.q(true)
                }
            }

            else -> {
                val activity = data as Activity
                val values = receiver as PaddingValues
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).f(values)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).B()) {
                    (composer as ComposerImpl).P()
                } else {
                    val modifier = PaddingKt.f(Modifier.Companion, values)
                    val fill: FillElement = SizeKt.c
                    val modifier1 = BackgroundKt.b(
                        modifier.j(fill),
                        FSTheme.colors(composer).background.surface,
                        RectangleShapeKt.a
                    )
                    val policy: MeasurePolicy = BoxKt.e(Alignment.Companion.b, false)
                    val impl1 = composer as ComposerImpl
                    val hash = impl1.P
                    val map: PersistentCompositionLocalMap = impl1.m()
                    val modifier2 = ComposedModifierKt.c(composer, modifier1)
                    val constructor = ComposeUiNode.Companion.b
                    impl1.a0()
                    if (impl1.O) {
                        impl1.l(constructor)
                    } else {
                        impl1.j0()
                    }
                    val setPolicy = ComposeUiNode.Companion.f
                    Updater.b(composer, policy, setPolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    Updater.b(composer, map, setLocals)
                    val setHash = ComposeUiNode.Companion.g
                    if (impl1.O || impl1.K() != hash) {
                        ComposerOutlines.updateCompositeKeyHash(hash, impl1, hash, setHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.b(composer, modifier2, setModifier)

                    val modifier3 = ScrollKt.c(fill, ScrollKt.b(composer))
                    val vertical = FSTheme.dimensions(composer).spacing.screenVertical
                    // Padding is set on all four sides, with screenHorizontal left and right and
                    // screenVertical top and bottom.
                    val modifier4 = PaddingKt.j(
                        modifier3,
                        FSTheme.dimensions(composer).spacing.screenHorizontal,
                        vertical,
                        FSTheme.dimensions(composer).spacing.screenHorizontal,
                        FSTheme.dimensions(composer).spacing.screenVertical
                    )
                    // This column is opened inside the box above. The two q(true) calls at the end
                    // close the column first and then the box, in reverse order of the two a0
                    // calls.
                    val columnPolicy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.o, composer, 54)
                    val columnHash = impl1.P
                    val columnMap: PersistentCompositionLocalMap = impl1.m()
                    val modifier5 = ComposedModifierKt.c(composer, modifier4)
                    impl1.a0()
                    if (impl1.O) {
                        impl1.l(constructor)
                    } else {
                        impl1.j0()
                    }
                    Updater.b(composer, columnPolicy, setPolicy)
                    Updater.b(composer, columnMap, setLocals)
                    if (impl1.O || impl1.K() != columnHash) {
                        ComposerOutlines.updateCompositeKeyHash(columnHash, impl1, columnHash, setHash)
                    }
                    Updater.b(composer, modifier5, setModifier)

                    // A non-empty children list takes precedence: such an activity shows the child
                    // section even when paymentDetails is present. Null and empty lists both fall
                    // through to the payment check.
                    val isChildForward = activity.children.isNullOrEmpty().not()
                    if (isChildForward) {
                        // Each of the three outcomes passes a different constant to W. The empty
                        // else still makes its call, so every path reaches the shared q(false)
                        // below.
                        impl1.W(-80081371)
                        ChildTransactionSectionKt.ChildTransactionSection(activity, information, null, composer, 0)
                        impl1.q(false)
                    } else {
                        val isPayment = activity.paymentDetails != null
                        if (isPayment) {
                            impl1.W(-79715509)
                            // The match is case-insensitive and anywhere in the string, so
                            // "pms-sync" and "OperaPMS" both count.
                            val isPms = activity.source.contains("PMS", ignoreCase = true)
                            // A referenceNumber of "1234" gives "#1234". Without one, the id is
                            // used unprefixed, and without either the field is empty.
                            val lastFour = activity.referenceNumber?.let { "#$it" } ?: activity.id ?: ""
                            // The sign and amount come from the activity and are combined with
                            // thousands grouping into the shown amount.
                            val sigParts: FormattedAmountInfo = ActivityExtensionsKt.formatSignature(activity)
                            val signature = CurrencyFormatUtilsKt.formatWithThousands(sigParts.sign, sigParts.amount)
                            val details: PaymentDetails? = activity.paymentDetails
                            val paymentType = ActivityExtensionsKt.paymentTypeLabel(details?.type, information)
                            // A null date shows as an empty string instead of a formatted one.
                            val date = activity.date?.let { ActivityExtensionsKt.formatDate(it) } ?: ""
                            // PMS activities pair pmsDetailLabel with the description. All others
                            // pair detailLabel with the reference text. Every missing piece falls
                            // back to "".
                            val label = if (isPms) {
                                information?.pmsDetailLabel ?: ""
                            } else {
                                information?.detailLabel ?: ""
                            }
                            val value = if (isPms) {
                                activity.description ?: ""
                            } else {
                                ActivityExtensionsKt.referenceText(activity) ?: ""
                            }
                            // notPms is passed as both the first and last TransactionDetail
                            // argument, so those two flags are always equal.
                            val notPms = !isPms
                            TransactionDetailsSectionKt.TransactionDetailsSection(
                                TransactionDetail(notPms, lastFour, signature, paymentType, date, label, value, notPms),
                                information,
                                null,
                                composer,
                                0
                            )
                        } else {
                            impl1.W(-89431374)
                        }
                        impl1.q(false)
                    }
                    impl1.q(true)
                    impl1.q(true)
                }
            }
        }
    }
}
