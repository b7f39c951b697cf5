package com.calnevel.caige.viewmodel

import com.calnevel.caige.core.base.BaseViewModel
import com.calnevel.caige.repository.GoodsRepository
import com.calnevel.caige.service.SharedPrefService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 兑换商品: no request is used yet, so dataState stays empty.
 */
@HiltViewModel
class GoodsViewModel @Inject constructor(
    private val goodsRepository: GoodsRepository,
    private val sp: SharedPrefService
) : BaseViewModel()
