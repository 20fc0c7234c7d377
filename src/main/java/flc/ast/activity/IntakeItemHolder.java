package flc.ast.activity;

import flc.ast.dialog.DeleteDialog;

/**
 * AddIntakeActivity's delete listener: a confirmed delete removes the entry being edited.
 */
public final class IntakeItemHolder implements DeleteDialog.DeleteListener {
    public final AddIntakeActivity activity;

    public IntakeItemHolder(AddIntakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        AddIntakeActivity.removeIntakeOf(activity);
    }
}
