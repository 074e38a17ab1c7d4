/*
 * Click listener that captures one site row's label, coordinates, address and owning dialog when
 * the row is built. On click it forwards them, together with the clicked view, to
 * SiteDialogHelper.handleSiteClick. The map package is not stored here; it travels as the clicked
 * view's tag.
 */
package app.dialog.site;

import android.content.Context;
import android.view.View;

import dialog.BottomDialog;

public final class SiteClickListener implements View.OnClickListener {
   public final Context context;
   public final String name;
   public final Double longitude;
   public final Double latitude;
   public final String address;
   public final BottomDialog dialog;

   public SiteClickListener(Context context, String name, Double longitude, Double latitude, String address, BottomDialog dialog) {
      super();
      this.context = context;
      this.name = name;
      this.longitude = longitude;
      this.latitude = latitude;
      this.address = address;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      // Passing the clicked view lets the helper read the package key from its tag.
      SiteDialogHelper.handleSiteClick(this.context, this.name, this.longitude, this.latitude, this.address, this.dialog, v);
   }
}
