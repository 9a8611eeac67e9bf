package net.obj;

import java.util.LinkedHashMap;

/**
 * Mapa de mensajes de error: codigo de error -> id del campo (null si no tiene campo).
 */
public class InfoError extends LinkedHashMap<String, String> {
	
	public void addError(String campo, String codigo)
	{
		put(codigo, campo);
	}
	
	public void addError(String codigo)
	{
		put(codigo, null);
	}
}
