/*
 * Registers ShareViewModel with Hilt. One module puts it into a ViewModel map under its class
 * name, and the other adds that name to a key set.
 */
package com.calnevel.caige.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShareViewModel_HiltModules {
  private ShareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key has to match the string that KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.calnevel.caige.viewmodel.ShareViewModel")
    public abstract ViewModel binds(ShareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calnevel.caige.viewmodel.ShareViewModel";
    }
  }
}
