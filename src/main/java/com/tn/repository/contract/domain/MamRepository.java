/*
 * Contract for fetching a MamWrapper by key; besides IOException it can report a
 * BadResponseException.
 */
package com.tn.repository.contract.domain;

import com.tn.repository.impl.exception.BadResponseException;
import com.tn.repository.model.mam.MamWrapper;

import java.io.IOException;

public interface MamRepository {

  MamWrapper getMam(String key) throws IOException, BadResponseException;

}
