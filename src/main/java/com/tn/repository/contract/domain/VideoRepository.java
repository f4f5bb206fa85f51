/*
 * Contract for video content: the blocks of a video section, the same blocks narrowed by a filter
 * string, and the list of 360-degree video cover blocks. Every method can fail with IOException.
 */
package com.tn.repository.contract.domain;

import com.tn.repository.model.coverblock.CoverBlockVideo360;
import com.tn.repository.model.section.VideoSection;
import com.tn.repository.model.video.VideoBlockWrapper;

import java.io.IOException;
import java.util.List;

public interface VideoRepository {

  List<VideoBlockWrapper> getVideoBlocks(VideoSection section) throws IOException;

  List<VideoBlockWrapper> getVideoBlocksFilter(VideoSection section, String filter) throws IOException;

  List<CoverBlockVideo360> get360Videos() throws IOException;

}
