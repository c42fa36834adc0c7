package app.network;

/**
 * GetRequestTask delivers both outcomes on the main thread through the client's main handler.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);
    void onError(Exception error);
}
