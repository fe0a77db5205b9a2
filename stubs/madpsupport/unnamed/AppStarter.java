// Stand-in for the start-up task runner that the bank-pay engine (tech.belnevex.core.Engine) starts
// (outside SDK, not served). The app registers no start-up tasks with it, so starting runs nothing.
package unnamed;

import android.app.Application;

public class AppStarter {
    private final Application application;

    private AppStarter(Application application) {
        this.application = application;
    }

    public static AppStarter with(Application application) {
        return new AppStarter(application);
    }

    public void start() {
    }
}
