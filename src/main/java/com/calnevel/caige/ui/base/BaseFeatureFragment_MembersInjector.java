/*
 * Injects the shared-preference service into a BaseFeatureFragment and reads the provider once per
 * injectMembers call.
 */
package com.calnevel.caige.ui.base;

import com.calnevel.caige.service.SharedPrefService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFeatureFragment_MembersInjector implements MembersInjector<BaseFeatureFragment> {
  private final Provider<SharedPrefService> spProvider;

  public BaseFeatureFragment_MembersInjector(Provider<SharedPrefService> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<BaseFeatureFragment> create(
      Provider<SharedPrefService> spProvider) {
    return new BaseFeatureFragment_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(BaseFeatureFragment instance) {
    injectSp(instance, spProvider.get());
  }

  /**
   * Static so that injectors for fragment subclasses can fill the inherited sp field; the direct
   * assignment needs sp to be non-private.
   */
  public static void injectSp(BaseFeatureFragment instance, SharedPrefService sp) {
    instance.sp = sp;
  }
}
