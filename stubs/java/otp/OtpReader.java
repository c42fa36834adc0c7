package otp;

/** Stand-in for the Prirador SDK's OTP reader: its listener, dropped once the read is finished. */
public final class OtpReader {
    public Object listener;
    public boolean finished;

    public void finish() {
        finished = true;
        listener = null;
    }
}
