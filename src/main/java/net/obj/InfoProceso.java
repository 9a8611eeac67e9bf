package net.obj;

import net.interfaces.InterfaceInfoProceso;
import net.interfaces.InterfaceTV;

/**
 * Informacion del proceso: errores recogidos y listas TV del llamante.
 */
public class InfoProceso implements InterfaceInfoProceso {
	
	private InfoError mapaMsgErrores = new InfoError();
	private InterfaceTV interfaceTV;
	
	public InfoProceso(InterfaceTV interfaceTV)
	{
		this.interfaceTV = interfaceTV;
	}
	
	public InfoError getMapaMsgErrores()
	{
		return mapaMsgErrores;
	}
	
	public InterfaceTV getInterfaceTV()
	{
		return interfaceTV;
	}
}
