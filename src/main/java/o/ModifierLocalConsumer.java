package o;

public interface ModifierLocalConsumer extends getCurrentRetryCount.invoke {
    void invoke(getDescbugsnag_android_core_release desc);
}
