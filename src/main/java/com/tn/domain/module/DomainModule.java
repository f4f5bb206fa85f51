/*
 * Dagger module that tells the graph how to build each interactor from the repositories it needs.
 * Each provides method receives its repositories from the graph and returns a new interactor
 * around them. None of the methods carries a scope annotation, so each injection request makes a
 * new instance. The matching factory classes call these methods and reject a null return.
 */
package com.tn.domain.module;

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
import com.tn.repository.contract.domain.CoverRepository;
import com.tn.repository.contract.domain.LiveRepository;
import com.tn.repository.contract.domain.MamRepository;
import com.tn.repository.contract.domain.ProgramRepository;
import com.tn.repository.contract.domain.RadioRepository;
import com.tn.repository.contract.domain.StoriesRepository;
import com.tn.repository.contract.domain.TagRepository;
import com.tn.repository.contract.domain.VideoRepository;
import com.tn.repository.contract.domain.WeatherRepository;

import dagger.Module;
import dagger.Provides;

/**
 * Every binding for the interactors below lives in this one class, so changing a constructor means
 * changing the matching provides method here.
 */
@Module
public class DomainModule {

    /**
     * The method name says cover blocks but the returned type is GetCover, and the factory class
     * takes its name from this method name.
     */
    @Provides
    public GetCover providesGetCoverBlocks(CoverRepository repo){
        return new GetCover(repo);
    }

    @Provides
    public GetTagBlocks providesGetTagBlocks(TagRepository repo) {
        return new GetTagBlocks(repo);
    }

    /**
     * Builds GetMam from a MamRepository in the same way as the other single-repository
     * interactors.
     */
    @Provides
    public GetMam providesGetMam(MamRepository repo) {
        return new GetMam(repo);
    }

    @Provides
    public GetRadio providesGetRadio(RadioRepository repo) {
        return new GetRadio(repo);
    }

    /**
     * The only provider needing two repositories, matching GetVideos' constructor order: video
     * first, then program.
     */
    @Provides
    public GetVideos providesGetVideos(VideoRepository videoRepository,
                                       ProgramRepository programRepository) {
        return new GetVideos(videoRepository,
                programRepository);
    }

    @Provides
    public Get360Videos providesGet360Videos(VideoRepository repo) {
        return new Get360Videos(repo);
    }

    /**
     * GetLive is given the graph's LiveRepository binding.
     */
    @Provides
    public GetLive providesGetLive(LiveRepository repo) {
        return new GetLive(repo);
    }

    @Provides
    public GetWeatherLocation providesGetWeatherLocation(WeatherRepository repo) {
        return new GetWeatherLocation(repo);
    }

    /**
     * GetWeatherData and GetWeatherLocation both take the WeatherRepository binding, so one
     * WeatherRepository change affects both.
     */
    @Provides
    public GetWeatherData providesGetWeatherData(WeatherRepository repo) {
        return new GetWeatherData(repo);
    }

    /**
     * GetStories takes the StoriesRepository binding; its factory names the provider field
     * repoProvider.
     */
    @Provides
    public GetStories providesGetStories(StoriesRepository repo) {
        return new GetStories(repo);
    }
}
