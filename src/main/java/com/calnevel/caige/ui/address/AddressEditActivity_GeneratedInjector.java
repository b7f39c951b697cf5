/*
 * Declares the single injection entry point for an AddressEditActivity instance.
 */
package com.calnevel.caige.ui.address;

public interface AddressEditActivity_GeneratedInjector {
  void injectAddressEditActivity(AddressEditActivity addressEditActivity);
}
