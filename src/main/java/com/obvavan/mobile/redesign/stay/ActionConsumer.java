/*
 * Bridges an RxJava Consumer to a Kotlin one-argument function. Each emitted item goes to the
 * handler, cast to a page-event lambda for kind 0 and to a callback lambda for every other kind.
 */
package com.obvavan.mobile.redesign.stay;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer implements Consumer {

    public final int kind;
    public final Function1 handler;

    public ActionConsumer(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void accept(Object it) {

        switch(kind) {
            case 0 :
                ((StayPageEventLambda)this.handler).invoke(it);
                return;
            case 1 :
                ((StayCallbackLambda)this.handler).invoke(it);
                return;
            default:
                ((StayCallbackLambda)this.handler).invoke(it);
                return;
        }
    }
}
