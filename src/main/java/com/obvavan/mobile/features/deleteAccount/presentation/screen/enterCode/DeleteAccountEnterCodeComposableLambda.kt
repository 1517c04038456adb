/*
 * Packs the captured arguments of several composable and form-submit lambdas into one Function2
 * whose invoke dispatches on variant. Each secondary constructor maps its parameters onto five
 * generic slots: target, value, flag, callback and action. Some constructors fix the variant (2,
 * 5, 7, 8), and the others take it from the caller. Most variants receive a Composer and a changed
 * Int, cast the slots back to concrete types and call one composable. Variant 2 instead takes an
 * email and a type string and drives a view model. A slot holding the wrong type makes its cast
 * throw ClassCastException.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsViewModel
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.utill.getTypeName
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.MyFinancePaymentComposableLambda
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.BoardingPassPager
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.DigitalBoardingPass
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.UiDigitalPass
import com.obvavan.mobile.redesign.registration.createProfile.ToggleWithConfigurableText
import com.obvavan.mobile.redesign.registration.createProfile.ToggleWithHtmlText
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.PromoCard
import java.util.Locale

// Shared implementation of several composable lambdas; [variant] selects which one runs.
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class DeleteAccountEnterCodeComposableLambda private constructor(
    private val variant: Int,
    private val target: Any?,
    private val value: Any?,
    private val flag: Boolean,
    private val callback: Any?,
    private val action: Any?
) : Function2<Any?, Any?, Any> {

    /**
     * The caller chooses the variant. The changed argument is accepted but not stored, so every
     * branch builds its flags from a constant.
     */
    constructor(
        modifier: Modifier,
        value: Any?,
        flag: Boolean,
        callback: Function1<*, *>,
        action: Any?,
        changed: Int,
        variant: Int
    ) : this(variant, modifier, value, flag, callback, action)

    /**
     * Fixes variant 7 (ToggleWithHtmlText). The second String lands in the callback slot and the
     * Function1 in action.
     */
    constructor(
        modifier: Modifier,
        value: String,
        callback: String,
        flag: Boolean,
        action: Function1<*, *>,
        changed: Int
    ) : this(7, modifier, value, flag, callback, action)

    /**
     * Fixes variant 2. Content goes into target, contactId into value, the view model into
     * callback and the type list into action.
     */
    constructor(
        viewModel: EmergencyCommunicationsViewModel,
        types: List<*>,
        flag: Boolean,
        contactId: String?,
        content: MutableState<*>
    ) : this(2, content, contactId, flag, viewModel, types)

    /**
     * Fixes variant 8, which falls to the else branch and renders PromoCard, with the card in
     * value and the nullable player in action.
     */
    constructor(
        card: HomeConfigurableCard,
        callback: Function1<*, *>,
        modifier: Modifier,
        player: Player?,
        flag: Boolean,
        changed: Int
    ) : this(8, modifier, card, flag, callback, player)

    /**
     * The caller chooses the variant. Its slot types fit variants 0 and 1, which read callback as
     * a Function2 or as a String respectively.
     */
    constructor(
        value: String,
        callback: Any?,
        flag: Boolean,
        action: Function0<*>,
        modifier: Modifier,
        changed: Int,
        variant: Int
    ) : this(variant, modifier, value, flag, callback, action)

    /**
     * Fixes variant 5. Here target holds a String, which that branch passes on to
     * MyFinancePaymentComposableLambda.
     */
    constructor(
        value: String,
        callback: String,
        target: String,
        action: Function0<*>,
        flag: Boolean
    ) : this(5, target, value, flag, callback, action)

    /**
     * For composable variants, p1 is the Composer and p2 the changed Int. For variant 2, p1 is the
     * email and p2 the type string. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                p2 as Int
                // The incoming p2 is only cast, never forwarded; updateChangedFlags(1) supplies
                // the flags instead.
                EnterCodeActionItem(
                    updateChangedFlags(1),
                    composer,
                    target as Modifier,
                    value as String,
                    action as Function0<Unit>,
                    callback as Function2<Any?, Any?, Unit>,
                    flag
                )
            }

            1 -> {
                val composer = p1 as Composer
                p2 as Int
                EnterCodeResendItem(
                    updateChangedFlags(1),
                    composer,
                    target as Modifier,
                    value as String,
                    callback as String,
                    action as Function0<Unit>,
                    flag
                )
            }

            2 -> {
                val viewModel = callback as EmergencyCommunicationsViewModel
                val types = action as List<*>
                val contactId = value as String?
                val content = target as MutableState<*>
                val email = p1 as String
                var type = p2 as String
                // The email and the selected index are updated before isFormValid is checked. A
                // type absent from types gives indexOf -1, so index -1 is stored.
                viewModel.updateEmail(email)
                viewModel.updateSelectedTypeIndex(types.indexOf(type))
                if (viewModel.isFormValid()) {
                    val typeName = (content.value as UiEmCommResidenceInformationContent).getTypeName(type)
                    // Prefers the lowercased type name. If getTypeName returns null, the middle
                    // fallback is also null, so the raw type string is kept. For example, a name
                    // "Email" becomes "email".
                    type = typeName?.lowercase(Locale.ROOT) ?: typeName ?: type
                    // With flag set, the contact is submitted only when contactId is non-null, and
                    // the id is passed along. With flag clear, it is submitted with a null id.
                    // Flag set with a null contactId submits nothing.
                    if (flag && contactId != null) {
                        viewModel.submitContact(contactId, email, type)
                    } else if (!flag) {
                        viewModel.submitContact(null, email, type)
                    }
                }
            }

            3 -> {
                val composer = p1 as Composer
                p2 as Int
                BoardingPassPager(
                    target as Modifier,
                    value as List<*>,
                    flag,
                    callback as Function1<Any?, Unit>,
                    action as ActivityActionCallback,
                    composer,
                    updateChangedFlags(1)
                )
            }

            4 -> {
                val composer = p1 as Composer
                p2 as Int
                DigitalBoardingPass(
                    target as Modifier,
                    value as UiDigitalPass,
                    flag,
                    callback as Function1<Any?, Unit>,
                    action as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(7)
                )
            }

            5 -> {
                val composer = p1 as Composer
                // When the low two bits of p2 equal 2 and the composer reports skipping, the card
                // body is skipped for this pass.
                if ((p2 as Int) and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The card uses the theme's secondary surface colour and medium card shape.
                    val colors = CardDefaults.a(FSTheme.colors(composer).surface.secondary, 0L, composer, 0, 14)
                    // The card's content is a nested composable lambda, variant 4 of
                    // MyFinancePaymentComposableLambda, which receives this lambda's flag, the two
                    // strings, the action and the target string.
                    CardKt.a(
                        null,
                        FSTheme.shapes(composer).card.medium,
                        colors,
                        null,
                        null,
                        ComposableLambdaKt.b(
                            944213353,
                            MyFinancePaymentComposableLambda(
                                flag,
                                value as String,
                                callback as String,
                                action as Function0<*>,
                                target as String,
                                4
                            ),
                            composer
                        ),
                        composer,
                        196608,
                        25
                    )
                }
            }

            6 -> {
                val composer = p1 as Composer
                p2 as Int
                ToggleWithConfigurableText(
                    target as Modifier,
                    value as String,
                    flag,
                    callback as Function1<Any?, Unit>,
                    action as Function0<Unit>,
                    composer,
                    updateChangedFlags(1)
                )
            }

            7 -> {
                val composer = p1 as Composer
                p2 as Int
                ToggleWithHtmlText(
                    target as Modifier,
                    value as String,
                    callback as String,
                    flag,
                    action as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(1)
                )
            }

            else -> {
                // Reached by variant 8 and by any variant not listed above. The action slot may be
                // null here because the player is nullable.
                val composer = p1 as Composer
                p2 as Int
                PromoCard(
                    value as HomeConfigurableCard,
                    callback as Function1<Any?, Unit>,
                    target as Modifier,
                    action as Player?,
                    flag,
                    composer,
                    updateChangedFlags(1)
                )
            }
        }
        return Unit
    }
}
