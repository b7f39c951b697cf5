/*
 * Phone-number login screen driven by SMS verification codes. The login button enables only while
 * both the phone and code fields have text; the code button asks UserViewModel to send an SMS, and
 * the observed dataState drives the progress bar, toasts and a countdown that keeps the code
 * button disabled. When a login result arrives, the user and token are saved to sp, a LoginStatus
 * is posted on shareViewModel.loginCallback, and the screen closes. The seconds left on the
 * countdown are kept in downTime across onStop, and onResume restarts the timer from that value.
 */
package com.calnevel.caige.ui.login

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.calnevel.caige.R
import com.calnevel.caige.core.base.ErrorState
import com.calnevel.caige.core.base.LoadingState
import com.calnevel.caige.core.extension.adaptStatusBarHeight
import com.calnevel.caige.core.extension.makeShortToast
import com.calnevel.caige.core.extension.setOnSingleClickListener
import com.calnevel.caige.core.extension.setTextColorRes
import com.calnevel.caige.core.extension.toCodeTrue
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.core.model.enums.SMSEvent
import com.calnevel.caige.databinding.ActivityLoginVerificationBinding
import com.calnevel.caige.ui.base.BaseFeatureActivity
import com.calnevel.caige.viewmodel.UserViewModel

/**
 * 手机号登录
 */
class LoginVerificationActivity : BaseFeatureActivity() {

    /**
     * Lazy without synchronization, so it is only read from UI callbacks on the main thread; it
     * binds to the already inflated viewParent rather than inflating.
     */
    private val binding: ActivityLoginVerificationBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityLoginVerificationBinding.bind(viewParent)
    }
    private val userViewModel: UserViewModel by viewModels()
    override fun getBaseProperties() = BaseProperties(R.layout.activity_login_verification, false)

    override fun observeDataState() {
        super.observeDataState()
        userViewModel.dataState.observe(this) {
            when (it) {
                is UserViewModel.MineState.LoginSuccessState -> {
                    stopProgressBar()
                    // The response code alone decides success; on failure the server's msg is
                    // forwarded unchanged.
                    if (it.result.code.toCodeTrue()) {
                        it.result.data?.let { data ->
                            // 保存用户信息
                            data.user?.let { user ->
                                sp.saveUser(user)
                            }
                            // 保存token
                            data.token?.let { token ->
                                sp.token = token
                            }
                        }
                        // postValue delivers asynchronously to whoever observes the shared
                        // loginCallback; "Phone" identifies this login path.
                        shareViewModel.loginCallback.postValue(LoginStatus.LoginSuccess("Phone"))
                    } else {
                        shareViewModel.loginCallback.postValue(LoginStatus.LoginFailure(it.result.msg))
                    }
                    // Runs for both outcomes, so a failed login also closes the screen and the
                    // listener must handle the failure.
                    finish()
                }
                is UserViewModel.MineState.SendSMSState -> {
                    stopProgressBar()
                    if (it.result) {
                        // The phone text is read when the result arrives, so an edit made after
                        // the request shows the edited number.
                        val desc = getString(R.string.phone_code, binding.etPhone.text.toString())
                        makeShortToast(desc)
                        // Styles the button as disabled, then starts the default 60-second
                        // countdown.
                        refreshCodeBtn(false)
                        refreshSendCodeBtn()
                    } else {
                        // Re-enabling lets the user request another code right away.
                        refreshCodeBtn(true)
                        makeShortToast("获取验证码失败,请重试.")
                    }
                }
                is LoadingState -> {
                    startProgressBar()
                }
                is ErrorState -> {
                    // Only hides the progress bar; no message is shown and the button states are
                    // left as they were.
                    stopProgressBar()

                }
                else -> {

                }
            }
        }
    }

    override fun initView() {
        super.initView()

        binding.layoutStatusBar.adaptStatusBarHeight()
        binding.ivBack.setOnClickListener { finish() }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Both watchers call the same check, so the button follows whichever field
                // changed.
                refreshLoginBtn()
            }

        })

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                refreshLoginBtn()
            }

        })

        binding.codeBtn.setOnSingleClickListener {
            // 检查手机号
            if (binding.etPhone.text.isNullOrEmpty()) return@setOnSingleClickListener
            // 获取验证码
            checkSendSMS()

        }

        binding.btnLogin.setOnSingleClickListener {
            loginWithSMS()
        }

    }

    /**
     * 发送验证码
     */
    private fun checkSendSMS() {
        userViewModel.sendSMS(binding.etPhone.text.toString(), SMSEvent.Login.type)
    }

    /**
     * SMS登录
     */
    private fun loginWithSMS() {
        userViewModel.loginWithSMS(binding.etPhone.text.toString(), binding.etCode.text.toString())

    }

    /**
     * Whole seconds left as of the last tick; onResume restarts the countdown from it when it is
     * positive.
     */
    private var downTime = 0L//剩余时间

    private fun refreshSendCodeBtn(countTime: Long = 60) {
        cancelTimer()
        binding.codeBtn.isEnabled = false
        // For countTime 60 this is a 60000 ms timer ticking every 1000 ms; integer division turns
        // a remaining 59400 ms into 59.
        codeTimer = object : CountDownTimer(countTime * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                downTime = millisUntilFinished / 1000
                binding.codeBtn.text = getString(R.string.phone_re_code, downTime)
            }

            // Restores the request label and the enabled style once the countdown runs out.
            override fun onFinish() {
                binding.codeBtn.text = getString(R.string.phone_re_code_btn)
                refreshCodeBtn(true)
            }
        }.start()
    }

    /**
     * 更新登录按钮状态
     */
    private fun refreshLoginBtn() {
        // For example, phone "138…" with an empty code gives alpha 0.4 and a disabled button until
        // a code is typed.
        if (!binding.etPhone.text.isNullOrEmpty() && !binding.etCode.text.isNullOrEmpty()) {
            binding.btnLogin.alpha = 1F
            binding.btnLogin.isEnabled = true
        } else {
            binding.btnLogin.alpha = 0.4F
            binding.btnLogin.isEnabled = false
        }
    }


    /**
     * 更新获取验证码样式
     */
    private fun refreshCodeBtn(isEnabled: Boolean) {
        if (isEnabled) {
            binding.codeBtn.alpha = 1F
            binding.codeBtn.isEnabled = true
            binding.codeBtn.setTextColorRes(R.color.colorMain)
        } else {
            // Disabled look: dimmed to 0.7 with black text instead of the main color.
            binding.codeBtn.alpha = 0.7F
            binding.codeBtn.isEnabled = false
            binding.codeBtn.setTextColorRes(R.color.colorBlack)
        }
    }

    /**
     * Holds at most one running countdown; refreshSendCodeBtn cancels the old one before starting
     * another.
     */
    var codeTimer: CountDownTimer? = null

    private fun cancelTimer() {
        // Cancelling stops further onTick/onFinish calls, so no callback updates the button
        // afterwards.
        codeTimer?.cancel()
        codeTimer = null
    }

    override fun onResume() {
        super.onResume()
        //恢复倒计时
        if (downTime > 0) {
            // For example, stopping at 42 seconds restarts a fresh 42-second timer, which disables
            // the button again.
            refreshSendCodeBtn(downTime)
        }
    }

    override fun onStop() {
        super.onStop()
        // The countdown pauses while the screen is stopped, because downTime keeps its last value
        // and time spent in the background is not subtracted.
        cancelTimer()
    }

}
