/*
 * An activity-scoped child graph that injects WebArticleActivity using the ContentModule passed to
 * AppComponent.getWebArticleComponent.
 */
package com.tn.presentation.app;

import com.tn.presentation.article.WebArticleActivity;
import com.tn.presentation.module.ContentModule;

import dagger.Subcomponent;

@Subcomponent(modules = ContentModule.class)
@PerActivity
public interface WebArticleComponent {
  void inject(WebArticleActivity activity);
}
