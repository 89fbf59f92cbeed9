/*
 * Second SQLite helper over the same events.db file, version and events1 table as j3, with the
 * same insert and query methods. insert1 stores a "dd/MM/yyyy" date as separate unpadded month and
 * day-of-month strings. gettoday, gettom and getmonth match those strings against the device
 * calendar, and getall returns all rows by name. Each result is a list of column-keyed maps with
 * an extra "date1" label for today. deleteall has an empty body here, so calling it changes
 * nothing.
 */
package syrifen.anil.events;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class j4 extends SQLiteOpenHelper{

	public j4(Context context) {
		// The file name and version 4 match j3, so whichever helper opens first creates or
		// upgrades the shared table.
		super(context, "events.db", null, 4);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Dropping before creating lets onUpgrade reuse this method on a database that still holds
		// the table.
		String query="Drop table if exists events1";
		db.execSQL(query);
		
		String query2="create table events1(name text,emonth text,eyear text,event text,mobile text)";

		db.execSQL(query2);
		Log.e("deleted", "deleted");
		
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change drops the table, so stored events do not survive an upgrade.
		String query="Drop table if exists events1";
		db.execSQL(query);
		onCreate(db);
		
	}
	public void deleteall(){
		
		
	}
	/**
	 * Expects "name", "edate", "event" and "mobile" keys in the map.
	 */
	public void insert1(HashMap<String, String> map ){
		SQLiteDatabase db = this.getWritableDatabase();
		
		ContentValues values = new ContentValues();
		values.put("name", map.get("name"));
		String startDate = map.get("edate");
		// A null or malformed "edate" makes parse throw; the catch only logs it, so the row is
		// skipped entirely.
		try {
			SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
			Date date=sdf.parse(startDate);
			// getMonth is 0-based. "25/12/2023" gives month1 "12" and day1 "25", stored without
			// leading zeros.
			String month1=String.valueOf(date.getMonth()+1);
			// the "eyear" column holds the day of month
			String day1=String.valueOf(date.getDate());
			values.put("emonth",month1);
			values.put("eyear", day1);
			values.put("event", map.get("event"));
			values.put("mobile", map.get("mobile"));

			// Inserting Row
			db.insert("events1", null, values);
			Log.e("Done", "Done");
			
			
		} catch (Exception e) {
			Log.e("error : ", e.toString());
		}
		
		// After the try and catch, so the database is closed whether or not the insert happened.
		db.close();
		
		
	}

	public ArrayList<HashMap<String, String>> gettoday(){
		ArrayList<HashMap<String, String>> r = new ArrayList<HashMap<String,String>>();
		// Month is shifted by one from the 0-based Calendar field. On 9 November the filter is
		// emonth='11' and eyear='9'.
		String query1="select * from events1 where emonth='"+(Calendar.getInstance().get(Calendar.MONTH)+1)+"' and eyear='"+Calendar.getInstance().get(Calendar.DAY_OF_MONTH)+"'";
		
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(query1, null);
		HashMap<String, String> map;
		int d1;
		if(cursor.moveToFirst()){
			do{
				// Every row gets the same "date1" label, today's day and short month name, for
				// example "9 Nov" in an English locale.
				d1 = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
			       Format formatter = new SimpleDateFormat("MMM");
			       String mon = formatter.format(new Date());
			       
				String date1 =String.valueOf(d1)+" "+mon;
				
				String strNum=cursor.getString(1);
				Log.e(strNum, strNum);
				map = new HashMap<String, String>();
			
				map.put("date1",date1);
				// Indexes follow the create-table column order: name, emonth, eyear, event,
				// mobile.
				map.put("name", cursor.getString(0));
				map.put("emonth", cursor.getString(1));
				map.put("eyear", cursor.getString(2));
				map.put("event", cursor.getString(3));
				map.put("mobile", cursor.getString(4));
				
				r.add(map);
				
			}while(cursor.moveToNext());
			}
		// The cursor is released here; the database stays open on the helper.
		cursor.close();
		return r;
		
	}
	public ArrayList<HashMap<String, String>> gettom(){
		ArrayList<HashMap<String, String>> r = new ArrayList<HashMap<String,String>>();
		// Tomorrow's month and day come from one Calendar moved on by a day, so the month rolls over.
		Calendar tom = Calendar.getInstance();
		tom.add(Calendar.DAY_OF_MONTH, 1);
		// add on DAY_OF_MONTH also carries over into the month and year. On 28 February of a
		// non-leap year this asks for emonth='3' and eyear='1'.
		String query1="select * from events1 where emonth='"+(tom.get(Calendar.MONTH)+1)+"' and eyear='"+tom.get(Calendar.DAY_OF_MONTH)+"'";
		
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(query1, null);
		HashMap<String, String> map;
		int d1;
		if(cursor.moveToFirst()){
			do{
				d1 = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
			       Format formatter = new SimpleDateFormat("MMM");
			       String mon = formatter.format(new Date());
			       
			    	   
			    	   
				// This label is built from the current date, not the shifted one.
				String date1 =String.valueOf(d1)+" "+mon;
				
				String strNum=cursor.getString(1);
				Log.e(strNum, strNum);
				map = new HashMap<String, String>();
			
				map.put("date1",date1);
				map.put("name", cursor.getString(0));
				map.put("emonth", cursor.getString(1));
				map.put("eyear", cursor.getString(2));
				map.put("event", cursor.getString(3));
				map.put("mobile", cursor.getString(4));
				
				r.add(map);
				
			}while(cursor.moveToNext());
			}
		cursor.close();
		return r;
		
	}
	public ArrayList<HashMap<String, String>> getmonth(){
		ArrayList<HashMap<String, String>> r = new ArrayList<HashMap<String,String>>();
		// No day condition, so all events in the current month are returned.
		String query1="select * from events1 where emonth='"+(Calendar.getInstance().get(Calendar.MONTH)+1)+"'";
		
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(query1, null);
		HashMap<String, String> map;
		if(cursor.moveToFirst()){
			do{
				int d1 = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
			       Format formatter = new SimpleDateFormat("MMM");
			       String mon = formatter.format(new Date());
			       
				String date1 =String.valueOf(d1)+" "+mon;
				String strNum=cursor.getString(1);
				Log.e(strNum, strNum);
				map = new HashMap<String, String>();
			
				map.put("date1",date1);
				map.put("name", cursor.getString(0));
				map.put("emonth", cursor.getString(1));
				map.put("eyear", cursor.getString(2));
				map.put("event", cursor.getString(3));
				map.put("mobile", cursor.getString(4));
				
				r.add(map);
				
			}while(cursor.moveToNext());
			}
		cursor.close();
		return r;
		
	}
	public ArrayList<HashMap<String, String>> getall(){
		ArrayList<HashMap<String, String>> r = new ArrayList<HashMap<String,String>>();
		// The name text decides the order of the returned list.
		String query1="select * from events1 order by name";
		
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(query1, null);
		HashMap<String, String> map;
		if(cursor.moveToFirst()){
			do{
				int d1 = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
			       Format formatter = new SimpleDateFormat("MMM");
			       String mon = formatter.format(new Date());
			       
				String date1 =String.valueOf(d1)+" "+mon;
				String strNum=cursor.getString(1);
				Log.e(strNum, strNum);
				map = new HashMap<String, String>();
			
				map.put("date1",date1);
				map.put("name", cursor.getString(0));
				map.put("emonth", cursor.getString(1));
				map.put("eyear", cursor.getString(2));
				map.put("event", cursor.getString(3));
				map.put("mobile", cursor.getString(4));
				
				r.add(map);
				
			}while(cursor.moveToNext());
			}
		cursor.close();
		return r;
		
	}
	


}
