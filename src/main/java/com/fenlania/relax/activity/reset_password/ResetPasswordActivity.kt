/*
 * Lets a user who has forgotten their password set a new one. The user gets a verification code
 * for a phone number, then submits the code with a new password. Each button handler reads the
 * trimmed fields, checks them locally and passes valid input to the view model. The activity
 * itself only draws view-model state: visibility flags switch the icon and masking of the two
 * password fields, a countdown number relabels the code button, and the two request-status streams
 * raise error toasts. A successful reset opens the sign-in screen with the phone number and closes
 * this one.
 */
package com.fenlania.relax.activity.reset_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import com.elvishew.xlog.XLog
import com.fenlania.relax.R
import unnamed.RouteActivity
import com.fenlania.relax.feature.sign_in.SignInActivity
import com.fenlania.relax.activity.sign_up.RequestErrorMessage
import com.fenlania.relax.databinding.ActivityResetPasswordBinding
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.NetworkUtils
import com.fenlania.relax.utils.RequestStatus
import com.fenlania.relax.utils.SignInSignUpUtils
import kotlinx.coroutines.launch

/**
 * 忘记密码页面
 */
class ResetPasswordActivity : RouteActivity(true) {
    companion object {
        const val CLASS_INIT = 0

        /**
         * 启动该页面
         * @param context 上下文
         * @param options 启动选项
         */
        fun startActivity(context: Context, options: Bundle? = null) {
            // No intent flags or extras are added, so the screen opens in the caller's task and
            // options go unchanged to Context.startActivity.
            val intent = Intent(context, ResetPasswordActivity::class.java)
            context.startActivity(intent, options)
        }
    }

    /**
     * Assigned in onCreate before any listener or observer is set up; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityResetPasswordBinding

    /**
     * Scoped to this activity, so visibility flags, countdown and request statuses survive
     * configuration changes; that is why the status observers below need a replay guard.
     */
    private val resetPasswordViewModel: LocalViewModel by viewModels {
        LocalViewModel.Factory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyEdgeToEdge(binding.root, false)

        // 密码输入框显示按钮点击事件
        binding.passwordInputVisibleButton.setOnClickListener {
            with(resetPasswordViewModel) {
                // Flips true to false and back; because of the safe call, a null value stays null
                // and the click has no effect.
                passwordVisible.value = passwordVisible.value?.not()
            }
        }

        // 确认密码输入框显示按钮点击事件
        binding.checkPasswordInputVisibleButton.setOnClickListener {
            with(resetPasswordViewModel) {
                checkPasswordVisible.value = checkPasswordVisible.value?.not()
            }
        }

        // 返回按钮
        binding.backButton.setOnClickListener {
            finish()
        }

        // 获取验证码按钮
        binding.verificationCodeButton.setOnClickListener {
            // 获取手机号文本框的文本
            val phoneNumber = binding.phoneInput.text.toString().trim()
            // 检查手机号是否有格式错误
            val integer =
                SignInSignUpUtils.validatePhoneNumber(phoneNumber)
            // A non-null result is a string resource id for the phone-number problem; it is shown
            // as a toast and no code is requested.
            if (integer != null) {
                Toast.makeText(this, getString(integer), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            with(resetPasswordViewModel) {
                getVerificationCode(phoneNumber)
            }
        }

        // 重置密码按钮点击事件
        binding.resetPasswordButton.setOnClickListener {
            // 获取手机号文本框的文本
            val phoneNumber = binding.phoneInput.text.toString().trim()
            // 获取验证码文本框的文本
            val verificationCode = binding.verificationCodeInput.text.toString().trim()
            // 获取密码文本框的文本
            val password = binding.passwordInput.text.toString().trim()
            // 获取检查密码文本框的文本
            val checkPassword = binding.checkPasswordInput.text.toString().trim()

            // 输入框格式检测
            // 如果有格式错误，则显示第一个错误信息
            val integer =
                SignInSignUpUtils.getFirstErrorMessage(
                    SignInSignUpUtils.validatePhoneNumber(phoneNumber),
                    SignInSignUpUtils.validateVerificationCode(verificationCode),
                    SignInSignUpUtils.validatePassword(password),
                    SignInSignUpUtils.validateCheckPassword(password, checkPassword)
                )
            // The four checks run in field order (phone, code, password, confirmation), and a
            // non-null result is a string resource id shown as a toast, which stops the
            // submission.
            if (integer != null) {
                Toast.makeText(this, getString(integer), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            with(resetPasswordViewModel) {
                // Runs in lifecycleScope, so the work is cancelled if the activity is destroyed; a
                // false result leaves the user on this screen.
                lifecycleScope.launch {
                    if (resetPassword(phoneNumber, password, verificationCode)) {
                        // 重置成功，跳转到登录页面
                        SignInActivity.startActivityWithPhoneNumber(
                            this@ResetPasswordActivity, phoneNumber
                        )
                        // Finishing after the sign-in screen starts keeps Back from returning to
                        // the filled-in reset form.
                        finish()
                    }
                }
            }
        }

        // 观察密码输入框是否可见
        resetPasswordViewModel.passwordVisible.observe(this) {
            with(binding.passwordInputVisibleButton) {
                setImageDrawable(
                    AppCompatResources.getDrawable(
                        this@ResetPasswordActivity,
                        if (it) R.drawable.ic_password_visible
                        else R.drawable.ic_password_invisible
                    )
                )
            }

            // HideReturnsTransformationMethod shows the text in plain form, while
            // PasswordTransformationMethod masks it; the observer also runs once on registration,
            // so the current flag is applied at startup.
            binding.passwordInput.transformationMethod =
                if (it) HideReturnsTransformationMethod.getInstance()
                else PasswordTransformationMethod.getInstance()
        }

        // 观察检查密码输入框是否可见
        resetPasswordViewModel.checkPasswordVisible.observe(this) {
            with(binding.checkPasswordInputVisibleButton) {
                setImageDrawable(
                    AppCompatResources.getDrawable(
                        this@ResetPasswordActivity,
                        if (it) R.drawable.ic_password_visible
                        else R.drawable.ic_password_invisible
                    )
                )
            }

            binding.checkPasswordInput.transformationMethod =
                if (it) HideReturnsTransformationMethod.getInstance()
                else PasswordTransformationMethod.getInstance()
        }

        // 观察倒计时
        resetPasswordViewModel.verificationCodeCountDown.observe(this) {
            // Zero is the idle state: the button gets back its normal label, blue text and normal
            // background.
            if (it == 0) {
                // 更新文本
                binding.verificationCodeButton.text =
                    getString(R.string.get_verification_code)
                // 更新文本颜色
                binding.verificationCodeButton.setTextColor(getColor(R.color.blue))
                binding.verificationCodeButton.background =
                    AppCompatResources.getDrawable(
                        this, R.drawable.sign_in_sign_up_verification_code_button_background
                    )
                return@observe
            }

            // Any other value is the seconds left, e.g. 42 is put into the
            // resend_verification_code_after string, and the button takes the disabled text colour
            // and countdown background.
            binding.verificationCodeButton.text =
                getString(R.string.resend_verification_code_after, it)
            // 更新文本颜色
            binding.verificationCodeButton.setTextColor(
                AttributeUtils.getColorFromAttr(this, R.attr.disabledButtonTextColor)
            )
            binding.verificationCodeButton.background =
                AppCompatResources.getDrawable(
                    this, R.drawable.sign_in_sign_up_verification_code_button_count_down_background
                )
        }

        // The status already held when this screen is created belongs to an earlier request, so
        // its replay is not reported again.
        val previousResetPasswordStatus = resetPasswordViewModel.resetPasswordRequestStatus.value
        resetPasswordViewModel.resetPasswordRequestStatus.observe(this) {
            // The check compares references, so a new status object that has the same content as
            // the old one still counts as new; a null value held at creation also skips a null
            // replay.
            if (it === previousResetPasswordStatus) return@observe
            if (it is RequestStatus.Failed) {
                // Connectivity is checked only after a failure arrives, so that a network message
                // replaces the server's message when the device is offline.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    XLog.e("ResetPassword - resetPassword failed, network unavailable", it.message)
                    Toast.makeText(
                        this, getString(R.string.error_network_unavailable), Toast.LENGTH_SHORT
                    ).show()
                    return@observe
                }

                XLog.e("ResetPassword - resetPassword failed", it.message)
                // The failure message is turned into user text by RequestErrorMessage; statuses
                // other than Failed get no handling in this observer.
                Toast.makeText(
                    this, RequestErrorMessage.getSignUpErrorMessage(it.message), Toast.LENGTH_SHORT
                ).show()
                return@observe
            }
        }

        // Same replay guard as above, for the verification-code request, so a failure toast from
        // an earlier code request is not shown again when the screen is recreated.
        val previousVerificationCodeStatus = resetPasswordViewModel.verificationCodeRequestStatus.value
        resetPasswordViewModel.verificationCodeRequestStatus.observe(this) {
            if (it === previousVerificationCodeStatus) return@observe
            if (it is RequestStatus.Failed) {
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    XLog.e("ResetPassword - verificationCode failed, network unavailable", it.message)
                    Toast.makeText(
                        this, getString(R.string.error_network_unavailable), Toast.LENGTH_SHORT
                    ).show()
                    return@observe
                }

                XLog.e("ResetPassword - verificationCode failed", it.message)
                Toast.makeText(
                    this,
                    RequestErrorMessage.getVerificationCodeErrorMessage(it.message),
                    Toast.LENGTH_SHORT
                ).show()
                return@observe
            }
        }
    }

    /**
     * Answers false to RouteActivity's requiresAuth check, matching a screen meant for users who
     * cannot sign in.
     */
    override fun requiresAuth(): Boolean = false
}
