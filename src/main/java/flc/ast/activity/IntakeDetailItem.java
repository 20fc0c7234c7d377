package flc.ast.activity;

import app.ui.listeners.IntakeDetailListener;

/**
 * The tapped row of the item list, behind its detail dialog.
 */
public final class IntakeDetailItem implements IntakeDetailListener {
    public final IntakeDetailActivity activity;
    public final int position;

    public IntakeDetailItem(IntakeDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
