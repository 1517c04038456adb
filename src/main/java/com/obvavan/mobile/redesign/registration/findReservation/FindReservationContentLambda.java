/*
 * Builds the find-reservation screen in two layers chosen by lambdaId. Id 0 calls FSTheme with
 * content built around a new instance of this class with id 1. That instance, like any non-zero
 * id, gets the fragment's view model, remembers a FindReservationActionHandler and calls
 * FindReservationScreen. Both layers skip their body when the flags and the composer allow it.
 */
package com.obvavan.mobile.redesign.registration.findReservation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of {@link FindReservationFragment}; lambdaId 0 wraps the screen in the theme,
 * any other id renders the screen itself.
 */
public final class FindReservationContentLambda implements Function2 {
    public final int lambdaId;
    /**
     * Supplies the lazy view model and is the key under which the action handler is remembered.
     */
    public final FindReservationFragment fragment;

    public FindReservationContentLambda(FindReservationFragment findReservationFragment, int i) {
        this.lambdaId = i;
        this.fragment = findReservationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int lambdaId = this.lambdaId;
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        switch (lambdaId) {
            case 0: {
                ComposerImpl composerImpl;
                // A value of 2 in the low two bits, together with a skipping composer, leaves the
                // themed content as it was.
                if ((changedFlags & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The inner instance gets id 1, so it falls into the default branch, and it
                    // keeps the same fragment, so the theme and the screen refer to one fragment.
                    FSThemeKt.FSTheme(false, ComposableLambdaKt.b(-377225852, new FindReservationContentLambda(fragment, 1), composer), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl;
                if ((changedFlags & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    FindReservationFragment findReservationFragment = fragment;
                    // Reading the Lazy delegate obtains the view model when the screen is composed
                    // and returns the same object on later passes.
                    FindReservationViewModel viewModel = (FindReservationViewModel) ((Lazy) findReservationFragment.viewModelDelegate).getValue();
                    ComposerImpl screenComposer = (ComposerImpl) composer;
                    // A new handler is built and stored only when h(fragment) returns true or the
                    // stored value equals Composer.Companion.b. Otherwise FindReservationScreen
                    // receives the handler from an earlier pass.
                    boolean changed = screenComposer.h(findReservationFragment);
                    Object remembered = screenComposer.rememberedValue();
                    remember: {
                        if (!changed) {
                            Composer.Companion.getClass();
                            if (remembered != Composer.Companion.b) {
                                break remember;
                            }
                        }
                        remembered = new FindReservationActionHandler(findReservationFragment);
                        screenComposer.updateRememberedValue(remembered);
                    }
                    FindReservationPageKt.FindReservationScreen(viewModel, (ActivityActionCallback) remembered, screenComposer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
