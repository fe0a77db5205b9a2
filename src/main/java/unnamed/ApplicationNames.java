/*
 * Holds the class names of two module application classes and exposes them as one list.
 */
package unnamed;

import java.util.List;

public final class ApplicationNames {
    public static final String COOKBOOK_APPLICATION = "com.dordavio.fresh_social_cookbook_android.CookbookApplication";
    public static final String USER_APPLICATION = "com.dordavio.user.UserApplication";
    /**
     * The list order puts the user application before the cookbook application.
     */
    private static final List<String> moduleApplications = kotlin.collections.CollectionsKt.listOf(new String[]{USER_APPLICATION, COOKBOOK_APPLICATION});

    public static final List<String> getModuleApplications() {
        return moduleApplications;
    }
}
