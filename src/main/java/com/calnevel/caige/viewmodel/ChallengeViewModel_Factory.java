/*
 * Creates ChallengeViewModel objects from a ChallengeRepository and the shared-preference service.
 * get resolves both providers and hands the values to newInstance, so each call builds a separate
 * view model.
 */
package com.calnevel.caige.viewmodel;

import com.calnevel.caige.repository.ChallengeRepository;
import com.calnevel.caige.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeViewModel_Factory implements Factory<ChallengeViewModel> {
  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ChallengeViewModel_Factory(Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.challengeRepositoryProvider = challengeRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public ChallengeViewModel get() {
    // Both providers are read on every call, the repository first and then sp.
    return newInstance(challengeRepositoryProvider.get(), spProvider.get());
  }

  public static ChallengeViewModel_Factory create(
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new ChallengeViewModel_Factory(challengeRepositoryProvider, spProvider);
  }

  /**
   * Used by get, and also by callers that resolve the dependencies themselves.
   */
  public static ChallengeViewModel newInstance(ChallengeRepository challengeRepository,
      SharedPrefService sp) {
    return new ChallengeViewModel(challengeRepository, sp);
  }
}
