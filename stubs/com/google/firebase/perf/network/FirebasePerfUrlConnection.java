// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (Firebase Performance
// SDK, not served). instrument() records no timings here and hands back the connection it gets.
package com.google.firebase.perf.network;

import java.net.URLConnection;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }

    public static URLConnection instrument(URLConnection connection) {
        return connection;
    }
}
