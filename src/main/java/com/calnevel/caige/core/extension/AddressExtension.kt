package com.calnevel.caige.core.extension

import com.calnevel.caige.data.AddressItem

/**
 * 收件人和电话, e.g. "张三 13800000000".
 */
fun AddressItem.addressDisplayName(): String = "$name $phone"

/**
 * 省市区和详细地址连在一起.
 */
fun AddressItem.addressDisplayDesc(): String = "$province$city$district$detail"

/**
 * 默认地址: defaultFlag 1.
 */
val AddressItem.isDefault: Boolean
    get() = defaultFlag == 1
