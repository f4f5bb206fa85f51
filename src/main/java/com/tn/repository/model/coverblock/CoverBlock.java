package com.tn.repository.model.coverblock;

/**
 * Parent class for all structures that cover blocks types need. So a coverblock_article must have
 * title, dropline, ribbon, date, author etc.
 */
public abstract class CoverBlock {

}
