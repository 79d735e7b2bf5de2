package com.jalvivio.client.android.app.util;

import java.util.LinkedList;

/**
 * First-in first-out queue of the background tasks a screen runs one after another: a task is
 * added, and when the running one ends the next is polled and started.
 */
public class WorkQueue<T> extends LinkedList<T> {

    private static final long serialVersionUID = 1L;
}
