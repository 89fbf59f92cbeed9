/*
 * Confirms deleting an event by name. onCreate reads the name from the "nm" extra. The f10 handler
 * removes every row with that name, then opens a new delete2 so the list is shown again from the
 * database.
 */
package syrifen.anil.events;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

public class dialog2 extends Activity {
	String name="",label="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.options2);
		
		Intent intent=getIntent();
			Bundle b=intent.getExtras();
		name=b.getString("nm");
		
		

	}
	public void f10(View view){
		Toast.makeText(this, "deleted", Toast.LENGTH_SHORT).show();
		j3 db = new j3(this);
		db.delete1(name);
		finish();
		// delete2 finished itself before opening this screen, so a fresh instance is started here.
		Intent intent = new Intent(getApplicationContext(),delete2.class);
		startActivity(intent);

	}
	
}
