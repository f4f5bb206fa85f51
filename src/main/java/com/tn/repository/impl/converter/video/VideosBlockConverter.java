/*
 * Turns a response's "block_list" array into VideoBlockWrapper objects, each pairing a block's
 * type with its "data" payload. Only blocks whose type maps to COVER_VIDEO_NORMAL end up in the
 * list, with their data bound as CoverVideoNormal. A body without that array fails the whole call
 * with IllegalCoverException, while a block that fails is logged and skipped.
 */
package com.tn.repository.impl.converter.video;

import com.google.gson.Gson;
import com.tn.repository.impl.converter.TNConverter;
import com.tn.repository.impl.exception.IllegalCoverException;
import com.tn.repository.model.video.CoverVideoNormal;
import com.tn.repository.model.video.VideoBlockType;
import com.tn.repository.model.video.VideoBlockWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * <p>
 * This Converter wraps the JSON response from Server
 * </p>
 */
public class VideosBlockConverter extends TNConverter<List<VideoBlockWrapper>> {


    private static final String TYPE = "type";
    private static final String DATA = "data";
    /**
     * Key of the top-level array of blocks.
     */
    private static final String BLOCK_LIST = "block_list";

    public VideosBlockConverter(Gson gson) {
        super(gson);
    }

    @Override
    public List<VideoBlockWrapper> convert(ResponseBody value) throws IOException {
        String jsonResponse = value.string();
        JSONArray jsonArray;
        List<VideoBlockWrapper> videoBlockWrapperList = new ArrayList<>();
        try {
            jsonArray = new JSONObject(jsonResponse).getJSONArray(BLOCK_LIST);
        } catch (JSONException e) {
            throw new IllegalCoverException("Can't parse the response cover body on VideoBlockWrapper. " +
                    "The JSON is malformed: " + e.getMessage());
        }
        for(int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObjectBlock = jsonArray.getJSONObject(i);
                // A missing "type" throws JSONException here; an IllegalArgumentException raised
                // while reading the block is caught too, and either way the block is skipped.
                VideoBlockType videoBlockType = VideoBlockType.fromString(jsonObjectBlock.getString(TYPE));
                // Blocks whose type resolves are logged in full, including ones the switch then
                // skips.
                Timber.d("The JSON response in convert on VideoBlockWrapper element[%d]: %s", i, jsonObjectBlock.toString());
                VideoBlockWrapper videoBlockWrapper;
                // Only normal video covers are converted; other block types are skipped
                switch (videoBlockType) {
                    case COVER_VIDEO_NORMAL:
                        // The wrapper is added only after the data converts, so a failure there
                        // leaves the list unchanged.
                        videoBlockWrapper = new VideoBlockWrapper(videoBlockType, getObjectFromJSON(jsonObjectBlock, DATA, CoverVideoNormal.class));
                        videoBlockWrapperList.add(videoBlockWrapper);
                        break;
                }
            } catch (JSONException|IllegalArgumentException e) {
                Timber.e(e, "Exception cached to convert in VideoBlockWrapper: %s", e.getMessage());
            }
        }
        return videoBlockWrapperList;
    }

}
