package app.network;

import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import org.json.JSONObject;

public final class NetworkClient {
    public static NetworkClient instance;
    public HandlerThread thread;
    public Handler mainHandler;
    public Handler workerHandler;

    public NetworkClient() {
        initThread();
    }

    /**
     * Created lazily at most once under the class lock. Later calls return the same client.
     */
    public static NetworkClient getInstance() {
        if (instance == null) {
            synchronized (NetworkClient.class) {
                if (instance != null) { return instance; }
                instance = new NetworkClient();
            }
        }
        return instance;
    }

    public final void fetch(
            Uri URL,
            JSONObject params,
            ResultCallback<JSONObject> callback) {
        Runnable task = new GetRequestTask(this, URL, params, callback);
        // An interrupted worker thread is replaced with a fresh one before the task is posted.
        if (thread.isInterrupted()) {
            initThread();
        }
        workerHandler.post(task);
    }

    /**
     * Both handlers are recreated. mainHandler always targets the main looper, so results land on
     * the UI thread.
     */
    public final void initThread() {
        thread = new HandlerThread("PriradorNetworkThread");
        thread.start();
        workerHandler = new Handler(thread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
    }

}
