/*
 * Holds the profile home screen's inputs as a composition lambda, and the constructor used to
 * build it decides the behaviour. In mode 0, a full-screen loader replaces the content while
 * loading; otherwise the content is shown. In mode 1, ProfileHomeScreen is called again with the
 * stored values.
 */
package com.obvavan.mobile.features.profile.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.theme.FullScreenLoadingKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileHomeScreenBody implements Function2 {
    public final int mode;
    public final boolean isActive;
    public final boolean isLoading;
    public final ProfileHomeFragment$onCreateView$1$1$1$1 onActionClick;
    public final ProfileHomeFragment$onCreateView$1$1$1$2 onRefresh;
    public final String title;
    public final List items;

    /**
     * Mode 1 stores the first four arguments as title, isLoading, items and isActive, in that
     * order. The mode 1 arm passes them back to ProfileHomeScreen in the same positions, so (t,
     * true, list, false) reaches the screen as (t, true, list, false).
     */
    public ProfileHomeScreenBody(String str, boolean z, List list, boolean z2, ProfileHomeFragment$onCreateView$1$1$1$1 profileHomeFragment$onCreateView$1$1$1$1, ProfileHomeFragment$onCreateView$1$1$1$2 profileHomeFragment$onCreateView$1$1$1$2, int i) {
        this.mode = 1;
        this.title = str;
        this.isLoading = z;
        this.items = list;
        this.isActive = z2;
        this.onActionClick = profileHomeFragment$onCreateView$1$1$1$1;
        this.onRefresh = profileHomeFragment$onCreateView$1$1$1$2;
    }

    /**
     * Mode 0 uses a different order: the leading boolean becomes isLoading and the third argument
     * becomes isActive. Callers must follow this order, not the other constructor's.
     */
    public ProfileHomeScreenBody(boolean z, String str, boolean z2, List list, ProfileHomeFragment$onCreateView$1$1$1$1 profileHomeFragment$onCreateView$1$1$1$1, ProfileHomeFragment$onCreateView$1$1$1$2 profileHomeFragment$onCreateView$1$1$1$2) {
        this.mode = 0;
        this.isLoading = z;
        this.title = str;
        this.isActive = z2;
        this.items = list;
        this.onActionClick = profileHomeFragment$onCreateView$1$1$1$1;
        this.onRefresh = profileHomeFragment$onCreateView$1$1$1$2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ComposerImpl skipComposer;
                if ((((Integer) obj2).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else if (this.isLoading) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.W(-1499845916);
                    FullScreenLoadingKt.FullScreenLoading(0, 7, 0L, 0L, composerImpl, null);
                    composerImpl.q(false);
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    composerImpl2.W(-1499798238);
                    // null fills the third content argument, while isActive and both callbacks
                    // pass through unchanged.
                    ProfileHomeScreenKt.ProfileHomeScreenContent(this.title, this.isActive, null, this.items, this.onActionClick, this.onRefresh, composerImpl2, 0);
                    composerImpl2.q(false);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Unlike mode 0, this arm has no skip check and always calls ProfileHomeScreen.
                ProfileHomeScreenKt.ProfileHomeScreen(this.title, this.isLoading, this.items, this.isActive, this.onActionClick, this.onRefresh, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
