/*
 * Continues a server operation after a step reports its error. With no error it uploads logs
 * through the result callback. With an error it passes that error to the callback's delegate. Both
 * mode values lead to the same behaviour.
 */
package com.brivono.fs.trframework;

public final class ServerErrorHandler implements TRFramework.TRErrorDelegate {
    public final ResultCallback callback;
    public final int mode;
    public final TRServer server;

    public ServerErrorHandler(TRServer server, ResultCallback callback, int mode) {
        this.mode = mode;
        this.server = server;
        this.callback = callback;
    }

    @Override // com.brivono.fs.trframework.TRFramework.TRErrorDelegate
    public final void onError(TRError error) {
        int i = this.mode;
        ResultCallback resultCallback = this.callback;
        TRServer tRServer = this.server;
        switch (i) {
            case 0:
                if (error != null) {
                    TRServer.notifyDelegate(error, resultCallback);
                    return;
                } else {
                    tRServer.uploadLogs(resultCallback);
                    return;
                }
            default:
                if (error == null) {
                    tRServer.uploadLogs(resultCallback);
                    return;
                } else {
                    TRServer.notifyDelegate(error, resultCallback);
                    return;
                }
        }
    }
}
