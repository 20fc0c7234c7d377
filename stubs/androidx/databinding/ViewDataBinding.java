/*
 * Stand-in for androidx.databinding's ViewDataBinding (the data-binding runtime is not served by
 * the registry): holds the root view, remembers which binding belongs to a root, and runs the
 * generated executeBindings on a rebind request.
 */
package androidx.databinding;

import android.view.View;

import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    private static final WeakHashMap<View, ViewDataBinding> sBindings = new WeakHashMap<>();
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        sBindings.put(root, this);
    }

    static ViewDataBinding getBinding(View root) {
        return sBindings.get(root);
    }

    public View getRoot() {
        return mRoot;
    }

    protected void requestRebind() {
        mRoot.post(this::executeBindings);
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();
}
