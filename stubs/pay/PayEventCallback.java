/*
 * Stand-in for the maker's pay callback (billing is not rebuilt): told the answer of a pay event.
 */
package pay;

public class PayEventCallback {
    public final int type;
    public boolean paid;

    public PayEventCallback(int type) {
        this.type = type;
    }

    public void onPayResult(boolean paid) {
        this.paid = paid;
    }
}
