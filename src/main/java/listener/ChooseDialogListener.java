package listener;

/**
 * What the choose dialog's two buttons ask for.
 */
public interface ChooseDialogListener {
    void selectAlbum();

    void shoot();
}
