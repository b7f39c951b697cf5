package com.calnevel.caige.service

import com.squareup.moshi.Moshi
import javax.inject.Inject

/**
 * Injected into BaseJsonFeatureActivity; holds the app's Moshi for screens that parse JSON.
 */
class JsonParseHelper @Inject constructor(private val moshi: Moshi)
