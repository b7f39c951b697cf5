/*
 * Creates HomeViewModel objects from a HomeRepository and the shared-preference service. Each get
 * call reads both providers and builds a new view model through newInstance.
 */
package com.calnevel.caige.viewmodel;

import com.calnevel.caige.repository.HomeRepository;
import com.calnevel.caige.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public HomeViewModel get() {
    // The repository is fetched first and then sp, every time.
    return newInstance(homeRepositoryProvider.get(), spProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new HomeViewModel_Factory(homeRepositoryProvider, spProvider);
  }

  /**
   * Also callable directly when both dependencies are already at hand.
   */
  public static HomeViewModel newInstance(HomeRepository homeRepository, SharedPrefService sp) {
    return new HomeViewModel(homeRepository, sp);
  }
}
