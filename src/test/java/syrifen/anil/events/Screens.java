package syrifen.anil.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Test helper: walks a screen's views, presses a button by its word, and starts the screen that
 * another one asked for, as the phone would.
 */
final class Screens {

	/**
	 * The root comes first, then each child's subtree in order, depth first.
	 */
	static List<View> views(View view) {
		List<View> all = new ArrayList<View>();
		all.add(view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				all.addAll(views(((ViewGroup) view).getChildAt(i)));
			}
		}
		return all;
	}

	/**
	 * The first TextView whose text equals the word exactly is clicked, and buttons count as
	 * TextViews. A label appearing earlier as plain text would be clicked instead.
	 */
	static void click(Activity screen, String word) {
		for (View view : views(screen.getWindow().getDecorView())) {
			if (view instanceof TextView && word.equals(((TextView) view).getText().toString())) {
				view.performClick();
				return;
			}
		}
		fail("no button " + word);
	}

	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Each call takes one started intent and fails the test if it targets another screen.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// The screen is built from that same intent, so its extras reach it.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static View row(ListView list, int position) {
		// A null convertView builds a new row each time, detached from the list.
		return list.getAdapter().getView(position, null, list);
	}

	/** The text of the view with this id in every row of the list. */
	static List<String> column(ListView list, int id) {
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
		}
		return texts;
	}
}
