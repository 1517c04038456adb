/*
 * Composable content for a payment verification flow, driven by one FSThreeDSWebViewConfig and a
 * caseIndex. Case 0 replays FSThreeDSWebViewKt.ThreeDSScaffold and case 1 replays
 * ThreeDSBottomSheet. Any other index draws an FSTopAppBar titled "Verify Payment" with a close
 * icon, and passes config.onCancel to it. The one-argument constructor picks the app-bar path by
 * fixing caseIndex at 2. Each invoke returns Unit.INSTANCE.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;

import com.obvavan.inroomdining.presentation.ColorHelpers;
import com.obvavan.mobile.theme.FSTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FSThreeDSWebViewContent implements Function2 {
    public final int caseIndex;
    /**
     * Shared by all three paths; the app-bar path reads only onCancel from it, while the other two
     * pass the whole config on.
     */
    public final FSThreeDSWebViewConfig config;

    public FSThreeDSWebViewContent(FSThreeDSWebViewConfig config) {
        caseIndex = 2;
        this.config = config;
    }

    /**
     * Sets caseIndex as given: 0 picks the scaffold, 1 the bottom sheet, and any other value the
     * app bar.
     */
    public FSThreeDSWebViewContent(FSThreeDSWebViewConfig config, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.config = config;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    // The flag value is computed from the constant 1, not from changedValue.
                    int changed = RecomposeScopeImplKt.a(1);
                    FSThreeDSWebViewKt.ThreeDSScaffold(config, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    int changed = RecomposeScopeImplKt.a(1);
                    FSThreeDSWebViewKt.ThreeDSBottomSheet(config, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerValue;
                    ComposerImpl composerImpl;
                    // The app bar is skipped when the low two bits of changedValue equal 2 and the
                    // composer, cast to ComposerImpl, returns true from B(); P() is then called
                    // instead. For example, changedValue 6 has low bits 2 and can skip, while 7
                    // has low bits 3 and always draws.
                    if ((((Integer) changedValue).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                        composerImpl.P();
                    } else {
                        Function0 onCancel = config.onCancel;
                        FSTopAppBarStyle.Companion companion = FSTopAppBarStyle.Companion;
                        // The container colour comes from the theme's surfaces.container and the
                        // title colour from text.primary, both read through the current composer.
                        long containerColor = FSTheme.colors(composer).surfaces.container;
                        // The close action passed here is config.onCancel, so whatever the config
                        // supplied is what that icon's action runs.
                        FSTopAppBarKt.FSTopAppBar(null, "Verify Payment", com.obvavan.mobileapp.R.drawable.ic_close, 0, onCancel,
                                null, false,
                                companion
                                .create(new Color(containerColor),
                                ColorHelpers.createColor(FSTheme.colors(composer).text.primary, companion), null,
                                null, composer, 44), null, null, null, composer, 0, 1897);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
