/*
 * Renders a top app bar with a close button. Its title comes from a residence information content
 * object, and the class serves as a two-argument composable body. The kind field picks between the
 * main and the secondary title pair, and useAlternateTitle picks the alternate member of that
 * pair. A missing content object or a missing title gives an empty title. Each invocation builds
 * the bar style from the current theme through createTopAppBarStyle and passes onClose to the bar
 * with the close icon.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import com.obvavan.inroomdining.presentation.PresentationUtilsKt;
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent;
import com.obvavan.mobile.theme.FSTheme;
import com.obvavan.mobile.widget.compose.FSTopAppBarKt;
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle;
import com.obvavan.mobileapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResidenceInfoTopBarContent implements Function2 {
    // Selects which pair of titles the top bar shows.
    public final int kind;
    /**
     * When true, the alternate variant of the chosen title is read instead of the regular one.
     */
    public final boolean useAlternateTitle;
    public final UiEmCommResidenceInformationContent content;
    public final Function0 onClose;

    /**
     * Kind is the last constructor argument even though it is the first field, so callers must
     * pass it in that position.
     */
    public ResidenceInfoTopBarContent(boolean useAlternateTitle, UiEmCommResidenceInformationContent content,
                                      Function0 onClose, int kind) {
        this.kind = kind;
        this.useAlternateTitle = useAlternateTitle;
        this.content = content;
        this.onClose = onClose;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 shows title or alternateTitle. Every other kind value falls to the default branch
        // and shows secondaryTitle or alternateSecondaryTitle.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the changed flags equal 2 and the composer reports it
                // may skip, the group is skipped and nothing is emitted on this pass.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String title = null;
                if (this.content != null) {
                    title = this.useAlternateTitle
                            ? this.content.alternateTitle
                            : this.content.title;
                }
                // Covers both a null content object and a null title field, so the bar always
                // receives a non-null string.
                if (title == null) {
                    title = "";
                }
                FSTopAppBarKt.FSTopAppBar(null, title, R.drawable.ic_close, 0, this.onClose, null,
                        false, createTopAppBarStyle(composer), null,
                        null, null, composer, 0, 1897);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String secondaryTitle = null;
                if (this.content != null) {
                    secondaryTitle = this.useAlternateTitle
                            ? this.content.alternateSecondaryTitle
                            : this.content.secondaryTitle;
                }
                if (secondaryTitle == null) {
                    secondaryTitle = "";
                }
                FSTopAppBarKt.FSTopAppBar(null, secondaryTitle, R.drawable.ic_close, 0, this.onClose, null,
                        false, createTopAppBarStyle(composer2), null,
                        null, null, composer2, 0, 1897);
                return Unit.INSTANCE;
        }
    }

    /**
     * Reads typography and colors from the theme through the given composer, so it must run during
     * composition. The title typography is recoloured with the primary text color, the background
     * uses the surface color, and content uses the primary icon color.
     */
    private static FSTopAppBarStyle createTopAppBarStyle(Composer composer) {
        FSTopAppBarStyle.Companion companion = FSTopAppBarStyle.Companion;
        TextStyle titleStyle = TextStyle.a(FSTheme.typography(composer).title, FSTheme.colors(composer).text.primary, 0L, null, null,
                null, 0L, null, 0L, null, null, 16777214);
        long backgroundColor = FSTheme.colors(composer).background.surface;
        long contentColor = FSTheme.colors(composer).icon.primary;
        return companion.create(new Color(backgroundColor), PresentationUtilsKt.toColor(contentColor, companion), null,
                titleStyle, composer, 36);
    }
}
