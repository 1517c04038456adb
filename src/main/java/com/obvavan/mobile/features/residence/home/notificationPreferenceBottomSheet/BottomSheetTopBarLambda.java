/*
 * Holds one of eleven composable calls selected by lambdaId and stores two untyped objects and a
 * boolean whose meaning depends on the id. invoke casts them to what that call takes and forwards
 * them with the composer. Ids 0, 1 and 9 build their content inline and honour the skip check on
 * the incoming change mask, while the rest restart a named composable with a fixed mask. The
 * generic constructors let the caller choose any id, and the typed ones fix ids 9, 0 and 1. So
 * first and second must match the types expected by whichever branch the id reaches.
 */
package com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import com.obvavan.inroomdining.presentation.PresentationUtilsKt;
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository;
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentTextProvider;
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsScreenKt;
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistPageKt;
import com.obvavan.mobile.redesign.arrivalChecklist.CheckListItemIcon;
import com.obvavan.mobile.redesign.dining.slr.ReserveTableBookingSummaryPageKt;
import com.obvavan.mobile.redesign.myStays.MyStaysNavHostKt;
import com.obvavan.mobile.redesign.myStays.model.MyStaysInitialTab;
import com.obvavan.mobile.redesign.myStays.presentation.ui.MyStaysScreenKt;
import com.obvavan.mobile.redesign.myStays.presentation.viewmodel.MyStaysViewModel;
import com.obvavan.mobile.redesign.preArrivalForm.guests.PreArrivalGuestsFragment$onCreateView$1$1$1$1;
import com.obvavan.mobile.redesign.preArrivalForm.guests.PreArrivalGuestsScreenKt;
import com.obvavan.mobile.redesign.preArrivalForm.guests.PreArrivalGuestsViewModel;
import com.obvavan.mobile.redesign.preArrivalForm.reasonForStay.PreArrivalFormReasonForStayFragment$onCreateView$1$1$1$1;
import com.obvavan.mobile.redesign.preArrivalForm.reasonForStay.PreArrivalFormReasonForStayScreenKt;
import com.obvavan.mobile.redesign.preArrivalForm.reasonForStay.PreArrivalFormReasonForStayViewModel;
import com.obvavan.mobile.redesign.residenceLanding.ResidenceLandingActionCallback;
import com.obvavan.mobile.redesign.residenceLanding.ResidenceLandingScreenFragment$onCreateView$1$1$1$1;
import com.obvavan.mobile.redesign.settings.SettingsScreenComposableKt;
import com.obvavan.mobile.redesign.settings.SettingsScreenFragment$onCreateView$1$1$1$1;
import com.obvavan.mobile.redesign.settings.SettingsScreenViewModel;
import com.obvavan.mobile.theme.FSTheme;
import com.obvavan.mobile.widget.compose.FSTopAppBarKt;
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetTopBarLambda implements Function2 {
    /**
     * Values 0 to 9 pick the numbered branches; any other value, including negatives, reaches
     * SettingsContent.
     */
    public final int lambdaId;
    /**
     * Cast per branch: a TextRepository for id 0, a MyFinancePaymentTextProvider for id 1, a
     * String for ids 2, 4 and 9, and view models or UI state for ids 6, 7, 8 and the default.
     */
    public final Object first;
    /**
     * Passed straight through in most branches; in ids 0 and 1 it picks which text is shown.
     */
    public final boolean flag;
    /**
     * Holds a callback for ids 0, 1, 2, 5, 6, 7, 8, 9 and the default, a Modifier for id 3 and a
     * String for id 4.
     */
    public final Object second;

    /**
     * Generic form with second before flag. The other generic form takes flag before second but
     * fills the same fields.
     */
    public BottomSheetTopBarLambda(Object obj, Object obj2, boolean z, int i, int i2) {
        this.lambdaId = i2;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
    }

    public BottomSheetTopBarLambda(Object obj, boolean z, Object obj2, int i, int i2) {
        this.lambdaId = i2;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
    }

    /**
     * Fixes id 9, the top bar with a title and the landing fragment callback.
     */
    public BottomSheetTopBarLambda(String str, ResidenceLandingScreenFragment$onCreateView$1$1$1$1 residenceLandingScreenFragment$onCreateView$1$1$1$1, boolean z) {
        this.lambdaId = 9;
        this.first = str;
        this.second = residenceLandingScreenFragment$onCreateView$1$1$1$1;
        this.flag = z;
    }

    /**
     * Fixes id 0, the ErrorBottomSheetKt clickable label.
     */
    public BottomSheetTopBarLambda(TextRepository textRepository, boolean z, Function0 function0) {
        this.lambdaId = 0;
        this.first = textRepository;
        this.flag = z;
        this.second = function0;
    }

    /**
     * Fixes id 1, the top bar whose title the flag picks.
     */
    public BottomSheetTopBarLambda(boolean z, MyFinancePaymentTextProvider myFinancePaymentTextProvider, Function0 function0) {
        this.lambdaId = 1;
        this.flag = z;
        this.first = myFinancePaymentTextProvider;
        this.second = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        // Change mask from the caller, read only by ids 0, 1 and 9.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Skips when the low two bits equal 2 and the composer is skipping. A mask of 2
                // during a skipping pass jumps to the group end, while a mask of 0 or 3 redraws.
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    boolean z = this.flag;
                    // When flag is true it reads key errorChatTitle from group
                    // resiNotificationSettings; when false it reads callUsCTA from global. The
                    // looked-up text and the second callback go to the label.
                    ErrorBottomSheetKt.ClickableLabel(0, composer, null, ((TextRepository) this.first).getPlain(z ? "resiNotificationSettings" : "global", z ? "errorChatTitle" : "callUsCTA"), (Function0) this.second);
                    return unit;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return unit;
            case 1:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    MyFinancePaymentTextProvider myFinancePaymentTextProvider = (MyFinancePaymentTextProvider) this.first;
                    // A true flag shows the alternate title, a false flag the regular one.
                    String str = this.flag ? myFinancePaymentTextProvider.getAlternateTitle() : myFinancePaymentTextProvider.getTitle();
                    // Bar height is the sum of the large and small spacing tokens; with 24 and 8
                    // it would be 32 dp.
                    float height = FSTheme.getFSDimens(composer).spacing.large + FSTheme.getFSDimens(composer).spacing.small;
                    FSTopAppBarStyle.Companion companion = FSTopAppBarStyle.Companion;
                    // Text style is built from the theme headline and the primary text colour.
                    TextStyle textStyle = TextStyle.a(FSTheme.getFSTypography(composer).headline, FSTheme.getCustomColorsPalette(composer).text.primary, 0L, null, null, null, 0L, null, 0L, null, null, 16777214);
                    long backgroundColor = FSTheme.getCustomColorsPalette(composer).background.elevated;
                    long iconColor = FSTheme.getCustomColorsPalette(composer).icon.primary;
                    // The close icon pairs with second as the click handler, and 0 sits where id 9
                    // passes the chat bubble icon. Background and icon colours come from the
                    // elevated background and primary icon palette entries.
                    FSTopAppBarKt.FSTopAppBar(null, str, com.obvavan.mobileapp.R.drawable.ic_close_black, 0, (Function0) this.second, null, false, companion.create(new Color(backgroundColor), PresentationUtilsKt.toIconColor(iconColor, companion), null, textStyle, composer, 36), new Dp(height), null, null, composer, 0, 1641);
                    return unit;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return unit;
            case 2:
                // Passes a fixed mask of 7, whereas ids 3 to 8 and the default pass 1.
                GlobalSettingsScreenKt.ToggleRow((String) this.first, this.flag, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 3:
                ArrivalChecklistPageKt.ChecklistItemIcon((CheckListItemIcon) this.first, this.flag, (Modifier) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 4:
                // Both first and second are Strings here, in that order, followed by the flag.
                ReserveTableBookingSummaryPageKt.LabeledDetailRow((String) this.first, (String) this.second, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 5:
                MyStaysNavHostKt.MyStaysNavHost((MyStaysInitialTab) this.first, this.flag, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 6:
                MyStaysScreenKt.MyStaysScreen((MyStaysViewModel) this.first, (Function1) this.second, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 7:
                PreArrivalGuestsScreenKt.PreArrivalGuestsScreen((PreArrivalGuestsViewModel) this.first, this.flag, (PreArrivalGuestsFragment$onCreateView$1$1$1$1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 8:
                PreArrivalFormReasonForStayScreenKt.ReasonForStayScreen((PreArrivalFormReasonForStayViewModel) this.first, this.flag, (PreArrivalFormReasonForStayFragment$onCreateView$1$1$1$1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 9:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    String str2 = (String) this.first;
                    // second must be the landing fragment callback; a generic constructor given id
                    // 9 and another type would fail this cast.
                    ResidenceLandingScreenFragment$onCreateView$1$1$1$1 residenceLandingScreenFragment$onCreateView$1$1$1$1 = (ResidenceLandingScreenFragment$onCreateView$1$1$1$1) this.second;
                    // The title and both icon tints use the secondary text colour on the primary
                    // background.
                    FSTopAppBarStyle fSTopAppBarStyle = new FSTopAppBarStyle(FSTheme.getCustomColorsPalette(composer).background.primary, FSTheme.getCustomColorsPalette(composer).text.secondary, FSTheme.getCustomColorsPalette(composer).text.secondary, FSTheme.getFSTypography(composer).headline, false);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Both navigation callbacks are remembered and recreated only when the screen callback changes.
                    boolean h = composerImpl.changed(residenceLandingScreenFragment$onCreateView$1$1$1$1);
                    // The two remember blocks read slots in call order, so their order must stay
                    // the same across recompositions.
                    Object menuAction = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.b;
                    if (h || menuAction == empty) {
                        menuAction = new ResidenceLandingActionCallback(residenceLandingScreenFragment$onCreateView$1$1$1$1, 1);
                        composerImpl.updateRememberedValue(menuAction);
                    }
                    Function0 onMenuClick = (Function0) menuAction;
                    boolean h2 = composerImpl.changed(residenceLandingScreenFragment$onCreateView$1$1$1$1);
                    Object chatAction = composerImpl.rememberedValue();
                    if (h2 || chatAction == empty) {
                        chatAction = new ResidenceLandingActionCallback(residenceLandingScreenFragment$onCreateView$1$1$1$1, 2);
                        composerImpl.updateRememberedValue(chatAction);
                    }
                    // Shows the hamburger icon with the menu handler (code 1) and the chat bubble
                    // icon with the chat handler (code 2), with flag passed in the seventh
                    // position.
                    FSTopAppBarKt.FSTopAppBar(null, str2, com.obvavan.mobileapp.R.drawable.ic_redesign_hamburger, com.obvavan.mobileapp.R.drawable.ic_chat_bubble, onMenuClick, (Function0) chatAction, this.flag, fSTopAppBarStyle, null, null, null, composerImpl, 0, 1793);
                    return unit;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return unit;
            default:
                // Ids 10 and above, and negative ids, reach here.
                SettingsScreenComposableKt.SettingsContent((SettingsScreenViewModel.UiState) this.first, this.flag, (SettingsScreenFragment$onCreateView$1$1$1$1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
