// Stand-in for the WeChat open SDK (sign-in service): only the members this app calls.
package com.tencent.mm.opensdk.openapi

import com.tencent.mm.opensdk.modelbase.BaseReq

interface IWXAPI {
    fun sendReq(req: BaseReq): Boolean
}
