/*
 * Menu screen whose four View handlers each open list2 with an "no" extra from "1" to "4". list2
 * uses that value to show events for today ("1"), for tomorrow ("2"), for the current month ("3")
 * or all events ("4").
 */
package syrifen.anil.events;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class j2 extends Activity{
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view1);
		// Called after setContentView so the flip animation applies to this screen's entrance.
		overridePendingTransition(R.anim.flipin,R.anim.flipout);




	}
	public void f3(View v){
		Intent intent = new Intent(getApplicationContext(),list2.class);
		// The value is a String, not an int, because list2 reads it with getString and compares
		// strings.
		intent.putExtra("no", "1");
		startActivity(intent);
		
		
	}
	public void f4(View v){
		Intent intent = new Intent(getApplicationContext(),list2.class);
		intent.putExtra("no", "2");
		startActivity(intent);
		
	}
	public void f5(View v){
		Intent intent = new Intent(getApplicationContext(),list2.class);
		intent.putExtra("no", "3");
		startActivity(intent);
		
	}
	public void f6(View v){
		Intent intent = new Intent(getApplicationContext(),list2.class);
		intent.putExtra("no", "4");
		startActivity(intent);
		
	}

}
