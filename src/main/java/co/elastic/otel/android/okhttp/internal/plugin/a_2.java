/*
 * UnaryOperator that casts its input to SpanNameExtractor and returns what a new
 * HttpSpanNameExtractorBuilder's a() produces. Each call therefore yields a result built fresh
 * rather than the input.
 */
package co.elastic.otel.android.okhttp.internal.plugin;

import co.elastic.otel.android.okhttp.internal.delegate.InterceptorDelegator;

import io.opentelemetry.instrumentation.api.instrumenter.SpanNameExtractor;
import io.opentelemetry.instrumentation.api.semconv.http.HttpSpanNameExtractorBuilder;

import java.util.function.UnaryOperator;

public final class a_2 implements UnaryOperator {

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        SpanNameExtractor spanNameExtractor = (SpanNameExtractor) obj;
        // Reading this static field ensures OkHttp3Singletons has run its static initializer.
        InterceptorDelegator delegator = OkHttp3Singletons.a;
        return new HttpSpanNameExtractorBuilder<>().a();
    }
}
