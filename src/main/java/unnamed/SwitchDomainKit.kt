/*
 * At app init, flips ApiRequest.DOMAIN between two hosts: whichever host is current, the other one
 * is chosen; clicks do nothing.
 */
package unnamed

import android.content.Context
import com.quarefen.tastyfood.R

class SwitchDomainKit(
    override val icon: Int=R.mipmap.torritix_main_ic_launcher,
    override val name: Int = R.string.app_name
) : AbstractKit() {

    override fun onAppInit(context: Context?) {
        // Only the test host contains "test", so two init calls return to the starting host.
        if (ApiRequest.DOMAIN.contains("test")) {

            ApiRequest.DOMAIN = "https://api1.shop.example/"
        } else {
            ApiRequest.DOMAIN = "https://apitest.shop.example/"
        }
    }

    override fun onClick(context: Context?) {

    }
}
