/*
 * Fills the fragment's three injected fields from providers. injectMembers calls get on each
 * provider in the order GetMam, GetCover, AdapterBusProvider, and writes each value straight into
 * the matching field. The static inject methods each set one field and can be used on their own.
 * The providers themselves are kept, not their values, so each injection asks them for values
 * again.
 */
package com.tn.presentation.content.cover;

import com.tn.domain.interactors.GetCover;
import com.tn.domain.interactors.GetMam;
import com.tn.presentation.content.cover.adapter.AdapterBusProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoverFragment_MembersInjector implements MembersInjector<CoverFragment> {
    private final Provider<GetMam> getMamProvider;
    private final Provider<GetCover> getCoverProvider;
    private final Provider<AdapterBusProvider> adapterBusProvider;


    public CoverFragment_MembersInjector(
            Provider<GetMam> getMamProvider,
            Provider<GetCover> getCoverProvider,
            Provider<AdapterBusProvider> adapterBusProvider) {
        this.getMamProvider = getMamProvider;
        this.getCoverProvider = getCoverProvider;
        this.adapterBusProvider = adapterBusProvider;
    }

    public static MembersInjector<CoverFragment> create(
            Provider<GetMam> getMamProvider,
            Provider<GetCover> getCoverProvider,
            Provider<AdapterBusProvider> adapterBusProvider) {
        return new CoverFragment_MembersInjector(
                getMamProvider,
                getCoverProvider,
                adapterBusProvider);
    }

    @Override
    public void injectMembers(CoverFragment instance) {
        injectGetMam(instance, getMamProvider.get());
        injectGetCover(instance, getCoverProvider.get());
        injectAdapterBusProvider(instance, adapterBusProvider.get());
    }

    /**
     * Direct assignment from this class needs the fragment's fields to be visible within the
     * package, so those fields can't be made private.
     */
    public static void injectGetMam(CoverFragment instance, GetMam getMam) {
        instance.getMam = getMam;
    }

    public static void injectGetCover(CoverFragment instance, GetCover getCover) {
        instance.getCover = getCover;
    }

    public static void injectAdapterBusProvider(CoverFragment instance, AdapterBusProvider adapterBusProvider) {
        instance.adapterBusProvider = adapterBusProvider;
    }
}
