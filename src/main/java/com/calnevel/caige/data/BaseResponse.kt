package com.calnevel.caige.data

/**
 * 接口统一返回结构. code 0 is success; 401, 403 and 4445 ask for a new login.
 */
data class BaseResponse<T>(
    val code: Int = 0,
    val msg: String = "",
    val data: T? = null
)

/**
 * 首页配置
 */
typealias IndexResponse = BaseResponse<IndexData>

/**
 * audit "1" means review mode; tabBar lists the tabs to show, in server order.
 */
data class IndexData(
    val audit: String? = null,
    val tabBar: List<TabBarItem>? = null
)

/**
 * A tab by its title; sort starts at 1.
 */
data class TabBarItem(
    val title: String,
    val sort: Int
)
