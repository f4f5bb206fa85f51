/*
 * A fragment-scoped child graph that injects CoverFragment and VideosFragment with bindings from
 * the ContentModule passed to AppComponent.getContentComponent.
 */
package com.tn.presentation.app;

import com.tn.presentation.content.cover.CoverFragment;
import com.tn.presentation.content.videos.VideosFragment;
import com.tn.presentation.module.ContentModule;

import dagger.Subcomponent;

@Subcomponent(modules = ContentModule.class)
@PerFragment
public interface ContentComponent {
  void inject(CoverFragment fragment);

  void inject(VideosFragment fragment);
}
