/*
 * JUnit 4 tests for UtilesCto against an in-memory InterfaceTV whose vigente and caducado lists
 * hold "defCod:codigo" keys. Helpers build screen-field maps from key/value pairs and run failing
 * identifier validations. Expected errors are compared as singleton maps, so each case must yield
 * exactly one error code, mapped to its field id.
 */
package net.calnovan.cto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.interfaces.InterfaceTV;
import net.obj.InfoError;
import net.obj.InfoProceso;

import org.junit.Test;

public class UtilesCtoTest {
	
	private static final InterfaceTV listasTV = new InterfaceTV() {
		// "AB" is listed as vigente, so the ERCTO0003 expected for it further down cannot come
		// from a missing list entry.
		List<String> vigentes = Arrays.asList("CTOCAORI:1", "CTOCAORI:2", "TCGPROVI:08", "TCGPROVI:28", "TCGPROVI:AB");
		List<String> caducados = Arrays.asList("CTOCAORI:9", "TCGPROVI:46");
		public Object getElemento(String defCod, String codigo, String camId)
		{
			// camId is ignored; a null codigo builds the key "defCod:null", which matches nothing.
			return vigentes.contains(defCod + ":" + codigo) ? codigo : null;
		}
		public Object esCodigoCaducado(String defCod, String codigo, String camId)
		{
			return caducados.contains(defCod + ":" + codigo) ? codigo : null;
		}
	};
	
	/**
	 * JUnit creates a new instance for each test method, so every test starts with an empty error
	 * map.
	 */
	private InfoProceso ip = new InfoProceso(listasTV);
	
	/** Valida un identificador que debe fallar y devuelve los errores recogidos. */
	private static InfoError erroresIden(String ctoInd, String anoRegistro, String codigoProv, String numSec)
	{
		InfoProceso ip = new InfoProceso(listasTV);
		// Asserting false here means every caller checks the boolean result as well as the
		// returned map.
		assertFalse(UtilesCto.validaIdenCto(ip, ctoInd, anoRegistro, codigoProv, numSec));
		return ip.getMapaMsgErrores();
	}
	
	private static HashMap<String, Object> datos(String... camposValores)
	{
		HashMap<String, Object> datos = new HashMap<String, Object>();
		// Reads arguments as key/value pairs; an odd count throws ArrayIndexOutOfBoundsException
		// on the last key.
		for (int i = 0; i < camposValores.length; i += 2)
			datos.put(camposValores[i], camposValores[i + 1]);
		return datos;
	}
	
	@Test
	public void validaIdenCtoBueno()
	{
		assertTrue(UtilesCto.validaIdenCto(ip, "1", "2023", "08", "12345"));
		assertTrue(ip.getMapaMsgErrores().isEmpty());
	}
	
	@Test
	public void validaListaVigenteCaducadoDesconocido()
	{
		assertTrue(UtilesCto.validaLista(listasTV, "TCGPROVI", "28", null));
		// A caducado code such as "46" still counts as valid, while "99", in neither list, does
		// not.
		assertTrue(UtilesCto.validaLista(listasTV, "TCGPROVI", "46", null));
		assertFalse(UtilesCto.validaLista(listasTV, "TCGPROVI", "99", null));
	}
	
	@Test
	public void algunCampInformat()
	{
		// An empty string does not count as informed, but one non-empty value is enough; when none
		// is informed, IRCTO0006 is recorded against "CTO".
		assertTrue(UtilesCto.algunCampInformat(ip, datos("CAM_A", "", "CAM_B", "x")));
		assertTrue(ip.getMapaMsgErrores().isEmpty());
		assertFalse(UtilesCto.algunCampInformat(ip, datos("CAM_A", "", "CAM_B", null)));
		assertEquals(Collections.singletonMap("IRCTO0006", "CTO"), ip.getMapaMsgErrores());
	}
	
	@Test
	public void validaDates()
	{
		InfoError infoError = ip.getMapaMsgErrores();
		assertTrue(UtilesCto.validaDates(ip, datos("CAM_FEC_INI_DIS", "01/01/2023", "CAM_DIS", "S"), infoError));
		assertTrue(infoError.isEmpty());
		// The same map is checked after both calls; it is still empty after the first, so only the
		// second call's IRCTO0007, with no field, appears.
		assertFalse(UtilesCto.validaDates(ip, datos("CAM_FEC_INI_DIS", "01/01/2023", "CAM_FEC_INI_SER_DEM", "01/01/2023"), infoError));
		assertEquals(Collections.singletonMap("IRCTO0007", null), infoError);
	}
	
	@Test
	public void compruebaCamposCto()
	{
		assertTrue(UtilesCto.compruebaCamposCto(datos("CAM_CTO_NUM_SEC", "12345")));
		// Only the CAM_CTO_ identifier field is expected to mark the data as a contract;
		// CAM_PFS_COD alone does not.
		assertFalse(UtilesCto.compruebaCamposCto(datos("CAM_PFS_COD", "7")));
	}
	
	@Test
	public void tipoConsulta()
	{
		// All four identifier fields give a single-contract query, the indicator plus
		// CAM_OFE_COD_AUT gives a list search, and a partial identifier gives an empty map.
		HashMap consulta = UtilesCto.tipoConsulta(datos("CAM_CTO_IND", "1", "CAM_CTO_ANO_MEC", "2023",
				"CAM_CTO_PRV_MEC", "08", "CAM_CTO_NUM_SEC", "12345"));
		assertEquals(datos("proceso", "CONSULTA_CONTRATO", "accion", "CONSULTAR", "clave", "CONSULTA"), consulta);
		consulta = UtilesCto.tipoConsulta(datos("CAM_CTO_IND", "1", "CAM_OFE_COD_AUT", "A"));
		assertEquals(datos("proceso", "CONSULTA_LISTA_CONTRATOS", "accion", "CONSULTAR", "clave", "BUSQUEDA"), consulta);
		assertTrue(UtilesCto.tipoConsulta(datos("CAM_CTO_IND", "1", "CAM_CTO_ANO_MEC", "2023")).isEmpty());
	}
	
	@Test
	public void validaIdenCtoIndicadorErroneo()
	{
		// An empty indicator and an unknown one are both flagged on CAM_CTO_IND.
		assertEquals(Collections.singletonMap("ERCTO0002", "CAM_CTO_IND"), erroresIden("", "2023", "08", "1"));
		assertEquals(Collections.singletonMap("ERCTO0002", "CAM_CTO_IND"), erroresIden("5", "2023", "08", "1"));
	}
	
	@Test
	public void validaIdenCtoProvinciaErronea()
	{
		// Rejected cases are a one-digit form of the listed "08", a code in neither list, and a
		// listed but non-numeric code.
		assertEquals(Collections.singletonMap("ERCTO0003", "CAM_CTO_PRV_MEC"), erroresIden("1", "2023", "8", "1"));
		assertEquals(Collections.singletonMap("ERCTO0003", "CAM_CTO_PRV_MEC"), erroresIden("1", "2023", "99", "1"));
		assertEquals(Collections.singletonMap("ERCTO0003", "CAM_CTO_PRV_MEC"), erroresIden("1", "2023", "AB", "1"));
	}
	
	@Test
	public void validaIdenCtoAnoErroneo()
	{
		// Rejected years are too short, below the accepted range, and non-numeric.
		assertEquals(Collections.singletonMap("ERCTO0005", "CAM_CTO_ANO_MEC"), erroresIden("1", "202", "08", "1"));
		assertEquals(Collections.singletonMap("ERCTO0005", "CAM_CTO_ANO_MEC"), erroresIden("1", "1899", "08", "1"));
		assertEquals(Collections.singletonMap("ERCTO0005", "CAM_CTO_ANO_MEC"), erroresIden("1", "20X3", "08", "1"));
	}
	
	@Test
	public void validaIdenCtoSecuenciaErronea()
	{
		assertEquals(Collections.singletonMap("ERCTO0004", "CAM_CTO_NUM_SEC"), erroresIden("1", "2023", "08", "12a"));
	}
	
	@Test
	public void validaIdenCtoSoloPrimerError()
	{
		// Year, province and sequence are all wrong, yet only the province error is expected:
		// validation stops at the first failure and checks the province before the year and the
		// sequence.
		assertEquals(Collections.singletonMap("ERCTO0003", "CAM_CTO_PRV_MEC"), erroresIden("1", "19", "99", "x"));
	}
	
	@Test
	public void validaIdenCtoNulos()
	{
		// Null values give the same codes as their invalid counterparts but with a null field id.
		assertEquals(Collections.singletonMap("ERCTO0002", null), erroresIden(null, "2023", "08", "1"));
		assertEquals(Collections.singletonMap("ERCTO0003", null), erroresIden("1", "2023", null, "1"));
		assertEquals(Collections.singletonMap("ERCTO0005", null), erroresIden("1", null, "08", "1"));
	}
}
