/*
 * Refreshes the home-screen widgets of ExampleAppWidgetProvider1 each time the service is started,
 * then stops itself. onStart takes the widget ids from the start intent or, failing that, from
 * AppWidgetManager. It builds a widget_layout2 view for each id, in which a tap on
 * appManagerWidget opens the BackupManager activity, and pushes that view to the widget. No state
 * is kept between starts.
 */
package couk.garyo.widgets;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import com.tushar.myfilemanagerpro.R;

import couk.garyo.filebrowser.BackupManager;

public class UpdateWidgetService1 extends Service {

	/**
	 * One tag shared by every log call in this service.
	 */
	private static final String LOG = "couk.garyo.filebrowser";

	@Override
	public void onStart(Intent intent, int startId) {
		Log.i(LOG,"Called");
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(UpdateWidgetService1.this.getApplicationContext());
		 // The loop updates the ids carried by the intent, else the ids looked up from the
		 // provider, which are also logged for comparison.
		 int[] allWidgetids = intent == null ? null : intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
		    ComponentName compName = new ComponentName(UpdateWidgetService1.this.getApplicationContext(),
		    ExampleAppWidgetProvider1.class);
		    int[] allWidgetIdsDirect = appWidgetManager.getAppWidgetIds(compName);
		    // Falls back when the intent is null or carries no ids, as when the system restarts
		    // the service; an empty but non-null array from the intent is kept, so no widget gets
		    // updated.
		    if (allWidgetids == null) allWidgetids = allWidgetIdsDirect;
		    Log.w(LOG, "From Intent" + String.valueOf(allWidgetids.length));
		    Log.w(LOG, "Direct" + String.valueOf(allWidgetIdsDirect.length));
		  
		     
		    // A fresh RemoteViews is built for each id, since updateAppWidget replaces the
		    // widget's whole view with the one passed.
		    for (int widgetId : allWidgetids) {
		        RemoteViews remoteViews = new RemoteViews(UpdateWidgetService1.this.getApplicationContext().getPackageName(),
		                R.layout.widget_layout2);
		      
		    
		    Intent clickIntent = new Intent(UpdateWidgetService1.this.getApplicationContext(),
		    ExampleAppWidgetProvider1.class);
		    Intent configIntent = new Intent(this.getApplicationContext(),
                    BackupManager.class);
             clickIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		    clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, allWidgetids);
		   
		    PendingIntent pendingIntentClick = PendingIntent.getBroadcast(UpdateWidgetService1.this.getApplicationContext(),
		        0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		    PendingIntent configPendingIntent = PendingIntent.getActivity(UpdateWidgetService1.this.getApplicationContext(),
                    0, configIntent, 0);
		    // Only appManagerWidget gets a click action; the other views in the layout are given
		    // none here.
		    remoteViews.setOnClickPendingIntent(R.id.appManagerWidget, configPendingIntent);
		    appWidgetManager.updateAppWidget(widgetId, remoteViews );
	
		    }
		    // Stops after a single pass over the ids, so the service does no work between starts.
		    stopSelf();
		
		super.onStart(intent, startId);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
