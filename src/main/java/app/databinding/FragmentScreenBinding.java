/*
 * Exposes the container, fragment container and title views of a screen layout as final fields,
 * set once by a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentScreenBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final TextView titleView;

    /**
     * Arguments are stored in parameter order, so callers must pass container, then
     * fragmentContainer, then titleView.
     */
    protected FragmentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , FragmentContainerView fragmentContainer
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.titleView = titleView;
    }

}
