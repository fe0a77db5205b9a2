/*
 * Fills the receiver part of the submit-order page by observing SubmitOrderViewModel.address and
 * writing title, receiver name and address into text views on each update.
 */
package com.quarefen.tastyfood.mvvm.ui.submit_order

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.quarefen.tastyfood.R
import com.dordavio.architecture.base.fragment.BaseFragment

class ReceiverInfoFragment : BaseFragment() {

    private val TAG = "CommonSubmitOrder"

    private lateinit var mViewModel : SubmitOrderViewModel

    override fun getLayoutId(): Int = R.layout.fragment_common_submit_order_receiver

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = getActivityViewModel(SubmitOrderViewModel::class.java) as SubmitOrderViewModel
        // Passing viewLifecycleOwner scopes the observer to the fragment's view rather than the
        // fragment itself.
        mViewModel.address.observe(viewLifecycleOwner) {
            (this.view?.findViewById<View>(R.id.tvStationNameTitle) as TextView).text = it?.title
            (this.view?.findViewById<View>(R.id.tvStationName) as TextView).text = it?.receiver?.name
            // Only default == true shows the marker; a false value or a null address or receiver
            // hides it with GONE, and in the null cases the texts are set to null.
            if (it?.receiver?.default == true) {
                (this.view?.findViewById<View>(R.id.tvDefaultStation) as TextView).visibility = View.VISIBLE
            } else {
                (this.view?.findViewById<View>(R.id.tvDefaultStation) as TextView).visibility = View.GONE
            }
            (this.view?.findViewById<View>(R.id.tvStationAddress) as TextView).text = it?.receiver?.address
        }
    }
}
