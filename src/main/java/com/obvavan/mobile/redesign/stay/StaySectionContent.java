/*
 * Draws one stay-page section element chosen by kind from three untyped fields. Kind 0 draws an
 * info row with a click action, kind 1 the stay info header, and any other kind a clickable
 * experience card. The fields are cast back in invoke, so their runtime types must match the kind
 * picked at construction.
 */
package com.obvavan.mobile.redesign.stay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StaySectionContent implements Function2{
    public final int kind;
    public final Object modifier;
    public final Object content;
    public final Object onClick;

    /**
     * content must be a String when kind is 0 and a UiExperiencesCard for any other kind except 1.
     * Kind 1 belongs to the other constructor, whose fields are all strings.
     */
    public StaySectionContent(int flags, int kind, Modifier modifier, Object content, Function0 onClick) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.onClick = onClick;
    }

    /**
     * The three strings sit in fields named for other roles: text in content, info in modifier and
     * serviceName in onClick. invoke reads them back with that same mapping.
     */
    public StaySectionContent(int flags, String text, String info, String serviceName) {
        this.kind = 1;
        this.content = text;
        this.modifier = info;
        this.onClick = serviceName;
    }

    @Override
    public Object invoke(Object var1, Object var2) {
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier)this.modifier;
                String content = (String)this.content;
                Function0 onClick = (Function0)this.onClick;
                Composer composer = (Composer)var1;
                ((Number)var2).intValue();
                StayPageInfoSectionComposableKt.InfoSectionRow(RecomposeScopeImplKt.a(1), composer, modifier, content, onClick);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String)this.content;
                String info = (String)this.modifier;
                String serviceName = (String)this.onClick;
                Composer composer = (Composer)var1;
                ((Number)var2).intValue();
                StayPageScreenComposableKt.StayInfoHeader(text, info, serviceName, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier)this.modifier;
                UiExperiencesCard content = (UiExperiencesCard)this.content;
                Function0 onClick = (Function0)this.onClick;
                Composer composer = (Composer)var1;
                ((Number)var2).intValue();
                StayPageThingsToDoComposableKt.ClickableExperienceCard(modifier, content, onClick, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
        }
    }
}
