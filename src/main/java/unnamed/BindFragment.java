/*
 * Runtime-retained type annotation naming a BaseFragment subclass through fragmentClass, so
 * reflection can read the binding while the app runs.
 */
package unnamed;

import com.dordavio.architecture.base.fragment.BaseFragment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BindFragment {
    Class<? extends BaseFragment> fragmentClass();
}
