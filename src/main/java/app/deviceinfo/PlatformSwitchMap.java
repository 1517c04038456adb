package app.deviceinfo;

/**
 * Sets the platform enum's flow seed when first loaded.
 */
 abstract class PlatformSwitchMap {

    static {
        WebViewRunner.Result.Platform.flowSeed = 8561;
    }
}
