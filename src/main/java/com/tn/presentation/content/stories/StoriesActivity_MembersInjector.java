/*
 * Fills StoriesActivity's useCase field: injectMembers asks the provider for a GetStories and
 * passes it to injectUseCase, which writes the package-visible field directly.
 */
package com.tn.presentation.content.stories;

import com.tn.domain.interactors.GetStories;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoriesActivity_MembersInjector implements MembersInjector<StoriesActivity> {
  private final Provider<GetStories> useCaseProvider;

  public StoriesActivity_MembersInjector(Provider<GetStories> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<StoriesActivity> create(Provider<GetStories> useCaseProvider) {
    return new StoriesActivity_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(StoriesActivity instance) {
    injectUseCase(instance, useCaseProvider.get());
  }

  /**
   * Static, so a caller can set the field without going through a provider.
   */
  public static void injectUseCase(StoriesActivity instance, GetStories useCase) {
    instance.useCase = useCase;
  }
}
