/*
 * Shows web content in a WebView, loaded from either an "html" or a "url" intent extra. onCreate
 * enables JavaScript and installs a WebViewClient that decides how each navigation is handled. It
 * then loads the HTML extra and after it the url extra, so when both are present the url load
 * comes last and replaces the HTML. startActivityWithUrl in the companion builds the launching
 * intent with only the url extra set.
 */
package com.fenlania.relax.activity.web_view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.fenlania.relax.activity.base.BaseActivity
import com.fenlania.relax.databinding.ActivityWebViewBinding
import com.fenlania.relax.utils.CrashlyticsUtils

open class WebViewActivity : BaseActivity() {
    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        //允许js弹窗
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // Returning true from shouldOverrideUrlLoading stops the WebView from navigating on its
        // own. Payment-app scheme URLs are handed to an external activity, http(s) URLs are loaded
        // explicitly into the same view, and any other URL is not loaded at all.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    } catch (e: Exception) {
                        CrashlyticsUtils.logException(e)
                        AlertDialog.Builder(this@WebViewActivity)
                            .setMessage("未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton("立即安装") { _, _ ->
                                startActivity(
                                    Intent(
                                        "android.intent.action.VIEW",
                                        Uri.parse("https://d.alipay.com")
                                    )
                                )
                                finish()
                            }
                            .setNegativeButton("取消") { _, _ ->
                                finish()
                            }
                            .show()
                    }
                    return true
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    view.loadUrl(url);
                    return true
                }
                return true
            }
        }

        val html = intent.getStringExtra("html")
        if (html != null) {
            val data: ByteArray = html.toByteArray()
            // Passing the markup base64-encoded keeps loadData from reading characters such as '#'
            // or '%' in the HTML as URL syntax.
            val encodedHtml = Base64.encodeToString(data, Base64.NO_PADDING)
            webView.loadData(encodedHtml, "text/html", "base64")
        }

        val url = intent.getStringExtra("url")
        if (url != null) {
            webView.loadUrl(url)
        }
    }

    companion object {
        fun startActivityWithUrl(context: Context, url: String, options: Bundle? = null) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent, options)
        }
    }
}
