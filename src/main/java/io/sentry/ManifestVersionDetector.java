/*
 * Reads each META-INF/MANIFEST.MF visible to the system class loader. It records the Sentry SDK
 * packages and OpenTelemetry integrations named in their main attributes into
 * SentryIntegrationPackageStorage, then asks that storage whether versions are mixed. The shared
 * ManifestVersionReader singleton is created lazily under its static lock. Its hasManifestBeenRead
 * flag, guarded by its own lock, makes later calls skip the scan, but every call still ends with
 * the storage check.
 */
package io.sentry;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import io.sentry.internal.ManifestVersionReader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * Detects the version and name of SDKs compiled via maven by parsing the Manifest file
 *
 * <p>This relies on the SDKs correctly populating the Manifest via maven
 */
public final class ManifestVersionDetector implements IVersionDetector {
  public final SentryOptions options;

  public ManifestVersionDetector(final SentryOptions options) {
    this.options = options;
  }

  @Override
  public final boolean checkForMixedVersions() {
    // The outer test avoids locking once the singleton exists; the inner test stops two threads
    // that both saw null from each creating one.
    if (ManifestVersionReader.INSTANCE == null) {
      try (final ISentryLifecycleToken ignored = ManifestVersionReader.staticLock.acquire()) {
        if (ManifestVersionReader.INSTANCE == null) {
          ManifestVersionReader.INSTANCE = new ManifestVersionReader();
        }
      }
    }
    final ManifestVersionReader manifestReader = ManifestVersionReader.INSTANCE;
    // Same double check for the scan, so concurrent first callers read the manifests only once.
    if (!manifestReader.hasManifestBeenRead) {
      try (final ISentryLifecycleToken ignored = manifestReader.lock.acquire()) {
        if (!manifestReader.hasManifestBeenRead) {
          // An IOException while listing skips the whole scan and is caught below.
          final Enumeration<URL> resources =
              ClassLoader.getSystemClassLoader().getResources("META-INF/MANIFEST.MF");
          while (resources.hasMoreElements()) {
            try (final InputStream manifestStream =
                FirebasePerfUrlConnection.openStream(resources.nextElement())) {
              // A failure on one manifest is caught inside the loop, so the remaining manifests
              // are still read.
              final Attributes mainAttributes = new Manifest(manifestStream).getMainAttributes();
              if (mainAttributes != null) {
                final String otelName = mainAttributes.getValue("Sentry-Opentelemetry-SDK-Name");
                final String version = mainAttributes.getValue("Implementation-Version");
                final String sdkName = mainAttributes.getValue("Sentry-SDK-Name");
                final String packageName = mainAttributes.getValue("Sentry-SDK-Package-Name");
                // OpenTelemetry details count only when the manifest has both a name and an
                // Implementation-Version; the recorded versions come from their own attributes.
                if (otelName != null && version != null) {
                  final String otelVersion =
                      mainAttributes.getValue("Sentry-Opentelemetry-Version-Name");
                  if (otelVersion != null) {
                    SentryIntegrationPackageStorage.getInstance()
                        .addPackage("maven:io.opentelemetry:opentelemetry-sdk", otelVersion);
                    SentryIntegrationPackageStorage.getInstance().addIntegration("OpenTelemetry");
                  }
                  final String otelJavaagentVersion =
                      mainAttributes.getValue("Sentry-Opentelemetry-Javaagent-Version-Name");
                  if (otelJavaagentVersion != null) {
                    SentryIntegrationPackageStorage.getInstance()
                        .addPackage(
                            "maven:io.opentelemetry.javaagent:opentelemetry-javaagent",
                            otelJavaagentVersion);
                    SentryIntegrationPackageStorage.getInstance()
                        .addIntegration("OpenTelemetry-Agent");
                  }
                  // Both agentless names are matched exactly, so at most one of these two
                  // integrations is added per manifest.
                  if (otelName.equals("sentry.java.opentelemetry.agentless")) {
                    SentryIntegrationPackageStorage.getInstance()
                        .addIntegration("OpenTelemetry-Agentless");
                  }
                  if (otelName.equals("sentry.java.opentelemetry.agentless-spring")) {
                    SentryIntegrationPackageStorage.getInstance()
                        .addIntegration("OpenTelemetry-Agentless-Spring");
                  }
                }
                // Only SDKs whose name starts with sentry.java are recorded, keyed by their
                // package name with the manifest's Implementation-Version.
                if (sdkName != null
                    && version != null
                    && packageName != null
                    && sdkName.startsWith("sentry.java")) {
                  SentryIntegrationPackageStorage.getInstance().addPackage(packageName, version);
                }
              }
            } catch (Exception e) {
              // a manifest that cannot be read is skipped
            }
          }
        }
      } catch (IOException e) {
        // the manifest files could not be listed
      } finally {
        // Set in finally, so a failed listing is also marked as read and never retried.
        manifestReader.hasManifestBeenRead = true;
      }
    }
    // Runs even when the scan was skipped, checking the packages gathered so far.
    return SentryIntegrationPackageStorage.getInstance()
        .checkForMixedVersions(options.getFatalLogger());
  }
}
