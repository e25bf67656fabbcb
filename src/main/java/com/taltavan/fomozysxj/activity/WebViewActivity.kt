/*
 * Shows one of several agreement or policy pages in a WebView, chosen by the integer "type" extra
 * that goWebView puts on the intent. initViews wires the back button and configures the WebView,
 * then sets a title and a source for each type. Types 0, 1, 3, 4 and 5 load a URL directly. Type 2
 * reads an HTML template from a raw resource, fetches contact details on the IO dispatcher, fills
 * the template's placeholders and loads the result back on the main thread.
 */
package com.taltavan.fomozysxj.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.base.BaseActivity
import com.taltavan.fomozysxj.bean.ContactInfo
import com.taltavan.fomozysxj.utils.ContactInfoUtils
import com.taltavan.fomozysxj.utils.OptionError
import com.taltavan.fomozysxj.utils.OptionResult
import com.taltavan.fomozysxj.utils.OptionSuccess
import com.taltavan.fomozysxj.utils.SharePreferenceUtils
import com.taltavan.fomozysxj.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class WebViewActivity : BaseActivity() {
    /**
     * Assigned at the start of initViews; reading it before then throws, as with any unset
     * lateinit property.
     */
    lateinit var webView: WebView
    /**
     * Stays 0 when the intent has no extras, but in that case the when block is skipped, so no
     * page is loaded.
     */
    var type: Int = 0

    companion object {
        @JvmStatic
        fun goWebView(context: Context, type: Int) {
            context.startActivity(
                Intent(
                    context,
                    WebViewActivity::class.java
                ).putExtra("type", type)
            )
        }

    }

    /**
     * Appends the app's package name as the packageName query parameter to the server address held
     * in resources.
     */
    private fun getContactUrl(): String {
        return "${getString(R.string.contact_server_url)}?packageName=${packageName}"
    }


    @Throws(IOException::class)
    fun getStringFromRaw(rawRes: Int?): String {
        val inputStream = resources.openRawResource(rawRes!!)
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val stringBuilder = StringBuilder()
        var line: String?
        while (bufferedReader.readLine().also { line = it } != null) {
            stringBuilder.append(line)
        }
        bufferedReader.close()
        return stringBuilder.toString()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        // Each lookup is asserted non-null, so the layout from getLayoutId must contain webView
        // and ll_head, and ll_head must contain rl_titleBack and tv_title.
        webView = findViewById<WebView>(R.id.webView)!!
        val head: View = findViewById<View>(R.id.ll_head)!!
        head.findViewById<View>(R.id.rl_titleBack)!!.setOnClickListener {
            finish()
        }
        val title = head.findViewById<TextView>(R.id.tv_title)!!
        // When the stored app-start flag is false, isLoadInnerAd is switched off for this screen.
        if (!SharePreferenceUtils.getAppStart(this)) {
            isLoadInnerAd = false
        }
        val settings = webView.settings
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.builtInZoomControls = true
        settings.useWideViewPort = true
        settings.domStorageEnabled = true
        settings.blockNetworkImage = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        if (intent.extras != null) {
            val bundle = intent.extras!!
            type = bundle.getInt("type", 0)
            when (type) {
                0 -> {
                    title.text = "用户协议"
                    webView.loadUrl(Utils.getUserServiceUrl(this))
                }

                1 -> {
                    title.text = "隐私政策"
                    webView.loadUrl(Utils.getSecretServiceUrl(this))
                }

                2 -> {
                    title.text = "会员协议"
                    var content: String = ""
                    var html: String = ""
                    // The template is read synchronously before the coroutine starts, and an
                    // IOException is rethrown unchecked out of initViews.
                    try {
                        html = getStringFromRaw(R.raw.vip_service)
                    } catch (e: IOException) {
                        throw RuntimeException(e)
                    }
                    // execute() blocks, so the request runs on the IO dispatcher. Because it is
                    // launched in lifecycleScope, it is cancelled when the activity is destroyed.
                    lifecycleScope.launch(Dispatchers.IO) {
                        ContactInfoUtils()
                        val contact_url = getContactUrl()
                        val request: Request = Request.Builder().url(contact_url).build()
                        // A failed status, a parse failure and any exception from execute all end
                        // as OptionError, so the page still loads, just with empty contact text.
                        // use closes the response on every path.
                        val result: OptionResult<*> = try {
                            ContactInfoUtils.client.newCall(request).execute().use { response ->
                                if (!response.isSuccessful) {
                                    OptionError(message = "请求错误")
                                } else {
                                    val jsonStr = response.body?.string()

                                    try {
                                        val gson = Gson()
                                        val contactInfo =
                                            gson.fromJson(jsonStr, ContactInfo::class.java)
                                        OptionSuccess(contactInfo)
                                    } catch (e: Exception) {
                                        OptionError(message = "解析异常:" + e.message)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            OptionError(message = e.message)
                        }
                        if (result is OptionSuccess<*>) {
                            // The cast is needed because OptionSuccess is checked with a star
                            // projection; an empty body gives null data, and the contact stays empty.
                            val contact = result.data as ContactInfo?
                            content = contact?.contactInfo ?: ""
                        } else if (result is OptionError) {
                            // on failure the contact info stays empty
                        }
                        // Every occurrence of each placeholder is replaced. The contact text is
                        // HTML-escaped, so "a<b" becomes "a&lt;b", but the app name is inserted
                        // unescaped.
                        val contentTmp = html.replace("APP_NAME", getString(R.string.app_name))
                            .replace("CONTACT_INFO", TextUtils.htmlEncode(content))
                        // The WebView may only be touched on the main thread, so the finished HTML
                        // is handed back there before loading.
                        withContext(Dispatchers.Main) {
                            // No base URL means relative links or resources in the raw template
                            // will not resolve.
                            webView.loadDataWithBaseURL(null, contentTmp, "text/html", "UTF-8", null)
                        }

                    }

                }

                3 -> {
                    title.text = "自动续费规则"
                    // The page address takes the app name from resources as a query parameter.
                    webView.loadUrl(
                        "https://agreement.example/util/xfxy.html?appName=${
                            getString(
                                R.string.app_name
                            )
                        }&appTheme=示例工作室"
                    )
                }

                4 -> {
                    title.text = "个人信息收集清单"
                    webView.loadUrl("https://agreement.example/util/info.html")
                }

                5 -> {
                    title.text = "SDK共享清单"
                    webView.loadUrl("https://agreement.example/util/sdk.html")
                }
            }
        }
    }

    /**
     * This layout supplies every view that initViews looks up and asserts non-null.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }
}
