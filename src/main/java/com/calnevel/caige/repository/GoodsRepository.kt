package com.calnevel.caige.repository

import javax.inject.Inject

/**
 * 兑换商品: no call is used yet.
 */
class GoodsRepository @Inject constructor()
