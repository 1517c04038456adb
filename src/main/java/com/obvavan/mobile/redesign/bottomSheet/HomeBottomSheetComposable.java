/*
 * Produces the Compose content of the home bottom sheet in three forms chosen by variant. Variant
 * 0 applies the FS theme with dark mode off and nests a variant-1 instance holding the same
 * fragment and ComposeView. Variant 1 builds HomeBottomSheetMenu from the fragment's origin
 * screen, its menu and home view models, the maintenance flag and the text repository, plus a
 * remembered action handler. Variant 2 draws one MenuItem from a title and a click callback. The
 * two constructors fill first and second with different types, so each instance must run under the
 * variant that matches its constructor.
 */
package com.obvavan.mobile.redesign.bottomSheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository;
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository;
import com.obvavan.mobile.redesign.home.HomeViewModel;
import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeBottomSheetComposable implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public HomeBottomSheetComposable(HomeBottomSheetFragment homeBottomSheetFragment, ComposeView composeView, int i) {
        this.variant = i;
        this.first = homeBottomSheetFragment;
        this.second = composeView;
    }

    /**
     * Fixes variant 2 and ignores its int argument.
     */
    public HomeBottomSheetComposable(String title, Function0 onClick, int i) {
        this.variant = 2;
        this.first = title;
        this.second = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit itemResult;
        Unit menuResult;
        Unit themeResult;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip this group when nothing changed and the composer allows skipping
                if ((((Integer) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).P();
                    themeResult = Unit.INSTANCE;
                } else {
                    FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(-1255604934, new HomeBottomSheetComposable((HomeBottomSheetFragment) this.first, (ComposeView) this.second, 1), composer), composer, 48, 1);
                    themeResult = Unit.INSTANCE;
                }
                return themeResult;
            case 1:
                HomeBottomSheetFragment homeBottomSheetFragment = (HomeBottomSheetFragment) this.first;
                ComposeView composeView = (ComposeView) this.second;
                Composer composer2 = (Composer) obj;
                // Skip this group when nothing changed and the composer allows skipping
                if ((((Integer) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).B()) {
                    ((ComposerImpl) composer2).P();
                    menuResult = Unit.INSTANCE;
                } else {
                    String originScreen = homeBottomSheetFragment.getOriginScreen();
                    HomeBottomSheetMenuViewModel menuViewModel = homeBottomSheetFragment.getMenuViewModel();
                    // The home view model, settings repository and text repository are held on the
                    // fragment as Lazy values, so reading them here resolves each one on first
                    // use.
                    HomeViewModel homeViewModel = (HomeViewModel) ((Lazy) homeBottomSheetFragment.homeViewModel).getValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // The non-short-circuit | makes both change checks run on every pass.
                    boolean changed = composerImpl.h(homeBottomSheetFragment) | composerImpl.h(composeView);
                    Object remembered = composerImpl.K();
                    // Reuse the remembered handler unless the fragment or view changed
                    if (changed || remembered == Composer.Companion.b) {
                        // The handler is built with variant 0, the fragment and the view, and is
                        // passed to HomeBottomSheetMenu as its single Function1 argument.
                        remembered = new HomeBottomSheetActionHandler(0, homeBottomSheetFragment, composeView);
                        composerImpl.g0(remembered);
                    }
                    // The maintenance status is read from SettingsRepository each time this body
                    // runs and passed as a plain boolean, so the menu sees a new value only when
                    // this body runs again.
                    HomeBottomSheetMenuComposableKt.HomeBottomSheetMenu(originScreen, menuViewModel, homeViewModel, (Function1) remembered, ((SettingsRepository) ((Lazy) homeBottomSheetFragment.settingsRepository).getValue()).isInMaintenance(), (TextRepository) ((Lazy) homeBottomSheetFragment.textRepository).getValue(), composerImpl, 0);
                    menuResult = Unit.INSTANCE;
                }
                return menuResult;
            default:
                Composer composer3 = (Composer) obj;
                // Variant 2 neither skips nor looks at the incoming change value; it passes a
                // fixed mask on every call.
                int iA = RecomposeScopeImplKt.a(1);
                HomeBottomSheetMenuComposableKt.MenuItem((String) this.first, (Function0) this.second, composer3, iA);
                itemResult = Unit.INSTANCE;
                return itemResult;
        }
    }
}
