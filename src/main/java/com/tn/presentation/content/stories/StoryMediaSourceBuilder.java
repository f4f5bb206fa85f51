/*
 * Empty class with no members or behaviour.
 */
package com.tn.presentation.content.stories;

public class StoryMediaSourceBuilder {
}
