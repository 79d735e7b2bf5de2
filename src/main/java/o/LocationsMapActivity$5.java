/*
 * Click listener that starts the getPagination activity from the held LocationsMapActivity,
 * bringing an existing instance to the front.
 */
package o;

import android.content.Intent;
import android.view.View;

class LocationsMapActivity$5 implements View.OnClickListener {
	
	final LocationsMapActivity repository;
	LocationsMapActivity$5(LocationsMapActivity loc){
		repository = loc;
		
	}

	@Override
	public void onClick(View view) {
		repository.startActivity(new Intent(repository, getPagination.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
	}

}
