package unnamed;

import com.quarefen.tastyfood.main.nav.NavigationButton;

/**
 * The host of the bottom bar (main.MainActivity); NavFragment tells it when a tab button is
 * tapped.
 */
public interface NavigationButtonSelector {

    void selectNavigationButton(NavigationButton navigationButton);
}
