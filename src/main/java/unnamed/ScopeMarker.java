/*
 * Custom scope annotation, defined through the javax.inject Scope meta-annotation and retained at
 * runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@javax.inject.Scope
public @interface ScopeMarker {

}
