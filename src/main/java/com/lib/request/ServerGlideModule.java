/*
 * Registers a loader for web-address strings ahead of Glide's built-in ones. Each http or https
 * address is rewritten through Request.resolve and handed to Glide's own URL loader. Images then
 * come from the same server override as Request's downloads, and other strings fall through to the
 * loaders registered after it.
 */
package com.lib.request;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

/**
 * Makes Glide fetch web addresses from the resource server that {@link Request#SERVER_PROPERTY}
 * names, as Request does (declared in the manifest's meta-data).
 */
public final class ServerGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.prepend(String.class, InputStream.class, new ModelLoaderFactory<String, InputStream>() {
            @Override
            public ModelLoader<String, InputStream> build(MultiModelLoaderFactory factory) {
                // Glide's network loader does the actual fetch. This wrapper only changes the
                // address.
                ModelLoader<GlideUrl, InputStream> http = factory.build(GlideUrl.class, InputStream.class);
                return new ModelLoader<String, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(String url, int width, int height, Options options) {
                        // resolve reads the system property on every load, so each request follows
                        // the setting in force at that moment.
                        return http.buildLoadData(new GlideUrl(Request.resolve(url)), width, height, options);
                    }

                    @Override
                    public boolean handles(String url) {
                        // Only web addresses are claimed. File paths and other schemes go to
                        // Glide's remaining string loaders.
                        return url.startsWith("http://") || url.startsWith("https://");
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }
}
