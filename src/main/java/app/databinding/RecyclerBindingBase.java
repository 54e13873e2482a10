/*
 * Holds final references to a list screen's views: three ConstraintLayouts, a RecyclerView and a
 * nested binding for an included title layout. The constructor passes the root and observed-field
 * count to ViewDataBinding and stores each argument once.
 */
package app.databinding;

public abstract class RecyclerBindingBase extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.Nullable
    public final AceViewSimpleTitleBinding titleSection;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout listLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;

    /**
     * Subclasses pass listLayout second and titleSection third, which is not the field order. The
     * three ConstraintLayout parameters can be swapped without a compile error.
     */
    protected RecyclerBindingBase(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout listLayout
        , AceViewSimpleTitleBinding titleSection
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.recyclerview.widget.RecyclerView recyclerList
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.listLayout = listLayout;
        this.titleSection = titleSection;
        this.footerLayout = footerLayout;
        this.recyclerList = recyclerList;
    }
}
