/*
 * Contract for loading tag articles, as cover blocks, for a given position string.
 */
package com.tn.repository.contract.domain;

import com.tn.repository.model.coverblock.CoverBlockWrapper;

import java.io.IOException;
import java.util.List;

public interface TagRepository {

  List<CoverBlockWrapper> getTagArticles(String position) throws IOException;

}
