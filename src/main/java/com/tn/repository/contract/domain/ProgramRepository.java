/*
 * Contract for loading the full list of programs, failing with IOException.
 */
package com.tn.repository.contract.domain;

import com.tn.repository.model.Program;

import java.io.IOException;
import java.util.List;

public interface ProgramRepository {

  List<Program> getPrograms() throws IOException;

}
