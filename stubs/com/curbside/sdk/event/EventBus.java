/*
 * Stand-in for the Curbside SDK (no registry serves it): the session's events by path and type;
 * a subscriber gets the events published after it subscribed.
 */
package com.curbside.sdk.event;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

public class EventBus {

    private final Map<String, PublishSubject<Event>> subjects = new HashMap<>();

    private synchronized PublishSubject<Event> subject(Path path, Type type) {
        String key = path + "/" + type;
        PublishSubject<Event> subject = subjects.get(key);
        if (subject == null) {
            subject = PublishSubject.create();
            subjects.put(key, subject);
        }
        return subject;
    }

    public Observable<Event> getObservable(Path path, Type type) {
        return subject(path, type);
    }

    public void post(Event event) {
        subject(event.path, event.type).onNext(event);
    }
}
