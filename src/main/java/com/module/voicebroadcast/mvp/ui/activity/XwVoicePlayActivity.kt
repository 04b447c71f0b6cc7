/*
 * The voice broadcast screen, which inflates its data-binding layout and opens the detail screen
 * from onButtonClick.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.module.voicebroadcast.databinding.XwActivityVoiceMainBinding

/**
 * 语音播报
 */
class XwVoicePlayActivity : BaseBusinessActivity() {
    fun onButtonClick() {
        startActivity(Intent(this, XwVoicePlayDetailActivity::class.java));
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: XwActivityVoiceMainBinding = XwActivityVoiceMainBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // Hands this activity to the layout as voicePlayActivity, so the layout can call
        // onButtonClick.
        binding.voicePlayActivity = this
    }
}
