/*
 * Abstract holder for the views of a zoomable map screen, exposed as public final fields so that a
 * subclass can pass in every mapped view and callers can read them without lookups. It holds 24
 * ConstraintLayout panels, eight TextViews, seven ImageViews, three ImageButtons, a SeekBar, a
 * SurfaceView, a RecyclerView and a separator View, along with the nested title bindings and zoom
 * containers. Apart from the ViewDataBinding base, which receives the component, root and
 * localFieldCount, every constructor argument is simply stored and nothing else is done with it.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.zoom.ZoomLayout;
import com.torvatec.ace3.databinding.AceViewSimpleTitleBinding;

/**
 * Holds every view of the zoomable map screen, including two included AceViewSimpleTitleBinding
 * toolbars and two ZoomLayout containers. All fields are final and set only in the constructor.
 */
public abstract class ZoomMapBindingBase extends ViewDataBinding {
   /**
    * Fields are declared roughly alphabetically, while the constructor takes them in a separate
    * fixed order, so the parameter list, not this list, is the contract a subclass must follow.
    */
   public final ConstraintLayout actionPanel;
   public final ConstraintLayout cardPanel;
   public final TextView captionText;
   public final ConstraintLayout contentPanel;
   public final ConstraintLayout controlsPanel;
   public final ImageView centerImage;
   public final ImageButton backButton;
   public final TextView bodyText;
   public final ImageButton menuButton;
   public final TextView subtitleText;
   public final TextView valueText;
   public final TextView unitText;
   public final TextView statusText;
   public final View separatorView;
   public final TextView hintText;
   public final SurfaceView previewSurface;
   public final ConstraintLayout detailPanel;
   public final ConstraintLayout dialogPanel;
   /**
    * Zoom container for the detail view, stored from the constructor's last parameter.
    */
   public final ZoomLayout detailZoomLayout;
   public final ConstraintLayout emptyPanel;
   public final ConstraintLayout errorPanel;
   public final ConstraintLayout footerPanel;
   public final ConstraintLayout hintPanel;
   public final ImageView iconImage;
   public final RecyclerView itemList;
   public final ImageView leftImage;
   public final ConstraintLayout loadingPanel;
   public final ConstraintLayout mapPanel;
   /**
    * Zoom container for the map, stored from the second-to-last parameter.
    */
   public final ZoomLayout mapZoomLayout;
   public final ImageView markerImage;
   public final ConstraintLayout menuPanel;
   public final ConstraintLayout legendPanel;
   public final ConstraintLayout overlayPanel;
   public final ImageView overlayImage;
   public final TextView titleText;
   public final ConstraintLayout rootLayout;
   public final ImageView rightImage;
   public final ConstraintLayout headerPanel;
   public final ConstraintLayout footerBar;
   public final ConstraintLayout infoPanel;
   public final ConstraintLayout progressPanel;
   public final ConstraintLayout tabPanel;
   public final ImageButton zoomInButton;
   public final SeekBar zoomSeekBar;
   /**
    * Nested binding for the second included title layout, passed right after footerBar.
    */
   public final AceViewSimpleTitleBinding secondaryToolbarInclude;
   public final ConstraintLayout statusPanel;
   /**
    * Nested binding for the first included title layout, passed after gesturePanel.
    */
   public final AceViewSimpleTitleBinding toolbarInclude;
   public final ConstraintLayout sidebarPanel;
   public final ConstraintLayout gesturePanel;
   public final ImageView topImage;

   /**
    * A subclass must supply arguments in exactly this order. The 24 ConstraintLayout parameters
    * are interchangeable to the compiler, as are the eight TextViews, seven ImageViews and three
    * ImageButtons, so a shifted argument compiles and silently wires the wrong view. Each argument
    * is stored unchanged, so a null view stays null in its field.
    */
   protected ZoomMapBindingBase(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, ConstraintLayout headerPanel, ConstraintLayout footerPanel, ConstraintLayout controlsPanel, ConstraintLayout overlayPanel, ConstraintLayout infoPanel, ConstraintLayout menuPanel, ConstraintLayout sidebarPanel, ConstraintLayout gesturePanel, AceViewSimpleTitleBinding toolbarInclude, ConstraintLayout statusPanel, ConstraintLayout progressPanel, ConstraintLayout hintPanel, ConstraintLayout mapPanel, ConstraintLayout legendPanel, ConstraintLayout cardPanel, ConstraintLayout actionPanel, ConstraintLayout tabPanel, ConstraintLayout contentPanel, ConstraintLayout detailPanel, ConstraintLayout errorPanel, ConstraintLayout emptyPanel, ConstraintLayout loadingPanel, ConstraintLayout dialogPanel, ConstraintLayout footerBar, AceViewSimpleTitleBinding secondaryToolbarInclude, ImageView topImage, ImageView leftImage, ImageView rightImage, ImageView centerImage, ImageView iconImage, ImageView markerImage, ImageView overlayImage, SurfaceView previewSurface, ImageButton backButton, ImageButton zoomInButton, TextView titleText, SeekBar zoomSeekBar, ImageButton menuButton, RecyclerView itemList, TextView subtitleText, TextView bodyText, TextView captionText, TextView valueText, TextView unitText, TextView statusText, TextView hintText, View separatorView, ZoomLayout mapZoomLayout, ZoomLayout detailZoomLayout) {
      // localFieldCount is forwarded as given; this class observes nothing itself.
      super(bindingComponent, view, localFieldCount);
      this.rootLayout = rootLayout;
      this.headerPanel = headerPanel;
      this.footerPanel = footerPanel;
      this.controlsPanel = controlsPanel;
      this.overlayPanel = overlayPanel;
      this.infoPanel = infoPanel;
      this.menuPanel = menuPanel;
      this.sidebarPanel = sidebarPanel;
      this.gesturePanel = gesturePanel;
      // The first title binding is stored between the first nine panels and the remaining fifteen,
      // which matches its place in the parameter list.
      this.toolbarInclude = toolbarInclude;
      this.statusPanel = statusPanel;
      this.progressPanel = progressPanel;
      this.hintPanel = hintPanel;
      this.mapPanel = mapPanel;
      this.legendPanel = legendPanel;
      this.cardPanel = cardPanel;
      this.actionPanel = actionPanel;
      this.tabPanel = tabPanel;
      this.contentPanel = contentPanel;
      this.detailPanel = detailPanel;
      this.errorPanel = errorPanel;
      this.emptyPanel = emptyPanel;
      this.loadingPanel = loadingPanel;
      this.dialogPanel = dialogPanel;
      this.footerBar = footerBar;
      // The second title binding sits between footerBar and topImage in the parameter list.
      this.secondaryToolbarInclude = secondaryToolbarInclude;
      this.topImage = topImage;
      this.leftImage = leftImage;
      this.rightImage = rightImage;
      this.centerImage = centerImage;
      this.iconImage = iconImage;
      this.markerImage = markerImage;
      this.overlayImage = overlayImage;
      // The only SurfaceView, stored between the ImageViews and the buttons.
      this.previewSurface = previewSurface;
      this.backButton = backButton;
      this.zoomInButton = zoomInButton;
      this.titleText = titleText;
      // The zoom SeekBar is passed between titleText and menuButton, not next to zoomInButton.
      this.zoomSeekBar = zoomSeekBar;
      this.menuButton = menuButton;
      this.itemList = itemList;
      this.subtitleText = subtitleText;
      this.bodyText = bodyText;
      this.captionText = captionText;
      this.valueText = valueText;
      this.unitText = unitText;
      this.statusText = statusText;
      this.hintText = hintText;
      this.separatorView = separatorView;
      // Both ZoomLayouts come last in the parameter list, map first and detail second; swapping
      // them compiles because they share a type.
      this.mapZoomLayout = mapZoomLayout;
      this.detailZoomLayout = detailZoomLayout;
   }
}
