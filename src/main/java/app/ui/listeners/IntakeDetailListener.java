package app.ui.listeners;

/**
 * The entry behind an item detail dialog. IntakeDetailDialogClickListener reads the implementing
 * IntakeDetailItem to open the editor.
 */
public interface IntakeDetailListener {
}
