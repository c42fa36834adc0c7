package callback

/** Callback a zero-tap verification result is handed to (PriradorZeroTapReceiver.callbackRef). */
interface ZeroTapCallback
