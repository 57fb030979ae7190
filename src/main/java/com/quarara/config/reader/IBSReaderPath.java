/*
 * Loads one properties file when an instance is constructed and copies its report, file, transfer,
 * folder and web-service settings into public static strings that other code reads directly. The
 * constructor gets the directory from the CONFIG_PATH system property, or C:/jar/IBS1/ if it is
 * unset, and calls Util.openConfigPath to load the file there. Each construction overwrites every
 * field, so the values come from the last construction and stay empty until the first.
 */
package com.quarara.config.reader;

import com.quarara.config.utility.Util;

import java.util.Properties;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * read properties file and set for the system path desired.
 */

public class IBSReaderPath {
	private static transient final Logger log = LogManager.getLogger(IBSReaderPath.class);
	
	/**
	 * Holds the directory the constructor used, which needs a trailing separator because Util
	 * appends the file name to it directly.
	 */
	public static String CONFIG_PATH = "";
	public static String IO_SYSTEM = "";
	public static String REPORT_FONT_PATH = "";
	public static String REPORT_JRXML_PATH = "";
	public static String REPORT_JASPER_PATH = "";
	public static String REPORT_REPORT_PATH = "";
	
	public static String FILE_HOME_PATH = "";
	public static String FILE_INPUT_PATH = "";
	
	public static String SOURCEDIR_PATH = "";
	public static String DESTHOST_PATH = "";
	public static String DESTPATH_PATH = "";
	public static String DESTUSER_PATH = "";
	
	public static String SHARE_DIRECTORYHOME_PATH = "";
	public static String SEPARATE_PAGE = "";
		
	public static String FOLDER_TCSB_N = "";
	public static String FOLDER_TCSB_L = "";
	public static String FOLDER_GECAL_N = "";
	public static String FOLDER_GECAL_L = "";
	public static String FOLDER_GECT_N = "";
	public static String FOLDER_GECT_L = "";
	public static String WSDL_SERVICENAME = "";
	public static String RMS_WS_USER = "";
	public static String RMS_WS_PWD = "";
	
	
	public IBSReaderPath(){
		Util util = new Util();
		// With no system property set, the file read is C:/jar/IBS1/IBSConfiguration.bat.
		CONFIG_PATH = System.getProperty("CONFIG_PATH", "C:/jar/IBS1/");
		Properties prop = util.openConfigPath(CONFIG_PATH);
		
		// getProperty returns null for an absent key, so a missing entry replaces the empty-string
		// default with null.
		IO_SYSTEM = prop.getProperty("IO_SYSTEM");
		REPORT_FONT_PATH = prop.getProperty("REPORT_FONT_PATH");
		REPORT_JASPER_PATH = prop.getProperty("REPORT_JASPER_PATH");
		REPORT_JRXML_PATH = prop.getProperty("REPORT_JRXML_PATH");
		REPORT_REPORT_PATH = prop.getProperty("REPORT_REPORT_PATH");

		FILE_HOME_PATH = prop.getProperty("FILE_HOME_PATH");
		FILE_INPUT_PATH = prop.getProperty("FILE_INPUT_PATH");
		
		// These four fields are read from keys without the _PATH suffix that the field names
		// carry.
		SOURCEDIR_PATH = prop.getProperty("SOURCEDIR");
		DESTHOST_PATH = prop.getProperty("DESTHOST");
		DESTPATH_PATH = prop.getProperty("DESTPATH");
		DESTUSER_PATH = prop.getProperty("DESTUSER");
		
		SHARE_DIRECTORYHOME_PATH = prop.getProperty("SHARE_DIRECTORYHOME_PATH");
		SEPARATE_PAGE = prop.getProperty("SEPARATE_PAGE");
		
		FOLDER_TCSB_N = prop.getProperty("FOLDER_TCSB_N");
		FOLDER_TCSB_L = prop.getProperty("FOLDER_TCSB_L");
		FOLDER_GECAL_N = prop.getProperty("FOLDER_GECAL_N");
		FOLDER_GECAL_L = prop.getProperty("FOLDER_GECAL_L");
		FOLDER_GECT_N = prop.getProperty("FOLDER_GECT_N");
		FOLDER_GECT_L = prop.getProperty("FOLDER_GECT_L");
		
		WSDL_SERVICENAME = prop.getProperty("WSDL_SERVICENAME");
		RMS_WS_USER = prop.getProperty("RMS_WS_USER");
		RMS_WS_PWD = prop.getProperty("RMS_WS_PWD");
			
	}
}
