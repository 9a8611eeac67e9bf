/*
 * Declares an interface with no members, so implementing it adds no behaviour.
 */
package net.interfaces;

public interface InterfaceContrato {
	
}
