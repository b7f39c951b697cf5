/*
 * Base for BaseJsonFeatureActivity that delays field injection until a Context is available. It
 * then looks up the Hilt component held by this activity and passes the activity to the matching
 * injector.
 */
package com.calnevel.caige.ui.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseJsonFeatureActivity extends BaseFeatureActivity {
  private boolean injected = false;

  Hilt_BaseJsonFeatureActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Hooked in from the constructor, so the component is only requested once the activity has a
    // Context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BaseJsonFeatureActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseJsonFeatureActivity(UnsafeCasts.<BaseJsonFeatureActivity>unsafeCast(this));
    }
  }
}
