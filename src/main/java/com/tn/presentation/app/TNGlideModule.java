package com.tn.presentation.app;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Lets Glide's compiler generate GlideApp, GlideRequests and GlideRequest in this package.
 */
@GlideModule
public final class TNGlideModule extends AppGlideModule {
}
