/*
 * Serves video lists from two APIs: VideoApi gives a section's video blocks, optionally narrowed
 * by a filter, and Video360Api gives 360 video blocks. Every method builds a call, runs it through
 * the inherited serverCall and returns the body.
 */
package com.tn.repository.impl.repository.video;

import com.tn.repository.contract.domain.VideoRepository;
import com.tn.repository.contract.retrofit.Video360Api;
import com.tn.repository.contract.retrofit.VideoApi;
import com.tn.repository.impl.repository.BaseRepository;
import com.tn.repository.model.coverblock.CoverBlockVideo360;
import com.tn.repository.model.section.VideoSection;
import com.tn.repository.model.video.VideoBlockWrapper;

import java.io.IOException;
import java.util.List;

public class VideoRepositoryImpl extends BaseRepository implements VideoRepository {

    /**
     * Backs getVideoBlocks and getVideoBlocksFilter; both take the path from the section's
     * endpoint.
     */
    private final VideoApi videoApi;
    /**
     * Used only by get360Videos, which takes no section.
     */
    private final Video360Api video360Api;


    public VideoRepositoryImpl(VideoApi videoApi, Video360Api video360Api) {
        this.videoApi = videoApi;
        this.video360Api = video360Api;
    }

    @Override
    public List<VideoBlockWrapper> getVideoBlocks(VideoSection videoSection) throws IOException {
        return serverCall(videoApi.getVideos(videoSection.getEndpoint())).body();
    }

    @Override
    public List<VideoBlockWrapper> getVideoBlocksFilter(VideoSection videoSection, String filter) throws IOException {
        // Same endpoint as getVideoBlocks, with the filter added as a second argument.
        return serverCall(videoApi.getVideosFilter(videoSection.getEndpoint(), filter)).body();
    }

    @Override
    public List<CoverBlockVideo360> get360Videos() throws IOException {
        return serverCall(video360Api.get360Videos()).body();
    }
}
