/*
 * Zero-argument supplier of default values, with one shared instance per kind. invoke switches on
 * kind and returns the value for that kind; several kinds build a new object on each call. The
 * helper methods cover the kinds that share a result type. Kind 4 has no named constant, and kinds
 * 22 to 29 or any unlisted kind return Unit.
 */
package app.popup;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.function.Function0;
import app.util2.ComposerEmptyHolder;
import core.Unit;
import internal.ComposableLambdaBase;
import java.util.UUID;
import java.util.concurrent.Executors;
import network.ConnectionType;
import pool.ObjectPool;
import threads.ThreadFactories;

public final class DefaultValueSupplier extends ComposableLambdaBase implements Function0 {
    public static final DefaultValueSupplier TEST_TAG = new DefaultValueSupplier(0);
    public static final DefaultValueSupplier RANDOM_UUID = new DefaultValueSupplier(1);
    public static final DefaultValueSupplier MISSING_LIFECYCLE_OWNER = new DefaultValueSupplier(2);
    public static final DefaultValueSupplier MAIN_HANDLER = new DefaultValueSupplier(3);
    public static final DefaultValueSupplier EMPTY_STRING = new DefaultValueSupplier(5);
    public static final DefaultValueSupplier NO_CONNECTION = new DefaultValueSupplier(6);
    public static final DefaultValueSupplier BLANK_STRING = new DefaultValueSupplier(7);
    public static final DefaultValueSupplier NULL_VALUE = new DefaultValueSupplier(8);
    public static final DefaultValueSupplier FALSE_VALUE = new DefaultValueSupplier(9);
    public static final DefaultValueSupplier API_HOST = new DefaultValueSupplier(10);
    public static final DefaultValueSupplier API_URL = new DefaultValueSupplier(11);
    public static final DefaultValueSupplier UI_HANDLER = new DefaultValueSupplier(12);
    public static final DefaultValueSupplier FIXED_EXECUTOR = new DefaultValueSupplier(13);
    public static final DefaultValueSupplier ELAPSED_REALTIME = new DefaultValueSupplier(14);
    public static final DefaultValueSupplier STRING_BUILDER = new DefaultValueSupplier(15);
    public static final DefaultValueSupplier ALTERNATE_MODE = new DefaultValueSupplier(16);
    public static final DefaultValueSupplier STANDARD_MODE = new DefaultValueSupplier(17);
    public static final DefaultValueSupplier TEXT_BUILDER = new DefaultValueSupplier(18);
    public static final DefaultValueSupplier OBJECT_POOL = new DefaultValueSupplier(19);
    public static final DefaultValueSupplier LINE_BUILDER = new DefaultValueSupplier(20);
    public static final DefaultValueSupplier OBJECT_CLASS = new DefaultValueSupplier(21);
    public static final DefaultValueSupplier NO_OP_22 = new DefaultValueSupplier(22);
    public static final DefaultValueSupplier NO_OP_23 = new DefaultValueSupplier(23);
    public static final DefaultValueSupplier NO_OP_24 = new DefaultValueSupplier(24);
    public static final DefaultValueSupplier NO_OP_25 = new DefaultValueSupplier(25);
    public static final DefaultValueSupplier NO_OP_26 = new DefaultValueSupplier(26);
    public static final DefaultValueSupplier NO_OP_27 = new DefaultValueSupplier(27);
    public static final DefaultValueSupplier NO_OP_28 = new DefaultValueSupplier(28);
    public static final DefaultValueSupplier NO_OP_29 = new DefaultValueSupplier(29);
    /**
     * Selects the branch in invoke and in the helper methods; fixed at construction.
     */
    public final int kind;

    public DefaultValueSupplier(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Both branches are the same: each call gives a new Handler on the main looper, whatever the
     * kind.
     */
    public final Handler createHandler() {
        switch (this.kind) {
            case 3:
                return new Handler(Looper.getMainLooper());
            default:
                return new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Kinds 5 and 7 give an empty string and kind 10 a fixed host name. Every other kind,
     * including 11, falls to the default method URL.
     */
    public final String getString() {
        switch (this.kind) {
            case 0:
                return "DEFAULT_TEST_TAG";
            case 5:
            case 7:
                return "";
            case 10:
                return "api.vk.com";
            default:
                return "https://api.vk.com/method";
        }
    }

    /**
     * Each call returns a new empty builder for every kind, so callers never share one.
     */
    public final StringBuilder newStringBuilder() {
        switch (this.kind) {
            case 15:
                return new StringBuilder();
            case 18:
                return new StringBuilder();
            default:
                return new StringBuilder();
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int currentKind = this.kind;
        switch (currentKind) {
            case 0:
                return getString();
            case 1:
                return UUID.randomUUID();
            case 2:
                // Kind 2 never returns: it throws to report that no lifecycle owner was provided.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present".toString());
            case 3:
                return createHandler();
            case 4:
                return new ComposerEmptyHolder();
            case 5:
                return getString();
            case 6:
                return ConnectionType.NONE;
            case 7:
                return getString();
            case 8:
                return null;
            case 9:
                return Boolean.FALSE;
            case 10:
                return getString();
            case 11:
                return getString();
            case 12:
                return createHandler();
            case 13:
                // Each call starts a new pool of 32 threads from ThreadFactories.DEFAULT; nothing
                // here shuts it down.
                return Executors.newFixedThreadPool(32, ThreadFactories.DEFAULT);
            case 14:
                // The clock is read at call time, not when the supplier is created.
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 15:
                return newStringBuilder();
            case 16:
                // The inner switch tests the same kind again, so kind 16 always gives ALTERNATE
                // and kind 17 always gives STANDARD.
                switch (currentKind) {
                    case 16:
                        return PopupMode.ALTERNATE;
                    default:
                        return PopupMode.STANDARD;
                }
            case 17:
                switch (currentKind) {
                    case 16:
                        return PopupMode.ALTERNATE;
                    default:
                        return PopupMode.STANDARD;
                }
            case 18:
                return newStringBuilder();
            case 19:
                return new ObjectPool();
            case 20:
                return newStringBuilder();
            case 21:
                return Object.class;
            default:
                return unit;
        }
    }
}
