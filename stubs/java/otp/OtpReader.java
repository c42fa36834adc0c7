package otp;

import com.veldanor.win27.activity.ListenerDispatcher;

/** Stand-in for the Prirador SDK's OTP reader: its listener, dropped once the read is finished. */
public final class OtpReader {
    public ListenerDispatcher listener;
    public boolean finished;

    public void finish() {
        finished = true;
        listener = null;
    }
}
