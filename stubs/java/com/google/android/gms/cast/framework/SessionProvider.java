// Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework): type of
// extra session kinds an OptionsProvider may add; the stand-in has cast sessions only.
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
