// Stand-in for the WeChat open SDK (sign-in service): base of every request.
package com.tencent.mm.opensdk.modelbase

abstract class BaseReq
