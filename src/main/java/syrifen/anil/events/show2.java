/*
 * Shows the chosen wish in an editable field and sends the edited text to the number from the
 * "message" extra, either by SMS or through the com.whatsapp app, depending on the "act" extra.
 * onCreate turns act into the button's label, and the click handler branches on that label. The
 * label is the only state shared between the two steps.
 */
package syrifen.anil.events;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class show2 extends Activity {
	Button button;
	 String text;
	 EditText editText;
	 String phone,act;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show2);
		 overridePendingTransition(R.anim.flipin,R.anim.flipout);
	
	         editText=(EditText)findViewById(R.id.editText10);
	         button=(Button)findViewById(R.id.button10);
	         phone=getIntent().getExtras().getString("message");
	         act=getIntent().getExtras().getString("act");
	    text=getIntent().getExtras().getString("abcd");
	     editText.setText(text);
	     // act must be non-null here; only the exact values "sms" and "whatsapp" set a label that
	     // onClick recognises.
	     if(act.equals("sms"))
	     {
	    	 button.setText("Send SMS");
	     }
	     else if(act.equals("whatsapp"))
	     {
	    	 button.setText("WhatsApp");
	     }
	    	 
	     button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(button.getText().equals("Send SMS"))
				{
				SmsManager smsManager =SmsManager.getDefault();
				// The number is passed as the destination address, and the edited text is the body,
				// split into as many SMS parts as it needs.
				smsManager.sendMultipartTextMessage(phone,null,smsManager.divideMessage(editText.getText().toString()),null,null );
				Toast.makeText(show2.this, "Message Sent", Toast.LENGTH_SHORT).show();
				
				
				}
				else if(button.getText().equals("WhatsApp"))
				{
					// "91" is prepended before "+" and spaces are stripped, so a phone of "98765
					// 43210" becomes "919876543210".
					String toNumber ="91"+ phone;
					 toNumber = toNumber.replace("+", "").replace(" ", "");
					  Intent sendIntent = new Intent(Intent.ACTION_MAIN);
					     sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
					     sendIntent.putExtra(Intent.EXTRA_TEXT, editText.getText().toString()); 
					     // The Intent is created with ACTION_MAIN but switched to ACTION_SEND
					     // here, so it goes out as a send. setPackage limits it to com.whatsapp,
					     // and startActivity throws ActivityNotFoundException when no activity in
					     // that package handles it.
					     sendIntent.setAction(Intent.ACTION_SEND); 
					     sendIntent.setPackage("com.whatsapp"); 
					     sendIntent.setType("text/plain"); 
					     startActivity(sendIntent);  
					
				}
				
			}
		});

	}
	
	

}
