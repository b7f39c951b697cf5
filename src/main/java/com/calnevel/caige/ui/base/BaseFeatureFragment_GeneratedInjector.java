/*
 * Declares the single injection entry point for a BaseFeatureFragment instance.
 */
package com.calnevel.caige.ui.base;

public interface BaseFeatureFragment_GeneratedInjector {
  void injectBaseFeatureFragment(BaseFeatureFragment baseFeatureFragment);
}
