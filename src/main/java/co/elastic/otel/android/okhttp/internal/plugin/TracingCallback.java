/*
 * Wraps an OkHttp callback so that it runs with a stored OpenTelemetry context made current. Each
 * callback method makes the context current and forwards to the wrapped callback. It then closes
 * the scope to restore the previous context, whether the delegate returns or throws. Any
 * throwable, checked or not, leaves the method unchanged.
 */
package co.elastic.otel.android.okhttp.internal.plugin;

import io.opentelemetry.context.Context;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class TracingCallback implements Callback {

    public final Callback a;

    /**
     * Context made current only for the duration of each forwarded callback.
     */
    public final Context b;

    public TracingCallback(Callback callback, Context context) {
        this.a = callback;
        this.b = context;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        try {
            AutoCloseable scope = this.b.makeCurrent();
            try {
                this.a.onFailure(call, e);
            } catch (Throwable error) {
                try {
                    // Closes the scope before rethrowing so the context does not stay current on
                    // this thread. If closing fails, that error is attached to the original as
                    // suppressed.
                    scope.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            scope.close();
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only ends the statement, letting
            // checked exceptions pass a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        try {
            AutoCloseable scope = this.b.makeCurrent();
            try {
                this.a.onResponse(call, response);
            } catch (Throwable error) {
                try {
                    scope.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            scope.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates as is.
        throw (T) thrown;
    }
}
