/*
 * Click listener that starts the OrderKt activity from the held LocationsMapActivity, bringing an
 * existing instance to the front.
 */
package o;

import android.content.Intent;
import android.view.View;

class LocationsMapActivity$4 implements View.OnClickListener {
	
	final LocationsMapActivity repository;
	
	LocationsMapActivity$4(LocationsMapActivity loc){
		repository = loc;
	}

	@Override
	public void onClick(View view) {
		repository.startActivity(new Intent(repository, OrderKt.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
	}

}
