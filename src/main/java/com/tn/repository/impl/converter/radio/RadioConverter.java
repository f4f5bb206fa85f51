/*
 * Binds a response body to a Radio with Gson and accepts it only if it carries audio media with a
 * content type and a URL. Malformed JSON or any failed check raises IllegalRadioJSONException
 * instead of returning a partial object.
 */
package com.tn.repository.impl.converter.radio;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tn.repository.impl.converter.TNConverter;
import com.tn.repository.impl.exception.IllegalRadioJSONException;
import com.tn.repository.model.media.MediaAudio;
import com.tn.repository.model.media.MediaType;
import com.tn.repository.model.radio.Radio;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * <p>
 * This Converter wraps the JSON response from Server
 * </p>
 */
public class RadioConverter extends TNConverter<Radio> {


    public RadioConverter(Gson gson) {
        super(gson);
    }

    @Override
    public Radio convert(ResponseBody value) throws IOException, IllegalRadioJSONException {
        String jsonResponse = value.string();
        Radio radio;

        try {
            radio = gson.fromJson(jsonResponse, Radio.class);
        } catch (JsonSyntaxException e) {
           throw new IllegalRadioJSONException("Can't parse the response live body on RadioConverter. " +
                   "The JSON is malformed: " + e.getMessage());
        }

        // The type must be AUDIO before the data is cast to MediaAudio below; a null Radio, as
        // Gson gives for an empty body, also stops here.
        if(radio == null || radio.getMediaWrapper() == null
                || radio.getMediaWrapper().getType() != MediaType.AUDIO) {
            throw new IllegalRadioJSONException("The response on RadioConverter has not a media audio");
        }
        MediaAudio mediaAudio = (MediaAudio) radio.getMediaWrapper().getData();

        if(mediaAudio.getContentType() == null) {
            throw new IllegalRadioJSONException("The response on RadioConverter has not contains a valid content_type");
        }

        // Checked after the content type, so a response missing both reports the content type.
        if(mediaAudio.getUrl() == null) {
            throw new IllegalRadioJSONException("The response on RadioConverter has not contains a valid audio or hls url");
        }



        return radio;
    }
}
