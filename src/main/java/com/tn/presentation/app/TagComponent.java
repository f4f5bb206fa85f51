/*
 * An activity-scoped child graph that injects TagsActivity using the ContentModule given to
 * AppComponent.getTagComponent.
 */
package com.tn.presentation.app;

import com.tn.presentation.content.tags.TagsActivity;
import com.tn.presentation.module.ContentModule;

import dagger.Subcomponent;

@Subcomponent(modules = ContentModule.class)
@PerActivity
public interface TagComponent {
  void inject(TagsActivity activity);
}
