// Stand-in for the class that Glide's annotation processor (com.github.bumptech.glide:compiler 4.16.0)
// generates for the app's @GlideModule ResiImageGlideModule; the build runs no annotation processing over
// Kotlin. Glide looks it up by this name at its first use and takes the app's module from it.
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obvavan.core.presentation.imageLoader.glide.ResiImageGlideModule;

import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final ResiImageGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new ResiImageGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
