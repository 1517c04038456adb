package app.deviceinfo;

import unnamed.ComposeAndStringHelpers;

import util.Logger2;

/**
 * StageCompleteCallback — callback of the BMP JS interface; reports the JS stage
 * for the BMP platform once.
 */
class StageCompleteCallback implements BmpJsBridge.BMPJSInterfaceCallBack {

    public static String errorPrefix = StringDecoder.decode("");
    public static String logTag = StringDecoder.decode("");
    public final WebViewRunner runner;

    public StageCompleteCallback(WebViewRunner runner, WebViewRunner.Callback cb) {
        this.runner = runner;
    }

    /** Reports the BMP JS stage unless the runner is destroyed or it was already reported. */
    @Override
    public final void onComplete() {
        WebViewRunner outer = this.runner;
        try {
            if (outer.destroyed.get()) return;
            if (outer.bmpStageReported.compareAndSet(false, true)) {
                outer.reportStage(              WebViewRunner.Result.Stage.JS,
                              WebViewRunner.Result.Platform.BMP
                );
                outer.onStageComplete();
            }
        } catch (Exception e) {
            Logger2.error(logTag,
                    ComposeAndStringHelpers.concat(new StringBuilder(), errorPrefix, e));
            ErrorReporter.report(e);
            outer.reportPlatformError(
                        WebViewRunner.Result.Platform.BMP,
                        e
                );
        }
    }
}
