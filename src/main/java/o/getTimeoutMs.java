package o;

public interface getTimeoutMs extends createEvent {
    void invoke(getPriority dragAndDropPermissionsCompat);
}
