// Stand-in for AdRock's registration SDK (com.pingjam.adrock), which no registry serves: hears the
// result of a registration.
package com.pingjam.adrock;

public interface RegistrationListener {
	void onRegister(boolean status);
}
