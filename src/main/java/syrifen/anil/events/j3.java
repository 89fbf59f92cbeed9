/*
 * SQLite helper for events.db, version 4, with a single table events1 of five text columns. Month
 * and day of month are stored as separate numeric strings with no leading zero. insert1 turns a
 * "dd/MM/yyyy" date into those two columns, and gettoday, gettom and getmonth filter on them using
 * the device calendar. getall returns every row sorted by name. Each query returns a list of maps
 * keyed by column name, plus a "date1" label.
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

public class j3 extends SQLiteOpenHelper{

	public j3(Context context) {
		// j4 opens the same file at the same version, so both helpers read and write the same
		// events1 table.
		super(context, "events.db", null, 4);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Dropping first lets onCreate also run on a database that already has the table, as it
		// does when onUpgrade calls it.
		String query="Drop table if exists events1";
		db.execSQL(query);
		
		String query2="create table events1(name text,emonth text,eyear text,event text,mobile text)";

		db.execSQL(query2);
		Log.e("deleted", "deleted");
		
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Upgrading from an older version discards all stored events instead of migrating them.
		String query="Drop table if exists events1";
		db.execSQL(query);
		onCreate(db);
		
	}
	public void deleteall(){
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("delete from events1");
		
	}
	/**
	 * Reads the keys "name", "edate", "event" and "mobile" from the map.
	 */
	public void insert1(HashMap<String, String> map ){
		SQLiteDatabase db = this.getWritableDatabase();
		
		ContentValues values = new ContentValues();
		values.put("name", map.get("name"));
		String startDate = map.get("edate");
		// If "edate" is missing or does not parse as dd/MM/yyyy, the exception is logged and no
		// row is written. Leniency is on by default, so "31/02/2024" rolls over to 2 March.
		try {
			SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
			Date date=sdf.parse(startDate);
			// Date.getMonth counts from 0. For example, "07/03/2024" gives month1 "3" and day1
			// "7", the same unpadded form the query methods compare against.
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
		
		// Reached on both the success and the failure path, so the database is closed either way.
		db.close();
		
		
	}
	public void delete1(String name){
		SQLiteDatabase db = this.getWritableDatabase();
			String query="delete from events1 where name=?";
			Log.e("hello : ", query);
			// The name is bound as a parameter and matched exactly, so every row with that name is
			// removed.
			db.execSQL(query, new Object[] { name });

	}

	public ArrayList<HashMap<String, String>> gettoday(){
		ArrayList<HashMap<String, String>> r = new ArrayList<HashMap<String,String>>();
		// Calendar.MONTH counts from 0, so 1 is added. On 7 March the filter is emonth='3' and
		// eyear='7', matching what insert1 stores.
		String query1="select * from events1 where emonth='"+(Calendar.getInstance().get(Calendar.MONTH)+1)+"' and eyear='"+Calendar.getInstance().get(Calendar.DAY_OF_MONTH)+"'";
		
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(query1, null);
		HashMap<String, String> map;
		int d1;
		if(cursor.moveToFirst()){
			do{
				// Today's label is built per row in "d MMM" form in the default locale, for
				// example "7 Mar", so every row gets the same value.
				d1 = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
			       Format formatter = new SimpleDateFormat("MMM");
			       String mon = formatter.format(new Date());
			       
				String date1 =String.valueOf(d1)+" "+mon;
				
				String strNum=cursor.getString(1);
				Log.e(strNum, strNum);
				map = new HashMap<String, String>();
			
				map.put("date1",date1);
				// select * returns columns in table order, so indexes 0 to 4 are name, emonth,
				// eyear, event and mobile.
				map.put("name", cursor.getString(0));
				map.put("emonth", cursor.getString(1));
				map.put("eyear", cursor.getString(2));
				map.put("event", cursor.getString(3));
				map.put("mobile", cursor.getString(4));
				
				r.add(map);
				
			}while(cursor.moveToNext());
			}
		// Only the cursor is closed; the helper keeps the database open for later calls.
		cursor.close();
		return r;
		
	}
	public ArrayList<HashMap<String, String>> gettom(){
		ArrayList<HashMap<String, String>> r = new ArrayList<HashMap<String,String>>();
		// Tomorrow's month and day come from one Calendar moved on by a day, so the month rolls over.
		Calendar tom = Calendar.getInstance();
		tom.add(Calendar.DAY_OF_MONTH, 1);
		// Month and day come from the same shifted Calendar. On 31 December the filter becomes
		// emonth='1' and eyear='1'.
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
			       
			    	   
			    	   
				// This label still uses today's day and month, not tomorrow's.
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
		// Only the month is filtered, so this returns every event in the current month, whatever
		// its day.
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
		// Sorting on the name text fixes the row order that delete2 shows.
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
