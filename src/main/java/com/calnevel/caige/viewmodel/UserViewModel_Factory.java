/*
 * Creates UserViewModel objects from a UserRepository and the shared-preference service. Each get
 * call reads both providers and hands the values to newInstance for a new view model.
 */
package com.calnevel.caige.viewmodel;

import com.calnevel.caige.repository.UserRepository;
import com.calnevel.caige.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public UserViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public UserViewModel get() {
    // The repository provider is read first and sp second, on every call.
    return newInstance(userRepositoryProvider.get(), spProvider.get());
  }

  public static UserViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new UserViewModel_Factory(userRepositoryProvider, spProvider);
  }

  /**
   * Usable directly when both dependencies are already available.
   */
  public static UserViewModel newInstance(UserRepository userRepository, SharedPrefService sp) {
    return new UserViewModel(userRepository, sp);
  }
}
