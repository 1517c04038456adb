/*
 * Wires the application object graph by hand. Builder collects a non-null Application and
 * Settings, and build constructs AppComponentImpl, whose constructor fills the provider fields in
 * dependency order: the core facade and app service first, then the interceptors, the two
 * interceptor sets, the HTTP client, the authenticator, the environment and finally the network
 * client. The AppComponent accessors then pull from those providers and cast the raw results to
 * their declared types.
 */
package io.smooch.core.di;

import android.app.Application;
import android.os.Handler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import io.smooch.core.AuthenticationDelegate;
import io.smooch.core.ConversationUiSettings;
import io.smooch.core.Settings;
import io.smooch.core.facade.ContextFacadeFactory;
import io.smooch.core.facade.CoreFacadeFactory;
import io.smooch.core.network.AppServiceHeaderInterceptorFactory;
import io.smooch.core.network.ContextDetailsInterceptorFactory;
import io.smooch.core.network.FacadeHeaderInterceptorFactory;
import io.smooch.core.network.FacadeNetworkInterceptorFactory;
import io.smooch.core.network.NetworkClient;
import io.smooch.core.network.NetworkClientFactory;
import io.smooch.core.network.UtilityInterceptorFactory;
import io.smooch.core.service.AppServiceFactory;

import java.util.Objects;

public abstract class DaggerAppComponent {
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements AppComponent.Builder {
        private Application application;
        private Settings settings;

        private Builder() {
        }

        @Override
        public Builder application(Application application) {
            // requireNonNull throws NullPointerException right here, so a null Application is
            // rejected at the setter rather than at build.
            this.application = Objects.requireNonNull(application);
            return (Builder) this;
        }

        @Override
        public Builder settings(Settings settings) {
            this.settings = Objects.requireNonNull(settings);
            return (Builder) this;
        }

        @Override
        public AppComponent build() {
            // Both fields start null and only the two setters assign them, so these checks cover a
            // build called before application or settings was set.
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            Preconditions.checkBuilderRequirement(this.settings, Settings.class);
            return new AppComponentImpl(this.application, this.settings);
        }
    }

    public static final class AppComponentImpl implements AppComponent {
        private final AppComponentImpl self = this;

        /**
         * These raw Provider fields are assigned during construction and read by later assignments
         * in initialize, which is why the order of those assignments matters.
         */
        Provider settingsProvider;

        Provider mainHandlerProvider;

        Provider facadeInterceptorProvider;

        Provider<Application> applicationProvider;

        Provider contextInterceptorProvider;

        Provider facadeHeaderInterceptorProvider;

        Provider appServiceInterceptorProvider;

        Provider appServiceHeaderInterceptorProvider;

        Provider utilityInterceptorProvider;

        Provider contextDetailsInterceptorProvider;

        Provider networkSetProvider;

        Provider facadeNetworkInterceptorProvider;

        Provider moduleSetProvider;

        Provider<Application> applicationInstance;

        Provider networkClientProvider;

        Provider httpClientProvider;

        Provider authenticatorProvider;

        Provider authenticationDelegateProvider;

        Provider<ConversationUiSettings> conversationUiSettingsProvider;

        Provider appServiceProvider;

        Provider contextInfoProvider;

        Provider environmentProvider;

        Provider facadeServiceProvider;

        Provider coreFacadeProvider;

        Provider contextFacadeProvider;

        Provider extendedContextFacadeProvider;

        Provider contextDetailsProvider;

        private final Settings settings;

        /**
         * Each assignment may read providers assigned above it, so the statements cannot be
         * reordered freely. For example, the seven interceptor providers must exist before
         * networkSetProvider runs, or the set would receive null fields.
         */
        private void initialize(final Application application, final Settings settings) {
            this.mainHandlerProvider = DoubleCheck.a(MainHandlerFactory.create());
            // This repeats the builder's null check because the public AppComponentImpl
            // constructor can also be called directly.
            if (application == null) {
                throw new NullPointerException("instance cannot be null");
            }
            this.applicationInstance = new InstanceFactory<>(application);
            // The raw InstanceFactory is wrapped with DoubleCheck.a, and it is this wrapped
            // applicationProvider that is passed to the dependent factories.
            this.applicationProvider = DoubleCheck.a(this.applicationInstance);
            this.appServiceProvider = DoubleCheck.a(AppServiceFactory.create(this.applicationProvider));
            this.contextFacadeProvider = DoubleCheck.a(ContextFacadeFactory.create(this.applicationProvider, io.smooch.core.facade.impl.DefaultImplementationFactory.create()));
            this.extendedContextFacadeProvider = DoubleCheck.a(io.smooch.core.facade.ExtendedContextFacadeFactory.create(this.applicationProvider, io.smooch.core.facade.impl.DefaultImplementationFactory.create(), io.smooch.core.facade.FacadeDependencyFactory.create()));
            this.coreFacadeProvider = DoubleCheck.a(CoreFacadeFactory.create(this.contextFacadeProvider, this.extendedContextFacadeProvider));
            if (settings == null) {
                throw new NullPointerException("instance cannot be null");
            }
            // Settings sits in a plain InstanceFactory, without the DoubleCheck.a wrapping used
            // for the facade, service and network providers.
            this.settingsProvider = new InstanceFactory<>(settings);
            this.facadeInterceptorProvider = io.smooch.core.network.FacadeInterceptorFactory.create(this.coreFacadeProvider);
            this.contextInfoProvider = io.smooch.core.utils.ContextInfoFactory.create(this.applicationProvider);
            this.contextInterceptorProvider = io.smooch.core.network.ContextInterceptorFactory.create(this.contextInfoProvider);
            this.facadeHeaderInterceptorProvider = FacadeHeaderInterceptorFactory.create(this.coreFacadeProvider);
            this.appServiceInterceptorProvider = io.smooch.core.network.AppServiceInterceptorFactory.create(this.appServiceProvider);
            this.appServiceHeaderInterceptorProvider = AppServiceHeaderInterceptorFactory.create(this.appServiceProvider);
            this.utilityInterceptorProvider = UtilityInterceptorFactory.create(io.smooch.core.utils.UtilityFactory.create());
            this.contextDetailsProvider = io.smooch.core.utils.ContextDetailsFactory.create(this.applicationProvider);
            // The cast needs ContextDetailsFactory.create to return that concrete type; anything
            // else throws ClassCastException while the component is being constructed.
            this.contextDetailsInterceptorProvider = ContextDetailsInterceptorFactory.create(this.contextInfoProvider, (io.smooch.core.utils.ContextDetailsFactory) this.contextDetailsProvider);
            // This runs only after the seven interceptor providers above are assigned, because
            // networkSetProvider reads those fields at the moment it is called.
            this.networkSetProvider = networkSetProvider(application, settings);
            this.facadeNetworkInterceptorProvider = FacadeNetworkInterceptorFactory.create(this.coreFacadeProvider);
            // Likewise, this needs facadeNetworkInterceptorProvider, which is assigned on the line
            // just before.
            this.moduleSetProvider = moduleSetProvider(application, settings);
            // The HTTP client receives two separate sets: the seven-element interceptor set and
            // the one-element set built by moduleSetProvider.
            this.httpClientProvider = io.smooch.core.network.HttpClientFactory.create(this.networkSetProvider, (SetFactory) this.moduleSetProvider);
            this.authenticationDelegateProvider = AuthenticationDelegateFactory.create(this.settingsProvider);
            // The chain runs from the Settings provider through AuthenticationDelegateFactory to
            // the authenticator, which the network client below receives.
            this.authenticatorProvider = io.smooch.core.network.AuthenticatorFactory.create(this.authenticationDelegateProvider);
            this.environmentProvider = DoubleCheck.a(io.smooch.core.utils.EnvironmentFactory.create(this.contextInfoProvider, this.contextDetailsProvider, io.smooch.core.utils.UtilityFactory.create(), this.settingsProvider, this.appServiceProvider));
            // This comes last because the network client receives settings, the app service, the
            // HTTP client, the authenticator and the environment, all of which are assigned above.
            this.networkClientProvider = DoubleCheck.a(NetworkClientFactory.create(this.settingsProvider, this.appServiceProvider, this.httpClientProvider, this.authenticatorProvider, this.environmentProvider));
        }

        /**
         * This runs after initialize so that the facade service can read coreFacadeProvider, while
         * the UI settings provider needs no other field.
         */
        private void initializeServices(final Application application, final Settings settings) {
            this.facadeServiceProvider = DoubleCheck.a(io.smooch.core.service.FacadeServiceFactory.create(this.coreFacadeProvider));
            this.conversationUiSettingsProvider = DoubleCheck.a(ConversationUiSettingsFactory.create());
        }

        public SetFactory networkSetProvider(final Application application, final Settings settings) {
            int ignored = SetFactory.c;
            // The builder is sized for the seven interceptor providers added below. They are read
            // from fields at call time, so calling this before they are assigned would pass null
            // providers.
            SetFactory.Builder builder = new SetFactory.Builder<>(7);
            builder.a(this.facadeInterceptorProvider);
            builder.a(this.contextInterceptorProvider);
            builder.a(this.facadeHeaderInterceptorProvider);
            builder.a(this.appServiceInterceptorProvider);
            builder.a(this.appServiceHeaderInterceptorProvider);
            builder.a(this.utilityInterceptorProvider);
            builder.a(this.contextDetailsInterceptorProvider);
            return new SetFactory<>(builder.a, builder.b);
        }

        public SetFactory moduleSetProvider(final Application application, final Settings settings) {
            int ignored = SetFactory.c;
            // This one-entry set holds only the facade network interceptor.
            SetFactory.Builder builder = new SetFactory.Builder<>(1);
            builder.a(this.facadeNetworkInterceptorProvider);
            return new SetFactory<>(builder.a, builder.b);
        }

        @Override
        public io.smooch.core.service.AppService appService() {
            return (io.smooch.core.service.AppService) this.appServiceProvider.get();
        }

        @Override
        public NetworkClient networkClient() {
            return (NetworkClient) this.networkClientProvider.get();
        }

        @Override
        public Handler mainHandler() {
            return (Handler) this.mainHandlerProvider.get();
        }

        @Override
        public AuthenticationDelegate authenticationDelegate() {
            // This bypasses authenticationDelegateProvider and reads the delegate straight from
            // the stored Settings, so each call reflects whatever delegate Settings holds now.
            return AuthenticationModule.provideAuthenticationDelegate(this.settings);
        }

        /**
         * settings is stored first, and initialize runs before initializeServices, which relies on
         * coreFacadeProvider already being set.
         */
        public AppComponentImpl(final Application application, final Settings settings) {
            this.settings = settings;
            this.initialize(application, settings);
            this.initializeServices(application, settings);
        }

        @Override
        public io.smooch.core.service.FacadeService facadeService() {
            return (io.smooch.core.service.FacadeService) this.facadeServiceProvider.get();
        }

        @Override
        public ConversationUiSettings conversationUiSettings() {
            // This goes through the DoubleCheck.a-wrapped provider, which ends at the shared
            // ConversationUiSettings singleton.
            return (ConversationUiSettings) this.conversationUiSettingsProvider.get();
        }

        @Override
        public io.smooch.core.facade.CoreFacade coreFacade() {
            return (io.smooch.core.facade.CoreFacade) this.coreFacadeProvider.get();
        }
    }
}
