// Stand-in for the WeChat open SDK (sign-in service): the authorization request.
package com.tencent.mm.opensdk.modelmsg

import com.tencent.mm.opensdk.modelbase.BaseReq

class SendAuth {

    class Req : BaseReq() {
        var scope: String = ""
    }
}
