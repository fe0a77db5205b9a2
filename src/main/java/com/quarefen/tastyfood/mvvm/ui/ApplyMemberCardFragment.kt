/*
 * Shows the member card application screen. The top bar gets a title and a back button that pops
 * this fragment. The view model is then fetched and asked to load the member card, and its
 * memberCard value fills the condition text with the accumulated top-up amount.
 */
package com.quarefen.tastyfood.mvvm.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.quarefen.tastyfood.R
import com.dordavio.architecture.base.fragment.BaseFragment
import com.dordavio.zui.widget.ZUITopBarLayout

class ApplyMemberCardFragment : BaseFragment() {

    private lateinit var mViewModel: ApplyMemberCardViewModel

    override fun getLayoutId(): Int = R.layout.fragment_apply_memeber_card

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTopBar()
        initViewModel()
    }

    private fun initTopBar() {
        // The view returned by addBackButton() acts as the back button and pops this fragment.
        requireView().findViewById<ZUITopBarLayout>(R.id.topBar).addBackButton()
            .setOnClickListener {
                popBackStack()
            }
        requireView().findViewById<ZUITopBarLayout>(R.id.topBar).setTitle("会员卡")
    }

    private fun initViewModel() {
        mViewModel = getFragmentViewModel(ApplyMemberCardViewModel::class.java) as ApplyMemberCardViewModel
        mViewModel.fetchMemberCard()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed.
        mViewModel.memberCard.observe(viewLifecycleOwner) {
            // With sumAmount 500, the text reads "你累计充值¥500，已满足申请条件。".
            requireView().findViewById<TextView>(R.id.tvCondition)
                .text = "你累计充值¥${it.sumAmount}，已满足申请条件。"
        }

    }
}
