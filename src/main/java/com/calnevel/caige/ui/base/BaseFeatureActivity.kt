/*
 * Shared activity base that adds login gating, WeChat authorization requests and reward-ad
 * analytics to BaseActivity. Login checks either run a callback or go through gotoLoginAuth, which
 * clears the stored session and the whole task before opening LoginAuthThirdActivity. Reward-ad
 * events turn a SceneType into an event id and send it with the ad state through MobclickAgent.
 */
package com.calnevel.caige.ui.base

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.calnevel.caige.core.constant.EventAdState
import com.calnevel.caige.core.constant.UMConstant
import com.calnevel.caige.core.extension.checkCodeForLogin
import com.calnevel.caige.core.extension.toCodeTrue
import com.calnevel.caige.service.SharedPrefService
import com.calnevel.caige.ui.login.LoginAuthThirdActivity
import com.calnevel.caige.util.ttad.SceneType
import com.calnevel.caige.viewmodel.ShareViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
abstract class BaseFeatureActivity : Hilt_BaseFeatureActivity() {

    /**
     * Hilt fills this field, and because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var sp: SharedPrefService

    // viewModel 生命周期是跟随Activity
    val shareViewModel: ShareViewModel by viewModels()

    override fun onHeaderBackClick(view: View) {
        finish()
    }

    /**
     * A login redirect does not change the return value, which is still toCodeTrue, so the
     * activity may already be finishing when the caller gets it.
     */
    fun checkLoginCode(code: Int): Boolean {
        if (code.checkCodeForLogin()) {
            gotoLoginAuth()
        }
        return code.toCodeTrue()
    }

    fun checkLoginAuth(callback: () -> Unit) {
        if (sp.isLoginAuth) {
            callback()
        } else{
            gotoLoginAuth()
        }
    }

    fun gotoLoginAuth() {
        // The session is cleared before the login screen starts. CLEAR_TASK together with NEW_TASK
        // empties the task's back stack, and finish closes this activity too.
        sp.logout()
        Intent(this, LoginAuthThirdActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
        finish()
    }

    fun authLoginToWx() {
        val api: IWXAPI =
            WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        api.sendReq(req)
    }

    fun postEventForRewardAd(scene: SceneType?, state: EventAdState) {
        // A null scene, or any scene not listed, falls back to the generic reward event. For
        // example, null maps to EVENT_AD_SCENE_REWARD.
        val sceneStr = when(scene) {
            SceneType.GUESS -> UMConstant.EVENT_AD_SCENE_GUESS
            SceneType.CHALLENGE -> UMConstant.EVENT_AD_SCENE_CHALLENGE
            SceneType.SIGN -> UMConstant.EVENT_AD_SCENE_SIGN
            SceneType.TASK -> UMConstant.EVENT_AD_SCENE_TASK
            else -> UMConstant.EVENT_AD_SCENE_REWARD
        }
        val map = hashMapOf<String, Any>(
            UMConstant.AD_STATE to state.value
        )
        // 事件记录
        sendMobAgentEventToUM(sceneStr, map)
    }

    private fun sendMobAgentEventToUM(eventId: String, map: Map<String, Any>) {
        MobclickAgent.onEventObject(this, eventId, map)
    }
}
