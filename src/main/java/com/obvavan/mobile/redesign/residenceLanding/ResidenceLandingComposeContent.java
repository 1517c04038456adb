package com.obvavan.mobile.redesign.residenceLanding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateExtensionsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.compose.FlowExtKt;

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository;
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationFsViewModel;
import com.obvavan.mobile.redesign.myStays.presentation.ui.DelegatingFunction0;
import com.obvavan.mobile.theme.FSThemeKt;
import com.obvavan.mobile.widget.compose.FSMaintenanceDialogKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable body used by three call sites. The type selects the body, and first and second hold
 * the values that the body casts back.
 */
public final class ResidenceLandingComposeContent implements Function2 {

    // Selects which composable body invoke() runs.
    public final int type;
    public final Object first;
    public final Object second;

    public ResidenceLandingComposeContent(ResidenceLandingScreenFragment fragment, ComposeView composeView, int type) {
        this.type = type;
        this.first = fragment;
        this.second = composeView;
    }

    /**
     * The type argument is ignored: this constructor always stores 2, so invoke() renders the
     * owned-property card list.
     */
    public ResidenceLandingComposeContent(List firstList, List secondList, int type) {
        this.type = 2;
        this.first = firstList;
        this.second = secondList;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (type) {
            case 0: {
                ResidenceLandingScreenFragment fragment = (ResidenceLandingScreenFragment) first;
                Object textRepository = fragment.residenceOwnedPropertyEntityProvider;
                ComposeView composeView = (ComposeView) second;
                Composer composer = (Composer) p1;
                ComposerImpl composerImpl;
                // p2 carries the flags. When its low two bits equal 2 and B() returns true, only
                // P() runs and none of the state below is read.
                if ((((Integer) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.P();
                } else {
                    // The unread count drives the badge flag: 3 unread passes true and 0 passes
                    // false.
                    IntState intState = SnapshotStateExtensionsKt.a(SnapshotStateKt.b(((MainNavigationFsViewModel) ((Lazy) fragment.mainNavigationViewModel)
                            .getValue()).unReadMsgsCount, composer));
                    State loadingState = FlowExtKt.a(((ResidenceLandingViewModel) ((Lazy) fragment.residenceLandingViewModel).getValue()).loadingFlow, composer);
                    // A new handler wrapping the fragment and the view is built on every run of
                    // this body.
                    ResidenceLandingComposableKt.ResidenceLandingScreen(((TextRepository) ((Lazy) textRepository).getValue())
                            .getText("resiLanding", "topBarHomeTitle"), intState.c() > 0,
                            (ResidenceLandingViewModel.UiState) ((ResidenceLandingViewModel) ((Lazy) fragment.viewModel)
                            .getValue()).state.getValue(),
                            new ResidenceLandingScreenFragment$onCreateView$1$1$1$1(fragment, composeView), composer, 0);
                    // Each branch opens with W() under its own key and closes with q(false). Keep
                    // that pair balanced in any branch added here.
                    if ((Boolean) loadingState.getValue()) {
                        ComposerImpl composerImpl2 = (ComposerImpl) composer;
                        composerImpl2.W(412749090);
                        Boolean loading = (Boolean) loadingState.getValue();
                        boolean changed = composerImpl2.h(fragment);
                        Object effect = composerImpl2.K();
                        Object empty = Composer.Companion.b;
                        // The effect is rebuilt and stored only when h(fragment) reports a change
                        // or the slot still holds Composer.Companion.b. Otherwise the stored
                        // instance is reused.
                        if (changed || effect == empty) {
                            effect = new ResidenceLandingScreenFragment$onCreateView$1$1$1$2$1(fragment, null);
                            composerImpl2.g0(effect);
                        }
                        EffectsKt.e(composerImpl2, loading, (Function2) effect);
                        String message = ((TextRepository) ((Lazy) textRepository).getValue())
                                .getText("global", "maintenanceToastMessage");
                        boolean changed2 = composerImpl2.h(fragment);
                        Object onDismiss = composerImpl2.K();
                        if (changed2 || onDismiss == empty) {
                            onDismiss = new DelegatingFunction0(fragment, 11);
                            composerImpl2.g0(onDismiss);
                        }
                        // The dialog is composed only while loadingState holds true. Dismissing it
                        // calls DelegatingFunction0 with the fragment and code 11.
                        FSMaintenanceDialogKt.FSMaintenanceDialog(message, 0.0f, (Function0) onDismiss, null, composerImpl2, 0, 10);
                        composerImpl2.q(false);
                    } else {
                        ComposerImpl composerImpl3 = (ComposerImpl) composer;
                        composerImpl3.W(406778831);
                        composerImpl3.q(false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResidenceLandingScreenFragment fragment = (ResidenceLandingScreenFragment) first;
                ComposeView composeView = (ComposeView) second;
                Composer composer = (Composer) p1;
                ComposerImpl composerImpl;
                if ((((Integer) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.P();
                } else {
                    // Case 1 is the outer body. It wraps case 0 in the theme with dark mode forced
                    // off, so case 0 always runs inside ProvideFSThemeWithDarkMode.
                    FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(-1857760365, new ResidenceLandingComposeContent(fragment, composeView, 0), composer), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                List firstList = (List) first;
                List secondList = (List) second;
                Composer composer = (Composer) p1;
                // This branch never checks the flags and always renders. The flags passed on come
                // from RecomposeScopeImplKt.a(1).
                ResidenceOwnedPropertyCardKt.ResidenceOwnedPropertyCardList(firstList, secondList, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
        }
    }
}
