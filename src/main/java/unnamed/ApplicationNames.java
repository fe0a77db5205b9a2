package unnamed;

import java.util.List;

@kotlin.Metadata(k = 2, mv = {1, 1, 15}, bv = {1, 0, 3}, d1 = "\0\u0012\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0003\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u0017\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"CookbookApplication", "", "UserApplication", "moduleApplications", "", "getModuleApplications", "()Ljava/util/List;", "core_release"})
public final class ApplicationNames {
    public static final String COOKBOOK_APPLICATION = "com.dordavio.fresh_social_cookbook_android.CookbookApplication";
    public static final String USER_APPLICATION = "com.dordavio.user.UserApplication";
    private static final List<String> moduleApplications = kotlin.collections.CollectionsKt.listOf(new String[]{USER_APPLICATION, COOKBOOK_APPLICATION});

    public static final List<String> getModuleApplications() {
        return moduleApplications;
    }
}
