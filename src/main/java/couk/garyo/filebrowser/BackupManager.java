package couk.garyo.filebrowser;

import android.app.Activity;

/** The screen that a tap on the widget opens. */
public class BackupManager extends Activity {
}
