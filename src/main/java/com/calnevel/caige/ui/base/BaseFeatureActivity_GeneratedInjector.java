/*
 * Declares the single injection entry point for a BaseFeatureActivity instance.
 */
package com.calnevel.caige.ui.base;

public interface BaseFeatureActivity_GeneratedInjector {
  void injectBaseFeatureActivity(BaseFeatureActivity baseFeatureActivity);
}
