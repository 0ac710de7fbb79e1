/*
 * Empty Activity with no behavior of its own; widget clicks open it.
 */
package couk.garyo.filebrowser;

import android.app.Activity;

public class BackupManager extends Activity {
}
