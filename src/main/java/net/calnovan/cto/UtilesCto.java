/*
 * Static helpers for contract screens. They validate the four-part contract identifier against TV
 * code lists and numeric rules, check that screen data has some filled field, and check that each
 * start date has its companion value. They also pick the query process to run from the search
 * fields present. Validators report a failure by adding an error code to the process error map or
 * to an InfoError and returning false. validaIdenCto checks fields in a fixed order and stops at
 * the first failure, so each call adds at most one error.
 */
package net.calnovan.cto;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.interfaces.InterfaceContrato;
import net.interfaces.InterfaceInfoProceso;
import net.interfaces.InterfaceTV;
import net.obj.InfoError;
import net.obj.InfoProceso;
import net.calnovan.Debug;

public class UtilesCto implements InterfaceContrato {
	
	
	
	/** 
	 * Valida los campos del identificador de contrato.
	 * 
	 */
	public static boolean validaIdenCto(InterfaceInfoProceso ip, String ctoInd, 
			String anoRegistro, String codigoProv, String numSec) 
	{
		
		// Valida cto indicador
		try{
			// A null ctoInd throws here, and the generic catch below then adds ERCTO0002 without a
			// field id.
			if(ctoInd.length()<1){
				ip.getMapaMsgErrores().addError("CAM_CTO_IND", "ERCTO0002");
				return false;
			}
			if(ctoInd!=null)
			{
				// The indicator passes if CTOCAORI holds it as a current or an expired code.
				if(!validaLista(ip.getInterfaceTV(), "CTOCAORI", ctoInd, null))
				{
					ip.getMapaMsgErrores().addError("CAM_CTO_IND", "ERCTO0002");
					return false;
				}
			}
		}catch(Exception e){
			if(Debug.isErrorEnabled())
				Debug.error("Execption en ValidacionesCto.validaIdenCto validando ctoInd: "+ctoInd, e);
			ip.getMapaMsgErrores().addError("ERCTO0002");
			return false;
		}
		
		// Valida codigo provincia
		try{
			// Province needs at least two characters and must be in TCGPROVI before the numeric
			// parse runs.
			if(codigoProv.length()<2){
				ip.getMapaMsgErrores().addError("CAM_CTO_PRV_MEC", "ERCTO0003");
				return false;
			}
			if(codigoProv!=null)
			{
				if(!validaLista(ip.getInterfaceTV(), "TCGPROVI", codigoProv, null))
				{
					ip.getMapaMsgErrores().addError("CAM_CTO_PRV_MEC", "ERCTO0003");
					return false;
				}
			}
			// The parse result is discarded; it only makes a non-numeric code fail with the field
			// error ERCTO0003.
			Integer.parseInt(codigoProv);
		}catch(NumberFormatException err){
			ip.getMapaMsgErrores().addError("CAM_CTO_PRV_MEC", "ERCTO0003");
			return false;
		}catch(Exception e){
			if(Debug.isErrorEnabled())
				Debug.error("Execption en ValidacionesCto.validaIdenCto validando codigoProv: "+codigoProv, e);
			ip.getMapaMsgErrores().addError("ERCTO0003");
			return false;
		}

		// Valida año
		try{
			// The year needs at least four characters and a value of 1900 or more: "1899" fails,
			// while "02024" parses to 2024 and passes.
			if(anoRegistro.length()<4){
				ip.getMapaMsgErrores().addError("CAM_CTO_ANO_MEC", "ERCTO0005");
				return false;
			}
			int ano = Integer.parseInt(anoRegistro);
			if(ano<1900){
				ip.getMapaMsgErrores().addError("CAM_CTO_ANO_MEC", "ERCTO0005");
				return false;
			}
		}catch(NumberFormatException err){
			ip.getMapaMsgErrores().addError("CAM_CTO_ANO_MEC", "ERCTO0005");
			return false;
		}catch(Exception e){
			if(Debug.isErrorEnabled())
				Debug.error("Execption en ValidacionesCto.validaIdenCto validando anoRegistro: "+anoRegistro, e);
			ip.getMapaMsgErrores().addError("ERCTO0005");
			return false;
		}

		// Valida numero sec
		try{
			// Only the parse is checked, with no length or range, so a signed value such as "-5"
			// passes.
			Integer.parseInt(numSec);
		}catch(NumberFormatException err){
			ip.getMapaMsgErrores().addError("CAM_CTO_NUM_SEC", "ERCTO0004");
			return false;
		}catch(Exception e){
			if(Debug.isErrorEnabled())
				Debug.error("Execption en ValidacionesCto.validaIdenCto validando numSec: "+numSec, e);
			ip.getMapaMsgErrores().addError("ERCTO0004");
			return false;
		}

		return true;
		
	}
	
	
	
	
	/**
	 * Comprobacion de si el parametro recibido existe en la lista TV o no
	 *
	 */
	public static boolean validaLista(InterfaceTV oTV, String defCod, String codigo, String camId)
	{
		// A code counts as present if it is current or expired; camId is passed only to the
		// current-element lookup.
		if (oTV.getElemento(defCod, codigo,	camId) == null  && oTV.esCodigoCaducado(defCod, codigo, null)==null)
			return false;
		return true;		
	}
	
	
	
	/**
	 * Validacion del uso o no de todos los campos
	 * @param datosPantalla
	 */
	public static boolean algunCampInformat(InfoProceso ip, HashMap<String, Object> datosPantalla)
	{
		
		Iterator it = datosPantalla.entrySet().iterator();
		while(it.hasNext())
		{
			// Values are cast to String, so a non-String value throws ClassCastException.
			Map.Entry e = (Map.Entry)it.next();
			if(e.getValue() != null)
			{
				if(((String)e.getValue()).length() > 0)
					return true;
			}
		}
		
		// Reached for an empty map or when every value is null or empty.
		ip.getMapaMsgErrores().addError("CTO", "IRCTO0006");
		return false;
	}
	
	
	
	
	public static boolean validaDates(InfoProceso ip, HashMap<String, Object> datosPantalla,InfoError infoError)
	
	{
		
		// All five date/value pairs are checked, but IRCTO0007 is added only once. Only null
		// counts as missing, so an empty companion string passes.
		boolean correcte = true;
		// Verifica si se informo una de las fechas y la correspondiente está informada
		if((String) datosPantalla.get("CAM_FEC_INI_SER_DEM") != null 
				&& (String) datosPantalla.get("CAM_SER_DEM") == null)
		{
			correcte = false;
		}
		if((String) datosPantalla.get("CAM_FEC_INI_COL_ESP_DEM") != null 
				&& (String) datosPantalla.get("CAM_COL_ESP_DEM") == null)
		{
			correcte = false;
		}
		if((String) datosPantalla.get("CAM_FEC_INI_DIS") != null 
				&& (String) datosPantalla.get("CAM_DIS") == null)
		{
			correcte = false;
		}
		if((String) datosPantalla.get("CAM_FEC_INI_CON_ESP_PFS") != null 
				&& (String) datosPantalla.get("CAM_CON_ESP_PFS") == null)
		{
			correcte = false;
		}
		if((String) datosPantalla.get("CAM_FEC_INI_REL_DEM_CNV") != null 
				&& (String) datosPantalla.get("CAM_REL_DEM_CNV") == null)
		{
			correcte = false;
		}
		
		if(!correcte)
			infoError.addError("IRCTO0007");
		
		
		return correcte;
		
	}
	
	
	
	public static boolean compruebaCamposCto(HashMap datos)
	{
		// True as soon as any one of the four identifier fields is non-null.
		if (null == datos.get("CAM_CTO_IND") && null == datos.get("CAM_CTO_ANO_MEC")
				&& null == datos.get("CAM_CTO_PRV_MEC") && null == datos.get("CAM_CTO_NUM_SEC")) 
		{
			return false;	
		}
		else
		{
			return true;
		}

	}
	
	
	
	
	
	public static HashMap tipoConsulta(HashMap datos)
	{
		

		HashMap<String, Object> datosConsulta = new HashMap<String, Object>();
		
		// With no person, offer, company or employer field and all four contract fields present, a
		// single-contract query is chosen. With none of those fields but incomplete contract
		// fields, the returned map stays empty. Any of those fields forces a list search.
		if(null == datos.get("CAM_PFS_TIP_DOC")&&null == datos.get("CAM_PFS_NUM_DOC")&&null == datos.get("CAM_PFS_LET_DOC")&&null == datos.get("CAM_PFS_COD")&&
				null == datos.get("CAM_OFE_COD_AUT")&&null == datos.get("CAM_OFE_ANO_REG")&&null == datos.get("CAM_OFE_NUM_SEC")&&
				null == datos.get("CAM_EPR_IDE")&&null == datos.get("CAM_EPL_REG_COT")&&null == datos.get("CAM_EPL_PRO_COT")&&null == datos.get("CAM_EPL_NUM_SEC"))
		{

			if(null != datos.get("CAM_CTO_IND")&&null != datos.get("CAM_CTO_ANO_MEC")&&null != datos.get("CAM_CTO_PRV_MEC")&&null != datos.get("CAM_CTO_NUM_SEC"))
			{
				
				datosConsulta.put("proceso","CONSULTA_CONTRATO");
				datosConsulta.put("accion","CONSULTAR");
				datosConsulta.put("clave","CONSULTA");
				
			}
			
			
			
		}
		
		else{
			
			datosConsulta.put("proceso","CONSULTA_LISTA_CONTRATOS");
			datosConsulta.put("accion","CONSULTAR");
			datosConsulta.put("clave","BUSQUEDA");
			
		}
		
		return datosConsulta;
		
		
	}
	
	
}
