package otp;

/** Stand-in for the Prirador SDK's OTP read outcome. */
public final class OtpReadResult {
    public final boolean success;
    public final String otp;
    public final String error;

    public OtpReadResult(boolean success, String otp, String error) {
        this.success = success;
        this.otp = otp;
        this.error = error;
    }
}
