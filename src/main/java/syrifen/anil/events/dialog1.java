/*
 * Shows the options layout for one phone number, received under the "abcd" extra, and acts on it
 * from three View handlers. func1 places a call to the number. func2 and func3 start list3 with
 * the number as "message" and an "act" of "sms" or "whatsapp". The View parameter matches the
 * signature Android requires for handlers named in a layout's onClick attribute.
 */
package syrifen.anil.events;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public class dialog1 extends Activity {
	String phone="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.options);
		
		Intent intent=getIntent();
			Bundle b=intent.getExtras();
		// getExtras returns null when the intent carries no extras, so this screen must be started
		// with "abcd" set, as list2 does.
		phone=b.getString("abcd");
		
		

	}
	public void func1(View view){
		Intent callIntent = new Intent(Intent.ACTION_CALL);
		// ACTION_CALL dials straight away without the dialer's confirmation and needs the
		// CALL_PHONE permission.
		callIntent.setData(Uri.parse("tel: "+phone));
		startActivity(callIntent);
	}
	public void func2(View view){
		Intent intent = new Intent(getApplicationContext(),list3.class);
		intent.putExtra("message", phone);
		intent.putExtra("act", "sms");
		startActivity(intent);

	}
	
	public void func3(View view){
		Intent intent = new Intent(getApplicationContext(),list3.class);
		intent.putExtra("message", phone);
		intent.putExtra("act", "whatsapp");
		startActivity(intent);

	}
}
