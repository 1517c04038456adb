/*
 * Supplies composable content for the settings screen's success state, in one of two modes fixed
 * by the constructor used. Kind 0 draws the top app bar, titled from the "title" entry of the ui
 * model's texts, with a hamburger icon. That icon's click action is remembered per action handler
 * and sends the bottom-sheet action. Kind 1 renders the whole settings screen from the same state,
 * menu flag and handler.
 */
package com.obvavan.mobile.redesign.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.theme.FSTheme;
import com.obvavan.mobile.widget.compose.FSTopAppBarKt;
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenContent implements Function2 {
    public SettingsScreenContent(SettingsScreenViewModel.UiState.Success successState,
            SettingsScreenFragment$onCreateView$1$1$1$1 actionHandler, boolean showMenu) {
        this.kind = 0;
        this.successState = successState;
        this.actionHandler = actionHandler;
        this.showMenu = showMenu;
    }

    /**
     * This overload always selects kind 1; its trailing int is not kept.
     */
    public SettingsScreenContent(SettingsScreenViewModel.UiState.Success successState, boolean showMenu,
            SettingsScreenFragment$onCreateView$1$1$1$1 actionHandler, int flags) {
        this.kind = 1;
        this.successState = successState;
        this.showMenu = showMenu;
        this.actionHandler = actionHandler;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) object;
                Number changed = (Number) object2;
                // The bar is drawn unless the two lowest bits of changed equal 2 and B() also
                // returns true. For example, changed 6 gives 6 & 3 = 2 and defers to B(), while
                // changed 0 or 1 always draws.
                if ((changed.intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    String str = (String) successState.uiModel.texts.get("title");
                    // A missing title key yields an empty string, so the bar still renders, just
                    // without a title.
                    if (str == null) {
                        str = "";
                    }
                    // Background, both content colors and the title typography are read from
                    // FSTheme through this composer on every draw, not cached in the instance.
                    FSTopAppBarStyle fSTopAppBarStyle = new FSTopAppBarStyle(FSTheme.colors(composer).background.primary, FSTheme.colors(composer).content.emphasis, FSTheme.colors(composer).content.emphasis, FSTheme.typography(composer).title, false);
                    boolean showMenu = this.showMenu;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    boolean handlerChanged = composerImpl.h(actionHandler);
                    Object remembered = composerImpl.K();
                    // Create the click callback once and keep it until the handler changes
                    if (handlerChanged || remembered == Composer.Companion.b) {
                        // Kind 0 of the click handler sends the bottom-sheet action, so tapping
                        // the hamburger icon opens the sheet.
                        remembered = new SettingsItemClickHandler(actionHandler, 0);
                        composerImpl.g0(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    // Only the title, the hamburger drawable, the remembered action, showMenu and
                    // the style come from this instance; every other argument is a constant.
                    FSTopAppBarKt.FSTopAppBar(null, str, com.obvavan.mobileapp.R.drawable.ic_redesign_hamburger, 0, action, null, showMenu, fSTopAppBarStyle, null, null, null, composerImpl, 0, 1833);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.P();
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                // The full settings screen receives the stored state, menu flag and handler, plus
                // a flag value built from 1 alone; the incoming int is unboxed but not used.
                SettingsScreenComposableKt.SettingsScreen(successState, showMenu, actionHandler, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final SettingsScreenViewModel.UiState.Success successState;
    public final SettingsScreenFragment$onCreateView$1$1$1$1 actionHandler;
    public final boolean showMenu;
}
