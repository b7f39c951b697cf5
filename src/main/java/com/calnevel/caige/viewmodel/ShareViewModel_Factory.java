/*
 * Creates ShareViewModel objects from the shared-preference service alone, reading the provider on
 * each get and building a new instance every time.
 */
package com.calnevel.caige.viewmodel;

import com.calnevel.caige.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<SharedPrefService> spProvider;

  public ShareViewModel_Factory(Provider<SharedPrefService> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public ShareViewModel get() {
    return newInstance(spProvider.get());
  }

  public static ShareViewModel_Factory create(Provider<SharedPrefService> spProvider) {
    return new ShareViewModel_Factory(spProvider);
  }

  /**
   * Static entry point for callers that already hold the service.
   */
  public static ShareViewModel newInstance(SharedPrefService sp) {
    return new ShareViewModel(sp);
  }
}
