package com.calnevel.caige.util.picker

import android.content.Context
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Injected into AddressEditActivity. The constructor is fixed by PickerViewHelper_Factory.
 */
class PickerViewHelper @Inject constructor(
    @ActivityContext private val context: Context,
    private val moshi: Moshi
)
