package app.deviceinfo;

import unnamed.ComposeAndStringHelpers;

import util.Logger2;

/**
 * FallbackStageCallback — callback of the CPR JS interface; reports the JS stage
 * for the CPR platform once.
 */
class FallbackStageCallback implements CprJsBridge.CPRJSInterfaceCallBack {

    public static String errorPrefix = StringDecoder.decode("");
    public static String logTag = StringDecoder.decode("");
    public final WebViewRunner runner;

    public FallbackStageCallback(WebViewRunner runner, WebViewRunner.Callback cb) {
        this.runner = runner;
    }

    /** Reports the CPR JS stage unless the runner is destroyed or it was already reported. */
    @Override
    public final void onComplete() {
        WebViewRunner outer = this.runner;
        try {
            if (outer.destroyed.get()) return;
            if (outer.cprStageReported.compareAndSet(false, true)) {
                outer.reportStage(
                              WebViewRunner.Result.Stage.JS,
                              WebViewRunner.Result.Platform.CPR
                );
                outer.onStageComplete();
            }
        } catch (Exception e) {
            Logger2.error(logTag,
                    ComposeAndStringHelpers.concat(new StringBuilder(), errorPrefix, e));
            ErrorReporter.report(e);
            outer.reportPlatformError(
                        WebViewRunner.Result.Platform.CPR,
                        e
                );
        }
    }
}
