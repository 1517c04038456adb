/*
 * Packs several unrelated tests into one Predicate, choosing the test by the kind fixed at
 * construction. The argument must have the type that kind casts to, or the test throws
 * ClassCastException. Kind 0 keeps cipher suite names other than the TLS fallback signalling
 * value, and kind 1 accepts network-level IOExceptions. Kinds 2 to 4 match URL delimiter
 * characters, and the remaining kinds check an attributes extractor against provider interfaces.
 */
package com.telmerex.mobile.sdk.filter;

import io.opentelemetry.exporter.sender.okhttp.internal.RetryInterceptor;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;
import io.opentelemetry.instrumentation.api.internal.SchemaUrlProvider;
import io.opentelemetry.instrumentation.api.internal.SpanKeyProvider;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.function.Predicate;
import java.util.logging.Logger;

public final class MultiPredicate implements Predicate {
    public final int kind;

    public MultiPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object contentKey) {
        switch (this.kind) {
            case 0: {
                String cipherSuite = (String) contentKey;
                // reads the field so that TlsSocketFactory is initialised
                int mode = TlsSocketFactory.DEFAULT_MODE;
                return !cipherSuite.equals("TLS_FALLBACK_SCSV");
            }
            case 1: {
                IOException exception = (IOException) contentKey;
                // reads the field so that RetryInterceptor is initialised
                Logger logger = RetryInterceptor.f;
                // For example, a SocketTimeoutException or an UnknownHostException returns true,
                // while another IOException such as EOFException returns false.
                return exception instanceof SocketTimeoutException || exception instanceof ConnectException
                        || exception instanceof UnknownHostException || exception instanceof SocketException;
            }
            case 2: {
                Character character = (Character) contentKey;
                return character.charValue() == '/' || character.charValue() == '?' || character.charValue() == '#';
            }
            // Kind 3 adds ':' to the '/', '?' and '#' set of kind 2, and kind 4 drops '/' as well.
            // For example, ':' passes only kind 3 and '/' fails kind 4.
            case 3: {
                Character character = (Character) contentKey;
                return character.charValue() == ':' || character.charValue() == '/' || character.charValue() == '?'
                        || character.charValue() == '#';
            }
            case 4: {
                Character character = (Character) contentKey;
                return character.charValue() == '?' || character.charValue() == '#';
            }
            case 5: {
                return SpanKeyProvider.class.isInstance((AttributesExtractor) contentKey);
            }
            // Reached by every kind outside 0 to 5, including negative values.
            default: {
                return SchemaUrlProvider.class.isInstance((AttributesExtractor) contentKey);
            }
        }
    }
}
