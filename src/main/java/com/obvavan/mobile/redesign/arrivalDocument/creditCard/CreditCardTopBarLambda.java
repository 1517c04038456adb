/*
 * Draws the themed top app bar for two screens, picked by classId, from state that the caller
 * owns. A TopBarData state decides whether a chat action is offered, and a String state supplies
 * the title. Both branches build the same style from the theme palette and typography, then give
 * the bar a remembered navigation click handler built around the ActivityActionCallback. Only that
 * handler differs: branch 0 wraps the callback in CreditCardActionLambda with selector 4, which
 * sends NavigateBackActivityAction, and the default branch wraps it in
 * EmergencyContactActionDispatcher with selector 3. Both states are read on each call, so every
 * redraw uses their current values.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.EmergencyContactActionDispatcher;
import com.obvavan.mobile.redesign.voyage.TopBarData;
import com.obvavan.mobile.theme.FSTheme;
import com.obvavan.mobile.widget.compose.FSTopAppBarKt;
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreditCardTopBarLambda implements Function2 {
    public final int classId;
    public final Function0 onChatClick;
    public final ActivityActionCallback callback;
    /**
     * Stored as a read-only State even though the constructor takes a MutableState; this class
     * only reads it and casts its value to TopBarData.
     */
    public final State topBarDataState;
    /**
     * Its value is cast to String and used as the bar title.
     */
    public final State titleState;

    /**
     * The last argument becomes classId; 0 selects the credit card back handler, and any other
     * value selects the emergency contact handler.
     */
    public CreditCardTopBarLambda(Function0 function0, ActivityActionCallback activityActionCallback, MutableState mutableState, MutableState mutableState2, int i) {
        this.classId = i;
        this.onChatClick = function0;
        this.callback = activityActionCallback;
        this.topBarDataState = mutableState;
        this.titleState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Tests the low two bits of the second argument. For 6, the result of 6 & 3 is 2,
                // so B() is consulted, and if it returns true, P() is called and nothing is drawn.
                // For 3, the result of 3 & 3 is 3, and drawing always proceeds.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return Unit.INSTANCE;
                    }
                }
                FSTopAppBarStyle.Companion companion = FSTopAppBarStyle.Companion;
                // The background uses the palette's primary background color, and the content and
                // icon both use the primary text color; each long is wrapped in a Color before it
                // is passed to create.
                long backgroundValue = FSTheme.getCustomColorsPalette(composer).background.primary;
                Color color = new Color(backgroundValue);
                long contentValue = FSTheme.getCustomColorsPalette(composer).text.primary;
                Color color2 = new Color(contentValue);
                long iconValue = FSTheme.getCustomColorsPalette(composer).text.primary;
                Color color3 = new Color(iconValue);
                TextStyle textStyle = FSTheme.getFSTypography(composer).title;
                companion.getClass();
                FSTopAppBarStyle create = ((FSTopAppBarStyle.Companion) null).create(color, color2, color3, textStyle, composer, 32);
                // When chat is unavailable the action is null rather than an empty lambda, so the
                // bar gets no chat handler at all.
                Function0 function0 = ((TopBarData) this.topBarDataState.getValue()).isChatAvailable ? this.onChatClick : null;
                String str = (String) this.titleState.getValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // The handler is rebuilt only when h(callback) returns true or K() returns
                // Composer.Companion.b. In every other case the object from K() is reused, so an
                // unchanged callback keeps the same handler instance across redraws.
                boolean callbackChanged = composerImpl2.h(this.callback);
                Object remembered = composerImpl2.K();
                if (callbackChanged || remembered == Composer.Companion.b) {
                    ActivityActionCallback activityActionCallback = this.callback;
                    // Selector 4 matches none of CreditCardActionLambda's numbered cases, so it
                    // falls to the default case and sends NavigateBackActivityAction.
                    remembered = new CreditCardActionLambda(activityActionCallback, 4);
                    composerImpl2.g0(remembered);
                }
                FSTopAppBarKt.FSTopAppBar(null, str, 0, 0, (Function0) remembered, function0, false, create, null, null, null, composerImpl2, 0, 1869);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // This branch applies the same bit test and early return as the first branch.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.B()) {
                        composerImpl3.P();
                        return Unit.INSTANCE;
                    }
                }
                FSTopAppBarStyle.Companion companion2 = FSTopAppBarStyle.Companion;
                long backgroundValue2 = FSTheme.getCustomColorsPalette(composer2).background.primary;
                Color color4 = new Color(backgroundValue2);
                long contentValue2 = FSTheme.getCustomColorsPalette(composer2).text.primary;
                Color color5 = new Color(contentValue2);
                long iconValue2 = FSTheme.getCustomColorsPalette(composer2).text.primary;
                Color color6 = new Color(iconValue2);
                TextStyle textStyle2 = FSTheme.getFSTypography(composer2).title;
                companion2.getClass();
                FSTopAppBarStyle create2 = ((FSTopAppBarStyle.Companion) null).create(color4, color5, color6, textStyle2, composer2, 32);
                Function0 function02 = ((TopBarData) this.topBarDataState.getValue()).isChatAvailable ? this.onChatClick : null;
                String str2 = (String) this.titleState.getValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                boolean callbackChanged2 = composerImpl4.h(this.callback);
                Object remembered2 = composerImpl4.K();
                if (callbackChanged2 || remembered2 == Composer.Companion.b) {
                    ActivityActionCallback activityActionCallback2 = this.callback;
                    // Only this construction differs from the first branch; the theme style, chat
                    // gating, title and remember check are identical.
                    remembered2 = new EmergencyContactActionDispatcher(activityActionCallback2, 3);
                    composerImpl4.g0(remembered2);
                }
                FSTopAppBarKt.FSTopAppBar(null, str2, 0, 0, (Function0) remembered2, function02, false, create2, null, null, null, composerImpl4, 0, 1869);
                return Unit.INSTANCE;
        }
    }
}
