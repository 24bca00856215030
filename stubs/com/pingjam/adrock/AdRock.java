// Stand-in for AdRock's registration SDK (com.pingjam.adrock), which no registry serves. register
// shows a plain dialog for the registration form: Accept reports true to the listeners, Decline
// false. No server and no stored state.
package com.pingjam.adrock;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AdRock {
	private final List<RegistrationListener> listeners = new ArrayList<>();

	private AdRock() {
	}

	public static AdRock getInstance(Context context) {
		return new AdRock();
	}

	public void addRegistrationEventListener(RegistrationListener listener) {
		listeners.add(listener);
	}

	public void register(Activity activity) {
		new AlertDialog.Builder(activity)
				.setTitle("Registration")
				.setMessage("Register to use this theme.")
				.setPositiveButton("Accept", (dialog, which) -> report(true))
				.setNegativeButton("Decline", (dialog, which) -> report(false))
				.show();
	}

	private void report(boolean status) {
		for (RegistrationListener listener : listeners) {
			listener.onRegister(status);
		}
	}
}
