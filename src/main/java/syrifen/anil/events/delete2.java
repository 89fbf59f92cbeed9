/*
 * Lists every stored event and lets the user delete one. A tap deletes at once, while a long press
 * goes through the dialog2 confirmation screen. onCreate loads all rows from j3.getall, already
 * sorted by name, and rewrites each numeric month as its English name. It then binds the rows to
 * listview5 through a SimpleAdapter. Both listeners pick the row by the text shown in textView2,
 * the "name" value, and after a deletion the list is rebuilt by starting delete2 again.
 */
package syrifen.anil.events;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class delete2 extends Activity {
	
	Intent intent;
	/**
	 * Built before onCreate runs; SQLiteOpenHelper opens no database until getall asks for one, so
	 * creating it here touches no storage.
	 */
	j3 database = new j3(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list1);
		overridePendingTransition(R.anim.flipin,R.anim.flipout);

		// Each map's "emonth" is the stored numeric text, so "3" becomes "March" below; values
		// outside "1" to "12" are left unchanged. The checks are separate ifs, but once a value is
		// a month name no later test can match it, so each row is rewritten at most once.
		ArrayList<HashMap<String, String>> events=database.getall();
		for(int i=0;i<events.size();i++){
			if(events.get(i).get("emonth").equals("1")){
				events.get(i).put("emonth", "January");
			}
			if(events.get(i).get("emonth").equals("2")){
				events.get(i).put("emonth", "February");
			}
			if(events.get(i).get("emonth").equals("3")){
				events.get(i).put("emonth", "March");
			}
			if(events.get(i).get("emonth").equals("4")){
				events.get(i).put("emonth", "April");
			}
			if(events.get(i).get("emonth").equals("5")){
				events.get(i).put("emonth", "May");
			}
			if(events.get(i).get("emonth").equals("6")){
				events.get(i).put("emonth", "June");
			}
			if(events.get(i).get("emonth").equals("7")){
				events.get(i).put("emonth", "July");
			}
			if(events.get(i).get("emonth").equals("8")){
				events.get(i).put("emonth", "August");
			}
			if(events.get(i).get("emonth").equals("9")){
				events.get(i).put("emonth", "September");
			}
			if(events.get(i).get("emonth").equals("10")){
				events.get(i).put("emonth", "October");
			}
			if(events.get(i).get("emonth").equals("11")){
				events.get(i).put("emonth", "November");
			}
			if(events.get(i).get("emonth").equals("12")){
				events.get(i).put("emonth", "December");
			}

		}
		// With no events, no adapter or listener is set, so the list stays blank and nothing can
		// be clicked.
		if(events.size()!=0){
			final ListView listView = (ListView) findViewById(R.id.listview1);

		// Keys and view ids pair up by position: "eyear" (the day of month) goes to textView6,
		// "emonth" to textView8, "name" to textView2, "event" to textView4 and "mobile" to
		// textView5.
		ListAdapter adapter = new SimpleAdapter(this, events,
				R.layout.listview5, new String[] { "eyear", "emonth", "name",
						"event", "mobile" }, new int[] { R.id.textView6,
						R.id.textView8, R.id.textView2, R.id.textView4,
						R.id.textView5

				});

		// Assign adapter to ListView
		listView.setAdapter(adapter);

		// ListView Item Click Listener: deletes the tapped event and reloads the list
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
 
		            @Override
		            public void onItemClick(AdapterView<?> av, View p,int pos, long id){

		            // The name is read back from the row's textView2, which the adapter filled
		            // from "name" unchanged.
		            String selected = ((TextView) p.findViewById(R.id.textView2)).getText().toString();
		           
		            
		            j3 db=new j3(delete2.this);
		            // delete1 matches on name alone, so every row sharing this name is removed,
		            // not just the tapped one.
		            db.delete1(selected);
		            // Finishing and then starting this activity's own intent runs onCreate again,
		            // which queries the database anew and shows the list without the deleted rows.
		            finish();
		            startActivity(getIntent());

		                        }
		                    });

		// A long press asks dialog2 to confirm deleting the pressed row's name.
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
 
		            @Override
		            public boolean onItemLongClick(AdapterView<?> av, View p,int pos, long id){

		            // The name goes to dialog2 under "nm", the key dialog2 reads.
		            String selected = ((TextView) p.findViewById(R.id.textView2)).getText().toString();
		            Intent intent = new Intent(getApplicationContext(), dialog2.class);
		            intent.putExtra("nm", selected);
		            // This screen closes here because dialog2 starts a new delete2 after deleting,
		            // which then shows the reloaded list.
		            finish();
		            startActivity(intent);
		            // Returning true consumes the long press, so the tap listener does not also
		            // fire and delete the row without confirmation.
		            return true;
		                        }
		                    });

		}

	}
	
	
}
