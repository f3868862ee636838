/*
 * A service that cannot be bound; onBind always returns null.
 */
package com.rallabex.photoframe;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MoreApp extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
