package app.network;

import com.google.firebase.messaging.FirebaseMessaging;

import sink.IntSink;
import source.IntSource;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runnable whose job is chosen by kind: 0 reports an error to a ResultCallback, 1 passes a task to
 * FirebaseMessaging, any other value feeds an int from a source to a sink.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override public final void run() {
        switch (kind) {
            // Casts are unchecked, so a target of the wrong type throws ClassCastException when
            // the handler runs this.
            case 0:
                ((ResultCallback) target).onError((Exception) argument);
                return;
            case 1:
                TaskCompletionSource<String> task = (TaskCompletionSource<String>) argument;
                ((FirebaseMessaging) target).getToken().addOnCompleteListener(t -> {
                    if (t.isSuccessful()) task.setResult(t.getResult()); else task.setException(t.getException());
                });
                return;
            default:
                int configuration = ((IntSource) target).getInt();
                ((IntSink) argument).accept(configuration);
        }
    }
}
