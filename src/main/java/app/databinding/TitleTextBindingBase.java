/*
 * Holds final references to a layout with a title include, two ConstraintLayouts and a caption
 * TextView. The nested AceViewSimpleTitleBinding stands in for the included title. The constructor
 * passes the root and observed-field count to ViewDataBinding and stores each argument once.
 */
package app.databinding;

public abstract class TitleTextBindingBase extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.Nullable
    public final AceViewSimpleTitleBinding titleSection;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView captionText;

    /**
     * Subclasses pass contentLayout second and titleSection third, not in field order. The
     * ConstraintLayout parameters can be swapped without a compile error, which wires each field
     * to the wrong view.
     */
    protected TitleTextBindingBase(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , AceViewSimpleTitleBinding titleSection
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , android.widget.TextView captionText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleSection = titleSection;
        this.footerLayout = footerLayout;
        this.captionText = captionText;
    }
}
