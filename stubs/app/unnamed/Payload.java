/*
 * Stand-in for AndroidX activity's OnBackPressedDispatcher as the activity hands it to a
 * lifecycle observer (MainUiTask): once the activity is created it learns the activity whose
 * system back it serves (invoker).
 */
package unnamed;

public class Payload {
    public Object invoker;

    public void setInvoker(Object invoker) {
        this.invoker = invoker;
    }
}
