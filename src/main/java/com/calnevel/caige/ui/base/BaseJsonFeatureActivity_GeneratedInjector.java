/*
 * Declares the single injection entry point for a BaseJsonFeatureActivity instance.
 */
package com.calnevel.caige.ui.base;

public interface BaseJsonFeatureActivity_GeneratedInjector {
  void injectBaseJsonFeatureActivity(BaseJsonFeatureActivity baseJsonFeatureActivity);
}
