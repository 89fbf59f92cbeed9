package syrifen.anil.events;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric: the launcher activity named in the manifest (MAIN/LAUNCHER),
 * then prints what its screen shows. It asserts nothing; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The package manager resolves the MAIN/LAUNCHER activity. If there is none, launch is
		// null and the next line throws.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws if the launcher class is not an Activity.
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(type, launch).setup().get();
		System.out.println("Screen of " + type.getSimpleName() + ":");
		for (View view : Screens.views(screen.getWindow().getDecorView())) {
			if (view instanceof TextView) {
				TextView text = (TextView) view;
				System.out.println("  " + view.getClass().getSimpleName() + ": "
						+ (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
			}
		}
	}
}
