/*
 * Builds PickerViewHelper objects from a Context and a Moshi instance. Both are pulled from their
 * providers each time get is called, so every get call yields a new helper.
 */
package com.calnevel.caige.util.picker;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickerViewHelper_Factory implements Factory<PickerViewHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public PickerViewHelper_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public PickerViewHelper get() {
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  public static PickerViewHelper_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new PickerViewHelper_Factory(contextProvider, moshiProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no provider lookup.
   */
  public static PickerViewHelper newInstance(Context context, Moshi moshi) {
    return new PickerViewHelper(context, moshi);
  }
}
