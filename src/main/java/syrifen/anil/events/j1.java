package syrifen.anil.events;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;

/**
 * Start screen: stores an event through j3.insert1, and opens the list menu (j2) or the delete
 * list (delete2).
 */
public class j1 extends Activity{
	/**
	 * A new j1 is built each time the screen is created; it holds no state, so only the typed
	 * field text survives a rebuild.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view2);

	}
	/**
	 * Puts the fields under the keys insert1 reads; the date is typed as dd/MM/yyyy.
	 */
	public void f1(View v){
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("name", ((EditText) findViewById(R.id.editText1)).getText().toString());
		map.put("edate", ((EditText) findViewById(R.id.editText2)).getText().toString());
		map.put("event", ((EditText) findViewById(R.id.editText3)).getText().toString());
		map.put("mobile", ((EditText) findViewById(R.id.editText4)).getText().toString());
		// The text goes to insert1 as typed. The tests expect a date in another form, such as
		// 2020-03-05, to store no row.
		new j3(this).insert1(map);
		
	}
	public void f2(View v){
		Intent intent = new Intent(getApplicationContext(),j2.class);
		startActivity(intent);
		
	}
	public void f7(View v){
		Intent intent = new Intent(getApplicationContext(),delete2.class);
		startActivity(intent);
		
	}

}
