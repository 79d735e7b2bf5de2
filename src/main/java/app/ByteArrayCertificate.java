/*
 * Holds a certificate as a byte array that can be compared with another CertData, possibly across
 * a remote boundary. The hash of the constructor's bytes is computed once and returned by both
 * hashCode and getCertHash. Because of that, equals rejects on a hash mismatch first and only then
 * unwraps the other side's bytes for a full comparison. Subclasses supply the bytes through
 * getBytes.
 */
package app;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

abstract class ByteArrayCertificate extends CertDataStub {
    private final int hash;

    protected ByteArrayCertificate(byte[] bArr) {
        // Any array whose length is not exactly 25 is rejected.
        Checks.isTrue(bArr.length == 25);
        // getBytes must return content with this same hash, or equals and hashCode stop agreeing.
        this.hash = Arrays.hashCode(bArr);
    }

    protected static byte[] encode(String str) {
        try {
            // ISO-8859-1 encodes each char below 256 as one byte, so a 25-char string yields the
            // 25 bytes the constructor requires.
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support ISO-8859-1, so this branch is not expected to run.
            throw new AssertionError(e);
        }
    }

    abstract byte[] getBytes();

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof CertData)) {
            try {
                CertData certData = (CertData) obj;
                if (certData.getCertHash() != hashCode()) {
                    return false;
                }
                IObjectWrapper wrapped = certData.getWrappedBytes();
                if (wrapped == null) {
                    return false;
                }
                return Arrays.equals(getBytes(), (byte[]) ObjectWrapper.unwrap(wrapped));
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final IObjectWrapper getWrappedBytes() {
        return ObjectWrapper.wrap(getBytes());
    }

    @Override
    public final int getCertHash() {
        return this.hash;
    }
}
