/*
 * Builds the Compose UI of ReserveTableFragment in two nested steps that share this class. A
 * mode-0 instance applies the FS theme and gives a mode-1 instance to it as content. The mode-1
 * instance reads the fragment's navigation arguments and shows ReserveTableBottomSheet with
 * callbacks built from the fragment and remembered across recompositions. Both modes apply
 * Compose's skip rule to the change flags first.
 */
package com.obvavan.mobile.redesign.dining.slr;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavArgsLazy;

import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose content of {@link ReserveTableFragment}: mode 0 wraps the theme, mode 1 shows the bottom sheet.
 */
public final class ReserveTableFragmentContentLambda implements Function2 {
    /**
     * 0 selects the theme wrapper; any other value runs the bottom sheet body.
     */
    public final int mode;
    public final ReserveTableFragment fragment;

    public ReserveTableFragmentContentLambda(ReserveTableFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        ReserveTableFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // With changed & 3 equal to 2 and a skipping composer, the group is skipped and
                // neither theme nor sheet is rebuilt. For example, changed = 2 skips and changed =
                // 0 composes.
                if ((changed & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // A new mode-1 instance holding the same fragment becomes the theme's content,
                    // so the sheet is composed inside the theme.
                    FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(1095920128, new ReserveTableFragmentContentLambda(fragment, 1), composer), composer, 48, 1);
                }
                return Unit.INSTANCE;
            default:
                // NavArgsLazy parses the arguments on first access and caches them, so the
                // repeated getValue calls below read the same ReserveTableFragmentArgs.
                NavArgsLazy navArgsLazy = fragment.navArgs;
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if ((changed2 & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    String restaurantId = ((ReserveTableFragmentArgs) navArgsLazy.getValue()).restaurantId;
                    // A null restaurant id or property code becomes the empty string, so the sheet
                    // gets non-null ids.
                    String restaurantIdOrEmpty = restaurantId == null ? "" : restaurantId;
                    String propertyId = ((ReserveTableFragmentArgs) navArgsLazy.getValue()).propertyCode;
                    String propertyIdOrEmpty = propertyId == null ? "" : propertyId;
                    boolean isAlternative = ((ReserveTableFragmentArgs) navArgsLazy.getValue()).isEdit;
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // rememberedValue returns this sentinel for a slot that has never been
                    // written, which is how the first composition is detected.
                    Object empty = Composer.Companion.getEmpty();
                    // Each callback is remembered and only recreated when the fragment instance changes.
                    boolean fragmentChanged = composerImpl.changed(fragment);
                    Object rememberedDismiss = composerImpl.rememberedValue();
                    if (fragmentChanged || rememberedDismiss == empty) {
                        rememberedDismiss = new ReserveTableFragmentActionLambda(fragment, 4);
                        composerImpl.updateRememberedValue(rememberedDismiss);
                    }
                    Function0 dismissAction = (Function0) rememberedDismiss;
                    boolean fragmentChanged2 = composerImpl.changed(fragment);
                    Object rememberedFirst = composerImpl.rememberedValue();
                    if (fragmentChanged2 || rememberedFirst == empty) {
                        // The four ReserveTableFragmentCallbackLambda instances differ only in
                        // their integer argument, 0 to 3. They fill the sheet's four Function1
                        // parameters in that order, with 3 last.
                        rememberedFirst = new ReserveTableFragmentCallbackLambda(fragment, 0);
                        composerImpl.updateRememberedValue(rememberedFirst);
                    }
                    Function1 firstCallback = (Function1) rememberedFirst;
                    boolean fragmentChanged3 = composerImpl.changed(fragment);
                    Object rememberedSecond = composerImpl.rememberedValue();
                    if (fragmentChanged3 || rememberedSecond == empty) {
                        rememberedSecond = new ReserveTableFragmentCallbackLambda(fragment, 1);
                        composerImpl.updateRememberedValue(rememberedSecond);
                    }
                    Function1 secondCallback = (Function1) rememberedSecond;
                    boolean fragmentChanged4 = composerImpl.changed(fragment);
                    Object rememberedThird = composerImpl.rememberedValue();
                    if (fragmentChanged4 || rememberedThird == empty) {
                        rememberedThird = new ReserveTableFragmentCallbackLambda(fragment, 2);
                        composerImpl.updateRememberedValue(rememberedThird);
                    }
                    Function1 thirdCallback = (Function1) rememberedThird;
                    boolean fragmentChanged5 = composerImpl.changed(fragment);
                    Object rememberedSelection = composerImpl.rememberedValue();
                    if (fragmentChanged5 || rememberedSelection == empty) {
                        // The selection callback is the only Function3 and sits between the third
                        // and fourth Function1.
                        rememberedSelection = new ReserveTableFragmentSelectionLambda(fragment, 0);
                        composerImpl.updateRememberedValue(rememberedSelection);
                    }
                    Function3 selectionCallback = (Function3) rememberedSelection;
                    boolean fragmentChanged6 = composerImpl.changed(fragment);
                    Object rememberedFourth = composerImpl.rememberedValue();
                    if (fragmentChanged6 || rememberedFourth == empty) {
                        rememberedFourth = new ReserveTableFragmentCallbackLambda(fragment, 3);
                        composerImpl.updateRememberedValue(rememberedFourth);
                    }
                    // 0 as change flags leaves every parameter's change state unknown to the
                    // sheet.
                    ReserveTableBottomSheetKt.ReserveTableBottomSheet(restaurantIdOrEmpty, propertyIdOrEmpty, isAlternative, dismissAction, firstCallback, secondCallback, thirdCallback, selectionCallback, (Function1) rememberedFourth, composerImpl, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
