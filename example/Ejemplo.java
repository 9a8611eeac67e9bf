/*
 * Runs the contract-identifier validation by hand. An anonymous InterfaceTV answers lookups from
 * two fixed lists of "defCod:codigo" keys. Two identifiers are validated against it, and each
 * boolean result is printed with its collected error map. Last, the query type chosen for a map of
 * screen fields is printed.
 */
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.calnovan.cto.UtilesCto;
import net.interfaces.InterfaceTV;
import net.obj.InfoProceso;

/**
 * Ejemplo de aplicacion llamante: entrega sus listas TV y valida un identificador de contrato.
 */
public class Ejemplo {
	
	public static void main(String[] args)
	{
		InterfaceTV listasTV = new InterfaceTV() {
			List<String> vigentes = Arrays.asList("CTOCAORI:1", "CTOCAORI:2", "TCGPROVI:08", "TCGPROVI:28");
			List<String> caducados = Arrays.asList("TCGPROVI:46");
			public Object getElemento(String defCod, String codigo, String camId)
			{
				return vigentes.contains(defCod + ":" + codigo) ? codigo : null;
			}
			public Object esCodigoCaducado(String defCod, String codigo, String camId)
			{
				return caducados.contains(defCod + ":" + codigo) ? codigo : null;
			}
		};
		
		InfoProceso ip = new InfoProceso(listasTV);
		System.out.println("1-2023-08-12345: " + UtilesCto.validaIdenCto(ip, "1", "2023", "08", "12345") + " " + ip.getMapaMsgErrores());
		
		// A new InfoProceso starts with an empty error map; reusing the first one would print its
		// errors again beside the second result.
		ip = new InfoProceso(listasTV);
		System.out.println("1-2023-99-12345: " + UtilesCto.validaIdenCto(ip, "1", "2023", "99", "12345") + " " + ip.getMapaMsgErrores());
		
		HashMap<String, Object> datosPantalla = new HashMap<String, Object>();
		datosPantalla.put("CAM_CTO_IND", "1");
		datosPantalla.put("CAM_CTO_ANO_MEC", "2023");
		datosPantalla.put("CAM_CTO_PRV_MEC", "08");
		datosPantalla.put("CAM_CTO_NUM_SEC", "12345");
		System.out.println("tipoConsulta: " + UtilesCto.tipoConsulta(datosPantalla));
	}
}
