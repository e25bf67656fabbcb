/*
 * Privacy screen with three rows. One opens this app's page in the system settings, where its
 * permissions can be changed. The other two open the web page screen with codes 1 and 5.
 */
package com.taltavan.fomozysxj.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.taltavan.fomozysxj.databinding.ActivitySecretSettingBinding

/** 隐私中心: the app's system permission settings, the privacy policy and the SDK list. */
class SecretSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySecretSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = "隐私中心"
        binding.imgBack.setOnClickListener { finish() }
        binding.rlPermission.setOnClickListener {
            // A package: Uri that carries this app's package name makes the details action open
            // this app's own page, not a list of apps.
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }
        binding.rlSecret.setOnClickListener { WebViewActivity.goWebView(this, 1) }
        binding.rlSdk.setOnClickListener { WebViewActivity.goWebView(this, 5) }
    }
}
