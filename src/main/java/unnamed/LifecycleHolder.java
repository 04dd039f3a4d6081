/*
 * Process-wide count of started activities. The registry reads STARTED while the count is above
 * zero. For example, two screens start and one stops, and the state is still STARTED.
 */
package unnamed;

public class LifecycleHolder {
    public static final LifecycleHolder instance = new LifecycleHolder();
    public final Lifecycle registry = new Lifecycle();
    public int startedActivities;

    public void onStart() {
        startedActivities++;
        update();
    }

    public void onStop() {
        startedActivities--;
        update();
    }

    private void update() {
        registry.state = startedActivities > 0 ? Lifecycle.State.STARTED : Lifecycle.State.CREATED;
    }
}
