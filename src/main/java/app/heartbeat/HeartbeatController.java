/*
 * Records heartbeats in storage reached through a LazyProvider and reports which writes were
 * accepted. Each getHeartbeatCode call writes one under the caller's tag and one under a shared
 * global key, then folds the two outcomes into a single code.
 */
package app.heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.components.ContextBoundProvider;
import app.components.LazyProvider;
import app.inject.ValueProvider;

/** Device heartbeat controller. */
public class HeartbeatController implements HeartbeatInfo {

    public static final int defaultCode = 0;

    public ValueProvider<HeartbeatStorage> heartbeatStore;

    public HeartbeatController(Context context, Set<HeartbeatClient> set) {
        // The storage is reached only through heartbeatStore, which getHeartbeatCode reads on each
        // call.
        LazyProvider storage = new LazyProvider<>(new ContextBoundProvider(context));
        new ThreadPoolExecutor(
                /* corePoolSize= */ 0,
                /* maximumPoolSize= */ 1,
                /* keepAliveTime= */ 30L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                HeartbeatThreadFactory.instance);
        this.heartbeatStore = storage;
    }

    /** Combines the SDK and global heartbeat results into a code from 1 to 4. */
    @Override
    public int getHeartbeatCode(String string) {
        // One timestamp is shared so both writes record the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        boolean storeHeartbeat = heartbeatStore.get().storeHeartbeat(string, currentTimeMillis);
        int code;
        boolean storeHeartbeat2;
        HeartbeatStorage globalStore = heartbeatStore.get();
        synchronized (globalStore) {
            // Only the global write is synchronized on the storage object; the tagged write above
            // is not.
            storeHeartbeat2 = globalStore.storeHeartbeat("fire-global", currentTimeMillis);
        }
        // Example: tag accepted but global rejected gives 2, global alone gives 3, both give 4,
        // neither gives 1.
        if (storeHeartbeat && storeHeartbeat2) {
            code = 4;
        } else if (storeHeartbeat2) {
            code = 3;
        } else if (storeHeartbeat) {
            code = 2;
        } else {
            code = 1;
        }
        return code;
    }
}
