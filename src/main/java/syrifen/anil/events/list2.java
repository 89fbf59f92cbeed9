/*
 * Shows the set of events chosen by the "no" extra from j2. "1" gives today's events, "2"
 * tomorrow's, "3" the current month's and "4" all of them. The rows' numeric months are rewritten
 * as English names and bound to listview5. Tapping a row opens dialog1 with that row's phone
 * number.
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

public class list2 extends Activity {
	
	Intent intent;
	j3 database = new j3(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list1);
		overridePendingTransition(R.anim.flipin,R.anim.flipout);

		// The activity must be started with extras; getExtras returns null otherwise.
		Bundle z = getIntent().getExtras();
		String no=z.getString("no");
		// Starting from an empty list means any "no" outside "1" to "4" leaves nothing to show.
		ArrayList<HashMap<String, String>> events = new ArrayList<HashMap<String, String>>();
		if(no.equals("1")){
			events=database.gettoday();
			
		}
		else if(no.equals("2")){
			events=database.gettom();
		
		}
		else if(no.equals("3")){
			events=database.getmonth();
		
		}
		else if(no.equals("4")){
			events=database.getall();
			
		}
		
		// Each numeric month becomes its name, for example "11" becomes "November". A replaced
		// value no longer matches any later test, so each row changes at most once.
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
		// An empty result leaves the list without an adapter or click listener.
		if(events.size()!=0){
			final ListView listView = (ListView) findViewById(R.id.listview1);

		// Keys bind to views by position: day of month to textView6, month name to textView8, name
		// to textView2, event to textView4 and mobile to textView5.
		ListAdapter adapter = new SimpleAdapter(this, events,
				R.layout.listview5, new String[] { "eyear", "emonth", "name",
						"event", "mobile" }, new int[] { R.id.textView6,
						R.id.textView8, R.id.textView2, R.id.textView4,
						R.id.textView5

				});

		// Assign adapter to ListView
		listView.setAdapter(adapter);

		// ListView Item Click Listener: opens the contact options for the tapped event
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
 
		            @Override
		            public void onItemClick(AdapterView<?> av, View p,int pos, long id){

		            // The number is read from textView5, which the adapter filled from "mobile".
		            String phone = ((TextView) p.findViewById(R.id.textView5)).getText().toString();
		            Intent intent = new Intent(getApplicationContext(), dialog1.class);
		            // dialog1 reads the number back under this same "abcd" key.
		            intent.putExtra("abcd", phone);
		            startActivity(intent);

		                        }
		                    });

		}

	}
	
	
}
