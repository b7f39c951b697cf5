/*
 * Injects the shared-preference service into a BaseFeatureActivity and draws a value from the
 * provider on each injectMembers call.
 */
package com.calnevel.caige.ui.base;

import com.calnevel.caige.service.SharedPrefService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFeatureActivity_MembersInjector implements MembersInjector<BaseFeatureActivity> {
  private final Provider<SharedPrefService> spProvider;

  public BaseFeatureActivity_MembersInjector(Provider<SharedPrefService> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<BaseFeatureActivity> create(
      Provider<SharedPrefService> spProvider) {
    return new BaseFeatureActivity_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(BaseFeatureActivity instance) {
    injectSp(instance, spProvider.get());
  }

  /**
   * Static so that injectors for subclasses can set the inherited sp field; the direct write
   * requires sp to be non-private.
   */
  public static void injectSp(BaseFeatureActivity instance, SharedPrefService sp) {
    instance.sp = sp;
  }
}
