package com.obvavan.mobile.redesign.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.SnapshotStateExtensionsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository;
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationFsViewModel;
import com.obvavan.mobile.redesign.search.ui.FilterItemType;
import com.obvavan.mobile.theme.FSThemeKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two nested composable bodies for the search fragment. Type 0 applies the theme and runs a type 1
 * instance inside it.
 */
public final class SearchComposeContent implements Function2 {

    // Selects which composable body invoke() runs.
    public final int type;

    public final SearchScreenFragment fragment;

    public SearchComposeContent(SearchScreenFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (type) {
            case 0: {
                Composer composer = (Composer) p1;
                ComposerImpl composerImpl;
                if ((((Integer) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.P();
                } else {
                    // Dark mode is forced off. A new type 1 body is created on every run of this
                    // body.
                    FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(762507932, new SearchComposeContent(this.fragment, 1), composer), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ComposerImpl composerImpl;
                if ((((Integer) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.P();
                } else {
                    SearchScreenFragment searchScreenFragment = this.fragment;
                    // The badge flag is true only when the unread count is above 0.
                    IntState intState = SnapshotStateExtensionsKt.a(SnapshotStateKt.b(((MainNavigationFsViewModel) ((Lazy) searchScreenFragment.mainNavigationViewModel)
                            .getValue()).unReadMsgsCount, composer));
                    String text = ((TextRepository) ((Lazy) searchScreenFragment.residenceOwnedPropertyEntityProvider).getValue()).getText("searchHome", "title");
                    // State, query, results and filter are read once per run and passed as plain
                    // values. The screen gets newer values only when this body runs again.
                    SearchViewModel.UiState value = (SearchViewModel.UiState) searchScreenFragment.getSearchViewModel().uiState.getValue();
                    SearchScreenComposableKt.SearchScreen(text, intState.c() > 0, value, (String) searchScreenFragment.getSearchViewModel().query.getValue(),
                            (List) searchScreenFragment.getSearchViewModel().results.getValue(), (FilterItemType) searchScreenFragment.getSearchViewModel().filterItemType.getValue(),
                            new SearchScreenFragment$onCreateView$1$1$1$1(searchScreenFragment), composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
