/*
 * Declares the application-wide singleton Dagger graph built from six modules. It has injection
 * entry points for App, one service and nine activities. Three factory methods open child graphs,
 * each around a ContentModule the caller supplies. Initializer is the single shown place that
 * builds the graph, and it needs the App instance for AppModule.
 */
package com.tn.presentation.app;

import com.tn.domain.module.DomainModule;
import com.tn.presentation.article.GalleryActivity;
import com.tn.presentation.base.menu.MenuActivity;
import com.tn.presentation.chromecast.ChromeCastDefaultActivity;
import com.tn.presentation.content.ContentActivity;
import com.tn.presentation.content.stories.StoriesActivity;
import com.tn.presentation.live.LiveLoaderActivity;
import com.tn.presentation.module.AppModule;
import com.tn.presentation.module.ContentModule;
import com.tn.presentation.module.NotificationModule;
import com.tn.presentation.module.UtilModule;
import com.tn.presentation.radio.RadioService;
import com.tn.presentation.videoplayer.VideoPlayerActivity;
import com.tn.presentation.videos360.Video360PlayerActivity;
import com.tn.presentation.videos360.Videos360ListActivity;
import com.tn.repository.module.PrefsModule;
import com.tn.repository.module.RepositoryModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
    modules = {
        AppModule.class,
        RepositoryModule.class,
        DomainModule.class,
        UtilModule.class,
        PrefsModule.class,
        NotificationModule.class
    }
) public interface AppComponent {
  // App has its own entry point so its fields are filled before any activity asks the graph for
  // objects.
  void inject(App app);

  void inject(GalleryActivity activity);

  void inject(MenuActivity activity);

  void inject(ChromeCastDefaultActivity activity);

  void inject(ContentActivity activity);

  void inject(StoriesActivity activity);

  void inject(LiveLoaderActivity activity);

  void inject(RadioService radioService);

  void inject(VideoPlayerActivity activity);

  void inject(Video360PlayerActivity activity);

  void inject(Videos360ListActivity activity);

  // Each call returns a new fragment-scoped child graph using the given ContentModule, while
  // singleton bindings from this component stay shared with it.
  ContentComponent getContentComponent(ContentModule contentModule);

  // Gives an activity-scoped child graph for the web article screen; a new one is built on each
  // call.
  WebArticleComponent getWebArticleComponent(ContentModule contentModule);

  TagComponent getTagComponent(ContentModule contentModule);

  // The private constructor keeps this holder from being instantiated; it only offers init.
  final class Initializer {
    private Initializer() {
    }

    /**
     * Only AppModule and RepositoryModule are handed to the builder here; AppModule needs the App
     * instance, so this must run after the App object exists.
     */
    static AppComponent init(App app) {
      return DaggerAppComponent.builder()
          .appModule(new AppModule(app))
          .repositoryModule(new RepositoryModule())
          .build();
    }
  }
}
