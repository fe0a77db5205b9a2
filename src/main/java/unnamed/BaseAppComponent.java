package unnamed;

import android.content.Context;

@ClassSelector
@kotlin.Metadata(k = 1, mv = {1, 1, 15}, bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\bg\u0018\u00002\u00020\u0001:\u0001\u0002\u00a8\u0006\u0003", d2 = {"Lcom/dordavio/core/di/BaseAppComponent;", "", "factory", "core_release"})
public interface BaseAppComponent {

    @kotlin.Metadata(k = 1, mv = {1, 1, 15}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\bg\u0018\u00002\u00020\u0001J\u0012\u0010\u0002\u001a\u00020\u00032\b\b\u0001\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006", d2 = {"Lcom/dordavio/core/di/BaseAppComponent$factory;", "", "create", "", "context", "Landroid/content/Context;", "core_release"})
    @ClassSelector.TypeMarkerOne
    public interface Factory {
        void create(@MethodParamMarker Context context);
    }
}
