/*
 * Answers event named REMOTE_CONFIG that reports whether a remote configuration fetch succeeded,
 * its update time and four boolean status flags. The constructor only stores the values.
 * getAnswerMap turns them into six string attributes on every call, so each call returns a new,
 * independent map.
 */
package com.tn.presentation.tracking.type.event.firebase;

import com.tn.presentation.tracking.trackers.answers.AnswerEvent;

import java.util.HashMap;

public class RemoteConfigEvent implements AnswerEvent {

    private static final String FETCH = "FETCH";
    private static final String UPDATE = "UPDATE";
    private static final String WEATHER_CHANNEL_STATUS = "WEATHER_CHANNEL_STATUS";
    private static final String ELECCIONES_COVER_STATUS = "ELECCIONES_COVER_STATUS";
    private static final String ESTILO_COVER_STATUS = "ESTILO_COVER_STATUS";
    private static final String RUNNING_COVER_STATUS = "RUNNING_COVER_STATUS";


    /**
     * All six fields are final, so an event is a fixed snapshot of the values it was built with.
     */
    private final boolean successful;
    private final long firebaseUpdate;
    private final boolean weatherChannelStatus;
    private final boolean eleccionesCoverStatus;
    private final boolean estiloCoverStatus;
    private final boolean runningCoverStatus;

    private static final String ANSWER_EVENT_NAME = "REMOTE_CONFIG";

    public RemoteConfigEvent(boolean successfulRemoteFetch,
                             long lastUpdateTime,
                             boolean weatherStatus,
                             boolean eleccionesState,
                             boolean estiloStatus,
                             boolean runningStatus) {
        successful = successfulRemoteFetch;
        firebaseUpdate = lastUpdateTime;
        weatherChannelStatus = weatherStatus;
        eleccionesCoverStatus = eleccionesState;
        estiloCoverStatus = estiloStatus;
        runningCoverStatus = runningStatus;
    }

    @Override
    public HashMap<String, String> getAnswerMap() {
        HashMap<String, String> answersMap = new HashMap<>();
        // The fetch result is written as the words SUCCESS or FAIL, unlike the four flags below,
        // which are written as true or false.
        answersMap.put(FETCH, successful ? "SUCCESS" : "FAIL");
        // The update time is written as plain decimal digits, so 1500 becomes "1500", with no
        // formatting or unit conversion.
        answersMap.put(UPDATE, String.valueOf(firebaseUpdate));
        // String.valueOf on a boolean gives "true" or "false", and the same holds for the three
        // flags that follow.
        answersMap.put(WEATHER_CHANNEL_STATUS, String.valueOf(weatherChannelStatus));
        answersMap.put(ELECCIONES_COVER_STATUS, String.valueOf(eleccionesCoverStatus));
        answersMap.put(ESTILO_COVER_STATUS, String.valueOf(estiloCoverStatus));
        answersMap.put(RUNNING_COVER_STATUS, String.valueOf(runningCoverStatus));
        return answersMap;
    }

    @Override
    public String getAnswerEvent() {
        return ANSWER_EVENT_NAME;
    }
}
