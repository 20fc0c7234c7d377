/*
 * Checks that running a DispatchRunnable built with false performs its PendingAction exactly once,
 * counted by the AtomicInteger the action increments.
 */
package app.ui.runnables;

import static org.junit.Assert.assertEquals;

import flc.ast.PendingAction;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class DispatchRunnableTest {

    @Test
    public void typeTwoPerformsThePendingAction() {
        AtomicInteger performed = new AtomicInteger();
        new DispatchRunnable(new PendingAction(performed::incrementAndGet), false).run();
        assertEquals(1, performed.get());
    }
}
