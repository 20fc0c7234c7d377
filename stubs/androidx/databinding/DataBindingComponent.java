/*
 * Stand-in for androidx.databinding's DataBindingComponent (the data-binding runtime is not served
 * by the registry). The app's bindings only pass it on.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
