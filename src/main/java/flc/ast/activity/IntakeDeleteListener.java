package flc.ast.activity;

import flc.ast.dialog.DeleteDialog;

/**
 * AddIntakeActivity's delete listener: a confirmed delete removes the entry being edited.
 */
public final class IntakeDeleteListener implements DeleteDialog.DeleteListener {
    public final AddIntakeActivity activity;

    public IntakeDeleteListener(AddIntakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        AddIntakeActivity.removeIntakeOf(activity);
    }
}
