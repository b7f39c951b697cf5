/*
 * Confirms leaving a challenge: the positive button posts true to endChallenge, then closes the
 * popup.
 */
package com.calnevel.caige.ui.challenge

import android.view.View
import com.calnevel.caige.ui.base.BasePopupActivity

/**
 * 返回退出挑战
 */
class ChallengeBackPopupActivity : BasePopupActivity() {
    override fun onClickPositive(view: View) {
        shareViewModel.endChallenge.postValue(true)
        finish()
    }
}
