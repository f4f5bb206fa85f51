/*
 * Turns a cover response body into typed cover blocks. convert() reads the top-level block_list
 * array. For each element it parses the style with Gson, maps the type string plus that style to a
 * CoverBlockType through the switch and the get...Type helpers, and then parses the data object
 * into the class named by its StyledBlockType. Elements with no mapped CoverBlockType, or that
 * fail to parse, are left out. The result keeps the input order of the usable blocks only.
 */
package com.tn.repository.impl.converter.cover;

import com.google.gson.Gson;
import com.tn.repository.impl.converter.TNConverter;
import com.tn.repository.impl.exception.IllegalCoverException;
import com.tn.repository.model.coverblock.CoverBlockType;
import com.tn.repository.model.coverblock.CoverBlockWrapper;
import com.tn.repository.model.coverblock.CoverStyle;
import com.tn.repository.model.coverblock.StyledBlockType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class CoverBlockConverter extends TNConverter<List<CoverBlockWrapper>> {
    /**
     * JSON keys: block_list sits at the top level, and style, type and data sit inside each block.
     */
    private static final String BLOCK_LIST = "block_list";
    private static final String STYLE = "style";
    private static final String TYPE = "type";
    private static final String DATA = "data";

    public CoverBlockConverter(Gson gson) {
        super(gson);
    }

    @Override
    public List<CoverBlockWrapper> convert(ResponseBody responseBody) throws IOException {
        // ResponseBody.string() consumes the body, so it is read once here and the text is kept.
        String json = responseBody.string();
        List<CoverBlockWrapper> coverBlockList = new ArrayList<>();

        JSONArray jsonArray;
        // A body that is not a JSON object, or has no block_list array, fails the whole conversion
        // with IllegalCoverException; an empty array gives an empty list.
        try {
            JSONObject responseObject = new JSONObject(json);
            jsonArray = responseObject.getJSONArray(BLOCK_LIST);
        } catch (JSONException e) {
            throw new IllegalCoverException("Can't parse the response cover body on CoverBlockConverter. The JSON is malformed: " + e.getMessage());
        }

        JSONObject jsonObject;
        // Each element has its own try, so a bad block drops only itself: for elements A, B and C
        // where only B lacks a data object, the result is [A, C].
        for (int i = 0, size = jsonArray.length(); i < size; i++) {
            try {
                jsonObject = jsonArray.getJSONObject(i);
                Timber.d("The JSON response in convert on CoverBlockConverter element[%d]: %s", i, jsonObject.toString());

                // The style is parsed before the type because several block types are chosen by
                // it; a missing style object throws JSONException and drops the element.
                String json_style = jsonObject.getJSONObject(STYLE).toString();
                CoverStyle coverStyle = gson.fromJson(json_style, CoverStyle.class);
                Timber.d("The JSON response in convert on CoverStyle element[%d]: %s", i, coverStyle);

                // If fromString or coverStyle.getType() returns null, the switch on it throws
                // NullPointerException, and the last catch skips the element silently.
                StyledBlockType styledBlockType = StyledBlockType.fromString(jsonObject.getString(TYPE));
                // Stays null for any type and style pair that the switch does not map, and such
                // elements are not added.
                CoverBlockType coverBlockType = null;

                switch (styledBlockType) {
                    case COVER_MAM:
                        coverBlockType = CoverBlockType.COVER_MAM;
                        break;
                    case STORIES:
                        coverBlockType = CoverBlockType.COVER_STORIES;
                        break;
                    case COVER_MEDIA_LIST:
                        coverBlockType = CoverBlockType.COVER_VIDEO_GALLERY;
                        break;
                    case COVER_LIVE:
                        coverBlockType = getLiveType(coverStyle);
                        break;
                    case COVER_ARTICLE:
                        coverBlockType = getArticleType(coverStyle, false);
                        break;
                    case COVER_FREE_LINK:
                        coverBlockType = getArticleType(coverStyle, true);
                        break;
                    case COVER_CONTEXT:
                        coverBlockType = CoverBlockType.COVER_CONTEXT;
                        break;
                    // Only the OPINION and COVERAGE list styles map; any other style leaves the
                    // type null.
                    case COVER_ARTICLE_LIST:
                        switch (coverStyle.getType()) {
                            case OPINION:
                                coverBlockType = CoverBlockType.COVER_OPINION;
                                break;
                            case COVERAGE:
                                coverBlockType = CoverBlockType.COVER_COVERAGE;
                                break;
                        }
                        break;
                    case COVER_AD:
                        coverBlockType = getAdType(coverStyle);
                        break;
                    case IFRAME:
                        coverBlockType = getIframeType(coverStyle);
                        break;
                }

                Timber.d("CoverBlockType = %s", styledBlockType.toString());

                // Data is parsed only once a type is known, into the class chosen by the styled
                // type rather than by CoverBlockType; a missing data object throws JSONException
                // here.
                if (coverBlockType != null) {
                    CoverBlockWrapper coverBlock = new CoverBlockWrapper(
                            coverBlockType,
                            getBlockFromJSON(jsonObject, styledBlockType.getCoverBlockClass()),
                            coverStyle
                    );
                    coverBlockList.add(coverBlock);
                }

            } catch (JSONException | IllegalArgumentException | IllegalCoverException ex) {
                // The element is skipped after logging and the loop goes on; any other exception
                // falls to the silent catch below.
                Timber.e(ex, "Exception cached on convert in CoverBlockConverter: %s", ex.getMessage());
            } catch (Exception e) {
                //Skip element
            }
        }
        return coverBlockList;
    }

    /**
     * Only DOUBLECLICK ads map to a block type; every other ad style returns null, so the block is
     * dropped.
     */
    private CoverBlockType getAdType(CoverStyle coverStyle) {
        CoverBlockType coverBlockType = null;
        switch (coverStyle.getType()) {
            case DOUBLECLICK:
                coverBlockType = CoverBlockType.DOUBLE_CLICK;
                break;
        }
        return coverBlockType;
    }

    /**
     * Only the ELECTIONS iframe style maps; every other style returns null.
     */
    private CoverBlockType getIframeType(CoverStyle coverStyle) {
        CoverBlockType coverBlockType = null;
        switch (coverStyle.getType()) {
            case ELECTIONS:
                coverBlockType = CoverBlockType.COVER_ELECTIONS;
                break;
        }
        return coverBlockType;
    }

    /**
     * MAIN splits on isImpact (true gives COVER_MAIN_LIVE_HI), BRICK_ONE and BRICK_TWO share one
     * type, and DEFAULT and the other bricks each get their own; any other style returns null.
     */
    private CoverBlockType getLiveType(CoverStyle coverStyle) {
        CoverBlockType coverBlockType = null;
        switch (coverStyle.getType()) {
            case MAIN:
                coverBlockType = coverStyle.isImpact() ?
                        CoverBlockType.COVER_MAIN_LIVE_HI
                        :
                        CoverBlockType.COVER_MAIN_LIVE_NORMAL;
                break;
            case DEFAULT:
                coverBlockType = CoverBlockType.COVER_LIVE_NORMAL;
                break;
            case BRICK_ONE:
            case BRICK_TWO:
                coverBlockType = CoverBlockType.COVER_LIVE_BRICK_ONE_TWO;
                break;
            case BRICK_THREE:
                coverBlockType = CoverBlockType.COVER_LIVE_BRICK_THREE;
                break;
            case BRICK_FOUR:
                coverBlockType = CoverBlockType.COVER_LIVE_BRICK_FOUR;
                break;
        }
        return coverBlockType;
    }

    /**
     * Plain articles and free links differ here only by isFreeLink. For example, MAIN with
     * isImpact true and isFreeLink true gives COVER_MAIN_FREE_LINK_HI, while BRICK_THREE with
     * isFreeLink false gives COVER_ARTICLE_BRICK_THREE. There is no DEFAULT case, so
     * DEFAULT-styled articles return null.
     */
    private CoverBlockType getArticleType(CoverStyle coverStyle, boolean isFreeLink) {
        CoverBlockType coverBlockType = null;
        switch (coverStyle.getType()) {
            case MAIN:
                coverBlockType = coverStyle.isImpact() ? (isFreeLink ?
                        CoverBlockType.COVER_MAIN_FREE_LINK_HI
                        :
                        CoverBlockType.COVER_MAIN_ARTICLE_HI) : (isFreeLink ?
                        CoverBlockType.COVER_MAIN_FREE_LINK_NORMAL
                        :
                        CoverBlockType.COVER_MAIN_ARTICLE_NORMAL);
                break;
            case BRICK_ONE:
                coverBlockType = isFreeLink ? CoverBlockType.COVER_FREE_LINK_BRICK_ONE : CoverBlockType.COVER_ARTICLE_BRICK_ONE;
                break;
            case BRICK_TWO:
                coverBlockType = isFreeLink ? CoverBlockType.COVER_FREE_LINK_BRICK_TWO : CoverBlockType.COVER_ARTICLE_BRICK_TWO;
                break;
            case BRICK_THREE:
                coverBlockType = isFreeLink ? CoverBlockType.COVER_FREE_LINK_BRICK_THREE : CoverBlockType.COVER_ARTICLE_BRICK_THREE;
                break;
            case BRICK_FOUR:
                coverBlockType = isFreeLink ? CoverBlockType.COVER_FREE_LINK_BRICK_FOUR : CoverBlockType.COVER_ARTICLE_BRICK_FOUR;
                break;
        }
        return coverBlockType;
    }

    /**
     * Parses the element's data child into tClass and throws JSONException if data is missing or
     * is not an object.
     */
    private <T> T getBlockFromJSON(JSONObject object, Class<T> tClass) throws JSONException {
        return getObjectFromJSON(object, DATA, tClass);
    }
}
