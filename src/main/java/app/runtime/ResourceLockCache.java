/*
 * Serves two roles chosen by kind: kind 3 memoizes, in two SparseIntArray caches, which group a
 * position falls in and its column within that group, while other kinds hold a system service and
 * a wake or Wi-Fi lock stored in lock. The held and enabled flags switch the caches on for kind 3
 * and gate lock acquisition otherwise. The cache methods cast manager and lock, so they need an
 * instance built by the int-only constructor with kind 3.
 */
package app.runtime;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.util.SparseIntArray;

public final class ResourceLockCache {
    public final int kind;
    public Object manager;
    public Object lock;
    /**
     * For kind 3, held turns on the column cache and enabled the group cache; for lock kinds,
     * setActive(true) acquires only while held is true.
     */
    public boolean held;
    public boolean enabled;

    // kind 3 keeps two position caches in manager and lock
    public ResourceLockCache(int kind) {
        this.kind = kind;
        if (kind != 3) {
            return;
        }
        this.manager = new SparseIntArray();
        this.lock = new SparseIntArray();
        this.held = false;
        this.enabled = false;
    }

    /**
     * Memoizes computePosition in lock while enabled; -1 marks a missing entry, which cannot clash
     * because group indices never go below zero.
     */
    public final int lookupPosition(int position, int divisor) {
        int result;
        if (!this.enabled) {
            return this.computePosition(position, divisor);
        }
        result = ((SparseIntArray)this.lock).get(position, -1);
        if (result == -1) {
            result = this.computePosition(position, divisor);
            ((SparseIntArray)this.lock).put(position, result);
        }
        return result;
    }

    /**
     * Memoizes position % divisor in manager while held; a zero divisor throws
     * ArithmeticException.
     */
    public final int moduloCached(int position, int divisor) {
        int result;
        if (!this.held) {
            result = position % divisor;
        } else {
            result = ((SparseIntArray)this.manager).get(position, -1);
            if (result == -1) {
                result = position % divisor;
                ((SparseIntArray)this.manager).put(position, result);
            }
        }
        return result;
    }

    /**
     * Returns the group index: with divisor 3, position 7 walks columns 1,2,0,1,2,0,1 and returns
     * group 2; when enabled it resumes from the nearest cached smaller position instead of from
     * zero.
     */
    public final int computePosition(int position, int divisor) {
        int group;
        int start;
        int column;
        if (this.enabled) {
            SparseIntArray cache = (SparseIntArray)this.lock;
            int high = cache.size() - 1;
            int low = 0;
            // binary search for the first cached key that is not below position
            while (low <= high) {
                int mid = low + high >>> 1;
                if (cache.keyAt(mid) < position) {
                    low = mid + 1;
                    continue;
                }
                high = mid - 1;
            }
            // low ends at the first key not below position, so previous indexes the largest cached
            // key below it, and when there is none cachedKey becomes -1.
            int previous = low - 1;
            int cachedKey;
            if (previous >= 0 && previous < cache.size()) {
                cachedKey = cache.keyAt(previous);
            } else {
                cachedKey = -1;
            }
            if (cachedKey != -1) {
                // resume counting after the closest cached position
                group = ((SparseIntArray)this.lock).get(cachedKey);
                start = cachedKey + 1;
                // With divisor 3 and cached key 5 in group 1, the column becomes 3 and wraps, so
                // counting resumes at position 6 in group 2, column 0.
                column = this.moduloCached(cachedKey, divisor) + 1;
                if (column == divisor) {
                    group++;
                    column = 0;
                }
            } else {
                column = 0;
                group = 0;
                start = 0;
            }
        } else {
            column = 0;
            group = 0;
            start = 0;
        }
        for (; start < position; start++) {
            if (++column == divisor) {
                group++;
                column = 0;
            } else if (column > divisor) {
                group++;
                column = 1;
            }
        }
        if (column + 1 > divisor) {
            return group + 1;
        }
        return group;
    }

    /**
     * Empties only the column cache; group indices cached in lock are kept.
     */
    public final void clearCache() {
        ((SparseIntArray)this.manager).clear();
    }

    /**
     * Kind 0 treats lock as a wake lock and any other kind as a Wi-Fi lock, so a lock of the other
     * type throws ClassCastException.
     */
    public final void deactivate() {
        switch (this.kind) {
            case 0: {
                this.held = false;
                PowerManager.WakeLock wakeLock = (PowerManager.WakeLock)this.lock;
                if (wakeLock != null) {
                    wakeLock.release();
                }
                return;
            }
            default: {
                this.held = false;
                WifiManager.WifiLock wifiLock = (WifiManager.WifiLock)this.lock;
                if (wifiLock != null) {
                    wifiLock.release();
                }
                return;
            }
        }
    }

    /**
     * Acquires only when held and active are both true; any other call releases the lock.
     */
    public final void setActive(boolean active) {
        switch (this.kind) {
            case 0: {
                this.enabled = active;
                PowerManager.WakeLock wakeLock = (PowerManager.WakeLock)this.lock;
                if (wakeLock != null) {
                    if (this.held && active) {
                        wakeLock.acquire();
                    } else {
                        wakeLock.release();
                    }
                }
                return;
            }
            default: {
                this.enabled = active;
                WifiManager.WifiLock wifiLock = (WifiManager.WifiLock)this.lock;
                if (wifiLock != null) {
                    if (this.held && active) {
                        wifiLock.acquire();
                    } else {
                        wifiLock.release();
                    }
                }
                return;
            }
        }
    }

    // kind 1 uses the Wi-Fi service, any other kind the power service
    public ResourceLockCache(Context context, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.manager = (PowerManager)context.getApplicationContext().getSystemService("power");
            return;
        }
        this.manager = (WifiManager)context.getApplicationContext().getSystemService("wifi");
    }
}
