package com.melnetro.zenvevel.image;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 应用的 Glide 模块，Glide 注解处理器据此生成 GlideApp 和 GlideRequest
 */
@GlideModule
public final class ZenvevelGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
