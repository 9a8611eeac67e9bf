/*
 * Wraps a java.util.logging logger named "net.calnovan": error logs at SEVERE with the throwable,
 * and isErrorEnabled tells callers whether SEVERE records pass.
 */
package net.calnovan;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Trazas de error de la libreria, sobre java.util.logging.
 */
public class Debug {
	
	private static final Logger logger = Logger.getLogger("net.calnovan");
	
	public static boolean isErrorEnabled()
	{
		return logger.isLoggable(Level.SEVERE);
	}
	
	public static void error(String mensaje, Throwable e)
	{
		logger.log(Level.SEVERE, mensaje, e);
	}
}
