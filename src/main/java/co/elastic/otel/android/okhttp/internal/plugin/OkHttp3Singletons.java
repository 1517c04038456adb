/*
 * Builds shared static instances once, when the class loads: two separate interceptor delegators
 * and two delegate objects made with selectors 1 and 2. Every caller that reads these fields gets
 * the same objects.
 */
package co.elastic.otel.android.okhttp.internal.plugin;

import co.elastic.otel.android.okhttp.internal.delegate.InterceptorDelegator;

public abstract class OkHttp3Singletons {

    /**
     * a and b are built the same way but are distinct objects.
     */
    public static final InterceptorDelegator a;
    public static final InterceptorDelegator b;

    public static final co.elastic.otel.android.okhttp.internal.delegate.a_2 c;

    public static final co.elastic.otel.android.okhttp.internal.delegate.a_2 d;

    static {
        InterceptorDelegator.Companion.getClass();
        a = new InterceptorDelegator();
        InterceptorDelegator.Companion.getClass();
        b = new InterceptorDelegator();
        c = new co.elastic.otel.android.okhttp.internal.delegate.a_2(1);
        d = new co.elastic.otel.android.okhttp.internal.delegate.a_2(2);
    }
}
