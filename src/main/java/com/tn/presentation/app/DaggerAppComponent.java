/*
 * Builds the app's object graph: it turns the supplied modules into providers and then fills the
 * fields of the application, several activities, a radio service and two fragments with use cases,
 * repositories and helpers. Construction goes through Builder, which requires an AppModule and
 * creates default instances of the other modules. The private initialize method then chains
 * providers from the Application and a shared Gson down through OkHttp clients, converters,
 * Retrofit instances, API interfaces and repositories. Providers wrapped in DoubleCheck keep one
 * instance per component, while the private get methods build a fresh result on every call. The
 * inner component classes reuse this component's providers and add a ContentModule for the
 * fragments and the tags screen.
 */
package com.tn.presentation.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tn.domain.interactors.Get360Videos;
import com.tn.domain.interactors.GetCover;
import com.tn.domain.interactors.GetLive;
import com.tn.domain.interactors.GetMam;
import com.tn.domain.interactors.GetRadio;
import com.tn.domain.interactors.GetStories;
import com.tn.domain.interactors.GetTagBlocks;
import com.tn.domain.interactors.GetVideos;
import com.tn.domain.interactors.GetWeatherData;
import com.tn.domain.interactors.GetWeatherLocation;
import com.tn.domain.module.DomainModule;
import com.tn.domain.module.DomainModule_ProvidesGet360VideosFactory;
import com.tn.domain.module.DomainModule_ProvidesGetCoverBlocksFactory;
import com.tn.domain.module.DomainModule_ProvidesGetLiveFactory;
import com.tn.domain.module.DomainModule_ProvidesGetMamFactory;
import com.tn.domain.module.DomainModule_ProvidesGetRadioFactory;
import com.tn.domain.module.DomainModule_ProvidesGetStoriesFactory;
import com.tn.domain.module.DomainModule_ProvidesGetTagBlocksFactory;
import com.tn.domain.module.DomainModule_ProvidesGetVideosFactory;
import com.tn.domain.module.DomainModule_ProvidesGetWeatherDataFactory;
import com.tn.domain.module.DomainModule_ProvidesGetWeatherLocationFactory;
import com.tn.presentation.article.GalleryActivity;
import com.tn.presentation.article.WebArticleActivity;
import com.tn.presentation.base.menu.MenuActivity;
import com.tn.presentation.base.menu.MenuActivity_MembersInjector;
import com.tn.presentation.chromecast.ChromeCastDefaultActivity;
import com.tn.presentation.content.ContentActivity;
import com.tn.presentation.content.cover.CoverFragment;
import com.tn.presentation.content.cover.CoverFragment_MembersInjector;
import com.tn.presentation.content.stories.StoriesActivity;
import com.tn.presentation.content.stories.StoriesActivity_MembersInjector;
import com.tn.presentation.content.tags.TagsActivity;
import com.tn.presentation.content.tags.TagsActivity_MembersInjector;
import com.tn.presentation.content.videos.VideosFragment;
import com.tn.presentation.content.videos.VideosFragment_MembersInjector;
import com.tn.presentation.live.LiveLoaderActivity;
import com.tn.presentation.live.LiveLoaderActivity_MembersInjector;
import com.tn.presentation.module.AppModule;
import com.tn.presentation.module.AppModule_GetApplicationContextFactory;
import com.tn.presentation.module.AppModule_GetApplicationFactory;
import com.tn.presentation.module.ContentModule;
import com.tn.presentation.module.ContentModule_GetMediaBusControllerFactory;
import com.tn.presentation.module.NotificationModule;
import com.tn.presentation.module.NotificationModule_ProvideRadioNotificationManagerFactory;
import com.tn.presentation.module.UtilModule;
import com.tn.presentation.module.UtilModule_GetLoggerTreeFactory;
import com.tn.presentation.module.UtilModule_GetTNAudioManagerFactory;
import com.tn.presentation.module.UtilModule_ProvideGsonFactory;
import com.tn.presentation.radio.RadioNotificationManager;
import com.tn.presentation.radio.RadioService;
import com.tn.presentation.radio.RadioService_MembersInjector;
import com.tn.presentation.radio.TNAudioManager;
import com.tn.presentation.videoplayer.VideoPlayerActivity;
import com.tn.presentation.videos360.Video360PlayerActivity;
import com.tn.presentation.videos360.Video360PlayerActivity_MembersInjector;
import com.tn.presentation.videos360.Videos360ListActivity;
import com.tn.presentation.videos360.Videos360ListActivity_MembersInjector;
import com.tn.repository.contract.domain.CoverRepository;
import com.tn.repository.contract.domain.LiveRepository;
import com.tn.repository.contract.domain.MamRepository;
import com.tn.repository.contract.domain.ProgramRepository;
import com.tn.repository.contract.domain.RadioRepository;
import com.tn.repository.contract.domain.StoriesRepository;
import com.tn.repository.contract.domain.TagRepository;
import com.tn.repository.contract.domain.VideoRepository;
import com.tn.repository.contract.domain.WeatherRepository;
import com.tn.repository.contract.retrofit.Video360Api;
import com.tn.repository.contract.retrofit.VideoApi;
import com.tn.repository.module.DataModule;
import com.tn.repository.module.DataModule_ProvideSharedPreferencesFactory;
import com.tn.repository.module.PrefsModule;
import com.tn.repository.module.PrefsModule_ProvideConsistentPreferencesFactory;
import com.tn.repository.module.PrefsModule_ProvidePrefHelperFactory;
import com.tn.repository.module.RepositoryModule;
import com.tn.repository.module.RepositoryModule_Provide360VideoApiInterfaceFactory;
import com.tn.repository.module.RepositoryModule_Provide360VideosConverterFactoryFactory;
import com.tn.repository.module.RepositoryModule_Provide360VideosRetrofitFactory;
import com.tn.repository.module.RepositoryModule_ProvideApiRetrofitFactory;
import com.tn.repository.module.RepositoryModule_ProvideBaseUrlFactory;
import com.tn.repository.module.RepositoryModule_ProvideCacheFactory;
import com.tn.repository.module.RepositoryModule_ProvideCoverApiInterfaceFactory;
import com.tn.repository.module.RepositoryModule_ProvideCoverBlockConverterFactoryFactory;
import com.tn.repository.module.RepositoryModule_ProvideCoverRetrofitFactory;
import com.tn.repository.module.RepositoryModule_ProvideFileCacheFactory;
import com.tn.repository.module.RepositoryModule_ProvideLiveApiFactory;
import com.tn.repository.module.RepositoryModule_ProvideLiveConverterFactoryFactory;
import com.tn.repository.module.RepositoryModule_ProvideLiveRetrofitFactory;
import com.tn.repository.module.RepositoryModule_ProvideMamApiInterfaceFactory;
import com.tn.repository.module.RepositoryModule_ProvideMamConverterFactoryFactory;
import com.tn.repository.module.RepositoryModule_ProvideMamRetrofitFactory;
import com.tn.repository.module.RepositoryModule_ProvideOkHttpClientFactory;
import com.tn.repository.module.RepositoryModule_ProvideOkHttpClientWithCacheFactory;
import com.tn.repository.module.RepositoryModule_ProvideProgramApiFactory;
import com.tn.repository.module.RepositoryModule_ProvideProgramConverterFactoryFactory;
import com.tn.repository.module.RepositoryModule_ProvideRadioApiFactory;
import com.tn.repository.module.RepositoryModule_ProvideRadioConverterFactoryFactory;
import com.tn.repository.module.RepositoryModule_ProvideRadioRetrofitFactory;
import com.tn.repository.module.RepositoryModule_ProvideStoriesApiFactory;
import com.tn.repository.module.RepositoryModule_ProvideStoriesConverterFactoryFactory;
import com.tn.repository.module.RepositoryModule_ProvideStoriesRetrofitFactory;
import com.tn.repository.module.RepositoryModule_ProvideTagApiFactory;
import com.tn.repository.module.RepositoryModule_ProvideVideoApiInterfaceFactory;
import com.tn.repository.module.RepositoryModule_ProvideVideosConverterFactoryFactory;
import com.tn.repository.module.RepositoryModule_ProvideVideosRetrofitFactory;
import com.tn.repository.module.RepositoryModule_ProvideWeatherApiFactory;
import com.tn.repository.module.RepositoryModule_ProvideWeatherConverterFactoryFactory;
import com.tn.repository.module.RepositoryModule_ProvideWeatherRetrofitFactory;
import com.tn.repository.module.RepositoryModule_ProvidesCoverRepositoryFactory;
import com.tn.repository.module.RepositoryModule_ProvidesLiveGsonFactory;
import com.tn.repository.module.RepositoryModule_ProvidesLiveRepositoryFactory;
import com.tn.repository.module.RepositoryModule_ProvidesMamRepositoryFactory;
import com.tn.repository.module.RepositoryModule_ProvidesMediaCustomKeyGsonFactory;
import com.tn.repository.module.RepositoryModule_ProvidesMediaGalleryGsonFactory;
import com.tn.repository.module.RepositoryModule_ProvidesMediaGsonFactory;
import com.tn.repository.module.RepositoryModule_ProvidesProgramRepositoryFactory;
import com.tn.repository.module.RepositoryModule_ProvidesRadioRepositoryFactory;
import com.tn.repository.module.RepositoryModule_ProvidesStoriesRepositoryFactory;
import com.tn.repository.module.RepositoryModule_ProvidesTagRepositoryFactory;
import com.tn.repository.module.RepositoryModule_ProvidesUserAgentInterceptorFactory;
import com.tn.repository.module.RepositoryModule_ProvidesVideoRepositoryFactory;
import com.tn.repository.module.RepositoryModule_ProvidesWeatherRepositoryFactory;
import com.tn.repository.prefs.ConsistentPreferences;
import com.tn.repository.prefs.PrefsHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

import timber.log.Timber;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in DoubleCheck, so the same Timber tree is returned on every get(); only injectApp
   * reads it.
   */
  private Provider<Timber.Tree> getLoggerTreeProvider;

  private Provider<Application> getApplicationProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<PrefsHelper> providePrefHelperProvider;

  /**
   * End of a cached chain that runs Application, SharedPreferences, PrefsHelper,
   * ConsistentPreferences, each step wrapped in DoubleCheck so the whole chain is built at most
   * once per component; only App receives the result.
   */
  private Provider<ConsistentPreferences> provideConsistentPreferencesProvider;

  /**
   * Kept so the private use-case getters can call the domain module's provider methods directly;
   * it is assigned once in initialize and never replaced.
   */
  private DomainModule domainModule;

  /**
   * Not wrapped in DoubleCheck, so each get() asks the repository module for a new interceptor;
   * both OkHttp client providers take this provider.
   */
  private RepositoryModule_ProvidesUserAgentInterceptorFactory
      providesUserAgentInterceptorProvider;

  /**
   * Client without an HTTP cache, created anew on each get(); the weather, live, stories, mam and
   * cover Retrofit providers and the shared API Retrofit use it, while radio uses the cached
   * client.
   */
  private RepositoryModule_ProvideOkHttpClientFactory provideOkHttpClientProvider;

  /**
   * One cached Gson from UtilModule. The weather, mam and program converters take it directly, and
   * the media, media-gallery and custom-key variants are derived from it, so a change here reaches
   * all of those; the live Gson is the one variant not built from it.
   */
  private Provider<Gson> provideGsonProvider;

  private RepositoryModule_ProvideWeatherConverterFactoryFactory
      provideWeatherConverterFactoryProvider;

  private RepositoryModule_ProvideWeatherRetrofitFactory provideWeatherRetrofitProvider;

  private RepositoryModule_ProvideWeatherApiFactory provideWeatherApiProvider;

  /**
   * Cached, so GetWeatherLocation and GetWeatherData share one WeatherRepository even though each
   * use case is created per injection.
   */
  private Provider<WeatherRepository> providesWeatherRepositoryProvider;

  /**
   * Kept for the private video, radio-notification and live getters, which call the repository
   * module's methods without going through a provider.
   */
  private RepositoryModule repositoryModule;

  private NotificationModule notificationModule;

  private AppModule appModule;

  private UtilModule utilModule;

  /**
   * Built from the base URL and the plain client only; the live converter is handed to the live
   * API factory separately.
   */
  private RepositoryModule_ProvideLiveRetrofitFactory provideLiveRetrofitProvider;

  /**
   * Made by the repository module alone, without the shared Gson, unlike the other Gson variants
   * here.
   */
  private RepositoryModule_ProvidesLiveGsonFactory providesLiveGsonProvider;

  private RepositoryModule_ProvideLiveConverterFactoryFactory
      provideLiveConverterFactoryProvider;

  private RepositoryModule_ProvideLiveApiFactory provideLiveApiProvider;

  private Provider<LiveRepository> providesLiveRepositoryProvider;

  /**
   * Derived from the shared Gson; both the radio and the stories converter factories are built on
   * it.
   */
  private RepositoryModule_ProvidesMediaCustomKeyGsonFactory
      providesMediaCustomKeyGsonProvider;

  private RepositoryModule_ProvideStoriesConverterFactoryFactory
      provideStoriesConverterFactoryProvider;

  private RepositoryModule_ProvideStoriesRetrofitFactory provideStoriesRetrofitProvider;

  private RepositoryModule_ProvideStoriesApiFactory provideStoriesApiProvider;

  private Provider<StoriesRepository> providesStoriesRepositoryProvider;

  private RepositoryModule_ProvideMamConverterFactoryFactory
      provideMamConverterFactoryProvider;

  private RepositoryModule_ProvideMamRetrofitFactory provideMamRetrofitProvider;

  private RepositoryModule_ProvideMamApiInterfaceFactory provideMamApiInterfaceProvider;

  private Provider<MamRepository> providesMamRepositoryProvider;

  private RepositoryModule_ProvideRadioConverterFactoryFactory
      provideRadioConverterFactoryProvider;

  /**
   * Shared by the radio, live and general API Retrofit providers; the video getters read the same
   * base URL through the module's proxy method instead.
   */
  private RepositoryModule_ProvideBaseUrlFactory provideBaseUrlProvider;

  private RepositoryModule_ProvideFileCacheFactory provideFileCacheProvider;

  /**
   * Wraps the file cache provider; only the cached OkHttp client consumes it, and that client
   * serves only the radio Retrofit.
   */
  private RepositoryModule_ProvideCacheFactory provideCacheProvider;

  private RepositoryModule_ProvideOkHttpClientWithCacheFactory
      provideOkHttpClientWithCacheProvider;

  private RepositoryModule_ProvideRadioRetrofitFactory provideRadioRetrofitProvider;

  private RepositoryModule_ProvideRadioApiFactory provideRadioApiProvider;

  private Provider<RadioRepository> providesRadioRepositoryProvider;

  /**
   * Takes only the plain client; the cover block converter goes to the cover API factory alongside
   * it.
   */
  private RepositoryModule_ProvideCoverRetrofitFactory provideCoverRetrofitProvider;

  private RepositoryModule_ProvidesMediaGalleryGsonFactory
      providesMediaGalleryGsonProvider;

  private RepositoryModule_ProvidesMediaGsonFactory providesMediaGsonProvider;

  private RepositoryModule_ProvideCoverBlockConverterFactoryFactory
      provideCoverBlockConverterFactoryProvider;

  /**
   * Converter built on the media Gson, which itself wraps the media-gallery Gson; the tag API
   * reuses this same converter provider.
   */
  private RepositoryModule_ProvideCoverApiInterfaceFactory
      provideCoverApiInterfaceProvider;

  private Provider<CoverRepository> providesCoverRepositoryProvider;

  private RepositoryModule_ProvideProgramConverterFactoryFactory
      provideProgramConverterFactoryProvider;

  /**
   * One Retrofit provider shared by the program and tag APIs; being unwrapped, each get() builds a
   * new Retrofit.
   */
  private RepositoryModule_ProvideApiRetrofitFactory provideApiRetrofitProvider;

  private RepositoryModule_ProvideProgramApiFactory provideProgramApiProvider;

  private Provider<ProgramRepository> providesProgramRepositoryProvider;

  private RepositoryModule_ProvideTagApiFactory provideTagApiProvider;

  private Provider<TagRepository> providesTagRepositoryProvider;

  /**
   * All providers are set up here, so every inject and get method may assume the fields are
   * non-null once construction returns.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to obtain a component; the constructor is private and requires a Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new GetWeatherLocation on every call, but the repository behind it is the cached
   * WeatherRepository.
   */
  private GetWeatherLocation getGetWeatherLocation() {
    return DomainModule_ProvidesGetWeatherLocationFactory.proxyProvidesGetWeatherLocation(
        domainModule, providesWeatherRepositoryProvider.get());
  }

  private GetWeatherData getGetWeatherData() {
    return DomainModule_ProvidesGetWeatherDataFactory.proxyProvidesGetWeatherData(
        domainModule, providesWeatherRepositoryProvider.get());
  }

  /**
   * Each call builds a new user-agent interceptor and a new client without an HTTP cache; both
   * video Retrofit getters call it, so one video repository ends up with two separate clients.
   */
  private OkHttpClient getOkHttpClient() {
    return RepositoryModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(
        repositoryModule,
        RepositoryModule_ProvidesUserAgentInterceptorFactory.proxyProvidesUserAgentInterceptor(
            repositoryModule));
  }

  /**
   * Wraps the shared cached Gson; getMediaGson layers on top of this result.
   */
  private Gson getMediaGalleryGson() {
    return RepositoryModule_ProvidesMediaGalleryGsonFactory.proxyProvidesMediaGalleryGson(
        repositoryModule, provideGsonProvider.get());
  }

  /**
   * Two-level derivation: shared Gson, then the media-gallery Gson, then this media Gson, all
   * rebuilt per call except the shared base.
   */
  private Gson getMediaGson() {
    return RepositoryModule_ProvidesMediaGsonFactory.proxyProvidesMediaGson(
        repositoryModule, getMediaGalleryGson());
  }

  private Converter.Factory getVideosConverterFactory() {
    return RepositoryModule_ProvideVideosConverterFactoryFactory
        .proxyProvideVideosConverterFactory(repositoryModule, getMediaGson());
  }

  /**
   * Combines the module's base URL, a fresh plain client and the videos converter into a new
   * Retrofit on each call.
   */
  private Retrofit getVideosRetrofit() {
    return RepositoryModule_ProvideVideosRetrofitFactory.proxyProvideVideosRetrofit(
        repositoryModule,
        RepositoryModule_ProvideBaseUrlFactory.proxyProvideBaseUrl(repositoryModule),
        getOkHttpClient(),
        getVideosConverterFactory());
  }

  private VideoApi getVideoApi() {
    return RepositoryModule_ProvideVideoApiInterfaceFactory
        .proxyProvideVideoApiInterface(repositoryModule, getVideosRetrofit());
  }

  /**
   * Same derivation as the provider field of that name, but called directly, so each call yields a
   * new Gson built on the shared one.
   */
  private Gson getMediaCustomKeyGson() {
    return RepositoryModule_ProvidesMediaCustomKeyGsonFactory.proxyProvidesMediaCustomKeyGson(
        repositoryModule, provideGsonProvider.get());
  }

  private Converter.Factory getVideos360ConverterFactory() {
    return RepositoryModule_Provide360VideosConverterFactoryFactory
        .proxyProvide360VideosConverterFactory(repositoryModule, getMediaCustomKeyGson());
  }

  /**
   * Same base URL as the regular videos Retrofit but with its own fresh client and the custom-key
   * converter.
   */
  private Retrofit getVideos360Retrofit() {
    return RepositoryModule_Provide360VideosRetrofitFactory.proxyProvide360VideosRetrofit(
        repositoryModule, RepositoryModule_ProvideBaseUrlFactory.proxyProvideBaseUrl(repositoryModule),
        getOkHttpClient(),
        getVideos360ConverterFactory());
  }

  private Video360Api getVideo360Api() {
    return RepositoryModule_Provide360VideoApiInterfaceFactory
        .proxyProvide360VideoApiInterface(repositoryModule, getVideos360Retrofit());
  }

  /**
   * Nothing here is cached: for example, one call builds two interceptors, two OkHttp clients, two
   * converters, two Retrofits and the VideoApi plus Video360Api before the repository; only the
   * base Gson comes from a DoubleCheck provider.
   */
  private VideoRepository getVideoRepository() {
    return RepositoryModule_ProvidesVideoRepositoryFactory.proxyProvidesVideoRepository(
        repositoryModule, getVideoApi(), getVideo360Api());
  }

  /**
   * Because getVideoRepository is uncached, each Videos360ListActivity injection gets a repository
   * of its own.
   */
  private Get360Videos getGet360Videos() {
    return DomainModule_ProvidesGet360VideosFactory.proxyProvidesGet360Videos(
        domainModule, getVideoRepository());
  }

  /**
   * Uses the cached RadioRepository, whose API goes through the client with the HTTP cache.
   */
  private GetRadio getGetRadio() {
    return DomainModule_ProvidesGetRadioFactory.proxyProvidesGetRadio(domainModule,
        providesRadioRepositoryProvider.get());
  }

  /**
   * A new notification manager per call, built from the application context that AppModule
   * supplies.
   */
  private RadioNotificationManager getRadioNotificationManager() {
    return NotificationModule_ProvideRadioNotificationManagerFactory
        .proxyProvideRadioNotificationManager(
            notificationModule,
            AppModule_GetApplicationContextFactory.proxyGetApplicationContext(appModule));
  }

  /**
   * Each call returns a new audio manager, so RadioService and Video360PlayerActivity receive
   * separate instances.
   */
  private TNAudioManager getTNAudioManager() {
    return UtilModule_GetTNAudioManagerFactory.proxyGetTNAudioManager(
        utilModule, AppModule_GetApplicationContextFactory.proxyGetApplicationContext(appModule));
  }

  /**
   * Uses the cached LiveRepository, so repeated LiveLoaderActivity injections share one
   * repository.
   */
  private GetLive getGetLive() {
    return DomainModule_ProvidesGetLiveFactory.proxyProvidesGetLive(domainModule,
        providesLiveRepositoryProvider.get());
  }

  private GetStories getGetStories() {
    return DomainModule_ProvidesGetStoriesFactory.proxyProvidesGetStories(domainModule,
        providesStoriesRepositoryProvider.get());
  }

  private GetMam getGetMam() {
    return DomainModule_ProvidesGetMamFactory.proxyProvidesGetMam(domainModule,
        providesMamRepositoryProvider.get());
  }

  /**
   * Uses the cached CoverRepository; the fresh GetCover per call wraps that same repository.
   */
  private GetCover getGetCover() {
    return DomainModule_ProvidesGetCoverBlocksFactory.proxyProvidesGetCoverBlocks(
        domainModule, providesCoverRepositoryProvider.get());
  }

  /**
   * Mixes an uncached video repository with the cached program repository, so two VideosFragment
   * injections share the program repository but not the video one.
   */
  private GetVideos getGetVideos() {
    return DomainModule_ProvidesGetVideosFactory.proxyProvidesGetVideos(
        domainModule, getVideoRepository(), providesProgramRepositoryProvider.get());
  }

  private GetTagBlocks getGetTagBlocks() {
    return DomainModule_ProvidesGetTagBlocksFactory.proxyProvidesGetTagBlocks(
        domainModule, providesTagRepositoryProvider.get());
  }

  /**
   * Order matters: each create call stores the provider references it receives, so a provider must
   * be assigned before it is passed on, or the factory would keep a null.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first instance a factory returns and hands back that instance on each
    // later get().
    this.getLoggerTreeProvider =
        DoubleCheck.provider(UtilModule_GetLoggerTreeFactory.create(builder.utilModule));
    this.getApplicationProvider =
        DoubleCheck.provider(AppModule_GetApplicationFactory.create(builder.appModule));
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            DataModule_ProvideSharedPreferencesFactory.create(
                builder.dataModule, getApplicationProvider));
    this.providePrefHelperProvider =
        DoubleCheck.provider(
            PrefsModule_ProvidePrefHelperFactory.create(
                builder.prefsModule, provideSharedPreferencesProvider));
    this.provideConsistentPreferencesProvider =
        DoubleCheck.provider(
            PrefsModule_ProvideConsistentPreferencesFactory.create(
                builder.prefsModule, providePrefHelperProvider));
    // Copied from the builder, which has already replaced a missing DomainModule with a default.
    this.domainModule = builder.domainModule;
    this.providesUserAgentInterceptorProvider =
        RepositoryModule_ProvidesUserAgentInterceptorFactory.create(builder.repositoryModule);
    this.provideOkHttpClientProvider =
        RepositoryModule_ProvideOkHttpClientFactory.create(
            builder.repositoryModule, providesUserAgentInterceptorProvider);
    // Assigned before any converter provider that takes it, since those factories store the
    // reference passed in.
    this.provideGsonProvider =
        DoubleCheck.provider(UtilModule_ProvideGsonFactory.create(builder.utilModule));
    this.provideWeatherConverterFactoryProvider =
        RepositoryModule_ProvideWeatherConverterFactoryFactory.create(
            builder.repositoryModule, provideGsonProvider);
    this.provideWeatherRetrofitProvider =
        RepositoryModule_ProvideWeatherRetrofitFactory.create(
            builder.repositoryModule,
            provideOkHttpClientProvider,
            provideWeatherConverterFactoryProvider);
    this.provideWeatherApiProvider =
        RepositoryModule_ProvideWeatherApiFactory.create(
            builder.repositoryModule, provideWeatherRetrofitProvider);
    // The repository is cached while the Retrofit and API below it are not, so the API is built
    // once, when the repository is first requested.
    this.providesWeatherRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesWeatherRepositoryFactory.create(
                builder.repositoryModule, provideWeatherApiProvider));
    // From here on the repository module is stored for the private getters; initialize itself
    // still reads it from the builder.
    this.repositoryModule = builder.repositoryModule;
    this.provideBaseUrlProvider =
        RepositoryModule_ProvideBaseUrlFactory.create(builder.repositoryModule);
    this.provideFileCacheProvider =
        RepositoryModule_ProvideFileCacheFactory.create(builder.repositoryModule);
    this.provideCacheProvider =
        RepositoryModule_ProvideCacheFactory.create(
            builder.repositoryModule, provideFileCacheProvider);
    // Same interceptor provider as the plain client, plus the cache; radio is its only consumer.
    this.provideOkHttpClientWithCacheProvider =
        RepositoryModule_ProvideOkHttpClientWithCacheFactory.create(
            builder.repositoryModule, providesUserAgentInterceptorProvider, provideCacheProvider);
    this.providesMediaCustomKeyGsonProvider =
        RepositoryModule_ProvidesMediaCustomKeyGsonFactory.create(
            builder.repositoryModule, provideGsonProvider);
    this.provideRadioConverterFactoryProvider =
        RepositoryModule_ProvideRadioConverterFactoryFactory.create(
            builder.repositoryModule, providesMediaCustomKeyGsonProvider);
    // Radio requests go through the base URL, the cached client and the custom-key Gson converter.
    this.provideRadioRetrofitProvider =
        RepositoryModule_ProvideRadioRetrofitFactory.create(
            builder.repositoryModule,
            provideBaseUrlProvider,
            provideOkHttpClientWithCacheProvider,
            provideRadioConverterFactoryProvider);
    this.provideRadioApiProvider =
        RepositoryModule_ProvideRadioApiFactory.create(
            builder.repositoryModule, provideRadioRetrofitProvider);
    this.providesRadioRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesRadioRepositoryFactory.create(
                builder.repositoryModule, provideRadioApiProvider));
    // These three modules are kept only for the notification, audio-manager and
    // application-context getters.
    this.notificationModule = builder.notificationModule;
    this.appModule = builder.appModule;
    this.utilModule = builder.utilModule;
    this.provideLiveRetrofitProvider =
        RepositoryModule_ProvideLiveRetrofitFactory.create(
            builder.repositoryModule, provideBaseUrlProvider, provideOkHttpClientProvider);
    this.providesLiveGsonProvider =
        RepositoryModule_ProvidesLiveGsonFactory.create(builder.repositoryModule);
    this.provideLiveConverterFactoryProvider =
        RepositoryModule_ProvideLiveConverterFactoryFactory.create(
            builder.repositoryModule, providesLiveGsonProvider);
    // The converter is passed next to the Retrofit here, unlike weather, stories and mam, which
    // receive the converter inside the Retrofit factory.
    this.provideLiveApiProvider =
        RepositoryModule_ProvideLiveApiFactory.create(
            builder.repositoryModule,
            provideLiveRetrofitProvider,
            provideLiveConverterFactoryProvider);
    this.providesLiveRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesLiveRepositoryFactory.create(
                builder.repositoryModule, provideLiveApiProvider));
    this.provideStoriesConverterFactoryProvider =
        RepositoryModule_ProvideStoriesConverterFactoryFactory.create(
            builder.repositoryModule, providesMediaCustomKeyGsonProvider);
    this.provideStoriesRetrofitProvider =
        RepositoryModule_ProvideStoriesRetrofitFactory.create(
            builder.repositoryModule,
            provideOkHttpClientProvider,
            provideStoriesConverterFactoryProvider);
    this.provideStoriesApiProvider =
        RepositoryModule_ProvideStoriesApiFactory.create(
            builder.repositoryModule, provideStoriesRetrofitProvider);
    this.providesStoriesRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesStoriesRepositoryFactory.create(
                builder.repositoryModule, provideStoriesApiProvider));
    // Mam uses the shared Gson directly rather than a derived variant.
    this.provideMamConverterFactoryProvider =
        RepositoryModule_ProvideMamConverterFactoryFactory.create(
            builder.repositoryModule, provideGsonProvider);
    this.provideMamRetrofitProvider =
        RepositoryModule_ProvideMamRetrofitFactory.create(
            builder.repositoryModule,
            provideOkHttpClientProvider,
            provideMamConverterFactoryProvider);
    this.provideMamApiInterfaceProvider =
        RepositoryModule_ProvideMamApiInterfaceFactory.create(
            builder.repositoryModule, provideMamRetrofitProvider);
    this.providesMamRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesMamRepositoryFactory.create(
                builder.repositoryModule, provideMamApiInterfaceProvider));
    // Cover's Retrofit takes no base URL provider, unlike live, radio and the general API
    // Retrofit.
    this.provideCoverRetrofitProvider =
        RepositoryModule_ProvideCoverRetrofitFactory.create(
            builder.repositoryModule, provideOkHttpClientProvider);
    this.providesMediaGalleryGsonProvider =
        RepositoryModule_ProvidesMediaGalleryGsonFactory.create(
            builder.repositoryModule, provideGsonProvider);
    this.providesMediaGsonProvider =
        RepositoryModule_ProvidesMediaGsonFactory.create(
            builder.repositoryModule, providesMediaGalleryGsonProvider);
    this.provideCoverBlockConverterFactoryProvider =
        RepositoryModule_ProvideCoverBlockConverterFactoryFactory.create(
            builder.repositoryModule, providesMediaGsonProvider);
    this.provideCoverApiInterfaceProvider =
        RepositoryModule_ProvideCoverApiInterfaceFactory.create(
            builder.repositoryModule,
            provideCoverRetrofitProvider,
            provideCoverBlockConverterFactoryProvider);
    this.providesCoverRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesCoverRepositoryFactory.create(
                builder.repositoryModule, provideCoverApiInterfaceProvider));
    // Reused by the tag API below, so it must be assigned before provideTagApiProvider.
    this.provideApiRetrofitProvider =
        RepositoryModule_ProvideApiRetrofitFactory.create(
            builder.repositoryModule, provideBaseUrlProvider, provideOkHttpClientProvider);
    this.provideProgramConverterFactoryProvider =
        RepositoryModule_ProvideProgramConverterFactoryFactory.create(
            builder.repositoryModule, provideGsonProvider);
    this.provideProgramApiProvider =
        RepositoryModule_ProvideProgramApiFactory.create(
            builder.repositoryModule,
            provideApiRetrofitProvider,
            provideProgramConverterFactoryProvider);
    this.providesProgramRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesProgramRepositoryFactory.create(
                builder.repositoryModule, provideProgramApiProvider));
    // Combines the general API Retrofit with the cover block converter, so tag and cover payloads
    // are parsed through the same converter setup.
    this.provideTagApiProvider =
        RepositoryModule_ProvideTagApiFactory.create(
            builder.repositoryModule,
            provideApiRetrofitProvider,
            provideCoverBlockConverterFactoryProvider);
    this.providesTagRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesTagRepositoryFactory.create(
                builder.repositoryModule, provideTagApiProvider));
  }

  /**
   * Delegates so that App's fields get the logger tree and consistent preferences, both cached.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public void inject(ContentActivity contentActivity) {
    injectContentActivity(contentActivity);
  }

  /**
   * GalleryActivity gets nothing from this component; the call does nothing.
   */
  @Override
  public void inject(GalleryActivity galleryActivity) {}

  /**
   * Nothing is injected into ChromeCastDefaultActivity; the call is a no-op.
   */
  @Override
  public void inject(ChromeCastDefaultActivity chromeCastActivity) {}

  @Override
  public void inject(Videos360ListActivity videos360ListActivity) {
    injectVideos360ListActivity(videos360ListActivity);
  }

  @Override
  public void inject(RadioService radioService) {
    injectRadioService(radioService);
  }

  /**
   * Nothing is injected into VideoPlayerActivity; the call is a no-op.
   */
  @Override
  public void inject(VideoPlayerActivity videoPlayerActivity) {}

  @Override
  public void inject(Video360PlayerActivity video360PlayerActivity) {
    injectVideo360PlayerActivity(video360PlayerActivity);
  }

  @Override
  public void inject(LiveLoaderActivity liveLoaderActivity) {
    injectLiveLoaderActivity(liveLoaderActivity);
  }

  @Override
  public void inject(MenuActivity menuActivity) {
    injectMenuActivity(menuActivity);
  }

  @Override
  public void inject(StoriesActivity storiesActivity) {
    injectStoriesActivity(storiesActivity);
  }

  /**
   * Returns a new subcomponent per call; nothing is cached between calls, so each caller's
   * ContentModule stays with its own instance.
   */
  @Override
  public ContentComponent getContentComponent(ContentModule contentModule) {
    return new ContentComponentImpl(contentModule);
  }

  @Override
  public WebArticleComponent getWebArticleComponent(ContentModule contentModule) {
    return new WebArticleComponentImpl(contentModule);
  }

  @Override
  public TagComponent getTagComponent(ContentModule contentModule) {
    return new TagComponentImpl(contentModule);
  }

  /**
   * Reads the two cached providers; the first App injection triggers creation of the whole
   * preferences chain down to SharedPreferences.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectLoggerTree(instance, getLoggerTreeProvider.get());
    App_MembersInjector.injectConsistentPreferences(
        instance, provideConsistentPreferencesProvider.get());
    return instance;
  }

  /**
   * ContentActivity receives only the two weather use cases, through the MenuActivity injector
   * methods.
   */
  private ContentActivity injectContentActivity(ContentActivity instance) {
    MenuActivity_MembersInjector.injectWeatherLocationUseCase(
        instance, getGetWeatherLocation());
    MenuActivity_MembersInjector.injectWeatherDataUseCase(instance, getGetWeatherData());
    return instance;
  }

  /**
   * Gets the weather use cases plus a 360-video use case whose repository and clients are built
   * fresh for this call.
   */
  private Videos360ListActivity injectVideos360ListActivity(Videos360ListActivity instance) {
    MenuActivity_MembersInjector.injectWeatherLocationUseCase(
        instance, getGetWeatherLocation());
    MenuActivity_MembersInjector.injectWeatherDataUseCase(instance, getGetWeatherData());
    Videos360ListActivity_MembersInjector.injectGet360Videos(instance, getGet360Videos());
    return instance;
  }

  /**
   * Fills three fields: a radio use case over the cached repository, and a new notification
   * manager and audio manager.
   */
  private RadioService injectRadioService(RadioService instance) {
    RadioService_MembersInjector.injectGetRadio(instance, getGetRadio());
    RadioService_MembersInjector.injectRadioNotificationManager(
        instance, getRadioNotificationManager());
    RadioService_MembersInjector.injectTnAudioManager(instance, getTNAudioManager());
    return instance;
  }

  /**
   * Only the audio manager is injected, a new instance distinct from the one RadioService
   * receives.
   */
  private Video360PlayerActivity injectVideo360PlayerActivity(
      Video360PlayerActivity instance) {
    Video360PlayerActivity_MembersInjector.injectTnAudioManager(
        instance, getTNAudioManager());
    return instance;
  }

  /**
   * Only the live use case is set; its repository is the cached LiveRepository.
   */
  private LiveLoaderActivity injectLiveLoaderActivity(LiveLoaderActivity instance) {
    LiveLoaderActivity_MembersInjector.injectLiveUseCase(instance, getGetLive());
    return instance;
  }

  /**
   * Same two weather injections that ContentActivity, Videos360ListActivity and TagsActivity also
   * receive.
   */
  private MenuActivity injectMenuActivity(MenuActivity instance) {
    MenuActivity_MembersInjector.injectWeatherLocationUseCase(
        instance, getGetWeatherLocation());
    MenuActivity_MembersInjector.injectWeatherDataUseCase(instance, getGetWeatherData());
    return instance;
  }

  /**
   * Only the stories use case is set, backed by the cached StoriesRepository.
   */
  private StoriesActivity injectStoriesActivity(StoriesActivity instance) {
    StoriesActivity_MembersInjector.injectUseCase(instance, getGetStories());
    return instance;
  }

  /**
   * Collects the modules before construction; AppModule must be supplied, the others fall back to
   * new default instances.
   */
  public static final class Builder {
    private UtilModule utilModule;

    private PrefsModule prefsModule;

    private DataModule dataModule;

    private AppModule appModule;

    private DomainModule domainModule;

    private RepositoryModule repositoryModule;

    private NotificationModule notificationModule;

    private Builder() {}

    /**
     * Missing optional modules are stored back into the builder, so calling build twice reuses
     * those defaults, yet each component gets its own DoubleCheck caches.
     */
    public AppComponent build() {
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      if (prefsModule == null) {
        this.prefsModule = new PrefsModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // AppModule has no default; build fails with an IllegalStateException naming the class when
      // it was never set.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null through Preconditions.checkNotNull; calling a setter again replaces the earlier
     * module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    public Builder utilModule(UtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }

    public Builder prefsModule(PrefsModule prefsModule) {
      this.prefsModule = Preconditions.checkNotNull(prefsModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }
  }

  /**
   * Inner, non-static class, so its injections call the outer component's getters and share its
   * cached repositories.
   */
  private final class ContentComponentImpl implements ContentComponent {
    private ContentModule contentModule;

    private ContentComponentImpl(ContentModule contentModuleParam) {
      this.initialize(contentModuleParam);
    }

    private void initialize(final ContentModule contentModuleParam) {
      // Fails immediately on a null module, before any fragment can be injected.
      this.contentModule = Preconditions.checkNotNull(contentModuleParam);
    }

    @Override
    public void inject(CoverFragment coverFragment) {
      injectCoverFragment(coverFragment);
    }

    @Override
    public void inject(VideosFragment videosFragment) {
      injectVideosFragment(videosFragment);
    }

    /**
     * The bus controller is requested from ContentModule on each injection; the mam and cover use
     * cases wrap the outer component's cached repositories.
     */
    private CoverFragment injectCoverFragment(CoverFragment instance) {
      CoverFragment_MembersInjector.injectGetMam(instance, getGetMam());
      CoverFragment_MembersInjector.injectGetCover(instance, getGetCover());
      CoverFragment_MembersInjector.injectAdapterBusProvider(
          instance,
          ContentModule_GetMediaBusControllerFactory.proxyGetMediaBusController(contentModule));
      return instance;
    }

    /**
     * Each injection builds a new video repository chain through getGetVideos and asks
     * ContentModule for the bus controller.
     */
    private VideosFragment injectVideosFragment(VideosFragment instance) {
      VideosFragment_MembersInjector.injectGetVideos(instance, getGetVideos());
      VideosFragment_MembersInjector.injectAdapterBusProvider(
          instance,
          ContentModule_GetMediaBusControllerFactory.proxyGetMediaBusController(contentModule));
      return instance;
    }
  }

  private final class WebArticleComponentImpl implements WebArticleComponent {
    /**
     * The module argument is neither stored nor checked, so a null module is accepted here.
     */
    private WebArticleComponentImpl(ContentModule contentModuleParam) {}

    /**
     * WebArticleActivity receives nothing; the call does nothing.
     */
    @Override
    public void inject(WebArticleActivity webArticleActivity) {}
  }

  /**
   * Like ContentComponentImpl, it keeps a checked ContentModule and uses the outer component's
   * getters.
   */
  private final class TagComponentImpl implements TagComponent {
    private ContentModule contentModule;

    private TagComponentImpl(ContentModule contentModuleParam) {
      this.initialize(contentModuleParam);
    }

    private void initialize(final ContentModule contentModuleParam) {
      this.contentModule = Preconditions.checkNotNull(contentModuleParam);
    }

    @Override
    public void inject(TagsActivity tagsActivity) {
      injectTagsActivity(tagsActivity);
    }

    /**
     * Combines the weather injections shared with MenuActivity, the tag use case over the cached
     * TagRepository, and a bus controller from this subcomponent's ContentModule.
     */
    private TagsActivity injectTagsActivity(TagsActivity instance) {
      MenuActivity_MembersInjector.injectWeatherLocationUseCase(
          instance, getGetWeatherLocation());
      MenuActivity_MembersInjector.injectWeatherDataUseCase(instance, getGetWeatherData());
      TagsActivity_MembersInjector.injectGetTagBlocks(instance, getGetTagBlocks());
      TagsActivity_MembersInjector.injectAdapterBusProvider(
          instance,
          ContentModule_GetMediaBusControllerFactory.proxyGetMediaBusController(contentModule));
      return instance;
    }
  }
}
