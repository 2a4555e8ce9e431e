/*
 * Glide loader factory that chooses its loader by type and lazily shares one OkHttpClient across
 * instances. The int constructor maps 1 to a proxy delegate, 2 to a FileEncoder and every other
 * value to type 0 with the shared client, and build then casts the delegate to match that type.
 * teardown does nothing.
 */
package app.fetch;

import gn.CallFactory;
import gn.OkHttpClient;

import z8.ModelLoader;
import z8.ModelLoaderFactory;
import z8.MultiModelLoaderFactory;

public final class OkHttpLoaderFactory implements ModelLoaderFactory {
    public static volatile OkHttpClient sharedClient;
    public final Object delegate;
    public int type;

    public OkHttpLoaderFactory(int type) {
        this.type = type;
        if (type != 1) {
            if (type != 2) {
                // Every other type falls back to the shared client
                this.type = 0;
                this.delegate = getClient();
                return;
            }
            this.delegate = new x8.FileEncoder();
            return;
        }
        // The proxy receives this factory, so it holds a reference back to its owner.
        this.delegate = new g.ModelLoaderProxy(28, this);
    }

    /**
     * Uses the given client instead of the shared one; the type is always 0.
     */
    public OkHttpLoaderFactory(CallFactory client) {
        this.type = 0;
        this.delegate = client;
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once a client exists, and the
     * second check inside the lock stops two threads from each creating one.
     */
    public static CallFactory getClient() {
        if (sharedClient == null) {
            synchronized (OkHttpLoaderFactory.class) {
                if (sharedClient == null) {
                    sharedClient = new OkHttpClient();
                }
            }
        }
        return sharedClient;
    }

    @Override // z8.ModelLoaderFactory
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // Type 1 builds loader type 2, which handles data:image strings; type 2 falls to the
        // default case and returns a ByteBufferDecoder.
        switch (this.type) {
            case 0:
                return new MultiTypeModelLoader(0, (CallFactory) this.delegate);
            case 1:
                return new MultiTypeModelLoader(2, (g.ModelLoaderProxy) this.delegate);
            default:
                return new a9.ByteBufferDecoder((x8.FileEncoder) this.delegate);
        }
    }

    @Override // z8.ModelLoaderFactory
    public final void teardown() {
    }
}
