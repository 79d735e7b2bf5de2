package o;

public interface getMetadata extends getCurrentRetryCount.invoke {
    void invoke(getDescbugsnag_android_core_release desc);
}
