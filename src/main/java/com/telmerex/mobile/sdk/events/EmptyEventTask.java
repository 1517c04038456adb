/*
 * A Callable whose call does nothing and always returns null.
 */
package com.telmerex.mobile.sdk.events;

import java.util.concurrent.Callable;

class EmptyEventTask implements Callable {

    @Override
    public final Object call() {
        return null;
    }

    public EmptyEventTask() {}
}
