package com.calnevel.caige.ui.base

import com.calnevel.caige.service.JsonParseHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Adds an injected JsonParseHelper to the login and analytics helpers of BaseFeatureActivity.
 */
@AndroidEntryPoint
abstract class BaseJsonFeatureActivity : BaseFeatureActivity() {

    @Inject
    lateinit var jsonHelper: JsonParseHelper

}
