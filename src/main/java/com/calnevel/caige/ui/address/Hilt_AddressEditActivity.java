/*
 * Base for AddressEditActivity that runs field injection once a Context becomes available. It gets
 * the Hilt component held by this activity and passes the activity to its AddressEditActivity
 * injector.
 */
package com.calnevel.caige.ui.address;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calnevel.caige.ui.base.BaseFeatureActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddressEditActivity extends BaseFeatureActivity {
  private boolean injected = false;

  Hilt_AddressEditActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor, so injection waits until the activity has a Context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns any later call to inject into a no-op, so the fields are injected at most
    // once.
    if (!injected) {
      injected = true;
      ((AddressEditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddressEditActivity(UnsafeCasts.<AddressEditActivity>unsafeCast(this));
    }
  }
}
