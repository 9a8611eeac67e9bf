package net.interfaces;

/**
 * Listas TV (tablas de codigos). La implementacion la entrega la aplicacion llamante.
 */
public interface InterfaceTV {
	
	/** Elemento vigente de la lista defCod con ese codigo, o null si no lo hay. */
	public Object getElemento(String defCod, String codigo, String camId);
	
	/** Elemento caducado de la lista defCod con ese codigo, o null si no lo hay. */
	public Object esCodigoCaducado(String defCod, String codigo, String camId);
}
