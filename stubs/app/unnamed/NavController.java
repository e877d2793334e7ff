/*
 * Stand-in for AndroidX Navigation's controller: a back stack of route objects held in state, so
 * that navigating or popping recomposes the nav host, which shows the top route.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NavController {
    public final AnimatableState backStack;

    public NavController(Object startRoute) {
        ArrayList<Object> stack = new ArrayList<>();
        stack.add(startRoute);
        backStack = new AnimatableState(stack, SnapshotPolicy.REFERENTIAL);
    }

    public List<Object> entries() {
        return (List<Object>) backStack.getValue();
    }

    public Object currentRoute() {
        List<Object> stack = entries();
        return stack.get(stack.size() - 1);
    }

    /** Pushes the route unless it is already on top. */
    public void navigate(Object route) {
        if (currentRoute().equals(route)) {
            return;
        }
        ArrayList<Object> stack = new ArrayList<>(entries());
        stack.add(route);
        backStack.setValue(stack);
    }

    /** Pops the top route; false when only the start route is left. */
    public boolean popBackStack() {
        List<Object> stack = entries();
        if (stack.size() < 2) {
            return false;
        }
        backStack.setValue(new ArrayList<>(stack.subList(0, stack.size() - 1)));
        return true;
    }
}
