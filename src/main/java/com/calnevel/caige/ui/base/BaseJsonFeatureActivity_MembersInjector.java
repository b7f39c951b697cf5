/*
 * Injects a BaseJsonFeatureActivity with the shared-preference service and a JsonParseHelper,
 * reading each provider once per injectMembers call.
 */
package com.calnevel.caige.ui.base;

import com.calnevel.caige.service.JsonParseHelper;
import com.calnevel.caige.service.SharedPrefService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseJsonFeatureActivity_MembersInjector implements MembersInjector<BaseJsonFeatureActivity> {
  private final Provider<SharedPrefService> spProvider;

  private final Provider<JsonParseHelper> jsonHelperProvider;

  public BaseJsonFeatureActivity_MembersInjector(Provider<SharedPrefService> spProvider,
      Provider<JsonParseHelper> jsonHelperProvider) {
    this.spProvider = spProvider;
    this.jsonHelperProvider = jsonHelperProvider;
  }

  public static MembersInjector<BaseJsonFeatureActivity> create(
      Provider<SharedPrefService> spProvider, Provider<JsonParseHelper> jsonHelperProvider) {
    return new BaseJsonFeatureActivity_MembersInjector(spProvider, jsonHelperProvider);
  }

  @Override
  public void injectMembers(BaseJsonFeatureActivity instance) {
    // sp is declared on BaseFeatureActivity, so the parent injector's static setter fills it; the
    // JSON helper is set afterwards.
    BaseFeatureActivity_MembersInjector.injectSp(instance, spProvider.get());
    injectJsonHelper(instance, jsonHelperProvider.get());
  }

  /**
   * Static so that injectors for subclasses can reuse it; the direct write needs jsonHelper to be
   * visible in this package.
   */
  public static void injectJsonHelper(BaseJsonFeatureActivity instance, JsonParseHelper jsonHelper) {
    instance.jsonHelper = jsonHelper;
  }
}
