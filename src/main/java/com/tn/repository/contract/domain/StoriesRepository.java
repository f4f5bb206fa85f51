/*
 * Contract for fetching stories by key, with I/O failures and bad responses reported as separate
 * exceptions.
 */
package com.tn.repository.contract.domain;

import com.tn.repository.impl.exception.BadResponseException;
import com.tn.repository.model.stories.Stories;

import java.io.IOException;

public interface StoriesRepository {

  Stories getStories(String key) throws IOException, BadResponseException;

}
