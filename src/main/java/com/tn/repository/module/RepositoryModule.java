/*
 * Wires the repository layer for Dagger. Each domain (videos, 360 videos, cover, MAM, live, radio,
 * tag, program, weather, stories) follows the same chain: a Gson variant feeds a
 * Converter.Factory, that feeds a Retrofit or Retrofit.Builder, then an API interface, then a
 * repository implementation, with @Named qualifiers choosing which link feeds which. Two
 * OkHttpClient variants share the user-agent network interceptor, and only the radio Retrofit uses
 * the cached one. The Gson variants are layered: MediaGson is built on MediaGalleryGson, which is
 * built on the "Gson" binding this module consumes. Only @Singleton methods yield one shared
 * repository per component; every other provider builds anew on each request, which matters for
 * the mutable Retrofit.Builder providers.
 */
package com.tn.repository.module;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tn.presentation.app.App;
import com.tn.repository.Config;
import com.tn.repository.contract.domain.CoverRepository;
import com.tn.repository.contract.domain.LiveRepository;
import com.tn.repository.contract.domain.MamRepository;
import com.tn.repository.contract.domain.ProgramRepository;
import com.tn.repository.contract.domain.RadioRepository;
import com.tn.repository.contract.domain.StoriesRepository;
import com.tn.repository.contract.domain.TagRepository;
import com.tn.repository.contract.domain.VideoRepository;
import com.tn.repository.contract.domain.WeatherRepository;
import com.tn.repository.contract.retrofit.CoverApi;
import com.tn.repository.contract.retrofit.LiveApi;
import com.tn.repository.contract.retrofit.MamApi;
import com.tn.repository.contract.retrofit.ProgramApi;
import com.tn.repository.contract.retrofit.RadioApi;
import com.tn.repository.contract.retrofit.StoriesApi;
import com.tn.repository.contract.retrofit.TagApi;
import com.tn.repository.contract.retrofit.Video360Api;
import com.tn.repository.contract.retrofit.VideoApi;
import com.tn.repository.contract.retrofit.WeatherApi;
import com.tn.repository.impl.base.BaseUrl;
import com.tn.repository.impl.base.BaseUrlBuilder;
import com.tn.repository.impl.converter.cover.CoverBlockConverterFactory;
import com.tn.repository.impl.converter.deserializer.ArticleListWrapperDeserializer;
import com.tn.repository.impl.converter.deserializer.ContextListWrapperDeserializer;
import com.tn.repository.impl.converter.deserializer.LiveDeserializer;
import com.tn.repository.impl.converter.deserializer.MediaStoryDeserializer;
import com.tn.repository.impl.converter.deserializer.MediaWrapperDeserializer;
import com.tn.repository.impl.converter.live.LiveConverterFactory;
import com.tn.repository.impl.converter.mam.MamConverterFactory;
import com.tn.repository.impl.converter.program.ProgramConverterFactory;
import com.tn.repository.impl.converter.radio.RadioConverterFactory;
import com.tn.repository.impl.converter.stories.StoriesConverterFactory;
import com.tn.repository.impl.converter.video.Videos360ConverterFactory;
import com.tn.repository.impl.converter.video.VideosBlockConverterFactory;
import com.tn.repository.impl.converter.weather.WeatherConverterFactory;
import com.tn.repository.impl.repository.cover.CoverRepositoryImpl;
import com.tn.repository.impl.repository.live.LiveRepositoryImpl;
import com.tn.repository.impl.repository.mam.MamRepositoryImpl;
import com.tn.repository.impl.repository.program.ProgramRepositoryImpl;
import com.tn.repository.impl.repository.radio.RadioRepositoryImpl;
import com.tn.repository.impl.repository.stories.StoriesRepositoryImpl;
import com.tn.repository.impl.repository.tag.TagRepositoryImpl;
import com.tn.repository.impl.repository.video.VideoRepositoryImpl;
import com.tn.repository.impl.repository.weather.WeatherRepositoryImpl;
import com.tn.repository.model.coverblock.ArticleListWrapper;
import com.tn.repository.model.coverblock.context.ContextListWrapper;
import com.tn.repository.model.media.MediaLive;
import com.tn.repository.model.media.MediaWrapper;
import com.tn.repository.model.stories.media.MediaStory;
import com.ellebex.tools.network.UserAgentInterceptor;

import dagger.Provides;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

@dagger.Module
public class RepositoryModule {

    /**
     * Maximum size of the HTTP response cache in bytes: 10 * 1024 * 1024 = 10,485,760, i.e. 10
     * MiB; OkHttp evicts older entries once the directory grows past it.
     */
    public static final int CACHE_SIZE = 10 * 1024 * 1024;
    /**
     * The Android part is read from Build.VERSION.SDK_INT when the class initializes, so on an API
     * 29 device the string ends in "Android 29)".
     */
    public static final String USER_AGENT = "TN/7.1.4 (com.tn; build: 50002984; Android " + Build.VERSION.SDK_INT + ")";
    /**
     * Name of the cache subdirectory under the app cache directory; it backs the OkHttpWithCache
     * client, which only the radio Retrofit uses.
     */
    public static final String RESPONSE_LIVE_SERVICE = "responses_live_service";

    /**
     * Unscoped, so each OkHttpClient gets its own interceptor instance carrying the same
     * USER_AGENT.
     */
    @Provides
    public UserAgentInterceptor providesUserAgentInterceptor() {
        return new UserAgentInterceptor(USER_AGENT);
    }

    /**
     * Same two deserializers as MediaGalleryGson, but each also receives the key "data"; consumed
     * by the 360-video, radio and stories converter factories.
     */
    @Provides
    @Named("MediaCustomKeyGson")
    public Gson providesMediaCustomKeyGson(@Named("Gson") Gson gson) {
        // A fresh GsonBuilder is used, so settings of the injected gson are not inherited; that
        // gson is only handed to the deserializers.
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(MediaWrapper.class, new MediaWrapperDeserializer(gson, "data"));
        builder.registerTypeAdapter(MediaStory.class, new MediaStoryDeserializer(gson, "data"));

        return builder.create();
    }

    /**
     * Registers the media deserializers without a custom key; besides being its own binding, it is
     * the inner Gson given to every deserializer in MediaGson.
     */
    @Provides
    @Named("MediaGalleryGson")
    public Gson providesMediaGalleryGson(@Named("Gson") Gson gson) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(MediaWrapper.class, new MediaWrapperDeserializer(gson));
        builder.registerTypeAdapter(MediaStory.class, new MediaStoryDeserializer(gson));

        return builder.create();
    }

    /**
     * Adds article-list and context-list deserializers on top of the media ones, and all four
     * receive MediaGalleryGson instead of plain "Gson", so any parsing done with that inner Gson
     * still applies the MediaWrapper and MediaStory deserializers. Consumed by the videos and
     * cover converter factories.
     */
    @Provides
    @Named("MediaGson")
    public Gson providesMediaGson(@Named("MediaGalleryGson") Gson gson) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(MediaWrapper.class, new MediaWrapperDeserializer(gson));
        builder.registerTypeAdapter(MediaStory.class, new MediaStoryDeserializer(gson));
        builder.registerTypeAdapter(ArticleListWrapper.class, new ArticleListWrapperDeserializer(gson));
        builder.registerTypeAdapter(ContextListWrapper.class, new ContextListWrapperDeserializer(gson));

        return builder.create();
    }

    /**
     * Only MediaLive gets a custom adapter, and LiveDeserializer takes no inner Gson; consumed by
     * the live converter factory.
     */
    @Provides
    @Named("LiveGson")
    public Gson providesLiveGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(MediaLive.class, new LiveDeserializer());
        return builder.create();
    }

    /**
     * Requires App.getAppContext() to be available on first request; the directory sits inside the
     * app cache directory, which Android may clear when storage runs low.
     */
    @Provides
    public File provideFileCache() {
        return new File(App.getAppContext().getCacheDir(), RESPONSE_LIVE_SERVICE);
    }

    /**
     * Unscoped: each request creates a new Cache over the same directory; the only consumer here
     * is OkHttpWithCache.
     */
    @Provides
    public Cache provideCache(File cacheFile) {
        return new Cache(cacheFile, CACHE_SIZE);
    }

    /**
     * The user agent is a network interceptor, so it runs only for requests that actually reach
     * the network; responses served from the cache skip it.
     */
    @Provides
    @Named("OkHttpWithCache")
    public OkHttpClient provideOkHttpClientWithCache(UserAgentInterceptor userAgentInterceptor, Cache cache) {
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(userAgentInterceptor)
                .cache(cache)
                .build();
    }

    /**
     * Same interceptor without a cache; every Retrofit in this module except radio's uses this
     * client.
     */
    @Provides
    @Named("OkHttpStandard")
    public OkHttpClient provideOkHttpClient(UserAgentInterceptor userAgentInterceptor) {
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(userAgentInterceptor)
                .build();
    }

    /**
     * Default API root: HTTPS scheme, host from Config.getBaseApi() and version "3.1". Videos, 360
     * videos, the ApiRetrofit builder (tag, program) and live share it, while cover, MAM, weather
     * and stories use other roots. Retrofit rejects a base URL whose path does not end in "/", so
     * BaseUrl.toString() must end that way.
     */
    @Provides
    public BaseUrl provideBaseUrl() {
        return new BaseUrlBuilder()
                .addScheme(Config.Scheme.HTTPS.toString())
                .addHost(Config.getBaseApi())
                .addVersion("3.1")
                .build();
    }

    /*Video start*/

    @Provides
    @Named("VideosConverterFactory")
    public Converter.Factory provideVideosConverterFactory(@Named("MediaGson") Gson gson) {
        // The factory receives MediaGson, the only variant carrying all four custom deserializers.
        return VideosBlockConverterFactory.create(gson);
    }

    @Provides
    @Named("VideosRetrofit")
    public Retrofit provideVideosRetrofit(BaseUrl baseUrl, @Named("OkHttpStandard") OkHttpClient client,
                                   @Named("VideosConverterFactory") Converter.Factory factory) {
        // Built here rather than returned as a builder, so the converter list is fixed and no
        // consumer can add to it.
        return new Retrofit.Builder()
                .baseUrl(baseUrl.toString())
                .client(client)
                .addConverterFactory(factory)
                .build();
    }

    @Provides
    public VideoApi provideVideoApiInterface(@Named("VideosRetrofit") Retrofit retrofit) {
        // Retrofit.create returns a proxy that implements VideoApi's annotated methods against the
        // default API root.
        return retrofit.create(VideoApi.class);
    }

    @Provides
    public VideoRepository providesVideoRepository(VideoApi videoApi, Video360Api video360Api) {
        // Not @Singleton, unlike every other repository here, so each injection builds a new
        // VideoRepositoryImpl along with freshly created video and 360-video APIs.
        return new VideoRepositoryImpl(videoApi, video360Api);
    }

    @Provides
    @Named("360VideosConverterFactory")
    public Converter.Factory provide360VideosConverterFactory(@Named("MediaCustomKeyGson") Gson gson) {
        // 360 videos use the custom-key media Gson instead of MediaGson.
        return Videos360ConverterFactory.create(gson);
    }

    @Provides
    @Named("360VideosRetrofit")
    public Retrofit provide360VideosRetrofit(BaseUrl baseUrl, @Named("OkHttpStandard") OkHttpClient client,
                                      @Named("360VideosConverterFactory") Converter.Factory factory) {
        // Same base URL and standard client as the videos Retrofit; only the converter factory
        // differs, which is why this is a separate Retrofit instance.
        return new Retrofit.Builder()
                .baseUrl(baseUrl.toString())
                .client(client)
                .addConverterFactory(factory)
                .build();
    }

    @Provides
    public Video360Api provide360VideoApiInterface(@Named("360VideosRetrofit") Retrofit retrofit) {
        // Bound by type alone, so the component can hold only this one Video360Api binding.
        return retrofit.create(Video360Api.class);
    }

    /*Video end*/

    /*Cover start*/

    @Provides
    @Named("ApiRetrofit")
    public Retrofit.Builder provideApiRetrofit(BaseUrl baseUrl, @Named("OkHttpStandard") OkHttpClient client) {
        // Returned unbuilt and without a converter; tag and program each append their own factory
        // and build. Because the provider is unscoped, each consumer gets a new builder, so one
        // consumer's converter never reaches the other.
        return new Retrofit.Builder()
                .baseUrl(baseUrl.toString())
                .client(client);
    }

    @Provides
    @Named("CoverRetrofit")
    public Retrofit.Builder provideCoverRetrofit(@Named("OkHttpStandard") OkHttpClient client) {
        // Cover uses its own host from Config.CoverConfig and, unlike provideBaseUrl, adds no
        // version segment.
        BaseUrl baseUrl = new BaseUrlBuilder()
                .addScheme(Config.Scheme.HTTPS.toString())
                .addHost(Config.CoverConfig.getBaseApi())
                .build();
        // Also left unbuilt; getApiInterface adds the cover converter.
        return new Retrofit.Builder()
                .baseUrl(baseUrl.toString())
                .client(client);
    }

    @Provides
    @Named("CoverBlockConverterFactory")
    public Converter.Factory provideCoverBlockConverterFactory(@Named("MediaGson") Gson gson) {
        // Also consumed by provideTagApi, so tag and cover share this converter.
        return CoverBlockConverterFactory.create(gson);
    }

    /**
     * Appends to the passed builder before building, so it relies on receiving a builder no one
     * else holds; the unscoped CoverRetrofit provider gives it one. Retrofit consults converter
     * factories in the order added, so calling this twice on one builder would keep the first
     * converter in front.
     */
    private CoverApi getApiInterface(Retrofit.Builder builder, Converter.Factory converterFactory) {
        builder.addConverterFactory(converterFactory);
        return builder.build().create(CoverApi.class);
    }

    @Provides
    @Named("CoverApiInterface")
    public CoverApi provideCoverApiInterface(@Named("CoverRetrofit") Retrofit.Builder builder,
                                      @Named("CoverBlockConverterFactory") Converter.Factory converterFactory) {
        return getApiInterface(builder, converterFactory);
    }

    @Singleton
    @Provides
    public CoverRepository providesCoverRepository(@Named("CoverApiInterface") CoverApi coverApi) {
        return new CoverRepositoryImpl(coverApi);
    }

    /*Cover end */

    /*Mam start*/

    @Provides
    @Named("MamConverterFactory")
    public Converter.Factory provideMamConverterFactory(@Named("Gson") Gson gson) {
        // MAM uses the plain "Gson", without any of this module's media deserializers.
        return MamConverterFactory.create(gson);
    }

    @Provides
    @Named("MamRetrofit")
    public Retrofit provideMamRetrofit(@Named("OkHttpStandard") OkHttpClient client, @Named("MamConverterFactory") Converter.Factory converterFactory) {
        // The base URL is a raw string from Config.getMamBaseApi(), not built with BaseUrlBuilder;
        // Retrofit throws here if it is not a valid HTTP URL or its path lacks a trailing "/".
        return new Retrofit.Builder()
                .baseUrl(Config.getMamBaseApi())
                .client(client)
                .addConverterFactory(converterFactory)
                .build();
    }

    @Provides
    public MamApi provideMamApiInterface(@Named("MamRetrofit") Retrofit retrofit) {
        return retrofit.create(MamApi.class);
    }

    @Singleton
    @Provides
    public MamRepository providesMamRepository(MamApi mamApi) {
        return new MamRepositoryImpl(mamApi);
    }

    /*Mam end*/

    /*Live start */

    @Provides
    @Named("LiveConverterFactory")
    public Converter.Factory provideLiveConverterFactory(@Named("LiveGson") Gson gson) {
        // The factory receives LiveGson, whose only custom adapter is for MediaLive.
        return LiveConverterFactory.create(gson);
    }

    @Provides
    @Named("LiveRetrofit")
    public Retrofit.Builder provideLiveRetrofit(BaseUrl baseUrl, @Named("OkHttpStandard") OkHttpClient client) {
        // Default API root, left without a converter so provideLiveApi can add
        // LiveConverterFactory.
        return new Retrofit.Builder()
                .baseUrl(baseUrl.toString())
                .client(client);
    }

    @Provides
    public LiveApi provideLiveApi(@Named("LiveRetrofit") Retrofit.Builder builder, @Named("LiveConverterFactory") Converter.Factory converterFactory) {
        // Adds the converter, builds and creates in one chain; the builder comes from an unscoped
        // provider, so this call is its only user.
        return builder.addConverterFactory(converterFactory)
                .build()
                .create(LiveApi.class);
    }

    @Singleton
    @Provides
    public LiveRepository providesLiveRepository(LiveApi liveApi) {
        return new LiveRepositoryImpl(liveApi);
    }

    /*Live end*/

    /*Radio start*/

    @Provides
    @Named("RadioConverterFactory")
    public Converter.Factory provideRadioConverterFactory(@Named("MediaCustomKeyGson") Gson gson) {
        // Radio shares MediaCustomKeyGson with 360 videos and stories.
        return RadioConverterFactory.create(gson);
    }

    @Provides
    @Named("RadioRetrofit")
    public Retrofit provideRadioRetrofit(BaseUrl baseUrl, @Named("OkHttpWithCache") OkHttpClient client,
                                  @Named("RadioConverterFactory") Converter.Factory converterFactory) {
        // The only Retrofit on OkHttpWithCache, so radio responses can be stored in and served
        // from the responses_live_service cache as their HTTP cache headers allow.
        return new Retrofit.Builder()
                .baseUrl(baseUrl.toString())
                .client(client)
                .addConverterFactory(converterFactory)
                .build();
    }

    @Provides
    public RadioApi provideRadioApi(@Named("RadioRetrofit") Retrofit retrofit) {
        return retrofit.create(RadioApi.class);
    }

    @Singleton
    @Provides
    public RadioRepository providesRadioRepository(RadioApi radioApi) {
        return new RadioRepositoryImpl(radioApi);
    }

    /*Radio end*/

    /*Tag start*/

    private TagApi getTagInterface(Retrofit.Builder builder, Converter.Factory converterFactory) {
        // Same append-then-build pattern as getApiInterface but creates TagApi, so the builder
        // must not be reused after this call.
        builder.addConverterFactory(converterFactory);
        return builder.build().create(TagApi.class);
    }

    @Provides
    public TagApi provideTagApi(@Named("ApiRetrofit") Retrofit.Builder builder,
                         @Named("CoverBlockConverterFactory") Converter.Factory converterFactory) {
        // Tag uses the default API root through ApiRetrofit but the cover-block converter.
        return getTagInterface(builder, converterFactory);
    }

    @Singleton
    @Provides
    public TagRepository providesTagRepository(TagApi tagApi) {
        return new TagRepositoryImpl(tagApi);
    }

    /*Tag end */

    /*Program start*/

    @Provides
    @Named("ProgramConverterFactory")
    public Converter.Factory provideProgramConverterFactory(@Named("Gson") Gson gson) {
        // Program uses the plain "Gson".
        return ProgramConverterFactory.create(gson);
    }

    @Provides
    public ProgramApi provideProgramApi(@Named("ApiRetrofit") Retrofit.Builder builder,
                                 @Named("ProgramConverterFactory") Converter.Factory converterFactory) {
        // Inline form of the append-then-build pattern; this builder is a separate ApiRetrofit
        // instance, so the tag converter is absent.
        builder.addConverterFactory(converterFactory);
        return builder.build().create(ProgramApi.class);
    }

    @Singleton
    @Provides
    public ProgramRepository providesProgramRepository(ProgramApi programApi) {
        return new ProgramRepositoryImpl(programApi);
    }

    /*Program end */

    /*Weather start*/

    @Provides
    @Named("WeatherConverterFactory")
    public Converter.Factory provideWeatherConverterFactory(@Named("Gson") Gson gson) {
        return WeatherConverterFactory.create(gson);
    }

    @Provides
    @Named("WeatherRetrofit")
    public Retrofit provideWeatherRetrofit(@Named("OkHttpStandard") OkHttpClient client,
                                    @Named("WeatherConverterFactory") Converter.Factory converterFactory) {
        // The weather root comes straight from Config.WeatherConfig as a string, without
        // BaseUrlBuilder or a version segment.
        return new Retrofit.Builder()
                .baseUrl(Config.WeatherConfig.getBaseApi())
                .client(client)
                .addConverterFactory(converterFactory)
                .build();
    }

    @Provides
    public WeatherApi provideWeatherApi(@Named("WeatherRetrofit") Retrofit retrofit) {
        return retrofit.create(WeatherApi.class);
    }

    @Singleton
    @Provides
    public WeatherRepository providesWeatherRepository(WeatherApi weatherApi) {
        return new WeatherRepositoryImpl(weatherApi);
    }

    /*Weather end*/

    /*Stories start*/

    @Provides
    @Named("StoriesConverterFactory")
    public Converter.Factory provideStoriesConverterFactory(@Named("MediaCustomKeyGson") Gson gson) {
        // Stories use the custom-key media Gson, like radio and 360 videos.
        return StoriesConverterFactory.create(gson);
    }

    @Provides
    @Named("StoriesRetrofit")
    public Retrofit provideStoriesRetrofit(@Named("OkHttpStandard") OkHttpClient client,
                                    @Named("StoriesConverterFactory") Converter.Factory converterFactory) {
        // Stories also take a raw string root, here from Config.StoriesConfig.
        return new Retrofit.Builder()
                .baseUrl(Config.StoriesConfig.getBaseApi())
                .client(client)
                .addConverterFactory(converterFactory)
                .build();
    }

    @Provides
    public StoriesApi provideStoriesApi(@Named("StoriesRetrofit") Retrofit retrofit) {
        return retrofit.create(StoriesApi.class);
    }

    @Singleton
    @Provides
    public StoriesRepository providesStoriesRepository(StoriesApi storiesApi) {
        // One StoriesRepositoryImpl per component, like every repository here except the video
        // one.
        return new StoriesRepositoryImpl(storiesApi);
    }

    /*Stories end*/
}
