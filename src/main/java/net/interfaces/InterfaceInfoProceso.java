/*
 * Exposes a process's collected error map and the caller's TV lists through two getters.
 */
package net.interfaces;

import net.obj.InfoError;

public interface InterfaceInfoProceso {
	
	public InfoError getMapaMsgErrores();
	
	public InterfaceTV getInterfaceTV();
}
