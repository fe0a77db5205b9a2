/*
 * Runtime-visible type annotation that carries two class lists, value and excludes, both empty by
 * default. It also nests two element-free marker annotations that can likewise be placed on types.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ClassSelector {
  Class<?>[] value() default {};
  Class<?>[] excludes() default {};

  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.TYPE)
  public @interface TypeMarkerOne {

  }

  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.TYPE)
  public @interface TypeMarkerTwo {

  }
}
