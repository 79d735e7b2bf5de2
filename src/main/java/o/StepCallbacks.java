/*
 * Callback contract of three no-argument void steps: create, run, finish.
 */
package o;

interface StepCallbacks {
    void create();

    void run();

    void finish();
}
