/*
 * Extends BaseFeatureActivity with a JsonParseHelper that Hilt injects for subclasses to use.
 */
package com.calnevel.caige.ui.base

import com.calnevel.caige.service.JsonParseHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFeatureActivity::class)
abstract class BaseJsonFeatureActivity : Hilt_BaseJsonFeatureActivity() {

    @Inject
    lateinit var jsonHelper: JsonParseHelper

}
