/*
 * Composes a top app bar with a download icon whose action is a PdfShareAction built from the
 * current PDF state. Three MutableState values are captured: the PDF state is read on each pass,
 * and the local-file and file-present states are handed to the action. The action is cached in the
 * composer's remembered slot and rebuilt only when the PDF state, handler, activity or
 * state-change callback changes. Unchanged recompositions therefore keep the same click lambda.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import androidx.fragment.app.FragmentActivity;

import com.obvavan.mobile.features.residence.eventDetails.FileDownloadAndShareHandler;
import com.obvavan.mobile.theme.FSTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DownloadTopBarContent implements Function2 {
    public final FileDownloadAndShareHandler $download;
    public final FragmentActivity $fragmentActivity;
    public final MutableState $isFilePresent;
    public final MutableState $localFile;
    public final Function1 $onStateChange;
    public final MutableState $pdfState$delegate;
    public final String $title;
    public final Function0 $uponBackPress;

    public DownloadTopBarContent(String str, Function0 function0, FileDownloadAndShareHandler fileDownloadAndShareHandler, FragmentActivity fragmentActivity, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.$title = str;
        this.$uponBackPress = function0;
        this.$download = fileDownloadAndShareHandler;
        this.$fragmentActivity = fragmentActivity;
        this.$onStateChange = function1;
        this.$pdfState$delegate = mutableState;
        this.$localFile = mutableState2;
        this.$isFilePresent = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // Reading the state during composition ties this content to later changes of the PDF
            // state, and the value read also keys the cached action.
            PdfUiState pdfUiState = (PdfUiState) this.$pdfState$delegate.getValue();
            FSTopAppBarStyle.Companion.getClass();
            FSTopAppBarStyle create = ((FSTopAppBarStyle.Companion) null).create(new Color(FSTheme.getCustomColorsPalette(composer).backgroundColors.primary), new Color(FSTheme.getCustomColorsPalette(composer).textColors.primary), new Color(FSTheme.getCustomColorsPalette(composer).textColors.primary), FSTheme.getFSTypography(composer).title, composer, 32);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // This uses | rather than || so every changed call runs on each pass. Short-circuiting
            // would skip the later slot checks once one input had changed.
            boolean f = composerImpl.changed(pdfUiState) | composerImpl.changedInstance(this.$download) | composerImpl.changedInstance(this.$fragmentActivity) | composerImpl.changed(this.$onStateChange);
            Object remembered = composerImpl.rememberedValue();
            if (!f) {
                Composer.Companion.getClass();
                // The cached action is reused only when no key changed and the slot holds
                // something other than Composer.Companion.b.
                if (remembered != Composer.Companion.b) {
                    Function0<Unit> function0 = (Function0) remembered;
                    // Both branches pass identical arguments; they differ only in where the action
                    // comes from.
                    FSTopAppBarKt.FSTopAppBar(null, this.$title, 0, com.obvavan.mobileapp.R.drawable.ic_download, this.$uponBackPress, function0, false, create, null, null, null, composerImpl, 0, 1861);
                    return Unit.INSTANCE;
                }
            }
            // A new action is built on the first pass or after any key change, then stored so
            // later passes can reuse it. $localFile and $isFilePresent go to the action but are
            // not part of the key.
            remembered = new PdfShareAction(pdfUiState, this.$download, this.$fragmentActivity, this.$localFile, this.$isFilePresent, this.$onStateChange);
            composerImpl.updateRememberedValue(remembered);
            Function0 function02 = (Function0) remembered;
            FSTopAppBarKt.FSTopAppBar(null, this.$title, 0, com.obvavan.mobileapp.R.drawable.ic_download, this.$uponBackPress, function02, false, create, null, null, null, composerImpl, 0, 1861);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
