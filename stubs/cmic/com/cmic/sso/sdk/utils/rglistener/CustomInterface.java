// Stand-in for the CMCC auth SDK's click callback of a custom view on its auth page.
package com.cmic.sso.sdk.utils.rglistener;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
