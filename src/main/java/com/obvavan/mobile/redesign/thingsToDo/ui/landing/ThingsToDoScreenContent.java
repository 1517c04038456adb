/*
 * Renders the Things To Do landing screen in two stages, each a composable function taking a
 * Composer and a changed int. An instance with variant 0 builds a second instance of this class
 * with variant 1 and the same title and fragment, and places it inside ProvideFSThemeWithDarkMode.
 * The variant 1 instance reads the fragment's view model state and calls ThingsToDoScreen with a
 * remembered action handler. Either stage may return early through the composer before rendering
 * anything.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.landing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThingsToDoScreenContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 runs the theme wrapper, and any other value runs the screen
     * body.
     */
    public final int variant;
    public final String title;
    public final ThingsToDoScreenFragment fragment;

    public ThingsToDoScreenContent(String str, ThingsToDoScreenFragment thingsToDoScreenFragment, int i) {
        this.variant = i;
        this.title = str;
        this.fragment = thingsToDoScreenFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = this.title;
        // Variant 0 wraps the screen in the theme; the other variant renders the screen itself.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Early return needs both conditions: the low two bits of the changed int must
                // equal 2 (for example 2 or 6, but not 3), and B() on the composer must be true.
                // P() is then called, and nothing is rendered.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return Unit.INSTANCE;
                    }
                }
                // The variant 1 instance is wrapped together with the key 2070646008 and the
                // composer, so the screen body runs inside the theme provider.
                FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(2070646008, new ThingsToDoScreenContent(str, this.fragment, 1), composer), (Composer) obj, 48, 1);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.B()) {
                        composerImpl2.P();
                        return Unit.INSTANCE;
                    }
                }
                // State is read again each time this branch runs, so the screen receives the value
                // uiState holds at that moment.
                ThingsToDoViewModel.UiState uiState = (ThingsToDoViewModel.UiState) this.fragment.getViewModel().uiState.getValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                boolean changed = composerImpl3.h(this.fragment);
                Object obj3 = this.fragment;
                Object remembered = composerImpl3.K();
                Object callback = remembered;
                // The handler is rebuilt only when h reports the fragment as changed, or when K
                // returned Composer.Companion.b. Otherwise the stored object is reused, and it
                // must be an ActivityActionCallback for the cast below.
                if (changed || remembered == Composer.Companion.b) {
                    callback = new ThingsToDoActionHandler((ThingsToDoScreenFragment) obj3);
                    composerImpl3.g0(callback);
                }
                // By position, the literals are isLoading false, showHeader false, startPadding
                // null and isRefreshing false, matching the parameter order kept in
                // ThingsToDoScreenLambda.
                ThingsToDoScreenComposableKt.ThingsToDoScreen(str, uiState, (ActivityActionCallback) callback, false, false, null, false, composerImpl3, 0, 120);
                return Unit.INSTANCE;
        }
    }
}
