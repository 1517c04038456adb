/*
 * Draws the top app bar of the identity-verification screen as a Compose content function that
 * takes a composer and a change value. The title comes from the view model's titleText. The back
 * action is an IncodeVerificationActionLambda of variant 1 that sends NavigateBackActivityAction
 * through the callback, and it is kept across recompositions. Colours and the title style come
 * from FSTheme.
 */
package com.obvavan.mobile.redesign.arrivalDocument.incode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.inroomdining.presentation.PresentationUtilsKt;
import com.obvavan.mobile.theme.FSTheme;
import com.obvavan.mobile.widget.compose.FSTopAppBarKt;
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IncodeTopBarComposable implements Function2 {
    /**
     * Receives the navigate-back action and is the key that decides when the back handler is
     * rebuilt.
     */
    public final ActivityActionCallback callback;
    public final IncodeVerificationViewModel viewModel;

    public IncodeTopBarComposable(IncodeVerificationViewModel incodeVerificationViewModel, ActivityActionCallback activityActionCallback) {
        this.viewModel = incodeVerificationViewModel;
        this.callback = activityActionCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit result;
        Composer composer = (Composer) obj;
        // Compose only when inputs changed or the composer cannot skip
        if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
            // The title is read afresh each time this body runs rather than being captured when
            // the object is built.
            String str = this.viewModel.titleText;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            boolean changed = composerImpl.h(this.callback);
            Object remembered = composerImpl.K();
            // Reuse the remembered back handler unless the callback changed
            if (changed || remembered == Composer.Companion.b) {
                remembered = new IncodeVerificationActionLambda(this.callback, 1);
                composerImpl.g0(remembered);
            }
            Function0 function0 = (Function0) remembered;
            FSTopAppBarStyle.Companion companion = FSTopAppBarStyle.Companion;
            TextStyle titleStyle = FSTheme.getFSTypography(composerImpl).title;
            // The bar background uses the palette's top-bar colour and the content uses the
            // primary content colour; both go into one FSTopAppBarStyle with the title typography.
            long backgroundColor = FSTheme.getCustomColorsPalette(composerImpl).backgroundColors.topBar;
            long contentColor = FSTheme.getCustomColorsPalette(composerImpl).contentColors.primary;
            // Only the title, the back action and the style are supplied here; every other
            // argument is passed as null, zero or false.
            FSTopAppBarKt.FSTopAppBar(null, str, 0, 0, function0, null, false, companion.create(new Color(backgroundColor), PresentationUtilsKt.createColor(contentColor, companion), null, titleStyle, composerImpl, 36), null, null, null, composerImpl, 0, 1901);
            result = Unit.INSTANCE;
        } else {
            ((ComposerImpl) composer).P();
            result = Unit.INSTANCE;
        }
        return result;
    }
}
