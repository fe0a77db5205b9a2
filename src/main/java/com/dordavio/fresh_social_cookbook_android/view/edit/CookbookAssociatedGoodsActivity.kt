/*
 * Searches goods by keyword and returns the picked item to the caller. The keyword field feeds the
 * view model's keywords. search asks for a fresh first page, and the adapter's load-more asks for
 * the next one. uiState then replaces or appends the list depending on the refreshing flag.
 * Tapping an item sets RESULT_OK with the caller's position, the ssuId and the name, then
 * finishes.
 */
package com.dordavio.fresh_social_cookbook_android.view.edit

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookGoodsAdapter
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityAssociatedGoodsBinding
import com.dordavio.fresh_social_cookbook_android.model.bean.GoodsData
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import com.dordavio.fresh_social_cookbook_android.vm.CookbookAssociatedGoodsViewModel

/**
 * 食材关联商品：按关键词（打开时为食材名，extra keywords）搜索商品，点一件商品把它（ssuId、name）
 * 连同食材的位置（extra position）交回食材步骤
 */
class CookbookAssociatedGoodsActivity : AppCompatActivity() {

    lateinit var binding: CookbookActivityAssociatedGoodsBinding
    lateinit var mViewModel: CookbookAssociatedGoodsViewModel
    val goodsAdapter = CookbookGoodsAdapter()
    /**
     * True from a search until the next non-loading state, so that state replaces the list instead
     * of appending to it.
     */
    private var refreshing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.cookbook_activity_associated_goods)
        mViewModel = ViewModelProvider(this)[CookbookAssociatedGoodsViewModel::class.java]
        binding.vm = mViewModel
        binding.cookbookTvTitle.text = "关联商品"
        binding.cookbookTvTitleLeft.setOnClickListener { finish() }
        // Registered before setText, so the opening keywords also reach the view model, trimmed.
        binding.etKeywords.doAfterTextChanged { mViewModel.keywords.value = it?.toString()?.trim() }
        binding.etKeywords.setText(intent.getStringExtra("keywords") ?: "")
        binding.ivClearKeywords.setOnClickListener { binding.etKeywords.setText("") }
        binding.btnSearch.setOnClickListener { search() }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = goodsAdapter
        goodsAdapter.setOnLoadMoreListener({ mViewModel.getData(false) }, binding.rvList)
        goodsAdapter.setOnItemClickListener { _, _, position ->
            val goods = goodsAdapter.data[position] as GoodsData
            // The position goes back unchanged (0 when the caller gave none), so the caller knows
            // which ingredient row to update.
            setResult(RESULT_OK, Intent()
                .putExtra("position", intent.getIntExtra("position", 0))
                .putExtra("ssuId", goods.ssuId)
                .putExtra("name", goods.productName))
            finish()
        }
        // Loading states are skipped entirely and leave refreshing as it is.
        mViewModel.uiState.observe(this, Observer { ui ->
            if (ui.showLoading) return@Observer
            ui.showSuccess?.let { if (refreshing) goodsAdapter.setNewData(it) else goodsAdapter.addData(it) }
            // Reset after any finished state, success or error, so that later pages append.
            refreshing = false
            if (ui.showEnd) goodsAdapter.loadMoreEnd() else goodsAdapter.loadMoreComplete()
            ui.showError?.let { ToastUtil.show(this, it) }
        })
        // Searches at once only when the opening keywords are not empty; search itself also
        // ignores empty keywords.
        if (!mViewModel.keywords.value.isNullOrEmpty()) search()
    }

    private fun search() {
        if (mViewModel.keywords.value.isNullOrEmpty()) return
        refreshing = true
        mViewModel.getData(true)
    }
}
