/*
 * Shows a tag collection screen titled with the tagName extra, or an empty title when the extra is
 * missing, and closes from the left title button.
 */
package com.dordavio.fresh_social_cookbook_android.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityTagListBinding

/**
 * 标签合集页：网页点到一个标签（extra tagName）时打开，标题为标签名
 */
class CookbookTagSetActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the tag list layout; only the title and the back button are set up here.
        val binding = DataBindingUtil.setContentView<CookbookActivityTagListBinding>(this, R.layout.cookbook_activity_tag_list)
        binding.cookbookTvTitle.text = intent.getStringExtra("tagName") ?: ""
        binding.cookbookTvTitleLeft.setOnClickListener { finish() }
    }
}
