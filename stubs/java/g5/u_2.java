package g5;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/** Stand-in for WorkManager's WorkerWrapper under its obfuscated name g5.u_2: its result future (m) and worker (G). */
public abstract class u_2 {
    public SettableFuture<ListenableWorker.Result> m;
    public ListenableWorker G;
}
