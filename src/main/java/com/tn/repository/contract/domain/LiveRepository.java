/*
 * Contract for fetching one live media item by its key, failing with IOException.
 */
package com.tn.repository.contract.domain;

import com.tn.repository.model.media.MediaLive;

import java.io.IOException;

public interface LiveRepository {

  MediaLive getLive(String key) throws IOException;

}
