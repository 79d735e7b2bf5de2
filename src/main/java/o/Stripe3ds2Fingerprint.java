/*
 * Parcelable value that holds a source, a directory server name, a server transaction id and a
 * nested values record describing directory-server encryption (id, public key, root X.509
 * certificates, optional key id). Both classes can be built from their fields directly or from
 * source data. In the nested record's string-based form, one string and each list entry are parsed
 * as X.509 certificates, and the public key is taken from the certificate parsed from the string.
 * Parceling writes the fields in a fixed order, and the CREATOR classes read them back in that
 * same order, with the nested record written after the three strings. equals and hashCode cover
 * all four fields in both classes.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.stripe.android.model.StripeIntent;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Stripe3ds2Fingerprint implements Parcelable {
    /**
     * Parcel factory: readInfo reads the three strings and then delegates the nested record to
     * values.CREATOR, mirroring writeToParcel.
     */
    public static final Parcelable.Creator<Stripe3ds2Fingerprint> CREATOR = new valueOf();
    /**
     * Source string; toString labels it "source".
     */
    private final String valueOf;
    private final String directoryServerName;
    /**
     * Server transaction id, as labelled in toString.
     */
    private final String invokeSuspend;
    /**
     * Directory-server encryption details, always written to the parcel after the three strings.
     */
    private final values invoke;

    public Stripe3ds2Fingerprint(String str, String str2, String str3, values values) {
        KotlinIntrinsics.values(str, "");
        KotlinIntrinsics.values(str2, "");
        KotlinIntrinsics.values(str3, "");
        KotlinIntrinsics.values(values, "");
        this.valueOf = str;
        this.directoryServerName = str2;
        this.invokeSuspend = str3;
        this.invoke = values;
    }

    public final String valueOf() {
        return this.valueOf;
    }

    public final String values() {
        return this.directoryServerName;
    }

    public final values invokeSuspend() {
        return this.invoke;
    }

    /**
     * Builds from a StripeIntent payload. The three strings come from its valueOf(), values() and
     * RemoteActionCompatParcelizer(), and the encryption record comes from the four accessors of
     * its invokeSuspend() object. Static helpers extract the fields because this(...) must be the
     * first statement in a Java constructor.
     */
    public Stripe3ds2Fingerprint(StripeIntent.invoke.write.invokeSuspend data) throws CertificateException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this(suspendValue(data), suspendValues(data), suspendRemote(data), new values(data.invokeSuspend().create(), data.invokeSuspend().invokeSuspend(), data.invokeSuspend().invoke(), data.invokeSuspend().values()));
    }

    /**
     * Only this helper passes data to KotlinIntrinsics.values. Java evaluates the this(...)
     * arguments left to right, so that call runs before the other reads of data.
     */
    private static String suspendValue(StripeIntent.invoke.write.invokeSuspend data) {
        KotlinIntrinsics.values(data, "");
        return data.valueOf();
    }

    private static String suspendValues(StripeIntent.invoke.write.invokeSuspend data) {
        return data.values();
    }

    private static String suspendRemote(StripeIntent.invoke.write.invokeSuspend data) {
        return data.RemoteActionCompatParcelizer();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        KotlinIntrinsics.values(parcel, "");
        parcel.writeString(this.valueOf);
        parcel.writeString(this.directoryServerName);
        parcel.writeString(this.invokeSuspend);
        // The nested record writes itself into the same parcel right after the strings, so
        // readInfo must read it last.
        this.invoke.writeToParcel(parcel, i);
    }

    @Override
    public String toString() {
        String str = this.valueOf;
        String str2 = this.directoryServerName;
        String str3 = this.invokeSuspend;
        values encryption = this.invoke;
        return "Stripe3ds2Fingerprint(source=" + str + ", directoryServerName=" + str2 + ", serverTransactionId=" + str3 + ", directoryServerEncryption=" + encryption + ")";
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold: with field hashes a, b, c, d the result is
        // ((a*31+b)*31+c)*31+d, so field order changes the result.
        return (((((this.valueOf.hashCode() * 31) + this.directoryServerName.hashCode()) * 31) + this.invokeSuspend.hashCode()) * 31) + this.invoke.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stripe3ds2Fingerprint)) {
            return false;
        }
        Stripe3ds2Fingerprint other = (Stripe3ds2Fingerprint) obj;
        // Compares the four fields in declaration order through KotlinIntrinsics.values(Object,
        // Object), stopping at the first mismatch.
        if (!KotlinIntrinsics.values((Object) this.valueOf, (Object) other.valueOf) || !KotlinIntrinsics.values((Object) this.directoryServerName, (Object) other.directoryServerName) || !KotlinIntrinsics.values((Object) this.invokeSuspend, (Object) other.invokeSuspend) || !KotlinIntrinsics.values((Object) this.invoke, (Object) other.invoke)) {
            return false;
        }
        return true;
    }

    /**
     * Directory-server encryption record; toString calls the certificate list rootCerts and the
     * last string keyId. keyId is the only field that hashCode treats as possibly null.
     */
    public static final class values implements Parcelable {
        /**
         * Shared parsing helper used by the string-based constructor; its public constructor
         * ignores the null argument it receives here.
         */
        private static final create invokeSuspend = new create(null);
        public static final Parcelable.Creator<values> CREATOR = new invoke();
        private final String directoryServerId;
        private final PublicKey directoryServerPublicKey;
        private final List<X509Certificate> valueOf;
        private final String invoke;

        /**
         * The list is stored by cast, not copied, so later changes to the caller's list show
         * through. Unlike the other three arguments, str2 is not passed to
         * KotlinIntrinsics.values.
         */
        public values(String str, PublicKey publicKey, List<? extends X509Certificate> list, String str2) {
            KotlinIntrinsics.values(str, "");
            KotlinIntrinsics.values(publicKey, "");
            KotlinIntrinsics.values(list, "");
            this.directoryServerId = str;
            this.directoryServerPublicKey = publicKey;
            this.valueOf = (List<X509Certificate>) list;
            this.invoke = str2;
        }

        public static final create create() {
            return invokeSuspend;
        }

        public final String values() {
            return this.directoryServerId;
        }

        public final PublicKey invoke() {
            return this.directoryServerPublicKey;
        }

        public final List<X509Certificate> valueOf() {
            return this.valueOf;
        }

        public final String invokeSuspend() {
            return this.invoke;
        }

        /**
         * String-based form: str2 is parsed as one X.509 certificate whose public key is kept, and
         * each list entry becomes a root certificate. A CertificateException from parsing is not
         * declared here; it escapes through sneakyThrow.
         */
        public values(String str, String str2, List<String> list, String str3) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            this(checkArguments(str, str2, list), publicKeyOf(create.valueOf(invokeSuspend, str2)), create.create(invokeSuspend, list), str3);
        }

        /**
         * Runs first among the this(...) arguments, so all three argument checks happen before any
         * certificate parsing starts.
         */
        private static String checkArguments(String str, String str2, List<String> list) {
            KotlinIntrinsics.values(str, "");
            KotlinIntrinsics.values(str2, "");
            KotlinIntrinsics.values(list, "");
            return str;
        }

        /**
         * Only the key is kept; the parsed certificate itself is discarded after this call.
         */
        private static PublicKey publicKeyOf(X509Certificate certificate) {
            PublicKey publicKey = certificate.getPublicKey();
            KotlinIntrinsics.create(publicKey, "");
            return publicKey;
        }

        static final class create {
            private create() {
            }

            public create(setProgressTintList marker) {
                this();
            }

            /**
             * Both static wrappers call the private parsers and rethrow any failure, including the
             * checked CertificateException, through sneakyThrow. This lets them be used inside a
             * this(...) argument list without a throws clause.
             */
            public static final List create(create instance, List list) {
                try {
                    return instance.values(list);
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            public static final X509Certificate valueOf(create instance, String str) {
                try {
                    return instance.invoke(str);
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            /**
             * Maps strings to certificates in list order, parsing each one through the shared
             * instance returned by values.create(). An empty input gives an empty list, and the
             * first entry that fails to parse aborts the whole conversion.
             */
            private final List<X509Certificate> values(List<String> list) throws CertificateException {
                Iterable<String> iterable = list;
                Collection arrayList = new ArrayList(setSmoothScrollbarEnabled.invoke(iterable, 10));
                for (String str : iterable) {
                    arrayList.add(values.create().invoke(str));
                }
                return (List) arrayList;
            }

            // Decodes an X.509 certificate from its text form.
            private final X509Certificate invoke(String str) throws CertificateException {
                // A new CertificateFactory is requested on every call; generateCertificate accepts
                // DER bytes or Base64 PEM text.
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                // The text is encoded with canRead.IconCompatParcelizer and parsed from an
                // in-memory stream, so no I/O is involved.
                byte[] bytes = str.getBytes(canRead.IconCompatParcelizer);
                KotlinIntrinsics.create(bytes, "");
                InputStream stream = new ByteArrayInputStream(bytes);
                Object certificate = factory.generateCertificate(stream);
                KotlinIntrinsics.invoke(certificate, "");
                return (X509Certificate) certificate;
            }

            // Rethrows any throwable, checked ones included, without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased at runtime, so the original throwable propagates
                // unchanged. The RuntimeException return type only lets callers write throw
                // sneakyThrow(th).
                throw (T) thrown;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel layout: id string, public key as a Serializable, certificate count, each
         * certificate as a Serializable, then the keyId string. readEncryption reads exactly this
         * order.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            KotlinIntrinsics.values(parcel, "");
            parcel.writeString(this.directoryServerId);
            // PublicKey and X509Certificate are both Serializable, so Java serialization handles
            // the key and each certificate.
            parcel.writeSerializable(this.directoryServerPublicKey);
            List<X509Certificate> list = this.valueOf;
            // The count goes first so the reader knows how many blocks follow; for example, two
            // root certificates write 2 followed by two serialized certificates.
            parcel.writeInt(list.size());
            for (Serializable certificate : list) {
                parcel.writeSerializable(certificate);
            }
            parcel.writeString(this.invoke);
        }

        @Override
        public String toString() {
            String str = this.directoryServerId;
            PublicKey publicKey = this.directoryServerPublicKey;
            List<X509Certificate> list = this.valueOf;
            String str2 = this.invoke;
            return "DirectoryServerEncryption(directoryServerId=" + str + ", directoryServerPublicKey=" + publicKey + ", rootCerts=" + list + ", keyId=" + str2 + ")";
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier fold as the outer class; a null keyId adds 0.
            int hashCode = ((((this.directoryServerId.hashCode() * 31) + this.directoryServerPublicKey.hashCode()) * 31) + this.valueOf.hashCode()) * 31;
            String str = this.invoke;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof values)) {
                return false;
            }
            values other = (values) obj;
            if (!KotlinIntrinsics.values((Object) this.directoryServerId, (Object) other.directoryServerId) || !KotlinIntrinsics.values(this.directoryServerPublicKey, other.directoryServerPublicKey) || !KotlinIntrinsics.values(this.valueOf, other.valueOf) || !KotlinIntrinsics.values((Object) this.invoke, (Object) other.invoke)) {
                return false;
            }
            return true;
        }

        public static final class invoke implements Parcelable.Creator {
            @Override
            public Object[] newArray(int i) {
                return create(i);
            }

            public final values[] create(int i) {
                return new values[i];
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return readEncryption(parcel);
            }

            /**
             * Reverses writeToParcel step by step. The loop runs readInt times, so a count of 0
             * yields an empty certificate list.
             */
            public final values readEncryption(Parcel parcel) {
                KotlinIntrinsics.values(parcel, "");
                String readString = parcel.readString();
                PublicKey publicKey = (PublicKey) parcel.readSerializable();
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    arrayList.add(parcel.readSerializable());
                }
                // The final readString must come after the certificates, because keyId was written
                // last.
                return new values(readString, publicKey, (List) arrayList, parcel.readString());
            }
        }
    }

    public static final class valueOf implements Parcelable.Creator {
        @Override
        public Object[] newArray(int i) {
            return invokeSuspend(i);
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return readInfo(parcel);
        }

        public final Stripe3ds2Fingerprint[] invokeSuspend(int i) {
            return new Stripe3ds2Fingerprint[i];
        }

        /**
         * Reads the three strings in write order, then lets the nested creator consume the rest of
         * this record's bytes.
         */
        public final Stripe3ds2Fingerprint readInfo(Parcel parcel) {
            KotlinIntrinsics.values(parcel, "");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            values encryption = values.CREATOR.createFromParcel(parcel);
            return new Stripe3ds2Fingerprint(readString, readString2, readString3, encryption);
        }
    }
}
