/*
 * Holds final references to a switch row's container, label and SwitchCompat, each stored once by
 * the constructor.
 */
package app.databinding;

public abstract class SwitchRowBindingBase extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView labelText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.SwitchCompat switchControl;

    /**
     * Parameter order is rootLayout, switchControl, labelText, unlike the field order, so
     * subclasses must pass the switch before the label.
     */
    protected SwitchRowBindingBase(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.SwitchCompat switchControl
        , android.widget.TextView labelText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.switchControl = switchControl;
        this.labelText = labelText;
    }
}
