// Stand-in for the WeChat open SDK (sign-in service): no WeChat app is here, so every request fails.
package com.tencent.mm.opensdk.openapi

import android.content.Context
import com.tencent.mm.opensdk.modelbase.BaseReq

object WXAPIFactory {

    @JvmStatic
    fun createWXAPI(context: Context, appId: String, checkSignature: Boolean): IWXAPI = object : IWXAPI {
        override fun sendReq(req: BaseReq): Boolean = false
    }
}
