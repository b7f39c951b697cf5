/*
 * Holds app-wide constants in one companion object: ad SDK identifiers, an app ID, lists of
 * activity and channel names, an alphanumeric regex, and delay and timeout values.
 */
package com.calnevel.caige.core.constant

class Constant {
    companion object {
        const val TTAdSdk_ID = "YOUR_TTAD_APP_ID" //这里填写你的appid, 必填
        const val TTAdSdk_reward = "YOUR_TTAD_REWARD_CODE_ID" //这里填写你的广告code id 必填
        const val TTAdSdk_reward_skip = "YOUR_TTAD_REWARD_SKIP_CODE_ID"
        const val TTAdSdk_welcome = "YOUR_TTAD_WELCOME_CODE_ID"
        const val TTAdSdk_banner = "YOUR_TTAD_BANNER_CODE_ID"

        const val Weixin_AppID = "YOUR_WEIXIN_APP_ID"

        /**
         * Entries are simple class-name strings, and because the list is mutable, callers can add
         * or remove names at runtime.
         */
        val NAVIGATION_BAR_ACTIVITY_LIST = mutableListOf(
            "EditInfoActivity",
            "SettingActivity",
            "LoginAuthThirdActivity",
            "AddressListActivity",
            "AddressEditActivity",
            "ExchangeGoodsActivity",
            "ExchangeOrdersActivity",
            "ExchangeOrderDetailActivity"
        )

        val CHANNEL_WITHOUT_AD = mutableListOf("huawei", "yingyongbao", "pphelper")

        val CHANNEL_WITH_SKIP = mutableListOf("huawei", "vivo", "oppo")

        /**
         * Matches a whole string of one or more ASCII letters or digits; the escaped dollar sign
         * stops Kotlin from reading it as a template.
         */
        const val ALPHA_NUM_REGEX_PATTERN = "^[a-zA-Z0-9]+\$"

        const val DELAY_SHORT = 200L

        const val DELAY_MIDDLE = 500L

        const val DELAY_LONG = 1000L

        const val DELAY_TOO_LONG = 2000L

        const val DELAY_TO_TIMER_SECOND = 1

        const val AD_TIME_OUT = 5000
    }
}
