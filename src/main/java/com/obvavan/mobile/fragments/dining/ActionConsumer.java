/*
 * RxJava Consumer that hands each emitted item to a DiningFragmentEventHandler held as a plain
 * Object. The mode 0 branch and the default branch do the same cast and invoke call, and a handler
 * of another type throws ClassCastException.
 */
package com.obvavan.mobile.fragments.dining;

import io.reactivex.functions.Consumer;

public final class ActionConsumer implements Consumer {
    public final int mode;
    public final Object handler;

    public ActionConsumer(Object handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object item) {
        switch (this.mode) {
            case 0:
                ((DiningFragmentEventHandler) this.handler).invoke(item);
                return;
            default:
                ((DiningFragmentEventHandler) this.handler).invoke(item);
                return;
        }
    }
}
