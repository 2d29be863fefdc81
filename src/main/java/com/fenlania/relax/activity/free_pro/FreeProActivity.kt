/*
 * Lets the user paste text that contains a link, extracts the first http(s) URL, checks it against
 * the accepted link prefixes and submits it, with the activity name from the launching intent, to
 * the coupon service. The private ViewModel runs the submission, blocks concurrent submits through
 * its status LiveData and returns the granted day count, which the activity shows in a toast.
 * Failures come back through the same status LiveData, whose observer turns the error code into a
 * message. Confirm does nothing unless the activity was launched with the activityName extra.
 */
package com.fenlania.relax.activity.free_pro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import com.fenlania.relax.R
import com.fenlania.relax.activity.base.BaseActivity
import com.fenlania.relax.data.network.SubmitUrlActivityResponseCode
import com.fenlania.relax.data.network.SubmitUrlActivityResponseData
import com.fenlania.relax.databinding.ActivityFreeProBinding
import unnamed.PromotionCouponService
import com.fenlania.relax.utils.CrashlyticsUtils
import com.fenlania.relax.utils.IntentUtils
import com.fenlania.relax.utils.RequestStatus
import kotlinx.coroutines.launch

class FreeProActivity : BaseActivity() {

    companion object {
        fun startActivity(
            context: Context,
            activityName: String,
            activityDetailUrl: String,
            options: Bundle? = null
        ) {
            // Both extras are stored under the keys that onCreate reads back, and options is
            // passed unchanged to Context.startActivity.
            Intent(context, FreeProActivity::class.java).apply {
                putExtra("activityName", activityName)
                putExtra("activityDetailUrl", activityDetailUrl)
            }.run {
                context.startActivity(this, options)
            }
        }

        /**
         * The error here is the Failed message set in submit, which is the server's response code.
         * A null error or any unknown code falls back to the generic failure text.
         */
        private fun getErrorMessage(error: String?): Int {
            return when (error) {
                SubmitUrlActivityResponseCode.URL_NOT_ALLOWED.code -> R.string.error_submit_url_activity_url_not_allowed
                SubmitUrlActivityResponseCode.USER_NOT_ALLOWED.code -> R.string.error_submit_url_activity_user_not_allowed
                SubmitUrlActivityResponseCode.ACTIVITY_NOT_AVAILABLE.code -> R.string.error_submit_url_activity_activity_not_available
                else -> R.string.error_submit_url_activity_failed
            }
        }

        private fun extractUrlFromString(input: String): String? {
            // 匹配 http 或 https 开头的网址, 网址中不含空白和中文字符
            val urlRegex = "https?://[^\\s\\u4e00-\\u9fff]+".toRegex(RegexOption.IGNORE_CASE)
            // 找到第一个匹配的网址
            return urlRegex.find(input)?.value?.trimEnd('.', ',', '!', '?', ')', ']', '}', ';', ':', '/', '\\', ' ')
                // 移除结尾可能存在的标点符号
        }
    }

    private class FreeProViewModel(
        private val repository: PromotionCouponService
    ) : ViewModel() {
        companion object {
            val Factory = viewModelFactory {
                initializer {
                    // This cast relies on the running Application being the app's own subclass,
                    // which provides the database and its coupon service.
                    val application = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                    FreeProViewModel(
                        application.getDatabase().couponService.value as PromotionCouponService
                    )
                }
            }
        }

        val submitRequestStatus = MutableLiveData<RequestStatus>(RequestStatus.NotStarted)

        suspend fun submit(activityName: String, url: String): Int? {
            // A second tap while a request is in flight returns null without making another call.
            // The check and the set both run on the main thread before the suspension at
            // submitUrlActivity, so two taps cannot both pass.
            if (submitRequestStatus.value == RequestStatus.Loading) {
                return null
            }
            submitRequestStatus.value = RequestStatus.Loading
            try {
                val response = repository.submitUrlActivity(activityName, url)
                // Any code other than "0" is thrown, so the catch stores it as the Failed message
                // that getErrorMessage later maps.
                if (response.c == "0") {
                    submitRequestStatus.value = RequestStatus.Success
                    return (response.d as SubmitUrlActivityResponseData).vipAddDays
                } else {
                    throw Throwable(response.c)
                }
            } catch (e: Throwable) {
                submitRequestStatus.value = RequestStatus.Failed(e.message)
                // The catch also covers network errors and cast failures. Returning null means the
                // caller shows no success toast.
                CrashlyticsUtils.logException(e)
                return null
            }
        }
    }

    private lateinit var binding: ActivityFreeProBinding
    private val freeProViewModel: FreeProViewModel by viewModels { FreeProViewModel.Factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFreeProBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 初始化系统栏沉浸式
        initImmersiveMode(binding.root)

        binding.closeButton.setOnClickListener {
            finish()
        }
        binding.descriptionCard.setOnClickListener {
            intent.freeProArg("activityDetailUrl")?.let {
                IntentUtils.openBrowser(this, it)
            }
        }
        binding.confirmButton.setOnClickListener {
            // 校验 url
            val url = extractUrlFromString(binding.urlInput.text.toString())
            val activityUrlPatterns = listOf(
                "^(http://xhslink\\.com/|https://v\\.douyin\\.com/|https://mp\\.weixin\\.qq\\.com/|https://b23\\.tv/).*".toRegex()
            )
            var isValid = false
            for (pattern in activityUrlPatterns) {
                // matches needs the whole string to fit the pattern, which is why the pattern ends
                // in ".*". A null URL compares unequal to true and counts as invalid.
                if (url?.matches(pattern) == true) {
                    isValid = true
                    break
                }
            }
            if (!isValid) {
                Toast.makeText(this, getString(R.string.invalid_activity_url), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val activityName = intent.freeProArg("activityName") ?: return@setOnClickListener
            lifecycleScope.launch {
                // The null check above guarantees that url is non-null here.
                val result = freeProViewModel.submit(activityName, url!!)
                result?.let {
                    Toast.makeText(this@FreeProActivity, getString(R.string.x_days_free_pro, it), Toast.LENGTH_LONG).show()
                }
            }
        }

        // 提交状态
        freeProViewModel.submitRequestStatus.observe(this) {
            // The ViewModel outlives recreation and LiveData replays its latest value, so a shown
            // Failed is reset to NotStarted to keep its toast from showing again on recreation.
            when (it) {
                is RequestStatus.Failed -> {
                    Toast.makeText(this@FreeProActivity, getString(getErrorMessage(it.message)), Toast.LENGTH_SHORT).show()
                    freeProViewModel.submitRequestStatus.value = RequestStatus.NotStarted
                }
                else -> {}
            }
        }
    }
}
