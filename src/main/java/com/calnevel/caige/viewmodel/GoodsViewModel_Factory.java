/*
 * Creates GoodsViewModel objects from a GoodsRepository and the shared-preference service. get
 * resolves both providers and passes the values to newInstance, so every call returns a new view
 * model.
 */
package com.calnevel.caige.viewmodel;

import com.calnevel.caige.repository.GoodsRepository;
import com.calnevel.caige.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsViewModel_Factory implements Factory<GoodsViewModel> {
  private final Provider<GoodsRepository> goodsRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public GoodsViewModel_Factory(Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.goodsRepositoryProvider = goodsRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public GoodsViewModel get() {
    // The repository is resolved before sp, on each call.
    return newInstance(goodsRepositoryProvider.get(), spProvider.get());
  }

  public static GoodsViewModel_Factory create(
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new GoodsViewModel_Factory(goodsRepositoryProvider, spProvider);
  }

  /**
   * Shared by get and by callers that already hold both dependencies.
   */
  public static GoodsViewModel newInstance(GoodsRepository goodsRepository,
      SharedPrefService sp) {
    return new GoodsViewModel(goodsRepository, sp);
  }
}
