/*
 * Robolectric test of the whole widget flow. Creating two widgets starts UpdateWidgetService1
 * through the provider, and the service must stop itself once it has run. Clicking each widget's
 * appManagerWidget view must then open BackupManager.
 */
package couk.garyo.widgets;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;

import com.tushar.myfilemanagerpro.R;

import couk.garyo.filebrowser.BackupManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateWidgetService1Test {

	@Test
	public void updateBindsEachWidgetToBackupManager() {
		var context = RuntimeEnvironment.getApplication();
		var app = shadowOf(context);
		var widgets = shadowOf(AppWidgetManager.getInstance(context));
		// Creating widgets fires the provider's onUpdate, which queues the service start read
		// next.
		int[] ids = widgets.createWidgets(ExampleAppWidgetProvider1.class, R.layout.widget_layout2, 2);
		Intent started = app.getNextStartedService();
		// Fails if no service component matches the intent.
		assertNotNull(context.getPackageManager().resolveService(started, 0));
		var service = Robolectric.buildService(UpdateWidgetService1.class, started).create().startCommand(0, 1).get();
		assertTrue(shadowOf(service).isStoppedBySelf());
		for (int id : ids) {
			widgets.getViewFor(id).findViewById(R.id.appManagerWidget).performClick();
			Intent opened = app.getNextStartedActivity();
			assertEquals(BackupManager.class.getName(), context.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
			// Runs the opened activity through its lifecycle to check it starts.
			Robolectric.buildActivity(BackupManager.class, opened).setup();
		}
		// Calls the service again with a null intent, which must not throw.
		service.onStartCommand(null, 0, 2);
	}
}
