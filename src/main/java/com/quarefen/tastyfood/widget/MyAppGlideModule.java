/*
 * Glide app module that turns off manifest parsing, so GlideModule entries in the manifest are not
 * loaded.
 */
package com.quarefen.tastyfood.widget;

import com.bumptech.glide.module.AppGlideModule;

public class MyAppGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
