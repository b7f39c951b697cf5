/*
 * Fills the two injected fields of an AddressEditActivity: first the shared-preference service,
 * through the base-class helper, then its own picker helper. Each injectMembers call asks both
 * providers again rather than reusing earlier values.
 */
package com.calnevel.caige.ui.address;

import com.calnevel.caige.service.SharedPrefService;
import com.calnevel.caige.ui.base.BaseFeatureActivity_MembersInjector;
import com.calnevel.caige.util.picker.PickerViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressEditActivity_MembersInjector implements MembersInjector<AddressEditActivity> {
  private final Provider<SharedPrefService> spProvider;

  private final Provider<PickerViewHelper> pickerViewHelperProvider;

  public AddressEditActivity_MembersInjector(Provider<SharedPrefService> spProvider,
      Provider<PickerViewHelper> pickerViewHelperProvider) {
    this.spProvider = spProvider;
    this.pickerViewHelperProvider = pickerViewHelperProvider;
  }

  public static MembersInjector<AddressEditActivity> create(
      Provider<SharedPrefService> spProvider, Provider<PickerViewHelper> pickerViewHelperProvider) {
    return new AddressEditActivity_MembersInjector(spProvider, pickerViewHelperProvider);
  }

  @Override
  public void injectMembers(AddressEditActivity instance) {
    // The sp field belongs to BaseFeatureActivity, so that class's static setter is reused here
    // instead of a direct assignment; sp is always set before pickerViewHelper.
    BaseFeatureActivity_MembersInjector.injectSp(instance, spProvider.get());
    injectPickerViewHelper(instance, pickerViewHelperProvider.get());
  }

  /**
   * The field is written directly, so pickerViewHelper must not be private in AddressEditActivity.
   */
  public static void injectPickerViewHelper(AddressEditActivity instance,
      PickerViewHelper pickerViewHelper) {
    instance.pickerViewHelper = pickerViewHelper;
  }
}
