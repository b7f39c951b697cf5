/*
 * Abstract base activity that holds a GoodsViewModel scoped to the activity and created lazily on
 * first access by viewModels; onCreate only defers to BaseFeatureActivity.
 */
package com.calnevel.caige.ui.base

import android.os.Bundle
import androidx.activity.viewModels
import com.calnevel.caige.viewmodel.GoodsViewModel

/**
 * 需要兑换功能的
 */
abstract class FeatureExchangeAdActivity : BaseFeatureActivity() {

    private val goodsViewModel by viewModels<GoodsViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /*兑换确认信息*/
    private fun getConfirmExchangeInfo() {
    }

    /*确认兑换*/
    private fun postExchange() {
    }
}
