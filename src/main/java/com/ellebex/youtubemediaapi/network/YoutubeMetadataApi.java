/*
 * Fetches a video's info by id through Retrofit and turns the answer into a YoutubeMetaData, or
 * into a YoutubeMediaApiException for the callback. getMetadata enqueues the call and hands the
 * body to parse. parse rejects empty bodies and failure statuses, then builds the sources.
 * queryItems decodes one query string into a map and serves both the whole answer and each stream
 * entry. Calls share no state beyond the Retrofit service.
 */
package com.ellebex.youtubemediaapi.network;

import com.ellebex.youtubemediaapi.YoutubeErrorType;
import com.ellebex.youtubemediaapi.exception.YoutubeMediaApiException;
import com.ellebex.youtubemediaapi.model.YoutubeMedia;
import com.ellebex.youtubemediaapi.model.YoutubeMetaData;
import com.ellebex.youtubemediaapi.model.YoutubeSource;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Asks the video info service for a video's streams. The answer is a query string: a live carries
 * its HLS url under "hlsvp", a video its streams under "url_encoded_fmt_stream_map" (comma
 * separated query strings with "url"), and a failure "status=fail" with a "reason".
 */
public class YoutubeMetadataApi {

    /**
     * Retrofit rejects a base URL whose path does not end in a slash.
     */
    private static final String BASE_URL = "https://youtube.example/";

    private final YoutubeMetadataApiInterface api;

    public YoutubeMetadataApi() {
        // The factory returns the same String converter for every response type, so each interface
        // method gets the raw body text.
        api = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                            Retrofit retrofit) {
                        return new Converter<ResponseBody, String>() {
                            @Override
                            public String convert(ResponseBody value) throws IOException {
                                // string() reads the whole body into memory and consumes it.
                                return value.string();
                            }
                        };
                    }
                })
                .build()
                .create(YoutubeMetadataApiInterface.class);
    }

    /**
     * The callback runs on Retrofit's callback executor (the main thread on Android).
     */
    public void getMetadata(String videoId, final YouTubeMetadataApiCallback callback) {
        api.getMetaData(videoId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Any non-2xx status becomes SERVER_ERROR with the code and message, such as "404
                // Not Found".
                if (!response.isSuccessful()) {
                    callback.onError(new YoutubeMediaApiException(YoutubeErrorType.SERVER_ERROR,
                            response.code() + " " + response.message()));
                    return;
                }
                try {
                    // onSuccess is only reached with a parsed result; parse failures go to onError
                    // instead.
                    callback.onSuccess(parse(response.body()));
                } catch (YoutubeMediaApiException e) {
                    callback.onError(e);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Covers network failures and exceptions thrown while converting the body. A null
                // message ends up as an empty reason.
                callback.onError(new YoutubeMediaApiException(YoutubeErrorType.UNKNOWN, t.getMessage()));
            }
        });
    }

    private static YoutubeMetaData parse(String body) throws YoutubeMediaApiException {
        // A null or empty body is reported as WITHOUTDATA before any decoding.
        if (body == null || body.isEmpty()) {
            throw new YoutubeMediaApiException(YoutubeErrorType.WITHOUTDATA, "Empty answer");
        }
        Map<String, String> items = queryItems(body);
        // A failure without a "reason" item still ends here, with an empty reason.
        if ("fail".equals(items.get("status"))) {
            throw new YoutubeMediaApiException(YoutubeErrorType.WITHQUERYITEMS, items.get("reason"));
        }
        List<YoutubeSource> sources = new ArrayList<>();
        String hls = items.get("hlsvp");
        String streams = items.get("url_encoded_fmt_stream_map");
        // An HLS url wins over the stream map, giving exactly one source.
        if (hls != null) {
            sources.add(new YoutubeSource(hls));
        } else if (streams != null) {
            // Stream entries are decoded twice: once as the outer value and once here. For
            // example, an outer value "url%3Da%26itag%3D1%2Curl%3Db" becomes "url=a&itag=1,url=b",
            // which splits into the sources "a" and "b". Entries without a url are skipped.
            for (String stream : streams.split(",")) {
                String url = queryItems(stream).get("url");
                if (url != null) {
                    sources.add(new YoutubeSource(url));
                }
            }
        }
        // With neither key present, the result is a success with an empty source array.
        return new YoutubeMetaData(new YoutubeMedia(sources.toArray(new YoutubeSource[0])));
    }

    private static Map<String, String> queryItems(String query) throws YoutubeMediaApiException {
        Map<String, String> items = new HashMap<>();
        try {
            // An empty query yields one empty pair and so an empty map. A pair without '=' or with
            // an empty key is dropped. The value keeps everything after the first '=', including
            // further '=' signs.
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    // A repeated key keeps its last value. URLDecoder also turns '+' into a space.
                    items.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                            URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // A malformed percent escape throws IllegalArgumentException, which is reported as
            // WITHOUTDATA.
            throw new YoutubeMediaApiException(YoutubeErrorType.WITHOUTDATA, e.getMessage());
        }
        return items;
    }
}
