/*
 * Builds the boarding pass screen from nested Compose lambdas distinguished by mode. Mode 0 calls
 * ProvideFSThemeWithDarkMode with false and passes it a mode 1 instance of this class for the same
 * fragment. Mode 1 collects the fragment's wallet availability flow, fetches its lazily created
 * view model and renders BoardingPassPage. The default mode renders the top app bar for an
 * activity callback. Each mode first tests the incoming flags and can return early without
 * drawing.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPass;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.compose.FlowExtKt;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.theme.FSTheme;
import com.obvavan.mobile.theme.FSThemeKt;
import com.obvavan.mobile.widget.compose.FSTopAppBarKt;
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoardingPassScreenContent implements Function2 {
    public final int mode;
    public final Object target;

    public BoardingPassScreenContent(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 (for example 6 & 3 = 2) and B()
                // returns true, P() is called and the branch returns Unit without drawing. Values
                // such as 1 or 3 always fall through to drawing.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return Unit.INSTANCE;
                    }
                }
                // The inner lambda is a new mode 1 instance with the same target, so a mode 0
                // target must also be a BoardingPassFragment. The key -153736419 and the flags 48
                // and 1 are passed as given.
                FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(-153736419, new BoardingPassScreenContent(this.target, 1), composer), composer, 48, 1);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.B()) {
                        composerImpl2.P();
                        return Unit.INSTANCE;
                    }
                }
                BoardingPassFragment boardingPassFragment = (BoardingPassFragment) this.target;
                State walletAvailability = FlowExtKt.a(boardingPassFragment.googleWalletAvailability, composer2);
                // The viewModel field is cast to Lazy and its value is read, so the view model is
                // created on first access if it does not exist yet.
                BoardingPassViewModel viewModel = (BoardingPassViewModel) ((Lazy) boardingPassFragment.viewModel).getValue();
                // The state value is unboxed to a primitive boolean, so a null value at this point
                // throws NullPointerException.
                boolean isWalletAvailable = (Boolean) walletAvailability.getValue();
                ComposerImpl pageComposer = (ComposerImpl) composer2;
                boolean fragmentChanged = pageComposer.h(boardingPassFragment);
                Object onWalletClick = pageComposer.K();
                // Reuse the remembered handler unless the fragment changed.
                if (fragmentChanged || onWalletClick == Composer.Companion.b) {
                    // A mode 0 BoardingPassLambda holding the fragment is passed to
                    // BoardingPassPage as a one-argument function.
                    onWalletClick = new BoardingPassLambda(boardingPassFragment, 0);
                    pageComposer.g0(onWalletClick);
                }
                // Along with the view model and the wallet flag, the fragment's callback and a
                // flags value of 0 are passed to the page.
                BoardingPassPageKt.BoardingPassPage(viewModel, isWalletAvailable, (Function1) onWalletClick, boardingPassFragment.callback, pageComposer, 0);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.B()) {
                        composerImpl3.P();
                        return Unit.INSTANCE;
                    }
                }
                // In this mode the target is cast to ActivityActionCallback, and any other type
                // throws ClassCastException.
                ActivityActionCallback activityActionCallback = (ActivityActionCallback) this.target;
                ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                boolean callbackChanged = composerImpl4.h(activityActionCallback);
                Object onBack = composerImpl4.K();
                // Reuse the remembered back handler unless the callback changed.
                if (callbackChanged || onBack == Composer.Companion.b) {
                    // Mode 0 of BoardingPassActionCallback sends NavigateBackActivityAction to the
                    // callback each time it runs.
                    onBack = new BoardingPassActionCallback(activityActionCallback, 0);
                    composerImpl4.g0(onBack);
                }
                // Both the navigation color and the action color use the palette's primary content
                // color, and the background uses the base surface color.
                Color backgroundColor = new Color(FSTheme.getCustomColorsPalette(composerImpl4).surfaceColors.base);
                Color navigationColor = new Color(FSTheme.getCustomColorsPalette(composerImpl4).contentColors.primary);
                Color actionColor = new Color(FSTheme.getCustomColorsPalette(composerImpl4).contentColors.primary);
                TextStyle titleStyle = FSTheme.getFSTypography(composerImpl4).title;
                // Only the back handler and the style are supplied; the other arguments are null,
                // 0 or false, and the values 32 and 1903 are passed as given.
                FSTopAppBarKt.FSTopAppBar(null, null, 0, 0, (Function0) onBack, null, false, FSTopAppBarStyle.Companion.fromColors(backgroundColor, navigationColor, actionColor, titleStyle, composerImpl4, 32), null, null, null, composerImpl4, 0, 1903);
                return Unit.INSTANCE;
        }
    }
}
