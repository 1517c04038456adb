/*
 * Supplies two composable bodies for the profile-creation screen, chosen by constructor: the
 * two-argument one (variant 0) draws the top app bar, and the one with an extra int (variant 1)
 * draws the whole CreateProfileScreen. The app bar takes its colours and title style from FSTheme,
 * its title from the view model and its back action from a NavigationActionCallback built around
 * the action callback.
 */
package com.obvavan.mobile.redesign.registration.createProfile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.theme.FSTheme;
import com.obvavan.mobile.widget.compose.FSTopAppBarKt;
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreateProfileScreenLambda implements Function2 {
    public final int variant;
    public final CreateNewProfileViewModel viewModel;
    public final ActivityActionCallback actionCallback;

    public CreateProfileScreenLambda(CreateNewProfileViewModel viewModel, ActivityActionCallback actionCallback) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.actionCallback = actionCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl skippingComposer;
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                // When the low two bits of changedArg are 2 and B() on the composer returns true,
                // only P() is called and the app bar is not rebuilt; any other combination runs
                // the else branch.
                if ((((Integer) changedArg).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).B()) {
                    skippingComposer.P();
                } else {
                    FSTopAppBarStyle.Companion companion = FSTopAppBarStyle.Companion;
                    // Title and icon both use primary.onPrimary, so those two colours always
                    // match; only the background comes from surface.background.
                    long backgroundColor = FSTheme.getCustomColorsPalette(composer).surface.background;
                    long titleColor = FSTheme.getCustomColorsPalette(composer).primary.onPrimary;
                    long iconColor = FSTheme.getCustomColorsPalette(composer).primary.onPrimary;
                    TextStyle titleStyle = FSTheme.getFSTypography(composer).titleStyle;
                    companion.getClass();
                    FSTopAppBarStyle style = companion.create(new Color(backgroundColor), new Color(titleColor), new Color(iconColor), titleStyle, composer, 32);
                    String title = this.viewModel.title;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    boolean callbackChanged = composerImpl.h(this.actionCallback);
                    ActivityActionCallback actionCallback = this.actionCallback;
                    // The object from K() serves as the click handler unless h() returned true or
                    // the object equals Composer.Companion.b; in those cases a new
                    // NavigationActionCallback is made and passed to g0.
                    Object onNavigationClick = composerImpl.K();
                    // Remember the back-navigation callback until the action callback changes.
                    if (callbackChanged || onNavigationClick == Composer.Companion.b) {
                        // Action 2 falls to the default branch of NavigationActionCallback, so a
                        // click sends NavigateBackActivityAction to actionCallback.
                        onNavigationClick = new NavigationActionCallback(actionCallback, 2);
                        composerImpl.g0(onNavigationClick);
                    }
                    FSTopAppBarKt.FSTopAppBar(null, title, 0, 0, (Function0) onNavigationClick, null, false, style, null, null, null, composerImpl, 0, 1901);
                }
                return Unit.INSTANCE;
            default:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Unlike variant 0, this branch ignores changedArg and passes flags from
                // updateChangedFlags(1).
                CreateProfilePageKt.CreateProfileScreen(this.viewModel, this.actionCallback, (Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
        }
    }

    public CreateProfileScreenLambda(CreateNewProfileViewModel viewModel, ActivityActionCallback actionCallback, int flags) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.actionCallback = actionCallback;
    }
}
