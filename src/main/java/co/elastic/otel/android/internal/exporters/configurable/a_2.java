/*
 * Adapts a connectivity configuration to a Supplier. Each get call returns the result of the
 * configuration's a(). The int passed at construction only tells instances apart, because every
 * branch of get makes the same call.
 */
package co.elastic.otel.android.internal.exporters.configurable;

import co.elastic.otel.android.internal.connectivity.ExportConnectivityConfiguration;

import java.util.function.Supplier;

public final class a_2 implements Supplier {

    /**
     * Selector from the constructor. Any value, including ones outside 0 to 4, ends in the same
     * call.
     */
    public final int a;

    public final ExportConnectivityConfiguration b;

    public a_2(ExportConnectivityConfiguration configuration, int i) {
        a = i;
        b = configuration;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.a) {
            case 0:
                return this.b.a();
            case 1:
                return this.b.a();
            case 2:
                return this.b.a();
            case 3:
                return this.b.a();
            case 4:
                return this.b.a();
            default:
                return this.b.a();
        }
    }
}
