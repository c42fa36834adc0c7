/*
 * Groups small stateless callbacks whose behaviour is selected by kind. It holds static hash
 * helpers, a reflective extractor-constructor lookup, an MP3 extractor factory, an ID3 frame
 * filter, listener events and Volley error routing. Only kind is stored, and it is the only state
 * that invoke and onErrorResponse consult.
 */
package com.veldanor.win27.activity;

import com.veldanor.win27.offers.OfferManager;
import com.veldanor.win27.utils.WalletConfigUtil;

import java.lang.reflect.Constructor;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;

public final class ResponseErrorHandler implements com.android.volley.Response.ErrorListener, ListenerSet.Event, Id3Decoder.FramePredicate, k2.o_2, t2.j_2.a_2.a_3, ExtractorsFactory {
    public final int kind;

    public ResponseErrorHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Integer.hashCode(code) equals code, so the result is (code + offset) * multiplier. For
     * example, (3 + 1) * 31 = 124. Overflow wraps silently.
     */
    public static int hashCombine(int code, int offset, int multiplier) {
        return (Integer.hashCode(code) + offset) * multiplier;
    }

    /**
     * Same formula on the string's hash. A null string throws a NullPointerException.
     */
    public static int hashStringCombine(String s, int offset, int multiplier) {
        return (s.hashCode() + offset) * multiplier;
    }

    /**
     * Throws ClassNotFoundException when the named class is absent at runtime. asSubclass throws a
     * ClassCastException if the class is not an Extractor.
     */
    @Override
    public Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                .asSubclass(Extractor.class).getConstructor();
    }

    @Override
    public Extractor[] createExtractors() {
        // Builds a new array holding one fresh Mp3Extractor on every call, so callers never share
        // extractor instances.
        return new Extractor[]{new Mp3Extractor()};
    }

    // Accepts COMM and MLLT frames; for version 2 only the first three id bytes are compared.
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return
                (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2))
                        || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }

    @Override
    public void invoke(Object obj) {
        // Every branch only casts obj and calls getClass(), so the sole effect is a
        // ClassCastException for a non-g2.b_2 listener or a NullPointerException for null.
        int code = kind;
        g2.b_2 listener;

        switch (code) {
            case 6:
                listener = (g2.b_2) obj;
                listener.getClass();
                break;
            case 7:
                listener = (g2.b_2) obj;
                listener.getClass();
                break;
            case 8:
                listener = (g2.b_2) obj;
                listener.getClass();
                break;
            default:
                listener = (g2.b_2) obj;
                listener.getClass();
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Kinds 0 to 3 map to their own logging handlers. Any other value goes to the
        // wallet-config handler. None of these handlers receive a target.
        switch (kind) {
            case 0:
                MainActivity.logSubscribeError(error);
                break;
            case 1:
                NotificationsCenterActivity.onMarkReadError(error);
                break;
            case 2:
                ResultDetailsActivity.onRequestError(error);
                break;
            case 3:
                OfferManager.onPopupSeenError(error);
                break;
            default:
                WalletConfigUtil.onFetchError(error);
        }
    }

    public ResponseErrorHandler(g2.b_2.a_2 handler, Object obj, Object obj2, int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 6 for invoke.
     */
    public ResponseErrorHandler(g2.b_2.a_2 handler, String name, long firstValue, long secondValue) {
        this.kind = 6;
    }

    /**
     * Fixes kind at 8 for invoke.
     */
    public ResponseErrorHandler(g2.b_2.a_2 handler, int value, int type) {
        this.kind = 8;
    }
}
