/*
 * Glide model loader whose behaviour depends on an integer type fixed at construction, with the
 * factory object cast to whatever that type needs. Type 0 loads a GlideUrl through an
 * OkHttpStreamFetcher, type 1 serves a byte array, type 2 takes models whose string form starts
 * with "data:image", and any other value treats the model as a File. buildLoadData and handles
 * switch on the same type, so both must agree on it.
 */
package app.fetch;

import gn.CallFactory;

import java.io.File;

import l9.ObjectKey;

import t8.Options;

import z8.ByteArrayConverter;
import z8.ByteArrayFetcher;
import z8.FileOpener;
import z8.GlideUrl;
import z8.LoadData;
import z8.ModelLoader;
import z8.ResourceFetcher;

public final class MultiTypeModelLoader implements ModelLoader {
    public final Object factory;
    public final int type;

    public MultiTypeModelLoader(int type, Object factory) {
        this.type = type;
        this.factory = factory;
    }

    @Override // z8.ModelLoader
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        // Type 0 keys the load by the URL itself; every other type wraps the model in an
        // ObjectKey.
        switch (this.type) {
            case 0:
                GlideUrl glideUrl = (GlideUrl) model;
                return new LoadData(glideUrl, new OkHttpStreamFetcher((CallFactory) this.factory, glideUrl));
            case 1:
                byte[] bArr = (byte[]) model;
                return new LoadData(new ObjectKey(bArr), new ByteArrayFetcher(bArr, (ByteArrayConverter) this.factory));
            case 2:
                return new LoadData(new ObjectKey(model), new ResourceFetcher(model.toString(), 0, (g.ModelLoaderProxy) this.factory));
            default:
                File file = (File) model;
                return new LoadData(new ObjectKey(file), new ResourceFetcher(file, 1, (FileOpener) this.factory));
        }
    }

    @Override // z8.ModelLoader
    public final boolean handles(Object model) {
        // Types 0 and 1 and the default accept any model of their type, but the cast throws
        // ClassCastException for a model of another type instead of returning false.
        switch (this.type) {
            case 0:
                GlideUrl glideUrl = (GlideUrl) model;
                return true;
            case 1:
                byte[] bArr = (byte[]) model;
                return true;
            case 2:
                // Only type 2 filters: "data:image/png;base64,..." is accepted, while
                // "data:text/plain,..." is not.
                return model.toString().startsWith("data:image");
            default:
                File file = (File) model;
                return true;
        }
    }
}
