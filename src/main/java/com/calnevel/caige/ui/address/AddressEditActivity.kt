/*
 * Address-editing screen, shown full screen with a title and a back button. Hilt generates the
 * superclass Hilt_AddressEditActivity, which extends BaseFeatureActivity as the annotation names,
 * and fills pickerViewHelper through field injection.
 */
package com.calnevel.caige.ui.address

import com.calnevel.caige.R
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.ui.base.BaseFeatureActivity
import com.calnevel.caige.util.picker.PickerViewHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 编辑地址. AddressEditActivity_MembersInjector sets pickerViewHelper, so the field stays public.
 */
@AndroidEntryPoint(BaseFeatureActivity::class)
class AddressEditActivity : Hilt_AddressEditActivity() {

    /**
     * Being lateinit, it throws if read before injection has run.
     */
    @Inject
    lateinit var pickerViewHelper: PickerViewHelper

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(
            layoutId = R.layout.activity_address_edit,
            isFullScreen = true,
            title = R.string.address_edit_title,
            isShowBack = true
        )
}
