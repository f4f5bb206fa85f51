// Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework): the app's
// class, named in the manifest meta-data, that gives the cast options.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

public interface OptionsProvider {

    CastOptions getCastOptions(Context appContext);

    List<SessionProvider> getAdditionalSessionProviders(Context appContext);
}
