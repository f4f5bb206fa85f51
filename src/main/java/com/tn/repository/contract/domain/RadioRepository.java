/*
 * Contract for loading the radio model; invalid radio JSON is reported separately through
 * IllegalRadioJSONException.
 */
package com.tn.repository.contract.domain;

import com.tn.repository.impl.exception.IllegalRadioJSONException;
import com.tn.repository.model.radio.Radio;

import java.io.IOException;

public interface RadioRepository {

  Radio getRadio() throws IOException, IllegalRadioJSONException;

}
