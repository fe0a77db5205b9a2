// Stand-in for WMRouter's @RouterUri: binds an activity to the uri paths it opens for. The root
// handler reads it from the activities of the manifest (the stand-in for the router's generated index).
package com.sankuai.waimai.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RouterUri {
    String[] path();
}
