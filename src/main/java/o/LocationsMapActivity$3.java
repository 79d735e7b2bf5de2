/*
 * Click listener that starts the accessgetDEFAULT_CONFIGcp activity from the held
 * LocationsMapActivity, bringing an existing instance to the front.
 */
package o;

import android.content.Intent;
import android.view.View;

class LocationsMapActivity$3 implements View.OnClickListener {

	final LocationsMapActivity repository;
	
	LocationsMapActivity$3(LocationsMapActivity loc){
		repository = loc;
	}
	
	@Override
	public void onClick(View view) {
		repository.startActivity(new Intent(repository, accessgetDEFAULT_CONFIGcp.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
	}

}
