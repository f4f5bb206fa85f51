/*
 * Contract for loading the cover blocks of one cover section, with read failures reported as
 * IOException.
 */
package com.tn.repository.contract.domain;

import com.tn.repository.model.coverblock.CoverBlockWrapper;
import com.tn.repository.model.section.CoverSection;

import java.io.IOException;
import java.util.List;

public interface CoverRepository {

  List<CoverBlockWrapper> getCoverBlocks(CoverSection section) throws IOException;

}
