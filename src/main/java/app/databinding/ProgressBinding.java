/*
 * Holds the root layout, a label, a ProgressBar and a subtitle of a progress layout as final
 * fields. Each is assigned once in the protected constructor, after ViewDataBinding is
 * initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView label;

    /**
     * No code in this class sets its state; it is only stored.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView subtitle;

    protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , TextView label
        , ProgressBar progressBar
        , TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.label = label;
        this.progressBar = progressBar;
        this.subtitle = subtitle;
    }

}
