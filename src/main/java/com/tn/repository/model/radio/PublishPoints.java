package com.tn.repository.model.radio;

/**
 * The radio's "publishPoints" object; none of its keys is read.
 */
public class PublishPoints {
}
