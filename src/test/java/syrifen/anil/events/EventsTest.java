/*
 * Drives the app end to end under Robolectric, building a new start screen before each test. Each
 * test types events into that screen's four fields and presses Save. It then follows every started
 * intent to the next screen with Screens.next, and reads lists back with Screens.column or the
 * table with j3.getall. Lists are reached through the Events menu, a button, then list2. The
 * option tests run from a Today row to dialog1, then to the list3 wish list and show2, whose
 * edited text is what SMS and WhatsApp send.
 */
package syrifen.anil.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static syrifen.anil.events.Screens.click;
import static syrifen.anil.events.Screens.column;
import static syrifen.anil.events.Screens.next;
import static syrifen.anil.events.Screens.row;

import android.content.Intent;
import android.os.Binder;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.ListView;

import com.android.internal.telephony.ISms;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager;

/** Each job run from the start screen j1, through the screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

	/**
	 * The start screen every helper types into and clicks from, set anew by open.
	 */
	j1 start;

	@Before
	public void open() {
		start = Robolectric.buildActivity(j1.class).setup().get();
	}

	/**
	 * Fixes the event as "Birthday" and the number as "98765 43210", which the call, SMS and
	 * WhatsApp tests check later.
	 */
	void add(String name, String date) {
		((EditText) start.findViewById(R.id.editText1)).setText(name);
		((EditText) start.findViewById(R.id.editText2)).setText(date);
		((EditText) start.findViewById(R.id.editText3)).setText("Birthday");
		((EditText) start.findViewById(R.id.editText4)).setText("98765 43210");
		click(start, "Save");
	}

	/** Today moved on by this many days. */
	static Calendar day(int offset) {
		Calendar day = Calendar.getInstance();
		// Calendar.add rolls over, so offset 1 on the last day of a month gives the 1st of the
		// next month.
		day.add(Calendar.DAY_OF_MONTH, offset);
		return day;
	}

	static String typed(Calendar day) {
		// Gives the form the start screen expects, e.g. 5 March 2020 becomes "05/03/2020".
		return new SimpleDateFormat("dd/MM/yyyy").format(day.getTime());
	}

	static String monthName(Calendar day) {
		// The English locale keeps the names comparable with the literal "February" the list test
		// expects.
		return new SimpleDateFormat("MMMM", Locale.ENGLISH).format(day.getTime());
	}

	ListView list(String button) {
		// Every call goes back through the start screen's Events button, so each list is opened
		// anew, and next checks that j2 and then list2 were started.
		click(start, "Events");
		j2 menu = next(start, j2.class);
		click(menu, button);
		return (ListView) next(menu, list2.class).findViewById(R.id.listview1);
	}

	List<String> stored() {
		List<String> names = new ArrayList<String>();
		for (HashMap<String, String> event : new j3(start).getall()) {
			names.add(event.get("name"));
		}
		return names;
	}

	@Test
	public void saveStoresMonthAndDayAndSkipsAnotherDateForm() {
		add("Ann", "05/03/2020");
		// "2020-03-05" is not in dd/MM/yyyy form, so only Ann is stored and the size is 1.
		add("Bob", "2020-03-05");
		List<HashMap<String, String>> all = new j3(start).getall();
		assertEquals(1, all.size());
		// The stored emonth is "3" and eyear is "5": the key named eyear holds the day of the
		// month.
		assertEquals(Arrays.asList("Ann", "3", "5", "Birthday", "98765 43210"), Arrays.asList(all.get(0).get("name"),
				all.get(0).get("emonth"), all.get(0).get("eyear"), all.get(0).get("event"), all.get(0).get("mobile")));
	}

	@Test
	public void fourListsPickByTodayAndShowMonthNames() {
		add("Ann", typed(day(0)));
		add("Bob", typed(day(1)));
		add("Cid", "10/02/2000");

		List<String> today = column(list("Today"), R.id.textView2);
		assertTrue(today.contains("Ann"));
		assertFalse(today.contains("Bob"));

		List<String> tomorrow = column(list("Tomorrow"), R.id.textView2);
		assertTrue(tomorrow.contains("Bob"));
		assertFalse(tomorrow.contains("Ann"));

		List<String> month = column(list("This month"), R.id.textView2);
		assertTrue(month.contains("Ann"));
		// Bob belongs in this month's list only when tomorrow is in the same month, so on a
		// month's last day the expectation is false.
		assertEquals(day(1).get(Calendar.MONTH) == day(0).get(Calendar.MONTH), month.contains("Bob"));

		ListView all = list("All events");
		assertEquals(Arrays.asList("Ann", "Bob", "Cid"), column(all, R.id.textView2));
		// The rows come in saved order, and Cid's 10/02/2000 shows as "February" and "10", so
		// textView8 holds the month name and textView6 the day.
		assertEquals(Arrays.asList(monthName(day(0)), monthName(day(1)), "February"), column(all, R.id.textView8));
		assertEquals(Arrays.asList("" + day(0).get(Calendar.DAY_OF_MONTH), "" + day(1).get(Calendar.DAY_OF_MONTH), "10"),
				column(all, R.id.textView6));
	}

	dialog1 options() {
		add("Ann", typed(day(0)));
		ListView today = list("Today");
		// Row 0 is Ann, the only event dated today.
		today.performItemClick(row(today, 0), 0, 0);
		return next(start, dialog1.class);
	}

	show2 wish(String button) {
		dialog1 options = options();
		click(options, button);
		ListView wishes = (ListView) next(options, list3.class).findViewById(R.id.listview2);
		// Picking row 1 fills show2 with the birthday wish, which is then replaced so the sends
		// prove they use the edited text.
		wishes.performItemClick(row(wishes, 1), 1, 1);
		show2 show = next(options, show2.class);
		EditText text = (EditText) show.findViewById(R.id.editText10);
		assertEquals("Happy Birthday. May you live long", text.getText().toString());
		text.setText("Many happy returns, Ann");
		return show;
	}

	@Test
	public void callDialsTheListedNumber() {
		dialog1 options = options();
		click(options, "Call");
		Intent call = shadowOf(options).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The number is sent as typed, after "tel:" and a space.
		assertEquals("tel: 98765 43210", call.getData().toString());
	}

	@Test
	public void smsSendsTheEditedWishToTheNumber() {
		// Robolectric has no SMS service, which SmsManager.divideMessage asks for the subscription;
		// this one answers with a binder, or else false, 0 or null, as a phone with one SIM would.
		ShadowServiceManager.addBinderService("isms", ISms.class, (ISms) Proxy.newProxyInstance(
				ISms.class.getClassLoader(), new Class<?>[] { ISms.class }, (proxy, method, args) ->
						method.getName().equals("asBinder") ? new Binder()
								: method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null));
		show2 show = wish("SMS");
		click(show, "Send SMS");
		ShadowSmsManager.TextMultipartParams sms = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
		assertEquals("98765 43210", sms.getDestinationAddress());
		// A short wish goes out as one part, to the number typed on the start screen.
		assertEquals(Arrays.asList("Many happy returns, Ann"), sms.getParts());
		// A wish longer than one SMS goes out whole, in parts.
		String longWish = String.join(" ", Collections.nCopies(20, "Many happy returns, Ann."));
		((EditText) show.findViewById(R.id.editText10)).setText(longWish);
		click(show, "Send SMS");
		List<String> parts = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams().getParts();
		// The long wish is 20 copies of a 24-character phrase with 19 spaces, 499 characters, so
		// it is split into several parts that join back to the whole text.
		assertTrue(parts.size() > 1);
		assertEquals(longWish, String.join("", parts));
	}

	@Test
	public void whatsAppSendsTheEditedWishToTheNumbersJid() {
		show2 show = wish("WhatsApp");
		click(show, "WhatsApp");
		Intent send = shadowOf(show).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("com.whatsapp", send.getPackage());
		assertEquals("text/plain", send.getType());
		assertEquals("Many happy returns, Ann", send.getStringExtra(Intent.EXTRA_TEXT));
		// "98765 43210" loses its space and gains a leading 91, giving 919876543210 before
		// "@s.whatsapp.net".
		assertEquals("919876543210@s.whatsapp.net", send.getStringExtra("jid"));
	}

	/**
	 * Stores two rows named Ann and one named Bob, in February, April and May, so the month column
	 * shows their order.
	 */
	delete2 deleteList() {
		add("Ann", "05/02/2020");
		add("Ann", "06/04/2020");
		add("Bob", "07/05/2020");
		click(start, "Delete events");
		return next(start, delete2.class);
	}

	@Test
	public void tapDeletesEveryRowOfThatNameAndReloads() {
		delete2 delete = deleteList();
		ListView list = (ListView) delete.findViewById(R.id.listview1);
		assertEquals(Arrays.asList("February", "April", "May"), column(list, R.id.textView8));
		// Tapping row 0 (Ann) removes both Ann rows, finishes delete2 and starts a new one that
		// lists only Bob.
		list.performItemClick(row(list, 0), 0, 0);
		assertTrue(delete.isFinishing());
		assertEquals(Arrays.asList("Bob"), column((ListView) next(delete, delete2.class).findViewById(R.id.listview1), R.id.textView2));
		assertEquals(Arrays.asList("Bob"), stored());
	}

	@Test
	public void longPressConfirmsInDialog2ThenDeletesAndReopens() {
		delete2 delete = deleteList();
		ListView list = (ListView) delete.findViewById(R.id.listview1);
		// A long press on row 2 (Bob) deletes nothing yet; all three rows stay until dialog2's
		// Delete, after which the reopened list keeps both Anns.
		list.getOnItemLongClickListener().onItemLongClick(list, row(list, 2), 2, 2);
		assertTrue(delete.isFinishing());
		dialog2 confirm = next(delete, dialog2.class);
		assertEquals(Arrays.asList("Ann", "Ann", "Bob"), stored());
		click(confirm, "Delete");
		assertEquals(Arrays.asList("Ann", "Ann"), column((ListView) next(confirm, delete2.class).findViewById(R.id.listview1), R.id.textView2));
	}

	@Test
	public void deleteallEmptiesTheTable() {
		add("Ann", "05/03/2020");
		add("Bob", "07/05/2020");
		// No screen button reaches deleteall, so the test calls it on j3 directly.
		new j3(start).deleteall();
		assertEquals(Arrays.asList(), stored());
	}
}
