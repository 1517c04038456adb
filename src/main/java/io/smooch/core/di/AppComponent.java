/*
 * Declares the application-wide object graph. It has accessors for the main-thread Handler, the
 * authentication delegate, the two services, the core facade, the network client and the
 * conversation UI settings, plus a Builder that takes the Application and Settings before build.
 */
package io.smooch.core.di;

import android.app.Application;
import android.os.Handler;

import io.smooch.core.AuthenticationDelegate;
import io.smooch.core.ConversationUiSettings;
import io.smooch.core.Settings;
import io.smooch.core.facade.CoreFacade;
import io.smooch.core.network.NetworkClient;

public interface AppComponent {

    Handler mainHandler();

    AuthenticationDelegate authenticationDelegate();

    io.smooch.core.service.AppService appService();

    io.smooch.core.service.FacadeService facadeService();

    CoreFacade coreFacade();

    NetworkClient networkClient();

    ConversationUiSettings conversationUiSettings();

    interface Builder {
        Builder application(Application application);

        Builder settings(Settings settings);

        AppComponent build();
    }

}
