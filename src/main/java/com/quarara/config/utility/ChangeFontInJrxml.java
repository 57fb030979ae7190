/*
 * Rewrites JRXML report templates. ReadFileJrxml reads a template line by line and replaces the
 * words FONTPATH and HEADPATH with the given paths. CreateFileJrxml writes a buffer such as that
 * result out to a file.
 */
package com.quarara.config.utility;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;

import org.apache.log4j.Logger;

/**
 * change font that using by get font path and get head photo path .
 */
public class ChangeFontInJrxml {
	
	private static final transient Logger logger = Logger.getLogger(ChangeFontInJrxml.class);

	/**
	 * Returns the rewritten text with each kept line ended by \n, or null if the file can't be
	 * opened or read.
	 */
	public StringBuffer ReadFileJrxml(String ReportFile,String FontPath,String HeadPath){
		String TempLine = "";
		StringBuffer TranBuffer = null;
		FileReader fr = null;
		String tempStr = "";
			
		try {
			fr = new FileReader(ReportFile);
			BufferedReader br = new BufferedReader(fr);
			LineNumberReader lnr = new LineNumberReader(br);
		
			TempLine = lnr.readLine();
			TranBuffer = new StringBuffer();

			 while (TempLine != null) {
				if(!(TempLine.equals(""))){ 
				 // Every non-blank template line is logged at info level before substitution.
				 logger.info(TempLine);
				 // substitute the FONTPATH and HEADPATH placeholders, blank lines are dropped
				 tempStr = TempLine.replaceAll("FONTPATH", FontPath);
				 // replaceAll treats FontPath and HeadPath as regex replacement strings, so a
				 // backslash or $ in a path is interpreted rather than copied as written.
				 tempStr = tempStr.replaceAll("HEADPATH", HeadPath);
				 TranBuffer.append(tempStr + "\n");
				 TempLine = lnr.readLine();
				}else{ TempLine = lnr.readLine();}
			 }	  
			 
		} catch (Exception e) {
			logger.info("Package : com.factories.File.Business "+
				"Class : transferFile Method : readFile  :=" + e);
			return null;
		}finally {
			try {
				if (fr != null) {
					fr.close();
				}
			} catch (IOException e) {
				logger.error(e.getMessage());
			}
		}
	  return TranBuffer;
	}
	
	
	public void CreateFileJrxml(String fullfilename,StringBuffer strBuff){
		FileWriter fr = null;
			
		try {
			// FileWriter overwrites an existing file and uses the platform default charset. A
			// failure, including a null strBuff, is only logged and does not reach the caller.
			fr = new FileWriter(fullfilename);
			fr.write(strBuff.toString());
		} catch (Exception e) {
			logger.info("Package : com.factories.File.Business "+
				"Class : transferFile Method : readFile  :=" + e);
		}finally {
			try {
				if (fr != null) {
					fr.close();
				}
			} catch (IOException e) {
				logger.error(e.getMessage());
			}
		}

	}


	public static void main(String[] args) {
	}

}
