package com.quarefen.tastyfood.router;

import unnamed.RouterPathMapping;

/**
 * The app's routerId -> page path service that RouterHelper asks: the paths of RouterConstant.
 * Registered in META-INF/services.
 */
public class AppRouterPathMapping implements RouterPathMapping {

    @Override
    public String getPath(String routerId) {
        return RouterConstant.getPageByValue(routerId);
    }
}
