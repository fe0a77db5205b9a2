package unnamed;

import android.view.View;

/** The search page behind the cart icon row: handed the cart icon, the target that added goods fly to. */
public interface CarAddListener {
    void empleyGoodsToCar(View view);
}
