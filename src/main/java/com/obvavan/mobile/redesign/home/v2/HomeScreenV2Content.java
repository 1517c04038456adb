package com.obvavan.mobile.redesign.home.v2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository;
import com.obvavan.mobile.features.searchhome.presentation.UiStateActionHandler;
import com.obvavan.mobile.redesign.home.v2.presentation.ui.HomeScreenV2NavHostKt;
import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content for the fragment's compose view. Type 0 wraps a new type 1 instance in FSTheme, so the
 * navigation host reached through type 0 renders inside the theme.
 */
public final class HomeScreenV2Content implements Function2 {
    // 0 renders the themed wrapper, any other value renders the navigation host
    public final int type;
    public final HomeScreenV2Fragment fragment;

    public HomeScreenV2Content(HomeScreenV2Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int type = this.type;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        switch (type) {
            case 0:
                {
                    ComposerImpl composerImpl;
                    // Only the low two bits of changed are tested. A changed of 6 gives 6 & 3 == 2
                    // and takes this path when getSkipping() also holds, while 7 gives 3 and always
                    // composes.
                    if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        FSThemeKtKt.ProvideFSThemeWithDarkMode(false, (Function2) ComposableLambdaKt.rememberComposableLambda(279847501, true, new HomeScreenV2Content(this.fragment, 1), composer, 54), composer, 48,
                                1);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerImpl composerImpl;
                    if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ComposerImpl currentComposer = (ComposerImpl) composer;
                        HomeScreenV2Fragment fragment = this.fragment;
                        boolean fragmentChanged = currentComposer.changed(fragment);
                        Object actionHandler = currentComposer.rememberedValue();
                        // Reuse the remembered handler unless the fragment changed or nothing was stored yet
                        remember: {
                            if (!fragmentChanged) {
                                if (actionHandler != Composer.Companion.getEmpty()) {
                                    break remember;
                                }
                            }
                            // The handler is stored with updateRememberedValue right after it is created. The check
                            // above depends on that stored value to avoid rebuilding the handler
                            // while fragment is unchanged.
                            actionHandler = new UiStateActionHandler(fragment, 12);
                            currentComposer.updateRememberedValue(actionHandler);
                        }
                        HomeScreenV2NavHostKt.HomeScreenV2NavHost(null, (Function1) actionHandler, fragment.getTextRepository(), currentComposer,
                                384, 1);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
