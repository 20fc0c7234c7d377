package flc.ast;

/**
 * An action kept to be performed later, e.g. handed to a view as a DispatchRunnable.
 */
public class PendingAction {
    private final Runnable action;

    public PendingAction(Runnable action) {
        this.action = action;
    }

    public void perform() {
        action.run();
    }
}
