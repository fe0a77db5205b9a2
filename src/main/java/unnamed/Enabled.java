package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * Meta-annotation placed on {@link IntValue}/{@link LongValue}/{@link StringValue}/{@link ClassTarget}.
 * </p>
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface Enabled {

	/**
	 * Defaults to true. It may only be placed on annotation types.
	 */
	boolean enabled() default true;

}
